/*
 * Renders alliance entries as single text rows showing each item's alliance_name, with one row
 * highlighted. The adapter holds a selected index that getView checks against each position to
 * pick the row background, and setSelectedPosition changes it without refreshing, so the new
 * highlight only appears once rows are bound again.
 */
package com.baidu.band.my.alliance.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.band.R;

import java.util.List;

/**
 * AllianceListAdapter.
 */
public class AllianceListAdapter extends ArrayAdapter<AllianceList.AllianceItem> {

    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted until set; an index outside the list highlights
     * no row.
     */
    private int selectedPosition = 0;

    public AllianceListAdapter(Context context, int textViewResourceId, List<AllianceList.AllianceItem> objects) {
        super(context, textViewResourceId, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows cache their TextView in a holder stored as the tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.textview_item, null);
            holder = new ViewHolder();

            holder.textView = (TextView) convertView.findViewById(R.id.text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AllianceList.AllianceItem item = getItem(position);
        holder.textView.setText(item.alliance_name);

        // Both branches set a background because a recycled row may still carry the highlight from
        // the position it showed before.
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
