/*
 * Maps resource names to fixed int identifiers and groups them by kind into nested classes:
 * strings, styles, layouts, view ids, two drawable classes, animations and colours. No method runs
 * here and no value changes after class initialization, so nothing needs to be called in any
 * order. Styles, Drawable2, Anim and Color2 declare a few fields with no initializer and set them
 * in a static block. Unlike the other constants, those fields are not copied into callers. Reading
 * one of them initializes its nested class at run time. The same field name may appear in several
 * nested classes with unrelated values, because each class is its own namespace.
 */
package com.baidu.wallet2;

/**
 * Resource identifiers. The StringIds nested class holds the string resource identifiers
 * for the collection code and ebpay screens.
 */
/**
 * Holds int constants only; the class is final and every member is static, so the values are read
 * through the class name and never through an instance. Each constant with an initializer here is
 * a compile-time constant, so Java copies its value into every class that reads it. Changing a
 * number here has no effect on callers until they are recompiled too.
 */
// The nested StringIds class holds the identifiers of the wallet string resources.
/**
 * Resource identifiers; {@link Drawable2} holds the drawable ones.
 */
// Colour and animation resource identifiers.
public final class ResourceIds {
    /**
     * Every field in StringIds has an initializer, and the class has no static block, so each
     * field is a constant expression. Any of them can be a switch case label or an annotation
     * value. The values run from 2131230841 (app_name) to 2131232441
     * (wallet_withdraw_result_tips3). They lie just under Integer.MAX_VALUE (2147483647).
     * Subtracting two of them or adding a small index is safe, but adding two of them overflows:
     * 2131230841 + 2131230841 wraps to a negative int. Order in the file is not numeric order, so
     * never derive one id from its position in this listing.
     */
    public static final class StringIds {

        /**
         * These two ids, 2131230864 and 2131230865, are distinct from wallet_bankcard_detect_tips
         * (2131231832) and wallet_bankcard_detect_to_detect (2131231833) further down. The names
         * differ only by the base_ prefix, so mixing them up selects a different string resource
         * without any compile error.
         */
        public static final int base_wallet_bankcard_detect_tips = 2131230864;
        public static final int base_wallet_bankcard_detect_to_detect = 2131230865;
        /**
         * The first five constants hold 2131230861 through 2131230865 but are listed out of
         * numeric order. balance_withdraw is 861, bank_card_dialog_no_support is 862,
         * bank_card_dialog_title is 863 and the two base_wallet ids are 864 and 865. In this run
         * the numbers rise with the alphabetical order of the full names, not with the order of
         * the lines.
         */
        public static final int balance_withdraw = 2131230861;
        public static final int bank_card_dialog_title = 2131230863;
        public static final int bank_card_dialog_no_support = 2131230862;
        /**
         * From bd_wallet_account_balance (2131230866) down to bd_wallet_confirm_colose_trans
         * (2131230924), each line is exactly one above the line before it. For example,
         * bd_wallet_account_balance_nuomi is 2131230867 and bd_wallet_account_balance_yuan is
         * 2131230868. A quick check when adding an entry in this run: its number should fall
         * between its alphabetical neighbours.
         */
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
        /**
         * bd_wallet_back (2131230886) is a string id and has no link to the view id back
         * (2131427367) in Id. The same word in two nested classes names two unrelated numbers.
         */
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
        /**
         * The numbering steps from 2131230924 on the line above to 2131230926 here. The value
         * between them, 2131230925, belongs to bd_wallet_confirm_pay, which is declared near the
         * end of StringIds. That is where it sorts alphabetically between
         * bd_wallet_confirm_colose_trans and bd_wallet_coupon_all_address.
         */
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
        /**
         * The fingerprint strings form an unbroken run from 2131230944 (agreement_name) to
         * 2131230959 (use_pwd). bd_wallet_fingerprint_agreement_url is an int id like its
         * neighbours; the text it refers to is not stored in this class.
         */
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
        /**
         * The five hce strings hold 2131230964 through 2131230968 in the same order as the lines,
         * from change_tips to to_login.
         */
        public static final int bd_wallet_hce_change_tips = 2131230964;
        public static final int bd_wallet_hce_check_orders = 2131230965;
        public static final int bd_wallet_hce_pwd_pay = 2131230966;
        public static final int bd_wallet_hce_to_input_pay_pwd = 2131230967;
        public static final int bd_wallet_hce_to_login = 2131230968;
        /**
         * The withdraw prompts how_much_can_withdraw, how_much_withdraw_tip and
         * input_how_much_to_withdraw hold 2131230969, 2131230970 and 2131230971. The final
         * withdraw strings sit much later, from 2131231080.
         */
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
         * bd_wallet_no_data is 2131230992 although it is listed between load_error (2131230978)
         * and load_fail (2131230979). Its number matches its alphabetical slot, between
         * nfc_empty_cards (2131230991) and no_record (2131230993). Position in the file does not
         * predict the value.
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
         * bd_wallet_non_update_home_index_btn is 2131230994, listed out of place like
         * bd_wallet_no_data. It sorts between no_record (2131230993) and non_wifi_info
         * (2131230995), which matches its number.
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
        /**
         * The passfree strings run from 2131230999 to 2131231005. The step from 2131230999 to
         * 2131231000 needs no special handling: all of these are ordinary int values.
         */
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
        /**
         * The pay_security strings run from 2131231009 (pay_security) to 2131231028
         * (pay_security_title). They are followed by bd_wallet_pay_securtiy_faq at 2131231029.
         */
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
        /**
         * The spelling securtiy sorts after every security name, which is why this id, 2131231029,
         * comes right after bd_wallet_pay_security_title (2131231028). Use the name exactly as
         * declared; a corrected spelling would not compile.
         */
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
        /**
         * bd_wallet_tab_bill (2131231049), tab_bill_from_mobile (2131231050) and tab_coupon
         * (2131231051) are consecutive. The _from_mobile variant sorts directly after its base
         * name.
         */
        public static final int bd_wallet_tab_bill = 2131231049;
        public static final int bd_wallet_tab_bill_from_mobile = 2131231050;
        public static final int bd_wallet_tab_coupon = 2131231051;
        public static final int bd_wallet_to_sp = 2131231052;
        public static final int bd_wallet_trans_cancel = 2131231053;
        public static final int bd_wallet_trans_detail = 2131231054;
        public static final int bd_wallet_trans_detail_for_mobile = 2131231055;
        public static final int bd_wallet_trans_no = 2131231056;
        public static final int bd_wallet_trans_price = 2131231057;
        /**
         * Numbering skips from 2131231058 here to 2131231060 on the next line. 2131231059 is
         * bd_wallet_trans_refund_help, declared near the end of the class, where it sorts between
         * trans_refund_enter and trans_refund_help_title.
         */
        public static final int bd_wallet_trans_refund_enter = 2131231058;
        public static final int bd_wallet_trans_refund_help_title = 2131231060;
        public static final int bd_wallet_trans_refund_node_bank = 2131231061;
        public static final int bd_wallet_trans_refund_node_start = 2131231062;
        public static final int bd_wallet_trans_refund_node_success = 2131231063;
        public static final int bd_wallet_trans_refund_node_wallet = 2131231064;
        public static final int bd_wallet_trans_remark = 2131231065;
        /**
         * bd_wallet_trans_sucess (2131231066) is referenced by that exact spelling. It is a
         * separate constant from ebpay_pay_success and the other success strings elsewhere in this
         * class.
         */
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
        /**
         * The bd_wallet_withdraw strings run without a break from 2131231080 (withdraw) to
         * 2131231094 (withdraw_verify_btn_txt).
         */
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
        /**
         * The withhold strings hold 2131231095 through 2131231100. The next number, 2131231101, is
         * bd_wallet_yuan, which is declared near the end of StringIds.
         */
        public static final int bd_wallet_withhold_pay_button = 2131231095;
        public static final int bd_wallet_withhold_protocal = 2131231096;
        public static final int bd_wallet_withhold_protocal_title = 2131231097;
        public static final int bd_wallet_withhold_success = 2131231098;
        public static final int bd_wallet_withhold_tips = 2131231099;
        /**
         * bd_wallet_withhold_title (2131231100) is the last value in this run. The blank line that
         * follows starts a group whose numbers are not contiguous with it.
         */
        public static final int bd_wallet_withhold_title = 2131231100;

        /**
         * app_name is 2131230841, twenty below balance_withdraw (2131230861) at the head of the
         * first group. Its line position, after the bd_wallet block, has no bearing on its value.
         */
        public static final int app_name = 2131230841;
        /**
         * The collection_code ids are split across two groups. These four hold 2131231126 through
         * 2131231129, and the run resumes at collection_code_pay_state_desc with 2131231130 after
         * the card_detection lines.
         */
        public static final int collection_code_bitmap_tosave_help_no_recvname_tip = 2131231126;
        public static final int collection_code_bitmap_tosave_help_tip = 2131231127;
        public static final int collection_code_goto_balance = 2131231128;
        public static final int collection_code_no_RNAuth_tip = 2131231129;

        /**
         * The card_detection strings hold 2131231113 through 2131231118, listed out of order.
         * card_detection_carmera_failed is the lowest at 2131231113, then compare_confirm
         * 2131231114, compare_text1 2131231115, compare_text2 2131231116, description1 2131231117
         * and description2 2131231118.
         */
        public static final int card_detection_description1 = 2131231117;
        public static final int card_detection_description2 = 2131231118;
        public static final int card_detection_compare_confirm = 2131231114;
        public static final int card_detection_compare_text1 = 2131231115;
        public static final int card_detection_compare_text2 = 2131231116;
        public static final int card_detection_carmera_failed = 2131231113;
        /**
         * camera_decode_bitmap_failed (2131231107) sorts before every card_ name, which is why it
         * is the smallest value in this small group.
         */
        public static final int camera_decode_bitmap_failed = 2131231107;

        /**
         * Together with the four collection_code lines above, this group makes one unbroken run
         * from 2131231126 to 2131231142, ending at collection_code_total_recvamount_tip.
         */
        public static final int collection_code_pay_state_desc = 2131231130;
        public static final int collection_code_save_code = 2131231131;
        public static final int collection_code_save_code_failure = 2131231132;
        public static final int collection_code_save_code_failure_sdcard_not_available = 2131231133;
        public static final int collection_code_save_code_failure_sdcard_storage_less = 2131231134;
        public static final int collection_code_save_code_success = 2131231135;
        public static final int collection_code_save_dialog_btn_tip = 2131231136;
        public static final int collection_code_save_dialog_tp = 2131231137;
        public static final int collection_code_save_dialog_wallet = 2131231138;
        public static final int collection_code_tip = 2131231139;
        public static final int collection_code_title = 2131231140;
        public static final int collection_code_title_back = 2131231141;
        public static final int collection_code_total_recvamount_tip = 2131231142;

        /**
         * The name is spelled ebapay, not ebpay. Because ebapay sorts before ebpay, this id holds
         * 2131231152, one below ebpay_abandom_pay_comfirm (2131231153).
         */
        public static final int ebapay_balance_trans_amount_is_zero = 2131231152;
        public static final int ebpay_abandom_pay_comfirm = 2131231153;
        public static final int ebpay_abandon_balance_charge = 2131231154;
        public static final int ebpay_abandon_pay = 2131231155;
        public static final int ebpay_abandon_withdraw = 2131231156;
        public static final int ebpay_accept = 2131231157;
        public static final int ebpay_account_safe = 2131231158;
        public static final int ebpay_add_bankcard = 2131231159;
        public static final int ebpay_add_debit = 2131231160;
        public static final int ebpay_add_debit_tip = 2131231161;
        public static final int ebpay_add_new_card = 2131231162;
        public static final int ebpay_another_bank_to_pay = 2131231163;
        public static final int ebpay_auto_fill_sms_no_permission = 2131231164;
        public static final int ebpay_auto_select_tips = 2131231165;
        public static final int ebpay_balance_enough_pay = 2131231166;
        public static final int ebpay_balance_pay = 2131231167;
        public static final int ebpay_bank_belong = 2131231168;
        public static final int ebpay_bank_bind_phone = 2131231169;
        public static final int ebpay_bank_bind_phone_errortip = 2131231170;
        public static final int ebpay_bank_count_beyond = 2131231171;
        public static final int ebpay_bank_cvv2 = 2131231172;
        public static final int ebpay_bank_cvv2_errortip = 2131231173;
        public static final int ebpay_bank_phone = 2131231174;
        public static final int ebpay_bankcard_fullof = 2131231175;
        public static final int ebpay_bankcard_overflow_tips = 2131231176;
        public static final int ebpay_bankcard_overflow_tips2 = 2131231177;
        public static final int ebpay_bd_my_coupon = 2131231178;
        public static final int ebpay_bd_wallet = 2131231179;
        public static final int ebpay_bd_wallet_base_coupon_no_more = 2131231180;
        public static final int ebpay_bd_wallet_base_coupon_tocheck = 2131231181;
        public static final int ebpay_bd_wallet_base_coupon_tosee = 2131231182;
        public static final int ebpay_bind_card_result = 2131231183;
        public static final int ebpay_bind_card_success = 2131231184;
        /**
         * ebpay_calc_payment_loading (2131231185) and ebpay_call_kefu (2131231186) are neighbours
         * by number and by name. ebpay_contact_kefu is a separate string at 2131231238.
         */
        public static final int ebpay_calc_payment_loading = 2131231185;
        public static final int ebpay_call_kefu = 2131231186;
        public static final int ebpay_cancel = 2131231187;
        public static final int ebpay_cancel_fill_info = 2131231188;
        public static final int ebpay_cancel_pay = 2131231189;
        public static final int ebpay_card_end_dim = 2131231190;
        public static final int ebpay_card_no = 2131231191;
        public static final int ebpay_card_tip = 2131231192;
        public static final int ebpay_card_tip_for_nfc = 2131231193;
        public static final int ebpay_certificate = 2131231194;
        public static final int ebpay_check_pc_pass = 2131231195;
        public static final int ebpay_check_phone = 2131231196;
        /**
         * ebpay_check_pwd and its variants (2131231197 to 2131231201) are separate from the
         * ebpay_pwd_check_tip family (2131231371 to 2131231380). For example,
         * ebpay_check_pwd_close_hce is 2131231198 while ebpay_pwd_check_tip_close_hce is
         * 2131231374, so the word order in the name decides which string is shown.
         */
        public static final int ebpay_check_pwd = 2131231197;
        public static final int ebpay_check_pwd_close_hce = 2131231198;
        public static final int ebpay_check_pwd_close_showcode = 2131231199;
        public static final int ebpay_check_pwd_modify_pwd = 2131231200;
        public static final int ebpay_check_pwd_save = 2131231201;
        public static final int ebpay_choose_bind_continue = 2131231202;
        public static final int ebpay_choose_bind_sure = 2131231203;
        public static final int ebpay_choose_confirm = 2131231204;
        public static final int ebpay_choose_credit_tip = 2131231205;
        public static final int ebpay_choose_credit_tip2 = 2131231206;
        public static final int ebpay_choose_credit_type = 2131231207;
        public static final int ebpay_choose_debit_type = 2131231208;
        public static final int ebpay_choose_modify_card = 2131231209;
        public static final int ebpay_choose_score_balnace_dialog_btn = 2131231210;
        public static final int ebpay_complete_pass = 2131231211;
        /**
         * ebpay_complete_tip is 2131231212, and for N from 1 to 8, ebpay_complete_tipN is
         * 2131231212 + N. For example, tip5 is 2131231217. The three queqiao variants follow at
         * 2131231221 to 2131231223.
         */
        public static final int ebpay_complete_tip = 2131231212;
        public static final int ebpay_complete_tip1 = 2131231213;
        public static final int ebpay_complete_tip2 = 2131231214;
        public static final int ebpay_complete_tip3 = 2131231215;
        public static final int ebpay_complete_tip4 = 2131231216;
        public static final int ebpay_complete_tip5 = 2131231217;
        public static final int ebpay_complete_tip6 = 2131231218;
        public static final int ebpay_complete_tip7 = 2131231219;
        public static final int ebpay_complete_tip8 = 2131231220;
        public static final int ebpay_complete_tip_queqiao_1 = 2131231221;
        public static final int ebpay_complete_tip_queqiao_2 = 2131231222;
        public static final int ebpay_complete_tip_queqiao_3 = 2131231223;
        public static final int ebpay_confirm = 2131231224;
        public static final int ebpay_confirm_abandon_balance_charge = 2131231225;
        public static final int ebpay_confirm_abandon_pay = 2131231226;
        public static final int ebpay_confirm_abandon_withdraw = 2131231227;
        public static final int ebpay_confirm_add_card_pay_tips = 2131231228;
        public static final int ebpay_confirm_exit = 2131231229;
        public static final int ebpay_confirm_pay_account_tips = 2131231230;
        public static final int ebpay_confirm_pay_conmpany_name_tips = 2131231231;
        public static final int ebpay_confirm_pay_goods_name_tips = 2131231232;
        public static final int ebpay_confirm_pay_order_account_tips = 2131231233;
        public static final int ebpay_confirm_pay_tips = 2131231234;
        /**
         * ebpay_confirm_pay_tips (2131231234) and ebpay_confirm_pay_tisps (2131231235) are two
         * distinct ids with near-identical names. Each selects its own string.
         */
        public static final int ebpay_confirm_pay_tisps = 2131231235;
        public static final int ebpay_confirm_price = 2131231236;
        public static final int ebpay_confirm_ret_msg = 2131231237;
        public static final int ebpay_contact_kefu = 2131231238;
        public static final int ebpay_coupon = 2131231239;
        public static final int ebpay_coupon_msg_format = 2131231240;
        public static final int ebpay_coupon_title = 2131231241;
        public static final int ebpay_credit_pay = 2131231242;
        public static final int ebpay_cvv2_tip = 2131231243;
        public static final int ebpay_cvv2_tip_title = 2131231244;
        public static final int ebpay_date_tip = 2131231245;
        public static final int ebpay_date_tip_title = 2131231246;
        public static final int ebpay_discount_item_tip = 2131231247;
        public static final int ebpay_discount_list_titlebar = 2131231248;
        public static final int ebpay_discount_tips = 2131231249;
        public static final int ebpay_discount_yuan = 2131231250;
        /**
         * The ebpay_error ids continue across the blank line below. ebpay_error_cvv is 2131231253
         * and ebpay_error_date on the first line after the break is 2131231254, so the blank line
         * does not mark a jump in numbering.
         */
        public static final int ebpay_error_bank_length_15 = 2131231251;
        public static final int ebpay_error_cer = 2131231252;
        public static final int ebpay_error_cvv = 2131231253;

        /**
         * This line continues the run from ebpay_error_cvv (2131231253). ebpay_error_date through
         * ebpay_error_phone hold 2131231254 to 2131231257.
         */
        public static final int ebpay_error_date = 2131231254;
        public static final int ebpay_error_id = 2131231255;
        public static final int ebpay_error_name = 2131231256;
        public static final int ebpay_error_phone = 2131231257;
        public static final int ebpay_exit = 2131231258;
        public static final int ebpay_fill_info = 2131231259;
        public static final int ebpay_final_price = 2131231260;
        public static final int ebpay_find_password = 2131231261;
        public static final int ebpay_find_pwd_get_cardlist_failed = 2131231262;
        public static final int ebpay_finger_print_pay = 2131231263;
        public static final int ebpay_format_date = 2131231264;
        public static final int ebpay_get_sms_code = 2131231265;
        public static final int ebpay_get_sms_error = 2131231266;
        /**
         * The voice-code strings hold 2131231267 (get_voice_code), 2131231268
         * (get_voice_code_error) and 2131231269 (get_voice_code_error_title). They sort after the
         * sms ones at 2131231265 and 2131231266.
         */
        public static final int ebpay_get_voice_code = 2131231267;
        public static final int ebpay_get_voice_code_error = 2131231268;
        public static final int ebpay_get_voice_code_error_title = 2131231269;
        public static final int ebpay_has_no_avaible_pay_type = 2131231270;
        public static final int ebpay_hint_last4num = 2131231271;
        public static final int ebpay_id_card = 2131231272;
        public static final int ebpay_id_card_errortip = 2131231273;
        public static final int ebpay_id_cardholder_id_cardnum = 2131231274;
        public static final int ebpay_img = 2131231275;
        public static final int ebpay_input_mobile_pwd = 2131231276;
        public static final int ebpay_input_pc_pass = 2131231277;
        public static final int ebpay_input_sms_code = 2131231278;
        public static final int ebpay_input_sms_vcode = 2131231279;
        public static final int ebpay_intermediarypay_pwdcheck = 2131231280;
        public static final int ebpay_intermediarypay_pwdcheck_tip = 2131231281;
        public static final int ebpay_know = 2131231282;
        public static final int ebpay_last_nums = 2131231283;
        public static final int ebpay_learn_more = 2131231284;
        public static final int ebpay_loading = 2131231285;
        public static final int ebpay_mobile_tip = 2131231286;
        public static final int ebpay_modified_pwd = 2131231287;
        public static final int ebpay_modify_info = 2131231288;
        public static final int ebpay_modify_success = 2131231289;
        public static final int ebpay_musteasypay_activity = 2131231290;
        public static final int ebpay_musteasypay_other = 2131231291;
        public static final int ebpay_musteasypay_score = 2131231292;
        public static final int ebpay_name = 2131231293;
        public static final int ebpay_name_error_tip = 2131231294;
        public static final int ebpay_name_tip = 2131231295;
        public static final int ebpay_name_title = 2131231296;
        public static final int ebpay_need_pay = 2131231297;
        public static final int ebpay_need_pay_amount = 2131231298;
        public static final int ebpay_need_to_pay_tip = 2131231299;
        public static final int ebpay_no_network = 2131231300;
        public static final int ebpay_no_pass_pay = 2131231301;
        public static final int ebpay_no_pwd_complete_tip = 2131231302;
        public static final int ebpay_no_pwd_pay_protocol = 2131231303;
        public static final int ebpay_noactivity_balance = 2131231304;
        public static final int ebpay_noactivity_self = 2131231305;
        public static final int ebpay_noactivity_zhuanzhang = 2131231306;
        public static final int ebpay_nobalance_activity = 2131231307;
        public static final int ebpay_nobalance_balance = 2131231308;
        public static final int ebpay_nobalance_order = 2131231309;
        public static final int ebpay_nobalance_pwd = 2131231310;
        public static final int ebpay_nobalance_score = 2131231311;
        public static final int ebpay_nobalance_sp = 2131231312;
        public static final int ebpay_noeasypay_balance = 2131231313;
        public static final int ebpay_none_passid_tips = 2131231314;
        public static final int ebpay_noscroe_order = 2131231315;
        public static final int ebpay_not_exit = 2131231316;
        public static final int ebpay_only_complete_top_left_tip = 2131231317;
        public static final int ebpay_operation_help_phone = 2131231318;
        /**
         * For N from 1 to 6, ebpay_operation_tipN is 2131231318 + N; for example tip4 is
         * 2131231322. ebpay_operation_help_phone holds 2131231318 itself, and tip_info and
         * tip_step follow at 2131231325 and 2131231326.
         */
        public static final int ebpay_operation_tip1 = 2131231319;
        public static final int ebpay_operation_tip2 = 2131231320;
        public static final int ebpay_operation_tip3 = 2131231321;
        public static final int ebpay_operation_tip4 = 2131231322;
        public static final int ebpay_operation_tip5 = 2131231323;
        public static final int ebpay_operation_tip6 = 2131231324;
        public static final int ebpay_operation_tip_info = 2131231325;
        public static final int ebpay_operation_tip_step = 2131231326;
        /**
         * The voice_verify tips in this class start at suffix 2 with 2131231327, and tip3 and tip4
         * follow at 2131231328 and 2131231329. A loop over these suffixes has to start at 2.
         */
        public static final int ebpay_operation_voice_verify_tip2 = 2131231327;
        public static final int ebpay_operation_voice_verify_tip3 = 2131231328;
        public static final int ebpay_operation_voice_verify_tip4 = 2131231329;
        public static final int ebpay_order_confirm = 2131231330;
        public static final int ebpay_order_no = 2131231331;
        public static final int ebpay_order_to_pey = 2131231332;
        public static final int ebpay_overdue_tip = 2131231333;
        public static final int ebpay_pass_locked_tip = 2131231334;
        public static final int ebpay_pass_tips = 2131231335;
        public static final int ebpay_passport_getpass = 2131231336;
        public static final int ebpay_pay_by_sms_code_tip = 2131231337;
        public static final int ebpay_pay_checkcard = 2131231338;
        public static final int ebpay_pay_error_huafei = 2131231339;
        public static final int ebpay_pay_error_zhuanzhuang = 2131231340;
        public static final int ebpay_pay_fail = 2131231341;
        public static final int ebpay_pay_fingerpay_tips = 2131231342;
        public static final int ebpay_pay_next = 2131231343;
        public static final int ebpay_pay_paying = 2131231344;
        public static final int ebpay_pay_success = 2131231345;
        public static final int ebpay_pay_with_another_card = 2131231346;
        public static final int ebpay_payaccount = 2131231347;
        public static final int ebpay_paying = 2131231348;
        public static final int ebpay_paying_2 = 2131231349;
        /**
         * The payresult strings run from ebpay_payresult_charge_success (2131231350) to
         * ebpay_payresult_transfer_success (2131231362), in line order.
         */
        public static final int ebpay_payresult_charge_success = 2131231350;
        public static final int ebpay_payresult_dialog_button = 2131231351;
        public static final int ebpay_payresult_dialog_result = 2131231352;
        public static final int ebpay_payresult_huifei = 2131231353;
        public static final int ebpay_payresult_jiaoyi = 2131231354;
        public static final int ebpay_payresult_order_amount = 2131231355;
        public static final int ebpay_payresult_order_discount = 2131231356;
        public static final int ebpay_payresult_sign_contract_error = 2131231357;
        public static final int ebpay_payresult_sign_contract_pay_tip = 2131231358;
        public static final int ebpay_payresult_sign_contract_success = 2131231359;
        public static final int ebpay_payresult_transfer = 2131231360;
        public static final int ebpay_payresult_transfer_amount = 2131231361;
        public static final int ebpay_payresult_transfer_success = 2131231362;
        public static final int ebpay_paysetting_person_checked_tips = 2131231363;
        public static final int ebpay_paysetting_personalset_foot_tip = 2131231364;
        public static final int ebpay_paytype = 2131231365;
        public static final int ebpay_pc_pass = 2131231366;
        public static final int ebpay_permission_tips_read_contact = 2131231367;
        public static final int ebpay_personal_settings = 2131231368;
        public static final int ebpay_please_input_pwd = 2131231369;
        public static final int ebpay_pwd_changed = 2131231370;
        /**
         * ebpay_pwd_check_tip is 2131231371 and its nine suffixed variants follow at 2131231372 to
         * 2131231380, in the same order as the lines.
         */
        public static final int ebpay_pwd_check_tip = 2131231371;
        public static final int ebpay_pwd_check_tip_bind_or_complete_card = 2131231372;
        public static final int ebpay_pwd_check_tip_bind_pay = 2131231373;
        public static final int ebpay_pwd_check_tip_close_hce = 2131231374;
        public static final int ebpay_pwd_check_tip_close_showcode = 2131231375;
        public static final int ebpay_pwd_check_tip_complete_pay = 2131231376;
        public static final int ebpay_pwd_check_tip_modify_pwd = 2131231377;
        public static final int ebpay_pwd_check_tip_open_hce = 2131231378;
        public static final int ebpay_pwd_check_tip_save = 2131231379;
        public static final int ebpay_pwd_check_tip_unbind_card = 2131231380;
        public static final int ebpay_pwd_confim_tip = 2131231381;
        public static final int ebpay_pwd_confim_tip_pay = 2131231382;
        public static final int ebpay_pwd_discount_tip = 2131231383;
        public static final int ebpay_pwd_done = 2131231384;
        public static final int ebpay_pwd_forget = 2131231385;
        public static final int ebpay_pwd_forget_success = 2131231386;
        public static final int ebpay_pwd_set_confirm = 2131231387;
        public static final int ebpay_pwd_set_tip = 2131231388;
        public static final int ebpay_pwd_set_tip_sub = 2131231389;
        public static final int ebpay_pwd_to_pay = 2131231390;
        public static final int ebpay_pwdfree_agree = 2131231391;
        /**
         * The ebpay_pwdpay strings run from 2131231392 (abandon_pay) to 2131231405 (score_txt).
         * The balance and score variants (pre, tips, txt) appear as adjacent triples in name
         * order.
         */
        public static final int ebpay_pwdpay_abandon_pay = 2131231392;
        public static final int ebpay_pwdpay_balance_pay = 2131231393;
        public static final int ebpay_pwdpay_balance_pre = 2131231394;
        public static final int ebpay_pwdpay_balance_tips = 2131231395;
        public static final int ebpay_pwdpay_balance_txt = 2131231396;
        public static final int ebpay_pwdpay_bankcard = 2131231397;
        public static final int ebpay_pwdpay_continue_pay = 2131231398;
        public static final int ebpay_pwdpay_credit_pay = 2131231399;
        public static final int ebpay_pwdpay_credit_tips = 2131231400;
        public static final int ebpay_pwdpay_first_launch_tip = 2131231401;
        public static final int ebpay_pwdpay_payment_select = 2131231402;
        public static final int ebpay_pwdpay_score_pre = 2131231403;
        public static final int ebpay_pwdpay_score_tips = 2131231404;
        public static final int ebpay_pwdpay_score_txt = 2131231405;
        public static final int ebpay_real_pay = 2131231406;
        public static final int ebpay_recall = 2131231407;
        public static final int ebpay_recall_timer = 2131231408;
        public static final int ebpay_resend = 2131231409;
        public static final int ebpay_resolve_error = 2131231410;
        public static final int ebpay_result_btn_success = 2131231411;
        public static final int ebpay_rnauth_goon = 2131231412;
        public static final int ebpay_rnauth_skip_confirm = 2131231413;
        public static final int ebpay_safe_encrypt = 2131231414;
        public static final int ebpay_safe_handle = 2131231415;
        public static final int ebpay_save_tip = 2131231416;
        public static final int ebpay_select_coupon = 2131231417;
        public static final int ebpay_select_credit_unsupport_others = 2131231418;
        public static final int ebpay_select_other = 2131231419;
        public static final int ebpay_selectpayway_submit = 2131231420;
        public static final int ebpay_send_fail = 2131231421;
        public static final int ebpay_set_pc_pass = 2131231422;
        public static final int ebpay_set_pc_pass_tip = 2131231423;
        public static final int ebpay_set_phone_paycode = 2131231424;
        public static final int ebpay_set_pwd_success = 2131231425;
        public static final int ebpay_setting = 2131231426;
        public static final int ebpay_setting_fail = 2131231427;
        public static final int ebpay_setting_suc = 2131231428;
        public static final int ebpay_settings = 2131231429;
        public static final int ebpay_settings_fail_network = 2131231430;
        public static final int ebpay_sign_contract_result = 2131231431;
        public static final int ebpay_sign_contract_tips = 2131231432;
        public static final int ebpay_sign_fail = 2131231433;
        public static final int ebpay_sign_paying = 2131231434;
        /**
         * The sms strings from ebpay_sms_pwd_error_tip (2131231435) to ebpay_sms_verify
         * (2131231441) are consecutive. The voice_verify variants sort directly after their
         * non-voice counterparts.
         */
        public static final int ebpay_sms_pwd_error_tip = 2131231435;
        public static final int ebpay_sms_sent = 2131231436;
        public static final int ebpay_sms_title_tip_security_check = 2131231437;
        public static final int ebpay_sms_title_tip_voice_verify = 2131231438;
        public static final int ebpay_sms_top_tip = 2131231439;
        public static final int ebpay_sms_top_tip_voice_verify = 2131231440;
        public static final int ebpay_sms_verify = 2131231441;
        public static final int ebpay_sp_name = 2131231442;
        public static final int ebpay_ssl = 2131231443;
        public static final int ebpay_submit_pay = 2131231444;
        public static final int ebpay_supported_cards = 2131231445;
        public static final int ebpay_system_default = 2131231446;
        public static final int ebpay_tip = 2131231447;
        public static final int ebpay_tip_balance_charge = 2131231448;
        public static final int ebpay_tip_compl = 2131231449;
        public static final int ebpay_tip_complete = 2131231450;
        public static final int ebpay_tip_find_pwd = 2131231451;
        public static final int ebpay_title_complete_fixmsg = 2131231452;
        public static final int ebpay_title_complete_info = 2131231453;
        public static final int ebpay_title_complete_info_for_pay = 2131231454;
        public static final int ebpay_title_find_pwd = 2131231455;
        public static final int ebpay_title_verify_bank_info = 2131231456;
        public static final int ebpay_title_verify_info = 2131231457;
        public static final int ebpay_to_pay = 2131231458;
        public static final int ebpay_tobe_active_set_pwd_tips = 2131231459;
        public static final int ebpay_true_name = 2131231460;
        public static final int ebpay_unsupport_grouppay = 2131231461;
        public static final int ebpay_unsupport_paywith_balance = 2131231462;
        public static final int ebpay_unsupport_paywith_coupon = 2131231463;
        public static final int ebpay_unsupport_paywith_umoney = 2131231464;
        public static final int ebpay_update_card = 2131231465;
        public static final int ebpay_update_credit_tip = 2131231466;
        public static final int ebpay_update_info_tips = 2131231467;
        public static final int ebpay_update_version_tips = 2131231468;
        public static final int ebpay_use_balance_pay = 2131231469;
        public static final int ebpay_use_balance_pay_debits_only_ext = 2131231470;
        public static final int ebpay_use_new_card = 2131231471;
        public static final int ebpay_use_newcard_topay = 2131231472;
        public static final int ebpay_use_other_paytype = 2131231473;
        /**
         * ebpay_valid_code_sent (2131231474) and ebpay_valid_code_sent_default (2131231475) are
         * separate strings. The _default name sorts directly after its base, so it is one higher.
         */
        public static final int ebpay_valid_code_sent = 2131231474;
        public static final int ebpay_valid_code_sent_default = 2131231475;
        public static final int ebpay_valid_date = 2131231476;
        public static final int ebpay_valid_date_errortip = 2131231477;
        public static final int ebpay_valid_mobile = 2131231478;
        public static final int ebpay_verify_fail = 2131231479;
        public static final int ebpay_verify_pass = 2131231480;
        public static final int ebpay_wallet_banlance = 2131231481;
        public static final int ebpay_wallet_banlance_tip = 2131231482;
        public static final int ebpay_wallet_continue_pay = 2131231483;

        /**
         * The blank line above does not break the numbering: ebpay_wallet_continue_pay is
         * 2131231483 and this line is 2131231484.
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
        /**
         * fp_img is 2131231502. The value one below it, 2131231501, is fp_get_data_fail, declared
         * near the end of the class. fp_not_login, fp_pay_cancel and fresh_code_tips follow at
         * 2131231503 to 2131231505.
         */
        public static final int fp_img = 2131231502;
        public static final int fp_not_login = 2131231503;
        public static final int fp_pay_cancel = 2131231504;
        public static final int fresh_code_tips = 2131231505;
        /**
         * After fresh_code_tips at 2131231505, the next value in this class is
         * open_scancode_btn_tips at 2131231642. Numbers in the single-name lines that follow also
         * jump, to 2131231680, 2131231683 and 2131231726.
         */
        public static final int open_scancode_btn_tips = 2131231642;
        public static final int pay_code_tips = 2131231680;
        public static final int price_format = 2131231683;
        public static final int save_format = 2131231726;
        /**
         * The scan_code strings form a run of eighteen from 2131231727 (scan_code_add_bank_card)
         * to 2131231744 (scan_code_user_rule).
         */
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
        public static final int show_code_help_tips = 2131231756;
        /**
         * walet_base_card_num_prefix (2131231796) and walet_base_sms_input_tip (2131231797) keep
         * the walet spelling. Because walet sorts before wallet, they come just below
         * wallet_alipay_jd_wx_pay_tips at 2131231798.
         */
        public static final int walet_base_card_num_prefix = 2131231796;
        public static final int walet_base_sms_input_tip = 2131231797;
        public static final int wallet_alipay_jd_wx_pay_tips = 2131231798;
        public static final int wallet_alipay_wx_jd_copy_success = 2131231799;
        /**
         * For the three help pairs, wallet_baizhuanfen_help_tiN is 2131231799 + 2N and its
         * _content id is one higher. For N = 2: ti2 is 2131231803 and ti2_content is 2131231804.
         */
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
        /**
         * The wallet_balance strings run from 2131231812 (check_state) to 2131231830
         * (trans_outcome). The trans_detail sub-names sort before trans_in_empty, so they take the
         * middle numbers.
         */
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
        /**
         * These wallet_bankcard ids (2131231831 to 2131231839) are separate from the
         * base_wallet_bankcard_detect pair at the top of the class, even where the suffix is the
         * same.
         */
        public static final int wallet_bank_info_change = 2131231831;
        public static final int wallet_bankcard_detect_tips = 2131231832;
        public static final int wallet_bankcard_detect_to_detect = 2131231833;
        public static final int wallet_bankcard_manue_input = 2131231834;
        public static final int wallet_bankcard_ok = 2131231835;
        public static final int wallet_bankcard_promo = 2131231836;
        public static final int wallet_bankcard_result_check = 2131231837;
        public static final int wallet_bankcard_scan_bankcard = 2131231838;
        public static final int wallet_bankcard_scan_hint = 2131231839;
        /**
         * The wallet_base strings run from wallet_base_account (2131231840) to
         * wallet_base_wrong_number (2131231906). The one value in that span not on these lines,
         * 2131231865, is wallet_base_next_step, declared near the end of the class.
         */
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
        /**
         * wallet_base_fp_fix_sure (2131231852) and wallet_base_fp_fix_tip (2131231853) are
         * distinct from wallet_fp_fix_sure (2131231940) and wallet_traffic_fix_sure (2131232268).
         * Three near-identical names select three different strings.
         */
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
        /**
         * This line is 2131231866 and the line above is 2131231864. The value between them belongs
         * to wallet_base_next_step, which sorts between multi_window_tips and no_more.
         */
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
         * For a digit d from 0 to 9, wallet_base_safekeyboard_key_d is 2131231881 + d. For
         * example, key_7 is 2131231888. key_X continues the run at 2131231891, and
         * safekeyboard_title follows at 2131231892.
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
         * key_X is the value right after key_9 (2131231890). Code that builds these ids from a
         * digit with 2131231881 + d must treat X separately, as 2131231881 + 10.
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
        /**
         * The wallet_camera strings are consecutive from 2131231910 (blank) to 2131231913 (promo).
         * wallet_cancel follows at 2131231914.
         */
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
        /**
         * The wallet_fp strings run from 2131231931 to 2131231965. Several names repeat under
         * wallet_traffic later in the class, for example wallet_fp_charge_now 2131231932 and
         * wallet_traffic_charge_now 2131232265, and each pair holds two different values.
         */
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
        /**
         * The wallet_hce strings run unbroken from 2131231967 (amount_lack) to 2131231995
         * (waiting). set_pwd, set_pwd_next_time and set_pwd_tips sit as adjacent values.
         */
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
        /**
         * The wallet_home strings hold 2131231996 through 2131232010. The user_level, user_name
         * and user_title ids are the last three.
         */
        public static final int wallet_home_bi = 2131231996;
        public static final int wallet_home_bindcard = 2131231997;
        public static final int wallet_home_coupon_canuse = 2131231998;
        public static final int wallet_home_feedback = 2131231999;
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
        /**
         * The wallet_lightapp strings hold 2131232011 through 2131232018. The three contact
         * strings sort after close and before refresh.
         */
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
        /**
         * The long wallet_nfc_buscard block starts at 2131232022 and continues without a break
         * through several blank lines, up to wallet_nfc_buscard_writecard_wrong_card_tip at
         * 2131232174.
         */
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
         * confirm__unbind_failure keeps its double underscore. It sorts before
         * confirm_continue_unbind, which is why it holds 2131232055, the lowest of the confirm
         * group.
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
        /**
         * The help tips interleave base and sub-suffixes: tip1 2131232078, tip1_1 2131232079, tip2
         * 2131232080, tip2_1 2131232081, tip3 2131232082, tip4_1 2131232083, tip4_2 2131232084.
         * The suffix does not give a fixed step, so list each id by name.
         */
        public static final int wallet_nfc_buscard_help_tip1 = 2131232078;
        public static final int wallet_nfc_buscard_help_tip1_1 = 2131232079;
        public static final int wallet_nfc_buscard_help_tip2 = 2131232080;
        public static final int wallet_nfc_buscard_help_tip2_1 = 2131232081;
        public static final int wallet_nfc_buscard_help_tip3 = 2131232082;
        public static final int wallet_nfc_buscard_help_tip4_1 = 2131232083;
        public static final int wallet_nfc_buscard_help_tip4_2 = 2131232084;

        /**
         * wallet_nfc_buscard_help_tip5 is 2131232085, one above tip4_2 on the line before the
         * blank line. The run is unbroken across the break.
         */
        public static final int wallet_nfc_buscard_help_tip5 = 2131232085;
        public static final int wallet_nfc_buscard_info_address_tip = 2131232086;
        public static final int wallet_nfc_buscard_info_balance_tip = 2131232087;
        public static final int wallet_nfc_buscard_info_card_exchange_info_tip = 2131232088;
        public static final int wallet_nfc_buscard_info_cardno_tip = 2131232089;
        public static final int wallet_nfc_buscard_info_cardserial_tip = 2131232090;
        public static final int wallet_nfc_buscard_info_cardstate_tip = 2131232091;
        public static final int wallet_nfc_buscard_info_cardtype_tip = 2131232092;
        public static final int wallet_nfc_buscard_info_cardtypechild_tip = 2131232093;
        public static final int wallet_nfc_buscard_info_charge = 2131232094;
        public static final int wallet_nfc_buscard_info_consume = 2131232095;
        public static final int wallet_nfc_buscard_info_empty_text = 2131232096;
        public static final int wallet_nfc_buscard_info_money_unit_rmb = 2131232097;
        public static final int wallet_nfc_buscard_info_recent_trans_tips = 2131232098;
        public static final int wallet_nfc_buscard_info_selltime_tip = 2131232099;
        public static final int wallet_nfc_buscard_main_address_tip = 2131232100;
        public static final int wallet_nfc_buscard_main_balance_tip = 2131232101;
        public static final int wallet_nfc_buscard_main_cardcontent_tip = 2131232102;
        public static final int wallet_nfc_buscard_main_cardno_tip = 2131232103;
        public static final int wallet_nfc_buscard_main_confirm_charge_help = 2131232104;
        public static final int wallet_nfc_buscard_main_confirm_recent_deal = 2131232105;
        public static final int wallet_nfc_buscard_main_confirm_tip = 2131232106;
        public static final int wallet_nfc_buscard_main_goto_transaction = 2131232107;
        public static final int wallet_nfc_buscard_main_have_deal_to_handle_native_btn_tip = 2131232108;
        public static final int wallet_nfc_buscard_main_have_deal_to_handle_positive_btn_tip = 2131232109;
        public static final int wallet_nfc_buscard_main_have_deal_to_handle_tip = 2131232110;
        public static final int wallet_nfc_buscard_main_more_tip = 2131232111;
        public static final int wallet_nfc_buscard_main_notice_tip = 2131232112;
        public static final int wallet_nfc_buscard_main_notice_tip_bottom_content = 2131232113;
        public static final int wallet_nfc_buscard_main_notice_tip_top_content = 2131232114;
        public static final int wallet_nfc_buscard_main_select_faces_error_tip = 2131232115;
        public static final int wallet_nfc_buscard_main_select_faces_tip = 2131232116;
        public static final int wallet_nfc_buscard_main_title_tip = 2131232117;
        public static final int wallet_nfc_buscard_mybuscard_delete_failure = 2131232118;
        public static final int wallet_nfc_buscard_mycard = 2131232119;
        public static final int wallet_nfc_buscard_not_set_denomination_tip = 2131232120;
        public static final int wallet_nfc_buscard_not_surportcity_tip = 2131232121;
        public static final int wallet_nfc_buscard_not_surportphone_tip = 2131232122;
        public static final int wallet_nfc_buscard_pay = 2131232123;
        public static final int wallet_nfc_buscard_phone_nfc_not_open_tip = 2131232124;
        public static final int wallet_nfc_buscard_progress_tip = 2131232125;
        public static final int wallet_nfc_buscard_recent_deal_title = 2131232126;
        public static final int wallet_nfc_buscard_setting_tip_desc = 2131232127;
        public static final int wallet_nfc_buscard_transaction_detail_title = 2131232128;
        public static final int wallet_nfc_buscard_transaction_format_yuan = 2131232129;
        public static final int wallet_nfc_buscard_transaction_history_cardno = 2131232130;
        public static final int wallet_nfc_buscard_transaction_history_cardno_address = 2131232131;
        public static final int wallet_nfc_buscard_transaction_history_cardno_beizhu = 2131232132;
        public static final int wallet_nfc_buscard_transaction_history_no_records_tips = 2131232133;
        public static final int wallet_nfc_buscard_transaction_history_title = 2131232134;
        public static final int wallet_nfc_buscard_transaction_order_close_tip = 2131232135;
        public static final int wallet_nfc_buscard_transaction_orderstatus_failure_sub_tip = 2131232136;
        public static final int wallet_nfc_buscard_transaction_orderstatus_failure_tip = 2131232137;
        public static final int wallet_nfc_buscard_transaction_orderstatus_refund_ing_tip = 2131232138;
        public static final int wallet_nfc_buscard_transaction_orderstatus_refund_success_tip = 2131232139;
        public static final int wallet_nfc_buscard_transaction_orderstatus_success_tip = 2131232140;
        public static final int wallet_nfc_buscard_transaction_orderstatus_wait_tip = 2131232141;
        public static final int wallet_nfc_buscard_tryagain_tip = 2131232142;
        public static final int wallet_nfc_buscard_valid_date_expired_tip = 2131232143;
        public static final int wallet_nfc_buscard_wallet_nfc_not_open_tip = 2131232144;
        public static final int wallet_nfc_buscard_welcome_cancel_tip = 2131232145;
        public static final int wallet_nfc_buscard_welcome_charge_tip = 2131232146;
        public static final int wallet_nfc_buscard_welcome_error_notice_tip = 2131232147;
        public static final int wallet_nfc_buscard_welcome_goback_tip = 2131232148;
        public static final int wallet_nfc_buscard_welcome_gotohelp_tip = 2131232149;
        public static final int wallet_nfc_buscard_welcome_help_tip = 2131232150;
        public static final int wallet_nfc_buscard_welcome_not_surportcard_tip = 2131232151;
        public static final int wallet_nfc_buscard_welcome_notice_tip = 2131232152;
        public static final int wallet_nfc_buscard_welcome_open_nfc_tip = 2131232153;
        public static final int wallet_nfc_buscard_welcome_readcard_tip = 2131232154;
        public static final int wallet_nfc_buscard_welcome_select_faces_tip = 2131232155;
        public static final int wallet_nfc_buscard_welcome_support_city_tip = 2131232156;
        public static final int wallet_nfc_buscard_welcome_tip = 2131232157;
        public static final int wallet_nfc_buscard_welcome_writecard_tip1 = 2131232158;
        public static final int wallet_nfc_buscard_writecard_back_no_tip = 2131232159;
        public static final int wallet_nfc_buscard_writecard_back_tip = 2131232160;
        public static final int wallet_nfc_buscard_writecard_back_yes_tip = 2131232161;
        public static final int wallet_nfc_buscard_writecard_charge_amount_tip = 2131232162;
        public static final int wallet_nfc_buscard_writecard_error_btn_tip = 2131232163;
        public static final int wallet_nfc_buscard_writecard_error_tip = 2131232164;
        public static final int wallet_nfc_buscard_writecard_title_tip = 2131232165;
        public static final int wallet_nfc_buscard_writecard_trade_time_tip = 2131232166;
        public static final int wallet_nfc_buscard_writecard_write_card_again = 2131232167;
        public static final int wallet_nfc_buscard_writecard_write_leave_or_error = 2131232168;
        public static final int wallet_nfc_buscard_writecard_write_leave_or_error_retry = 2131232169;
        public static final int wallet_nfc_buscard_writecard_write_success_tip = 2131232170;
        public static final int wallet_nfc_buscard_writecard_writing_sub_tip = 2131232171;
        public static final int wallet_nfc_buscard_writecard_writing_tip = 2131232172;
        public static final int wallet_nfc_buscard_writecard_wrong_card_button_tip = 2131232173;
        public static final int wallet_nfc_buscard_writecard_wrong_card_tip = 2131232174;
        public static final int wallet_nfc_cancel_charge = 2131232175;
        /**
         * For eight city codes (bj, cac, hz, lnt, octopuscard, sz, szt, wht), the address id is
         * the addname id plus 9. For example, addname_bj is 2131232176 and address_bj is
         * 2131232185. The rule does not hold for addname_szt_old (2131232183) or
         * address_unknowntag (2131232192), which have no partner.
         */
        public static final int wallet_nfc_card_addname_bj = 2131232176;
        public static final int wallet_nfc_card_addname_cac = 2131232177;
        public static final int wallet_nfc_card_addname_hz = 2131232178;
        public static final int wallet_nfc_card_addname_lnt = 2131232179;
        public static final int wallet_nfc_card_addname_octopuscard = 2131232180;
        public static final int wallet_nfc_card_addname_sz = 2131232181;
        public static final int wallet_nfc_card_addname_szt = 2131232182;
        public static final int wallet_nfc_card_addname_szt_old = 2131232183;
        public static final int wallet_nfc_card_addname_wht = 2131232184;
        /**
         * The address ids run from 2131232185 (bj) to 2131232193 (wht). unknowntag at 2131232192
         * sorts between szt and wht.
         */
        public static final int wallet_nfc_card_address_bj = 2131232185;
        public static final int wallet_nfc_card_address_cac = 2131232186;
        public static final int wallet_nfc_card_address_hz = 2131232187;
        public static final int wallet_nfc_card_address_lnt = 2131232188;
        public static final int wallet_nfc_card_address_octopuscard = 2131232189;
        public static final int wallet_nfc_card_address_sz = 2131232190;
        public static final int wallet_nfc_card_address_szt = 2131232191;
        public static final int wallet_nfc_card_address_unknowntag = 2131232192;
        public static final int wallet_nfc_card_address_wht = 2131232193;
        public static final int wallet_nfc_charging = 2131232194;
        public static final int wallet_nfc_pay_success = 2131232195;
        public static final int wallet_nfc_price = 2131232196;
        /**
         * The wallet_personal strings hold 2131232197 through 2131232200, and the phone_charge and
         * phone_traffic result strings follow from 2131232201 to 2131232205.
         */
        public static final int wallet_personal_bank_list_login_tip = 2131232197;
        public static final int wallet_personal_my_bank_card = 2131232198;
        public static final int wallet_personal_no_bank_card_tip = 2131232199;
        public static final int wallet_personal_sms_code_empty_warning = 2131232200;
        public static final int wallet_phone_charge_payresult_paydesc = 2131232201;
        public static final int wallet_phone_charge_result_desc = 2131232202;
        public static final int wallet_phone_charge_result_paying = 2131232203;
        public static final int wallet_phone_charge_result_title = 2131232204;
        public static final int wallet_phone_traffic_payresult_paydesc = 2131232205;
        public static final int wallet_plugin_downloading = 2131232206;
        public static final int wallet_plugin_network_style_tips = 2131232207;
        public static final int wallet_plugin_update_content_tips = 2131232208;
        public static final int wallet_plugin_update_tips = 2131232209;
        public static final int wallet_plugin_updateing_tips = 2131232210;
        public static final int wallet_promote_limit = 2131232211;
        public static final int wallet_qrscancode_safe_tips = 2131232212;
        public static final int wallet_query_limit = 2131232213;
        public static final int wallet_query_process = 2131232214;
        public static final int wallet_real_name_varifing = 2131232215;
        public static final int wallet_recommend_services = 2131232216;
        public static final int wallet_recommend_tag = 2131232217;
        /**
         * The wallet_rn strings run from 2131232218 (rn_auth_start_auth) to 2131232251
         * (rn_valid_time_tips). The h5 and id card variants take the middle numbers in name order.
         */
        public static final int wallet_rn_auth_start_auth = 2131232218;
        public static final int wallet_rn_auth_step1_subtitle = 2131232219;
        public static final int wallet_rn_auth_step1_title = 2131232220;
        public static final int wallet_rn_auth_success = 2131232221;
        public static final int wallet_rn_cardlist_title = 2131232222;
        public static final int wallet_rn_h5_idcard_title = 2131232223;
        public static final int wallet_rn_h5_idcard_title2 = 2131232224;
        public static final int wallet_rn_h5_idcard_title_take_pic = 2131232225;
        public static final int wallet_rn_id_card_example = 2131232226;
        /**
         * The three id_card_pic_trong ids are 2131232227, 2131232228 and 2131232229, in suffix
         * order.
         */
        public static final int wallet_rn_id_card_pic_trong1 = 2131232227;
        public static final int wallet_rn_id_card_pic_trong2 = 2131232228;
        public static final int wallet_rn_id_card_pic_trong3 = 2131232229;
        public static final int wallet_rn_id_card_start_take_pic = 2131232230;
        public static final int wallet_rn_idcard_audit_title = 2131232231;
        public static final int wallet_rn_idcard_auth_title = 2131232232;
        public static final int wallet_rn_idcard_commit_tips = 2131232233;
        public static final int wallet_rn_idcard_photo_tips = 2131232234;
        public static final int wallet_rn_idcard_promo_b = 2131232235;
        public static final int wallet_rn_idcard_promo_f = 2131232236;
        public static final int wallet_rn_idcard_promo_hand = 2131232237;
        public static final int wallet_rn_idcard_retake_pic = 2131232238;
        public static final int wallet_rn_idcard_retake_pic_finish = 2131232239;
        public static final int wallet_rn_idcard_set_date_tips = 2131232240;
        public static final int wallet_rn_idcard_take_pic = 2131232241;
        public static final int wallet_rn_idcard_title = 2131232242;
        public static final int wallet_rn_idcard_upload_title = 2131232243;
        public static final int wallet_rn_mycert = 2131232244;
        public static final int wallet_rn_myname = 2131232245;
        public static final int wallet_rn_pre_pass_succ = 2131232246;
        public static final int wallet_rn_r_u_sure_auth = 2131232247;
        public static final int wallet_rn_valid_date = 2131232248;
        public static final int wallet_rn_valid_date_for_dialog = 2131232249;
        public static final int wallet_rn_valid_long_time = 2131232250;
        public static final int wallet_rn_valid_time_tips = 2131232251;
        /**
         * The wallet_scancode strings hold 2131232252 through 2131232260. wallet_score_dian
         * (2131232261) and wallet_title_for_finance (2131232262) follow them.
         */
        public static final int wallet_scancode_album_error = 2131232252;
        public static final int wallet_scancode_cancel = 2131232253;
        public static final int wallet_scancode_continue_open = 2131232254;
        public static final int wallet_scancode_copy = 2131232255;
        public static final int wallet_scancode_copy_success = 2131232256;
        public static final int wallet_scancode_desc = 2131232257;
        public static final int wallet_scancode_error = 2131232258;
        public static final int wallet_scancode_gotoqr = 2131232259;
        public static final int wallet_scancode_title = 2131232260;
        public static final int wallet_score_dian = 2131232261;
        public static final int wallet_title_for_finance = 2131232262;
        /**
         * The wallet_traffic strings (2131232263 to 2131232283) repeat many wallet_fp names, for
         * example fix_sure, fix_tip and no_faces. Each is a separate id, so a screen that shows
         * traffic text must use the wallet_traffic form.
         */
        public static final int wallet_traffic_avalable_package = 2131232263;
        public static final int wallet_traffic_button_disable = 2131232264;
        public static final int wallet_traffic_charge_now = 2131232265;
        public static final int wallet_traffic_discount = 2131232266;
        public static final int wallet_traffic_face_not_have = 2131232267;
        public static final int wallet_traffic_fix_sure = 2131232268;
        public static final int wallet_traffic_fix_tip = 2131232269;
        public static final int wallet_traffic_history_clear = 2131232270;
        public static final int wallet_traffic_mobile_bind = 2131232271;
        public static final int wallet_traffic_mobile_hint = 2131232272;
        public static final int wallet_traffic_mobile_not_in_contacts = 2131232273;
        public static final int wallet_traffic_msg_intro = 2131232274;
        public static final int wallet_traffic_msg_tip = 2131232275;
        public static final int wallet_traffic_my_number = 2131232276;
        public static final int wallet_traffic_no_faces = 2131232277;
        public static final int wallet_traffic_price = 2131232278;
        public static final int wallet_traffic_price_not_pay = 2131232279;
        public static final int wallet_traffic_promotion = 2131232280;
        public static final int wallet_traffic_promotion_tip = 2131232281;
        public static final int wallet_traffic_select_null_number = 2131232282;
        public static final int wallet_traffic_select_wrong_number = 2131232283;
        /**
         * Names with the prefix wallet_transfe_ hold 2131232284 to 2131232308. They sort before
         * wallet_transfer_, so every wallet_transfe_ id is lower than every wallet_transfer_ id in
         * this class.
         */
        public static final int wallet_transfe_account_hint = 2131232284;
        public static final int wallet_transfe_balance_avaible_mount_transfer = 2131232285;
        public static final int wallet_transfe_bank_handling = 2131232286;
        public static final int wallet_transfe_bankname_avaible_mount_transfer = 2131232287;
        public static final int wallet_transfe_check_stark_account = 2131232288;
        public static final int wallet_transfe_complete_stark_account = 2131232289;
        public static final int wallet_transfe_credit_payment = 2131232290;
        public static final int wallet_transfe_day_limit = 2131232291;
        public static final int wallet_transfe_get_payment_error = 2131232292;
        public static final int wallet_transfe_highest_mount_to_transfer = 2131232293;
        public static final int wallet_transfe_highest_mount_to_transfer_autoord = 2131232294;
        public static final int wallet_transfe_highest_mount_to_transfer_balance = 2131232295;
        public static final int wallet_transfe_highest_mount_to_transfer_card = 2131232296;
        public static final int wallet_transfe_invitation_complete_info = 2131232297;
        public static final int wallet_transfe_invitation_registration = 2131232298;
        public static final int wallet_transfe_invite_name_auth = 2131232299;
        public static final int wallet_transfe_limit_text = 2131232300;
        public static final int wallet_transfe_mouth_limit = 2131232301;
        public static final int wallet_transfe_pay_success = 2131232302;
        public static final int wallet_transfe_select_arrive_time = 2131232303;
        public static final int wallet_transfe_sigle_limit = 2131232304;
        public static final int wallet_transfe_to_card_no_service = 2131232305;
        public static final int wallet_transfe_transfer_success = 2131232306;
        public static final int wallet_transfe_view_quota_description = 2131232307;
        public static final int wallet_transfe_view_quota_know = 2131232308;
        /**
         * The wallet_transfer strings begin at 2131232309 here and run unbroken through
         * wallet_transfer_payee_email_or_phone (2131232384). They resume on the payee_name_tip
         * line in the last group.
         */
        public static final int wallet_transfer_above_dayquota_tips = 2131232309;
        public static final int wallet_transfer_above_money_limit = 2131232310;
        public static final int wallet_transfer_above_oncequota_tips = 2131232311;
        public static final int wallet_transfer_account = 2131232312;
        public static final int wallet_transfer_account_baifubao = 2131232313;
        public static final int wallet_transfer_account_hint = 2131232314;
        public static final int wallet_transfer_account_name = 2131232315;
        public static final int wallet_transfer_account_not_baifubao = 2131232316;
        public static final int wallet_transfer_account_select_tips = 2131232317;
        public static final int wallet_transfer_account_tip1 = 2131232318;
        public static final int wallet_transfer_account_title = 2131232319;
        public static final int wallet_transfer_amount = 2131232320;
        public static final int wallet_transfer_amount_tip = 2131232321;
        public static final int wallet_transfer_bank_card_tip = 2131232322;
        public static final int wallet_transfer_bank_info_faild_retry = 2131232323;
        public static final int wallet_transfer_bankcard = 2131232324;
        public static final int wallet_transfer_card_cannot_transfer = 2131232325;
        public static final int wallet_transfer_cardholder = 2131232326;
        public static final int wallet_transfer_cardno_invalid = 2131232327;
        public static final int wallet_transfer_cardno_less_than_fifteen_bit = 2131232328;
        public static final int wallet_transfer_cardnotips1 = 2131232329;
        public static final int wallet_transfer_check_in_trans_record = 2131232330;
        public static final int wallet_transfer_check_network = 2131232331;
        public static final int wallet_transfer_choose_history_account = 2131232332;
        public static final int wallet_transfer_choose_history_card = 2131232333;
        public static final int wallet_transfer_click_load_more = 2131232334;
        public static final int wallet_transfer_click_to_retry = 2131232335;
        public static final int wallet_transfer_collect_tip = 2131232336;
        public static final int wallet_transfer_compete_other_name = 2131232337;
        public static final int wallet_transfer_complete_other_name = 2131232338;
        public static final int wallet_transfer_confirm = 2131232339;
        public static final int wallet_transfer_confirm_delete = 2131232340;
        public static final int wallet_transfer_confirm_info = 2131232341;
        public static final int wallet_transfer_confirm_title = 2131232342;
        public static final int wallet_transfer_contact_permission = 2131232343;
        public static final int wallet_transfer_cost_time_tip = 2131232344;
        public static final int wallet_transfer_decrption_tip = 2131232345;
        public static final int wallet_transfer_delete = 2131232346;
        public static final int wallet_transfer_description_hint = 2131232347;
        public static final int wallet_transfer_dialog_money_author = 2131232348;
        public static final int wallet_transfer_dialog_money_content = 2131232349;
        public static final int wallet_transfer_dialog_money_title = 2131232350;
        /**
         * The four error strings hold 2131232351 (error_account), 2131232352 (error_email),
         * 2131232353 (error_phone_or_email) and 2131232354 (error_phonenumber).
         */
        public static final int wallet_transfer_error_account = 2131232351;
        public static final int wallet_transfer_error_email = 2131232352;
        public static final int wallet_transfer_error_phone_or_email = 2131232353;
        public static final int wallet_transfer_error_phonenumber = 2131232354;
        public static final int wallet_transfer_fail = 2131232355;
        public static final int wallet_transfer_failed = 2131232356;
        public static final int wallet_transfer_goto_pay = 2131232357;
        public static final int wallet_transfer_high_stark_tip = 2131232358;
        public static final int wallet_transfer_history_all_title = 2131232359;
        public static final int wallet_transfer_history_bank_title = 2131232360;
        public static final int wallet_transfer_history_card = 2131232361;
        public static final int wallet_transfer_homepage_title = 2131232362;
        public static final int wallet_transfer_hot_bank = 2131232363;
        public static final int wallet_transfer_illega_account = 2131232364;
        public static final int wallet_transfer_info_faild_retry = 2131232365;
        public static final int wallet_transfer_leave_message = 2131232366;
        public static final int wallet_transfer_low_stark_tip = 2131232367;
        public static final int wallet_transfer_money_input_hint = 2131232368;
        public static final int wallet_transfer_my_bank_card = 2131232369;
        public static final int wallet_transfer_name = 2131232370;
        public static final int wallet_transfer_name_invalid = 2131232371;
        public static final int wallet_transfer_next_setp = 2131232372;
        public static final int wallet_transfer_no_available_payment = 2131232373;
        public static final int wallet_transfer_no_history = 2131232374;
        public static final int wallet_transfer_no_more_data = 2131232375;
        public static final int wallet_transfer_no_passid_is_email = 2131232376;
        public static final int wallet_transfer_no_passid_is_phone = 2131232377;
        public static final int wallet_transfer_none_baifubao_user_tips = 2131232378;
        public static final int wallet_transfer_notify_hint_maybe = 2131232379;
        public static final int wallet_transfer_notify_hint_must = 2131232380;
        public static final int wallet_transfer_notify_user = 2131232381;
        public static final int wallet_transfer_payee_account_hint = 2131232382;
        public static final int wallet_transfer_payee_account_tip = 2131232383;
        public static final int wallet_transfer_payee_email_or_phone = 2131232384;

        /**
         * The first five lines of this group each hold a value that sits between two neighbours
         * higher up. bd_wallet_confirm_pay is 2131230925, bd_wallet_trans_refund_help is
         * 2131231059, bd_wallet_yuan is 2131231101, fp_get_data_fail is 2131231501 and
         * wallet_base_next_step is 2131231865. Their numbers follow their names, not this
         * position.
         */
        public static final int bd_wallet_confirm_pay = 2131230925;
        public static final int bd_wallet_trans_refund_help = 2131231059;
        public static final int bd_wallet_yuan = 2131231101;
        public static final int fp_get_data_fail = 2131231501;
        public static final int wallet_base_next_step = 2131231865;
        /**
         * wallet_transfer_payee_name_tip is 2131232385, one above
         * wallet_transfer_payee_email_or_phone (2131232384) before the blank line. The
         * wallet_transfer run continues here to the end of the class.
         */
        public static final int wallet_transfer_payee_name_tip = 2131232385;
        public static final int wallet_transfer_payee_phone = 2131232386;
        public static final int wallet_transfer_payment_loading = 2131232387;
        public static final int wallet_transfer_phone_name = 2131232388;
        public static final int wallet_transfer_phone_safe_dialog_text = 2131232389;
        public static final int wallet_transfer_phone_safe_dialog_title = 2131232390;
        public static final int wallet_transfer_phone_title = 2131232391;
        public static final int wallet_transfer_pls_add_deposit_card = 2131232392;
        public static final int wallet_transfer_pull_up_load_more = 2131232393;
        public static final int wallet_transfer_quota_description = 2131232394;
        public static final int wallet_transfer_receiver_card_id_hint = 2131232395;
        public static final int wallet_transfer_receiver_name_hint = 2131232396;
        public static final int wallet_transfer_record = 2131232397;
        public static final int wallet_transfer_record_detail = 2131232398;
        public static final int wallet_transfer_record_process = 2131232399;
        public static final int wallet_transfer_recv_sms_tips = 2131232400;
        public static final int wallet_transfer_redo = 2131232401;
        public static final int wallet_transfer_result = 2131232402;
        public static final int wallet_transfer_result_pay_success = 2131232403;
        public static final int wallet_transfer_retry = 2131232404;
        public static final int wallet_transfer_select_bank = 2131232405;
        public static final int wallet_transfer_select_bank_tip = 2131232406;
        public static final int wallet_transfer_select_correct_phonenumber = 2131232407;
        public static final int wallet_transfer_select_hisotry_bank = 2131232408;
        public static final int wallet_transfer_select_no_permission = 2131232409;
        public static final int wallet_transfer_select_phonenum_failed = 2131232410;
        public static final int wallet_transfer_sms_nitofy = 2131232411;
        public static final int wallet_transfer_support_bank = 2131232412;
        public static final int wallet_transfer_sure_receive = 2131232413;
        public static final int wallet_transfer_switch = 2131232414;
        public static final int wallet_transfer_time = 2131232415;
        public static final int wallet_transfer_time_check_in_trans_record = 2131232416;
        /**
         * wallet_transfer_title1 is 2131232417, and the to_card, to_contact and to_wallet_account
         * ids follow at 2131232418 to 2131232420.
         */
        public static final int wallet_transfer_title1 = 2131232417;
        public static final int wallet_transfer_to_card = 2131232418;
        public static final int wallet_transfer_to_contact = 2131232419;
        public static final int wallet_transfer_to_wallet_account = 2131232420;
        public static final int wallet_transfer_transfer_bankcard_title = 2131232421;
        public static final int wallet_transfer_try_again = 2131232422;
        public static final int wallet_transfer_unrealname_has_passid = 2131232423;
        public static final int wallet_transfer_unregestrer_phone = 2131232424;
        /**
         * The userquota_info strings hold 2131232425 through 2131232430. The suffixes authed, day,
         * normal, to_be_authed and today take those values in alphabetical order.
         */
        public static final int wallet_transfer_userquota_info = 2131232425;
        public static final int wallet_transfer_userquota_info_authed = 2131232426;
        public static final int wallet_transfer_userquota_info_day = 2131232427;
        public static final int wallet_transfer_userquota_info_normal = 2131232428;
        public static final int wallet_transfer_userquota_info_to_be_authed = 2131232429;
        public static final int wallet_transfer_userquota_info_today = 2131232430;
        public static final int wallet_transfer_wallet_account = 2131232431;
        public static final int wallet_transfer_wallet_old_user = 2131232432;
        public static final int wallet_transfer_wallet_user = 2131232433;
        public static final int wallet_transfer_wallet_without_phone_mobile = 2131232434;
        public static final int wallet_transfer_walletuser_tips = 2131232435;
        public static final int wallet_transferauth_info_dialog_title = 2131232436;
        public static final int wallet_transfering = 2131232437;
        public static final int wallet_varify_quick = 2131232438;
        /**
         * wallet_withdraw_result_tipsN is 2131232438 + N for N from 1 to 3. tips3, at 2131232441,
         * is the highest value in StringIds.
         */
        public static final int wallet_withdraw_result_tips1 = 2131232439;
        public static final int wallet_withdraw_result_tips2 = 2131232440;
        public static final int wallet_withdraw_result_tips3 = 2131232441;
    }

    /**
     * Styles values run from 2131558405 (CameraMist) to 2131558494
     * (wallet_titlebar_right_imgzone2_notify). One field, PopWindowSelectAnim, is set in the
     * static block at the end of the class rather than by an initializer.
     */
    public static final class Styles {
        public static final int CameraMist = 2131558405;
        /**
         * No initializer here, so this is a blank final and not a constant variable. It cannot be
         * a switch case label, and reading it makes Styles run its static initializer if it has
         * not run yet. The static block at the end of the class assigns it 2131558433, one above
         * LoadingDialog (2131558432).
         */
        public static final int PopWindowSelectAnim;
        public static final int LoadingDialog = 2131558432;

        /**
         * The Ebpay styles and DialogWindowAnim fill 2131558408 through 2131558419.
         * DialogWindowAnim is 408, EbpayActivityAnim 409, EbpayActivityAnim2 410,
         * EbpayPromptDialog 411, EbpayThemeActivit 412 and EbpayThemeActivitTranslucent 413.
         * EbpayThemeActivityBase follows at 414, then the three Welcome styles at 415 to 417,
         * EbpayThemeDatePickDialog at 418 and EbpayTranslucentActivityAnim at 419.
         */
        public static final int EbpayActivityAnim = 2131558409;
        public static final int EbpayActivityAnim2 = 2131558410;
        public static final int EbpayThemeActivitTranslucent = 2131558413;
        public static final int EbpayThemeActivityBase = 2131558414;
        public static final int EbpayThemeActivityWelcome = 2131558415;
        public static final int EbpayThemeActivityWelcome_CustomAnimation = 2131558416;
        /**
         * EbpayThemeActivit keeps its spelling and holds 2131558412. EbpayThemeActivitTranslucent
         * is 2131558413, a different style and not a variant reached by a suffix rule.
         */
        public static final int EbpayThemeActivit = 2131558412;
        public static final int EbpayTranslucentActivityAnim = 2131558419;
        public static final int DialogWindowAnim = 2131558408;
        public static final int EbpayPromptDialog = 2131558411;
        public static final int EbpayThemeDatePickDialog = 2131558418;
        public static final int EbpayThemeActivityWelcome_Dialog = 2131558417;
        /**
         * WalletTheme, WalletTheme_Translucent and WalletTheme_TranslucentDialog hold 2131558440,
         * 2131558441 and 2131558442. The underscored names sort directly after their base name.
         */
        public static final int WalletTheme = 2131558440;
        public static final int WalletTheme_Translucent = 2131558441;
        public static final int WalletTheme_TranslucentDialog = 2131558442;
        /**
         * bd_wallet_divier_left_margin is 2131558444, one above bd_wallet_custom_dialog_theme
         * (2131558443) declared near the end of the class. divier_long and divier_short continue
         * at 2131558445 and 2131558446.
         */
        public static final int bd_wallet_divier_left_margin = 2131558444;

        public static final int bd_wallet_divier_long = 2131558445;
        public static final int bd_wallet_divier_short = 2131558446;
        public static final int bd_wallet_plugin_update_progressbar = 2131558448;
        public static final int bd_wallet_safekeyboard_popwindown_anim = 2131558449;
        public static final int bd_wallet_title_bar_title = 2131558450;
        /**
         * bd_wallet_next_btn is 2131558447, although it is listed after bd_wallet_title_bar_title
         * (2131558450). Its value fits between divier_short (446) and plugin_update_progressbar
         * (448).
         */
        public static final int bd_wallet_next_btn = 2131558447;
        /**
         * The eleven titlebar styles fill 2131558484 through 2131558494, listed out of order.
         * wallet_title is the lowest, then bottom_seperator 485, center_safe_tip 486, center_text
         * 487, left_close_img 488, left_close_text 489, left_imgzone2 490, left_imgzone2_img 491,
         * left_imgzone2_notify 492, right_imgzone2 493 and right_imgzone2_notify 494.
         */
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
         * These nine text styles take every odd number from 2131558465 to 2131558481, except that
         * adadad_28px is 2131558479 and cccccc_28px is 2131558481, so the last two lines are
         * listed out of order. The single-line variants in the next group take the even numbers
         * between them.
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
         * Each _singline style is its base style plus one. For example,
         * wallet_base_text_666666_32px is 2131558473 and wallet_base_text_666666_32px_singline is
         * 2131558474. The same holds for adadad (479 to 480) and cccccc (481 to 482).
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
         * The button styles hold 2131558461 (borderButton_style), 2131558462 (borderText_style),
         * 2131558463 (bottom_dialog_anim) and 2131558464 (commonButton_style). The lines list
         * commonButton first, but its number is the highest.
         */
        public static final int wallet_base_commonButton_style = 2131558464;
        public static final int wallet_base_borderButton_style = 2131558461;
        public static final int wallet_base_borderText_style = 2131558462;
        public static final int wallet_base_bottom_dialog_anim = 2131558463;

        /**
         * wallet_bindcard_edittext_style (2131558483) sits between the last text style (482) and
         * wallet_title (484). IdcardDetectStyle and Voiceprint are at 2131558421 and 2131558439.
         */
        public static final int wallet_bindcard_edittext_style = 2131558483;
        public static final int IdcardDetectStyle = 2131558421;
        public static final int Voiceprint = 2131558439;

        /**
         * The six transfer styles hold 2131558455 through 2131558460 in line order.
         */
        public static final int transfer_bank_card_input_tv = 2131558455;
        public static final int transfer_bank_card_tip_tv = 2131558456;
        public static final int transfer_item_img_tip = 2131558457;
        public static final int transfer_item_input_tv = 2131558458;
        public static final int transfer_item_tip_tv = 2131558459;
        public static final int transfer_money_input_tv = 2131558460;

        /**
         * title_center_safe_icon is 2131558454, just below the transfer styles.
         * bd_wallet_custom_dialog_theme (2131558443) and EditCommonStyle (2131558420) fall inside
         * other runs.
         */
        public static final int title_center_safe_icon = 2131558454;
        public static final int bd_wallet_custom_dialog_theme = 2131558443;
        public static final int EditCommonStyle = 2131558420;

        static {
            // This is the only assignment to PopWindowSelectAnim. It runs once, during
            // initialization of Styles, before any code outside Styles can read the field.
            PopWindowSelectAnim = 2131558433;
        }
    }

    /**
     * LayoutRes holds 208 constants on consecutive lines. Each is one above the line before it,
     * from 2130903157 (wallet_balance_baizhuanfen_records_content) to 2130903364
     * (wallet_scancode_show_code). That gives value = 2130903157 + (position in the list − 1); for
     * example, the 52nd entry, wallet_base_lightapp_menu_item_view, is 2130903208. The list is
     * also in alphabetical order, so a new entry placed by name keeps both orders in step.
     */
    public static final class LayoutRes {
        public static final int wallet_balance_baizhuanfen_records_content = 2130903157;
        public static final int wallet_balance_bank_card_dialog_add_card_item = 2130903158;
        public static final int wallet_balance_cashback_item = 2130903159;
        public static final int wallet_balance_cashbackaccumulate = 2130903160;
        public static final int wallet_balance_charge = 2130903161;
        public static final int wallet_balance_empty_view_logo = 2130903162;
        public static final int wallet_balance_main = 2130903163;
        public static final int wallet_balance_trans = 2130903164;
        public static final int wallet_balance_trans_detail = 2130903165;
        public static final int wallet_balance_trans_item = 2130903166;
        public static final int wallet_balance_withdraw = 2130903167;
        public static final int wallet_balance_withdraw_result = 2130903168;
        public static final int wallet_bankcard_detection_activity = 2130903169;
        public static final int wallet_bankcard_detection_result = 2130903170;
        public static final int wallet_bankdetection_compare = 2130903171;
        public static final int wallet_bankdetection_main = 2130903172;
        /**
         * wallet_base_action_bar is 2130903173, the 17th entry (2130903157 + 16). The wallet_base
         * layouts continue unbroken to wallet_base_withhold_pay_layout at 2130903238.
         */
        public static final int wallet_base_action_bar = 2130903173;
        public static final int wallet_base_authorize_layout = 2130903174;
        public static final int wallet_base_authorize_top_goods_item = 2130903175;
        public static final int wallet_base_authorize_top_layout = 2130903176;
        public static final int wallet_base_bank_card_dialog_content_layout = 2130903177;
        public static final int wallet_base_bank_card_dialog_item = 2130903178;
        public static final int wallet_base_bankinfo_item = 2130903179;
        public static final int wallet_base_banner_notice_layout = 2130903180;
        public static final int wallet_base_bindcard_precheck_activity = 2130903181;
        public static final int wallet_base_dialog_logout = 2130903182;
        public static final int wallet_base_dialog_notitle = 2130903183;
        public static final int wallet_base_empty_layout = 2130903184;
        public static final int wallet_base_fix_item = 2130903185;
        public static final int wallet_base_fp_result_layout = 2130903186;
        public static final int wallet_base_history_item = 2130903187;
        public static final int wallet_base_icontoast = 2130903188;
        public static final int wallet_base_id_detect = 2130903189;
        public static final int wallet_base_langbridge_contact = 2130903190;
        public static final int wallet_base_langbridge_contact_info = 2130903191;
        public static final int wallet_base_langbridge_contact_phone = 2130903192;
        public static final int wallet_base_langbridge_contact_phone_item = 2130903193;
        public static final int wallet_base_layout_chargebtns = 2130903194;
        public static final int wallet_base_layout_common_dialog = 2130903195;
        public static final int wallet_base_layout_common_dialog_btn = 2130903196;
        public static final int wallet_base_layout_common_dialog_multibtn = 2130903197;
        public static final int wallet_base_layout_common_dialog_singlebtn = 2130903198;
        public static final int wallet_base_layout_content_dialog = 2130903199;
        public static final int wallet_base_layout_dialog = 2130903200;
        public static final int wallet_base_layout_dialog_base = 2130903201;
        public static final int wallet_base_layout_edit_dialog = 2130903202;
        public static final int wallet_base_layout_image_dialog = 2130903203;
        public static final int wallet_base_layout_loading_dialog = 2130903204;
        public static final int wallet_base_layout_multibtn_dialog = 2130903205;
        public static final int wallet_base_layout_tip_dialog = 2130903206;
        public static final int wallet_base_lightapp_action_bar = 2130903207;
        public static final int wallet_base_lightapp_menu_item_view = 2130903208;
        public static final int wallet_base_lightapp_webview = 2130903209;
        public static final int wallet_base_load_more = 2130903210;
        public static final int wallet_base_loading_dialog_for_light_app = 2130903211;
        public static final int wallet_base_logo_layout = 2130903212;
        public static final int wallet_base_menu_cert_item_view = 2130903213;
        public static final int wallet_base_menu_item_view = 2130903214;
        public static final int wallet_base_menu_item_web_view = 2130903215;
        public static final int wallet_base_mobile_phone_history_fix = 2130903216;
        public static final int wallet_base_no_net_error_layout = 2130903217;
        public static final int wallet_base_o2o_bankinfo_item = 2130903218;
        public static final int wallet_base_orderconfirmation = 2130903219;
        public static final int wallet_base_plugin = 2130903220;
        public static final int wallet_base_pluginl_detail = 2130903221;
        public static final int wallet_base_promotion_view = 2130903222;
        public static final int wallet_base_pwd_manager_activity = 2130903223;
        public static final int wallet_base_pwdfree_face_item = 2130903224;
        public static final int wallet_base_pwdpay_activity = 2130903225;
        public static final int wallet_base_records_content = 2130903226;
        public static final int wallet_base_refresh_bar = 2130903227;
        public static final int wallet_base_result_step_layout = 2130903228;
        public static final int wallet_base_safekeyboard_popupwindow = 2130903229;
        public static final int wallet_base_safekeyboard_popupwindow_mini = 2130903230;
        public static final int wallet_base_sms = 2130903231;
        public static final int wallet_base_title_activity = 2130903232;
        public static final int wallet_base_toast = 2130903233;
        public static final int wallet_base_update_layout_dialog_base = 2130903234;
        public static final int wallet_base_view_six_pwd = 2130903235;
        public static final int wallet_base_webview_layout = 2130903236;
        public static final int wallet_base_widget_button_with_image = 2130903237;
        public static final int wallet_base_withhold_pay_layout = 2130903238;
        /**
         * wallet_camera_detection (2130903239) sits between the wallet_base and wallet_cashdesk
         * layouts. The cashdesk layouts then run from 2130903240 to 2130903272.
         */
        public static final int wallet_camera_detection = 2130903239;
        public static final int wallet_cashdesk_activity_for_remote_splash = 2130903240;
        public static final int wallet_cashdesk_bind_base_activity = 2130903241;
        public static final int wallet_cashdesk_bind_card_bankinfo_view = 2130903242;
        public static final int wallet_cashdesk_bind_card_head_view = 2130903243;
        public static final int wallet_cashdesk_bind_card_userinfo_view = 2130903244;
        public static final int wallet_cashdesk_bind_card_view = 2130903245;
        public static final int wallet_cashdesk_bind_cardinfo_view = 2130903246;
        public static final int wallet_cashdesk_bind_creditinfo_view = 2130903247;
        public static final int wallet_cashdesk_bindcard_errormsg_view = 2130903248;
        public static final int wallet_cashdesk_bond_card_activity = 2130903249;
        public static final int wallet_cashdesk_coupon_item_view = 2130903250;
        public static final int wallet_cashdesk_coupon_list = 2130903251;
        public static final int wallet_cashdesk_half_scrren_activity = 2130903252;
        public static final int wallet_cashdesk_new_pay_result_activity = 2130903253;
        public static final int wallet_cashdesk_order_confirm_layout = 2130903254;
        public static final int wallet_cashdesk_pay_result_extra_activity = 2130903255;
        public static final int wallet_cashdesk_pay_setting_activity = 2130903256;
        public static final int wallet_cashdesk_pay_sort_set_activity = 2130903257;
        public static final int wallet_cashdesk_pay_sort_setting_item_view = 2130903258;
        public static final int wallet_cashdesk_pay_way_list = 2130903259;
        public static final int wallet_cashdesk_payresult_b_coupon_layout = 2130903260;
        public static final int wallet_cashdesk_paysort_tip_layout = 2130903261;
        public static final int wallet_cashdesk_paytype_item_view = 2130903262;
        public static final int wallet_cashdesk_pwd_pay_layout = 2130903263;
        public static final int wallet_cashdesk_pwdfree_activity = 2130903264;
        public static final int wallet_cashdesk_securitycenter_activity = 2130903265;
        public static final int wallet_cashdesk_select_bindcard_list_item_view = 2130903266;
        public static final int wallet_cashdesk_set_pwd_activity = 2130903267;
        public static final int wallet_cashdesk_setandconfirm_pwd_activity = 2130903268;
        public static final int wallet_cashdesk_sign_bank_info = 2130903269;
        public static final int wallet_cashdesk_sign_channel_list_activity = 2130903270;
        public static final int wallet_cashdesk_sign_channel_page = 2130903271;
        public static final int wallet_cashdesk_welcome_activity = 2130903272;
        /**
         * The collection code layouts hold 2130903273 through 2130903279.
         * wallet_collectioncode_show_code, written without the underscore, sorts after the
         * wallet_collection_code_ names and takes the last value.
         */
        public static final int wallet_collection_code_list_content_item = 2130903273;
        public static final int wallet_collection_code_list_title_item = 2130903274;
        public static final int wallet_collection_code_listview_footer = 2130903275;
        public static final int wallet_collection_code_listview_header = 2130903276;
        public static final int wallet_collection_code_receive_tip_layout = 2130903277;
        public static final int wallet_collection_code_unsurport_item = 2130903278;
        public static final int wallet_collectioncode_show_code = 2130903279;
        public static final int wallet_coupon_useless_layout = 2130903280;
        public static final int wallet_fp_charge = 2130903281;
        public static final int wallet_fp_face_item = 2130903282;
        public static final int wallet_fp_promotion_layout = 2130903283;
        public static final int wallet_fp_tab_switch = 2130903284;
        public static final int wallet_fp_traffic_face_item = 2130903285;
        public static final int wallet_fp_traffic_info_item = 2130903286;
        /**
         * The wallet_home layouts run from 2130903287 (asset_item) to 2130903310
         * (recommend_layout).
         */
        public static final int wallet_home_asset_item = 2130903287;
        public static final int wallet_home_asset_item_view = 2130903288;
        public static final int wallet_home_asset_layout2 = 2130903289;
        public static final int wallet_home_banner_vip = 2130903290;
        public static final int wallet_home_feedback_layout = 2130903291;
        public static final int wallet_home_finance_item_layout = 2130903292;
        public static final int wallet_home_finance_layout = 2130903293;
        public static final int wallet_home_finance_manager_layout = 2130903294;
        public static final int wallet_home_finance_title_layout = 2130903295;
        public static final int wallet_home_grid_layout = 2130903296;
        public static final int wallet_home_item_view_for_type_6 = 2130903297;
        public static final int wallet_home_item_view_layout_type_8 = 2130903298;
        public static final int wallet_home_layout1_item_layout = 2130903299;
        public static final int wallet_home_layout1_tip_view = 2130903300;
        public static final int wallet_home_life_item_view = 2130903301;
        public static final int wallet_home_life_item_view_new = 2130903302;
        public static final int wallet_home_life_layout = 2130903303;
        public static final int wallet_home_life_layout_finance = 2130903304;
        public static final int wallet_home_main = 2130903305;
        public static final int wallet_home_menu_item_view = 2130903306;
        public static final int wallet_home_menu_view = 2130903307;
        public static final int wallet_home_outer_horizontal_seperator = 2130903308;
        public static final int wallet_home_recommend_item_layout = 2130903309;
        public static final int wallet_home_recommend_layout = 2130903310;
        public static final int wallet_login_sapi_exception = 2130903311;
        public static final int wallet_login_sapi_exception_layout = 2130903312;
        public static final int wallet_login_sapi_webview = 2130903313;
        /**
         * The wallet_personal layouts run from 2130903314 to 2130903348, followed by the two
         * qrscanner layouts at 2130903349 and 2130903350.
         */
        public static final int wallet_personal_b_coupon_item = 2130903314;
        public static final int wallet_personal_b_coupon_manager_layout = 2130903315;
        public static final int wallet_personal_bank_card_detail = 2130903316;
        public static final int wallet_personal_bank_card_list_item = 2130903317;
        public static final int wallet_personal_bank_cards = 2130903318;
        public static final int wallet_personal_bank_menu_item_view = 2130903319;
        public static final int wallet_personal_coupon_content = 2130903320;
        public static final int wallet_personal_coupon_detail = 2130903321;
        public static final int wallet_personal_coupon_detail_item = 2130903322;
        public static final int wallet_personal_coupon_detail_more = 2130903323;
        public static final int wallet_personal_coupon_item = 2130903324;
        public static final int wallet_personal_coupon_label = 2130903325;
        public static final int wallet_personal_coupon_list = 2130903326;
        public static final int wallet_personal_detail_dialog_item = 2130903327;
        public static final int wallet_personal_empty_layout = 2130903328;
        public static final int wallet_personal_empty_view_logo = 2130903329;
        public static final int wallet_personal_order_list_dialog = 2130903330;
        public static final int wallet_personal_step_view = 2130903331;
        public static final int wallet_personal_trans_detail = 2130903332;
        public static final int wallet_personal_trans_detail_bottombtns = 2130903333;
        public static final int wallet_personal_trans_detail_content = 2130903334;
        public static final int wallet_personal_trans_detail_header = 2130903335;
        public static final int wallet_personal_trans_detail_kefu = 2130903336;
        public static final int wallet_personal_trans_detail_listitem = 2130903337;
        public static final int wallet_personal_trans_item = 2130903338;
        public static final int wallet_personal_trans_item_head = 2130903339;
        public static final int wallet_personal_trans_nodes_view = 2130903340;
        public static final int wallet_personal_trans_records = 2130903341;
        public static final int wallet_personal_trans_refund_footer = 2130903342;
        public static final int wallet_personal_trans_refund_item = 2130903343;
        public static final int wallet_personal_trans_refunds = 2130903344;
        public static final int wallet_personal_trans_select_item = 2130903345;
        public static final int wallet_personal_trans_select_pop = 2130903346;
        public static final int wallet_personal_trans_select_pop_bg = 2130903347;
        public static final int wallet_personal_trans_step_node = 2130903348;
        public static final int wallet_qrscanner_confirm_pay = 2130903349;
        public static final int wallet_qrscanner_main_view = 2130903350;
        /**
         * The rn layouts hold 2130903351 through 2130903362. The scancode layouts take the last
         * two values, 2130903363 and 2130903364.
         */
        public static final int wallet_rn_auth_add_card_layout_for_selelctbindcard = 2130903351;
        public static final int wallet_rn_auth_common_layout = 2130903352;
        public static final int wallet_rn_auth_headview = 2130903353;
        public static final int wallet_rn_auth_id_detext_guide_dialog = 2130903354;
        public static final int wallet_rn_auth_loadingview = 2130903355;
        public static final int wallet_rn_auth_mid_activity = 2130903356;
        public static final int wallet_rn_auth_userview = 2130903357;
        public static final int wallet_rn_authing_layout = 2130903358;
        public static final int wallet_rn_card_list_layout = 2130903359;
        public static final int wallet_rn_cert_layout = 2130903360;
        public static final int wallet_rn_identity_card_detection_activity = 2130903361;
        public static final int wallet_rn_identity_h5_detection_activity = 2130903362;
        public static final int wallet_scancode_menu_item_view = 2130903363;
        public static final int wallet_scancode_show_code = 2130903364;
    }

    /**
     * Id holds view ids from 2131427329 (cust_webview) to 2131428865
     * (bd_wallet_bank_info_listview). Unlike StringIds, numbers here often do not follow the
     * alphabetical order of the names; several groups below follow a layout order instead. Many
     * names also appear in StringIds with a different value, for example bd_wallet_balance,
     * bd_wallet_kefu and ebpay_cancel, so always qualify the class.
     */
    public static final class Id{
        /**
         * TextView1 is 2131427976. It lies inside the run from title_back (2131427975) through the
         * card_detection ids up to 2131428000, a run whose members are spread across the file.
         */
        public static final int TextView1=2131427976;
        /**
         * The action bar ids are left_img 2131428343, title 2131428344 and left_txt 2131428345.
         * The title sits numerically between the two left ids, so the alphabetical order does not
         * match the numbers.
         */
        public static final int action_bar_left_img=2131428343;
        public static final int action_bar_left_txt=2131428345;
        public static final int action_bar_title=2131428344;
        public static final int alert_tip=2131427887;
        public static final int all_address=2131428665;
        public static final int all_go=2131428666;
        public static final int amount=2131428487;
        public static final int apply_coupon_btn=2131428620;
        public static final int arrow=2131427486;
        public static final int authing_image=2131428811;
        public static final int authorize_panel=2131428364;
        public static final int authorize_text=2131428365;
        public static final int b_coupon_list=2131428423;
        public static final int b_coupon_title=2131428622;
        /**
         * back (2131427367), front (2131427368), normal (2131427369) and tracking (2131427370) are
         * four consecutive values listed far apart in the file.
         */
        public static final int back=2131427367;
        public static final int back_btn=2131428074;
        public static final int baidu_logo_image=2131428844;
        public static final int baidu_wallet_fresh_tips=2131428847;
        public static final int baidu_wallet_refresh_icon=2131428846;
        public static final int baidu_wallet_refresh_tips_layout=2131428845;
        public static final int baizhuanfen_deduction=2131427872;
        public static final int baizhuanfen_right_layout=2131427867;
        public static final int baizhuanfen_score=2131427871;
        public static final int balance_item_layout=2131427898;
        public static final int bank_bg=2131428628;
        public static final int bank_card_check_btn=2131428043;
        public static final int bank_card_select_image_view=2131427865;
        public static final int bank_icon_layout=2131427946;
        public static final int bank_item_layout=2131428474;
        public static final int bank_item_title_layout=2131428473;
        public static final int bank_logo=2131428475;
        public static final int bank_message=2131428652;
        public static final int bank_name=2131428476;
        public static final int banzhuanfen_action_desc=2131427869;
        public static final int banzhuanfen_log_time=2131427870;
        public static final int base=2131428558;
        public static final int base_parent=2131428375;
        public static final int base_scroll=2131428373;
        /**
         * bcd_result_dlg (2131427983) is followed by dialog_title_close 984, result_check_prompt
         * 985, card_num_img 986, card_num_sections 987 and button_ok 988. Five unrelated names
         * share an unbroken run of numbers.
         */
        public static final int bcd_result_dlg=2131427983;
        public static final int bcoupon_title_layout=2131428420;
        public static final int bd_Wallet_bank_sel_imge=2131428044;
        public static final int bd_bank_info=2131428849;
        public static final int bd_bank_info_change_text=2131428850;
        /**
         * bd_wallet_account_arrow_icon is 2131428126. It sits inside the base_order run
         * (2131428121 to 2131428137), between the order_account ids and order_goods.
         */
        public static final int bd_wallet_account_arrow_icon=2131428126;
        public static final int bd_wallet_account_renminbi=2131427883;
        public static final int bd_wallet_account_tip=2131427881;
        public static final int bd_wallet_auth_bank_layout=2131428020;

        /**
         * The bd_wallet_auth run holds 2131428019 through 2131428027. The card_area_line_bankcard
         * ids are mixed in: bd_wallet_auth_tips 019, bd_wallet_auth_bank_layout 020,
         * card_area_line_bankcard1 021, my_bank_card_icon 022, my_bank_card_info 023,
         * selected_bank 024, card_area_line_bankcard2 025, start_btn 026 and pay_limite 027.
         */
        public static final int bd_wallet_auth_my_bank_card_icon = 2131428022;
        public static final int bd_wallet_auth_my_bank_card_info = 2131428023;
        public static final int bd_wallet_auth_pay_limite = 2131428027;
        public static final int bd_wallet_auth_selected_bank = 2131428024;
        public static final int bd_wallet_auth_start_btn = 2131428026;
        public static final int bd_wallet_auth_tips = 2131428019;
        public static final int bd_wallet_b_coupon_manage_layout = 2131428639;
        /**
         * This view id, 2131427877, is unrelated to StringIds.bd_wallet_balance (2131230887). An
         * unqualified or wrongly qualified reference compiles but names a different kind of
         * resource.
         */
        public static final int bd_wallet_balance = 2131427877;
        public static final int bd_wallet_balance_cash_back_total_layout = 2131427902;
        public static final int bd_wallet_balance_info_img = 2131427897;
        public static final int bd_wallet_balance_layout = 2131427875;
        public static final int bd_wallet_balance_loginbtn = 2131427891;
        public static final int bd_wallet_balance_pay_item_layout = 2131427899;
        public static final int bd_wallet_balance_set_pwd_tips_click = 2131427906;
        public static final int bd_wallet_balance_title_layout = 2131427894;
        /**
         * The trans_detail rows follow a stride of three: a _ll id, the value id, then a _separate
         * id. Row k starts at 2131427919 + 3k: income k=0 (919), outcome k=1 (922), trans_type k=2
         * (925), time k=3 (928), trans_di k=4 (931), remark k=5 (934). The remark row has no
         * _separate id, and the time row's separator is named
         * bd_wallet_balance_trans_detail_trans__separate (930).
         */
        public static final int bd_wallet_balance_trans_detail_income = 2131427920;
        public static final int bd_wallet_balance_trans_detail_income_ll = 2131427919;
        public static final int bd_wallet_balance_trans_detail_income_separate = 2131427921;
        public static final int bd_wallet_balance_trans_detail_outcome = 2131427923;
        public static final int bd_wallet_balance_trans_detail_outcome_ll = 2131427922;
        public static final int bd_wallet_balance_trans_detail_outcome_separate = 2131427924;
        public static final int bd_wallet_balance_trans_detail_remark = 2131427935;
        public static final int bd_wallet_balance_trans_detail_remark_ll = 2131427934;
        public static final int bd_wallet_balance_trans_detail_time = 2131427929;
        public static final int bd_wallet_balance_trans_detail_time_ll = 2131427928;
        public static final int bd_wallet_balance_trans_detail_trans__separate = 2131427930;
        public static final int bd_wallet_balance_trans_detail_trans_di = 2131427932;
        public static final int bd_wallet_balance_trans_detail_trans_di_ll = 2131427931;
        public static final int bd_wallet_balance_trans_detail_trans_di_separate = 2131427933;
        public static final int bd_wallet_balance_trans_detail_trans_type = 2131427926;
        public static final int bd_wallet_balance_trans_detail_trans_type_ll = 2131427925;
        public static final int bd_wallet_balance_trans_detail_trans_type_separate = 2131427927;
        /**
         * bd_wallet_balance_virtual_account_layout is 2131427895 and
         * bd_wallet_balance_virtual_account is 2131427896. The layout id is one below its content,
         * the same order used by the trans_detail rows.
         */
        public static final int bd_wallet_balance_virtual_account = 2131427896;
        public static final int bd_wallet_balance_virtual_account_layout = 2131427895;
        public static final int bd_wallet_bank_card_triggle = 2131428851;
        public static final int bd_wallet_bank_info = 2131428045;
        public static final int bd_wallet_bank_info_layout = 2131428848;
        public static final int bd_wallet_bank_info_listview = 2131428865;
        public static final int bd_wallet_bank_listview = 2131428483;
        public static final int bd_wallet_banner_layout = 2131427942;
        public static final int bd_wallet_cashier_loading_view = 2131428429;
        public static final int bd_wallet_charge_account = 2131427884;
        public static final int bd_wallet_charge_account_del = 2131427885;
        public static final int bd_wallet_charge_amount_layout = 2131427880;
        public static final int bd_wallet_charge_input_layout = 2131427882;
        public static final int bd_wallet_clear_withdraw_amount = 2131427961;
        public static final int bd_wallet_coupon_container = 2131428338;
        public static final int bd_wallet_coupon_get = 2131428641;
        public static final int bd_wallet_coupon_gowalk = 2131428643;
        public static final int bd_wallet_coupon_label = 2131428674;
        public static final int bd_wallet_coupon_label_margin = 2131428673;
        public static final int bd_wallet_coupon_nocoupon = 2131428642;
        public static final int bd_wallet_coupon_useless = 2131428109;
        public static final int bd_wallet_coupons = 2131428675;
        /**
         * The card tabs are numbered tab first, then label. credit_tab is 2131428477 and credit is
         * 478; debit_tab is 479 and debit is 480. first_tab and second_tab follow at 481 and 482,
         * then bd_wallet_bank_listview at 483.
         */
        public static final int bd_wallet_credit = 2131428478;
        public static final int bd_wallet_credit_tab = 2131428477;
        public static final int bd_wallet_debit = 2131428480;
        public static final int bd_wallet_debit_tab = 2131428479;
        public static final int bd_wallet_desc_img = 2131427939;
        public static final int bd_wallet_discount_tips = 2131428166;
        public static final int bd_wallet_divider_finger = 2131428404;
        public static final int bd_wallet_divider_finger_below = 2131428407;
        public static final int bd_wallet_do = 2131428677;
        public static final int bd_wallet_empty_coupon = 2131428640;
        public static final int bd_wallet_empty_img = 2131427860;
        public static final int bd_wallet_empty_list = 2131427859;
        public static final int bd_wallet_empty_useless = 2131428644;
        public static final int bd_wallet_empty_view_tip = 2131427889;
        public static final int bd_wallet_error_do = 2131427862;
        public static final int bd_wallet_error_tip = 2131427861;
        public static final int bd_wallet_extra2 = 2131428700;
        public static final int bd_wallet_extra2_layout = 2131428698;
        public static final int bd_wallet_extra2_tip = 2131428699;
        public static final int bd_wallet_extra_line = 2131428696;
        public static final int bd_wallet_fetchcash_to_bankcard_item_layout = 2131427900;
        public static final int bd_wallet_first_tab = 2131428481;
        public static final int bd_wallet_forget_pwd = 2131428154;
        public static final int bd_wallet_fp_pay_btn = 2131428173;
        public static final int bd_wallet_fp_pay_layout = 2131428172;
        public static final int bd_wallet_get_info_error = 2131428157;
        public static final int bd_wallet_goods_name = 2131427938;
        public static final int bd_wallet_goods_name_layout = 2131427936;
        public static final int bd_wallet_gotocharge_btn = 2131427886;
        /**
         * The base_order run fills 2131428121 through 2131428137. Three ids from other families
         * are mixed in: bd_wallet_account_arrow_icon (126), wallet_bindcard_coupon_icon (131) and
         * wallet_bindcard_arrow_icon (134). So each section is a container, then name and value,
         * with any icon placed where it falls.
         */
        public static final int bd_wallet_id_base_order = 2131428121;
        public static final int bd_wallet_id_base_order_account = 2131428123;
        public static final int bd_wallet_id_base_order_account_name = 2131428124;
        public static final int bd_wallet_id_base_order_account_value = 2131428125;
        public static final int bd_wallet_id_base_order_back = 2131428122;
        public static final int bd_wallet_id_base_order_coupon = 2131428130;
        public static final int bd_wallet_id_base_order_coupon_name = 2131428132;
        public static final int bd_wallet_id_base_order_coupon_value = 2131428133;
        public static final int bd_wallet_id_base_order_goods = 2131428127;
        public static final int bd_wallet_id_base_order_goods_name = 2131428128;
        public static final int bd_wallet_id_base_order_goods_name_value = 2131428129;
        public static final int bd_wallet_id_base_order_pay_price = 2131428137;
        public static final int bd_wallet_id_base_order_pay_title = 2131428135;
        public static final int bd_wallet_id_base_order_pay_yen = 2131428136;
        public static final int bd_wallet_input_layout = 2131427943;
        public static final int bd_wallet_kefu = 2131428722;
        public static final int bd_wallet_ll_trans_goods_name = 2131428688;
        public static final int bd_wallet_loadmore_text = 2131428108;
        public static final int bd_wallet_logo = 2131427888;
        public static final int bd_wallet_modify_pwd = 2131428153;
        public static final int bd_wallet_more_trans_layout_icon = 2131428713;
        public static final int bd_wallet_my_bank_network_not_avail = 2131428156;
        public static final int bd_wallet_onekeypay_layout = 2131428160;
        public static final int bd_wallet_order_layout = 2131428697;
        public static final int bd_wallet_orignal_price = 2131428162;
        public static final int bd_wallet_passfree_layout = 2131428183;
        public static final int bd_wallet_passfree_switch = 2131428434;
        public static final int bd_wallet_passfree_tips = 2131428184;
        public static final int bd_wallet_pay = 2131428720;
        public static final int bd_wallet_pay_amount = 2131428392;
        public static final int bd_wallet_pay_btn = 2131428185;
        public static final int bd_wallet_pay_btn_container = 2131428374;
        public static final int bd_wallet_pay_btn_text = 2131428393;
        public static final int bd_wallet_pay_price = 2131428163;
        public static final int bd_wallet_pay_type = 2131428168;
        public static final int bd_wallet_payinfo_layout = 2131428704;
        public static final int bd_wallet_payment_layout = 2131428164;
        public static final int bd_wallet_paysort_click_img = 2131428415;
        public static final int bd_wallet_paysort_item_img = 2131428413;
        public static final int bd_wallet_paytype_logo = 2131428167;
        public static final int bd_wallet_payway_container = 2131428418;
        public static final int bd_wallet_payway_txt = 2131428705;
        public static final int bd_wallet_personal_trans_refund_footer_help = 2131428735;
        public static final int bd_wallet_personal_trans_refund_help = 2131428750;
        public static final int bd_wallet_progress_bar = 2131428188;
        public static final int bd_wallet_progress_footer = 2131428107;
        public static final int bd_wallet_promo = 2131427981;
        public static final int bd_wallet_pull_up_view = 2131427858;
        public static final int bd_wallet_pwd_error_layout = 2131428177;
        public static final int bd_wallet_pwd_huodong_title = 2131428161;
        public static final int bd_wallet_pwd_layout = 2131428175;
        public static final int bd_wallet_pwd_set_layout = 2131428630;
        public static final int bd_wallet_quota_tips = 2131427968;
        public static final int bd_wallet_refresh_bar = 2131428186;
        public static final int bd_wallet_refund_detail_layout = 2131428740;
        public static final int bd_wallet_refund_item = 2131428736;
        public static final int bd_wallet_refund_state = 2131428686;
        public static final int bd_wallet_result_layout = 2131428687;
        public static final int bd_wallet_save = 2131428694;
        public static final int bd_wallet_scancode_goodsname = 2131428171;
        public static final int bd_wallet_scancode_layout = 2131428169;
        public static final int bd_wallet_second_tab = 2131428482;
        public static final int bd_wallet_security_item_layout = 2131428432;
        public static final int bd_wallet_security_pay_sort_radiogroup = 2131428408;
        public static final int bd_wallet_set_pwd = 2131428155;
        public static final int bd_wallet_setpwd_img = 2131428631;
        public static final int bd_wallet_setting_readiobtn = 2131428410;
        public static final int bd_wallet_sp_icon = 2131428728;
        public static final int bd_wallet_sp_name = 2131428702;
        public static final int bd_wallet_sp_no = 2131428719;
        public static final int bd_wallet_sp_no_layout = 2131428718;
        public static final int bd_wallet_success_logo = 2131428430;
        public static final int bd_wallet_switch_fingerfree = 2131428405;
        public static final int bd_wallet_system_readiobtn = 2131428409;
        public static final int bd_wallet_time_tip = 2131427967;
        public static final int bd_wallet_tip_img = 2131428189;
        public static final int bd_wallet_tip_time = 2131428191;
        public static final int bd_wallet_tip_title = 2131428190;
        public static final int bd_wallet_to_sp = 2131428690;
        public static final int bd_wallet_trans_amount = 2131427937;
        public static final int bd_wallet_trans_detail_refund_ll = 2131428685;
        public static final int bd_wallet_trans_no = 2131428709;
        public static final int bd_wallet_trans_no_layout = 2131428708;
        public static final int bd_wallet_trans_no_sperate_line = 2131428710;
        public static final int bd_wallet_trans_process = 2131428695;
        public static final int bd_wallet_trans_records = 2131427878;
        public static final int bd_wallet_trans_sp_name_layout = 2131428701;
        public static final int bd_wallet_trans_sp_name_sperate_line = 2131428703;
        public static final int bd_wallet_trans_status = 2131428729;
        public static final int bd_wallet_trans_time = 2131427940;
        public static final int bd_wallet_trans_time_layout = 2131428706;
        public static final int bd_wallet_trans_time_sperate_line = 2131428707;
        public static final int bd_wallet_trans_type = 2131428717;
        public static final int bd_wallet_trans_type_layout = 2131428715;
        public static final int bd_wallet_trans_type_layout_new = 2131428711;
        public static final int bd_wallet_trans_type_new = 2131428712;
        public static final int bd_wallet_transs_type_text = 2131428716;
        public static final int bd_wallet_unlogin_layout = 2131427890;
        public static final int bd_wallet_valid_time_banner_layout = 2131428779;
        public static final int bd_wallet_viewPager = 2131427917;
        public static final int bd_wallet_view_trans_dashed = 2131428691;
        /**
         * The withdraw ids are spread over 2131427945 to 2131427969 and share that range with
         * card_area_line ids and the wallet_no_sel_card ids. bd_wallet_withdraw_btn (2131427969)
         * is the last.
         */
        public static final int bd_wallet_withdraw_all_textview = 2131427965;
        public static final int bd_wallet_withdraw_amount_layout = 2131427958;
        public static final int bd_wallet_withdraw_amount_tip = 2131427964;
        public static final int bd_wallet_withdraw_bank_layout = 2131427945;
        public static final int bd_wallet_withdraw_btn = 2131427969;
        public static final int bd_wallet_withdraw_how_much = 2131427960;
        public static final int bd_wallet_withdraw_input_layout = 2131427959;
        public static final int bd_wallet_withdraw_input_tips_layout = 2131427963;
        public static final int bd_wallet_withdraw_selected_bank = 2131427955;
        public static final int bdactionbar = 2131427873;
        public static final int bg_color = 2131428671;
        public static final int bg_view_pop = 2131428734;
        public static final int bind_card_img = 2131428274;
        public static final int bind_card_line = 2131428277;
        public static final int bind_card_subtitle = 2131428276;
        public static final int bind_card_title = 2131428275;
        /**
         * The bindcard ids hold 2131428293 (root_view) to 2131428302 (userinfo), with bindcard_pic
         * at 294 and bindcard_amount at 295. ebpay_parent_bindcard (297) is mixed into the run.
         */
        public static final int bindcard_amount = 2131428295;
        public static final int bindcard_bankinfo_coupon_txt = 2131428272;
        public static final int bindcard_bankinfo_logo = 2131428270;
        public static final int bindcard_bankinfo_txt = 2131428271;
        public static final int bindcard_cardinfo = 2131428298;
        public static final int bindcard_cvv2info = 2131428301;
        public static final int bindcard_msginfo = 2131428299;
        public static final int bindcard_onecentsdecs = 2131428300;
        public static final int bindcard_pic = 2131428294;
        public static final int bindcard_root_view = 2131428293;
        public static final int bindcard_txt_bankfix = 2131428296;
        public static final int bindcard_userinfo = 2131428302;
        /**
         * The bottom switch ids run from 2131428853 to 2131428859. The ShowCode group (854 to 856)
         * precedes the ScanCode group (857 to 859), though ScanCode sorts first by name.
         */
        public static final int bottom_Switch = 2131428853;
        public static final int bottom_Switch_ScanCode = 2131428857;
        public static final int bottom_Switch_ScanCode_img = 2131428858;
        public static final int bottom_Switch_ScanCode_text = 2131428859;
        public static final int bottom_Switch_ShowCode = 2131428854;
        public static final int bottom_Switch_ShowCode_img = 2131428855;
        public static final int bottom_Switch_ShowCode_text = 2131428856;
        public static final int bottom_show_txt = 2131428038;
        /**
         * btn1 through btn9 are 2131428205 through 2131428213, so btnN = 2131428204 + N only for N
         * from 1 to 9. btn_x is 2131428214 and btn0 is 2131428215, one after btn_x; btn_del ends
         * the keypad at 2131428216. Code that maps a digit to its button must handle 0 on its own.
         */
        public static final int btn0 = 2131428215;
        public static final int btn1 = 2131428205;
        public static final int btn2 = 2131428206;
        public static final int btn3 = 2131428207;
        public static final int btn4 = 2131428208;
        public static final int btn5 = 2131428209;
        public static final int btn6 = 2131428210;
        public static final int btn7 = 2131428211;
        public static final int btn8 = 2131428212;
        public static final int btn9 = 2131428213;
        public static final int btn_del = 2131428216;
        public static final int btn_line = 2131428091;
        public static final int btn_x = 2131428214;
        public static final int button_ok = 2131427988;
        public static final int camera_ad = 2131428774;
        public static final int camera_ad_del = 2131428775;
        public static final int camera_ad_layout = 2131428773;
        public static final int camera_mist = 2131428767;
        public static final int camera_progress_zoom = 2131428777;
        public static final int camera_scandesc = 2131428772;
        public static final int camera_scanline = 2131428769;
        public static final int camera_title = 2131428771;
        public static final int camera_title_back = 2131428770;
        public static final int camera_ui = 2131428768;
        public static final int card_area = 2131428311;
        /**
         * The card_area_line numbers do not follow their suffixes. card_area_line is 2131427957,
         * line1 2131427956, line2 2131427962, line3 2131427944 (the smallest) and line4
         * 2131427966.
         */
        public static final int card_area_line = 2131427957;
        public static final int card_area_line1 = 2131427956;
        public static final int card_area_line2 = 2131427962;
        public static final int card_area_line3 = 2131427944;
        public static final int card_area_line4 = 2131427966;
        public static final int card_area_line_bankcard1 = 2131428021;
        public static final int card_area_line_bankcard2 = 2131428025;
        public static final int card_clear = 2131428313;
        /**
         * The card_detection ids run from 2131427989 (back) to 2131428000 (description_text2).
         * scanner_root (995) is mixed in between compare_confrim_button (994) and setting (996).
         */
        public static final int card_detection_back = 2131427989;
        public static final int card_detection_compare_confrim_button = 2131427994;
        public static final int card_detection_compare_text = 2131427993;
        public static final int card_detection_confrim_image = 2131427992;
        public static final int card_detection_confrim_text1 = 2131427990;
        public static final int card_detection_confrim_text2 = 2131427991;
        public static final int card_detection_description_container = 2131427998;
        public static final int card_detection_description_text1 = 2131427999;
        public static final int card_detection_description_text2 = 2131428000;
        public static final int card_detection_setting = 2131427996;
        public static final int card_detection_torch = 2131427997;
        public static final int card_name_tip_img = 2131428310;
        public static final int card_name_tv = 2131428041;
        public static final int card_num_img = 2131427986;
        public static final int card_num_sections = 2131427987;
        public static final int card_tip_tv = 2131428042;
        public static final int card_true_name = 2131428309;
        public static final int card_true_name_area = 2131428308;
        public static final int cashback_icon = 2131427868;
        public static final int cashdesk_logo = 2131428370;
        public static final int cashdesk_paymethod_entry = 2131428372;
        public static final int cb_protocol = 2131428265;
        public static final int certi_text = 2131428112;
        public static final int change_saoyisao_for_b = 2131428860;
        public static final int close = 2131428791;
        public static final int close_btn = 2131428419;
        public static final int code_layout = 2131428841;
        public static final int collection_code_image = 2131428491;
        public static final int collection_code_list = 2131428495;
        public static final int collection_tip = 2131428490;
        public static final int content = 2131427892;
        public static final int content_frame_layout = 2131428230;
        public static final int content_layout = 2131427941;
        public static final int content_linear = 2131428723;
        public static final int content_view = 2131428233;
        public static final int corner_flag_im = 2131428600;
        public static final int coupn_state_applyed = 2131428621;
        public static final int coupon_code = 2131428655;
        public static final int coupon_detail_link = 2131428667;
        public static final int coupon_dicount_name = 2131428333;
        public static final int coupon_dicount_tip = 2131428334;
        public static final int coupon_disable_reason = 2131428335;
        public static final int coupon_discont_content_layout = 2131428615;
        public static final int coupon_for_b_empty = 2131428625;
        public static final int coupon_name = 2131428618;
        public static final int coupon_select = 2131428331;
        public static final int coupon_sub_name = 2131428619;
        public static final int couponlist_scrollview = 2131428337;
        /**
         * cust_webview, at 2131427329, is the lowest value in Id.
         */
        public static final int cust_webview = 2131427329;
        public static final int cvv2_area = 2131428319;
        public static final int cvv2_area_line = 2131428318;
        public static final int cvv_tip_img = 2131428321;
        public static final int date_icon = 2131428672;
        public static final int date_tip = 2131428653;
        public static final int date_tip_img = 2131428317;
        public static final int desc = 2131428486;
        public static final int detail_go = 2131428668;
        /**
         * The dialog button ids form one run: negative_btn 2131428090, btn_line 091, positive_btn
         * 092, first_btn 093, second_btn 094, third_btn 095.
         */
        public static final int dialog_btns = 2131428056;
        public static final int dialog_button_layout = 2131428234;
        public static final int dialog_close = 2131428217;
        public static final int dialog_content_layout = 2131428097;
        public static final int dialog_image = 2131428100;
        public static final int dialog_image_tip = 2131428101;
        public static final int dialog_msg = 2131428098;
        public static final int dialog_right_title = 2131428231;
        public static final int dialog_text_content = 2131428096;
        public static final int dialog_text_msg = 2131428099;
        public static final int dialog_title = 2131428089;
        public static final int dialog_title_close = 2131427984;
        public static final int direction_tips = 2131428658;
        public static final int discount_arrow = 2131428389;
        public static final int discount_content = 2131428616;
        public static final int divide_line = 2131428390;
        public static final int divider = 2131428464;
        public static final int divider_middle = 2131428361;
        public static final int download_info = 2131428145;
        public static final int download_speed = 2131428146;
        public static final int ebpay_account = 2131428377;
        public static final int ebpay_account_layout = 2131428376;
        /**
         * The fourteen ebpay ids ending in _id, from ebpay_bank_name_id (2131427333) to
         * ebpay_who_id (2131427346), are consecutive and in alphabetical order. They sit in the
         * low part of the Id range, well below the other ebpay view ids.
         */
        public static final int ebpay_bank_name_id = 2131427333;
        public static final int ebpay_bankcard_item_layout = 2131428369;
        public static final int ebpay_bond_card_list_id = 2131427334;
        public static final int ebpay_cancel = 2131428052;
        public static final int ebpay_card_no_id = 2131427335;
        public static final int ebpay_card_no_tip = 2131428312;
        public static final int ebpay_confirm_pay_pwd_id = 2131427336;
        public static final int ebpay_coupon_container_layout = 2131428336;
        public static final int ebpay_coupon_item_layout = 2131428329;
        public static final int ebpay_coupon_logo = 2131428330;
        public static final int ebpay_cvv2_id = 2131427337;
        public static final int ebpay_cvv2_tip = 2131428320;
        public static final int ebpay_dialog_content_layout = 2131428055;
        public static final int ebpay_dialog_title = 2131428053;
        public static final int ebpay_dialog_title_close = 2131428054;
        public static final int ebpay_discount_amount = 2131428388;
        public static final int ebpay_discount_desc = 2131428387;
        public static final int ebpay_discount_layout = 2131428386;
        public static final int ebpay_error_tip = 2131428227;
        public static final int ebpay_goods_layout = 2131428383;
        public static final int ebpay_goodsname = 2131428384;// 商品名
        public static final int ebpay_half_screen_container = 2131428341;
        public static final int ebpay_half_screen_page = 2131428339;
        public static final int ebpay_halfscreen_action_bar = 2131428342;
        public static final int ebpay_id_card_tip = 2131428284;
        public static final int ebpay_identity_code_id = 2131427338;
        public static final int ebpay_identity_type_id = 2131427339;
        public static final int ebpay_logout = 2131428051;
        public static final int ebpay_message_vcode_area = 2131428221;

        /**
         * View id constants.
         */
        public static final int ebpay_message_vcode_id = 2131428224;
        /**
         * ebpay_message_vcode_id (2131428224, above) is part of the sms input run from 2131428218
         * to 2131428229. That run holds ebpay_top_tip 218, ebpay_tip_top 219, ebpay_sms_moblie
         * 220, ebpay_message_vcode_area 221, verify_code_input_container 222, ebpay_vcode_tip 223,
         * ebpay_message_vcode_id 224, wallet_sms_clear 225, ebpay_sms_sendsms 226, ebpay_error_tip
         * 227, ebpay_next_btn 228 and ebpay_tip_bottom_right 229.
         */
        public static final int ebpay_mini_progress_bar = 2131428332;
        public static final int ebpay_mobile_phone_id = 2131427340;
        public static final int ebpay_need_bind_card_id = 2131427341;
        public static final int ebpay_next_btn = 2131428228;
        public static final int ebpay_orderprice = 2131428385;
        public static final int ebpay_parent_bindcard = 2131428297;
        public static final int ebpay_pay_payfree_tips = 2131428403;
        public static final int ebpay_pay_pwd_id = 2131427342;
        public static final int ebpay_paytype_item_layout = 2131428424;
        public static final int ebpay_paytype_logo = 2131428425;
        public static final int ebpay_payway_container_layout = 2131428416;
        public static final int ebpay_payway_layout = 2131428378;
        public static final int ebpay_person_set_below_tips = 2131428411;
        public static final int ebpay_phone_tip = 2131428289;
        public static final int ebpay_pwd_title = 2131428431;
        public static final int ebpay_pwdpay_layout = 2131428428;
        public static final int ebpay_repair_ture_name_id = 2131427343;
        public static final int ebpay_sms_moblie = 2131428220;
        public static final int ebpay_sms_sendsms = 2131428226;
        public static final int ebpay_sort_tv = 2131428414;
        public static final int ebpay_tip_bottom_right = 2131428229;
        public static final int ebpay_tip_top = 2131428219;
        public static final int ebpay_to_pay = 2131428766;
        public static final int ebpay_top_half = 2131428340;
        public static final int ebpay_top_tip = 2131428218;
        public static final int ebpay_true_name_id = 2131427344;
        public static final int ebpay_true_name_tip = 2131428280;
        public static final int ebpay_type_id = 2131427345;
        public static final int ebpay_valid_data_tip = 2131428315;
        public static final int ebpay_vcode_tip = 2131428223;
        public static final int ebpay_who_id = 2131427346;
        public static final int ebpay_withdraw_other_tip = 2131427972;
        public static final int ebpay_withdraw_result_icon = 2131427970;
        public static final int ebpay_withdraw_result_tip = 2131427971;
        public static final int empty_image = 2131428058;
        public static final int empty_tip_1 = 2131428059;
        public static final int empty_tip_2 = 2131428060;
        /**
         * error_area (2131428466) and error_area_confirm (2131428471) are five apart. The
         * pwd_tip_confirm, pwd_tip_sub, pwd_input_box_confirm ids and layout_confirm lie between
         * them.
         */
        public static final int error_area = 2131428466;
        public static final int error_area_confirm = 2131428471;
        public static final int error_tip = 2131428179;
        public static final int error_tip_confirm = 2131428472;
        public static final int exception_text_view = 2131428613;
        public static final int exception_try_again = 2131428614;
        public static final int expected_time_container = 2131428362;
        public static final int expected_time_text = 2131428363;
        public static final int eye_mask = 2131428559;
        public static final int face_layout_divier = 2131428435;
        public static final int failure_cause = 2131428120;
        public static final int feedback_layout = 2131428571;
        public static final int fill_view = 2131428305;
        public static final int first_btn = 2131428093;
        public static final int flash_light_switch = 2131427977;
        public static final int focus_frame = 2131427978;
        public static final int focus_view = 2131427979;
        public static final int forget_pwd = 2131428178;
        public static final int frame = 2131428078;
        public static final int front = 2131427368;
        public static final int go_map = 2131428660;
        public static final int gold_coin_animation = 2131428492;
        public static final int good_discount_txt = 2131428033;
        public static final int good_name_txt = 2131428032;
        public static final int good_price_txt = 2131428034;
        public static final int goods_divider = 2131428031;
        public static final int goods_pannel = 2131428039;
        public static final int goto_balance = 2131428488;
        public static final int grid_layout = 2131428568;
        public static final int group_name = 2131428730;
        public static final int head_area_line = 2131428273;
        public static final int header_layout = 2131428556;
        public static final int hint = 2131428081;
        public static final int home_finance_item_arrow = 2131428574;
        /**
         * For the finance item, des_1 is 2131428579 and des_2 is 2131428578, so des_2 is the lower
         * number. The finance title shows the same inversion (des_1 589, des_2 588). The
         * home_rmd_title pair below does not: there des_1 is 607 and des_2 is 608.
         */
        public static final int home_finance_item_des_1 = 2131428579;
        public static final int home_finance_item_des_2 = 2131428578;
        public static final int home_finance_item_icon = 2131428575;
        public static final int home_finance_item_line = 2131428581;
        public static final int home_finance_item_linebar = 2131428580;
        public static final int home_finance_item_star_im = 2131428577;
        public static final int home_finance_item_title = 2131428576;
        public static final int home_finance_title_arrow = 2131428586;
        public static final int home_finance_title_des_1 = 2131428589;
        public static final int home_finance_title_des_2 = 2131428588;
        public static final int home_finance_title_line_bt = 2131428591;
        public static final int home_finance_title_line_top = 2131428590;
        public static final int home_finance_title_title = 2131428587;
        public static final int home_rmd_pad = 2131428604;
        public static final int home_rmd_title = 2131428606;
        /**
         * home_rmd_title_des_1 (2131428607) and home_rmd_title_des_2 (2131428608) follow their
         * suffix order, unlike the home_finance des pairs above. Do not infer one pair's order
         * from the other.
         */
        public static final int home_rmd_title_des_1 = 2131428607;
        public static final int home_rmd_title_des_2 = 2131428608;
        public static final int home_rmd_tj = 2131428605;
        public static final int home_type_8_item_des_1 = 2131428599;
        public static final int home_type_8_item_icon = 2131428597;
        public static final int home_type_8_item_title = 2131428598;
        public static final int i_konw_btn = 2131428057;
        public static final int ic_close = 2131428371;
        public static final int icon = 2131428111;
        public static final int id_card = 2131428285;
        public static final int id_card_area = 2131428283;
        /**
         * The id_card_line ids are 2131428278, 2131428282, 2131428287 and 2131428291. They have no
         * fixed step, so each must be used by name.
         */
        public static final int id_card_line1 = 2131428278;
        public static final int id_card_line2 = 2131428282;
        public static final int id_card_line3 = 2131428287;
        public static final int id_card_line4 = 2131428291;
        public static final int id_card_validate = 2131428820;
        public static final int id_tip_img = 2131428286;
        public static final int idcard = 2131428790;
        public static final int idcard_pic_preview_bottom_layout = 2131428834;
        public static final int idcard_restart_take_pic = 2131428835;
        public static final int idcard_take_pic_bottom_layout = 2131428832;
        public static final int idcard_take_pic_finish = 2131428836;
        public static final int idcards_camera_switch = 2131428838;
        public static final int idcards_flash_light_switch = 2131428826;
        public static final int idcards_focus_frame = 2131428829;
        public static final int idcards_prompt_image_view_b = 2131428830;
        public static final int idcards_prompt_image_view_f = 2131428831;
        public static final int idcards_take_pic_start = 2131428833;
        public static final int idcards_title_back = 2131428825;
        public static final int imageView = 2131428493;
        public static final int image_more_im = 2131428624;
        public static final int img_anim = 2131428050;
        public static final int img_display_layout = 2131428827;
        public static final int img_idcard = 2131428824;
        public static final int img_left = 2131428724;
        public static final int img_logo = 2131428049;
        public static final int img_right = 2131428726;
        public static final int img_snapshot = 2131428828;
        public static final int inner_divier = 2131428727;
        public static final int input_layout = 2131428816;
        public static final int invalid_time_tips = 2131428821;
        public static final int item_address = 2131428659;
        public static final int item_content = 2131428484;
        public static final int item_group = 2131428583;
        public static final int item_name = 2131428669;
        public static final int item_tv = 2131428751;
        public static final int item_view = 2131428594;
        /**
         * For N from 1 to 3, iv_wrongN is rl_wrongN + 1: rl_wrong1 2131428793 and iv_wrong1 794,
         * rl_wrong2 796 and iv_wrong2 797, rl_wrong3 798 and iv_wrong3 799. The rl ids step by 3
         * and then by 2, because textView2 (795) sits between the first and second pairs.
         */
        public static final int iv_wrong1 = 2131428794;
        public static final int iv_wrong2 = 2131428797;
        public static final int iv_wrong3 = 2131428799;
        public static final int layout = 2131427843;
        public static final int layout_add_bank_card = 2131428778;
        public static final int layout_confirm = 2131428467;
        public static final int layout_pay_sort = 2131428398;
        public static final int layout_pay_sort_bow = 2131428399;
        public static final int layout_top = 2131427537;
        public static final int left_layout = 2131427866;
        public static final int life_icon = 2131428595;
        public static final int lightappactionbar = 2131428102;
        public static final int line = 2131427580;
        /**
         * line (2131427580), line0 (2131428306), line1 (2131427708) and line2 (2131427710) come
         * from unrelated parts of the range. The suffix implies no numeric order.
         */
        public static final int line0 = 2131428306;
        public static final int line1 = 2131427708;
        public static final int line2 = 2131427710;
        public static final int line_view = 2131428421;
        public static final int listview_layout = 2131428864;
        public static final int listview_sort = 2131428412;
        public static final int ll_auth_desc_panel = 2131428253;
        public static final int ll_discount_panel = 2131428258;
        public static final int ll_protocol_panel = 2131428264;
        public static final int login_btn_sb_sdk = 2131428567;
        public static final int login_btn_sdk = 2131428561;
        public static final int login_header = 2131428557;
        public static final int login_text_app = 2131428564;
        public static final int logo = 2131428489;
        public static final int logoBottomLayout = 2131428862;
        public static final int logoCouponLayout = 2131428852;
        public static final int logo_icon = 2131428861;
        public static final int long_valid_time_tv = 2131428822;
        public static final int lv_bond_card_list = 2131428328;
        public static final int lv_skip_text_view = 2131428304;
        public static final int manal_input_prompt = 2131427982;
        public static final int manual_skip_text_view = 2131428786;
        public static final int mobile_phone_area = 2131428288;
        public static final int modify_forget_layout = 2131428152;
        public static final int more_tv = 2131428623;
        public static final int name = 2131428485;
        public static final int name_tip_img = 2131428281;
        public static final int need_pay_txt = 2131428391;
        public static final int negative_btn = 2131428090;
        public static final int network_type_tips = 2131428232;
        public static final int next_btn = 2131428303;
        public static final int nfc_setting_detail = 2131428455;
        public static final int nfc_setting_divider = 2131428453;
        public static final int nfc_setting_layout = 2131428454;
        public static final int nfc_setting_status = 2131428456;
        public static final int ni_sp_logo = 2131428250;
        public static final int nonet_view = 2131428104;
        public static final int normal = 2131427369;
        public static final int open_album = 2131428776;
        public static final int operation_prompt = 2131427980;
        public static final int page_content = 2131428494;
        public static final int partener_icon = 2131428036;
        public static final int passfree_protocol_area = 2131428180;
        public static final int passfree_protocol_cb = 2131428181;
        public static final int passfree_protocol_text = 2131428182;
        public static final int pay_layout = 2131428327;
        public static final int pay_result_content = 2131428347;
        public static final int pay_result_coupon_tips = 2131428422;
        public static final int pay_result_discount_icon = 2131428358;
        public static final int pay_result_info_layout = 2131428351;
        public static final int pay_success_bt = 2131428368;
        public static final int payresult_item_key = 2131428394;
        public static final int payresult_item_value = 2131428395;
        public static final int payresult_maininfo = 2131428348;
        public static final int payresult_maininfo_icon = 2131428349;
        public static final int payresult_maininfo_main_tip = 2131428350;
        public static final int payresult_order_amount_layout = 2131428354;
        public static final int payresult_order_amount_text = 2131428356;
        public static final int payresult_order_amount_text_prefix = 2131428355;
        public static final int payresult_order_coupon_layout = 2131428357;
        public static final int payresult_order_coupon_prefix = 2131428359;
        public static final int payresult_order_coupon_text = 2131428360;
        public static final int payresult_real_money_layout = 2131428366;
        public static final int payresult_real_money_text = 2131428367;
        public static final int payresult_union_pay_info = 2131428352;
        public static final int payresult_union_pay_line = 2131428353;
        public static final int paytype_desc = 2131428380;
        public static final int paytype_name = 2131428427;
        public static final int paytype_select = 2131428426;
        public static final int paytype_tip = 2131428382;
        public static final int payway_arrow = 2131428381;
        public static final int payway_txt = 2131428379;
        public static final int paywaylist_scrollview = 2131428417;
        public static final int phone_tip_img = 2131428290;
        public static final int plugin_detail_layout = 2131428139;
        public static final int plugin_download_tips = 2131428142;
        public static final int plugin_image = 2131428140;
        public static final int plugin_name = 2131428141;
        public static final int pos_icon = 2131428651;
        public static final int pos_tip = 2131428650;
        public static final int positive_btn = 2131428092;
        public static final int preview_view = 2131427633;
        public static final int progress = 2131428144;
        public static final int progress_bar = 2131428110;
        public static final int progress_layout = 2131428143;
        public static final int progress_line = 2131428105;
        public static final int prompt_message = 2131428656;
        public static final int protection_part_layout = 2131428445;
        public static final int pwd_input = 2131428248;
        public static final int pwd_input_box = 2131428176;
        public static final int pwd_input_box_confirm = 2131428470;
        /**
         * Each pwd_iv_N is one above pwd_warpN. With pwd_warpN = 2131428236 + 2(N − 1) for N from
         * 1 to 6, N = 3 gives pwd_warp3 2131428240 and pwd_iv_3 2131428241. six_circle (235)
         * precedes the pairs, and pwd_input (248) follows pwd_iv_6 (247).
         */
        public static final int pwd_iv_1 = 2131428237;
        public static final int pwd_iv_2 = 2131428239;
        public static final int pwd_iv_3 = 2131428241;
        public static final int pwd_iv_4 = 2131428243;
        public static final int pwd_iv_5 = 2131428245;
        public static final int pwd_iv_6 = 2131428247;
        public static final int pwd_pay_link = 2131428174;
        public static final int pwd_tip = 2131428465;
        public static final int pwd_tip_confirm = 2131428468;
        public static final int pwd_tip_sub = 2131428469;
        /**
         * pwd_warp1 through pwd_warp6 take the even values 2131428236 to 2131428246, interleaved
         * with the pwd_iv ids listed just above.
         */
        public static final int pwd_warp1 = 2131428236;
        public static final int pwd_warp2 = 2131428238;
        public static final int pwd_warp3 = 2131428240;
        public static final int pwd_warp4 = 2131428242;
        public static final int pwd_warp5 = 2131428244;
        public static final int pwd_warp6 = 2131428246;
        public static final int qr_code = 2131428654;
        public static final int qr_code_image = 2131428843;
        public static final int qr_code_layout = 2131428840;
        public static final int red_dot_im = 2131428596;
        public static final int reload_btn = 2131428061;
        public static final int remote_splash_logo = 2131428268;
        public static final int remote_splash_name = 2131428269;
        public static final int renminbi = 2131428617;
        public static final int result_check_prompt = 2131427985;
        public static final int rl_auth_pay_button = 2131428262;
        public static final int rl_wrong1 = 2131428793;
        public static final int rl_wrong2 = 2131428796;
        public static final int rl_wrong3 = 2131428798;
        public static final int rmd_rl_left = 2131428610;
        public static final int rmd_rl_right = 2131428612;
        public static final int rmd_sp_line_h = 2131428609;
        public static final int rmd_sp_line_v = 2131428611;
        public static final int rn_cert_back = 2131428818;
        public static final int rn_cert_front = 2131428817;
        public static final int rn_protocol_check = 2131428784;
        public static final int rn_protocol_display_area = 2131428783;
        public static final int rn_protocol_text = 2131428785;
        public static final int root = 2131428138;
        public static final int root_layout = 2131428192;
        public static final int root_scrollview = 2131428346;
        public static final int root_view = 2131427458;
        public static final int safe_icon = 2131428009;
        public static final int sapi_webview = 2131427398;
        public static final int sb_auth_switch = 2131428252;
        public static final int scan_code_image = 2131428842;
        public static final int scan_container = 2131428076;
        public static final int scancode_top_dividline = 2131428170;
        public static final int scanner_root = 2131427995;
        public static final int scrollView1 = 2131427874;
        public static final int scroll_items_layout = 2131428396;
        public static final int scrollview = 2131427352;
        public static final int second_btn = 2131428094;
        public static final int security_account_info_layout = 2131428443;
        public static final int security_account_info_layout_divider = 2131428442;
        public static final int security_auth_detail = 2131428447;
        public static final int security_auth_inner_divider = 2131428457;
        public static final int security_auth_layout = 2131428446;
        public static final int security_auth_status = 2131428448;
        public static final int security_contact_detail = 2131428462;
        public static final int security_contact_layout = 2131428461;
        public static final int security_faq_layout = 2131428460;
        public static final int security_item_layout = 2131428397;
        public static final int security_kefu_phone = 2131428463;
        public static final int security_mobile_pwd_layout = 2131428439;
        public static final int security_pay_setting = 2131428444;
        public static final int security_pp_layout = 2131428458;
        public static final int security_protection_detail = 2131428451;
        public static final int security_protection_inner_divider = 2131428449;
        public static final int security_protection_layout = 2131428450;
        public static final int security_protection_status = 2131428452;
        public static final int security_sign_state_layout = 2131428441;
        public static final int security_sign_state_layout_divider = 2131428440;
        public static final int security_tips_layout = 2131428459;
        public static final int select_pay_card = 2131428326;
        public static final int set_pwd_layout = 2131427904;
        public static final int set_pwd_tips = 2131427905;
        public static final int show_code = 2131428863;
        public static final int six_circle = 2131428235;
        public static final int sp_line = 2131428601;
        public static final int sp_logo = 2131428647;
        public static final int sp_name = 2131428648;
        public static final int star_im = 2131428555;
        public static final int start_commit_pic_and_date = 2131428823;
        /**
         * Steps 1 to 3 each use four consecutive ids in the order layout, image, tips, tips_time,
         * starting at 2131428193 + 4(k − 1). Step 2 gives step_2_layout 197, step_image_2 198,
         * step2_tips 199 and step2_tips_time 200. Step 4 follows the same pattern but starts at
         * 2131428681, so its ids cannot be computed from step 1.
         */
        public static final int step1_tips = 2131428195;
        public static final int step1_tips_time = 2131428196;
        public static final int step2_tips = 2131428199;
        public static final int step2_tips_time = 2131428200;
        public static final int step3_tips = 2131428203;
        public static final int step3_tips_time = 2131428204;
        public static final int step4_tips = 2131428683;
        public static final int step4_tips_time = 2131428684;
        public static final int step_1_layout = 2131428193;
        public static final int step_2_layout = 2131428197;
        public static final int step_3_layout = 2131428201;
        public static final int step_4_layout = 2131428681;
        public static final int step_image_1 = 2131428194;
        public static final int step_image_2 = 2131428198;
        public static final int step_image_3 = 2131428202;
        public static final int step_image_4 = 2131428682;
        public static final int store_address = 2131428662;
        public static final int store_distance = 2131428663;
        public static final int store_name = 2131428661;
        public static final int store_tel = 2131428664;
        public static final int sub_title = 2131427820;
        public static final int surface_view = 2131428073;
        public static final int surfaceview = 2131428267;
        public static final int switch_btn_fingerpay = 2131428406;
        public static final int switch_btn_litterpay = 2131428402;
        public static final int table_layout = 2131427907;
        public static final int tag_pos = 2131427353;
        public static final int tail_area_line = 2131428322;
        public static final int take_picture = 2131428800;
        public static final int textView = 2131428714;
        public static final int textView2 = 2131428795;
        public static final int third_btn = 2131428095;
        public static final int tip_view = 2131428584;
        public static final int title = 2131427433;
        /**
         * title1 through title4 are 2131428812 through 2131428815, one apart in suffix order.
         */
        public static final int title1 = 2131428812;
        public static final int title2 = 2131428813;
        public static final int title3 = 2131428814;
        public static final int title4 = 2131428815;
        public static final int title_back = 2131427975;
        public static final int title_bar = 2131427640;
        public static final int title_bottom_seperator = 2131428018;
        public static final int title_center_safe_layout = 2131428008;
        public static final int title_center_safe_tip = 2131428010;
        public static final int title_center_text = 2131428007;
        public static final int title_center_zone = 2131428006;
        /**
         * The title bar ids fill 2131428001 through 2131428018 in left, center, right order.
         * left_imgzone2 group 001 to 003, title_close 004, wallet_titlebar_left_imgzone2_close
         * 005, center zone 006 to 010, right imgzone1 group 011 to 013, right imgzone2 group 014
         * to 017 and title_bottom_seperator 018. Within the right zone the img and dot ids come
         * before notify.
         */
        public static final int title_close = 2131428004;
        public static final int title_left_imgzone2 = 2131428001;
        public static final int title_left_imgzone2_img = 2131428002;
        public static final int title_left_imgzone2_notify = 2131428003;
        public static final int title_right_imgzone1 = 2131428011;
        public static final int title_right_imgzone2 = 2131428014;
        public static final int title_right_imgzone2_dot = 2131428016;
        public static final int title_right_imgzone2_dot1 = 2131428013;
        public static final int title_right_imgzone2_img = 2131428015;
        public static final int title_right_imgzone2_img1 = 2131428012;
        public static final int title_right_imgzone2_notify = 2131428017;
        public static final int title_view = 2131428582;
        public static final int top_divider = 2131428106;
        public static final int top_dividline = 2131428165;
        public static final int top_show_txt = 2131428035;
        public static final int top_txt_banner = 2131428046;
        public static final int tracking = 2131427370;
        public static final int true_name_area = 2131428279;
        public static final int tv_auth_desc = 2131428255;
        public static final int tv_auth_pay_txt = 2131428263;
        public static final int tv_des = 2131428725;
        public static final int tv_discount = 2131428260;
        public static final int tv_discount_tips = 2131428259;
        public static final int tv_name = 2131427662;
        public static final int tv_order_amount = 2131428257;
        public static final int tv_order_amount_tips = 2131428256;
        public static final int tv_pay_amount = 2131428261;
        public static final int tv_pay_sort = 2131428400;
        public static final int tv_protocol_txt = 2131428266;
        public static final int tv_sp_action = 2131428254;
        public static final int tv_sp_name = 2131428251;
        public static final int tv_state = 2131428676;
        /**
         * tv_step_1, tv_step_2 and tv_step_3 are 2131428806, 2131428807 and 2131428808. They are
         * separate from step_1_layout and the other step ids.
         */
        public static final int tv_step_1 = 2131428806;
        public static final int tv_step_2 = 2131428807;
        public static final int tv_step_3 = 2131428808;
        public static final int unlogin_header_app = 2131428562;
        public static final int unlogin_header_sb_sdk = 2131428565;
        public static final int unlogin_header_sdk = 2131428560;
        public static final int use_button = 2131428657;
        public static final int use_limit = 2131428649;
        public static final int user_head_icon_app = 2131428563;
        public static final int user_head_icon_sb_sdk = 2131428566;
        public static final int valid_data = 2131428316;
        public static final int valid_date_area = 2131428314;
        public static final int valid_time_tv = 2131428819;
        public static final int value_layout = 2131428670;
        public static final int verify_code_input_container = 2131428222;
        public static final int version_tv = 2131428438;
        /**
         * The scan frame ids follow a spatial order: view_top 2131428075, scan_container 076,
         * view_left 077, frame 078, view_right 079, view_bottom 080, hint 081. surface_view (073)
         * and back_btn (074) come just before them.
         */
        public static final int view_bottom = 2131428080;
        public static final int view_left = 2131428077;
        public static final int view_pager = 2131428585;
        public static final int view_right = 2131428079;
        public static final int view_top = 2131428075;
        public static final int viewfinder_view = 2131427634;
        public static final int walelt_base_light_app_host = 2131428103;
        public static final int wallet_asset_new = 2131428548;
        public static final int wallet_auto_focus = 2131427354;
        public static final int wallet_baizhuanfen_tip = 2131427876;
        public static final int wallet_balance_bankcard_select = 2131427864;
        public static final int wallet_balance_my_bank_card_icon = 2131427947;
        public static final int wallet_balance_new_card_logo = 2131427863;
        public static final int wallet_balance_top_tip_layout = 2131427903;
        public static final int wallet_balance_trans_all = 2131427909;

        /**
         * This group is listed apart from the others, but its values belong to runs higher up.
         * bd_wallet_result_tip is 2131428689, result 692, price 693 and close_trans 721, while
         * ebpay_protocol (029) and protocol_display_area (028) sit next to the auth ids.
         */
        public static final int bd_wallet_close_trans = 2131428721;
        public static final int bd_wallet_price = 2131428693;
        public static final int bd_wallet_result = 2131428692;
        public static final int bd_wallet_result_tip = 2131428689;
        public static final int ebpay_protocol = 2131428029;
        public static final int ebpay_protocol_text = 2131428030;
        public static final int label_pass_free = 2131428401;
        public static final int listview = 2131428603;
        public static final int node_img = 2131428753;
        public static final int node_time = 2131428755;
        public static final int node_tip = 2131428754;
        public static final int proccess_node = 2131428731;
        public static final int protocol_display_area = 2131428028;
        public static final int tv_title = 2131428680;
        /**
         * For tab N (all 0, income 1, outcome 2), the tab id is 2131427908 + 2N and the label is
         * one higher. The indicator is 2131427914 + N, so income gives tab 910, label 911 and
         * indicator 915.
         */
        public static final int wallet_balance_trans_all_tab = 2131427908;
        public static final int wallet_balance_trans_all_tab_indicator = 2131427914;
        public static final int wallet_balance_trans_income = 2131427911;
        public static final int wallet_balance_trans_income_tab = 2131427910;
        public static final int wallet_balance_trans_income_tab_indicator = 2131427915;
        public static final int wallet_balance_trans_outcome = 2131427913;
        public static final int wallet_balance_trans_outcome_tab = 2131427912;
        public static final int wallet_balance_trans_outcome_tab_indicator = 2131427916;
        public static final int wallet_base_btn_image = 2131428249;
        public static final int wallet_base_lightbridge_contract_group_title_tv = 2131428084;
        public static final int wallet_base_lightbridge_contract_info_divier = 2131428085;
        public static final int wallet_base_lightbridge_contract_name_text = 2131428086;
        public static final int wallet_base_logo_layout = 2131428187;
        public static final int wallet_base_logo_layout_scrollview_bottom = 2131428638;
        public static final int wallet_base_lv = 2131428087;
        public static final int wallet_base_toast_icon = 2131428071;
        public static final int wallet_base_toast_message = 2131428072;
        public static final int wallet_base_type = 2131428088;
        public static final int wallet_bindcard_arrow_icon = 2131428134;
        public static final int wallet_bindcard_coupon_icon = 2131428131;
        public static final int wallet_bindcard_credit_error_layout = 2131428323;
        public static final int wallet_bindcard_errormsg_tip_name = 2131428324;
        public static final int wallet_bindcard_errormsg_tip_value = 2131428325;
        public static final int wallet_bindcard_tip = 2131428307;
        public static final int wallet_bindcard_userinfo_error_layout = 2131428292;
        public static final int wallet_bottom_btns = 2131428498;
        public static final int wallet_btn_layout = 2131428765;
        public static final int wallet_business_result_ad_banner = 2131428068;
        public static final int wallet_business_result_confirm = 2131428067;
        public static final int wallet_business_result_desc = 2131428066;
        public static final int wallet_business_result_image = 2131428064;
        public static final int wallet_business_result_text = 2131428065;
        public static final int wallet_camera_control_area = 2131428837;
        public static final int wallet_charge_fix_view = 2131428523;
        public static final int wallet_charge_promotion_image_del = 2131428528;
        public static final int wallet_charge_promotion_img = 2131428527;
        /**
         * The collection code listview keys (2131427355 and 2131427356) are in the low range next
         * to scrollview (352), tag_pos (353) and wallet_auto_focus (354), not with the other
         * collection code ids near 2131428490.
         */
        public static final int wallet_collection_code_listview_item_type_key = 2131427355;
        public static final int wallet_collection_code_listview_item_view_key = 2131427356;
        public static final int wallet_contacts = 2131428507;
        public static final int wallet_coupon_reload_view = 2131428645;
        public static final int wallet_display_layout = 2131428511;
        public static final int wallet_display_translucent = 2131428522;
        public static final int wallet_face_layout = 2131428512;
        public static final int wallet_face_no_image = 2131428515;
        public static final int wallet_face_no_msg = 2131428516;
        public static final int wallet_face_operator_maintaining = 2131428514;
        public static final int wallet_face_try_later = 2131428517;
        /**
         * The fp item ids hold face_discount 2131428524, face 525 and price 526. The traffic item
         * ids copy that order at face_discount 535 and face 536, so discount precedes face in
         * both.
         */
        public static final int wallet_fp_item_face = 2131428525;
        public static final int wallet_fp_item_face_discount = 2131428524;
        public static final int wallet_fp_item_price = 2131428526;
        public static final int wallet_fp_rl_contacts = 2131428506;
        public static final int wallet_fp_system_update = 2131428510;
        public static final int wallet_fp_system_update_rl = 2131428509;
        public static final int wallet_grid = 2131428593;
        public static final int wallet_grid_tip = 2131428592;
        public static final int wallet_home_asset_point = 2131428551;
        public static final int wallet_home_asset_title = 2131428550;
        public static final int wallet_home_asset_title_layout = 2131428549;
        public static final int wallet_home_asset_value = 2131428554;
        public static final int wallet_home_asset_value_bg = 2131428553;
        public static final int wallet_home_asset_value_layout = 2131428552;
        public static final int wallet_home_banner_gallery = 2131428569;
        public static final int wallet_home_banner_indicators = 2131428570;
        public static final int wallet_home_content = 2131428602;
        public static final int wallet_home_feedback = 2131428573;
        public static final int wallet_host = 2131428505;
        public static final int wallet_icon = 2131428037;
        public static final int wallet_light_app_menu_item = 2131428113;
        public static final int wallet_lightbridge_contract_empty_view = 2131428083;
        public static final int wallet_lightbridge_contract_lv = 2131428082;
        public static final int wallet_login = 2131428635;
        public static final int wallet_logo = 2131428572;
        public static final int wallet_mobile_bottom_line = 2131428508;
        public static final int wallet_mobile_fastpay_line = 2131428531;
        public static final int wallet_mobile_fastpay_tv = 2131428530;
        public static final int wallet_mobile_fix_layout = 2131428114;
        public static final int wallet_mobile_fix_line1 = 2131428117;
        public static final int wallet_mobile_fix_list = 2131428118;
        public static final int wallet_mobile_fix_msg = 2131428116;
        public static final int wallet_mobile_fix_select = 2131428119;
        public static final int wallet_mobile_layout = 2131428115;
        public static final int wallet_mobile_rl_charge = 2131428502;
        public static final int wallet_mobile_sv_charge = 2131428501;
        public static final int wallet_mobile_switch = 2131428500;
        public static final int wallet_mobile_switch_fastpay = 2131428529;
        public static final int wallet_mobile_switch_traffic = 2131428532;
        public static final int wallet_mobile_top_line = 2131428503;
        public static final int wallet_mobile_traffic_line = 2131428534;
        public static final int wallet_mobile_traffic_tv = 2131428533;
        public static final int wallet_my_bank_card_btn = 2131428636;
        public static final int wallet_my_bank_content_layout = 2131428632;
        public static final int wallet_my_bank_content_relativelayout = 2131428633;
        public static final int wallet_my_bank_layout = 2131428634;
        public static final int wallet_my_bank_ll_credicard = 2131428637;
        public static final int wallet_name = 2131428070;
        public static final int wallet_name_fix = 2131428063;
        public static final int wallet_no_sel_card_add_image = 2131427953;
        public static final int wallet_no_sel_card_layout = 2131427952;
        public static final int wallet_no_sel_card_textview = 2131427954;
        public static final int wallet_operator = 2131428504;
        public static final int wallet_order_pay = 2131428764;
        public static final int wallet_order_pay_layout = 2131428762;
        public static final int wallet_order_pay_tip = 2131428763;
        /**
         * The order rows take a stride of three in the order layout, tip, value, starting at
         * 2131428756. price_layout is 756, price_tip 757, price 758; sp_layout is 759, sp_tip 760,
         * sp 761; pay_layout is 762, pay_tip 763, pay 764.
         */
        public static final int wallet_order_price = 2131428758;
        public static final int wallet_order_price_layout = 2131428756;
        public static final int wallet_order_price_tip = 2131428757;
        public static final int wallet_order_sp = 2131428761;
        public static final int wallet_order_sp_layout = 2131428759;
        public static final int wallet_order_sp_tip = 2131428760;
        public static final int wallet_pay_pp_top_banner_ib = 2131427901;
        public static final int wallet_pay_pp_top_banner_ll = 2131427893;
        public static final int wallet_person_list_select_pop = 2131428752;
        public static final int wallet_personal_b_coupon_indicators = 2131428626;
        public static final int wallet_personal_bank_detail_webview = 2131428627;
        public static final int wallet_personal_empty_view_tip = 2131428679;
        public static final int wallet_personal_logo = 2131428678;
        public static final int wallet_personal_my_bank_card_icon = 2131428040;
        public static final int wallet_personal_my_bank_card_name = 2131427948;
        public static final int wallet_personal_my_bank_card_no = 2131428629;
        public static final int wallet_personal_my_bank_card_num = 2131427950;
        public static final int wallet_personal_my_bank_card_num_dian = 2131427949;
        public static final int wallet_personal_my_bank_card_type = 2131427951;
        public static final int wallet_personal_record_reload_view = 2131427918;
        /**
         * The refund ids are spread from 2131428732 to 2131428749. wallet_personal_refund_nodes
         * (749) is the last, just before bd_wallet_personal_trans_refund_help (750).
         */
        public static final int wallet_personal_refund_amount = 2131428743;
        public static final int wallet_personal_refund_arrowrectangle = 2131428732;
        public static final int wallet_personal_refund_cashback_desc = 2131428745;
        public static final int wallet_personal_refund_contract_order_tv = 2131428741;
        public static final int wallet_personal_refund_expand_order_tv = 2131428739;
        public static final int wallet_personal_refund_info = 2131428737;
        public static final int wallet_personal_refund_nodes = 2131428749;
        public static final int wallet_personal_refund_result_desc = 2131428744;
        public static final int wallet_personal_refund_result_msg = 2131428733;
        public static final int wallet_personal_refund_separate = 2131428746;
        public static final int wallet_personal_refund_state_1 = 2131428742;
        public static final int wallet_personal_refund_state_tv = 2131428738;
        public static final int wallet_personal_refund_to_desc = 2131428747;
        public static final int wallet_personal_refund_to_desc_separate = 2131428748;
        public static final int wallet_personal_reload_view = 2131428646;
        public static final int wallet_phone = 2131428069;
        public static final int wallet_phone_fix = 2131428062;
        public static final int wallet_promotion = 2131428499;
        public static final int wallet_promotion_all = 2131428147;
        public static final int wallet_promotion_big_image = 2131428148;
        public static final int wallet_promotion_image_del = 2131428149;
        public static final int wallet_promotion_img = 2131428150;
        public static final int wallet_promotion_txt = 2131428151;
        public static final int wallet_pwdfree_face_layout = 2131428436;
        public static final int wallet_pwdfree_faces_imagebutton = 2131428158;
        public static final int wallet_pwdfree_faces_text = 2131428159;
        public static final int wallet_pwdfree_tips = 2131428437;
        /**
         * The rn auth view ids run from 2131428787 (img) to 2131428810 (text_action). title,
         * subtitle, idcard and the wrong_info group sit in between in layout order.
         */
        public static final int wallet_rn_auth_img = 2131428787;
        public static final int wallet_rn_auth_scan = 2131428802;
        public static final int wallet_rn_auth_star = 2131428801;
        public static final int wallet_rn_auth_subtitle = 2131428789;
        public static final int wallet_rn_auth_success = 2131428804;
        public static final int wallet_rn_auth_text_action = 2131428810;
        public static final int wallet_rn_auth_text_des = 2131428809;
        public static final int wallet_rn_auth_tip = 2131428803;
        public static final int wallet_rn_auth_title = 2131428788;
        public static final int wallet_rn_head_layout_area = 2131428780;
        public static final int wallet_rn_input_area = 2131428781;
        public static final int wallet_rn_ps_tips = 2131428782;
        public static final int wallet_rn_state_ll = 2131428805;
        public static final int wallet_scancode_menu_item_text = 2131428839;
        public static final int wallet_security_subject = 2131428433;
        public static final int wallet_sms_clear = 2131428225;
        public static final int wallet_titlebar_left_imgzone2_close = 2131428005;
        public static final int wallet_to_buy = 2131428545;
        public static final int wallet_to_charge_bottom_line = 2131428497;
        public static final int wallet_to_charge_warp = 2131428496;
        public static final int wallet_traffic_choose_package_line = 2131428520;
        public static final int wallet_traffic_face_layout = 2131428513;
        public static final int wallet_traffic_fade_info = 2131428521;
        public static final int wallet_traffic_info_available_area = 2131428540;
        public static final int wallet_traffic_info_available_time = 2131428544;
        public static final int wallet_traffic_info_bottom_line = 2131428547;
        public static final int wallet_traffic_info_current_price = 2131428539;
        public static final int wallet_traffic_info_discount_info = 2131428543;
        public static final int wallet_traffic_info_formal_price = 2131428542;
        public static final int wallet_traffic_info_hui_des = 2131428546;
        public static final int wallet_traffic_info_ll_info1 = 2131428538;
        public static final int wallet_traffic_info_ll_info2 = 2131428541;
        public static final int wallet_traffic_info_rl_wrap = 2131428537;
        public static final int wallet_traffic_item_face = 2131428536;
        public static final int wallet_traffic_item_face_discount = 2131428535;
        public static final int wallet_traffic_ll_choose_package = 2131428518;
        public static final int wallet_traffic_tv_choose_package = 2131428519;
        public static final int wallet_transfer_empty_view = 2131427879;
        public static final int wallet_transfer_image_del = 2131428047;
        public static final int welcome_page = 2131428048;
        public static final int withdraw_result_step = 2131427973;
        public static final int withdraw_success_bt = 2131427974;
        /**
         * wrong_info_wrap (2131428792) is the container number just below rl_wrong1 (793), though
         * it is listed last in Id.
         */
        public static final int wrong_info_wrap = 2131428792;
    }

    /**
     * Drawable holds 129 constants, one apart in line order, from 2130837655
     * (wallet_balance_add_card) to 2130837783 (wallet_base_id_detect_scan_back). For example, the
     * 36th line, wallet_base_bank_item_bg, is 2130837655 + 35 = 2130837690. Drawable2 continues
     * the numbering at 2130837784.
     */
    public static final class Drawable {
        public static final int wallet_balance_add_card = 2130837655;
        public static final int wallet_balance_tip_arrow = 2130837656;
        public static final int wallet_bankcard_button = 2130837657;
        public static final int wallet_bankcard_button_n = 2130837658;
        public static final int wallet_bankcard_button_p = 2130837659;
        public static final int wallet_bankcard_num_boarder = 2130837660;
        public static final int wallet_bankdetection_actionbar_back_normal = 2130837661;
        public static final int wallet_bankdetection_card_detection_default_frame = 2130837662;
        public static final int wallet_bankdetection_confirm = 2130837663;
        public static final int wallet_bankdetection_confirm_focus = 2130837664;
        public static final int wallet_bankdetection_confirm_frame = 2130837665;
        public static final int wallet_bankdetection_confirm_general = 2130837666;
        public static final int wallet_bankdetection_torch_icon = 2130837667;
        public static final int wallet_bankdetection_torch_icon_normal = 2130837668;
        public static final int wallet_bankdetection_torch_icon_off = 2130837669;
        /**
         * The three action bar icons use a stride of three: the base image, its _press image, then
         * its _selector. back_arrow is 670, 671 and 672; close is 673, 674 and 675; more is 676,
         * 677 and 678.
         */
        public static final int wallet_base_actionbar_back_arrow = 2130837670;
        public static final int wallet_base_actionbar_back_arrow_press = 2130837671;
        public static final int wallet_base_actionbar_back_selector = 2130837672;
        public static final int wallet_base_actionbar_close = 2130837673;
        public static final int wallet_base_actionbar_close_press = 2130837674;
        public static final int wallet_base_actionbar_close_selector = 2130837675;
        public static final int wallet_base_actionbar_more = 2130837676;
        public static final int wallet_base_actionbar_more_press = 2130837677;
        public static final int wallet_base_actionbar_more_selector = 2130837678;
        public static final int wallet_base_add_bankcard = 2130837679;
        public static final int wallet_base_apply_coupon_n = 2130837680;
        public static final int wallet_base_apply_coupon_p = 2130837681;
        public static final int wallet_base_arrow_expand_order = 2130837682;
        public static final int wallet_base_ation_bar_icon_safe = 2130837683;
        public static final int wallet_base_authorize_corners_bg = 2130837684;
        public static final int wallet_base_authorize_line = 2130837685;
        public static final int wallet_base_authorize_wallet_logo = 2130837686;
        public static final int wallet_base_b_coupon_apply_btn = 2130837687;
        public static final int wallet_base_b_coupon_background = 2130837688;
        public static final int wallet_base_bank_card_bg = 2130837689;
        public static final int wallet_base_bank_item_bg = 2130837690;
        public static final int wallet_base_bank_item_hover_bg = 2130837691;
        public static final int wallet_base_bank_item_selector = 2130837692;
        public static final int wallet_base_banklogo_defult = 2130837693;
        public static final int wallet_base_bg_clear_selector = 2130837694;
        public static final int wallet_base_bg_input_normal = 2130837695;
        public static final int wallet_base_bind_card_pic = 2130837696;
        public static final int wallet_base_bindcard_box = 2130837697;
        public static final int wallet_base_bindcard_input_selector = 2130837698;
        public static final int wallet_base_blue_border = 2130837699;
        public static final int wallet_base_blue_border_pressed = 2130837700;
        public static final int wallet_base_border_btn_selector = 2130837701;
        public static final int wallet_base_bottom_1 = 2130837702;
        public static final int wallet_base_bottom_1_hover = 2130837703;
        public static final int wallet_base_btn = 2130837704;
        /**
         * The suffixes _1_normal and _1_press (2130837705, 706) and the blue pair (707, 708) place
         * the normal image directly before its pressed one.
         */
        public static final int wallet_base_btn_1_normal = 2130837705;
        public static final int wallet_base_btn_1_press = 2130837706;
        public static final int wallet_base_btn_blue = 2130837707;
        public static final int wallet_base_btn_blue_pressed = 2130837708;
        public static final int wallet_base_btn_default_off = 2130837709;
        public static final int wallet_base_btn_disable = 2130837710;
        public static final int wallet_base_btn_gray = 2130837711;
        public static final int wallet_base_btn_pressed_on = 2130837712;
        public static final int wallet_base_btn_switch = 2130837713;
        public static final int wallet_base_camera_back_btn = 2130837714;
        /**
         * The flashlight images hold 2130837715 to 2130837720. The close pair (n 715, p 716) and
         * the open pair (n 719, p 720) are separated by the off_btn and on_btn ids at 717 and 718.
         */
        public static final int wallet_base_camera_flashlight_close_n = 2130837715;
        public static final int wallet_base_camera_flashlight_close_p = 2130837716;
        public static final int wallet_base_camera_flashlight_off_btn = 2130837717;
        public static final int wallet_base_camera_flashlight_on_btn = 2130837718;
        public static final int wallet_base_camera_flashlight_open_n = 2130837719;
        public static final int wallet_base_camera_flashlight_open_p = 2130837720;
        public static final int wallet_base_camera_picture_back_n = 2130837721;
        public static final int wallet_base_camera_picture_back_p = 2130837722;
        public static final int wallet_base_camera_scan_btn_normal = 2130837723;
        public static final int wallet_base_camera_scan_btn_press = 2130837724;
        public static final int wallet_base_camera_scan_btn_selector = 2130837725;
        public static final int wallet_base_camera_switch_btn = 2130837726;
        public static final int wallet_base_camera_switch_n = 2130837727;
        public static final int wallet_base_camera_switch_p = 2130837728;
        public static final int wallet_base_cert_select = 2130837729;
        public static final int wallet_base_certifcate_dialog = 2130837730;
        /**
         * wallet_base_clear_normal and wallet_base_clear_pressed are 2130837731 and 2130837732.
         * wallet_base_bg_clear_selector (694) is far from them.
         */
        public static final int wallet_base_clear_normal = 2130837731;
        public static final int wallet_base_clear_pressed = 2130837732;
        public static final int wallet_base_common_empty = 2130837733;
        public static final int wallet_base_common_no_hostory = 2130837734;
        public static final int wallet_base_corners_bg = 2130837735;
        public static final int wallet_base_corners_coupon_bg = 2130837736;
        public static final int wallet_base_coupon_dail = 2130837737;
        public static final int wallet_base_coupon_dail_gray = 2130837738;
        public static final int wallet_base_coupon_dash_line = 2130837739;
        public static final int wallet_base_coupon_date_icon = 2130837740;
        public static final int wallet_base_coupon_empty = 2130837741;
        public static final int wallet_base_coupon_item_left_bg = 2130837742;
        public static final int wallet_base_coupon_label = 2130837743;
        public static final int wallet_base_coupon_pos_icon = 2130837744;
        public static final int wallet_base_dash_btn_selector = 2130837745;
        public static final int wallet_base_dashed_shape_normal = 2130837746;
        public static final int wallet_base_dashed_shape_press = 2130837747;
        public static final int wallet_base_dashline = 2130837748;
        public static final int wallet_base_delete = 2130837749;
        public static final int wallet_base_delete_normal = 2130837750;
        public static final int wallet_base_delete_pressed = 2130837751;
        /**
         * The dialog images run from 2130837752 (dialog_bg) to 2130837758
         * (dialog_singlebtn_press). Each left or right button has a _press id directly before its
         * _selector id.
         */
        public static final int wallet_base_dialog_bg = 2130837752;
        public static final int wallet_base_dialog_btn_selector = 2130837753;
        public static final int wallet_base_dialog_leftbtn_press = 2130837754;
        public static final int wallet_base_dialog_leftbtn_selector = 2130837755;
        public static final int wallet_base_dialog_rightbtn_press = 2130837756;
        public static final int wallet_base_dialog_rightbtn_selector = 2130837757;
        public static final int wallet_base_dialog_singlebtn_press = 2130837758;
        public static final int wallet_base_edit_text_board_for_nfc = 2130837759;
        public static final int wallet_base_fp_contacts_icon_normal = 2130837760;
        public static final int wallet_base_fp_contacts_icon_pressed = 2130837761;
        public static final int wallet_base_fp_contacts_selector = 2130837762;
        public static final int wallet_base_gray_border = 2130837763;
        public static final int wallet_base_halfscreen_actionbar_back = 2130837764;
        public static final int wallet_base_halfscreen_actionbar_close = 2130837765;
        public static final int wallet_base_halfscreen_bg = 2130837766;
        public static final int wallet_base_help_cvv = 2130837767;
        public static final int wallet_base_help_date = 2130837768;
        public static final int wallet_base_history_btn_selector = 2130837769;
        public static final int wallet_base_history_item_selector = 2130837770;
        public static final int wallet_base_historyfix_item_selector = 2130837771;
        public static final int wallet_base_ic_menu_h_line = 2130837772;
        public static final int wallet_base_icon_bank_default = 2130837773;
        public static final int wallet_base_icon_history_normal = 2130837774;
        public static final int wallet_base_icon_history_press = 2130837775;
        public static final int wallet_base_icon_info_noraml = 2130837776;
        public static final int wallet_base_icon_info_press = 2130837777;
        public static final int wallet_base_icon_logo = 2130837778;
        public static final int wallet_base_icon_logo_scancode = 2130837779;
        public static final int wallet_base_icon_more = 2130837780;
        /**
         * The last three Drawable entries, id_detect_img_btn_back (781), id_detect_scan (782) and
         * id_detect_scan_back (783), end the class. The next number, 2130837784, is
         * Drawable2.wallet_base_id_detect_scan_line.
         */
        public static final int wallet_base_id_detect_img_btn_back = 2130837781;
        public static final int wallet_base_id_detect_scan = 2130837782;
        public static final int wallet_base_id_detect_scan_back = 2130837783;
    }

    /**
     * Drawable2 spans 2130837784 to 2130838097 (wallet_scancode_uparrow). Its lines are not in
     * numeric order. Nine fields have no initializer and get their values in the static block at
     * the end of the class; those nine are read at run time and cannot be switch case labels.
     */
    public static final class Drawable2 {

        /**
         * wallet_base_passfree_cb_selected is 2130837818 and cb_unselected is 2130837819, next to
         * the orderconfirm ids at 814 to 817.
         */
        public static final int wallet_base_passfree_cb_selected = 2130837818;

        public static final int wallet_base_passfree_cb_unselected = 2130837819;

        /**
         * These three selectors are listed checkbox, switch, faces, but numbered 2130837852
         * (checkbox), 2130837853 (faces) and 2130837854 (switch).
         */
        public static final int wallet_base_pwdfree_checkbox_selector = 2130837852;

        public static final int wallet_base_pwdfree_switch_selector = 2130837854;

        public static final int wallet_base_pwdfree_faces_selector = 2130837853;

        /**
         * The two faces icons are 2130838036 (default) and 2130838037 (selected), adjacent to
         * wallet_qrscanner_box (038).
         */
        public static final int wallet_pwdfree_faces_image_icon_default = 2130838036;

        public static final int wallet_pwdfree_faces_image_icon_selected = 2130838037;

        /**
         * The orderconfirm images are orderconfimation_back 2130837814, orderconfirm_bg 815,
         * orderconfirm_bgbottom 816 and orderconfirm_bgtop 817. They are listed in four separate
         * places in this class.
         */
        public static final int wallet_base_orderconfirm_bg = 2130837815;

        /** 收银台loading */
        public static final int wallet_cashdesk_loading_1 = 2130837919;
        /**
         * The numbers follow the text order of the frame names, not frame order. loading_1 is
         * 2130837919, loading_10 to loading_19 are 920 to 929, loading_2 is 930, loading_20 and
         * loading_21 are 931 and 932, and loading_3 to loading_9 are 933 to 939. Code that plays
         * these frames must list them by name suffix; sorting by value would give 1, 10, 11 and so
         * on.
         */
        public static final int wallet_cashdesk_loading_2 = 2130837930;
        public static final int wallet_cashdesk_loading_3 = 2130837933;
        public static final int wallet_cashdesk_loading_4 = 2130837934;
        public static final int wallet_cashdesk_loading_5 = 2130837935;
        public static final int wallet_cashdesk_loading_6 = 2130837936;
        public static final int wallet_cashdesk_loading_7 = 2130837937;
        public static final int wallet_cashdesk_loading_8 = 2130837938;
        public static final int wallet_cashdesk_loading_9 = 2130837939;
        public static final int wallet_cashdesk_loading_10 = 2130837920;
        public static final int wallet_cashdesk_loading_11 = 2130837921;
        public static final int wallet_cashdesk_loading_12 = 2130837922;
        public static final int wallet_cashdesk_loading_13 = 2130837923;
        public static final int wallet_cashdesk_loading_14 = 2130837924;
        public static final int wallet_cashdesk_loading_15 = 2130837925;
        public static final int wallet_cashdesk_loading_16 = 2130837926;
        public static final int wallet_cashdesk_loading_17 = 2130837927;
        public static final int wallet_cashdesk_loading_18 = 2130837928;
        public static final int wallet_cashdesk_loading_19 = 2130837929;
        public static final int wallet_cashdesk_loading_20 = 2130837931;
        public static final int wallet_cashdesk_loading_21 = 2130837932;
        
        /**
         * The same text ordering applies here. paysuccess_1 is 2130837824, paysuccess_10 to _15
         * are 825 to 830, and paysuccess_2 to _9 are 831 to 838. Sorting these fifteen ids by
         * value does not give frame order.
         */
        public static final int wallet_base_paysuccess_1 = 2130837824;
        public static final int wallet_base_paysuccess_2 = 2130837831;
        public static final int wallet_base_paysuccess_3 = 2130837832;
        public static final int wallet_base_paysuccess_4 = 2130837833;
        public static final int wallet_base_paysuccess_5 = 2130837834;
        public static final int wallet_base_paysuccess_6 = 2130837835;
        public static final int wallet_base_paysuccess_7 = 2130837836;
        public static final int wallet_base_paysuccess_8 = 2130837837;
        public static final int wallet_base_paysuccess_9 = 2130837838;
        public static final int wallet_base_paysuccess_10 = 2130837825;
        public static final int wallet_base_paysuccess_11 = 2130837826;
        public static final int wallet_base_paysuccess_12 = 2130837827;
        public static final int wallet_base_paysuccess_13 = 2130837828;
        public static final int wallet_base_paysuccess_14 = 2130837829;
        public static final int wallet_base_paysuccess_15 = 2130837830;
        
        /**
         * The safekeyboard images fill 2130837877 through 2130837884. lock (880) is listed further
         * down the class, and circle_black (883) and rect_black (884) are listed in reverse.
         */
        public static final int wallet_base_safekeyboard_close_default = 2130837877;
        public static final int wallet_base_safekeyboard_delete_icon = 2130837878;
        public static final int wallet_base_safekeyboard_six_number_rect_black = 2130837884;
        public static final int wallet_base_safekeyboard_six_number_circle_black = 2130837883;
        public static final int wallet_base_safekeyboard_logo = 2130837881;
        public static final int wallet_base_safekeyboard_delkey_selector = 2130837879;
        public static final int wallet_base_safekeyboard_numkey_selector = 2130837882;

        public static final int wallet_home_indicators = 2130837984;

        public static final int wallet_qrscanner_box = 2130838038;

        /**
         * wallet_base_id_detect_scan_line is 2130837784, one above
         * Drawable.wallet_base_id_detect_scan_back (2130837783). Its neighbours continue at
         * wallet_base_idcard_pic (785) and wallet_base_image_check_bg (786) lower in this class.
         */
        public static final int wallet_base_id_detect_scan_line = 2130837784;

        public static final int wallet_home_icon_more = 2130837983;

        public static final int wallet_home_shape_indic_normal = 2130838000;

        public static final int wallet_home_shape_indic_selected = 2130838001;

        /**
         * wallet_rn_picture_guohui (2130838070) and wallet_rn_picture_pop (2130838071) are
         * consecutive and sit at the top of the rn drawable run.
         */
        public static final int wallet_rn_picture_guohui = 2130838070;
        public static final int wallet_rn_picture_pop = 2130838071;

        public static final int wallet_home_life_item_background_for_shoubai = 2130837988;

        public static final int wallet_fp_promotion_right = 2130837961;

        public static final int wallet_base_titlebar_right_up_bg = 2130837902;
        
        public static final int wallet_base_orderconfimation_back =2130837814;

        public static final int wallet_base_info_btn_selector = 2130837788;

        /**
         * The rn auth loading images take 2130838053 (bg) through 2130838059 (step_selected) in
         * line order. wallet_rn_auth_loading_step_selector continues at 2130838060, in the later
         * group.
         */
        public static final int wallet_rn_auth_loading_bg = 2130838053;

        public static final int wallet_rn_auth_loading_bow = 2130838054;

        public static final int wallet_rn_auth_loading_front = 2130838055;

        public static final int wallet_rn_auth_loading_shield = 2130838056;

        public static final int wallet_rn_auth_loading_star = 2130838057;

        public static final int wallet_rn_auth_loading_step = 2130838058;

        public static final int wallet_rn_auth_loading_step_selected = 2130838059;

        public static final int wallet_cashdesk_b_coupon_icon_close_n = 2130837910;

        public static final int wallet_rn_auth_cert_back = 2130838047;

        public static final int wallet_rn_auth_cert_front = 2130838048;

        /**
         * The fp face backgrounds hold face 2130837951, face_normal 952, face_press 953,
         * face_pressed 954 (listed near the end of the class) and face_unable 955. face_press and
         * face_pressed are two distinct ids.
         */
        public static final int wallet_fp_auto_bg_input_translucent = 2130837950;
        public static final int wallet_fp_bg_translucent_layer = 2130837956;
        public static final int wallet_fp_bg_face = 2130837951;
        public static final int wallet_fp_bg_face_normal = 2130837952;
        public static final int wallet_fp_bg_face_press = 2130837953;
        public static final int wallet_fp_bg_face_unable = 2130837955;

        public static final int wallet_fp_red_rect_back = 2130837963;

        public static final int wallet_fp_promoiton_left = 2130837960;

        public static final int wallet_fp_promotion_youhui = 2130837962;

        public static final int wallet_fp_traffic_info_check = 2130837967;

        public static final int wallet_fp_traffic_info_item_discount_info = 2130837968;

        public static final int wallet_home_shape_red_point = 2130838003;

        public static final int wallet_base_payset_unchecked = 2130837823;

        public static final int wallet_base_payset_checked = 2130837822;

        public static final int wallet_cashdesk_selectbindcard_bg_selector = 2130837944;

        public static final int wallet_scancode_uparrow = 2130838097;

        public static final int wallet_personal_blue_color_bg_selector = 2130838017;

        public static final int wallet_personal_right_arrow = 2130838028;
        
        public static final int wallet_personal_right_arrow_order_url = 2130838029;

        public static final int wallet_personal_my_bank_card_list_item_bg_normal = 2130838018;

        public static final int wallet_personal_my_bank_card_list_item_bg_pressed = 2130838019;

        public static final int wallet_personal_my_bank_credit_list_item_bg = 2130838020;

        public static final int wallet_personal_my_bank_empty_pic = 2130838021;

        public static final int wallet_base_setting_icon_lose_white = 2130837890;

        public static final int wallet_base_setting_icon_win_white = 2130837891;

        public static final int wallet_base_shape_scrollbar = 2130837893;

        public static final int wallet_base_right_arrow = 2130837876;

        public static final int wallet_base_repeat_dashline = 2130837864;

        public static final int wallet_base_refresh_loading_small = 2130837862;
        public static final int wallet_base_refresh_loading_small_img = 2130837863;

        public static final int wallet_base_mybankcar_icon = 2130837809;

        /**
         * This group is listed in descending order, from wallet_rn_authing (2130838066) down to
         * wallet_rn_auth_loading_step_selector (2130838060). Its values follow the names
         * alphabetically.
         */
        public static final int wallet_rn_authing = 2130838066;
        public static final int wallet_rn_auth_scan = 2130838065;
        public static final int wallet_rn_auth_result_title = 2130838064;
        public static final int wallet_rn_auth_ps_title_fail = 2130838063;
        public static final int wallet_rn_auth_ps_title = 2130838062;
        public static final int wallet_rn_auth_mid_index_icon = 2130838061;
        public static final int wallet_rn_auth_loading_step_selector = 2130838060;
        
        /**
         * The three idcards images are listed in descending order too: detection_start_btn
         * 2130838069, btn_takepic_p 068, btn_takepic_n 067.
         */
        public static final int wallet_rn_idcards_detection_start_btn = 2130838069;
        public static final int wallet_rn_idcards_btn_takepic_p = 2130838068;
        public static final int wallet_rn_idcards_btn_takepic_n = 2130838067;

        /**
         * The id card examples descend from wrong3 (2130838052) to correct (2130838049). correct
         * is the lowest because it sorts before wrong.
         */
        public static final int wallet_rn_auth_id_card_wrong3 = 2130838052;
        public static final int wallet_rn_auth_id_card_wrong2 = 2130838051;
        public static final int wallet_rn_auth_id_card_wrong1 = 2130838050;
        public static final int wallet_rn_auth_id_card_correct = 2130838049;

        public static final int wallet_home_go_finance_logo = 2130837977;

        public static final int wallet_home_focus_default = 2130837976;

        public static final int wallet_home_white_star = 2130838008;

        public static final int wallet_home_item_background = 2130837985;

        public static final int wallet_home_finance_item_background = 2130837975;

        public static final int wallet_home_red_star = 2130837998;

        /**
         * The loading dots are listed 03, 02, 01 but hold 2130837799, 798, 797, so dot01 is the
         * lowest.
         */
        public static final int wallet_base_loading_dot03 = 2130837799;

        public static final int wallet_base_loading_dot02 = 2130837798;

        public static final int wallet_base_loading_dot01 = 2130837797;

        public static final int wallet_base_promotion_close = 2130837847;

        public static final int wallet_home_setting_list_bg_selector = 2130837999;

        public static final int wallet_base_progressbar = 2130837846;

        public static final int wallet_base_pp_top_banner_x = 2130837845;

        public static final int wallet_base_pp_top_banner_bg = 2130837844;

        public static final int wallet_base_payresult_progress = 2130837820;

        public static final int wallet_base_payresult_promot_bg = 2130837821;

        public static final int wallet_base_item_bg = 2130837789;

        public static final int wallet_base_orderconfirm_bgtop = 2130837817;

        public static final int wallet_base_orderconfirm_bgbottom = 2130837816;

        public static final int wallet_base_service_squared_item_bg = 2130837889;

        public static final int wallet_base_service_img = 2130837888;

        public static final int wallet_base_result_main_bg_bottom = 2130837868;

        public static final int wallet_home_titlebar_db5353_selector = 2130838004;

        /**
         * wallet_scancode_btn_show_selector is 2130838076 and btn_scan_selector is 2130838075.
         * They are listed in reverse of their numbers.
         */
        public static final int wallet_scancode_btn_show_selector = 2130838076;
        public static final int wallet_scancode_btn_scan_selector = 2130838075;

        public static final int wallet_collection_code_logo = 2130837949;

        public static final int wallet_home_icon_default = 2130837982;

        public static final int wallet_home_login_default = 2130837994;

        public static final int wallet_home_login_bt_n = 2130837990;

        public static final int wallet_home_next_arrow = 2130837997;

        public static final int wallet_home_login_btn = 2130837992;

        public static final int wallet_home_help_text_selector = 2130837980;

        public static final int wallet_scancode_logo_icon = 2130838087;

        public static final int wallet_home_login_shape_default = 2130837995;

        public static final int wallet_home_login_shape_pressed = 2130837996;

        public static final int wallet_home_go_security_center = 2130837978;

        public static final int wallet_pay_default_image = 2130838015;

        public static final int wallet_home_item_background2 = 2130837986;

        public static final int wallet_collection_code_bg_bottom_corner = 2130837946;

        public static final int wallet_collection_code_bg_top_corner = 2130837947;

        public static final int wallet_collection_code_img_line = 2130837948;

        public static final int wallet_scancode_img_line = 2130838086;

        public static final int wallet_collection_code_action_bar_back = 2130837945;

        public static final int wallet_scancode_arrow = 2130838073;

        public static final int wallet_scancode_action_bar_back = 2130838072;

        public static final int wallet_scancode_change_saoyisao_img = 2130838080;

        public static final int wallet_scancode_change_saoyisao_bankground_n = 2130838077;

        public static final int wallet_scancode_change_saoyisao_bankground_p = 2130838078;

        public static final int wallet_scancode_change_saoyisao_bg = 2130838079;

        public static final int wallet_scancode_sel_bank_corners_bg = 2130838091;

        public static final int wallet_scancode_sel_icon = 2130838092;

        public static final int wallet_scancode_title_back_selector = 2130838095;
        
        public static final int wallet_scancode_close = 2130838081;

        public static final int wallet_scancode_scan_normal = 2130838089;

        public static final int wallet_scancode_scan_press = 2130838090;
        
        public static final int wallet_scancode_icon_refresh = 2130838084;
        public static final int wallet_scancode_icon_refresh1 = 2130838085;

        public static final int wallet_scancode_showcode_normal = 2130838093;

        public static final int wallet_scancode_showcode_press = 2130838094;
        
        public static final int wallet_scancode_corners_top = 2130838083;
        
        public static final int wallet_scancode_corners_bottom = 2130838082;

        public static final int wallet_scancode_menu_item_selector = 2130838088;

        /**
         * The lightapp menu drawables fill 2130838009 (menu_bg_selector) through 2130838014
         * (sel_top) and are spread over several lines. sel_1 (010) is listed apart from the rest.
         */
        public static final int wallet_lightapp_menu_sel_1 = 2130838010;

        public static final int wallet_home_feedback_logo = 2130837974;

        public static final int wallet_lightapp_menu_sel_mid = 2130838013;
        public static final int wallet_lightapp_menu_sel_top = 2130838014;
        public static final int wallet_lightapp_menu_sel_bottom = 2130838012;
        public static final int wallet_lightapp_menu_sel_1_selector = 2130838011;
        public static final int wallet_light_app_menu_bg_selector = 2130838009;

        public static final int wallet_home_go_wallet_logo = 2130837979;

        public static final int wallet_home_cye_mask_off = 2130837972;

        /**
         * These three fields have no initializer. The static block at the end of the class sets
         * them to 2130838023, 2130838024 and 2130838025, one after
         * wallet_personal_pop_select_item_bg_selector (2130838022). Until Drawable2 is initialized
         * they cannot be read from outside, and reading one triggers that initialization.
         */
        public static final int wallet_personal_pop_select_item_normal;
        public static final int wallet_personal_pop_select_item_selected;
        public static final int wallet_personal_pop_select_press;
        public static final int wallet_personal_pop_select_item_bg_selector = 2130838022;
        public static final int wallet_base_radio_btn_normal = 2130837855;
        public static final int wallet_base_radio_btn_sel = 2130837856;

        public static final int wallet_base_radiobutton_selector = 2130837857;

        public static final int wallet_home_cye_mask_on = 2130837973;

        public static final int wallet_home_actionbar_back_selector = 2130837971;

        public static final int wallet_base_trans_tip = 2130837907;

        public static final int wallet_base_trans_default_icon = 2130837906;

        public static final int wallet_base_tip_bg = 2130837900;

        public static final int wallet_base_indicator_arrow = 2130837787;

        public static final int wallet_base_result_icon_littlereduce = 2130837866;

        public static final int wallet_base_loading_img_gray = 2130837802;

        /**
         * Set in the static block to 2130837686, the same number as
         * Drawable.wallet_base_authorize_wallet_logo. Both qualified names yield the same id, but
         * only the Drawable one is a constant expression.
         */
        public static final int wallet_base_authorize_wallet_logo;

        public static final int wallet_base_result_main_success = 2130837870;

        public static final int wallet_base_result_paying = 2130837871;

        public static final int wallet_base_result_dash_line = 2130837865;

        /**
         * result_step_fail and result_step_undo get 2130837872 and 2130837873 in the static block,
         * and result_time_axis_check gets 2130837875. That makes them neighbours of result_paying
         * (871) and result_success (874).
         */
        public static final int wallet_base_result_step_fail;

        public static final int wallet_base_result_time_axis_check;

        public static final int wallet_base_result_step_undo;

        public static final int wallet_cashdesk_item_select = 2130837918;

        public static final int wallet_cashdesk_reduce_icon = 2130837942;

        public static final int wallet_cashdesk_item_coupon_bg = 2130837917;

        public static final int wallet_cashdesk_icon_versions = 2130837916;

        public static final int wallet_cashdesk_payresult_b_coupon = 2130837941;

        public static final int wallet_cashdesk_coupon_coupon_title_image = 2130837912;

        public static final int wallet_cashdesk_logo = 2130837940;

        public static final int wallet_cashdesk_coupon_icon = 2130837913;

        public static final int wallet_cashdesk_remote_splash_logo = 2130837943;

        public static final int wallet_cashdesk_icon_check_sort = 2130837915;

        public static final int wallet_base_select_bank_item_selector = 2130837886;

        public static final int wallet_cashdesk_base_item_selector = 2130837911;

        public static final int wallet_base_listview_divider_line = 2130837795;
        
        public static final int wallet_base_red_border = 2130837858;

        public static final int wallet_cashdesk_divider_padding = 2130837914;

        public static final int wallet_scancode_bg_pay_more = 2130838074;

        public static final int wallet_base_titlebar_rightup_normal = 2130837903;

        public static final int wallet_base_titlebar_rightup_pressed = 2130837904;

        public static final int wallet_personal_refund_arrow_rectangle = 2130838026;
        public static final int wallet_personal_refund_rectangle_shadow = 2130838027;

        /**
         * These two are set in the static block to 2130838030 and 2130838033. That places them
         * beside trans_card_down and trans_card_up (031, 032) and the refund arrows (034, 035).
         */
        public static final int wallet_personal_trans_arrow_down_more_info;
        public static final int wallet_personal_trans_detail_right_bow;
        public static final int wallet_personal_trans_refund_down_arrow = 2130838034;
        public static final int wallet_personal_trans_refund_up_arrow = 2130838035;
        public static final int wallet_personal_trans_card_down = 2130838031;
        public static final int wallet_personal_trans_card_up = 2130838032;

        /**
         * wallet_base_idcard_pic (2130837785) and wallet_base_image_check_bg (786) continue right
         * after wallet_base_id_detect_scan_line (784). The following lines skip the numbers
         * assigned elsewhere in this class, so their values are not consecutive.
         */
        public static final int wallet_base_idcard_pic = 2130837785;
        public static final int wallet_base_image_check_bg = 2130837786;
        public static final int wallet_base_light_app_more_menu_txt_color = 2130837790;
        public static final int wallet_base_light_app_overflow = 2130837791;
        public static final int wallet_base_lightapp_icon_cross = 2130837792;
        public static final int wallet_base_lightapp_icon_refresh = 2130837793;
        public static final int wallet_base_lightapp_icon_share = 2130837794;
        public static final int wallet_base_loading_dialog_for_light_app_bg = 2130837796;
        public static final int wallet_base_loading_gray = 2130837800;
        public static final int wallet_base_loading_img = 2130837801;
        public static final int wallet_base_loading_logo = 2130837803;
        public static final int wallet_base_menu_bg_white = 2130837804;
        public static final int wallet_base_menu_item_bg = 2130837805;
        public static final int wallet_base_menu_item_bg_selector = 2130837806;
        public static final int wallet_base_mini_loading = 2130837807;
        public static final int wallet_base_mini_progress_rotate = 2130837808;
        public static final int wallet_base_neg_btn_bg = 2130837810;
        public static final int wallet_base_neg_btn_normal = 2130837811;
        public static final int wallet_base_neg_btn_pressed = 2130837812;
        public static final int wallet_base_no_net = 2130837813;
        public static final int wallet_base_paytype_add_newcard = 2130837839;
        public static final int wallet_base_paytype_balance = 2130837840;
        public static final int wallet_base_paytype_credit = 2130837841;
        public static final int wallet_base_paytype_item_right_arrow = 2130837842;
        public static final int wallet_base_personal_mybank_bg = 2130837843;
        public static final int wallet_base_promotion_close_normal = 2130837848;
        public static final int wallet_base_promotion_close_pressed = 2130837849;
        public static final int wallet_base_pwd_item_selector = 2130837850;
        public static final int wallet_base_pwd_payway_arrows = 2130837851;
        public static final int wallet_base_refresh_arrow = 2130837859;
        public static final int wallet_base_refresh_loading = 2130837860;
        public static final int wallet_base_refresh_loading_img = 2130837861;
        public static final int wallet_base_result_line = 2130837867;
        public static final int wallet_base_result_main_bg_bottom_repeat = 2130837869;
        public static final int wallet_base_result_success = 2130837874;
        public static final int wallet_base_safekeyboard_lock = 2130837880;
        public static final int wallet_base_security_icon = 2130837885;
        public static final int wallet_base_sendsms_btn_selector = 2130837887;
        public static final int wallet_base_setting_txt_color = 2130837892;
        public static final int wallet_base_single_item_bg = 2130837894;
        public static final int wallet_base_single_item_hover_bg = 2130837895;
        public static final int wallet_base_single_item_selector = 2130837896;
        public static final int wallet_base_tab_bar_bg = 2130837897;
        public static final int wallet_base_text6color_selector = 2130837898;
        public static final int wallet_base_textview_bg_selector = 2130837899;
        public static final int wallet_base_title = 2130837901;
        public static final int wallet_base_toast_bg = 2130837905;
        public static final int wallet_base_welcome_loading = 2130837908;
        public static final int wallet_base_white_item_selector = 2130837909;
        public static final int wallet_fp_bg_face_pressed = 2130837954;
        public static final int wallet_fp_contacts_close_normal = 2130837957;
        public static final int wallet_fp_contacts_close_pressed = 2130837958;
        public static final int wallet_fp_contacts_close_selector = 2130837959;
        public static final int wallet_fp_traffic_bg_face = 2130837964;
        public static final int wallet_fp_traffic_bg_face_normal = 2130837965;
        public static final int wallet_fp_traffic_bg_face_press = 2130837966;
        public static final int wallet_home_action_bar_back = 2130837969;
        public static final int wallet_home_action_bar_back_press = 2130837970;
        public static final int wallet_home_icon_box = 2130837981;
        public static final int wallet_home_item_bg = 2130837987;
        public static final int wallet_home_life_item_selector = 2130837989;
        public static final int wallet_home_login_bt_p = 2130837991;
        public static final int wallet_home_login_btn_press = 2130837993;
        public static final int wallet_home_shape_life_cercle_bg = 2130838002;
        public static final int wallet_home_touch_selector = 2130838005;
        public static final int wallet_home_unlogin_btn_selector = 2130838006;
        public static final int wallet_home_unlogin_btn_selector2 = 2130838007;
        public static final int wallet_personal_b_coupon_over_bg = 2130838016;
        public static final int wallet_qrscanner_line_down = 2130838039;
        public static final int wallet_qrscanner_line_up = 2130838040;
        public static final int wallet_qrscanner_photo_btn = 2130838041;
        public static final int wallet_qrscanner_photo_normal = 2130838042;
        public static final int wallet_qrscanner_photo_press = 2130838043;
        public static final int wallet_qrscanner_progress_add = 2130838044;
        public static final int wallet_qrscanner_progress_cut = 2130838045;
        public static final int wallet_qrscanner_progress_line = 2130838046;
        /**
         * wallet_scancode_un_sel is 2130838096, just below wallet_scancode_uparrow (2130838097),
         * the highest value in Drawable2.
         */
        public static final int wallet_scancode_un_sel = 2130838096;

        static {
            // The static block runs once, when Drawable2 is initialized, and assigns all nine
            // blank finals. Each value fills a place next to its named neighbours in the
            // numbering, for example result_step_fail 2130837872 beside result_paying 2130837871.
            wallet_base_authorize_wallet_logo = 2130837686;
            wallet_base_result_step_fail = 2130837872;
            wallet_base_result_step_undo = 2130837873;
            wallet_base_result_time_axis_check = 2130837875;
            wallet_personal_pop_select_item_normal = 2130838023;
            wallet_personal_pop_select_item_selected = 2130838024;
            wallet_personal_pop_select_press = 2130838025;
            wallet_personal_trans_arrow_down_more_info = 2130838030;
            wallet_personal_trans_detail_right_bow = 2130838033;
        }

    }

    /**
     * Anim holds 2130968576 to 2130968579, then 2130968593 to 2130968611 without a break. No value
     * between 2130968579 and 2130968593 is declared in this class. Two fields get their values in
     * the static block.
     */
    public static final class Anim {
        /**
         * The ebpay slides are 2130968576 (from_down) and 2130968577 (from_up). fast_fade_in and
         * fast_fade_out follow at 578 and 579.
         */
        public static final int ebpay_slide_from_down = 2130968576;
        public static final int ebpay_slide_from_up = 2130968577;
        public static final int fast_fade_in = 2130968578;
        public static final int fast_fade_out = 2130968579;
        /**
         * The wallet_base bottom dialog pair (from_down 593, to_down 594) and the show and dismiss
         * dialog animations (600, 595) are separate ids. A show animation and its dismiss
         * counterpart must be picked by name.
         */
        public static final int wallet_base_bottom_dialog_from_down = 2130968593;
        public static final int wallet_base_bottom_dialog_to_down = 2130968594;
        public static final int wallet_base_dismiss_dialog_anim = 2130968595;
        /**
         * The safekeyboard slides are 2130968598 (from_down) and 2130968599 (to_down), separate
         * from the bottom dialog pair at 593 and 594.
         */
        public static final int wallet_base_rotate_down = 2130968596;
        public static final int wallet_base_rotate_up = 2130968597;
        public static final int wallet_base_safekeyboard_slide_from_down = 2130968598;
        public static final int wallet_base_safekeyboard_slide_to_down = 2130968599;
        public static final int wallet_base_show_dialog_anim = 2130968600;
        public static final int wallet_base_six_number_pwd_view_circle = 2130968601;
        /**
         * The four slide animations hold from_left 2130968602, from_right 603, to_left 604 and
         * to_right 605. The wallet_dialog slides continue at to_left 606 and to_right 607.
         */
        public static final int wallet_base_slide_from_left = 2130968602;
        public static final int wallet_base_slide_from_right = 2130968603;
        public static final int wallet_base_slide_to_left = 2130968604;
        public static final int wallet_base_slide_to_right = 2130968605;
        public static final int wallet_dialog_slide_to_left = 2130968606;
        public static final int wallet_dialog_slide_to_right = 2130968607;
        /**
         * Blank finals set in the static block below to 2130968608 and 2130968609. They sit
         * between wallet_dialog_slide_to_right (607) and wallet_personal_pop_in (610).
         */
        public static final int wallet_personal_pop_bg_in;
        public static final int wallet_personal_pop_bg_out;
        public static final int wallet_personal_pop_in = 2130968610;
        public static final int wallet_personal_pop_out = 2130968611;

        static {
            // Runs once, when Anim is initialized. After it, the run from 2130968593 to 2130968611
            // has no breaks.
            wallet_personal_pop_bg_in = 2130968608;
            wallet_personal_pop_bg_out = 2130968609;
        }
    }

    /**
     * Color2 spans 2131361796 (bcd_disable_text) to 2131362155
     * (wallet_rn_auth_loading_step_color_selector). Most selector names hold values from
     * 2131362136 upward, listed among the plain entries by name. Nine fields get their values in
     * the static block at the end.
     */
    public static final class Color2 {
        /**
         * The five bcd entries are consecutive, 2131361796 through 2131361800, in line order.
         */
        public static final int bcd_disable_text = 2131361796;
        public static final int bcd_gray1 = 2131361797;
        public static final int bcd_gray2 = 2131361798;
        public static final int bcd_gray3 = 2131361799;
        public static final int bcd_gray4 = 2131361800;
        public static final int bd_wallet_alpha50_white = 2131361801;
        /**
         * The queqiao entries share suffixes across screens but not values.
         * bd_wallet_balance_trans_queqiao_111111 is 2131361802,
         * bd_wallet_mytransrecords_queqiao_111111 is 2131361876 and
         * bd_wallet_security_center_queqiao_111111 is 2131361895.
         */
        public static final int bd_wallet_balance_trans_queqiao_111111 = 2131361802;
        public static final int bd_wallet_balance_trans_queqiao_aaaaaa = 2131361803;
        public static final int bd_wallet_balance_trans_queqiao_d9d9d9 = 2131361804;
        public static final int bd_wallet_balance_trans_queqiao_fafafa = 2131361805;
        public static final int bd_wallet_bank_card_999999 = 2131361806;
        public static final int bd_wallet_bank_card_bg = 2131361807;
        public static final int bd_wallet_bank_card_cbcbcb = 2131361808;
        public static final int bd_wallet_bank_card_e6e6e6 = 2131361809;
        public static final int bd_wallet_bank_card_f8f8f8 = 2131361810;
        /**
         * bd_wallet_base_color_0a555bc (2131361811) is referenced by its exact name, as declared.
         */
        public static final int bd_wallet_base_color_0a555bc = 2131361811;
        public static final int bd_wallet_base_f4b2b1 = 2131361812;
        public static final int bd_wallet_bg_color_gray = 2131361813;
        public static final int bd_wallet_bg_color_gray2 = 2131361814;
        public static final int bd_wallet_black = 2131361815;
        public static final int bd_wallet_black2 = 2131361816;
        public static final int bd_wallet_black3 = 2131361817;
        public static final int bd_wallet_blue = 2131361818;
        public static final int bd_wallet_circle_blue = 2131361819;
        public static final int bd_wallet_circle_gray = 2131361820;
        public static final int bd_wallet_color_f0695a = 2131361821;
        public static final int bd_wallet_dialog_bg = 2131361822;
        public static final int bd_wallet_dialog_btn_highlight_color = 2131361823;
        public static final int bd_wallet_dialog_btn_normal_color = 2131361824;
        public static final int bd_wallet_dialog_btndisable = 2131361825;
        public static final int bd_wallet_dialog_btnpress_bg = 2131361826;
        public static final int bd_wallet_dialog_contenttext = 2131361827;
        public static final int bd_wallet_dialog_lineblue = 2131361828;
        public static final int bd_wallet_dialog_linegray = 2131361829;
        public static final int bd_wallet_dialog_linegray_d9d9d9 = 2131361830;
        public static final int bd_wallet_dialog_text_999999 = 2131361831;
        public static final int bd_wallet_dialog_text_e94643 = 2131361832;
        public static final int bd_wallet_dialog_titletext = 2131361833;
        public static final int bd_wallet_dialog_titletext_111111 = 2131361834;
        public static final int bd_wallet_dialog_titletext_222222 = 2131361835;
        public static final int bd_wallet_discount_normal = 2131361836;
        public static final int bd_wallet_discount_selected = 2131361837;
        public static final int bd_wallet_divide_line_gray = 2131361838;
        public static final int bd_wallet_edittextdialog_textcolor_gray = 2131361839;
        public static final int bd_wallet_edittextdialog_textcolor_normal = 2131361840;
        /**
         * The bd_wallet_fp colours run from 2131361841 (fp_boader) to 2131361852 (fp_txt_select).
         * bd_wallet_traffic_txt_default (2131361912) is a separate entry far from them.
         */
        public static final int bd_wallet_fp_boader = 2131361841;
        public static final int bd_wallet_fp_disable = 2131361842;
        public static final int bd_wallet_fp_fix_character = 2131361843;
        public static final int bd_wallet_fp_fix_tip = 2131361844;
        public static final int bd_wallet_fp_history = 2131361845;
        public static final int bd_wallet_fp_history_pressed = 2131361846;
        public static final int bd_wallet_fp_select = 2131361847;
        public static final int bd_wallet_fp_text_error = 2131361848;
        public static final int bd_wallet_fp_text_white = 2131361849;
        public static final int bd_wallet_fp_txt_default = 2131361850;
        public static final int bd_wallet_fp_txt_disable = 2131361851;
        public static final int bd_wallet_fp_txt_select = 2131361852;
        public static final int bd_wallet_gray = 2131361853;
        /**
         * The bd_wallet_home colours hold 2131361854 through 2131361870. The three
         * user_*_text_yellow entries are the last three.
         */
        public static final int bd_wallet_home_bg = 2131361854;
        public static final int bd_wallet_home_cashback_text_color = 2131361855;
        public static final int bd_wallet_home_fiancee_item_pressed_bg = 2131361856;
        public static final int bd_wallet_home_inner_separator = 2131361857;
        public static final int bd_wallet_home_item_normal_bg = 2131361858;
        public static final int bd_wallet_home_item_pressed_bg = 2131361859;
        public static final int bd_wallet_home_item_pressed_bg2 = 2131361860;
        public static final int bd_wallet_home_o2o_text_0 = 2131361861;
        public static final int bd_wallet_home_o2o_text_1 = 2131361862;
        public static final int bd_wallet_home_outer_separator = 2131361863;
        public static final int bd_wallet_home_text_black = 2131361864;
        public static final int bd_wallet_home_text_black_2 = 2131361865;
        public static final int bd_wallet_home_text_gray = 2131361866;
        public static final int bd_wallet_home_text_highlight_dark = 2131361867;
        public static final int bd_wallet_home_user_level_text_yellow = 2131361868;
        public static final int bd_wallet_home_user_name_text_yellow = 2131361869;
        public static final int bd_wallet_home_user_title_text_yellow = 2131361870;
        public static final int bd_wallet_item_bg_blue = 2131361871;
        public static final int bd_wallet_item_bg_blue_hover = 2131361872;
        public static final int bd_wallet_lightapp_title_background_color = 2131361873;
        public static final int bd_wallet_lightapp_title_btntext_sel = 2131361874;
        public static final int bd_wallet_listitem_bg_grey2 = 2131361875;
        /**
         * The mytransrecords queqiao entries hold 2131361876 through 2131361879, the same four
         * suffixes as the balance_trans group at 802 to 805.
         */
        public static final int bd_wallet_mytransrecords_queqiao_111111 = 2131361876;
        public static final int bd_wallet_mytransrecords_queqiao_aaaaaa = 2131361877;
        public static final int bd_wallet_mytransrecords_queqiao_d9d9d9 = 2131361878;
        public static final int bd_wallet_mytransrecords_queqiao_fafafa = 2131361879;
        public static final int bd_wallet_pwdfree_faces_default_color = 2131361880;
        public static final int bd_wallet_pwdfree_faces_selected_color = 2131361881;
        public static final int bd_wallet_pwdfree_gray = 2131361882;
        public static final int bd_wallet_pwdfree_gray2 = 2131361883;
        public static final int bd_wallet_pwdfree_protocol_text = 2131361884;
        public static final int bd_wallet_pwdpay_light_gray = 2131361885;
        public static final int bd_wallet_pwdpay_nopwd_protocol_text = 2131361886;
        public static final int bd_wallet_pwdpay_text_before_channel = 2131361887;
        public static final int bd_wallet_pwdpay_text_blue = 2131361888;
        public static final int bd_wallet_pwdpay_title_bg = 2131361889;
        public static final int bd_wallet_red = 2131361890;
        public static final int bd_wallet_safekeyboard_keynum_textcolor = 2131361891;
        public static final int bd_wallet_safekeyboard_linegray = 2131361892;
        public static final int bd_wallet_safekeyboard_title_bg = 2131361893;
        public static final int bd_wallet_safekeyboard_title_textcolor = 2131361894;
        public static final int bd_wallet_security_center_queqiao_111111 = 2131361895;
        public static final int bd_wallet_security_center_queqiao_cccccc = 2131361896;
        public static final int bd_wallet_security_center_queqiao_d9d9d9 = 2131361897;
        public static final int bd_wallet_selectbindcard_queqiao_aaaaaa = 2131361898;
        public static final int bd_wallet_selectbindcard_queqiao_ededed = 2131361899;
        public static final int bd_wallet_selectbindcard_queqiao_fafafa = 2131361900;
        public static final int bd_wallet_text_999999 = 2131361901;
        public static final int bd_wallet_text_banner_bg_color = 2131361902;
        public static final int bd_wallet_text_banner_color = 2131361903;
        public static final int bd_wallet_text_banner_divider_color = 2131361904;
        public static final int bd_wallet_text_e4e4e4 = 2131361905;
        public static final int bd_wallet_text_gray = 2131361906;
        public static final int bd_wallet_text_gray2 = 2131361907;
        public static final int bd_wallet_text_gray3 = 2131361908;
        public static final int bd_wallet_text_gray4 = 2131361909;
        public static final int bd_wallet_text_gray_color = 2131361910;
        public static final int bd_wallet_text_press_bg_color = 2131361911;
        public static final int bd_wallet_traffic_txt_default = 2131361912;
        /**
         * bd_wallet_white is 2131361913 and camera_bottom_black is 2131361915. No Color2 field
         * holds 2131361914.
         */
        public static final int bd_wallet_white = 2131361913;
        public static final int camera_bottom_black = 2131361915;
        public static final int camera_mask = 2131361916;
        public static final int collection_code_bg_color = 2131361917;
        /**
         * The ebpay colours run from 2131361927 (ebpay_action_bar_line_ccccccc) to 2131361990
         * (ebpay_white_7f) in line order.
         */
        public static final int ebpay_action_bar_line_ccccccc = 2131361927;
        public static final int ebpay_bg_fafafafa = 2131361928;
        public static final int ebpay_black = 2131361929;
        public static final int ebpay_black_transparent = 2131361930;
        public static final int ebpay_blue = 2131361931;
        public static final int ebpay_button_disable_ec6d6b = 2131361932;
        public static final int ebpay_button_red = 2131361933;
        public static final int ebpay_color_dddddd = 2131361934;
        public static final int ebpay_color_f8f8f8 = 2131361935;
        public static final int ebpay_color_gray_494949 = 2131361936;
        public static final int ebpay_dash_rect_line_normal = 2131361937;
        public static final int ebpay_dash_rect_line_press = 2131361938;
        public static final int ebpay_gray = 2131361939;
        public static final int ebpay_gray2 = 2131361940;
        public static final int ebpay_gray3 = 2131361941;
        public static final int ebpay_gray4 = 2131361942;
        public static final int ebpay_gray_999999 = 2131361943;
        public static final int ebpay_gray_disable = 2131361944;
        public static final int ebpay_gray_pressed = 2131361945;
        public static final int ebpay_item_divider_d9d9d9 = 2131361946;
        public static final int ebpay_item_divider_e5e5e5 = 2131361947;
        public static final int ebpay_list_ffe09f = 2131361948;
        public static final int ebpay_red = 2131361949;
        public static final int ebpay_red_dark = 2131361950;
        public static final int ebpay_scroll_bar = 2131361951;
        /**
         * The two six_number_pwd entries are 2131361952 and 2131361953, with the 9f9f9f suffix
         * sorting first.
         */
        public static final int ebpay_six_number_pwd_9f9f9f = 2131361952;
        public static final int ebpay_six_number_pwd_cccccc = 2131361953;
        public static final int ebpay_sub_text_color = 2131361954;
        public static final int ebpay_text_111111 = 2131361955;
        public static final int ebpay_text_222222 = 2131361956;
        public static final int ebpay_text_333 = 2131361957;
        public static final int ebpay_text_333333 = 2131361958;
        public static final int ebpay_text_3883d6 = 2131361959;
        public static final int ebpay_text_666666 = 2131361960;
        public static final int ebpay_text_999999 = 2131361961;
        public static final int ebpay_text_adadad = 2131361962;
        public static final int ebpay_text_blue = 2131361963;
        public static final int ebpay_text_blue2 = 2131361964;
        public static final int ebpay_text_blue3 = 2131361965;
        public static final int ebpay_text_blue_withdraw = 2131361966;
        public static final int ebpay_text_btn_disable = 2131361967;
        public static final int ebpay_text_btn_enable = 2131361968;
        public static final int ebpay_text_cashback_red = 2131361969;
        public static final int ebpay_text_copyright = 2131361970;
        public static final int ebpay_text_e85352 = 2131361971;
        public static final int ebpay_text_gray = 2131361972;
        public static final int ebpay_text_hint = 2131361973;
        public static final int ebpay_text_link_hover = 2131361974;
        public static final int ebpay_text_link_nomal = 2131361975;
        public static final int ebpay_text_negative = 2131361976;
        public static final int ebpay_text_normal = 2131361977;
        public static final int ebpay_text_orange = 2131361978;
        public static final int ebpay_text_orange1 = 2131361979;
        public static final int ebpay_text_re3 = 2131361980;
        public static final int ebpay_text_red = 2131361981;
        public static final int ebpay_text_red2 = 2131361982;
        public static final int ebpay_text_red_queqiao = 2131361983;
        public static final int ebpay_textcolor_scancode_logo_text = 2131361984;
        public static final int ebpay_title_bg = 2131361985;
        public static final int ebpay_toast_bg = 2131361986;
        public static final int ebpay_translucence_color = 2131361987;
        public static final int ebpay_transparent = 2131361988;
        public static final int ebpay_white = 2131361989;
        public static final int ebpay_white_7f = 2131361990;
        /**
         * viewfinder_laser is 2131362042. The next entry here,
         * wallet_bankcard_textcolorhint_cccccc, is 2131362049, and the four
         * wallet_balance_baizhuanfen entries below it are lower (2131362044 to 2131362048).
         */
        public static final int viewfinder_laser = 2131362042;
        public static final int wallet_bankcard_textcolorhint_cccccc = 2131362049;
        public static final int wallet_balance_baizhuanfen_orange = 2131362044;
        public static final int wallet_balance_baizhuanfen_red = 2131362045;
        public static final int wallet_balance_baizhuanfen_text_blue = 2131362046;
        public static final int wallet_balance_baizhuanfen_text_normal = 2131362047;
        public static final int wallet_balance_baizhuanfen_text_transparent = 2131362048;
        /**
         * This selector is 2131362136, in the upper block. wallet_base_border_btn_color_selector
         * (137), wallet_base_bottom_btns_color (138), wallet_base_btn_sendsms_color_selector (139)
         * and onward continue it, interleaved by name with the plain colours from 2131362050.
         */
        public static final int wallet_bank_card_add_btntext_color_selector = 2131362136;
        public static final int wallet_base_6c = 2131362050;
        public static final int wallet_base_background1_color = 2131362051;
        public static final int wallet_base_background1_color_7f = 2131362052;
        public static final int wallet_base_blue = 2131362053;
        public static final int wallet_base_border_btn_color_selector = 2131362137;
        public static final int wallet_base_bottom_btns_color = 2131362138;
        public static final int wallet_base_btn_send_sms_normal = 2131362054;
        public static final int wallet_base_btn_sendsms_color_selector = 2131362139;
        public static final int wallet_base_btntext_color_selector = 2131362140;
        public static final int wallet_base_click_text1_color_selector = 2131362141;
        public static final int wallet_base_click_text2color_selector = 2131362142;
        public static final int wallet_base_click_text3color_selector = 2131362143;
        public static final int wallet_base_click_text_color = 2131362144;
        public static final int wallet_base_color_3E9BF2 = 2131362055;
        public static final int wallet_base_color_7fdb5353 = 2131362056;
        public static final int wallet_base_color_db5353 = 2131362057;
        public static final int wallet_base_color_e85352 = 2131362058;
        public static final int wallet_base_color_f4586a = 2131362059;
        public static final int wallet_base_dialog_btntext_color_selector = 2131362145;
        /**
         * Blank final. The static block at the end sets it to 2131362060, one below
         * wallet_base_font_text1Color_50 (2131362061). Unlike its initialized neighbours, it is
         * read at run time and cannot be a switch case label.
         */
        public static final int wallet_base_font_text1Color;
        public static final int wallet_base_font_text1Color_50 = 2131362061;
        public static final int wallet_base_font_text2Color;
        public static final int wallet_base_font_text3Color;
        public static final int wallet_base_font_text4Color = 2131362064;
        public static final int wallet_base_font_text5Color = 2131362065;
        public static final int wallet_base_font_text6Color;
        public static final int wallet_base_font_text6Color_7f = 2131362067;
        public static final int wallet_base_font_text6Color_half = 2131362068;
        public static final int wallet_base_font_text7Color = 2131362069;
        public static final int wallet_base_font_text8Color;
        public static final int wallet_base_font_text9Color = 2131362071;
        public static final int wallet_base_half_font_text2Color;
        public static final int wallet_base_mainColor;
        public static final int wallet_base_pressedColor = 2131362074;
        public static final int wallet_base_promotion_bg = 2131362075;
        public static final int wallet_base_separate2Color;
        public static final int wallet_base_separateColor = 2131362077;
        public static final int wallet_base_text_blue = 2131362078;
        public static final int wallet_base_text_red = 2131362079;
        public static final int wallet_base_text_selector = 2131362146;
        public static final int wallet_base_textcolor_adadad = 2131362080;
        public static final int wallet_base_textcolor_e85352 = 2131362081;
        public static final int wallet_base_trans_fail = 2131362082;
        /**
         * Blank final set in the static block to 2131362083, between wallet_base_trans_fail (082)
         * and wallet_base_transparent (084).
         */
        public static final int wallet_base_trans_wait_pay;
        public static final int wallet_base_transparent = 2131362084;
        public static final int wallet_base_whiteColor = 2131362085;
        public static final int wallet_base_whiteColor_7f = 2131362086;
        public static final int wallet_base_window_bg = 2131362087;
        public static final int wallet_base_window_bg2 = 2131362088;
        public static final int wallet_bindcard_ffe5e5 = 2131362089;
        public static final int wallet_coupon_00439f = 2131362090;
        public static final int wallet_coupon_3883d6 = 2131362091;
        public static final int wallet_coupon_text_selector = 2131362147;
        public static final int wallet_fp_item_text_face_selector = 2131362148;
        public static final int wallet_fp_item_text_price_selector = 2131362149;
        public static final int wallet_fp_itme_traffic_face_selector = 2131362150;
        public static final int wallet_fp_main_color = 2131362092;
        public static final int wallet_fp_promotion_bg = 2131362093;
        public static final int wallet_fp_promtion_text = 2131362094;
        public static final int wallet_fp_red_color = 2131362095;
        public static final int wallet_fp_translucent = 2131362096;
        public static final int wallet_hce_gray = 2131362097;
        public static final int wallet_hce_no_connect_qian = 2131362098;
        public static final int wallet_hce_pay_text_color = 2131362099;
        /**
         * The wallet_home_4_0 entries hold 2131362100 through 2131362106 in line order.
         */
        public static final int wallet_home_4_0_80ffffff = 2131362100;
        public static final int wallet_home_4_0_a55553 = 2131362101;
        public static final int wallet_home_4_0_e85352 = 2131362102;
        public static final int wallet_home_4_0_e94643 = 2131362103;
        public static final int wallet_home_4_0_eaeaea = 2131362104;
        public static final int wallet_home_4_0_ebebeb = 2131362105;
        public static final int wallet_home_4_0_efeff4 = 2131362106;
        public static final int wallet_home_asset_click_text_color = 2131362151;
        public static final int wallet_lightapp_bcbcbc = 2131362107;
        public static final int wallet_lightapp_title_btntext_color_selector = 2131362152;
        /**
         * The wallet_nfc colours run from 2131362108 (nfc_blue) to 2131362122 (nfc_text_yellow) in
         * line order.
         */
        public static final int wallet_nfc_blue = 2131362108;
        public static final int wallet_nfc_gray = 2131362109;
        public static final int wallet_nfc_gray_text = 2131362110;
        public static final int wallet_nfc_gray_text_1 = 2131362111;
        public static final int wallet_nfc_rect_blue_color = 2131362112;
        public static final int wallet_nfc_text_basic = 2131362113;
        public static final int wallet_nfc_text_black_color = 2131362114;
        public static final int wallet_nfc_text_blue_color = 2131362115;
        public static final int wallet_nfc_text_green = 2131362116;
        public static final int wallet_nfc_text_nfc_not_support = 2131362117;
        public static final int wallet_nfc_text_normal = 2131362118;
        public static final int wallet_nfc_text_red_color = 2131362119;
        public static final int wallet_nfc_text_red_emphaisize_color = 2131362120;
        public static final int wallet_nfc_text_wite = 2131362121;
        public static final int wallet_nfc_text_yellow = 2131362122;
        public static final int wallet_personal_pop_select_item_color_selector = 2131362153;
        public static final int wallet_pwdfree_faces_text_color = 2131362154;
        public static final int wallet_rn_auth_loading_step_color_selector = 2131362155;
        /**
         * The scancode colours hold 2131362123 through 2131362129. They are the last plain entries
         * before the selector block that starts at 2131362136.
         */
        public static final int wallet_scancode_actionbar_background_color = 2131362123;
        public static final int wallet_scancode_actionbar_text_color = 2131362124;
        public static final int wallet_scancode_menu_item_text_color = 2131362125;
        public static final int wallet_scancode_text_normal = 2131362126;
        public static final int wallet_scancode_text_press = 2131362127;
        public static final int wallet_scancode_widget_shapeprogressbar_roudcolor = 2131362128;
        public static final int wallet_scancode_widget_shapeprogressbar_roudprogresscolor = 2131362129;

        static {
            // Runs once, when Color2 is initialized, and assigns the nine blank finals. With them
            // in place, the wallet_base font and base colours fill 2131362060 to 2131362088
            // without a break. For example, text1Color is 060, text1Color_50 is 061 and text2Color
            // is 062.
            wallet_base_font_text1Color = 2131362060;
            wallet_base_font_text2Color = 2131362062;
            wallet_base_font_text3Color = 2131362063;
            wallet_base_font_text6Color = 2131362066;
            wallet_base_font_text8Color = 2131362070;
            wallet_base_half_font_text2Color = 2131362072;
            wallet_base_mainColor = 2131362073;
            wallet_base_separate2Color = 2131362076;
            wallet_base_trans_wait_pay = 2131362083;
        }
    }

}
