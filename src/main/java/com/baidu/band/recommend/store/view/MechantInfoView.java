/*
 * Compound view that inflates the merchant row layout into itself when built from XML, then looks
 * up its name and value text views.
 */
package com.baidu.band.recommend.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.R;

public class MechantInfoView extends RelativeLayout{

	private TextView nameView;
	private TextView valueView;
	
	public MechantInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout();
	}

	private void initLayout() {
		// Passing this as the root attaches the inflated children directly to this layout.
		LayoutInflater.from(this.getContext()).inflate(R.layout.view_mechant_item, this);
		
		nameView = (TextView) findViewById(R.id.mechant_name);
		valueView = (TextView) findViewById(R.id.mechant_value);
		
	}
}
