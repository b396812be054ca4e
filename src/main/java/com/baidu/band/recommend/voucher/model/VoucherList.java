/*
 * Parses the voucher response into a group QR URL and a list of Voucher entries. Each entry is
 * parsed by its own fromJson from its array element.
 */
package com.baidu.band.recommend.voucher.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherList extends Entity<VoucherList> {

    public String mGroupQrUrl;
    /**
     * Starts empty, so getList returns a list rather than null unless the public field is
     * reassigned.
     */
    public List<Voucher> mList = new ArrayList<Voucher>();

    public String getGroupQrUrl() {
        return mGroupQrUrl;
    }

    public List<Voucher> getList() {
        return mList;
    }

    @Override
    public Entity<VoucherList> fromJson(String json) throws ParseException {
        try {
            JSONObject object = new JSONObject(json);

            mGroupQrUrl = object.optString("groupon_dimension_url");

            // A missing or non-array "voucher_list" leaves the list empty instead of failing.
            JSONArray array = object.optJSONArray("voucher_list");

            if (array != null) {
                // Entries are appended, so parsing into the same object twice would hold each
                // voucher twice.
                for (int i = 0; i < array.length(); i++) {
                    Voucher voucher = new Voucher();
                    // getString returns an element's JSON text, which Voucher.fromJson parses
                    // again. An element that is not an object fails there as a ParseException.
                    voucher.fromJson(array.getString(i));

                    mList.add(voucher);
                }
            }
        } catch (JSONException e) {
            throw new ParseException(e);
        }

        return this;
    }

    /**
     * An inner class, so each Voucher is tied to the VoucherList that created it.
     */
    public class Voucher extends Entity<Voucher> {

        private String id;
        private String name;
        private String count;
        private String groupon_dimension_url;
        /**
         * fromJson leaves this false; only setSelected changes it.
         */
        private boolean isSelected; // 是否选择

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public String getDimensionUrl() {
            return groupon_dimension_url;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        @Override
        public Entity<Voucher> fromJson(String json) throws ParseException {

            try {
                JSONObject object = new JSONObject(json);

                // id, name and count come from the "track_" keys, and each is an empty string when
                // missing.
                id = object.optString("track_id");
                name = object.optString("track_name");
                count = object.optString("track_count");
                groupon_dimension_url = object.optString("groupon_dimension_url");
            } catch (JSONException e) {
                throw new ParseException(e);
            }

            return this;
        }
    }
}
