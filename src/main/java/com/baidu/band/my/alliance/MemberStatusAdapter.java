/*
 * Adapter for a list of member-status choices that shows each item's name in a single text row and
 * highlights one selected position. Rows are inflated from a fixed layout, and their text view is
 * cached in a tag holder, so recycled rows skip the lookup.
 */
package com.baidu.band.my.alliance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.my.alliance.model.MemberStatusItem;

import java.util.List;

public class MemberStatusAdapter extends ArrayAdapter<MemberStatusItem> {

    /**
     * Starts at 0, so the first row is highlighted until a caller picks another.
     */
    private int selectedPosition = 0;
    private LayoutInflater inflater;

    public MemberStatusAdapter(Context context, int textViewResourceId,
            List<MemberStatusItem> objects) {
        super(context, textViewResourceId, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only stores the index; rows show the new highlight once getView runs again, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Always inflates textview_item, whatever resource id was passed to the constructor.
            convertView = inflater.inflate(R.layout.textview_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MemberStatusItem item = getItem(position);
        holder.nameView.setText(item.mStatusName);

        // Both branches set a background because a recycled row may still carry the highlight from
        // another position.
        if (position == selectedPosition) {
            convertView.setBackgroundResource(R.color.list_item_select_color);
        } else {
            convertView.setBackgroundResource(R.color.white);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nameView;
    }
}
