package com.baidu.wallet2;

// The nested StringIds class holds the identifiers of the wallet string resources.
public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the number into each class that reads it, so a changed value reaches a caller
     * only after that caller is recompiled too. The same property lets these names be used as case
     * labels in a switch.
     */
    public static final class StringIds {
        /**
         * The values form one gapless run in the alphabetical order of the names, from 2131232085
         * here to 2131232384 on the last field: 300 fields for 300 numbers. Each number appears
         * once, so no two names share an id. A new name slotted into this order keeps the run only
         * if every later value moves up by one. The top value stays below the int limit of
         * 2147483647, so every id is positive.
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
         * The addname and address groups each hold nine suffixes, but not the same nine. szt_old
         * exists only as an addname and unknowntag only as an address, so pairing the two groups
         * by suffix finds no partner for those two.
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
        public static final int wallet_rn_auth_start_auth = 2131232218;
        public static final int wallet_rn_auth_step1_subtitle = 2131232219;
        public static final int wallet_rn_auth_step1_title = 2131232220;
        public static final int wallet_rn_auth_success = 2131232221;
        public static final int wallet_rn_cardlist_title = 2131232222;
        /**
         * The order is plain character-code order, with digits before '_' and '_' before lowercase
         * letters. That is why title2 ('2' is 0x32) sits between title and title_take_pic ('_' is
         * 0x5F).
         */
        public static final int wallet_rn_h5_idcard_title = 2131232223;
        public static final int wallet_rn_h5_idcard_title2 = 2131232224;
        public static final int wallet_rn_h5_idcard_title_take_pic = 2131232225;
        public static final int wallet_rn_id_card_example = 2131232226;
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
         * By the same order, every transfe_ name comes ahead of every transfer_ name, because '_'
         * (0x5F) sorts before 'r' (0x72). The two prefixes are separate blocks, and a new entry
         * has to go into the block that matches its exact prefix.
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
    }
}
