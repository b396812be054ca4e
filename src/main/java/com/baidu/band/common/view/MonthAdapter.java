/*
 * Shows TimeUtil.FilterMonth entries as single text rows and highlights the row at the selected
 * position. Each row is inflated once and then reused through a ViewHolder stored in the view's
 * tag.
 */
package com.baidu.band.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.core.util.TimeUtil;

import java.util.List;

public class MonthAdapter extends ArrayAdapter<TimeUtil.FilterMonth> {

	private LayoutInflater inflater;

	private int mSelectedPosition = 0;

	public MonthAdapter(Context context, int textViewResourceId, List<TimeUtil.FilterMonth> dateList) {
		super(context, textViewResourceId, dateList);
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Only stores the index, so the highlight moves on the next getView call and callers must
	 * trigger a redraw themselves. The default of 0 highlights the first row.
	 */
	public void setSelectedPosition(int position) {
		this.mSelectedPosition = position;
	}

	private class ViewHolder {
		TextView textView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.textview_item, null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.text_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TimeUtil.FilterMonth item = this.getItem(position);
		holder.textView.setText(item.mMonth);
		// Both branches set a background because a recycled row keeps the color from its previous
		// position.
		if (position == mSelectedPosition) {
			convertView.setBackgroundResource(R.color.list_item_select_color);
		} else {
			convertView.setBackgroundResource(R.color.white);
		}
		return convertView;
	}

}
