/*
 * Holds integer resource ids for the app's mipmap images, one public static final int per image,
 * in Android's resource id format. Each value has 0x7f in its top byte, 0x0d as the type byte
 * shared by every entry here, and an entry index in its low 16 bits. Entries are sorted
 * alphabetically by name, and their indexes climb by one with no gaps from 0x0000 to 0x0086. The
 * class holds no state and cannot be instantiated.
 */
package com.telsanex.kta.pintar.loan;

/**
 * @Description 图片资源文件
 */
public final class R$mipmap {
    /**
     * These values are compile-time constants, so Java copies them into any class that reads them.
     * If a value here changes, classes that read it keep the old number until they are recompiled
     * too.
     */
    public static final int bg_bank_1 = 0x7f0d0000;
    public static final int bg_bank_2 = 0x7f0d0001;
    public static final int bg_bank_3 = 0x7f0d0002;
    public static final int bg_new_limit = 0x7f0d0003;
    public static final int ic_add_photo = 0x7f0d0004;
    public static final int ic_anquan = 0x7f0d0005;
    public static final int ic_anzhuangchengxu = 0x7f0d0006;
    /**
     * The six ic_apply_finish images have consecutive ids from 0x7f0d0007 to 0x7f0d000c. Image n
     * therefore has the first id plus n minus one; for example, _4 is 0x7f0d0007 + 3 = 0x7f0d000a.
     */
    public static final int ic_apply_finish_1 = 0x7f0d0007;
    public static final int ic_apply_finish_2 = 0x7f0d0008;
    public static final int ic_apply_finish_3 = 0x7f0d0009;
    public static final int ic_apply_finish_4 = 0x7f0d000a;
    public static final int ic_apply_finish_5 = 0x7f0d000b;
    public static final int ic_apply_finish_6 = 0x7f0d000c;
    public static final int ic_apply_guide_bg = 0x7f0d000d;
    public static final int ic_apply_guide_bottom = 0x7f0d000e;
    public static final int ic_apply_guide_down = 0x7f0d000f;
    public static final int ic_apply_info_current = 0x7f0d0010;
    public static final int ic_apply_info_lock = 0x7f0d0011;
    public static final int ic_apply_info_unlock = 0x7f0d0012;
    public static final int ic_apply_order_finish = 0x7f0d0013;
    public static final int ic_apply_order_i = 0x7f0d0014;
    public static final int ic_apply_order_image = 0x7f0d0015;
    public static final int ic_apply_order_line = 0x7f0d0016;
    public static final int ic_apply_order_tag = 0x7f0d0017;
    public static final int ic_auth_anquan = 0x7f0d0018;
    /**
     * A name with a trailing 2 sorts straight after its plain form because the shorter string
     * comes first. So ic_auth_face gets index 0x19 and ic_auth_face2 gets 0x1a; ic_error and
     * ic_error2 follow the same rule.
     */
    public static final int ic_auth_face = 0x7f0d0019;
    public static final int ic_auth_face2 = 0x7f0d001a;
    public static final int ic_auth_id_card = 0x7f0d001b;
    public static final int ic_auth_id_card2 = 0x7f0d001c;
    public static final int ic_auth_id_card3 = 0x7f0d001d;
    public static final int ic_await = 0x7f0d001e;
    public static final int ic_bank_add = 0x7f0d001f;
    public static final int ic_blacklist = 0x7f0d0020;
    public static final int ic_camera = 0x7f0d0021;
    public static final int ic_capture = 0x7f0d0022;
    public static final int ic_capture_cancel = 0x7f0d0023;
    public static final int ic_capture_sure = 0x7f0d0024;
    public static final int ic_clear = 0x7f0d0025;
    public static final int ic_close = 0x7f0d0026;
    public static final int ic_cunchu = 0x7f0d0027;
    public static final int ic_dianhua = 0x7f0d0028;
    public static final int ic_didian = 0x7f0d0029;
    public static final int ic_error = 0x7f0d002a;
    public static final int ic_error2 = 0x7f0d002b;
    public static final int ic_fanhui = 0x7f0d002c;
    public static final int ic_fast_loans = 0x7f0d002d;
    public static final int ic_gerenxinxi = 0x7f0d002e;
    public static final int ic_google_play = 0x7f0d002f;
    public static final int ic_guanbi = 0x7f0d0030;
    public static final int ic_home_change_bank = 0x7f0d0031;
    public static final int ic_home_product = 0x7f0d0032;
    public static final int ic_home_repay = 0x7f0d0033;
    public static final int ic_home_tip = 0x7f0d0034;
    public static final int ic_jiantou = 0x7f0d0035;
    public static final int ic_kefu = 0x7f0d0036;
    public static final int ic_kefu2 = 0x7f0d0037;
    /**
     * The ktp group spans indexes 0x38 to 0x3e, seven ids in all. The numbered err entries sort
     * ahead of no, normal, people and yes because "err" is alphabetically smallest.
     */
    public static final int ic_ktp_err_1 = 0x7f0d0038;
    public static final int ic_ktp_err_2 = 0x7f0d0039;
    public static final int ic_ktp_err_3 = 0x7f0d003a;
    public static final int ic_ktp_no = 0x7f0d003b;
    public static final int ic_ktp_normal = 0x7f0d003c;
    public static final int ic_ktp_people = 0x7f0d003d;
    public static final int ic_ktp_yes = 0x7f0d003e;
    /**
     * ic_launcher and ic_launcher_round are adjacent, at indexes 0x3f and 0x40 (63 and 64).
     */
    public static final int ic_launcher = 0x7f0d003f;
    public static final int ic_launcher_round = 0x7f0d0040;
    public static final int ic_limit_record = 0x7f0d0041;
    public static final int ic_login_top_bg = 0x7f0d0042;
    public static final int ic_logo = 0x7f0d0043;
    public static final int ic_logo2 = 0x7f0d0044;
    public static final int ic_logout = 0x7f0d0045;
    public static final int ic_low_loans = 0x7f0d0046;
    public static final int ic_message_icon_1 = 0x7f0d0047;
    public static final int ic_message_icon_2 = 0x7f0d0048;
    public static final int ic_message_icon_3 = 0x7f0d0049;
    public static final int ic_message_icon_4 = 0x7f0d004a;
    public static final int ic_message_icon_5 = 0x7f0d004b;
    public static final int ic_mine_about = 0x7f0d004c;
    public static final int ic_mine_bank_account = 0x7f0d004d;
    public static final int ic_mine_bg = 0x7f0d004e;
    public static final int ic_mine_feedback = 0x7f0d004f;
    public static final int ic_mine_message = 0x7f0d0050;
    public static final int ic_mine_privacy = 0x7f0d0051;
    public static final int ic_mine_setting = 0x7f0d0052;
    public static final int ic_no_net = 0x7f0d0053;
    public static final int ic_no_order = 0x7f0d0054;
    public static final int ic_no_product = 0x7f0d0055;
    public static final int ic_no_repay = 0x7f0d0056;
    public static final int ic_opt_choose_cuo = 0x7f0d0057;
    public static final int ic_opt_choose_cur = 0x7f0d0058;
    public static final int ic_opt_choose_sj = 0x7f0d0059;
    public static final int ic_password_gone = 0x7f0d005a;
    public static final int ic_password_show = 0x7f0d005b;
    /**
     * The three product logos take indexes 0x5c, 0x5d and 0x5e. Logo n is 0x7f0d005b + n, so logo
     * 2 is 0x7f0d005d.
     */
    public static final int ic_product_logo1 = 0x7f0d005c;
    public static final int ic_product_logo2 = 0x7f0d005d;
    public static final int ic_product_logo3 = 0x7f0d005e;
    public static final int ic_sanjiao = 0x7f0d005f;
    public static final int ic_score_bad = 0x7f0d0060;
    public static final int ic_score_good = 0x7f0d0061;
    public static final int ic_score_image1 = 0x7f0d0062;
    public static final int ic_score_image2 = 0x7f0d0063;
    public static final int ic_score_image3 = 0x7f0d0064;
    public static final int ic_select = 0x7f0d0065;
    public static final int ic_splash_1 = 0x7f0d0066;
    public static final int ic_splash_2 = 0x7f0d0067;
    /**
     * Tab icons come in pairs, a plain name and an _s form, and the _s form is always one above
     * its plain partner. The pairs are home 0x68/0x69, mine 0x6a/0x6b, order 0x6c/0x6d and vip
     * 0x6e/0x6f.
     */
    public static final int ic_tab_home = 0x7f0d0068;
    public static final int ic_tab_home_s = 0x7f0d0069;
    public static final int ic_tab_mine = 0x7f0d006a;
    public static final int ic_tab_mine_s = 0x7f0d006b;
    public static final int ic_tab_order = 0x7f0d006c;
    public static final int ic_tab_order_s = 0x7f0d006d;
    public static final int ic_tab_vip = 0x7f0d006e;
    public static final int ic_tab_vip_s = 0x7f0d006f;
    public static final int ic_tongxunlu = 0x7f0d0070;
    public static final int ic_up = 0x7f0d0071;
    public static final int ic_vip_bg = 0x7f0d0072;
    /**
     * The three numbered vip_credit images come first, at 0x73 to 0x75. The worded ones follow in
     * alphabetical order: jiantou, report, score and tip, ending at 0x79.
     */
    public static final int ic_vip_credit_1 = 0x7f0d0073;
    public static final int ic_vip_credit_2 = 0x7f0d0074;
    public static final int ic_vip_credit_3 = 0x7f0d0075;
    public static final int ic_vip_credit_jiantou = 0x7f0d0076;
    public static final int ic_vip_credit_report = 0x7f0d0077;
    public static final int ic_vip_credit_score = 0x7f0d0078;
    public static final int ic_vip_credit_tip = 0x7f0d0079;
    /**
     * The five vip level ids run from 0x7a to 0x7e. Level n is 0x7f0d0079 + n, so level 3 gives
     * 0x7f0d007c.
     */
    public static final int ic_vip_level_1 = 0x7f0d007a;
    public static final int ic_vip_level_2 = 0x7f0d007b;
    public static final int ic_vip_level_3 = 0x7f0d007c;
    public static final int ic_vip_level_4 = 0x7f0d007d;
    public static final int ic_vip_level_5 = 0x7f0d007e;
    /**
     * The four vip strategy ids cross a byte boundary in the index, from 0x7f to 0x82. Strategy n
     * is 0x7f0d007e + n, so strategy 4 is 0x7f0d0082.
     */
    public static final int ic_vip_strategy_1 = 0x7f0d007f;
    public static final int ic_vip_strategy_2 = 0x7f0d0080;
    public static final int ic_vip_strategy_3 = 0x7f0d0081;
    public static final int ic_vip_strategy_4 = 0x7f0d0082;
    public static final int ic_xiangji = 0x7f0d0083;
    public static final int ic_yes = 0x7f0d0084;
    /**
     * These last two names begin with q and t, so they sort after every ic_ name. They take the
     * final indexes 0x85 and 0x86 (133 and 134), which makes 135 entries in all.
     */
    public static final int qq_refresh_success = 0x7f0d0085;
    public static final int twitter_pull_arrow = 0x7f0d0086;

    /**
     * The private constructor stops instances from being created. Because the class is also final,
     * it cannot be subclassed, so it serves only as a holder of static constants.
     */
    private R$mipmap() {
    }
}
