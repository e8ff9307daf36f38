/*
 * Holds the int id constants that code and layouts use to name individual views and items.
 * Declaration order here does not follow value order; for example, article_list_layout is
 * 2131296660 and the next field, article_text_order, is 2131296659. Values lie between 2131296256
 * (none) and 2131296681 (wheel_day), a range no other holder shown shares. Being compile-time
 * constants, they are inlined into callers and can serve as switch case labels, and any
 * renumbering needs those callers rebuilt.
 */
package com.lanrelor.report.tianjinzhongliu;

/**
 * The final class holds no instance state; every member is a static constant read directly by
 * name.
 */
public final class R$id {
    /**
     * article_list_layout comes before article_text_order in the file but is one higher
     * (2131296660 against 2131296659), so the field order says nothing about which value is
     * larger.
     */
    public static final int article_list_layout = 2131296660;
    public static final int article_text_order = 2131296659;
    /**
     * The single-word ids such as none (2131296256), both (2131296257) and auto (2131296263) carry
     * the lowest values in the class, and none is the minimum.
     */
    public static final int auto = 2131296263;
    public static final int both = 2131296257;
    public static final int bottom = 2131296266;
    public static final int card = 2131296449;
    public static final int check_date = 2131296658;
    public static final int check_name = 2131296657;
    public static final int choice = 2131296262;
    public static final int choose_pic = 2131296513;
    public static final int detail_content_text = 2131296613;
    public static final int detail_title_text = 2131296614;
    public static final int dialog_loading_text = 2131296305;
    public static final int disabled = 2131296270;
    public static final int dismiss = 2131296261;
    public static final int doubleRipple = 2131296268;
    public static final int empty = 2131296413;
    public static final int emptyview = 2131296292;
    public static final int exam_content_view = 2131296448;
    public static final int exam_loading_view = 2131296452;
    public static final int fl_inner = 2131296674;
    public static final int flip = 2131296277;
    /**
     * gridView (2131296619) and gridview (2131296278) are two different constants whose names
     * differ only in case; Java names are case-sensitive, so using the wrong one compiles and
     * silently targets another view.
     */
    public static final int gridView = 2131296619;
    public static final int gridview = 2131296278;
    /**
     * The header ids form a run: header_left_small 2131296281, header_left_large 2131296282,
     * header_title 2131296283, header_right_small 2131296284, header_right_large 2131296285,
     * header_right_small_img_btn 2131296286. Their value order differs from the order of the
     * fields in the file.
     */
    public static final int header_left_large = 2131296282;
    public static final int header_left_small = 2131296281;
    public static final int header_progress = 2131296343;
    public static final int header_right_large = 2131296285;
    public static final int header_right_small = 2131296284;
    public static final int header_right_small_img_btn = 2131296286;
    public static final int header_title = 2131296283;
    /**
     * hint1, hint2 and hint3 are consecutive (2131296496 to 2131296498), with ib_assay and ib_exam
     * following at 2131296499 and 2131296500, yet each is a separate constant and no array ties
     * them together.
     */
    public static final int hint1 = 2131296496;
    public static final int hint2 = 2131296497;
    public static final int hint3 = 2131296498;
    public static final int ib_assay = 2131296499;
    public static final int ib_exam = 2131296500;
    public static final int ico = 2131296300;
    public static final int ico_tip = 2131296631;
    public static final int item_name = 2131296410;
    public static final int item_range = 2131296641;
    public static final int item_result = 2131296642;
    public static final int item_state = 2131296644;
    public static final int item_unit = 2131296643;
    public static final int iv_icon = 2131296334;
    public static final int iv_item_state = 2131296647;
    public static final int key = 2131296299;
    public static final int last = 2131296298;
    public static final int lay_money = 2131296414;
    public static final int layout_img_category = 2131296623;
    public static final int layout_name_card = 2131296344;
    public static final int left = 2131296259;
    public static final int letterlistview = 2131296294;
    public static final int list_bottom_view = 2131296560;
    public static final int list_container = 2131296293;
    public static final int list_empty_view = 2131296559;
    public static final int list_foot_loading_text = 2131296672;
    public static final int list_item_article_content = 2131296663;
    public static final int list_item_article_count = 2131296664;
    public static final int list_item_article_image = 2131296661;
    public static final int list_item_article_title = 2131296662;
    public static final int list_item_detail_layout = 2131296302;
    public static final int list_item_image_category_ico = 2131296624;
    public static final int list_item_image_category_ico_1 = 2131296625;
    public static final int list_item_image_category_text = 2131296626;
    public static final int list_item_single_key_text = 2131296668;
    public static final int list_titles = 2131296443;
    public static final int list_view = 2131296290;
    public static final int list_view_foot_layout = 2131296671;
    public static final int listview_loading = 2131296291;
    public static final int manualOnly = 2131296273;
    public static final int mapview = 2131296295;
    public static final int middle = 2131296264;
    public static final int name = 2131296345;
    public static final int new_msg_red_img = 2131296288;
    public static final int new_msg_red_text = 2131296287;
    public static final int next = 2131296297;
    public static final int none = 2131296256;
    /**
     * The notification_progress_layout_ ids run from 2131296422 (_iv) to 2131296427 (_tv_content),
     * out of step with their file order: _progress is 2131296424 while _number_progress_bar is
     * 2131296426.
     */
    public static final int notification_progress_layout_iv = 2131296422;
    public static final int notification_progress_layout_number_progress_bar = 2131296426;
    public static final int notification_progress_layout_progress = 2131296424;
    public static final int notification_progress_layout_tv_content = 2131296427;
    public static final int notification_progress_layout_tv_progress = 2131296425;
    public static final int notification_progress_layout_tv_title = 2131296423;
    public static final int num = 2131296347;
    public static final int pager = 2131296289;
    public static final int patient_code = 2131296335;
    public static final int patient_name = 2131296333;
    public static final int pb_loading = 2131296332;
    public static final int pullDownFromTop = 2131296274;
    public static final int pullFromEnd = 2131296272;
    public static final int pullFromStart = 2131296271;
    public static final int pullUpFromBottom = 2131296275;
    public static final int pull_loading = 2131296336;
    public static final int pull_refresh_list = 2131296673;
    public static final int pull_to_refresh_image = 2131296675;
    public static final int pull_to_refresh_progress = 2131296676;
    public static final int pull_to_refresh_sub_text = 2131296678;
    public static final int pull_to_refresh_text = 2131296677;
    public static final int rectangle = 2131296269;
    /**
     * report_report_jy_info (2131296494) is listed ahead of report_jy_content (2131296433) even
     * though its value is larger and its name sorts later, so neither name nor value order
     * reliably locates a field here.
     */
    public static final int report_report_jy_info = 2131296494;
    public static final int report_report_jy_list_item = 2131296444;
    public static final int report_jy_content = 2131296433;
    public static final int report_jy_loading = 2131296447;
    public static final int reveal = 2131296260;
    public static final int right = 2131296258;
    public static final int rotate = 2131296276;
    public static final int scrollview = 2131296279;
    /**
     * The search ids count down in file order: search_button 2131296504, search_edit 2131296503,
     * search_ico 2131296502, search_quit 2131296501.
     */
    public static final int search_button = 2131296504;
    public static final int search_edit = 2131296503;
    public static final int search_ico = 2131296502;
    public static final int search_quit = 2131296501;
    public static final int sensitivity_hints = 2131296495;
    public static final int sign_info = 2131296442;
    public static final int simpleRipple = 2131296267;
    public static final int sticky_header = 2131296669;
    public static final int submit = 2131296296;
    public static final int tabs = 2131296453;
    public static final int take_pic = 2131296514;
    public static final int talk_history = 2131296515;
    public static final int temp = 2131296656;
    public static final int tip_layout = 2131296350;
    public static final int tip_mes = 2131296351;
    public static final int title = 2131296630;
    public static final int title_layout = 2131296348;
    public static final int title_mes = 2131296349;
    public static final int top = 2131296265;
    public static final int tv_audit_doctor = 2131296445;
    public static final int tv_audit_time = 2131296446;
    public static final int tv_content = 2131296304;
    public static final int tv_header = 2131296346;
    public static final int tv_item_name = 2131296645;
    public static final int tv_item_result = 2131296646;
    public static final int tv_patient_name = 2131296434;
    public static final int tv_report_code = 2131296437;
    public static final int tv_report_conclusion = 2131296451;
    public static final int tv_report_name = 2131296439;
    public static final int tv_report_result = 2131296450;
    public static final int tv_report_sample = 2131296440;
    public static final int tv_report_time = 2131296441;
    public static final int tv_report_type = 2131296438;
    public static final int tv_tag = 2131296435;
    public static final int tv_title = 2131296303;
    public static final int tv_treate_card = 2131296436;
    public static final int value = 2131296301;
    public static final int viewpage_loading = 2131296561;
    public static final int webview = 2131296280;
    public static final int webview_empty = 2131296602;
    public static final int webview_loading = 2131296603;
    public static final int week_month_btn = 2131296432;
    /**
     * wheel_day, wheel_month and wheel_year are declared in that order but valued upward the other
     * way: wheel_year 2131296679, wheel_month 2131296680, and wheel_day 2131296681, the highest id
     * in the class.
     */
    public static final int wheel_day = 2131296681;
    public static final int wheel_month = 2131296680;
    public static final int wheel_year = 2131296679;
}
