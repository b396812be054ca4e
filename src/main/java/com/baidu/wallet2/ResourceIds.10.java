package com.baidu.wallet2;

// Colour and animation resource identifiers.
public final class ResourceIds {
    /**
     * Animation ids. Literal-initialised fields are compile-time constants that javac copies into
     * every class that reads them. Changing a number here only reaches callers that are
     * recompiled; a caller built against the old value keeps it.
     */
    public static final class Anim {
        public static final int ebpay_slide_from_down = 2130968576;
        /**
         * Both Anim and Color2 hold only static final ints, so reading any field never changes
         * state. The only work done when either class is first touched is running its static
         * block.
         */
        public static final int ebpay_slide_from_up = 2130968577;
        public static final int fast_fade_in = 2130968578;
        public static final int fast_fade_out = 2130968579;
        /**
         * The run is not dense: ids jump from 2130968579 to 2130968593 here. Never derive one id
         * by adding an offset to another; always name the constant.
         */
        public static final int wallet_base_bottom_dialog_from_down = 2130968593;
        public static final int wallet_base_bottom_dialog_to_down = 2130968594;
        public static final int wallet_base_dismiss_dialog_anim = 2130968595;
        public static final int wallet_base_rotate_down = 2130968596;
        public static final int wallet_base_rotate_up = 2130968597;
        public static final int wallet_base_safekeyboard_slide_from_down = 2130968598;
        public static final int wallet_base_safekeyboard_slide_to_down = 2130968599;
        public static final int wallet_base_show_dialog_anim = 2130968600;
        public static final int wallet_base_six_number_pwd_view_circle = 2130968601;
        public static final int wallet_base_slide_from_left = 2130968602;
        public static final int wallet_base_slide_from_right = 2130968603;
        public static final int wallet_base_slide_to_left = 2130968604;
        public static final int wallet_base_slide_to_right = 2130968605;
        public static final int wallet_dialog_slide_to_left = 2130968606;
        public static final int wallet_dialog_slide_to_right = 2130968607;
        /**
         * This field and the next are blank finals set in the static block below, so they are not
         * compile-time constants. Other classes read them at run time and the reads trigger
         * initialization of Anim. They also cannot serve as switch case labels or annotation
         * values, which the literal-initialised fields here can.
         */
        public static final int wallet_personal_pop_bg_in;
        public static final int wallet_personal_pop_bg_out;
        public static final int wallet_personal_pop_in = 2130968610;
        public static final int wallet_personal_pop_out = 2130968611;

        static {
            // These two values, 2130968608 and 2130968609, fill the slot between
            // wallet_dialog_slide_to_right (2130968607) and wallet_personal_pop_in (2130968610).
            // Together they make 2130968593 through 2130968611 one unbroken run. Anything added
            // here must keep every id in this class distinct.
            wallet_personal_pop_bg_in = 2130968608;
            wallet_personal_pop_bg_out = 2130968609;
        }
    }

    /**
     * Colour ids, not colour values. A name such as ebpay_text_333333 carries a hex suffix, but
     * the int it holds is 2131361958, not the ARGB colour 0x333333. Passing the field straight to
     * something that expects a packed colour would paint with that id's bits. Resolve it through a
     * resource lookup first.
     */
    public static final class Color2 {
        public static final int bcd_disable_text = 2131361796;
        public static final int bcd_gray1 = 2131361797;
        public static final int bcd_gray2 = 2131361798;
        public static final int bcd_gray3 = 2131361799;
        public static final int bcd_gray4 = 2131361800;
        public static final int bd_wallet_alpha50_white = 2131361801;
        /**
         * A hex suffix in a name is part of the identifier only. Nothing in this class checks it
         * against the colour the id resolves to, so the name is no proof of the colour.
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
        public static final int bd_wallet_white = 2131361913;
        /**
         * Another gap: 2131361914 is skipped between bd_wallet_white (2131361913) and
         * camera_bottom_black (2131361915). Further jumps follow: 2131361917 to 2131361927, then
         * 2131361990 to 2131362042. The ids are not contiguous, so no id may be computed from a
         * neighbour.
         */
        public static final int camera_bottom_black = 2131361915;
        public static final int camera_mask = 2131361916;
        public static final int collection_code_bg_color = 2131361917;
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
        public static final int viewfinder_laser = 2131362042;
        /**
         * Declaration order does not follow numeric order. This id, 2131362049, comes before the
         * run 2131362044 to 2131362048 that follows it. Only the values matter; reordering these
         * lines changes nothing, but editing a number does.
         */
        public static final int wallet_bankcard_textcolorhint_cccccc = 2131362049;
        public static final int wallet_balance_baizhuanfen_orange = 2131362044;
        public static final int wallet_balance_baizhuanfen_red = 2131362045;
        public static final int wallet_balance_baizhuanfen_text_blue = 2131362046;
        public static final int wallet_balance_baizhuanfen_text_normal = 2131362047;
        public static final int wallet_balance_baizhuanfen_text_transparent = 2131362048;
        /**
         * The ids from 2131362136 to 2131362155 form a separate block of twenty values, declared
         * interleaved by name among the others. It runs from this field to
         * wallet_rn_auth_loading_step_color_selector.
         */
        public static final int wallet_bank_card_add_btntext_color_selector = 2131362136;
        public static final int wallet_base_6c = 2131362050;
        public static final int wallet_base_background1_color = 2131362051;
        public static final int wallet_base_background1_color_7f = 2131362052;
        public static final int wallet_base_blue = 2131362053;
        public static final int wallet_base_border_btn_color_selector = 2131362137;
        /**
         * This id lies in that 2131362136+ block even though its name lacks "selector", as do
         * wallet_base_click_text_color, wallet_home_asset_click_text_color and
         * wallet_pwdfree_faces_text_color. Group ids by their value, not their suffix.
         */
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
         * Like the others left blank here, this is assigned in the static block at the end of
         * Color2. It is therefore read at run time and is not inlined into callers, unlike its
         * literal-initialised neighbours such as wallet_base_font_text1Color_50. It cannot appear
         * as a case label in a switch.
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
        public static final int wallet_scancode_actionbar_background_color = 2131362123;
        public static final int wallet_scancode_actionbar_text_color = 2131362124;
        public static final int wallet_scancode_menu_item_text_color = 2131362125;
        public static final int wallet_scancode_text_normal = 2131362126;
        public static final int wallet_scancode_text_press = 2131362127;
        public static final int wallet_scancode_widget_shapeprogressbar_roudcolor = 2131362128;
        public static final int wallet_scancode_widget_shapeprogressbar_roudprogresscolor = 2131362129;

        static {
            // These nine assignments fill the gaps left in the literal run. For example,
            // 2131362060 precedes wallet_base_font_text1Color_50 (2131362061), and 2131362083 sits
            // between wallet_base_trans_fail (2131362082) and wallet_base_transparent
            // (2131362084). With them the ids from 2131362044 to 2131362129 have no holes. Each
            // blank final must be assigned exactly once, here, or the class does not compile;
            // assigning one a literal at its declaration as well is also a compile error.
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
