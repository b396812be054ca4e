// Part of the wallet SDK stand-in: the seed of the in-process wallet server's data (WalletServer):
// the wallet user, the order-type menu and the user's transactions.
package com.baidu.wallet.core.beans;

final class WalletServerData {

    static final String SEED = """
{
  "user": {
    "has_mobile_pwd": 1
  },
  "order_type_menu": [
    {
      "type_value": -1,
      "type_name": "全部"
    },
    {
      "type_value": 1,
      "type_name": "消费"
    },
    {
      "type_value": 2,
      "type_name": "充值缴费"
    },
    {
      "type_value": 3,
      "type_name": "转账"
    },
    {
      "type_value": 4,
      "type_name": "提现"
    },
    {
      "type_value": 5,
      "type_name": "理财"
    },
    {
      "type_value": 8,
      "type_name": "退款"
    }
  ],
  "trans": [
    {
      "order_id_unique": "T0001",
      "order_type": 1,
      "order_subtype": 0,
      "state": 2,
      "state_name": "交易成功",
      "behav": 1,
      "goods_name": "超市购物",
      "goods_desc": "街角超市 消费",
      "goods_amount": "58.20",
      "create_time": "2024-04-28 19:20:11",
      "create_time_desc": "04-28 19:20",
      "sp_url": "",
      "sp_name": "街角超市",
      "pay_info": "零钱",
      "trans_di": "2024042819201100001",
      "order_no": "SP20240428001",
      "trans_type_name": "即时到账交易",
      "service_tel": "010-00000000",
      "goods_details": {
        "goods_url": "https://wallet.example/goods/SP20240428001",
        "sp_title": "街角超市",
        "sp_icon": "",
        "query_goods_url_desc": "查看订单"
      },
      "relate_order": {
        "title": "关联退款",
        "query_desc": "2笔",
        "query_str": "T0004,T0009"
      }
    },
    {
      "order_id_unique": "T0002",
      "order_type": 3,
      "order_subtype": 2,
      "state": 1,
      "state_name": "待付款",
      "behav": 1,
      "goods_name": "转账到银行卡",
      "goods_desc": "转账给 王五",
      "goods_amount": "200.00",
      "create_time": "2024-05-26 10:02:45",
      "create_time_desc": "05-26 10:02",
      "sp_url": "",
      "pay_info": "零钱",
      "trans_di": "2024052610024500002",
      "order_no": "TR20240526001",
      "trans_type_name": "转账",
      "fee_amount": "2.00",
      "pay_url": "https://wallet.example/pay?order_no=TR20240526001",
      "service_tel": "010-00000000"
    },
    {
      "order_id_unique": "T0003",
      "order_type": 2,
      "order_subtype": 1,
      "state": 2,
      "state_name": "充值成功",
      "behav": 1,
      "goods_name": "手机充值",
      "goods_desc": "话费充值 50元",
      "goods_amount": "49.50",
      "save_amount": "0.50",
      "create_time": "2024-05-20 08:15:00",
      "create_time_desc": "05-20 08:15",
      "sp_url": "",
      "sp_name": "话费充值",
      "pay_info": "银行卡",
      "trans_di": "2024052008150000003",
      "order_no": "HF20240520001",
      "trans_type_name": "话费充值",
      "scene_info": [
        {
          "title": "充值号码",
          "desc": "#138****0000#"
        }
      ],
      "progress": {
        "desc": "",
        "nodes": [
          {
            "state": 1,
            "node": "付款成功",
            "time": "05-20 08:15"
          },
          {
            "state": 1,
            "node": "充值中",
            "time": "05-20 08:15"
          },
          {
            "state": 1,
            "node": "充值成功",
            "time": "05-20 08:16"
          }
        ]
      }
    },
    {
      "order_id_unique": "T0004",
      "order_type": 8,
      "order_subtype": 0,
      "state": 2,
      "state_name": "退款成功",
      "behav": 2,
      "goods_name": "超市购物退款",
      "goods_desc": "街角超市 退款",
      "goods_amount": "12.00",
      "create_time": "2024-05-18 15:30:00",
      "create_time_desc": "05-18 15:30",
      "sp_url": "",
      "sp_name": "街角超市",
      "pay_info": "零钱",
      "trans_di": "2024051815300000004",
      "order_no": "RF20240518001",
      "trans_type_name": "退款",
      "progress": {
        "desc": "退款已原路退回零钱",
        "nodes": [
          {
            "state": 1,
            "node": "申请退款",
            "time": "05-18 15:30"
          },
          {
            "state": 1,
            "node": "退款处理",
            "time": "05-18 15:31"
          },
          {
            "state": 1,
            "node": "退款成功",
            "time": "05-18 15:35"
          }
        ]
      },
      "relate_order": {
        "title": "原始交易",
        "query_desc": "查看",
        "query_str": "T0001"
      }
    },
    {
      "order_id_unique": "T0005",
      "order_type": 1,
      "order_subtype": 0,
      "state": 1,
      "state_name": "待付款",
      "behav": 1,
      "goods_name": "电影票",
      "goods_desc": "影城 2张",
      "goods_amount": "70.00",
      "create_time": "2024-05-12 21:00:00",
      "create_time_desc": "05-12 21:00",
      "sp_url": "",
      "sp_name": "影城",
      "trans_di": "2024051221000000005",
      "order_no": "SP20240512001",
      "trans_type_name": "即时到账交易",
      "pay_url": "https://wallet.example/pay?order_no=SP20240512001"
    },
    {
      "order_id_unique": "T0006",
      "order_type": 3,
      "order_subtype": 3,
      "state": 9,
      "state_name": "待收款",
      "behav": 0,
      "goods_name": "李四转账给你",
      "goods_desc": "转账",
      "goods_amount": "+100.00",
      "create_time": "2024-05-05 12:00:00",
      "create_time_desc": "05-05 12:00",
      "sp_url": "",
      "trans_di": "2024050512000000006",
      "order_no": "TR20240505001",
      "trans_type_name": "转账",
      "received_flag": "1",
      "recv_card_num": "6222****1234",
      "recv_mobile": "139****0000"
    },
    {
      "order_id_unique": "T0007",
      "order_type": 1,
      "order_subtype": 0,
      "state": 2,
      "state_name": "交易成功",
      "behav": 1,
      "goods_name": "外卖",
      "goods_desc": "小馆 午餐",
      "goods_amount": "35.00",
      "create_time": "2024-04-27 12:10:00",
      "create_time_desc": "04-27 12:10",
      "sp_url": "",
      "sp_name": "小馆",
      "pay_info": "零钱",
      "trans_di": "2024042712100000007",
      "order_no": "SP20240427001",
      "trans_type_name": "即时到账交易",
      "link_button": [
        {
          "name": "再来一单",
          "url": "https://wallet.example/shop/again"
        }
      ]
    },
    {
      "order_id_unique": "T0008",
      "order_type": 2,
      "order_subtype": 2,
      "state": 2,
      "state_name": "充值成功",
      "behav": 1,
      "goods_name": "流量充值",
      "goods_desc": "流量 1G",
      "goods_amount": "20.00",
      "create_time": "2024-04-22 09:00:00",
      "create_time_desc": "04-22 09:00",
      "sp_url": "",
      "sp_name": "流量充值",
      "pay_info": "零钱",
      "trans_di": "2024042209000000008",
      "order_no": "LL20240422001",
      "trans_type_name": "流量充值"
    },
    {
      "order_id_unique": "T0009",
      "order_type": 8,
      "order_subtype": 0,
      "state": 3,
      "state_name": "退款中",
      "behav": 2,
      "goods_name": "超市购物退款",
      "goods_desc": "街角超市 退款",
      "goods_amount": "6.20",
      "create_time": "2024-05-02 18:00:00",
      "create_time_desc": "05-02 18:00",
      "sp_url": "",
      "sp_name": "街角超市",
      "trans_di": "2024050218000000009",
      "order_no": "RF20240502001",
      "trans_type_name": "退款",
      "progress": {
        "desc": "",
        "nodes": [
          {
            "state": 1,
            "node": "申请退款",
            "time": "05-02 18:00"
          },
          {
            "state": 0,
            "node": "退款处理",
            "time": ""
          },
          {
            "state": 0,
            "node": "退款成功",
            "time": ""
          }
        ]
      },
      "relate_order": {
        "title": "原始交易",
        "query_desc": "查看",
        "query_str": "T0001"
      }
    },
    {
      "order_id_unique": "T0010",
      "order_type": 3,
      "order_subtype": 1,
      "state": 1,
      "state_name": "待付款",
      "behav": 1,
      "goods_name": "转账给张三",
      "goods_desc": "转账",
      "goods_amount": "300.00",
      "create_time": "2024-04-15 20:20:00",
      "create_time_desc": "04-15 20:20",
      "sp_url": "",
      "trans_di": "2024041520200000010",
      "order_no": "TR20240415001",
      "trans_type_name": "转账",
      "fee_amount": "0.00",
      "pay_url": "https://wallet.example/pay?order_no=TR20240415001"
    },
    {
      "order_id_unique": "T0011",
      "order_type": 5,
      "order_subtype": 0,
      "state": 2,
      "state_name": "买入成功",
      "behav": 1,
      "goods_name": "理财买入",
      "goods_desc": "活期理财",
      "goods_amount": "1000.00",
      "create_time": "2024-04-10 10:00:00",
      "create_time_desc": "04-10 10:00",
      "sp_url": "",
      "pay_info": "银行卡",
      "trans_di": "2024041010000000011",
      "order_no": "LC20240410001",
      "trans_type_name": "理财"
    },
    {
      "order_id_unique": "T0012",
      "order_type": 4,
      "order_subtype": 0,
      "state": 3,
      "state_name": "已到账",
      "behav": 1,
      "goods_name": "提现到银行卡",
      "goods_desc": "提现",
      "goods_amount": "500.00",
      "create_time": "2024-04-03 16:40:00",
      "create_time_desc": "04-03 16:40",
      "sp_url": "",
      "trans_di": "2024040316400000012",
      "order_no": "TX20240403001",
      "trans_type_name": "提现"
    },
    {
      "order_id_unique": "T0013",
      "order_type": 1,
      "order_subtype": 0,
      "state": 2,
      "state_name": "交易成功",
      "behav": 1,
      "goods_name": "书店",
      "goods_desc": "图书 1本",
      "goods_amount": "45.00",
      "create_time": "2024-03-30 14:00:00",
      "create_time_desc": "03-30 14:00",
      "sp_url": "",
      "sp_name": "书店",
      "pay_info": "零钱",
      "trans_di": "2024033014000000013",
      "order_no": "SP20240330001",
      "trans_type_name": "即时到账交易"
    },
    {
      "order_id_unique": "T0014",
      "order_type": 1,
      "order_subtype": 0,
      "state": 4,
      "state_name": "交易关闭",
      "behav": 0,
      "goods_name": "咖啡",
      "goods_desc": "咖啡 1杯",
      "goods_amount": "28.00",
      "create_time": "2024-03-15 09:30:00",
      "create_time_desc": "03-15 09:30",
      "sp_url": "",
      "sp_name": "咖啡馆",
      "trans_di": "2024031509300000014",
      "order_no": "SP20240315001",
      "trans_type_name": "即时到账交易"
    }
  ],
  "f2f_notices": [],
  "pay_codes": {}
}
""";

    private WalletServerData() {
    }
}
