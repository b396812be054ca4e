package com.baidu.wallet2;

/**
 * Every field in this class is a static final int initialised with a literal, so it is a
 * compile-time constant. javac copies the number into each class that reads it instead of loading
 * it from here at run time. Changing a value therefore only reaches callers once they are
 * recompiled too. A class compiled earlier keeps the old number and silently points at whatever
 * entry now holds it. Keep the number and the name together when moving entries between groups.
 */
public final class ResourceIds {
    /**
     * Values here rise with the names in alphabetical order, from bd_wallet_confirm_pay at
     * 2131230925 up to wallet_withdraw_result_tips3 at 2131232441. Nothing in the code depends on
     * that order, but it makes a missing or misplaced entry easy to spot.
     */
    public static final class StringIds {
        /**
         * The first nine entries are spread out, with gaps such as 2131231059 to 2131231101, a
         * step of 42. Only the run that starts at wallet_transfer_payee_name_tip moves in steps of
         * one.
         */
        public static final int bd_wallet_confirm_pay = 2131230925;
        public static final int bd_wallet_trans_refund_help = 2131231059;
        public static final int bd_wallet_yuan = 2131231101;
        public static final int ebpay_confirm = 2131231224;
        public static final int ebpay_know = 2131231282;
        public static final int ebpay_no_pass_pay = 2131231301;
        public static final int ebpay_send_fail = 2131231421;
        public static final int fp_get_data_fail = 2131231501;
        public static final int wallet_base_next_step = 2131231865;
        /**
         * From here to the end of the group, each value is exactly one more than the line above.
         * 2131232385 plus 56 gives 2131232441 for wallet_withdraw_result_tips3, which makes 57
         * entries with no gap. A value inserted inside this run must not repeat one of these.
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
        /**
         * The field names are matched character for character by every reference, including
         * unusual spellings such as wallet_transfer_select_hisotry_bank and
         * wallet_transfer_sms_nitofy. Renaming one is a compile error at each use until all of
         * them change together.
         */
        public static final int wallet_transfer_select_hisotry_bank = 2131232408;
        public static final int wallet_transfer_select_no_permission = 2131232409;
        public static final int wallet_transfer_select_phonenum_failed = 2131232410;
        public static final int wallet_transfer_sms_nitofy = 2131232411;
        public static final int wallet_transfer_support_bank = 2131232412;
        public static final int wallet_transfer_sure_receive = 2131232413;
        public static final int wallet_transfer_switch = 2131232414;
        public static final int wallet_transfer_time = 2131232415;
        public static final int wallet_transfer_time_check_in_trans_record = 2131232416;
        public static final int wallet_transfer_title1 = 2131232417;
        public static final int wallet_transfer_to_card = 2131232418;
        public static final int wallet_transfer_to_contact = 2131232419;
        public static final int wallet_transfer_to_wallet_account = 2131232420;
        public static final int wallet_transfer_transfer_bankcard_title = 2131232421;
        public static final int wallet_transfer_try_again = 2131232422;
        public static final int wallet_transfer_unrealname_has_passid = 2131232423;
        public static final int wallet_transfer_unregestrer_phone = 2131232424;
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
        /**
         * wallet_varify_quick sorts after wallet_transfering and before
         * wallet_withdraw_result_tips1, so it keeps the rising order. Its value fits between
         * theirs at 2131232438.
         */
        public static final int wallet_varify_quick = 2131232438;
        public static final int wallet_withdraw_result_tips1 = 2131232439;
        public static final int wallet_withdraw_result_tips2 = 2131232440;
        public static final int wallet_withdraw_result_tips3 = 2131232441;
    }
    
    /**
     * This group is one unbroken run of steps of one. 2130903157 plus 207 gives 2130903364 for
     * wallet_scancode_show_code, which makes 208 entries. Names rise alphabetically along the run.
     */
    public static final class LayoutRes {
        /**
         * This is the lowest value in the whole class, 2130903157. Every value in the class is
         * positive and fits in an int. The largest, 2131428850, sits 16054797 below 2147483647.
         */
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
        /**
         * wallet_base_pluginl_detail is referenced by exactly this spelling, and it is a separate
         * constant from wallet_base_plugin on the line above.
         */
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
        /**
         * wallet_cashdesk_half_scrren_activity keeps its spelling as written. Any reference must
         * match it exactly.
         */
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
        /**
         * wallet_home_item_view_for_type_6 and wallet_home_item_view_layout_type_8 carry digits
         * only in their names. The digits say nothing about their values, which are 2130903297 and
         * 2130903298.
         */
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
         * wallet_rn_auth_add_card_layout_for_selelctbindcard and
         * wallet_rn_auth_id_detext_guide_dialog below are referenced by these exact spellings.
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
        /**
         * This is the last of the 208 consecutive values, 2130903364. A new layout entry placed
         * after it at 2130903365 would continue the run without clashing.
         */
        public static final int wallet_scancode_show_code = 2130903364;
    }
    /**
     * Unlike the two groups above, values here do not follow the name order. For example,
     * action_bar_left_img is 2131428343, action_bar_title is 2131428344 and action_bar_left_txt is
     * 2131428345. A neighbouring line therefore says nothing about the next free value. Check the
     * whole group for a repeat before adding one.
     */
    public static final class Id{
        /**
         * TextView1 starts with a capital letter. Java names are case-sensitive, so it is a
         * different constant from any lowercase textView1.
         */
        public static final int TextView1=2131427976;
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
         * back, at 2131427367, is the lowest value in this group. It is far below its neighbours,
         * such as back_btn at 2131428074.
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
        /**
         * banzhuanfen_action_desc and banzhuanfen_log_time are spelled differently from
         * baizhuanfen_score and baizhuanfen_deduction above. Both spellings are in use and are
         * matched exactly.
         */
        public static final int banzhuanfen_action_desc=2131427869;
        public static final int banzhuanfen_log_time=2131427870;
        public static final int base=2131428558;
        public static final int base_parent=2131428375;
        public static final int base_scroll=2131428373;
        public static final int bcd_result_dlg=2131427983;
        public static final int bcoupon_title_layout=2131428420;
        /**
         * bd_Wallet_bank_sel_imge has an uppercase W. References must use that exact casing, and a
         * lowercase bd_wallet_bank_sel_imge would be a separate field.
         */
        public static final int bd_Wallet_bank_sel_imge=2131428044;
        public static final int bd_bank_info=2131428849;
        public static final int bd_bank_info_change_text=2131428850;
        public static final int bd_wallet_account_arrow_icon=2131428126;
        public static final int bd_wallet_account_renminbi=2131427883;
        public static final int bd_wallet_account_tip=2131427881;
        /**
         * The values in this group run from 2131427367 to 2131428850 in no fixed order. The only
         * rule the code enforces here is the int range. Keeping each value unique is up to whoever
         * edits the list.
         */
        public static final int bd_wallet_auth_bank_layout=2131428020;
    }
}
