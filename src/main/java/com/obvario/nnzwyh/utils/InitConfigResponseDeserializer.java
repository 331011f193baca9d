package com.obvario.nnzwyh.utils;

import com.google.gson.l_2;

/**
 * Empty body: this class only declares itself an l_2.
 */
public final class InitConfigResponseDeserializer implements l_2 {
}
