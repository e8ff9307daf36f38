/*
 * Holds one public static final int per string name, the ids code uses to fetch text such as
 * labels, hints, error messages and prompts. Fields are listed by name, with a blank line before
 * the report_ block, but the values do not follow that order; for example, age is 2131165272 while
 * the next field, app_cancel, is 2131165203. Values range from 2131165184 for app_name to
 * 2131165576 for check, above the layout range and below the id range, so none matches another
 * holder's value. Several names, such as patient_code, submit, search_button and
 * dialog_loading_text, also appear in the id holder with different numbers, so the holder prefix
 * decides which is meant.
 */
package com.lanrelor.report.tianjinzhongliu;

/**
 * The final class holds no state, and every member is a static int read without an instance.
 */
public final class R$string {
    /**
     * age (2131165272) sits numerically just above app_descrip (2131165271) and just below sex_man
     * (2131165273) and sex_feman (2131165274), although these fields lie far apart in the file.
     */
    public static final int age = 2131165272;
    public static final int app_cancel = 2131165203;
    public static final int app_current_is_new = 2131165197;
    public static final int app_descrip = 2131165271;
    public static final int app_download_complete = 2131165192;
    public static final int app_download_error = 2131165191;
    public static final int app_download_open = 2131165194;
    public static final int app_download_start = 2131165193;
    public static final int app_downloading = 2131165195;
    public static final int app_find_new = 2131165196;
    public static final int app_find_new_title = 2131165199;
    public static final int app_message = 2131165200;
    /**
     * app_name holds the smallest value in the class, 2131165184, and network_not_connected
     * follows at 2131165185.
     */
    public static final int app_name = 2131165184;
    public static final int app_need = 2131165201;
    public static final int app_ok = 2131165202;
    public static final int app_quit = 2131165204;
    public static final int app_run_code_error = 2131165190;
    public static final int app_show_message = 2131165198;
    public static final int article_source = 2131165308;
    public static final int ask_online_msg = 2131165349;
    public static final int ask_online_submit_success = 2131165350;
    public static final int back_home = 2131165270;
    public static final int barcode_capture_tip = 2131165307;
    public static final int barcode_light_close = 2131165306;
    public static final int barcode_light_open = 2131165305;
    public static final int barcode_title = 2131165304;
    /**
     * card_bind_type_choose (2131165300) sits just below card_bind_type_1 to _3 (2131165301 to
     * 2131165303), even though it is declared after them.
     */
    public static final int card_bind_type_1 = 2131165301;
    public static final int card_bind_type_2 = 2131165302;
    public static final int card_bind_type_3 = 2131165303;
    public static final int card_bind_type_choose = 2131165300;
    public static final int check = 2131165576;
    public static final int depart_list_title = 2131165292;
    public static final int dialog_loading_photo = 2131165278;
    public static final int dialog_loading_text = 2131165285;
    public static final int doctor_list_title = 2131165293;
    public static final int exit_tip = 2131165269;
    public static final int function_tip = 2131165268;
    public static final int head_text = 2131165266;
    public static final int hint_hospital_code = 2131165521;
    public static final int hint_treate_card = 2131165520;
    public static final int hint_user = 2131165519;
    public static final int http_exception_error = 2131165188;
    public static final int http_status_code_error = 2131165187;
    public static final int ico_back = 2131165257;
    public static final int ico_check = 2131165255;
    public static final int ico_clinic = 2131165258;
    public static final int ico_front = 2131165256;
    public static final int ico_home_artical = 2131165252;
    public static final int ico_home_bike = 2131165253;
    public static final int ico_home_doctor = 2131165250;
    public static final int ico_home_expert = 2131165245;
    public static final int ico_home_hospital = 2131165249;
    public static final int ico_home_hospital_news = 2131165265;
    public static final int ico_home_manual = 2131165263;
    public static final int ico_home_more = 2131165254;
    public static final int ico_home_online = 2131165251;
    public static final int ico_home_register = 2131165246;
    public static final int ico_home_report = 2131165247;
    public static final int ico_home_start = 2131165261;
    public static final int ico_home_surgery = 2131165264;
    public static final int ico_home_symptom = 2131165248;
    public static final int ico_online_1 = 2131165260;
    public static final int ico_register_edit = 2131165259;
    public static final int ico_symptom_question = 2131165262;
    public static final int io_exception_error = 2131165186;
    public static final int list_end = 2131165286;
    public static final int list_end_load_text = 2131165290;
    public static final int list_no_data = 2131165283;
    public static final int list_no_sequence = 2131165284;
    /**
     * loading_0 to loading_8 are nine consecutive values, 2131165230 to 2131165238. A caller
     * stepping through them by adding an index to loading_0 reaches loading_8 at index 8 and
     * pull_to_refresh_pull_label (2131165239) at index 9, so any such index must stay within 0 to
     * 8.
     */
    public static final int loading_0 = 2131165230;
    public static final int loading_1 = 2131165231;
    public static final int loading_2 = 2131165232;
    public static final int loading_3 = 2131165233;
    public static final int loading_4 = 2131165234;
    public static final int loading_5 = 2131165235;
    public static final int loading_6 = 2131165236;
    public static final int loading_7 = 2131165237;
    public static final int loading_8 = 2131165238;
    /**
     * The micro_ strings span 2131165549 to 2131165560, with micro_sensitivity_value1 to value6
     * consecutive at the top end. micro_drug_sensitivity (2131165554) is numbered after
     * micro_drug_title (2131165552) and micro_drug_unit (2131165553) but declared before them.
     */
    public static final int micro_bacterium_name = 2131165549;
    public static final int micro_bacterium_result = 2131165550;
    public static final int micro_drug_result = 2131165551;
    public static final int micro_drug_sensitivity = 2131165554;
    public static final int micro_drug_title = 2131165552;
    public static final int micro_drug_unit = 2131165553;
    public static final int micro_sensitivity_value1 = 2131165555;
    public static final int micro_sensitivity_value2 = 2131165556;
    public static final int micro_sensitivity_value3 = 2131165557;
    public static final int micro_sensitivity_value4 = 2131165558;
    public static final int micro_sensitivity_value5 = 2131165559;
    public static final int micro_sensitivity_value6 = 2131165560;
    public static final int more_d = 2131165346;
    public static final int more_feedback_temp = 2131165348;
    public static final int more_s = 2131165347;
    public static final int network_not_connected = 2131165185;
    public static final int note = 2131165561;
    public static final int note_doctor = 2131165294;
    /**
     * note_heigh, note_low, note_negative, note_positive and note_normal take 2131165562 to
     * 2131165566 in that value order, which is not the file order, since note_normal is declared
     * before note_positive.
     */
    public static final int note_heigh = 2131165562;
    public static final int note_import = 2131165282;
    public static final int note_low = 2131165563;
    public static final int note_negative = 2131165564;
    public static final int note_normal = 2131165566;
    public static final int note_people = 2131165297;
    public static final int note_positive = 2131165565;
    public static final int note_sep = 2131165295;
    public static final int note_status = 2131165296;
    public static final int note_treate = 2131165298;
    public static final int note_treate_1 = 2131165299;
    public static final int note_user_info = 2131165291;
    public static final int ok_register = 2131165324;
    public static final int patient_code = 2131165508;
    public static final int patient_inhospital_code = 2131165509;
    public static final int patient_name = 2131165507;
    public static final int photo_cancle = 2131165277;
    public static final int photo_loc = 2131165276;
    public static final int photo_take = 2131165275;
    public static final int pick_no_sdcard = 2131165214;
    public static final int pick_photo = 2131165212;
    public static final int pick_video = 2131165213;
    public static final int project_name = 2131165567;
    public static final int project_result = 2131165568;
    public static final int project_status = 2131165569;
    /**
     * The pull-to-refresh labels come in two runs of three: pull, release and refreshing at
     * 2131165239 to 2131165241, and the from_bottom_ set at 2131165242 to 2131165244. In each run
     * the refreshing label is declared before release but numbered after it.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165242;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165244;
    public static final int pull_to_refresh_from_bottom_release_label = 2131165243;
    public static final int pull_to_refresh_pull_label = 2131165239;
    public static final int pull_to_refresh_refreshing_label = 2131165241;
    public static final int pull_to_refresh_release_label = 2131165240;

    /**
     * The report_ strings occupy 2131165506 (report_check) to 2131165575 (report_note), mixed with
     * patient_ and hint_ strings in the same stretch, such as patient_name at 2131165507 and
     * hint_user at 2131165519.
     */
    public static final int report_assay_in = 2131165536;
    public static final int report_assay_out = 2131165537;
    public static final int report_audit_name = 2131165517;
    public static final int report_audit_time = 2131165518;
    public static final int report_check = 2131165506;
    public static final int report_check_name = 2131165512;
    public static final int report_check_note = 2131165574;
    public static final int report_check_sample = 2131165514;
    public static final int report_check_time = 2131165513;
    public static final int report_code = 2131165522;
    public static final int report_conclusion = 2131165516;
    public static final int report_date_hint = 2131165570;
    public static final int report_date_picker_title = 2131165573;
    public static final int report_date_text = 2131165572;
    public static final int report_dept_name = 2131165529;
    public static final int report_entry_name = 2131165526;
    public static final int report_entry_time = 2131165528;
    public static final int report_exam_date = 2131165524;
    public static final int report_exam_in = 2131165538;
    public static final int report_exam_out = 2131165539;
    public static final int report_id = 2131165510;
    public static final int report_item_range = 2131165544;
    public static final int report_item_title = 2131165546;
    public static final int report_item_unit = 2131165545;
    public static final int report_jcd_detail = 2131165543;
    public static final int report_jcd_list = 2131165541;
    public static final int report_jyd_detail = 2131165542;
    public static final int report_jyd_list = 2131165540;
    public static final int report_name = 2131165523;
    public static final int report_note = 2131165575;
    public static final int report_result = 2131165515;
    public static final int report_result_title = 2131165547;
    public static final int report_sample = 2131165571;
    public static final int report_sample_code = 2131165531;
    public static final int report_sample_name = 2131165532;
    public static final int report_sample_type = 2131165533;
    public static final int report_send_name = 2131165525;
    public static final int report_send_time = 2131165527;
    public static final int report_state_title = 2131165548;
    public static final int report_title_assay = 2131165534;
    public static final int report_title_exam = 2131165535;
    public static final int report_type = 2131165511;
    public static final int report_ward_name = 2131165530;
    public static final int res_location_floor_note = 2131165357;
    public static final int res_register_btn_submit_text = 2131165352;
    public static final int res_register_note = 2131165353;
    public static final int res_register_note_more = 2131165354;
    public static final int res_register_title = 2131165351;
    public static final int res_report_examition_barcode_hint = 2131165355;
    public static final int res_report_submit_text = 2131165356;
    /**
     * search_button and search_edit_hint follow each other at 2131165287 and 2131165288;
     * search_button shares its name with the id constant valued 2131296504, so a string lookup
     * must use this holder's field.
     */
    public static final int search_button = 2131165287;
    public static final int search_edit_hint = 2131165288;
    public static final int search_empty_toast = 2131165289;
    public static final int sex_feman = 2131165274;
    public static final int sex_man = 2131165273;
    public static final int socket_exception_error = 2131165189;
    public static final int submit = 2131165280;
    public static final int submit_reg = 2131165281;
    public static final int tip = 2131165317;
    public static final int tip_ask_online = 2131165323;
    public static final int tip_cancel = 2131165320;
    public static final int tip_ccb_pay = 2131165328;
    public static final int tip_ccb_pay_1 = 2131165330;
    public static final int tip_delete = 2131165321;
    public static final int tip_find_pass = 2131165331;
    public static final int tip_finger_move_tip = 2131165322;
    public static final int tip_get_money = 2131165334;
    public static final int tip_icbc_pay = 2131165329;
    public static final int tip_know = 2131165318;
    public static final int tip_maybe = 2131165337;
    public static final int tip_no = 2131165336;
    public static final int tip_no_data = 2131165332;
    public static final int tip_no_searh_result = 2131165333;
    public static final int tip_ok = 2131165319;
    public static final int tip_register = 2131165325;
    public static final int tip_register_1 = 2131165326;
    public static final int tip_register_2 = 2131165327;
    public static final int tip_register_number = 2131165316;
    public static final int tip_yes = 2131165335;
    /**
     * tools_time_1 to tools_time_7 are consecutive (2131165205 to 2131165211) in the same order as
     * their suffixes, so both the names and the values step by one.
     */
    public static final int tools_time_1 = 2131165205;
    public static final int tools_time_2 = 2131165206;
    public static final int tools_time_3 = 2131165207;
    public static final int tools_time_4 = 2131165208;
    public static final int tools_time_5 = 2131165209;
    public static final int tools_time_6 = 2131165210;
    public static final int tools_time_7 = 2131165211;
    /**
     * The umeng_common_ strings fill 2131165215 to 2131165229, between pick_no_sdcard (2131165214)
     * and loading_0 (2131165230), so their values interleave with none of the report strings.
     */
    public static final int umeng_common_action_cancel = 2131165219;
    public static final int umeng_common_action_continue = 2131165218;
    public static final int umeng_common_action_info_exist = 2131165215;
    public static final int umeng_common_action_pause = 2131165217;
    public static final int umeng_common_download_failed = 2131165225;
    public static final int umeng_common_download_finish = 2131165226;
    public static final int umeng_common_download_notification_prefix = 2131165220;
    public static final int umeng_common_icon = 2131165229;
    public static final int umeng_common_info_interrupt = 2131165216;
    public static final int umeng_common_network_break_alert = 2131165224;
    public static final int umeng_common_patch_finish = 2131165227;
    public static final int umeng_common_pause_notification_prefix = 2131165221;
    public static final int umeng_common_silent_download_finish = 2131165228;
    public static final int umeng_common_start_download_notification = 2131165222;
    public static final int umeng_common_start_patch_notification = 2131165223;
    public static final int update_success = 2131165345;
    public static final int user_next_times = 2131165279;
    /**
     * The valid_ messages span 2131165338 (valid_phone) to 2131165344 (valid_medi_card). Their
     * value order is phone, idcard, age, icbc_card, pass, pass_same, medi_card, which differs from
     * the file's listing.
     */
    public static final int valid_age = 2131165340;
    public static final int valid_icbc_card = 2131165341;
    public static final int valid_idcard = 2131165339;
    public static final int valid_medi_card = 2131165344;
    public static final int valid_pass = 2131165342;
    public static final int valid_pass_same = 2131165343;
    public static final int valid_phone = 2131165338;
    public static final int version_info = 2131165267;
    /**
     * week_1 to week_7 run from 2131165309 to 2131165315 in suffix order, so a day number n from 1
     * to 7 maps to week_1 + (n - 1). An n of 8 would give 2131165316, which is
     * tip_register_number, not a week string.
     */
    public static final int week_1 = 2131165309;
    public static final int week_2 = 2131165310;
    public static final int week_3 = 2131165311;
    public static final int week_4 = 2131165312;
    public static final int week_5 = 2131165313;
    public static final int week_6 = 2131165314;
    /**
     * The 245 constants here spread over a span of 392 (2131165576 minus 2131165184), so the
     * values are not positions in a list.
     */
    public static final int week_7 = 2131165315;
}
