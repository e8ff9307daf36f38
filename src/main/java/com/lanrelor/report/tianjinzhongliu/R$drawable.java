/*
 * Holds one public static final int per drawable name, so code can refer to a drawable through a
 * checked field rather than a raw number. Each value is a compile-time constant, so javac copies
 * it into every class that reads it, and those classes must be rebuilt if a number here changes.
 * In this class the values rise strictly with the alphabetical order of the names, from 2130837504
 * for airticle_order_by_month to 2130837768 for toggle_selector. That range overlaps none of the
 * id, layout or string holders.
 */
package com.lanrelor.report.tianjinzhongliu;

/**
 * The final class holds no state beyond its static constants, so reading any field needs no
 * instance and no setup order.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class, and every other drawable constant is larger;
     * airticle_order_by_week is 2130837505, exactly one above.
     */
    public static final int airticle_order_by_month = 2130837504;
    public static final int airticle_order_by_week = 2130837505;
    /**
     * The values are not contiguous: bg_black_alpha is 2130837509, four above
     * airticle_order_by_week, so no id can be found by adding a position to the first constant.
     */
    public static final int bg_black_alpha = 2130837509;
    public static final int bg_bottom_select = 2130837511;
    public static final int bg_bottom_unselect = 2130837512;
    public static final int bg_button_assay = 2130837514;
    public static final int bg_button_exam = 2130837515;
    public static final int bg_dialg = 2130837520;
    /**
     * bg_dialg_button_select (2130837521) and bg_dialg_button_unselect (2130837522) are one apart
     * because their names sort next to each other; nothing here links the two values, so name each
     * field rather than adding 1.
     */
    public static final int bg_dialg_button_select = 2130837521;
    public static final int bg_dialg_button_unselect = 2130837522;
    public static final int bg_dialog_background = 2130837523;
    public static final int bg_dividing_line = 2130837525;
    public static final int bg_header_text_desc = 2130837535;
    public static final int bg_hospital_description_button = 2130837537;
    public static final int bg_list_square_center_unselect = 2130837554;
    public static final int bg_list_square_select = 2130837555;
    public static final int bg_list_square_single_unselect = 2130837556;
    public static final int bg_message_unread = 2130837558;
    public static final int bg_money = 2130837559;
    public static final int bg_rectangle_gray = 2130837569;
    public static final int bg_report_detal_header = 2130837579;
    public static final int bg_search = 2130837584;
    public static final int bg_search_quit = 2130837585;
    public static final int bg_seatch_edit = 2130837586;
    public static final int bg_talk_history_select = 2130837593;
    public static final int bg_talk_history_unselect = 2130837594;
    public static final int bg_trans = 2130837595;
    /**
     * btn_bottom_selector (2130837599) has its own value, separate from bg_bottom_select
     * (2130837511) and bg_bottom_unselect (2130837512); passing a bg_ id where the selector is
     * wanted still compiles but refers to a different drawable.
     */
    public static final int btn_bottom_selector = 2130837599;
    public static final int btn_dialg_button_selector = 2130837601;
    public static final int btn_square_center_selector = 2130837620;
    public static final int btn_square_single_selector = 2130837621;
    public static final int btn_talk_history_selector = 2130837623;
    public static final int color_type_button_right = 2130837633;
    public static final int color_type_content_single = 2130837634;
    public static final int color_type_shape_single = 2130837637;
    public static final int default_ptr_flip = 2130837639;
    public static final int default_ptr_rotate = 2130837640;
    public static final int ic_launcher = 2130837641;
    public static final int ico_add = 2130837643;
    public static final int ico_calendar = 2130837656;
    public static final int ico_green_point_small = 2130837657;
    public static final int ico_header_back = 2130837659;
    public static final int ico_header_home = 2130837660;
    /**
     * The off and on toggle icons are adjacent values, 2130837669 and 2130837670, so swapping them
     * in a caller compiles without error.
     */
    public static final int ico_info_toggle_off = 2130837669;
    public static final int ico_info_toggle_on = 2130837670;
    public static final int ico_list_item = 2130837671;
    public static final int ico_list_item_1 = 2130837672;
    public static final int ico_moneny = 2130837673;
    public static final int ico_red_small = 2130837674;
    public static final int ico_report_height = 2130837675;
    public static final int ico_report_inhospital = 2130837676;
    public static final int ico_report_lower = 2130837677;
    public static final int ico_report_name = 2130837678;
    public static final int ico_report_negative = 2130837679;
    public static final int ico_report_positive = 2130837680;
    public static final int ico_report_treate_card = 2130837681;
    public static final int ico_right_more = 2130837682;
    public static final int ico_search = 2130837683;
    public static final int ico_search_white = 2130837684;
    public static final int icon_report_header = 2130837714;
    public static final int indicator_arrow = 2130837717;
    public static final int indicator_bg_bottom = 2130837718;
    public static final int indicator_bg_top = 2130837719;
    public static final int list_divider = 2130837721;
    public static final int notice_logo = 2130837728;
    public static final int res_background_tab = 2130837729;
    public static final int res_bg_acticle_default = 2130837730;
    public static final int res_bg_article_default_big = 2130837731;
    public static final int res_bg_default_doctor = 2130837732;
    public static final int res_bg_list_bottom_select = 2130837733;
    public static final int res_bg_list_bottom_unselect = 2130837734;
    public static final int res_bg_list_center_select = 2130837735;
    public static final int res_bg_list_center_unselect = 2130837736;
    public static final int res_bg_list_item_select = 2130837737;
    public static final int res_bg_list_item_unselect = 2130837738;
    public static final int res_bg_list_login_center_unselect = 2130837739;
    public static final int res_bg_list_login_unselect = 2130837740;
    public static final int res_bg_list_one_select = 2130837741;
    public static final int res_bg_list_one_unselect = 2130837742;
    public static final int res_bg_list_top_select = 2130837743;
    public static final int res_bg_list_top_unselect = 2130837744;
    public static final int res_bg_more_stroke = 2130837745;
    public static final int res_bg_user_center_header = 2130837747;
    public static final int res_btn_header_selector = 2130837748;
    public static final int res_color_type_button_left = 2130837749;
    public static final int res_color_type_button_left_corners = 2130837750;
    public static final int res_color_type_button_login = 2130837751;
    public static final int res_color_type_button_logout = 2130837752;
    public static final int res_color_type_button_right = 2130837753;
    public static final int res_color_type_button_right_corners = 2130837754;
    public static final int res_color_type_home_header = 2130837755;
    public static final int res_color_type_square_single_selected = 2130837756;
    public static final int res_color_type_vaccine_float = 2130837757;
    public static final int res_color_type_wheel_centre_corners = 2130837758;
    public static final int res_color_type_wheel_left_corners = 2130837759;
    public static final int res_color_type_wheel_right_corners = 2130837760;
    /**
     * res_ic_launcher120 (2130837761) and ic_launcher (2130837641) are separate ids, so a caller
     * must pick one field explicitly.
     */
    public static final int res_ic_launcher120 = 2130837761;
    public static final int res_list_bottom_selector = 2130837762;
    public static final int res_list_center_selector = 2130837763;
    public static final int res_list_item_selector = 2130837764;
    public static final int res_list_one_selector = 2130837765;
    public static final int res_list_top_selector = 2130837766;
    /**
     * This is the highest value in the class. It is 264 above the lowest, 2130837504, while the
     * class declares 103 constants, so the values are spread out and are not the positions 0 to
     * 102 of a list.
     */
    public static final int toggle_selector = 2130837768;
}
