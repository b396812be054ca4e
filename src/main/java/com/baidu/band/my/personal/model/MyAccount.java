/*
 * Account entity parsed from a JSON object whose keys partly differ from the field names. For
 * example, is_verified fills is_audited, promote_count fills my_promt_account, total_amount fills
 * my_total_account and passport_username fills passport_name. Malformed JSON is only printed, not
 * thrown, and fromJson still returns this.
 */
package com.baidu.band.my.personal.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAccount extends Entity<MyAccount> {

    public String city_name;     //城市
    public int is_audited;  //是否实名认证
    public String passport_uid;  //帐号
    public int customer_num;    //联盟人数
    public int my_promt_account;     //推广帐户
    public double my_total_account;  //总帐户
    public long alliance_id;  //所属联盟id
    public String alliance_name;       //联盟名
    public String alliance_avatar;         //联盟头像
    public String mobile;    //冗余字段：移动电话
    public String real_name;            //冗余字段：真实姓名
    public String passport_name;      //冗余字段：通行证用户名
    public String certificate_no;              //冗余字段：证件号码
    public String avatar;                        //冗余字段：头像路径

    //用于记录成功获取第一份账户信息的时间点
    public long firstDimensionTime;

    @Override
    public Entity<MyAccount> fromJson(String json) throws ParseException {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fields are assigned only when parsing succeeded, so after a failed parse every field
        // keeps its earlier value.
        if (jsonObject != null) {
            passport_uid = jsonObject.optString("passport_uid");
            city_name = jsonObject.optString("city_name");
            is_audited = jsonObject.optInt("is_verified");
            customer_num = jsonObject.optInt("customer_num");
            alliance_id = jsonObject.optLong("alliance_id");
            alliance_name = jsonObject.optString("alliance_name");
            alliance_avatar = jsonObject.optString("alliance_avatar");
            my_promt_account = jsonObject.optInt("promote_count");
            // optDouble gives NaN when total_amount is missing, whereas the optInt and optLong
            // calls give 0.
            my_total_account = jsonObject.optDouble("total_amount");
            passport_name = jsonObject.optString("passport_username");
            mobile = jsonObject.optString("mobile");
            certificate_no = jsonObject.optString("certificate_no");
            avatar = jsonObject.optString("avatar");
            real_name=jsonObject.optString("real_name");
            // Scaled by 1000, treating the value as seconds and storing milliseconds; e.g.
            // 1400000000 becomes 1400000000000, and a missing key yields 0.
            firstDimensionTime = jsonObject.optLong("first_dimention_time")*1000;
        }
        return this;
    }
}
