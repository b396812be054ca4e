/*
 * Supplies list rows for alliance members. The base adapter asks canReuseView whether a recycled
 * row fits, and otherwise calls createItemView, which builds an AllianceMemberItemView sharing the
 * one action listener given at construction.
 */
package com.baidu.band.my.alliance.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.my.member.model.AllianceMemberList;

/**
 *	联盟成员列表adapter
 */
public class AllianceMemberAdapter extends ViewBindingAdapter<AllianceMemberList.AllianceMember> {

    private Context context2;

    private AllianceMemberItemView.MemberActionListener itemListener;

    public AllianceMemberAdapter(Context context, AllianceMemberItemView.MemberActionListener itemListener) {
        super(context);
        this.context2 = context;
        this.itemListener = itemListener;
    }

    @Override
    protected boolean canReuseView(int position, View convertView, ViewGroup parent) {
        // Position 0 always gets a fresh row. Other positions reuse convertView only when it is
        // already a member row.
        if ( position != 0 && convertView instanceof AllianceMemberItemView) {
            return true;
        }
        return false;
    }

    @Override
    protected ItemBinder<AllianceMemberList.AllianceMember> createItemView(int position, View convertView,
            ViewGroup parent) {
        // A null item, or an item of any other type, fails the instanceof test, so no binder is
        // returned.
        if ( getItem(position) instanceof AllianceMemberList.AllianceMember) {
            return new AllianceMemberItemView(context2,itemListener);
        }
        return null;
    }
}
