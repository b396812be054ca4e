/*
 * A title bar inflated from a fixed layout, exposing a back button and two spinner buttons for
 * category and time. All three constructors run the same initViews, which inflates into this view
 * and sets the category spinner's initial text. Owners attach click listeners and later update the
 * spinner contents through the public methods; each of them depends on initViews having found the
 * views.
 */
package com.baidu.band.my.achievement.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.band.R;
import com.baidu.band.common.view.SpinnerButton;

public class AchievementTitleBar extends LinearLayout {

    private LinearLayout backButton;
    private SpinnerButton categorySpinner;
    private SpinnerButton timeSpinner;

    public AchievementTitleBar(Context context) {
        super(context);
        initViews();
    }

    public AchievementTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AchievementTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflates into this layout itself, so the child views exist before the lookups below.
        inflate(getContext(), R.layout.fragment_achieve_titlebar, this);
        backButton = (LinearLayout) findViewById(R.id.main_titlebar_left_btn);
        categorySpinner = (SpinnerButton) findViewById(R.id.category_spinner);
        timeSpinner = (SpinnerButton) findViewById(R.id.time_spinner);
        // Shows the all-categories label until updateCategorySpinnerText replaces it.
        categorySpinner.setContent(R.string.achieve_all);
    }

    public void setBackBtnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setCategorySpinnerClickListener(OnClickListener listener) {
        categorySpinner.setClickListener(listener);
    }

    public void setTimeSpinnerClickListener(OnClickListener listener) {
        timeSpinner.setClickListener(listener);
    }

    public View getCategorySpinner() {
        return categorySpinner;
    }

    public View getTimeSpinner() {
        return timeSpinner;
    }

    public void updateCategorySpinnerText(String content) {
        categorySpinner.setContent(content);
    }

    /**
     * A positive resId wins and sets an image; otherwise non-empty text is shown, so a call with 0
     * and an empty string leaves the spinner as it was.
     */
    public void updateTimeSpinner(int resId, String content) {
        if (resId > 0) {
            timeSpinner.setImageResource(resId);
        } else {
            if (!TextUtils.isEmpty(content)) {
                timeSpinner.setContent(content);
            }
        }
    }

}
