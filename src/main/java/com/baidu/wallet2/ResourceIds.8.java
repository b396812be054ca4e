package com.baidu.wallet2;

/**
 * Holds the integer ids of views and drawables, as compile-time constants grouped in nested
 * classes by kind. Every field is a static final int with a constant initializer, so Java copies
 * the value into each class that reads it. Changing a number here without recompiling all callers
 * leaves the old number in their class files. The value here must also agree with the id the
 * resources were packaged under; a mismatch makes lookups find another item or none.
 */
public final class ResourceIds {

    /**
     * View ids. Entries are sorted by name, but the values are not in name order. Both listed
     * neighbours and the surrounding values can jump; for example, bd_wallet_close_trans is
     * 2131428721 while the next entry, bd_wallet_price, is 2131428693. Never work out an id from
     * its position or from a neighbour; always take it from the named constant.
     */
    public static final class Id {
        /**
         * Every value in this class lies between 2131427355 and 2131428839, above every value in
         * Drawable. So within this file a view id and a drawable id never share a number.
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
         * The three tabs and their indicators form fixed groups. The tabs are 2131427908,
         * 2131427910 and 2131427912; the indicators are 2131427914, 2131427915 and 2131427916. The
         * tab and indicator for one entry differ by a different amount each time, so code must
         * pair them by name, not by adding an offset.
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
        /**
         * The names in this group and elsewhere keep their spelling exactly as written. Code
         * refers to them by these exact names, and renaming a field breaks every reference to it.
         */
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
         * These two values are below most others in this class, at 2131427355 and 2131427356. They
         * still follow the same rule: use them only through their names.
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
        public static final int wrong_info_wrap = 2131428792;
    }

    /**
     * Drawable ids. A file that imports this class and also android.graphics.drawable.Drawable
     * must write one of them fully qualified, because the simple names clash.
     */
    public static final class Drawable {
        /**
         * Unlike Id, the values in this class run without gaps in name order. They go from
         * 2130837655 here to 2130837783 on the last entry: 129 names and 129 consecutive numbers
         * (2130837783 − 2130837655 + 1 = 129). Because of this, one entry added in the middle
         * would move every later entry by one. Those values and the packaged resources then have
         * to change together.
         */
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
         * Entries in this class often come as a plain image, its pressed image and a selector that
         * switches between them. Here that is back_arrow 2130837670, back_arrow_press 2130837671
         * and back_selector 2130837672. A view that should react to presses takes the selector id,
         * not either single image.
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
        public static final int wallet_base_id_detect_img_btn_back = 2130837781;
        public static final int wallet_base_id_detect_scan = 2130837782;
        /**
         * This is the highest value in this class, 2130837783. It stays below the lowest Id value,
         * 2131427355, so this file never gives the same number to a drawable and a view id.
         */
        public static final int wallet_base_id_detect_scan_back = 2130837783;
    }
}
