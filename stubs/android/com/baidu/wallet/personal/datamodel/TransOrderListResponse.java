// Stand-in for the wallet SDK's transaction records answer: the order-type menu, the page's
// transactions grouped by month, the cursor of the next page and whether one exists.
package com.baidu.wallet.personal.datamodel;

import java.io.Serializable;

public class TransOrderListResponse {

    public OrderTypeMenuBean[] order_type_menu;
    public TransInfoBean[] trans_info;
    public ThroughDataBean through_data;
    public int is_exist_next_page;

    public static class OrderTypeMenuBean {
        public int type_value;
        public String type_name;
        public boolean selected;
    }

    public static class ThroughDataBean {
        public String last_query_order_ctime;
        public String last_query_di;
    }

    public static class TransInfoBean {
        public String group_di;
        public String group_name;
        public TransDataBean[] trans_data;
    }

    public static class ProgressBean implements Serializable {
        public String desc;
        public ProgressNode[] nodes;
    }

    /** state: -1 failed, 0 not yet, 1 done. */
    public static class ProgressNode implements Serializable {
        public int state;
        public String node;
        public String time;
    }

    public static class SceneInfoBean implements Serializable {
        public String title;
        public String desc;
    }

    public static class LinkButton implements Serializable {
        public String name;
        public String url;
    }

    public static class GoodsDetails implements Serializable {
        public String goods_url;
        public String sp_title;
        public String sp_icon;
        public String query_goods_url_desc;
    }

    public static class RelateOrder implements Serializable {
        public String title;
        public String query_desc;
        public String query_str;
    }

    /** One transaction; ITEM_TYPE 0 is a row, 1 a group header made by the records screen. */
    public static class TransDataBean implements Serializable {
        public int ITEM_TYPE;
        public int order_type;
        public int state;
        public int behav;
        public int order_subtype;
        public String group_name;
        public String order_id_unique;
        public String sp_url;
        public String state_name;
        public String create_time_desc;
        public String goods_amount;
        public String goods_name;
        public String goods_desc;
        public String fee_amount;
        public String save_amount;
        public String off_msg;
        public String order_no;
        public String pay_url;
        public String pay_desc;
        public String recv_card_num;
        public String received_flag;
        public String recv_mobile;
        public String service_tel;
        public String sp_name;
        public String pay_info;
        public String create_time;
        public String trans_di;
        public String trans_type_name;
        public LinkButton[] link_button;
        public SceneInfoBean[] scene_info;
        public GoodsDetails goods_details;
        public RelateOrder relate_order;
        public ProgressBean progress;

        /** Recharges (order type 2) have a business result page after paying. */
        public boolean isGotoResultActivity() {
            return order_type == 2;
        }
    }
}
