/*
 * A title bar laid out from fragment_monitor_titlebar, with back, title, add and save controls.
 * The constructors inflate that layout into this view and cache the four children, so the setters
 * only work after construction. The title reads as the app name until setCurrentTitle replaces it.
 */
package com.baidu.band.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.core.util2.AppContext;

public class MonitorTitleBar extends LinearLayout {

    private View leftButton;
    private TextView titleTextView;
    private ImageButton addButton;
    private ImageButton saveButton;

    public MonitorTitleBar(Context context) {
        this(context,null);
    }

    public MonitorTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fragment_monitor_titlebar, this);
        initView();
    }

    public void initView() {
        leftButton = findViewById(R.id.main_titlebar_left_btn);
        titleTextView = (TextView) findViewById(R.id.main_titlebar_center_txt);
        addButton = (ImageButton) findViewById(R.id.monitor_add);
        saveButton = (ImageButton) findViewById(R.id.monitor_save);
        titleTextView.setText(AppContext.getString(R.string.app_name));
    }

    public void setCurrentTitle(String title){
        // Only the title is null-guarded; the listener setters assume their buttons exist in the
        // layout.
        if(titleTextView != null){
            titleTextView.setText(title);
        }
    }

    public void setLeftOnClickListener(OnClickListener listener){
        leftButton.setOnClickListener(listener);
    }

    public void setAddOnClickListener(OnClickListener listener){
        addButton.setOnClickListener(listener);
    }

    public void setSaveOnClickListener(OnClickListener listener){
        saveButton.setOnClickListener(listener);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden save button takes no room in the bar.
     */
    public void setSaveImageButtonVisibility(boolean isVISIBLE) {
        if(isVISIBLE) {
            saveButton.setVisibility(VISIBLE);
        } else {
            saveButton.setVisibility(GONE);
        }
    }
}
