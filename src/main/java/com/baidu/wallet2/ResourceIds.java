package com.baidu.wallet2;

/**
 * Holder for integer identifiers grouped by kind in nested classes. Every field that has a literal
 * initializer is a compile-time constant. javac copies the number into each class that reads it,
 * so a changed value here reaches callers only when they are recompiled too. Such fields can also
 * serve as switch case labels and annotation values.
 */
public final class ResourceIds {
    /**
     * String identifiers. The declaration order does not follow the numbers, so code must look a
     * string up by its field name and never by its place in this list. Reordering these lines
     * changes nothing at run time.
     */
    public static final class StringIds {

        /**
         * The first two fields are out of numeric order. 2131230864 and 2131230865 lie above
         * balance_withdraw (2131230861) and the two bank_card_dialog fields (2131230863,
         * 2131230862) that follow them.
         */
        public static final int base_wallet_bankcard_detect_tips = 2131230864;
        public static final int base_wallet_bankcard_detect_to_detect = 2131230865;
        public static final int balance_withdraw = 2131230861;
        public static final int bank_card_dialog_title = 2131230863;
        public static final int bank_card_dialog_no_support = 2131230862;
        public static final int bd_wallet_account_balance = 2131230866;
        public static final int bd_wallet_account_balance_nuomi = 2131230867;
        public static final int bd_wallet_account_balance_yuan = 2131230868;
        public static final int bd_wallet_account_info_pp = 2131230869;
        public static final int bd_wallet_add_new_card = 2131230870;
        public static final int bd_wallet_auth_add_bank_card_tip = 2131230871;
        public static final int bd_wallet_auth_add_bind_card = 2131230872;
        public static final int bd_wallet_auth_cancel_auth = 2131230873;
        public static final int bd_wallet_auth_check_xieyi = 2131230874;
        public static final int bd_wallet_auth_confirm_to_cancel = 2131230875;
        public static final int bd_wallet_auth_no_used_card = 2131230876;
        public static final int bd_wallet_auth_protocol_text1 = 2131230877;
        public static final int bd_wallet_auth_protocol_text2 = 2131230878;
        public static final int bd_wallet_auth_protocol_text_tile = 2131230879;
        public static final int bd_wallet_auth_rightnow = 2131230880;
        public static final int bd_wallet_auth_sel_bank_card_tip = 2131230881;
        public static final int bd_wallet_auth_start_sign = 2131230882;
        public static final int bd_wallet_auth_submit_sign = 2131230883;
        public static final int bd_wallet_auth_tip = 2131230884;
        public static final int bd_wallet_authorize_pay_text = 2131230885;
        public static final int bd_wallet_back = 2131230886;
        public static final int bd_wallet_balance = 2131230887;
        public static final int bd_wallet_balance_beyond_amount = 2131230888;
        public static final int bd_wallet_balance_beyond_quota = 2131230889;
        public static final int bd_wallet_balance_charge = 2131230890;
        public static final int bd_wallet_balance_charge_ = 2131230891;
        public static final int bd_wallet_balance_charge_account = 2131230892;
        public static final int bd_wallet_balance_charge_account_tips = 2131230893;
        public static final int bd_wallet_balance_charge_tips = 2131230894;
        public static final int bd_wallet_balance_check_quota_info_tips = 2131230895;
        public static final int bd_wallet_balance_default_quota_info = 2131230896;
        public static final int bd_wallet_balance_default_style = 2131230897;
        public static final int bd_wallet_balance_freeze_account_tips = 2131230898;
        public static final int bd_wallet_balance_goto_charge = 2131230899;
        public static final int bd_wallet_balance_pwd_setting_tip = 2131230900;
        public static final int bd_wallet_balance_pwd_setting_tip2 = 2131230901;
        public static final int bd_wallet_balance_setting_rightnow = 2131230902;
        public static final int bd_wallet_balance_tip = 2131230903;
        public static final int bd_wallet_balance_titlebar_limit_tips = 2131230904;
        public static final int bd_wallet_balance_unit = 2131230905;
        public static final int bd_wallet_balance_virtual_amount_dialog_tips = 2131230906;
        public static final int bd_wallet_balance_virtual_amount_dialog_title = 2131230907;
        public static final int bd_wallet_bank_detail_manage = 2131230908;
        public static final int bd_wallet_base_to_input_pay_pwd = 2131230909;
        public static final int bd_wallet_base_to_retry = 2131230910;
        public static final int bd_wallet_bind_card_first = 2131230911;
        public static final int bd_wallet_bind_card_first_pay = 2131230912;
        public static final int bd_wallet_bind_card_first_rn = 2131230913;
        public static final int bd_wallet_bind_card_number_overrun = 2131230914;
        public static final int bd_wallet_bind_card_second = 2131230915;
        public static final int bd_wallet_blank = 2131230916;
        public static final int bd_wallet_cancel_bind = 2131230917;
        public static final int bd_wallet_cancel_bind_tip = 2131230918;
        public static final int bd_wallet_cancel_bind_title = 2131230919;
        public static final int bd_wallet_check_balance = 2131230920;
        public static final int bd_wallet_close_trans = 2131230921;
        public static final int bd_wallet_close_trans_fail = 2131230922;
        public static final int bd_wallet_close_trans_success = 2131230923;
        public static final int bd_wallet_confirm_colose_trans = 2131230924;
        public static final int bd_wallet_confirm_pay;
        public static final int bd_wallet_coupon_all_address = 2131230926;
        public static final int bd_wallet_coupon_detail = 2131230927;
        public static final int bd_wallet_coupon_detail_fail = 2131230928;
        public static final int bd_wallet_coupon_detail_more = 2131230929;
        public static final int bd_wallet_coupon_detail_tips = 2131230930;
        public static final int bd_wallet_coupon_money_unit = 2131230931;
        public static final int bd_wallet_coupon_pos_tip = 2131230932;
        public static final int bd_wallet_credit = 2131230933;
        public static final int bd_wallet_day_quota = 2131230934;
        public static final int bd_wallet_debit = 2131230935;
        public static final int bd_wallet_disabled = 2131230936;
        public static final int bd_wallet_download_prompt = 2131230937;
        public static final int bd_wallet_downloading = 2131230938;
        public static final int bd_wallet_enabled = 2131230939;
        public static final int bd_wallet_fail_tips = 2131230940;
        public static final int bd_wallet_fee = 2131230941;
        public static final int bd_wallet_fetch_cash_to_bankcard = 2131230942;
        public static final int bd_wallet_fetch_cash_to_bankcard_ = 2131230943;
        public static final int bd_wallet_fingerprint_agreement_name = 2131230944;
        public static final int bd_wallet_fingerprint_agreement_tip = 2131230945;
        public static final int bd_wallet_fingerprint_agreement_url = 2131230946;
        public static final int bd_wallet_fingerprint_auth_failed = 2131230947;
        public static final int bd_wallet_fingerprint_auth_ok = 2131230948;
        public static final int bd_wallet_fingerprint_close_tip = 2131230949;
        public static final int bd_wallet_fingerprint_no_pwd_tips = 2131230950;
        public static final int bd_wallet_fingerprint_open_tip = 2131230951;
        public static final int bd_wallet_fingerprint_pay = 2131230952;
        public static final int bd_wallet_fingerprint_pay_title = 2131230953;
        public static final int bd_wallet_fingerprint_reg_failed = 2131230954;
        public static final int bd_wallet_fingerprint_reg_ok = 2131230955;
        public static final int bd_wallet_fingerprint_set_pwd = 2131230956;
        public static final int bd_wallet_fingerprint_unreg_failed = 2131230957;
        public static final int bd_wallet_fingerprint_unreg_ok = 2131230958;
        public static final int bd_wallet_fingerprint_use_pwd = 2131230959;
        public static final int bd_wallet_forget_phone_pwd = 2131230960;
        public static final int bd_wallet_gathering_failed = 2131230961;
        public static final int bd_wallet_gathering_success = 2131230962;
        public static final int bd_wallet_get_pwd_info_error = 2131230963;
        public static final int bd_wallet_hce_change_tips = 2131230964;
        public static final int bd_wallet_hce_check_orders = 2131230965;
        public static final int bd_wallet_hce_pwd_pay = 2131230966;
        public static final int bd_wallet_hce_to_input_pay_pwd = 2131230967;
        public static final int bd_wallet_hce_to_login = 2131230968;
        public static final int bd_wallet_how_much_can_withdraw = 2131230969;
        public static final int bd_wallet_how_much_withdraw_tip = 2131230970;
        public static final int bd_wallet_input_how_much_to_withdraw = 2131230971;
        public static final int bd_wallet_install = 2131230972;
        public static final int bd_wallet_install_complete = 2131230973;
        public static final int bd_wallet_jump_url_error = 2131230974;
        public static final int bd_wallet_kefu = 2131230975;
        public static final int bd_wallet_lightapp_no_title = 2131230976;
        public static final int bd_wallet_load_complete_tips = 2131230977;
        public static final int bd_wallet_load_error = 2131230978;
        /**
         * This value (2131230992) is thirteen higher than bd_wallet_load_fail on the next line
         * (2131230979). Adding one to a neighbour's value does not give the next field's value.
         */
        public static final int bd_wallet_no_data = 2131230992;
        public static final int bd_wallet_load_fail = 2131230979;
        public static final int bd_wallet_load_fail_tips = 2131230980;
        public static final int bd_wallet_login_now = 2131230981;
        public static final int bd_wallet_logo_text = 2131230982;
        public static final int bd_wallet_logout = 2131230983;
        public static final int bd_wallet_modify_card_no = 2131230984;
        public static final int bd_wallet_modify_phone_pwd = 2131230985;
        public static final int bd_wallet_money_transfer = 2131230986;
        public static final int bd_wallet_more_trans_info = 2131230987;
        public static final int bd_wallet_next_update_tips = 2131230988;
        /**
         * This value (2131230994) sits between bd_wallet_no_record (2131230993) and
         * bd_wallet_non_wifi_info (2131230995) below, not after bd_wallet_next_update_tips
         * (2131230988) above.
         */
        public static final int bd_wallet_non_update_home_index_btn = 2131230994;
        public static final int bd_wallet_nfc_buscard_card_tips = 2131230989;
        public static final int bd_wallet_nfc_delete_card = 2131230990;
        public static final int bd_wallet_nfc_empty_cards = 2131230991;
        public static final int bd_wallet_no_record = 2131230993;
        public static final int bd_wallet_non_wifi_info = 2131230995;
        public static final int bd_wallet_not_login = 2131230996;
        public static final int bd_wallet_own_parent_banks = 2131230997;
        public static final int bd_wallet_own_support_banks = 2131230998;
        public static final int bd_wallet_passfree_no_pwd_tips = 2131230999;
        public static final int bd_wallet_passfree_no_pwd_toset = 2131231000;
        public static final int bd_wallet_passfree_pwdcheck_tip = 2131231001;
        public static final int bd_wallet_passfree_pwdcheck_title = 2131231002;
        public static final int bd_wallet_passfree_save = 2131231003;
        public static final int bd_wallet_passfree_save_success_tips = 2131231004;
        public static final int bd_wallet_passfree_title = 2131231005;
        public static final int bd_wallet_pay_by_order_price = 2131231006;
        public static final int bd_wallet_pay_handling = 2131231007;
        public static final int bd_wallet_pay_pwd_free_pp = 2131231008;
        public static final int bd_wallet_pay_security = 2131231009;
        public static final int bd_wallet_pay_security_auth = 2131231010;
        public static final int bd_wallet_pay_security_contact = 2131231011;
        public static final int bd_wallet_pay_security_desp_1 = 2131231012;
        public static final int bd_wallet_pay_security_desp_2 = 2131231013;
        public static final int bd_wallet_pay_security_pp = 2131231014;
        public static final int bd_wallet_pay_security_pp_tip = 2131231015;
        public static final int bd_wallet_pay_security_pp_tip1 = 2131231016;
        public static final int bd_wallet_pay_security_prompt_set = 2131231017;
        public static final int bd_wallet_pay_security_protection = 2131231018;
        public static final int bd_wallet_pay_security_protection_install = 2131231019;
        public static final int bd_wallet_pay_security_protection_message_install = 2131231020;
        public static final int bd_wallet_pay_security_protection_message_update = 2131231021;
        public static final int bd_wallet_pay_security_protection_update = 2131231022;
        public static final int bd_wallet_pay_security_services_tip = 2131231023;
        public static final int bd_wallet_pay_security_set_fail = 2131231024;
        public static final int bd_wallet_pay_security_set_pay_pwd_tip = 2131231025;
        public static final int bd_wallet_pay_security_set_success = 2131231026;
        public static final int bd_wallet_pay_security_tip = 2131231027;
        public static final int bd_wallet_pay_security_title = 2131231028;
        public static final int bd_wallet_pay_securtiy_faq = 2131231029;
        public static final int bd_wallet_pay_setting = 2131231030;
        public static final int bd_wallet_pay_success = 2131231031;
        public static final int bd_wallet_payresult_title = 2131231032;
        public static final int bd_wallet_payway = 2131231033;
        public static final int bd_wallet_phone_pwd = 2131231034;
        public static final int bd_wallet_please_input_correct_charge_amount = 2131231035;
        public static final int bd_wallet_plugin_title = 2131231036;
        public static final int bd_wallet_pwd_pay = 2131231037;
        public static final int bd_wallet_rece_time = 2131231038;
        public static final int bd_wallet_received = 2131231039;
        public static final int bd_wallet_refresh_time = 2131231040;
        public static final int bd_wallet_reload = 2131231041;
        public static final int bd_wallet_save_yuan = 2131231042;
        public static final int bd_wallet_save_yuan_trans = 2131231043;
        public static final int bd_wallet_scheme = 2131231044;
        public static final int bd_wallet_set_phone_pwd = 2131231045;
        public static final int bd_wallet_sign_state_pp = 2131231046;
        public static final int bd_wallet_sp_name = 2131231047;
        public static final int bd_wallet_sp_no = 2131231048;
        public static final int bd_wallet_tab_bill = 2131231049;
        public static final int bd_wallet_tab_bill_from_mobile = 2131231050;
        public static final int bd_wallet_tab_coupon = 2131231051;
        public static final int bd_wallet_to_sp = 2131231052;
        public static final int bd_wallet_trans_cancel = 2131231053;
        public static final int bd_wallet_trans_detail = 2131231054;
        public static final int bd_wallet_trans_detail_for_mobile = 2131231055;
        public static final int bd_wallet_trans_no = 2131231056;
        public static final int bd_wallet_trans_price = 2131231057;
        public static final int bd_wallet_trans_refund_enter = 2131231058;
        public static final int bd_wallet_trans_refund_help;
        public static final int bd_wallet_trans_refund_help_title = 2131231060;
        public static final int bd_wallet_trans_refund_node_bank = 2131231061;
        public static final int bd_wallet_trans_refund_node_start = 2131231062;
        public static final int bd_wallet_trans_refund_node_success = 2131231063;
        public static final int bd_wallet_trans_refund_node_wallet = 2131231064;
        public static final int bd_wallet_trans_remark = 2131231065;
        public static final int bd_wallet_trans_sucess = 2131231066;
        public static final int bd_wallet_trans_time = 2131231067;
        public static final int bd_wallet_trans_type = 2131231068;
        public static final int bd_wallet_transfer_price = 2131231069;
        public static final int bd_wallet_transfer_to = 2131231070;
        public static final int bd_wallet_unbind_card_success = 2131231071;
        public static final int bd_wallet_unbind_sms_code_has_sent = 2131231072;
        public static final int bd_wallet_unlogin_tip = 2131231073;
        public static final int bd_wallet_update_again_btn = 2131231074;
        public static final int bd_wallet_update_btn = 2131231075;
        public static final int bd_wallet_update_ret_home_index_btn = 2131231076;
        public static final int bd_wallet_verify_card = 2131231077;
        public static final int bd_wallet_verify_card_add = 2131231078;
        public static final int bd_wallet_verify_card_list = 2131231079;
        public static final int bd_wallet_withdraw = 2131231080;
        public static final int bd_wallet_withdraw_all = 2131231081;
        public static final int bd_wallet_withdraw_btn_add_card_txt = 2131231082;
        public static final int bd_wallet_withdraw_btn_txt = 2131231083;
        public static final int bd_wallet_withdraw_info_dialog_title = 2131231084;
        public static final int bd_wallet_withdraw_no_card = 2131231085;
        public static final int bd_wallet_withdraw_no_card_add = 2131231086;
        public static final int bd_wallet_withdraw_no_enable_card = 2131231087;
        public static final int bd_wallet_withdraw_no_password = 2131231088;
        public static final int bd_wallet_withdraw_result = 2131231089;
        public static final int bd_wallet_withdraw_sel_bank_card_weihao = 2131231090;
        public static final int bd_wallet_withdraw_setpassword = 2131231091;
        public static final int bd_wallet_withdraw_to_bank_tip = 2131231092;
        public static final int bd_wallet_withdraw_top_tip = 2131231093;
        public static final int bd_wallet_withdraw_verify_btn_txt = 2131231094;
        public static final int bd_wallet_withhold_pay_button = 2131231095;
        public static final int bd_wallet_withhold_protocal = 2131231096;
        public static final int bd_wallet_withhold_protocal_title = 2131231097;
        public static final int bd_wallet_withhold_success = 2131231098;
        public static final int bd_wallet_withhold_tips = 2131231099;
        public static final int bd_wallet_withhold_title = 2131231100;
        public static final int bd_wallet_yuan;

        /**
         * app_name (2131230841) is lower than every bd_wallet_ value above. Grouping by prefix
         * here says nothing about numeric order.
         */
        public static final int app_name = 2131230841;
        public static final int collection_code_bitmap_tosave_help_no_recvname_tip = 2131231126;
        public static final int collection_code_bitmap_tosave_help_tip = 2131231127;
        public static final int collection_code_goto_balance = 2131231128;
        public static final int collection_code_no_RNAuth_tip = 2131231129;

        /**
         * The two description fields (2131231117, 2131231118) come before the compare fields
         * (2131231114 to 2131231116) and before the camera failure ids (2131231113, 2131231107).
         * Within this group the numbers run the opposite way from the lines.
         */
        public static final int card_detection_description1 = 2131231117;
        public static final int card_detection_description2 = 2131231118;
        public static final int card_detection_compare_confirm = 2131231114;
        public static final int card_detection_compare_text1 = 2131231115;
        public static final int card_detection_compare_text2 = 2131231116;
        public static final int card_detection_carmera_failed = 2131231113;
        public static final int camera_decode_bitmap_failed = 2131231107;

    }

    /**
     * Style identifiers. All but one are literal constants and follow the rules noted on the outer
     * class.
     */
    public static final class Styles {
        public static final int CameraMist = 2131558405;
        /**
         * This is a blank final assigned only in the static block at the end of this class, so it
         * is not a compile-time constant. Other classes read it through Styles at run time, and
         * that first read triggers Styles initialization. It cannot be used as a switch case label
         * or annotation value. If a literal replaces the static assignment, the block must lose
         * its assignment too, because a final field may be assigned only once.
         */
        public static final int PopWindowSelectAnim;
        public static final int LoadingDialog = 2131558432;

        /**
         * The two activity animation styles are adjacent, 2131558409 and 2131558410. The theme
         * fields after them jump to 2131558413 and on, and EbpayThemeActivit (2131558412) comes
         * later in the list.
         */
        public static final int EbpayActivityAnim = 2131558409;
        public static final int EbpayActivityAnim2 = 2131558410;
        public static final int EbpayThemeActivitTranslucent = 2131558413;
        public static final int EbpayThemeActivityBase = 2131558414;
        public static final int EbpayThemeActivityWelcome = 2131558415;
        public static final int EbpayThemeActivityWelcome_CustomAnimation = 2131558416;
        public static final int EbpayThemeActivit = 2131558412;
        public static final int EbpayTranslucentActivityAnim = 2131558419;
        public static final int DialogWindowAnim = 2131558408;
        public static final int EbpayPromptDialog = 2131558411;
        public static final int EbpayThemeDatePickDialog = 2131558418;
        public static final int EbpayThemeActivityWelcome_Dialog = 2131558417;
        public static final int WalletTheme = 2131558440;
        public static final int WalletTheme_Translucent = 2131558441;
        public static final int WalletTheme_TranslucentDialog = 2131558442;
        /**
         * The three divider styles are consecutive (2131558444, 2131558445, 2131558446).
         * bd_wallet_next_btn (2131558447) follows them numerically even though it is declared
         * after the title bar style.
         */
        public static final int bd_wallet_divier_left_margin = 2131558444;

        public static final int bd_wallet_divier_long = 2131558445;
        public static final int bd_wallet_divier_short = 2131558446;
        public static final int bd_wallet_plugin_update_progressbar = 2131558448;
        public static final int bd_wallet_safekeyboard_popwindown_anim = 2131558449;
        public static final int bd_wallet_title_bar_title = 2131558450;
        public static final int bd_wallet_next_btn = 2131558447;
        public static final int wallet_titlebar_center_text = 2131558487;
        public static final int wallet_titlebar_left_close_text = 2131558489;
        public static final int wallet_titlebar_center_safe_tip = 2131558486;
        public static final int wallet_titlebar_left_imgzone2_img = 2131558491;
        public static final int wallet_titlebar_left_imgzone2 = 2131558490;
        public static final int wallet_titlebar_left_imgzone2_notify = 2131558492;
        public static final int wallet_titlebar_left_close_img = 2131558488;
        public static final int wallet_title = 2131558484;
        public static final int wallet_titlebar_right_imgzone2 = 2131558493;
        public static final int wallet_titlebar_right_imgzone2_notify = 2131558494;
        public static final int wallet_titlebar_bottom_seperator = 2131558485;

        /**
         * Base text styles. Each has a _singline partner below whose value is exactly one higher,
         * for example 2131558465 and 2131558466, or 2131558481 and 2131558482. The adadad pair
         * (2131558479, 2131558480) is declared last but is numbered below the cccccc pair. Keep
         * each pair matched by name, not by position in either list.
         */
        public static final int wallet_base_text_222222_28px = 2131558465;
        public static final int wallet_base_text_222222_32px = 2131558467;
        public static final int wallet_base_text_222222_36px = 2131558469;
        public static final int wallet_base_text_666666_30px = 2131558471;
        public static final int wallet_base_text_666666_32px = 2131558473;
        public static final int wallet_base_text_666666_34px = 2131558475;
        public static final int wallet_base_text_999999_24px = 2131558477;
        public static final int wallet_base_text_cccccc_28px = 2131558481;
        public static final int wallet_base_text_adadad_28px = 2131558479;

        /**
         * Each value here equals its base style above plus one. 2131558466 pairs with 2131558465,
         * and 2131558480 pairs with 2131558479.
         */
        public static final int wallet_base_text_222222_28px_singline = 2131558466;
        public static final int wallet_base_text_222222_32px_singline = 2131558468;
        public static final int wallet_base_text_222222_36px_singline = 2131558470;
        public static final int wallet_base_text_666666_30px_singline = 2131558472;
        public static final int wallet_base_text_666666_32px_singline = 2131558474;
        public static final int wallet_base_text_666666_34px_singline = 2131558476;
        public static final int wallet_base_text_999999_24px_singline = 2131558478;
        public static final int wallet_base_text_cccccc_28px_singline = 2131558482;
        public static final int wallet_base_text_adadad_28px_singline = 2131558480;

        /**
         * The button styles are declared out of order. commonButton is 2131558464 while
         * borderButton is 2131558461, borderText is 2131558462 and the dialog animation is
         * 2131558463.
         */
        public static final int wallet_base_commonButton_style = 2131558464;
        public static final int wallet_base_borderButton_style = 2131558461;
        public static final int wallet_base_borderText_style = 2131558462;
        public static final int wallet_base_bottom_dialog_anim = 2131558463;

        public static final int wallet_bindcard_edittext_style = 2131558483;
        public static final int IdcardDetectStyle = 2131558421;
        public static final int Voiceprint = 2131558439;

        /**
         * The six transfer styles run in steps of one, from 2131558455 to 2131558460, in the same
         * order as declared.
         */
        public static final int transfer_bank_card_input_tv = 2131558455;
        public static final int transfer_bank_card_tip_tv = 2131558456;
        public static final int transfer_item_img_tip = 2131558457;
        public static final int transfer_item_input_tv = 2131558458;
        public static final int transfer_item_tip_tv = 2131558459;
        public static final int transfer_money_input_tv = 2131558460;

        public static final int title_center_safe_icon = 2131558454;
        public static final int bd_wallet_custom_dialog_theme = 2131558443;
        public static final int EditCommonStyle = 2131558420;

        static {
            // This static initializer runs once, when Styles is first initialized, and is the only
            // place PopWindowSelectAnim gets its value. Deleting the assignment leaves the final
            // field unassigned, which does not compile. Every read of that field sees 2131558433
            // only after this block has run.
            PopWindowSelectAnim = 2131558433;
        }
    }

}
