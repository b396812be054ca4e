package com.baidu.band.common.account.api;

import com.baidu.band.core.util2.StringPair;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApiParser {

    /**
     * Text that is not JSON raises ParseException. Success is errno "0" or msg "succ", and
     * getString also turns a numeric errno 0 into "0". Any other errno/msg pair raises
     * ApiException. If errno is missing, getString throws and the response is accepted.
     */
    protected void parseResponse(String responseText) throws ApiException, ParseException {
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(responseText);
        } catch (JSONException e) {
            throw new ParseException(e);
        }

        StringPair error = new StringPair();
        try {
            error.name = jsonObj.getString("errno");
            error.value = jsonObj.optString("msg");
            if("0".equals(error.name)) return;
            else if("succ".equals(error.value)) return;
            else if (error != null && error.name != null)
                throw new ApiException(error);
        } catch (JSONException e) {
            // 缺少错误字段时视为成功
        }

    }

}
