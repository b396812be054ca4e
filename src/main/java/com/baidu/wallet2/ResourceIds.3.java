package com.baidu.wallet2;

/**
 * Holds int constants only; the class is final and every member is static, so the values are read
 * through the class name and never through an instance. Each constant with an initializer here is
 * a compile-time constant, so Java copies its value into every class that reads it. Changing a
 * number here has no effect on callers until they are recompiled too.
 */
public final class ResourceIds {
    /**
     * String resource ids, listed in name order with values that rise down the list. Each id
     * should appear once. Nothing here checks for duplicates, so two names given the same number
     * would resolve to the same entry.
     */
    public static final class StringIds {
        /**
         * Neighbouring names that have no gap between them differ by exactly 1. Here
         * ebpay_wallet_discount_tip is 2131231484 and ebpay_withdraw_beyond_amount is 2131231485.
         * Inserting a name partway through a run would push every later value in that run up by
         * one.
         */
        public static final int ebpay_wallet_discount_tip = 2131231484;
        public static final int ebpay_withdraw_beyond_amount = 2131231485;
        public static final int ebpay_withdraw_failed = 2131231486;
        public static final int ebpay_withdraw_success = 2131231487;
        public static final int ebpay_withdraw_success_ret = 2131231488;
        public static final int ebpay_withdraw_success_tips = 2131231489;
        public static final int ebpay_year_month = 2131231490;
        public static final int ebpay_yuan = 2131231491;
        public static final int ebpay_zhuanzhuang = 2131231492;
        public static final int fp_get_data_fail;
        public static final int fp_img = 2131231502;
        public static final int fp_not_login = 2131231503;
        public static final int fp_pay_cancel = 2131231504;
        public static final int fresh_code_tips = 2131231505;
        /**
         * Values jump from 2131231505 to 2131231642 here while the names stay in order. The
         * numbering skips the ranges between listed names, so code must not assume the next name
         * in this class has the next number.
         */
        public static final int open_scancode_btn_tips = 2131231642;
        public static final int pay_code_tips = 2131231680;
        public static final int price_format = 2131231683;
        public static final int save_format = 2131231726;
        public static final int scan_code_add_bank_card = 2131231727;
        public static final int scan_code_back = 2131231728;
        public static final int scan_code_btn_scan = 2131231729;
        public static final int scan_code_btn_show = 2131231730;
        public static final int scan_code_change_bank_card = 2131231731;
        public static final int scan_code_check_sms_no_phone_num = 2131231732;
        public static final int scan_code_close_too_much = 2131231733;
        public static final int scan_code_fresh_tips = 2131231734;
        public static final int scan_code_go_bind_card = 2131231735;
        public static final int scan_code_pay_price = 2131231736;
        public static final int scan_code_pay_type = 2131231737;
        public static final int scan_code_protocol = 2131231738;
        public static final int scan_code_user_close_scancode = 2131231739;
        public static final int scan_code_user_close_success_tip = 2131231740;
        public static final int scan_code_user_help = 2131231741;
        public static final int scan_code_user_more = 2131231742;
        public static final int scan_code_user_reopen_tip = 2131231743;
        public static final int scan_code_user_rule = 2131231744;
        /**
         * From show_code_help_tips onward, the values and names pick up a long dense run:
         * walet_base_card_num_prefix at 2131231796 is followed one step at a time through the
         * wallet_ entries.
         */
        public static final int show_code_help_tips = 2131231756;
        /**
         * These two entries precede every wallet_ entry because their prefix sorts first. Their
         * numbers, 2131231796 and 2131231797, sit directly below wallet_alipay_jd_wx_pay_tips at
         * 2131231798.
         */
        public static final int walet_base_card_num_prefix = 2131231796;
        public static final int walet_base_sms_input_tip = 2131231797;
        public static final int wallet_alipay_jd_wx_pay_tips = 2131231798;
        public static final int wallet_alipay_wx_jd_copy_success = 2131231799;
        public static final int wallet_baizhuanfen = 2131231800;
        public static final int wallet_baizhuanfen_help_ti1 = 2131231801;
        public static final int wallet_baizhuanfen_help_ti1_content = 2131231802;
        public static final int wallet_baizhuanfen_help_ti2 = 2131231803;
        public static final int wallet_baizhuanfen_help_ti2_content = 2131231804;
        public static final int wallet_baizhuanfen_help_ti3 = 2131231805;
        public static final int wallet_baizhuanfen_help_ti3_content = 2131231806;
        public static final int wallet_baizhuanfen_in_format = 2131231807;
        public static final int wallet_baizhuanfen_new_look_tip = 2131231808;
        public static final int wallet_baizhuanfen_new_no_tip = 2131231809;
        public static final int wallet_baizhuanfen_out_format = 2131231810;
        public static final int wallet_baizhuanfen_tip = 2131231811;
        public static final int wallet_balance_check_state = 2131231812;
        public static final int wallet_balance_detail_bt = 2131231813;
        public static final int wallet_balance_do_auth = 2131231814;
        public static final int wallet_balance_do_auth_finish = 2131231815;
        public static final int wallet_balance_history = 2131231816;
        public static final int wallet_balance_history_empty = 2131231817;
        public static final int wallet_balance_titile = 2131231818;
        public static final int wallet_balance_trans_all = 2131231819;
        public static final int wallet_balance_trans_detail = 2131231820;
        public static final int wallet_balance_trans_detail_income = 2131231821;
        public static final int wallet_balance_trans_detail_outcome = 2131231822;
        public static final int wallet_balance_trans_detail_remark = 2131231823;
        public static final int wallet_balance_trans_detail_trans_di = 2131231824;
        public static final int wallet_balance_trans_detail_trans_time = 2131231825;
        public static final int wallet_balance_trans_detail_trans_type = 2131231826;
        public static final int wallet_balance_trans_in_empty = 2131231827;
        public static final int wallet_balance_trans_income = 2131231828;
        public static final int wallet_balance_trans_out_empty = 2131231829;
        public static final int wallet_balance_trans_outcome = 2131231830;
        public static final int wallet_bank_info_change = 2131231831;
        public static final int wallet_bankcard_detect_tips = 2131231832;
        public static final int wallet_bankcard_detect_to_detect = 2131231833;
        public static final int wallet_bankcard_manue_input = 2131231834;
        public static final int wallet_bankcard_ok = 2131231835;
        public static final int wallet_bankcard_promo = 2131231836;
        public static final int wallet_bankcard_result_check = 2131231837;
        public static final int wallet_bankcard_scan_bankcard = 2131231838;
        public static final int wallet_bankcard_scan_hint = 2131231839;
        public static final int wallet_base_account = 2131231840;
        public static final int wallet_base_actual_payment = 2131231841;
        public static final int wallet_base_apply_success = 2131231842;
        public static final int wallet_base_bank_handling = 2131231843;
        public static final int wallet_base_bind_success = 2131231844;
        public static final int wallet_base_buscard_setting_tip = 2131231845;
        public static final int wallet_base_buscard_setting_tip_close = 2131231846;
        public static final int wallet_base_buscard_setting_tip_open = 2131231847;
        public static final int wallet_base_charge = 2131231848;
        public static final int wallet_base_close = 2131231849;
        public static final int wallet_base_confirm_pay = 2131231850;
        public static final int wallet_base_discountamount = 2131231851;
        public static final int wallet_base_fp_fix_sure = 2131231852;
        public static final int wallet_base_fp_fix_tip = 2131231853;
        public static final int wallet_base_help_phone_no_dial = 2131231854;
        public static final int wallet_base_loading = 2131231855;
        public static final int wallet_base_loading_new = 2131231856;
        public static final int wallet_base_loading_new_for_la = 2131231857;
        public static final int wallet_base_login_fail = 2131231858;
        public static final int wallet_base_low_sdkversion_tip = 2131231859;
        public static final int wallet_base_mode_credit = 2131231860;
        public static final int wallet_base_mode_debit = 2131231861;
        public static final int wallet_base_more_discount = 2131231862;
        public static final int wallet_base_multi_window_close = 2131231863;
        public static final int wallet_base_multi_window_tips = 2131231864;
        public static final int wallet_base_next_step;
        public static final int wallet_base_no_more = 2131231866;
        public static final int wallet_base_no_network = 2131231867;
        public static final int wallet_base_no_network_reason = 2131231868;
        public static final int wallet_base_no_storage_permission = 2131231869;
        public static final int wallet_base_originalprie = 2131231870;
        public static final int wallet_base_payresult_goto_next = 2131231871;
        public static final int wallet_base_phone_charge = 2131231872;
        public static final int wallet_base_phone_not_surport_nfc = 2131231873;
        public static final int wallet_base_please_login = 2131231874;
        public static final int wallet_base_pull_refresh_pull_tips = 2131231875;
        public static final int wallet_base_pull_refresh_tips = 2131231876;
        public static final int wallet_base_refresh_loading = 2131231877;
        public static final int wallet_base_refresh_pull_down = 2131231878;
        public static final int wallet_base_refresh_release = 2131231879;
        public static final int wallet_base_result_time = 2131231880;
        /**
         * The ten digit keys hold consecutive values, so key_0 + n gives key_n for the shown
         * numbers. For example, 2131231881 + 9 = 2131231890, which is key_9. Any code that derives
         * a key id by adding a digit depends on this spacing, and it holds only while no other
         * name falls between key_0 and key_9.
         */
        public static final int wallet_base_safekeyboard_key_0 = 2131231881;
        public static final int wallet_base_safekeyboard_key_1 = 2131231882;
        public static final int wallet_base_safekeyboard_key_2 = 2131231883;
        public static final int wallet_base_safekeyboard_key_3 = 2131231884;
        public static final int wallet_base_safekeyboard_key_4 = 2131231885;
        public static final int wallet_base_safekeyboard_key_5 = 2131231886;
        public static final int wallet_base_safekeyboard_key_6 = 2131231887;
        public static final int wallet_base_safekeyboard_key_7 = 2131231888;
        public static final int wallet_base_safekeyboard_key_8 = 2131231889;
        public static final int wallet_base_safekeyboard_key_9 = 2131231890;
        /**
         * key_X follows key_9 directly at 2131231891, one above key_9. Adding 10 to key_0 lands on
         * it, so a digit-offset lookup must stay within 0 to 9 to avoid returning this key.
         */
        public static final int wallet_base_safekeyboard_key_X = 2131231891;
        public static final int wallet_base_safekeyboard_title = 2131231892;
        public static final int wallet_base_security_pp_top_banner = 2131231893;
        public static final int wallet_base_select_phone_cancel = 2131231894;
        public static final int wallet_base_select_phone_fail = 2131231895;
        public static final int wallet_base_set_pwd_click = 2131231896;
        public static final int wallet_base_set_pwd_tips = 2131231897;
        public static final int wallet_base_skip = 2131231898;
        public static final int wallet_base_title_cashback_money = 2131231899;
        public static final int wallet_base_traffic = 2131231900;
        public static final int wallet_base_traffic_intro = 2131231901;
        public static final int wallet_base_unbind_tip = 2131231902;
        public static final int wallet_base_unit = 2131231903;
        public static final int wallet_base_verify_phone_no = 2131231904;
        public static final int wallet_base_withdraw_success = 2131231905;
        public static final int wallet_base_wrong_number = 2131231906;
        public static final int wallet_bindcard_addnewcard_tip = 2131231907;
        public static final int wallet_bindcard_selectcard_tip = 2131231908;
        public static final int wallet_bindcard_usenewcard_tip = 2131231909;
        public static final int wallet_camera_blank = 2131231910;
        public static final int wallet_camera_error = 2131231911;
        public static final int wallet_camera_placeholder = 2131231912;
        public static final int wallet_camera_promo = 2131231913;
        public static final int wallet_cancel = 2131231914;
        public static final int wallet_card_num = 2131231915;
        public static final int wallet_cashback = 2131231916;
        public static final int wallet_cashback_desc = 2131231917;
        public static final int wallet_cashback_no_tip = 2131231918;
        public static final int wallet_change_pay_type = 2131231919;
        public static final int wallet_change_pay_type_tips = 2131231920;
        public static final int wallet_complete_info = 2131231921;
        public static final int wallet_confirm_order_title = 2131231922;
        public static final int wallet_confirm_pay_order_button = 2131231923;
        public static final int wallet_confirm_pay_order_pay_tips = 2131231924;
        public static final int wallet_confirm_pay_order_price_tips = 2131231925;
        public static final int wallet_confirm_pay_order_sp_tips = 2131231926;
        public static final int wallet_conversion = 2131231927;
        public static final int wallet_couponlist_empty_tip = 2131231928;
        public static final int wallet_curr_baizhuanfen = 2131231929;
        public static final int wallet_dian = 2131231930;
        public static final int wallet_fp_button_disable = 2131231931;
        public static final int wallet_fp_charge_now = 2131231932;
        public static final int wallet_fp_charge_phone = 2131231933;
        public static final int wallet_fp_charge_record = 2131231934;
        public static final int wallet_fp_charge_traffic = 2131231935;
        public static final int wallet_fp_common_problem = 2131231936;
        public static final int wallet_fp_discount = 2131231937;
        public static final int wallet_fp_face_not_have = 2131231938;
        public static final int wallet_fp_face_try_later = 2131231939;
        public static final int wallet_fp_fix_sure = 2131231940;
        public static final int wallet_fp_fix_tip = 2131231941;
        public static final int wallet_fp_history_clear = 2131231942;
        public static final int wallet_fp_mobile_bind = 2131231943;
        public static final int wallet_fp_mobile_hint = 2131231944;
        public static final int wallet_fp_mobile_not_in_contacts = 2131231945;
        public static final int wallet_fp_my_number = 2131231946;
        public static final int wallet_fp_no_faces = 2131231947;
        public static final int wallet_fp_no_permision_or_null = 2131231948;
        public static final int wallet_fp_pay_success = 2131231949;
        public static final int wallet_fp_phone_lobby = 2131231950;
        public static final int wallet_fp_phone_no_contact_permission_btn_ok = 2131231951;
        public static final int wallet_fp_phone_no_contact_permission_content = 2131231952;
        public static final int wallet_fp_phone_no_contact_permission_title = 2131231953;
        public static final int wallet_fp_phone_not_correct = 2131231954;
        public static final int wallet_fp_price = 2131231955;
        public static final int wallet_fp_price_not_pay = 2131231956;
        public static final int wallet_fp_promotion = 2131231957;
        public static final int wallet_fp_promotion_return = 2131231958;
        public static final int wallet_fp_promotion_tip = 2131231959;
        public static final int wallet_fp_result_string = 2131231960;
        public static final int wallet_fp_select_null_number = 2131231961;
        public static final int wallet_fp_select_phone_fail = 2131231962;
        public static final int wallet_fp_select_wrong_number = 2131231963;
        public static final int wallet_fp_sell_price = 2131231964;
        public static final int wallet_fp_wrong_number = 2131231965;
        public static final int wallet_get_score_fail = 2131231966;
        public static final int wallet_hce_amount_lack = 2131231967;
        public static final int wallet_hce_close_service = 2131231968;
        public static final int wallet_hce_conn_pos_succ = 2131231969;
        public static final int wallet_hce_do_auth = 2131231970;
        public static final int wallet_hce_i_got_it = 2131231971;
        public static final int wallet_hce_login_tips = 2131231972;
        public static final int wallet_hce_near_pos_tips = 2131231973;
        public static final int wallet_hce_nonepwd_tips = 2131231974;
        public static final int wallet_hce_open = 2131231975;
        public static final int wallet_hce_open_alert_win_tips = 2131231976;
        public static final int wallet_hce_open_hce_tips = 2131231977;
        public static final int wallet_hce_open_service_tips = 2131231978;
        public static final int wallet_hce_pay_failed = 2131231979;
        public static final int wallet_hce_pay_succ = 2131231980;
        public static final int wallet_hce_pop_window = 2131231981;
        public static final int wallet_hce_remind_me = 2131231982;
        public static final int wallet_hce_set_pwd = 2131231983;
        public static final int wallet_hce_set_pwd_next_time = 2131231984;
        public static final int wallet_hce_set_pwd_tips = 2131231985;
        public static final int wallet_hce_tips = 2131231986;
        public static final int wallet_hce_tips_entry = 2131231987;
        public static final int wallet_hce_title = 2131231988;
        public static final int wallet_hce_touch_position = 2131231989;
        public static final int wallet_hce_trans_record = 2131231990;
        public static final int wallet_hce_turnon = 2131231991;
        public static final int wallet_hce_turnon_bindcard = 2131231992;
        public static final int wallet_hce_user_help = 2131231993;
        public static final int wallet_hce_users_help = 2131231994;
        public static final int wallet_hce_waiting = 2131231995;
        public static final int wallet_home_bi = 2131231996;
        public static final int wallet_home_bindcard = 2131231997;
        public static final int wallet_home_coupon_canuse = 2131231998;
        public static final int wallet_home_feedback = 2131231999;
        /**
         * The values cross from 2131231999 to 2131232000 here with no gap. The run is still
         * continuous by single steps, even though the digit count of the tail changes.
         */
        public static final int wallet_home_login_cashback_default = 2131232000;
        public static final int wallet_home_login_text = 2131232001;
        public static final int wallet_home_none = 2131232002;
        public static final int wallet_home_receiveble = 2131232003;
        public static final int wallet_home_safe_pay = 2131232004;
        public static final int wallet_home_shading_tip_days = 2131232005;
        public static final int wallet_home_shading_tip_default = 2131232006;
        public static final int wallet_home_title_safe_tip = 2131232007;
        public static final int wallet_home_user_level = 2131232008;
        public static final int wallet_home_user_name = 2131232009;
        public static final int wallet_home_user_title = 2131232010;
        public static final int wallet_lightapp_close = 2131232011;
        public static final int wallet_lightapp_contact_no_contact = 2131232012;
        public static final int wallet_lightapp_contact_please_select_phone = 2131232013;
        public static final int wallet_lightapp_contact_title = 2131232014;
        public static final int wallet_lightapp_refresh = 2131232015;
        public static final int wallet_lightapp_return = 2131232016;
        public static final int wallet_lightapp_share = 2131232017;
        public static final int wallet_lightapp_url_outer = 2131232018;
        public static final int wallet_need_improve = 2131232019;
        public static final int wallet_need_varify = 2131232020;
        public static final int wallet_nfc_begin_charge = 2131232021;
        public static final int wallet_nfc_buscard_amount_over_limit_tip = 2131232022;
        public static final int wallet_nfc_buscard_cardinfo = 2131232023;
        public static final int wallet_nfc_buscard_cardlists_delete = 2131232024;
        public static final int wallet_nfc_buscard_cardlists_dialog_rename = 2131232025;
        public static final int wallet_nfc_buscard_cardlists_modify_card_error_empty_tips = 2131232026;
        public static final int wallet_nfc_buscard_cardlists_modify_card_error_tips = 2131232027;
        public static final int wallet_nfc_buscard_cardlists_modify_card_name = 2131232028;
        public static final int wallet_nfc_buscard_cardlists_modify_card_tips = 2131232029;
        public static final int wallet_nfc_buscard_cardlists_rename = 2131232030;
        public static final int wallet_nfc_buscard_cardno_format = 2131232031;
        public static final int wallet_nfc_buscard_charge_result_card_banlance = 2131232032;
        public static final int wallet_nfc_buscard_charge_result_cardno = 2131232033;
        public static final int wallet_nfc_buscard_charge_result_cardno_beizhu = 2131232034;
        public static final int wallet_nfc_buscard_charge_result_charge_success_btn = 2131232035;
        public static final int wallet_nfc_buscard_charge_result_deal_time = 2131232036;
        public static final int wallet_nfc_buscard_charge_result_error = 2131232037;
        public static final int wallet_nfc_buscard_charge_result_error_feedback = 2131232038;
        public static final int wallet_nfc_buscard_charge_result_error_for_help = 2131232039;
        public static final int wallet_nfc_buscard_charge_result_error_tip1 = 2131232040;
        public static final int wallet_nfc_buscard_charge_result_error_tip2 = 2131232041;
        public static final int wallet_nfc_buscard_charge_result_go_call_btn = 2131232042;
        public static final int wallet_nfc_buscard_charge_result_go_detail_btn = 2131232043;
        public static final int wallet_nfc_buscard_charge_result_go_main_btn = 2131232044;
        public static final int wallet_nfc_buscard_charge_result_order_no = 2131232045;
        public static final int wallet_nfc_buscard_charge_result_success_tip = 2131232046;
        public static final int wallet_nfc_buscard_charge_result_success_tip2 = 2131232047;
        public static final int wallet_nfc_buscard_charge_result_title = 2131232048;
        public static final int wallet_nfc_buscard_docharge_address_tip = 2131232049;
        public static final int wallet_nfc_buscard_docharge_cardno_tip = 2131232050;
        public static final int wallet_nfc_buscard_docharge_charge = 2131232051;
        public static final int wallet_nfc_buscard_docharge_charge_tip_bj = 2131232052;
        public static final int wallet_nfc_buscard_docharge_charge_tip_hz = 2131232053;
        public static final int wallet_nfc_buscard_docharge_chargenum_tip = 2131232054;
        /**
         * Names are used exactly as declared, including repeated underscores. A lookup that builds
         * the name as text must reproduce it character for character, or it refers to a different
         * constant.
         */
        public static final int wallet_nfc_buscard_docharge_confirm__unbind_failure = 2131232055;
        public static final int wallet_nfc_buscard_docharge_confirm__unbind_failure_giveup = 2131232056;
        public static final int wallet_nfc_buscard_docharge_confirm_continue_unbind_change_mobile = 2131232057;
        public static final int wallet_nfc_buscard_docharge_confirm_continue_unbind_charge_unbind = 2131232058;
        public static final int wallet_nfc_buscard_docharge_confirm_continue_unbind_tips = 2131232059;
        public static final int wallet_nfc_buscard_docharge_confirm_continue_unbind_tips_failure = 2131232060;
        public static final int wallet_nfc_buscard_docharge_confirm_continue_unbind_title = 2131232061;
        public static final int wallet_nfc_buscard_docharge_identity_hint = 2131232062;
        public static final int wallet_nfc_buscard_docharge_identity_tip = 2131232063;
        public static final int wallet_nfc_buscard_docharge_mobile_hint = 2131232064;
        public static final int wallet_nfc_buscard_docharge_mobile_tip = 2131232065;
        public static final int wallet_nfc_buscard_docharge_name_hint = 2131232066;
        public static final int wallet_nfc_buscard_docharge_name_tip = 2131232067;
        public static final int wallet_nfc_buscard_docharge_query_failure_exit_tip = 2131232068;
        public static final int wallet_nfc_buscard_docharge_query_failure_tip = 2131232069;
        public static final int wallet_nfc_buscard_docharge_query_failure_tryagain_tip = 2131232070;
        public static final int wallet_nfc_buscard_docharge_select_faces_again = 2131232071;
        public static final int wallet_nfc_buscard_docharge_title = 2131232072;
        public static final int wallet_nfc_buscard_error = 2131232073;
        public static final int wallet_nfc_buscard_face_input_tip = 2131232074;
        public static final int wallet_nfc_buscard_goto_open_walletnfc_btntip = 2131232075;
        public static final int wallet_nfc_buscard_h5_title = 2131232076;
        public static final int wallet_nfc_buscard_help = 2131232077;
        public static final int wallet_nfc_buscard_help_tip1 = 2131232078;
        public static final int wallet_nfc_buscard_help_tip1_1 = 2131232079;
        public static final int wallet_nfc_buscard_help_tip2 = 2131232080;
        public static final int wallet_nfc_buscard_help_tip2_1 = 2131232081;
        public static final int wallet_nfc_buscard_help_tip3 = 2131232082;
        public static final int wallet_nfc_buscard_help_tip4_1 = 2131232083;
        public static final int wallet_nfc_buscard_help_tip4_2 = 2131232084;
    }
}
