package app.ids;

import com.obvario.nnzwyh.R;

/**
 * The drawable resources the code reads by this holder's name, at their values in R.
 */
public abstract class DrawableIds {
    public static int ic_fullscreen_false = R.drawable.ic_fullscreen_false;
    public static int ic_fullscreen_true = R.drawable.ic_fullscreen_true;
    public static int icon_tab_course = R.drawable.icon_tab_course;
    public static int icon_tab_course_selected = R.drawable.icon_tab_course_selected;
    public static int icon_tab_home = R.drawable.icon_tab_home;
    public static int icon_tab_home_selected = R.drawable.icon_tab_home_selected;
    public static int icon_tab_mine = R.drawable.icon_tab_mine;
    public static int icon_tab_mine_selected = R.drawable.icon_tab_mine_selected;
}
