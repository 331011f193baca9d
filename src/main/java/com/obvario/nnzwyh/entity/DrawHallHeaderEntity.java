package com.obvario.nnzwyh.entity;

/**
 * The draw-hall header's item (DrawHallHeaderAdapter); it carries no fields.
 */
public final class DrawHallHeaderEntity implements IModel {
}
