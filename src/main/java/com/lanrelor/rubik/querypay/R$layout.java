/*
 * Declares one public static final int per layout name in a final class with no other members, so
 * every value is fixed once the class is initialized. Most fields get their value where declared;
 * sixteen are blank finals that the static initializer assigns. Across both groups the values rise
 * in declaration order, with gaps; for example, no field holds 2130903042.
 */
package com.lanrelor.rubik.querypay;

public final class R$layout {
    /**
     * A constant initializer makes this a compile-time constant. A class that reads it gets the
     * number copied into its own code, and that read does not trigger initialization of this
     * class.
     */
    public static final int dialog_alert_msg = 2130903040;
    public static final int dialog_loading = 2130903041;
    public static final int layout_bottom_button = 2130903043;
    public static final int layout_empty_textview = 2130903046;
    public static final int layout_fragment_list = 2130903048;
    /**
     * This is a blank final, so Java requires it to be assigned exactly once in the static
     * initializer below. Reading it is an ordinary field access, which initializes this class
     * first.
     */
    public static final int layout_fragment_query_pay;
    public static final int layout_fragment_refresh = 2130903050;
    public static final int layout_fragment_sticky_list = 2130903052;
    public static final int layout_header = 2130903055;
    public static final int layout_header_contain_fragment = 2130903056;
    public static final int layout_in_record_detail;
    public static final int layout_in_record_fee_detail;
    public static final int layout_list_fragment = 2130903067;
    public static final int layout_list_view;
    public static final int layout_list_view_out_record;
    public static final int layout_listview = 2130903070;
    public static final int layout_money = 2130903072;
    public static final int layout_notification_item = 2130903076;
    public static final int layout_out_fee_detail;
    public static final int layout_pager_tabs = 2130903078;
    public static final int layout_query_pay_pager_tab;
    public static final int layout_queue_number_detail;
    public static final int layout_queue_number_main;
    public static final int layout_search = 2130903096;
    public static final int layout_search_list_fragment = 2130903097;
    public static final int layout_search_sticky_listview = 2130903098;
    public static final int layout_search_sticky_listview_1 = 2130903099;
    public static final int layout_take_picture = 2130903102;
    public static final int layout_talk_history = 2130903103;
    public static final int layout_top_listview = 2130903114;
    public static final int layout_top_search_listview = 2130903115;
    public static final int layout_top_viewpage = 2130903116;
    public static final int layout_webview = 2130903128;
    public static final int list_item_detail_key_value = 2130903134;
    public static final int list_item_detail_key_value_1 = 2130903135;
    public static final int list_item_detial_content = 2130903136;
    public static final int list_item_detial_title = 2130903137;
    public static final int list_item_gridview = 2130903139;
    public static final int list_item_image_category = 2130903142;
    public static final int list_item_in_record;
    public static final int list_item_in_record_fee;
    public static final int list_item_in_record_fee_detail;
    public static final int list_item_key_title_value = 2130903146;
    public static final int list_item_key_value = 2130903147;
    public static final int list_item_key_value2 = 2130903148;
    public static final int list_item_key_value_long_key;
    public static final int list_item_key_value_noback = 2130903150;
    public static final int list_item_key_value_shape = 2130903151;
    public static final int list_item_out_fee_detail;
    public static final int list_item_out_record;
    public static final int list_item_queue;
    public static final int list_item_resource_article = 2130903163;
    public static final int list_item_singel_key = 2130903165;
    public static final int list_item_sticky_header = 2130903166;
    public static final int list_view = 2130903169;
    public static final int list_view_foot = 2130903170;
    public static final int pager_sliding_tab_strip = 2130903171;
    public static final int pull_listview = 2130903172;
    public static final int pull_to_refresh_header_horizontal = 2130903173;
    public static final int pull_to_refresh_header_vertical = 2130903174;
    public static final int sticky_listview = 2130903175;
    public static final int viewpager = 2130903176;
    public static final int widget_date_picker = 2130903177;

    static {
        // Each value slots into the declared sequence. Here 2130903049 lies between
        // layout_fragment_list at 2130903048 and layout_fragment_refresh at 2130903050.
        layout_fragment_query_pay = 2130903049;
        layout_in_record_detail = 2130903065;
        layout_in_record_fee_detail = 2130903066;
        layout_list_view = 2130903068;
        layout_list_view_out_record = 2130903069;
        layout_out_fee_detail = 2130903077;
        layout_query_pay_pager_tab = 2130903081;
        layout_queue_number_detail = 2130903082;
        layout_queue_number_main = 2130903083;
        list_item_in_record = 2130903143;
        list_item_in_record_fee = 2130903144;
        list_item_in_record_fee_detail = 2130903145;
        list_item_key_value_long_key = 2130903149;
        list_item_out_fee_detail = 2130903152;
        list_item_out_record = 2130903153;
        // This is the last of the sixteen assignments. Any field added above without an
        // initializer needs its own line in this block, or the class does not compile.
        list_item_queue = 2130903156;
    }
}
