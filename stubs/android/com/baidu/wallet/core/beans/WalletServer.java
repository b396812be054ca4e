// Part of the wallet SDK stand-in: the wallet's server, in process. Beans (BaseBean.execBean) send
// their path and parameters here; the answer is computed from the wallet data below (seeded from
// WalletServerData) and the request, in the envelope {ret, msg, content}: transaction pages by
// cursor and order type, delete, close, refund, receive, related orders, user info, payment codes
// and face-to-face transfer notices. Every call needs the wallet session (else 5003).
package com.baidu.wallet.core.beans;

import android.text.TextUtils;

import com.baidu.apollon.restnet.RestNameValuePair;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletServer {

    private static final int PAGE_SIZE = 10;

    private static WalletServer sInstance;

    private JSONObject mData;

    private final SecureRandom mRandom = new SecureRandom();

    private WalletServer() {
        reset();
    }

    public static synchronized WalletServer getInstance() {
        if (sInstance == null) {
            sInstance = new WalletServer();
        }
        return sInstance;
    }

    /** Puts the data back to its seed. */
    public synchronized void reset() {
        try {
            mData = new JSONObject(WalletServerData.SEED);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's data as it is now. */
    public synchronized JSONObject data() {
        return mData;
    }

    public synchronized JSONObject handle(int method, String url, List<RestNameValuePair> params, String token) {
        Map<String, String> p = new HashMap<String, String>();
        if (params != null) {
            for (RestNameValuePair pair : params) {
                if (pair.getValue() != null) {
                    p.put(pair.getName(), pair.getValue());
                }
            }
        }
        try {
            if (TextUtils.isEmpty(token)) {
                return error(5003, "登录已失效，请重新登录");
            }
            String path = URI.create(url).getPath();
            if ("/personal/trans/list".equals(path)) {
                return transList(p);
            } else if ("/personal/trans/delete".equals(path)) {
                return deleteTrans(p);
            } else if ("/personal/trans/cancel".equals(path)) {
                return closeTrans(p, 5, "已关闭");
            } else if ("/personal/trans/refund".equals(path)) {
                return closeTrans(p, 7, "已退回");
            } else if ("/personal/trans/relate".equals(path)) {
                return relateOrders(p);
            } else if ("/personal/transfer/receive".equals(path)) {
                return receiveTransfer(p);
            } else if ("/pay/userinfo".equals(path)) {
                return ok(new JSONObject().put("user", mData.getJSONObject("user")));
            } else if ("/transfer/f2f/notify".equals(path)) {
                mData.getJSONArray("f2f_notices").put(new JSONObject(p));
                return ok(new JSONObject());
            } else if ("/odp/o2o/recv/getqrcode".equals(path)) {
                return payCode();
            } else if ("/odp/o2o/recv/recvlist".equals(path)) {
                return payingInfo(p);
            }
            return error(404, "unknown path " + path);
        } catch (JSONException e) {
            return error(-1, e.getMessage());
        }
    }

    private JSONObject transList(Map<String, String> p) throws JSONException {
        int orderType = parseInt(p.get("order_type"), 0);
        List<JSONObject> records = new ArrayList<JSONObject>();
        JSONArray all = mData.getJSONArray("trans");
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (orderType <= 0 || r.optInt("order_type") == orderType) {
                records.add(r);
            }
        }
        Collections.sort(records, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int c = b.optString("create_time").compareTo(a.optString("create_time"));
                return c != 0 ? c : b.optString("order_id_unique").compareTo(a.optString("order_id_unique"));
            }
        });
        int start = 0;
        String lastDi = p.get("last_query_di");
        String lastTime = p.get("last_query_order_ctime");
        if (!TextUtils.isEmpty(lastDi) || !TextUtils.isEmpty(lastTime)) {
            start = records.size();
            for (int i = 0; i < records.size(); i++) {
                JSONObject r = records.get(i);
                if (!TextUtils.isEmpty(lastDi) && lastDi.equals(r.optString("order_id_unique"))) {
                    start = i + 1;
                    break;
                }
                if (!TextUtils.isEmpty(lastTime) && r.optString("create_time").compareTo(lastTime) < 0) {
                    start = i;
                    break;
                }
            }
        }
        int end = Math.min(start + PAGE_SIZE, records.size());
        Map<String, JSONArray> groups = new LinkedHashMap<String, JSONArray>();
        for (int i = start; i < end; i++) {
            JSONObject r = records.get(i);
            String month = r.optString("create_time").substring(0, 7);
            JSONArray group = groups.get(month);
            if (group == null) {
                group = new JSONArray();
                groups.put(month, group);
            }
            group.put(r);
        }
        JSONArray transInfo = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            String month = e.getKey();
            transInfo.put(new JSONObject()
                    .put("group_di", month)
                    .put("group_name", month.substring(0, 4) + "年" + Integer.parseInt(month.substring(5)) + "月")
                    .put("trans_data", e.getValue()));
        }
        JSONArray menu = new JSONArray();
        JSONArray types = mData.getJSONArray("order_type_menu");
        for (int i = 0; i < types.length(); i++) {
            JSONObject t = new JSONObject(types.getJSONObject(i).toString());
            t.put("selected", t.optInt("type_value") == orderType);
            menu.put(t);
        }
        JSONObject content = new JSONObject()
                .put("order_type_menu", menu)
                .put("trans_info", transInfo)
                .put("is_exist_next_page", end < records.size() ? 1 : 0);
        if (end > start) {
            JSONObject last = records.get(end - 1);
            content.put("through_data", new JSONObject()
                    .put("last_query_order_ctime", last.optString("create_time"))
                    .put("last_query_di", last.optString("order_id_unique")));
        }
        return ok(content);
    }

    private JSONObject deleteTrans(Map<String, String> p) throws JSONException {
        JSONArray all = mData.getJSONArray("trans");
        String id = p.get("order_id_unique");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("order_id_unique").equals(id)) {
                all.remove(i);
                return ok(new JSONObject());
            }
        }
        return error(1, "交易不存在");
    }

    private JSONObject closeTrans(Map<String, String> p, int state, String stateName) throws JSONException {
        JSONObject r = findBy("order_no", p.get("order_no"));
        if (r == null) {
            return error(1, "交易不存在");
        }
        if (r.optInt("state") != 1) {
            return error(2, "交易状态已变化");
        }
        r.put("state", state);
        r.put("state_name", stateName);
        r.remove("pay_url");
        return ok(new JSONObject());
    }

    private JSONObject relateOrders(Map<String, String> p) throws JSONException {
        JSONArray found = new JSONArray();
        String query = p.get("query_str");
        if (!TextUtils.isEmpty(query)) {
            for (String id : query.split(",")) {
                JSONObject r = findBy("order_id_unique", id.trim());
                if (r != null) {
                    found.put(r);
                }
            }
        }
        return ok(new JSONObject().put("trans_info", found));
    }

    private JSONObject receiveTransfer(Map<String, String> p) throws JSONException {
        JSONObject r = findBy("order_no", p.get("idt"));
        if (r == null || r.optInt("state") != 9) {
            return error(1, "转账不存在或已收款");
        }
        r.put("state", 2);
        r.put("state_name", "已收款");
        return ok(new JSONObject());
    }

    private JSONObject payCode() throws JSONException {
        StringBuilder code = new StringBuilder("28");
        for (int i = 0; i < 16; i++) {
            code.append(mRandom.nextInt(10));
        }
        mData.getJSONObject("pay_codes").put(code.toString(), System.currentTimeMillis());
        return ok(new JSONObject().put("qrcode", new JSONObject().put("content", code.toString())));
    }

    /** Payments made with a payment code: this stand-in takes none, so an issued code is unpaid. */
    private JSONObject payingInfo(Map<String, String> p) throws JSONException {
        String code = p.get("qrcode");
        if (TextUtils.isEmpty(code) || !mData.getJSONObject("pay_codes").has(code)) {
            return error(1, "付款码已失效");
        }
        return ok(new JSONObject().put("qrcode", code).put("pay_state", 0));
    }

    private JSONObject findBy(String key, String value) throws JSONException {
        if (value == null) {
            return null;
        }
        JSONArray all = mData.getJSONArray("trans");
        for (int i = 0; i < all.length(); i++) {
            if (value.equals(all.getJSONObject(i).optString(key))) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    private static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JSONObject ok(JSONObject content) throws JSONException {
        return new JSONObject().put("ret", 0).put("msg", "").put("content", content);
    }

    private static JSONObject error(int ret, String msg) {
        try {
            return new JSONObject().put("ret", ret).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
