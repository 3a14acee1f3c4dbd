/*
 * Holds a fixed table of int identifiers, one public constant per named text entry, inside a
 * single final class that cannot be instantiated. Every value is a hexadecimal literal with the
 * same upper 16 bits, 0x7f10, and the lower bits rise as the names go down the list in
 * character-code order. There are no methods and no mutable state, so no call order matters and
 * callers simply read the fields. Each field is a compile-time constant, so its value is copied
 * into any class that reads it when that class is compiled, and such classes must be recompiled to
 * see a changed value.
 */
package com.library;

/**
 * Final and given only a private constructor, so the class cannot be subclassed or instantiated
 * and serves purely as a namespace for the constants below; the dollar sign in the name is a legal
 * Java identifier character and is used as it stands.
 */
public final class R$string {
  /**
   * The first constant sets the base value 0x7f100000, and every later field is larger than the
   * one before it. Uppercase letters (0x41 to 0x5A) sort before lowercase ones (0x61 to 0x7A),
   * which is why the five PERMISSION_ entries come ahead of every lowercase name. Java names are
   * case-sensitive, so these stay distinct from the lowercase permission_details entries further
   * down.
   */
  public static final int PERMISSION_CAMERA = 0x7f100000;

  public static final int PERMISSION_CONTACT = 0x7f100001;

  public static final int PERMISSION_EXTERNAL = 0x7f100002;

  public static final int PERMISSION_LOCATION = 0x7f100003;

  /**
   * Worked example of the numbering: this fifth entry is the base 0x7f100000 plus 4, giving
   * 0x7f100004, and the next field continues at plus 5. Within an unbroken run, inserting a name
   * between two others would shift every later value up by one, so any number saved outside the
   * program would then point at a different name.
   */
  public static final int PERMISSION_PHONE = 0x7f100004;

  /**
   * The abc_ group follows the uppercase group and is itself in character order; for instance
   * abc_action_bar_home_description precedes abc_action_bar_up_description because 'h' (0x68)
   * sorts before 'u' (0x75).
   */
  public static final int abc_action_bar_home_description = 0x7f100005;

  public static final int abc_action_bar_up_description = 0x7f100006;

  public static final int abc_action_menu_overflow_description = 0x7f100007;

  public static final int abc_action_mode_done = 0x7f100008;

  public static final int abc_activity_chooser_view_see_all = 0x7f100009;

  public static final int abc_activitychooserview_choose_application = 0x7f10000a;

  /**
   * abc_capital_off at 0x7f10000b comes before abc_capital_on at 0x7f10000c because 'f' (0x66) is
   * lower than 'n' (0x6E).
   */
  public static final int abc_capital_off = 0x7f10000b;

  public static final int abc_capital_on = 0x7f10000c;

  public static final int abc_menu_alt_shortcut_label = 0x7f10000d;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f10000e;

  public static final int abc_menu_delete_shortcut_label = 0x7f10000f;

  public static final int abc_menu_enter_shortcut_label = 0x7f100010;

  public static final int abc_menu_function_shortcut_label = 0x7f100011;

  public static final int abc_menu_meta_shortcut_label = 0x7f100012;

  public static final int abc_menu_shift_shortcut_label = 0x7f100013;

  public static final int abc_menu_space_shortcut_label = 0x7f100014;

  public static final int abc_menu_sym_shortcut_label = 0x7f100015;

  public static final int abc_prepend_shortcut_label = 0x7f100016;

  public static final int abc_search_hint = 0x7f100017;

  public static final int abc_searchview_description_clear = 0x7f100018;

  public static final int abc_searchview_description_query = 0x7f100019;

  public static final int abc_searchview_description_search = 0x7f10001a;

  public static final int abc_searchview_description_submit = 0x7f10001b;

  public static final int abc_searchview_description_voice = 0x7f10001c;

  public static final int abc_shareactionprovider_share_with = 0x7f10001d;

  public static final int abc_shareactionprovider_share_with_application = 0x7f10001e;

  public static final int abc_toolbar_collapse_description = 0x7f10001f;

  public static final int activate = 0x7f100020;

  public static final int add_bank_account = 0x7f100021;

  public static final int add_contacts_title = 0x7f100022;

  public static final int add_later = 0x7f100023;

  public static final int address = 0x7f100024;

  public static final int address_hint = 0x7f100025;

  public static final int adjust = 0x7f100026;

  public static final int aes = 0x7f100027;

  public static final int aliyun = 0x7f100028;

  public static final int androidx_startup = 0x7f100029;

  /**
   * app_name and app_name2 have adjacent values, 0x7f10002a and 0x7f10002b; a name that is a
   * prefix of a longer one sorts directly before it.
   */
  public static final int app_name = 0x7f10002a;

  public static final int app_name2 = 0x7f10002b;

  public static final int appbar_scrolling_view_behavior = 0x7f10002c;

  public static final int apply = 0x7f10002d;

  public static final int apply_guide_accrual = 0x7f10002e;

  public static final int apply_guide_step = 0x7f10002f;

  /**
   * apply_guide_step at 0x7f10002f precedes this one for the same prefix reason, and the numbered
   * steps 1 to 4 then take consecutive values up to 0x7f100033.
   */
  public static final int apply_guide_step_1 = 0x7f100030;

  public static final int apply_guide_step_2 = 0x7f100031;

  public static final int apply_guide_step_3 = 0x7f100032;

  public static final int apply_guide_step_4 = 0x7f100033;

  public static final int apply_guide_step_tip = 0x7f100034;

  public static final int apply_guide_time = 0x7f100035;

  public static final int apply_guide_title = 0x7f100036;

  public static final int apply_info_title = 0x7f100037;

  public static final int apply_order_bind_bank = 0x7f100038;

  public static final int apply_order_btn = 0x7f100039;

  public static final int apply_order_product_title = 0x7f10003a;

  public static final int apply_order_smart_loans = 0x7f10003b;

  public static final int auth_education = 0x7f10003c;

  public static final int auth_face = 0x7f10003d;

  public static final int auth_id_card = 0x7f10003e;

  public static final int auth_marriage = 0x7f10003f;

  public static final int auth_religion = 0x7f100040;

  public static final int auth_title_tip = 0x7f100041;

  public static final int bank_account = 0x7f100042;

  /**
   * bank_account2 at 0x7f100043 sorts before bank_account_hint at 0x7f100044 because '2' is 0x32
   * and '_' is 0x5F; bank_account_hint2 then follows bank_account_hint at 0x7f100045 since the
   * shorter name is its prefix.
   */
  public static final int bank_account2 = 0x7f100043;

  public static final int bank_account_hint = 0x7f100044;

  public static final int bank_account_hint2 = 0x7f100045;

  public static final int bank_info = 0x7f100046;

  public static final int bind_bank = 0x7f100047;

  public static final int bind_success_title = 0x7f100048;

  public static final int bottom_sheet_behavior = 0x7f100049;

  public static final int bottomsheet_action_expand_halfway = 0x7f10004a;

  public static final int can_not_receive_sms = 0x7f10004b;

  public static final int cancel = 0x7f10004c;

  public static final int change = 0x7f10004d;

  public static final int change_phone_format_error = 0x7f10004e;

  public static final int change_phone_same = 0x7f10004f;

  public static final int change_phone_tip = 0x7f100050;

  public static final int change_phone_tip2 = 0x7f100051;

  public static final int character_counter_content_description = 0x7f100052;

  public static final int character_counter_overflowed_content_description = 0x7f100053;

  public static final int character_counter_pattern = 0x7f100054;

  public static final int chip_text = 0x7f100055;

  public static final int clear_text_end_icon_content_description = 0x7f100056;

  public static final int close_smart_loans = 0x7f100057;

  public static final int close_smart_loans_tips1 = 0x7f100058;

  public static final int close_smart_loans_tips2 = 0x7f100059;

  /**
   * The values are not contiguous here: the previous field is 0x7f100059 and this one is
   * 0x7f100085, a jump of 0x2c, or 44. Code must therefore not derive one identifier from another
   * by adding an offset, nor walk the numeric range expecting a field for each number.
   */
  public static final int company_name = 0x7f100085;

  public static final int company_name_hint = 0x7f100086;

  public static final int credit_assessment_ing = 0x7f100087;

  public static final int debugip = 0x7f100088;

  public static final int detailed_address = 0x7f100089;

  public static final int detailed_address_hint = 0x7f10008a;

  public static final int error_bank = 0x7f10008b;

  public static final int error_bank_bca = 0x7f10008c;

  public static final int error_bank_has = 0x7f10008d;

  public static final int error_bank_no_same = 0x7f10008e;

  public static final int error_contact_name = 0x7f10008f;

  public static final int error_contact_name2 = 0x7f100090;

  public static final int error_icon_content_description = 0x7f100091;

  public static final int error_name = 0x7f100092;

  public static final int error_name_cur = 0x7f100093;

  public static final int error_name_hint = 0x7f100094;

  public static final int error_phone_no_same_register = 0x7f100095;

  public static final int error_phone_no_same_register2 = 0x7f100096;

  public static final int exposed_dropdown_menu_content_description = 0x7f100097;

  public static final int fab_transformation_scrim_behavior = 0x7f100098;

  public static final int fab_transformation_sheet_behavior = 0x7f100099;

  public static final int facebook = 0x7f10009a;

  /**
   * Another small jump: facebook is 0x7f10009a and this entry is 0x7f10009c, skipping 0x7f10009b.
   */
  public static final int firebase_db = 0x7f10009c;

  /**
   * This value, 0x7f10009e, skips 0x7f10009d, and the next field,
   * hide_bottom_view_on_scroll_behavior, jumps by 5 to 0x7f1000a3.
   */
  public static final int github = 0x7f10009e;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000a3;

  public static final int icon_content_description = 0x7f1000a4;

  public static final int id_card_error = 0x7f1000a5;

  public static final int id_card_name = 0x7f1000a6;

  public static final int id_card_number = 0x7f1000a7;

  public static final int income = 0x7f1000a8;

  public static final int income_hint = 0x7f1000a9;

  public static final int information_is_correct = 0x7f1000aa;

  public static final int input_new_phone = 0x7f1000ab;

  public static final int input_security_code = 0x7f1000ac;

  public static final int install_whatsapp = 0x7f1000ad;

  public static final int item_view_role_description = 0x7f1000ae;

  public static final int known = 0x7f1000af;

  public static final int ktp = 0x7f1000b0;

  public static final int ktp_tip = 0x7f1000b1;

  public static final int ktp_tip_txt = 0x7f1000b2;

  public static final int ktp_tip_txt2 = 0x7f1000b3;

  public static final int ktp_tip_txt3 = 0x7f1000b4;

  public static final int ktp_tip_txt_error = 0x7f1000b5;

  public static final int ktp_tip_txt_error2 = 0x7f1000b6;

  public static final int ktp_tip_txt_error3 = 0x7f1000b7;

  public static final int label = 0x7f1000b8;

  public static final int limit_can_use = 0x7f1000b9;

  public static final int limit_unusable = 0x7f1000ba;

  public static final int limit_use = 0x7f1000bb;

  /**
   * The largest jump in the list: limit_use is 0x7f1000bb and this entry is 0x7f1000dc, a
   * difference of 0x21, or 33. Ascending order still holds across the jump, so a search by value
   * over the sorted fields still works, but a field's position in the list no longer matches its
   * offset from the base.
   */
  public static final int loans_limit_tip_title = 0x7f1000dc;

  public static final int login_btn = 0x7f1000dd;

  public static final int login_face_login = 0x7f1000de;

  public static final int login_forget_password = 0x7f1000df;

  public static final int login_password = 0x7f1000e0;

  public static final int login_password2 = 0x7f1000e1;

  public static final int login_password3 = 0x7f1000e2;

  public static final int login_password4 = 0x7f1000e3;

  public static final int login_password5 = 0x7f1000e4;

  public static final int login_password_hint = 0x7f1000e5;

  public static final int login_phone_hint = 0x7f1000e6;

  public static final int login_phone_tip = 0x7f1000e7;

  public static final int login_send_sms = 0x7f1000e8;

  public static final int login_sms_code = 0x7f1000e9;

  public static final int login_sms_code_hint = 0x7f1000ea;

  public static final int login_title = 0x7f1000eb;

  public static final int login_title2 = 0x7f1000ec;

  public static final int login_title3 = 0x7f1000ed;

  public static final int login_title4 = 0x7f1000ee;

  public static final int logout = 0x7f1000ef;

  public static final int logout_tip = 0x7f1000f0;

  /**
   * The m3_ prefix sorts ahead of material_ because '3' (0x33) is lower than 'a' (0x61), which
   * places these fifteen entries, 0x7f1000f1 through 0x7f1000ff, between logout_tip and
   * material_clock_display_divider.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f1000f1;

  public static final int m3_ref_typeface_brand_regular = 0x7f1000f2;

  public static final int m3_ref_typeface_plain_medium = 0x7f1000f3;

  public static final int m3_ref_typeface_plain_regular = 0x7f1000f4;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1000f5;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1000f6;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1000f7;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1000f8;

  public static final int m3_sys_motion_easing_legacy = 0x7f1000f9;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1000fa;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1000fb;

  public static final int m3_sys_motion_easing_linear = 0x7f1000fc;

  public static final int m3_sys_motion_easing_standard = 0x7f1000fd;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1000fe;

  /**
   * At 0x7f1000ff the lowest byte is at its maximum, and the next field carries over to
   * 0x7f100100, so the rising part of each value spans more than one byte.
   */
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1000ff;

  public static final int material_clock_display_divider = 0x7f100100;

  public static final int material_clock_toggle_content_description = 0x7f100101;

  public static final int material_hour_selection = 0x7f100102;

  public static final int material_hour_suffix = 0x7f100103;

  public static final int material_minute_selection = 0x7f100104;

  public static final int material_minute_suffix = 0x7f100105;

  public static final int material_motion_easing_accelerated = 0x7f100106;

  public static final int material_motion_easing_decelerated = 0x7f100107;

  public static final int material_motion_easing_emphasized = 0x7f100108;

  public static final int material_motion_easing_linear = 0x7f100109;

  public static final int material_motion_easing_standard = 0x7f10010a;

  public static final int material_slider_range_end = 0x7f10010b;

  public static final int material_slider_range_start = 0x7f10010c;

  public static final int material_timepicker_am = 0x7f10010d;

  public static final int material_timepicker_clock_mode_description = 0x7f10010e;

  public static final int material_timepicker_hour = 0x7f10010f;

  public static final int material_timepicker_minute = 0x7f100110;

  public static final int material_timepicker_pm = 0x7f100111;

  public static final int material_timepicker_select_time = 0x7f100112;

  public static final int material_timepicker_text_input_mode_description = 0x7f100113;

  public static final int memodifikasi = 0x7f100114;

  /**
   * Skips one value: memodifikasi is 0x7f100114 and this entry is 0x7f100116.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f100116;

  public static final int mtrl_chip_close_icon_content_description = 0x7f100117;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f100118;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f100119;

  public static final int mtrl_picker_a11y_next_month = 0x7f10011a;

  public static final int mtrl_picker_a11y_prev_month = 0x7f10011b;

  public static final int mtrl_picker_announce_current_selection = 0x7f10011c;

  public static final int mtrl_picker_cancel = 0x7f10011d;

  public static final int mtrl_picker_confirm = 0x7f10011e;

  public static final int mtrl_picker_date_header_selected = 0x7f10011f;

  public static final int mtrl_picker_date_header_title = 0x7f100120;

  public static final int mtrl_picker_date_header_unselected = 0x7f100121;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f100122;

  public static final int mtrl_picker_invalid_format = 0x7f100123;

  public static final int mtrl_picker_invalid_format_example = 0x7f100124;

  public static final int mtrl_picker_invalid_format_use = 0x7f100125;

  public static final int mtrl_picker_invalid_range = 0x7f100126;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f100127;

  public static final int mtrl_picker_out_of_range = 0x7f100128;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f100129;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f10012a;

  public static final int mtrl_picker_range_header_selected = 0x7f10012b;

  public static final int mtrl_picker_range_header_title = 0x7f10012c;

  public static final int mtrl_picker_range_header_unselected = 0x7f10012d;

  public static final int mtrl_picker_save = 0x7f10012e;

  public static final int mtrl_picker_text_input_date_hint = 0x7f10012f;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f100130;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f100131;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f100132;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f100133;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f100134;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100135;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f100136;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100137;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f100138;

  public static final int mtrl_timepicker_confirm = 0x7f100139;

  public static final int my_bank_number = 0x7f10013a;

  public static final int name = 0x7f10013b;

  public static final int name_bank = 0x7f10013c;

  public static final int name_error = 0x7f10013d;

  public static final int need_bind_title = 0x7f10013e;

  public static final int need_new_bank = 0x7f10013f;

  public static final int no_need = 0x7f100140;

  public static final int no_net_tip = 0x7f100141;

  public static final int ok = 0x7f100142;

  public static final int onlineip = 0x7f100143;

  public static final int password_error = 0x7f100144;

  public static final int password_toggle_content_description = 0x7f100145;

  public static final int password_unlike = 0x7f100146;

  public static final int path_password_eye = 0x7f100147;

  public static final int path_password_eye_mask_strike_through = 0x7f100148;

  public static final int path_password_eye_mask_visible = 0x7f100149;

  public static final int path_password_strike_through = 0x7f10014a;

  /**
   * The content and subtitle entries each run 1 to 8 in consecutive values: content1 to content8
   * occupy 0x7f10014b through 0x7f100152, and subtitle1 to subtitle8 occupy 0x7f100153 through
   * 0x7f10015a. They follow the path_ names because "pa" sorts before "pe".
   */
  public static final int permission_details_content1 = 0x7f10014b;

  public static final int permission_details_content2 = 0x7f10014c;

  public static final int permission_details_content3 = 0x7f10014d;

  public static final int permission_details_content4 = 0x7f10014e;

  public static final int permission_details_content5 = 0x7f10014f;

  public static final int permission_details_content6 = 0x7f100150;

  public static final int permission_details_content7 = 0x7f100151;

  public static final int permission_details_content8 = 0x7f100152;

  public static final int permission_details_subtitle1 = 0x7f100153;

  public static final int permission_details_subtitle2 = 0x7f100154;

  public static final int permission_details_subtitle3 = 0x7f100155;

  public static final int permission_details_subtitle4 = 0x7f100156;

  public static final int permission_details_subtitle5 = 0x7f100157;

  public static final int permission_details_subtitle6 = 0x7f100158;

  public static final int permission_details_subtitle7 = 0x7f100159;

  public static final int permission_details_subtitle8 = 0x7f10015a;

  public static final int permission_details_tip = 0x7f10015b;

  public static final int permission_details_title = 0x7f10015c;

  public static final int phone_format_error = 0x7f10015d;

  public static final int phone_is_not_yinni = 0x7f10015e;

  public static final int please_choose = 0x7f10015f;

  public static final int privacy_policy1 = 0x7f100160;

  public static final int privacy_policy2 = 0x7f100161;

  public static final int privacy_policy_title = 0x7f100162;

  /**
   * A single skipped value: privacy_policy_title is 0x7f100162 and real_name is 0x7f100164.
   */
  public static final int real_name = 0x7f100164;

  public static final int reason_roan = 0x7f100165;

  public static final int reason_roan_hint = 0x7f100166;

  public static final int recommend = 0x7f100167;

  public static final int register_success = 0x7f100168;

  public static final int relation = 0x7f100169;

  public static final int reselect_contacts = 0x7f10016a;

  public static final int reset_ktp_tip = 0x7f10016b;

  public static final int reset_ktp_title = 0x7f10016c;

  public static final int search_menu_title = 0x7f10016d;

  public static final int security_code_has_expired = 0x7f10016e;

  public static final int select_contacts = 0x7f10016f;

  public static final int send = 0x7f100170;

  public static final int service_unavailable_contact_service = 0x7f100171;

  public static final int service_unavailable_tip = 0x7f100172;

  public static final int service_unavailable_title = 0x7f100173;

  public static final int smart_loans_tip = 0x7f100174;

  public static final int sms = 0x7f100175;

  public static final int sms_code_error = 0x7f100176;

  public static final int sms_feedback_tip = 0x7f100177;

  public static final int status_bar_notification_info_overflow = 0x7f100178;

  public static final int submit_success = 0x7f100179;

  public static final int submit_success_tip = 0x7f10017a;

  public static final int sure = 0x7f10017b;

  public static final int sure2 = 0x7f10017c;

  public static final int take_another_picture = 0x7f10017d;

  public static final int telephone = 0x7f10017e;

  public static final int tips = 0x7f10017f;

  public static final int total_limit = 0x7f100180;

  public static final int verify_sms = 0x7f100181;

  public static final int verify_sms_tip = 0x7f100182;

  public static final int verify_sms_tip2 = 0x7f100183;

  public static final int work = 0x7f100184;

  public static final int work_hint = 0x7f100185;

  /**
   * Last and highest value in the class, 0x7f100186. Every value here stays below 0x7f130000,
   * where R$xml starts, so the shown values of the two classes do not collide.
   */
  public static final int yamaxun = 0x7f100186;

  /**
   * The empty private constructor blocks instance creation from outside, and nothing inside the
   * class creates an instance, so the fields are reached only statically.
   */
  private R$string() {
  }
}
