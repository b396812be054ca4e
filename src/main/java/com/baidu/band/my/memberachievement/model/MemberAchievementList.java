/*
 * Holds a list of member achievement entries that starts empty. Parsing for both the list and its
 * nested entry type goes straight to the Entity base class, so neither adds fields of its own
 * here.
 */
package com.baidu.band.my.memberachievement.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

public class MemberAchievementList extends Entity<MemberAchievementList> {

    public List<MemberAchievement> getList() {
        return mList;
    }

    /**
     * True when there are no entries. mList is private and only assigned in the constructor, so it
     * is never null here.
     */
    public boolean isEmpty() {
        return mList.size() == 0;
    }

    private List<MemberAchievement> mList;

    public MemberAchievementList() {
        mList = new ArrayList<MemberAchievement>();
    }

    @Override
    public Entity<MemberAchievementList> fromJson(String json) throws ParseException {
        return super.fromJson(json);
    }

    /**
     * 成员实体类
     */
    public static class MemberAchievement extends Entity<MemberAchievement> {
        @Override
        public Entity<MemberAchievement> fromJson(String json) throws ParseException {
            return super.fromJson(json);
        }
    }
}
