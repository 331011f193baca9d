/*
 * Exposes colour resource ids from R as public static fields that are read through this class.
 * Each field takes its R.color value when the class loads.
 */
package app.ids;

import com.obvario.nnzwyh.R;

/**
 * The colour resources the code reads by this holder's name, at their values in R.
 */
public abstract class ColorIds {
    /**
     * None of these fields is final, so an assignment elsewhere would change what every later
     * reader gets, while R keeps its own value.
     */
    public static int color_1578ff = R.color.color_1578ff;
    public static int color_15ba11 = R.color.color_15ba11;
    public static int color_2bbb7f = R.color.color_2bbb7f;
    public static int color_333333 = R.color.color_333333;
    public static int color_343434 = R.color.color_343434;
    public static int color_666666 = R.color.color_666666;
    public static int color_7e7e7e = R.color.color_7e7e7e;
    public static int color_90f67e = R.color.color_90f67e;
    public static int color_c2ffb7 = R.color.color_c2ffb7;
    public static int color_c4c4c4 = R.color.color_c4c4c4;
    public static int color_c5c5c5 = R.color.color_c5c5c5;
    public static int color_eeeeee = R.color.color_eeeeee;
    public static int color_f4f6f5 = R.color.color_f4f6f5;
    public static int color_fed32e = R.color.color_fed32e;
    public static int color_ff432a = R.color.color_ff432a;
    public static int transparent = R.color.transparent;
    public static int white = R.color.white;
}
