/*
 * Parses a member-list response into per-status counts and a list of AllianceMember entries.
 * fromJson accepts two shapes. A bare JSON array only fills the list. An object holds the counts
 * under "summary" and the members under "detail". The outer class only walks the arrays, and
 * AllianceMember.fromJson maps the fields of each element before it is appended. AllianceMember is
 * Serializable, so a single member can be placed in an Android Bundle.
 */
package com.baidu.band.my.member.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllianceMemberList extends Entity<AllianceMemberList> {
    /**
     * The seven counters start at 0 and change only through the "summary" object in fromJson or
     * through the setters. Nothing checks that the per-status counts add up to total_count.
     */
    private int total_count;//总数目
    private int joined_count;//基地成员
    private int applyjoin_count;//待审核
    private int refusejoin_count;//入驻失败
    private int applyquit_count;//申请离队
    private int removed_count;//驱离基地
    private int quited_count;//离开基地
    /**
     * Members are kept in parse order. fromJson only appends, so a second call on the same
     * instance keeps the first batch and adds the new one after it. getList returns this same list
     * object.
     */
    private List<AllianceMember> mList = new ArrayList<AllianceMember>();

    /**
     * Returns this instance in every non-throwing case. Content that is neither an array nor an
     * object changes nothing. A JSONException from the org.json calls is rethrown as
     * ParseException, and members appended before the failure stay in the list.
     */
    @Override
    public Entity<AllianceMemberList> fromJson(String content) throws ParseException {
        try {
            if (JsonTypeCheck.isJsonArray(content)) {
                JSONArray arrayObj = new JSONArray(content);
                if (arrayObj.length() > 0) {
                    for (int i = 0; i < arrayObj.length(); i++) {
                        AllianceMember item = new AllianceMember();
                        // Each element is passed as text to AllianceMember.fromJson. If that
                        // throws ParseException, the loop stops and the exception propagates.
                        item.fromJson(arrayObj.getString(i));
                        mList.add(item);
                    }
                }
            } else if (JsonTypeCheck.isJsonObject(content)) {
                JSONObject obj = new JSONObject(content);
                // optJSONObject gives null when "summary" is absent or not an object, and then the
                // counters keep their current values.
                JSONObject summaryObj = obj.optJSONObject("summary");
                if (summaryObj != null) {
                    // optInt yields 0 for an absent key. A summary holding only total_count=12
                    // therefore sets the other six counters to 0.
                    this.total_count = summaryObj.optInt("total_count");
                    this.joined_count = summaryObj.optInt("joined_count");
                    this.applyjoin_count = summaryObj.optInt("applyjoin_count");
                    this.refusejoin_count = summaryObj.optInt("refusejoin_count");
                    this.applyquit_count = summaryObj.optInt("applyquit_count");
                    this.removed_count = summaryObj.optInt("removed_count");
                    this.quited_count = summaryObj.optInt("quited_count");
                }
                // A missing or non-array "detail" gives null, and the list is left unchanged. An
                // empty array also adds nothing.
                JSONArray arrayObj = obj.optJSONArray("detail");
                if (arrayObj != null) {
                    if (arrayObj.length() > 0) {
                        for (int i = 0; i < arrayObj.length(); i++) {
                            AllianceMember item = new AllianceMember();
                            item.fromJson(arrayObj.getString(i));
                            mList.add(item);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            throw new ParseException(e);
        }
        return this;
    }

    public int getTotalCount() {
        return total_count;
    }

    public void setTotalCount(int total_count) {
        this.total_count = total_count;
    }

    public int getJoinedCount() {
        return joined_count;
    }

    public void setJoinedCount(int joined_count) {
        this.joined_count = joined_count;
    }

    public int getApplyjoinCount() {
        return applyjoin_count;
    }

    public void setApplyJoinCount(int applyjoin_count) {
        this.applyjoin_count = applyjoin_count;
    }

    public int getApplyquitCount() {
        return applyquit_count;
    }

    public void setApplyquitCount(int applyquit_count) {
        this.applyquit_count = applyquit_count;
    }

    public int getRemovedCount() {
        return removed_count;
    }

    public void setRemovedCount(int removed_count) {
        this.removed_count = removed_count;
    }

    public int getQuitedCount() {
        return quited_count;
    }

    public void setQuitedCount(int quited_count) {
        this.quited_count = quited_count;
    }

    public int getRefusejoinCount() {
        return refusejoin_count;
    }

    public void setRefusejoinCount(int refusejoin_count) {
        this.refusejoin_count = refusejoin_count;
    }

    public List<AllianceMember> getList() {
        return mList;
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    /**
     * Builds ten members from one fixed JSON template in which only user_status varies. It cycles
     * as i % 5, so the statuses run 0,1,2,3,4,0,1,2,3,4.
     */
    @Deprecated
    public static List<AllianceMember> createFakeDataList() {
        List<AllianceMember> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AllianceMember article = new AllianceMember();

            String json = "{\"alliance_member_uid\": \"1482932512\",\n" +
                    "                    \"alliance_member_name\": \"sampleuser\",\n" +
                    "                    \"mobile\": \"10000000000\",\n" +
                    "                    \"alliance_member_alias\": \"\",\n" +
                    "                    \"update_time\": \"1421661653\",\n" +
                    "                    \"apply_time\": \"1421661650\",\n" +
                    "                    \"user_status\": \"" + i % 5 + "\",\n" +
                    "                    \"xid\": \"26188\"}";
            // On a ParseException the trace is printed and the member is still added, possibly
            // with fields left at their defaults.
            try {
                article.fromJson(json);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dataList.add(article);
        }
        return dataList;
    }

    /**
     * A single member row, made Serializable so the fragment can pass it through its arguments and
     * saved state.
     */
    public static class AllianceMember extends Entity<AllianceMember>
            implements Serializable {
        private long alliance_member_uid; //基地成员ID
        private int xid;
        private String alliance_member_name; //基地成员姓名
        private String alliance_member_alias; //备注名
        private String mobile; //基地成员手机号
        private String update_time; //更新时间
        private String apply_time; //申请时间
        private int user_status; //申请状态
        private String status_str; //状态文字描述

        public int getXid() {
            return xid;
        }

        public long getAllianceMemberUid() {
            return alliance_member_uid;
        }

        public String getAllianceMemberName() {
            return alliance_member_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAllianceMemberAlias() {
            return alliance_member_alias;
        }

        public String getUpdateTime() {
            return update_time;
        }

        public String getApplyTime() {
            return apply_time;
        }

        public int getUserStatus() {
            return user_status;
        }

        public String getStatusStr() {
            return status_str;
        }

        public void setXid(int xid) {
            this.xid = xid;
        }

        public void setAllianceMemberAlias(String alliance_member_alias) {
            this.alliance_member_alias = alliance_member_alias;
        }

        public void setUpdateTime(String update_time) {
            this.update_time = update_time;
        }

        public void setUserStatus(int user_status) {
            this.user_status = user_status;
        }

        /**
         * Every field is read with an opt getter, so a missing key gives 0 for numbers and an
         * empty string for text instead of failing. Quoted numbers, as in the sample template, are
         * converted by optInt and optLong. Only content that is not a JSON object throws, and it
         * is wrapped as ParseException.
         */
        @Override
        public Entity<AllianceMember> fromJson(String content) throws ParseException {
            try {
                JSONObject jsonObj = new JSONObject(content);
                xid = jsonObj.optInt("xid");
                alliance_member_uid = jsonObj.optLong("alliance_member_uid");
                alliance_member_name = jsonObj.optString("alliance_member_name");
                alliance_member_alias = jsonObj.optString("alliance_member_alias");

                mobile = jsonObj.optString("mobile");
                update_time = jsonObj.optString("update_time");
                apply_time = jsonObj.optString("apply_time");
                user_status = jsonObj.optInt("user_status");
                status_str = jsonObj.optString("status_str");
            } catch (JSONException e) {
                throw new ParseException(e);
            }
            return this;
        }
    }
}
