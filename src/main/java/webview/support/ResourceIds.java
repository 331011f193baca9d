/*
 * Holds a flat table of named int values as public static fields. The names fall into groups by
 * prefix: abc_ entries, agentweb_ entries, and a tail of behavior, counter, chip, password and
 * path entries. No code here reads or uses the values.
 */
package webview.support;

/**
 * Abstract, so it cannot be instantiated directly and its fields are reached through the class
 * name. The fields are not final: any code can reassign one at run time and every later reader
 * sees the new value. Because they are not compile-time constants, reads are also not inlined into
 * callers.
 */
public abstract class ResourceIds {
    /**
     * The abc_ group rises in steps of one from this entry to abc_toolbar_collapse_description, 27
     * entries in all.
     */
    public static int abc_action_bar_home_description = 2131886080;
    public static int abc_action_bar_up_description = 2131886081;
    public static int abc_action_menu_overflow_description = 2131886082;
    public static int abc_action_mode_done = 2131886083;
    public static int abc_activity_chooser_view_see_all = 2131886084;
    public static int abc_activitychooserview_choose_application = 2131886085;
    public static int abc_capital_off = 2131886086;
    public static int abc_capital_on = 2131886087;
    public static int abc_menu_alt_shortcut_label = 2131886088;
    public static int abc_menu_ctrl_shortcut_label = 2131886089;
    public static int abc_menu_delete_shortcut_label = 2131886090;
    public static int abc_menu_enter_shortcut_label = 2131886091;
    public static int abc_menu_function_shortcut_label = 2131886092;
    public static int abc_menu_meta_shortcut_label = 2131886093;
    public static int abc_menu_shift_shortcut_label = 2131886094;
    public static int abc_menu_space_shortcut_label = 2131886095;
    public static int abc_menu_sym_shortcut_label = 2131886096;
    public static int abc_prepend_shortcut_label = 2131886097;
    public static int abc_search_hint = 2131886098;
    public static int abc_searchview_description_clear = 2131886099;
    public static int abc_searchview_description_query = 2131886100;
    public static int abc_searchview_description_search = 2131886101;
    public static int abc_searchview_description_submit = 2131886102;
    public static int abc_searchview_description_voice = 2131886103;
    public static int abc_shareactionprovider_share_with = 2131886104;
    public static int abc_shareactionprovider_share_with_application = 2131886105;
    public static int abc_toolbar_collapse_description = 2131886106;
    /**
     * The agentweb_ group continues the same run with no gap, also 27 entries, ending at
     * agentweb_trickter.
     */
    public static int agentweb_camera = 2131886107;
    public static int agentweb_cancel = 2131886108;
    public static int agentweb_click_open = 2131886109;
    public static int agentweb_coming_soon_download = 2131886110;
    public static int agentweb_continue = 2131886111;
    public static int agentweb_current_downloaded_length = 2131886112;
    public static int agentweb_current_downloading_progress = 2131886113;
    public static int agentweb_default_page_error = 2131886114;
    public static int agentweb_download = 2131886115;
    public static int agentweb_download_fail = 2131886116;
    public static int agentweb_download_task_has_been_exist = 2131886117;
    public static int agentweb_file_chooser = 2131886118;
    public static int agentweb_file_download = 2131886119;
    public static int agentweb_honeycomblow = 2131886120;
    public static int agentweb_leave = 2131886121;
    public static int agentweb_leave_app_and_go_other_page = 2131886122;
    public static int agentweb_loading = 2131886123;
    public static int agentweb_max_file_length_limit = 2131886124;
    public static int agentweb_message_show_continue = 2131886125;
    public static int agentweb_message_show_ssl_error = 2131886126;
    public static int agentweb_message_show_ssl_expired = 2131886127;
    public static int agentweb_message_show_ssl_hostname_mismatch = 2131886128;
    public static int agentweb_message_show_ssl_not_yet_valid = 2131886129;
    public static int agentweb_message_show_ssl_untrusted = 2131886130;
    public static int agentweb_tips = 2131886131;
    public static int agentweb_title_ssl_error = 2131886132;
    public static int agentweb_trickter = 2131886133;
    /**
     * Values stop being consecutive here: this one is three past agentweb_trickter, and later
     * entries jump by larger steps. The table is therefore not one dense range.
     */
    public static int appbar_scrolling_view_behavior = 2131886136;
    public static int bottom_sheet_behavior = 2131886137;
    public static int character_counter_content_description = 2131886147;
    public static int character_counter_pattern = 2131886149;
    public static int fab_transformation_scrim_behavior = 2131886207;
    public static int fab_transformation_sheet_behavior = 2131886208;
    public static int hide_bottom_view_on_scroll_behavior = 2131886209;
    /**
     * This entry sits far from its neighbours, well above hide_bottom_view_on_scroll_behavior and
     * well below password_toggle_content_description.
     */
    public static int mtrl_chip_close_icon_content_description = 2131886618;
    /**
     * This entry and the four path_password entries after it run consecutively, and
     * search_menu_title continues that run by one more.
     */
    public static int password_toggle_content_description = 2131886668;
    public static int path_password_eye = 2131886669;
    public static int path_password_eye_mask_strike_through = 2131886670;
    public static int path_password_eye_mask_visible = 2131886671;
    public static int path_password_strike_through = 2131886672;
    public static int search_menu_title = 2131886673;
    /**
     * Last entry, eight past search_menu_title.
     */
    public static int status_bar_notification_info_overflow = 2131886681;
}
