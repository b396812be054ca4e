/*
 * Parses the older bill response, in which a total commission and a "bill_list" array sit under
 * "data". Each array element becomes a MyAccountBillItem built from its JSON object. Like
 * MyAccountBillItem, its constructors pass input to the base class, and initFromJsonObject does
 * the field copying.
 */
package com.baidu.band.my.bill.model;

import com.baidu.band.common.entity.BaiduBandJsonObject;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAccountBillListOld extends BaiduBandJsonObject {

    public String total_commission;

    public ArrayList<MyAccountBillItem> billList;

    public MyAccountBillListOld() {
    }

    public MyAccountBillListOld(final JSONObject object) throws ParseException {
        super(object);
    }

    public MyAccountBillListOld(final String jsonString) throws ParseException {
        super(jsonString);
    }

    @Override
    protected BaiduBandJsonObject initFromJsonObject(final JSONObject object)
            throws ParseException {

        // The bill fields sit under a "data" object; when it is absent, the fields are left unset.
        JSONObject data = object.optJSONObject("data");
        if (data == null) {
            return this;
        }

        total_commission = data.optString("total_commission");

        // Each parse with a "bill_list" present creates a fresh list, so earlier entries are
        // replaced rather than appended.
        JSONArray billJSonArr = data.optJSONArray("bill_list");
        JSONObject billJSonOBj;
        // billList stays null when "bill_list" is absent, so readers must null-check it. An empty
        // array gives an empty list instead.
        if (billJSonArr != null) {
            billList = new ArrayList<MyAccountBillItem>();
            for (int i = 0; i < billJSonArr.length(); i++) {
                billJSonOBj = billJSonArr.optJSONObject(i);
                MyAccountBillItem billItem = new MyAccountBillItem(billJSonOBj);
                billList.add(billItem);
            }
        }

        return this;
    }


}
