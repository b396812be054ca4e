package com.baidu.wallet2;

/**
 * Holds view ids as static final int fields with constant initializers. Because of that, javac
 * copies each number into every class that reads it. After a value changes here, every class that
 * uses it must be recompiled, or it keeps the old number.
 */
public final class ResourceIds {

    /**
     * Static nested class, so ids are read as ResourceIds.Id.name with no instance. Fields are
     * sorted by name, not by value, and the values are not contiguous: bd_wallet_auth_tips is
     * 2131428019 while bd_wallet_auth_my_bank_card_icon, listed before it, is 2131428022. Look ids
     * up by name, never by position in this list. Every initialized value is positive, and the
     * largest, 2131428865, is 16054782 below Integer.MAX_VALUE. So 0 or -1 used as a "no id"
     * marker cannot match any of them. When these ids are used as switch case labels, each label
     * needs its own value; two names with the same number in one switch fail to compile.
     */
    public static final class Id {
        /**
         * In value order the auth ids are: tips 2131428019, my_bank_card_icon 2131428022,
         * my_bank_card_info 2131428023, selected_bank 2131428024, start_btn 2131428026 and
         * pay_limite 2131428027.
         */
        public static final int bd_wallet_auth_my_bank_card_icon = 2131428022;
        public static final int bd_wallet_auth_my_bank_card_info = 2131428023;
        public static final int bd_wallet_auth_pay_limite = 2131428027;
        public static final int bd_wallet_auth_selected_bank = 2131428024;
        public static final int bd_wallet_auth_start_btn = 2131428026;
        public static final int bd_wallet_auth_tips = 2131428019;
        public static final int bd_wallet_b_coupon_manage_layout = 2131428639;
        public static final int bd_wallet_balance = 2131427877;
        public static final int bd_wallet_balance_cash_back_total_layout = 2131427902;
        public static final int bd_wallet_balance_info_img = 2131427897;
        public static final int bd_wallet_balance_layout = 2131427875;
        public static final int bd_wallet_balance_loginbtn = 2131427891;
        public static final int bd_wallet_balance_pay_item_layout = 2131427899;
        public static final int bd_wallet_balance_set_pwd_tips_click = 2131427906;
        public static final int bd_wallet_balance_title_layout = 2131427894;
        /**
         * The transaction detail ids come in runs of _ll, plain and _separate with consecutive
         * values. For example, income_ll is 2131427919, income 2131427920 and income_separate
         * 2131427921. Outcome, trans_type, time and trans_di follow the same pattern. Remark ends
         * the run with remark_ll 2131427934 and remark 2131427935 and has no _separate entry.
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
        /**
         * The double underscore is part of this identifier, and references must spell it the same
         * way. Its value, 2131427930, follows bd_wallet_balance_trans_detail_time at 2131427929.
         */
        public static final int bd_wallet_balance_trans_detail_trans__separate = 2131427930;
        public static final int bd_wallet_balance_trans_detail_trans_di = 2131427932;
        public static final int bd_wallet_balance_trans_detail_trans_di_ll = 2131427931;
        public static final int bd_wallet_balance_trans_detail_trans_di_separate = 2131427933;
        public static final int bd_wallet_balance_trans_detail_trans_type = 2131427926;
        public static final int bd_wallet_balance_trans_detail_trans_type_ll = 2131427925;
        public static final int bd_wallet_balance_trans_detail_trans_type_separate = 2131427927;
        /**
         * virtual_account_layout sorts after virtual_account but holds the lower value, 2131427895
         * against 2131427896.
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
        /**
         * In value order: amount_layout 2131427880, input_layout 2131427882, charge_account
         * 2131427884, charge_account_del 2131427885 and bd_wallet_gotocharge_btn 2131427886.
         */
        public static final int bd_wallet_charge_amount_layout = 2131427880;
        public static final int bd_wallet_charge_input_layout = 2131427882;
        public static final int bd_wallet_clear_withdraw_amount = 2131427961;
        public static final int bd_wallet_close_trans;
        public static final int bd_wallet_coupon_container = 2131428338;
        public static final int bd_wallet_coupon_get = 2131428641;
        public static final int bd_wallet_coupon_gowalk = 2131428643;
        public static final int bd_wallet_coupon_label = 2131428674;
        public static final int bd_wallet_coupon_label_margin = 2131428673;
        public static final int bd_wallet_coupon_nocoupon = 2131428642;
        public static final int bd_wallet_coupon_useless = 2131428109;
        public static final int bd_wallet_coupons = 2131428675;
        /**
         * Each _tab id is one below the id with the same name minus the suffix: credit_tab is
         * 2131428477 and credit 2131428478, debit_tab is 2131428479 and debit 2131428480.
         * first_tab and second_tab continue at 2131428481 and 2131428482.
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
         * The base order ids run from 2131428121 to 2131428137 with gaps. account_value is
         * 2131428125 but goods is 2131428127, and coupon_value is 2131428133 but pay_title is
         * 2131428135. Adding an offset to bd_wallet_id_base_order does not reliably give one of
         * these names.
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
        public static final int bd_wallet_price;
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
        public static final int bd_wallet_result;
        public static final int bd_wallet_result_layout = 2131428687;
        public static final int bd_wallet_result_tip;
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
         * Java names are case-sensitive, so the capital S in bottom_Switch must be kept in every
         * reference. bottom_Switch is 2131428853. The ShowCode entry, its _img and its _text
         * follow at 2131428854 to 2131428856, and the ScanCode entry, _img and _text at 2131428857
         * to 2131428859.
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
         * btn1 to btn9 hold consecutive values, 2131428205 to 2131428213, but btn_x is 2131428214
         * and btn0 is 2131428215. The formula btn1 + (d - 1) gives the right id only for d from 1
         * to 9. For d = 0 it gives 2131428204, and btn1 + 9 gives btn_x, not btn0. Digit 0 has to
         * be handled on its own.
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
        /**
         * In value order: camera_mist 2131428767, camera_ui, camera_scanline, camera_title_back,
         * camera_title, camera_scandesc, camera_ad_layout, camera_ad and camera_ad_del up to
         * 2131428775, then camera_progress_zoom at 2131428777.
         */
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
         * The numbered names do not follow value order. line3 is lowest at 2131427944, then line1
         * 2131427956, card_area_line 2131427957, line2 2131427962 and line4 2131427966.
         * card_area_line_bankcard1 and card_area_line_bankcard2 sit apart at 2131428021 and
         * 2131428025.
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
         * Three card_detection names contain "confrim", and references must use that spelling. The
         * group runs from card_detection_back at 2131427989 to card_detection_description_text2 at
         * 2131428000.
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
        public static final int cust_webview = 2131427329;
        public static final int cvv2_area = 2131428319;
        public static final int cvv2_area_line = 2131428318;
        public static final int cvv_tip_img = 2131428321;
        public static final int date_icon = 2131428672;
        public static final int date_tip = 2131428653;
        public static final int date_tip_img = 2131428317;
        public static final int desc = 2131428486;
        public static final int detail_go = 2131428668;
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
         * The ebpay_*_id fields hold consecutive values in name order, from ebpay_bank_name_id
         * 2131427333 to ebpay_identity_type_id 2131427339. Together with cust_webview at
         * 2131427329, they are the lowest values in this class.
         */
        public static final int ebpay_bank_name_id = 2131427333;
        public static final int ebpay_bankcard_item_layout = 2131428369;
        public static final int ebpay_bond_card_list_id = 2131427334;
        /**
         * In value order: ebpay_logout 2131428051, ebpay_cancel 2131428052, ebpay_dialog_title
         * 2131428053, ebpay_dialog_title_close 2131428054, ebpay_dialog_content_layout 2131428055
         * and dialog_btns 2131428056. Sorting by name places dialog_btns far from the others.
         */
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
    }
}
