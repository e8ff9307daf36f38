/*
 * Holds one public static final int per layout name, the ids code passes when inflating a screen,
 * dialog, list item or header. Values rise strictly with the alphabetical order of the names, from
 * 2130903040 for dialog_alert_msg to 2130903177 for widget_date_picker. The lowest value is
 * exactly 65536 above the lowest drawable id, 2130837504, and all layout ids lie above the highest
 * drawable one, so no layout id equals a drawable id shown. As compile-time constants they are
 * copied into each caller, which must be rebuilt if a number changes.
 */
package com.lanrelor.report.tianjinzhongliu;

/**
 * The final class holds no state, so no instance is needed to read any constant.
 */
public final class R$layout {
    public static final int dialog_alert_msg = 2130903040;
    public static final int dialog_loading = 2130903041;
    public static final int layout_bottom_button = 2130903043;
    public static final int layout_empty_textview = 2130903046;
    public static final int layout_fragment_list = 2130903048;
    public static final int layout_fragment_refresh = 2130903050;
    public static final int layout_fragment_report = 2130903051;
    public static final int layout_fragment_sticky_list = 2130903052;
    public static final int layout_header = 2130903055;
    public static final int layout_header_contain_fragment = 2130903056;
    public static final int layout_list_fragment = 2130903067;
    public static final int layout_list_view = 2130903068;
    public static final int layout_listview = 2130903070;
    public static final int layout_money = 2130903072;
    public static final int layout_notification_item = 2130903076;
    public static final int layout_pager_tabs = 2130903078;
    public static final int layout_physical_assay = 2130903079;
    public static final int layout_physical_examination = 2130903080;
    public static final int layout_report_detail_jy = 2130903092;
    public static final int layout_report_examination_fragment = 2130903093;
    public static final int layout_report_main = 2130903094;
    public static final int layout_report_pager_tab = 2130903095;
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
    /**
     * list_item_detail_key_value and list_item_detail_key_value_1 are adjacent ids, 2130903134 and
     * 2130903135; the _1 suffix belongs to the name only, and nothing here links the two.
     */
    public static final int list_item_detail_key_value = 2130903134;
    public static final int list_item_detail_key_value_1 = 2130903135;
    public static final int list_item_detial_content = 2130903136;
    public static final int list_item_detial_title = 2130903137;
    public static final int list_item_gridview = 2130903139;
    public static final int list_item_image_category = 2130903142;
    public static final int list_item_key_title_value = 2130903146;
    public static final int list_item_key_value = 2130903147;
    public static final int list_item_key_value2 = 2130903148;
    public static final int list_item_key_value_noback = 2130903150;
    public static final int list_item_key_value_shape = 2130903151;
    public static final int list_item_physical_assay_in_hospital_items = 2130903154;
    public static final int list_item_physical_assay_out_hospital_items = 2130903155;
    public static final int list_item_report_assay_detail_key_value = 2130903161;
    public static final int list_item_report_examination = 2130903162;
    public static final int list_item_resource_article = 2130903163;
    public static final int list_item_singel_key = 2130903165;
    public static final int list_item_sticky_header = 2130903166;
    /**
     * This list_view (2130903169) is a layout id and differs from the id constant of the same name
     * in the id holder (2131296290); the two share a name but not a value, so the holder class
     * decides which one a call receives.
     */
    public static final int list_view = 2130903169;
    public static final int list_view_foot = 2130903170;
    public static final int pager_sliding_tab_strip = 2130903171;
    public static final int pull_listview = 2130903172;
    /**
     * The horizontal and vertical pull-to-refresh headers are separate, neighbouring layouts at
     * 2130903173 and 2130903174.
     */
    public static final int pull_to_refresh_header_horizontal = 2130903173;
    public static final int pull_to_refresh_header_vertical = 2130903174;
    public static final int sticky_listview = 2130903175;
    public static final int viewpager = 2130903176;
    public static final int widget_date_picker = 2130903177;
}
