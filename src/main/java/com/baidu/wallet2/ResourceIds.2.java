package com.baidu.wallet2;

/**
 * Resource identifiers. The StringIds nested class holds the string resource identifiers
 * for the collection code and ebpay screens.
 */
public final class ResourceIds {

    /**
     * Every field here is a public static final int with a constant initializer, so javac copies
     * the number into each class that reads it at compile time. Changing a value in this file does
     * not reach classes already compiled against the old number. Those classes keep looking up
     * whatever string the old number refers to until they are rebuilt. Callers refer to each field
     * by its exact name, so renaming one breaks every reference to it.
     */
    public static final class StringIds {
        /**
         * Within each block the names are in character order and the values rise by exactly one
         * per entry. The collection_code_ block runs from 2131231130 through 2131231142, which is
         * thirteen identifiers. A field added between two existing ones has no free value unless
         * the rest of the block is renumbered.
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
         * The numbering jumps from 2131231142 to 2131231152, so no field in this class holds
         * 2131231143 through 2131231151. The ebapay_ prefix sorts ahead of every ebpay_ name,
         * which is why this entry takes the first value of the second block.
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
         * Digits order before '_', and so does the end of a name. That puts ebpay_complete_tip
         * first, then tip1 to tip8, then the _queqiao_ entries. The values follow the same order,
         * from 2131231212 for the bare name up to 2131231223 for the third _queqiao_ entry.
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
        /**
         * This field and the next one hold different identifiers, 2131231234 and 2131231235. Each
         * selects its own string, so one cannot stand in for the other.
         */
        public static final int ebpay_confirm_pay_tips = 2131231234;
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
        public static final int ebpay_error_bank_length_15 = 2131231251;
        public static final int ebpay_error_cer = 2131231252;
        public static final int ebpay_error_cvv = 2131231253;

        /**
         * The blank line above does not interrupt the numbering. ebpay_error_cvv is 2131231253,
         * and this entry continues at 2131231254.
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
        public static final int ebpay_operation_tip1 = 2131231319;
        public static final int ebpay_operation_tip2 = 2131231320;
        public static final int ebpay_operation_tip3 = 2131231321;
        public static final int ebpay_operation_tip4 = 2131231322;
        public static final int ebpay_operation_tip5 = 2131231323;
        public static final int ebpay_operation_tip6 = 2131231324;
        public static final int ebpay_operation_tip_info = 2131231325;
        public static final int ebpay_operation_tip_step = 2131231326;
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
        /**
         * ebpay_pay_paying, ebpay_paying, ebpay_paying_2 and ebpay_sign_paying are four separate
         * identifiers: 2131231344, 2131231348, 2131231349 and 2131231434. Choosing the wrong one
         * shows a different string.
         */
        public static final int ebpay_pay_paying = 2131231344;
        public static final int ebpay_pay_success = 2131231345;
        public static final int ebpay_pay_with_another_card = 2131231346;
        public static final int ebpay_payaccount = 2131231347;
        public static final int ebpay_paying = 2131231348;
        public static final int ebpay_paying_2 = 2131231349;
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
        /**
         * ebpay_setting and ebpay_settings are distinct identifiers, 2131231426 and 2131231429.
         * ebpay_setting_fail and ebpay_setting_suc sit between them because '_' orders before 's'.
         */
        public static final int ebpay_setting = 2131231426;
        public static final int ebpay_setting_fail = 2131231427;
        public static final int ebpay_setting_suc = 2131231428;
        public static final int ebpay_settings = 2131231429;
        public static final int ebpay_settings_fail_network = 2131231430;
        public static final int ebpay_sign_contract_result = 2131231431;
        public static final int ebpay_sign_contract_tips = 2131231432;
        public static final int ebpay_sign_fail = 2131231433;
        public static final int ebpay_sign_paying = 2131231434;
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
        public static final int ebpay_valid_code_sent = 2131231474;
        public static final int ebpay_valid_code_sent_default = 2131231475;
        public static final int ebpay_valid_date = 2131231476;
        public static final int ebpay_valid_date_errortip = 2131231477;
        public static final int ebpay_valid_mobile = 2131231478;
        public static final int ebpay_verify_fail = 2131231479;
        public static final int ebpay_verify_pass = 2131231480;
        public static final int ebpay_wallet_banlance = 2131231481;
        public static final int ebpay_wallet_banlance_tip = 2131231482;
        /**
         * This is the last entry, 2131231483. The second block spans 2131231152 through
         * 2131231483, which is 332 identifiers with no gaps. Every value stays below
         * Integer.MAX_VALUE (2147483647), so each fits the int type declared here.
         */
        public static final int ebpay_wallet_continue_pay = 2131231483;
    }
}
