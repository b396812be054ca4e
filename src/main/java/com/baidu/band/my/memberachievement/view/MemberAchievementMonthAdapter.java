/*
 * Renders achievement months as single-line text rows and highlights one row as selected. Each new
 * row is inflated from a text item layout and its TextView is cached in a ViewHolder tag, so
 * recycled rows skip the lookup. The row is then filled with the month's content, and its
 * background is chosen by comparing the row position with selectedPosition.
 */
package com.baidu.band.my.memberachievement.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.my.memberachievement.model.MemberAchievementMonthList;

import java.util.List;

public class MemberAchievementMonthAdapter extends ArrayAdapter<MemberAchievementMonthList.MemberAchievementMonth> {

    private LayoutInflater inflater;

    /**
     * Defaults to the first row. setSelectedPosition only stores the index, so the list must be
     * redrawn before the highlight moves.
     */
    private int selectedPosition = 0;

    public MemberAchievementMonthAdapter(Context context, int resourceId,
                                         List<MemberAchievementMonthList.MemberAchievementMonth> list) {
        super(context, resourceId, list);
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params of the item layout are not
            // applied by the inflater.
            convertView = inflater.inflate(R.layout.textview_item, null);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.text_view);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MemberAchievementMonthList.MemberAchievementMonth tempData = this.getItem(position);
        holder.textView.setText(tempData.getContent());
        // Both branches set a background because a recycled row may still carry the highlight from
        // its previous position.
        if (position == selectedPosition) {
            convertView.setBackgroundResource(R.color.list_item_select_color);
        } else {
            convertView.setBackgroundResource(R.color.white);
            }
        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }

}
