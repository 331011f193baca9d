package com.obvario.nnzwyh.entity;

import java.io.Serializable;

/**
 * Marks the server's data classes; Serializable, so one travels in an Intent extra.
 */
public interface IModel extends Serializable {
}
