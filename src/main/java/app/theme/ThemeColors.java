/*
 * Color constants parsed once when the class loads, plus an animation duration shared as a plain
 * int.
 */
package app.theme;

import android.graphics.Color;

/**
 * 主题颜色及相关常量
 */
public abstract class ThemeColors {

    public static final int darkBackground = Color.parseColor("#121212");

    public static final int animDuration = 300;

    public static final int overlayLight = Color.parseColor("#55000000");

    public static final int overlayDark = Color.parseColor("#7F000000");
}
