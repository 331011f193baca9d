/*
 * Exposes the CommonTabLayout styleable entries from R as static fields that are read through this
 * class, each set once when the class loads.
 */
package app.ids;

import com.obvario.nnzwyh.R;

/**
 * The styleable resources the code reads by this holder's name, at their values in R.
 */
public abstract class StyleableIds {
    /**
     * This is the attribute id array to pass to obtainStyledAttributes. The field and R.styleable
     * refer to the same array object, not a copy.
     */
    public static int[] CommonTabLayout = R.styleable.CommonTabLayout;
    /**
     * Each index field below picks its attribute's slot in the TypedArray returned for that array,
     * for example with getDimensionPixelSize or getColor.
     */
    public static int CommonTabLayout_ctl_left_fading_edge_length = R.styleable.CommonTabLayout_ctl_left_fading_edge_length;
    public static int CommonTabLayout_ctl_margin_end = R.styleable.CommonTabLayout_ctl_margin_end;
    public static int CommonTabLayout_ctl_margin_start = R.styleable.CommonTabLayout_ctl_margin_start;
    public static int CommonTabLayout_ctl_right_fading_edge_length = R.styleable.CommonTabLayout_ctl_right_fading_edge_length;
    public static int CommonTabLayout_ctl_show_indicator = R.styleable.CommonTabLayout_ctl_show_indicator;
    public static int CommonTabLayout_ctl_tab_selected_text_color = R.styleable.CommonTabLayout_ctl_tab_selected_text_color;
    public static int CommonTabLayout_ctl_tab_selected_text_size = R.styleable.CommonTabLayout_ctl_tab_selected_text_size;
    public static int CommonTabLayout_ctl_tab_unselected_text_color = R.styleable.CommonTabLayout_ctl_tab_unselected_text_color;
    public static int CommonTabLayout_ctl_tab_unselected_text_size = R.styleable.CommonTabLayout_ctl_tab_unselected_text_size;
}
