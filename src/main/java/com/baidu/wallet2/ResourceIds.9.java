package com.baidu.wallet2;

/**
 * Resource identifiers; {@link Drawable2} holds the drawable ones.
 */
public final class ResourceIds {

    /**
     * Table of drawable resource IDs, one int per name. Each value has to equal the ID that the
     * resource table of the same build gives that name. A stale value makes a lookup return a
     * different drawable or fail to find one. Fields set from a literal here are compile-time
     * constants. Code compiled against them carries the number itself and only sees a change made
     * here once it is recompiled too.
     */
    public static final class Drawable2 {

        /**
         * The numbers do not follow the order of the fields. Look each one up by its own name, and
         * never derive one from a neighbour by adding an offset.
         */
        public static final int wallet_base_passfree_cb_selected = 2130837818;

        public static final int wallet_base_passfree_cb_unselected = 2130837819;

        public static final int wallet_base_pwdfree_checkbox_selector = 2130837852;

        public static final int wallet_base_pwdfree_switch_selector = 2130837854;

        public static final int wallet_base_pwdfree_faces_selector = 2130837853;

        public static final int wallet_pwdfree_faces_image_icon_default = 2130838036;

        public static final int wallet_pwdfree_faces_image_icon_selected = 2130838037;

        public static final int wallet_base_orderconfirm_bg = 2130837815;

        /** 收银台loading */
        public static final int wallet_cashdesk_loading_1 = 2130837919;
        /**
         * Frame IDs are not in frame order. The values rise in the text order of the names:
         * loading_1 is 2130837919, loading_10 to loading_19 take 2130837920 to 2130837929, and
         * loading_2 is 2130837930. Then loading_20 and loading_21 are 2130837931 and 2130837932,
         * before loading_3 at 2130837933. An animation over these must list the 21 names one by
         * one in suffix order rather than count up from loading_1.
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
         * Same ordering as the cashdesk loading frames. paysuccess_1 is 2130837824, paysuccess_10
         * to paysuccess_15 are 2130837825 to 2130837830, and paysuccess_2 to paysuccess_9 are
         * 2130837831 to 2130837838. Build the 15-frame sequence from the names in suffix order,
         * not from the numbers.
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
        
        public static final int wallet_base_safekeyboard_close_default = 2130837877;
        public static final int wallet_base_safekeyboard_delete_icon = 2130837878;
        public static final int wallet_base_safekeyboard_six_number_rect_black = 2130837884;
        public static final int wallet_base_safekeyboard_six_number_circle_black = 2130837883;
        public static final int wallet_base_safekeyboard_logo = 2130837881;
        public static final int wallet_base_safekeyboard_delkey_selector = 2130837879;
        public static final int wallet_base_safekeyboard_numkey_selector = 2130837882;

        public static final int wallet_home_indicators = 2130837984;

        public static final int wallet_qrscanner_box = 2130838038;

        public static final int wallet_base_id_detect_scan_line = 2130837784;

        public static final int wallet_home_icon_more = 2130837983;

        public static final int wallet_home_shape_indic_normal = 2130838000;

        public static final int wallet_home_shape_indic_selected = 2130838001;

        public static final int wallet_rn_picture_guohui = 2130838070;
        public static final int wallet_rn_picture_pop = 2130838071;

        public static final int wallet_home_life_item_background_for_shoubai = 2130837988;

        public static final int wallet_fp_promotion_right = 2130837961;

        public static final int wallet_base_titlebar_right_up_bg = 2130837902;
        
        public static final int wallet_base_orderconfimation_back =2130837814;

        public static final int wallet_base_info_btn_selector = 2130837788;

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

        public static final int wallet_rn_authing = 2130838066;
        public static final int wallet_rn_auth_scan = 2130838065;
        public static final int wallet_rn_auth_result_title = 2130838064;
        public static final int wallet_rn_auth_ps_title_fail = 2130838063;
        public static final int wallet_rn_auth_ps_title = 2130838062;
        public static final int wallet_rn_auth_mid_index_icon = 2130838061;
        public static final int wallet_rn_auth_loading_step_selector = 2130838060;
        
        public static final int wallet_rn_idcards_detection_start_btn = 2130838069;
        public static final int wallet_rn_idcards_btn_takepic_p = 2130838068;
        public static final int wallet_rn_idcards_btn_takepic_n = 2130838067;

        /**
         * Listed from wrong3 down to correct, while the values rise the other way, from correct at
         * 2130838049 to wrong3 at 2130838052. Neither order says anything about how the four are
         * used.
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
         * The dot frames are listed from 03 down to 01, but their values rise from dot01 at
         * 2130837797 to dot03 at 2130837799. Pick frames by name, not by position in this list.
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
         * Declared without a value and assigned in the static block at the end of this class.
         * Unlike the fields set from a literal, these are not compile-time constants. Callers read
         * them at run time, so a changed value reaches them without recompiling. They cannot serve
         * as a switch case label or as an annotation value. Each must be assigned exactly once in
         * that block, or the class does not compile.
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
         * Assigned in the static block below, like the pop-select fields above; it is not a
         * compile-time constant.
         */
        public static final int wallet_base_authorize_wallet_logo;

        public static final int wallet_base_result_main_success = 2130837870;

        public static final int wallet_base_result_paying = 2130837871;

        public static final int wallet_base_result_dash_line = 2130837865;

        /**
         * This field and the two after it are assigned in the static block below and read at run
         * time, so none of the three can be a switch case label.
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
         * Both trans fields here without a value are assigned in the static block below. The two
         * after them carry literals and are inlined into callers.
         */
        public static final int wallet_personal_trans_arrow_down_more_info;
        public static final int wallet_personal_trans_detail_right_bow;
        public static final int wallet_personal_trans_refund_down_arrow = 2130838034;
        public static final int wallet_personal_trans_refund_up_arrow = 2130838035;
        public static final int wallet_personal_trans_card_down = 2130838031;
        public static final int wallet_personal_trans_card_up = 2130838032;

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
        public static final int wallet_scancode_un_sel = 2130838096;

        static {
            // This block runs once, when Drawable2 is first initialized, and that always happens
            // before any of these fields can be read. Moving a value up into its declaration makes
            // that field a compile-time constant again, which callers then inline. Dropping an
            // assignment here leaves a blank final unset, which the compiler rejects.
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

}
