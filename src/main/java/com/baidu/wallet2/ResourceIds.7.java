package com.baidu.wallet2;

/**
 * Only holds nested groups of int constants, and the class is final, so nothing extends it. Every
 * initialized field below is a compile-time constant that Java copies into each class that reads
 * it, so a changed number reaches other classes only when they are recompiled.
 */
public final class ResourceIds {

    /**
     * View id constants.
     */
    public static final class Id {
        /**
         * Fields are listed alphabetically by name, not by value. Neighbouring lines often have
         * unrelated numbers, so the order in this file says nothing about the values. Each value
         * is a plain int and must stay within Java's int range.
         */
        public static final int ebpay_message_vcode_id = 2131428224;
        public static final int ebpay_mini_progress_bar = 2131428332;
        /**
         * The ebpay_*_id entries from ebpay_mobile_phone_id to ebpay_who_id take the unbroken run
         * 2131427340 to 2131427346 in name order. They sit far below the other ebpay_ values, so
         * no range check over the other ebpay_ ids will include them.
         */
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
        public static final int ebpay_protocol;
        public static final int ebpay_protocol_text;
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
         * The _1 and _2 suffixes run opposite to the values here. des_1 is 2131428579 and des_2 is
         * 2131428578, and the home_finance_title_des pair below does the same (2131428589 and
         * 2131428588). Code that derives des_2 as des_1 + 1 gets the wrong id.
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
         * The four id_card_line constants are not consecutive (2131428278, 2131428282, 2131428287,
         * 2131428291). Each must be read by name rather than computed from line1.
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
         * The wrong-item ids interleave with the rl_wrong ones: rl_wrong1 is 2131428793, iv_wrong1
         * is 2131428794, rl_wrong2 is 2131428796, iv_wrong2 is 2131428797. Neither series has a
         * fixed step, and textView2 (2131428795) falls between them.
         */
        public static final int iv_wrong1 = 2131428794;
        public static final int iv_wrong2 = 2131428797;
        public static final int iv_wrong3 = 2131428799;
        public static final int label_pass_free;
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
        public static final int line0 = 2131428306;
        public static final int line1 = 2131427708;
        public static final int line2 = 2131427710;
        public static final int line_view = 2131428421;
        public static final int listview;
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
        /**
         * Callers refer to every constant by its exact name as written, including its spelling.
         * Renaming one here means renaming each use, or those callers stop compiling.
         */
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
        public static final int node_img;
        public static final int node_time;
        public static final int node_tip;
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
        /**
         * pay_result_discount_icon (2131428358) lies inside the numeric run of the
         * payresult_order_coupon_* group (2131428357 to 2131428360), although its name sorts
         * elsewhere.
         */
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
        /**
         * The prefix view's value (2131428355) is one below the amount text (2131428356), and the
         * layout (2131428354) is below both. Value order follows neither name order nor nesting
         * order.
         */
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
        /**
         * pos_tip (2131428650) is numbered below pos_icon (2131428651), the reverse of their order
         * in this list.
         */
        public static final int pos_tip = 2131428650;
        public static final int positive_btn = 2131428092;
        public static final int preview_view = 2131427633;
        public static final int proccess_node;
        public static final int progress = 2131428144;
        public static final int progress_bar = 2131428110;
        public static final int progress_layout = 2131428143;
        public static final int progress_line = 2131428105;
        public static final int prompt_message = 2131428656;
        public static final int protection_part_layout = 2131428445;
        public static final int protocol_display_area;
        public static final int pwd_input = 2131428248;
        public static final int pwd_input_box = 2131428176;
        public static final int pwd_input_box_confirm = 2131428470;
        /**
         * The digit-box constants alternate with their wrappers: pwd_warp1 is 2131428236, pwd_iv_1
         * is 2131428237, pwd_warp2 is 2131428238, and so on up to pwd_iv_6 at 2131428247. Each
         * series therefore steps by 2. Adding 1 to pwd_iv_1 gives pwd_warp2, not pwd_iv_2.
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
         * six_circle (2131428235) sits just before pwd_warp1 and pwd_input (2131428248) just after
         * pwd_iv_6. The whole group therefore spans 2131428235 to 2131428248 with no outside value
         * inside it.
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
        /**
         * See iv_wrong1 above. rl_wrong1, 2 and 3 are 2131428793, 2131428796 and 2131428798, so
         * the gaps between them are 3 and then 2.
         */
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
         * Steps 1 to 3 each take four consecutive values in the order layout, image, tips,
         * tips_time: 2131428193 to 2131428196 for step 1, then 197 to 200, then 201 to 204. Step 4
         * restarts at 2131428681 instead of continuing at 205, so it cannot be derived from step
         * 3.
         */
        public static final int step1_tips = 2131428195;
        public static final int step1_tips_time = 2131428196;
        public static final int step2_tips = 2131428199;
        public static final int step2_tips_time = 2131428200;
        public static final int step3_tips = 2131428203;
        public static final int step3_tips_time = 2131428204;
        /**
         * step4 values (2131428683 and 2131428684) are far from the step3 ones. See step1_tips for
         * the layout of the first three blocks.
         */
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
         * title1 to title4 happen to be consecutive (2131428812 to 2131428815), as are tv_step_1
         * to tv_step_3 (2131428806 to 2131428808). Nothing here enforces that, so look each one up
         * by name.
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
        public static final int title_close = 2131428004;
        public static final int title_left_imgzone2 = 2131428001;
        public static final int title_left_imgzone2_img = 2131428002;
        public static final int title_left_imgzone2_notify = 2131428003;
        /**
         * Within title_right_imgzone2, the "1" variants come first in value order: img1 is
         * 2131428012 and dot1 is 2131428013, then img is 2131428015 and dot is 2131428016. The
         * notify view is last, at 2131428017.
         */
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
        public static final int tv_step_1 = 2131428806;
        public static final int tv_step_2 = 2131428807;
        public static final int tv_step_3 = 2131428808;
        public static final int tv_title;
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
        /**
         * The other wallet_balance_ constants are not contiguous either. They range from
         * 2131427863 to 2131427947 with unrelated ids in between, so a numeric range test cannot
         * select just this prefix.
         */
        public static final int wallet_balance_trans_all = 2131427909;
    }
}
