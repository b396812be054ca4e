/*
 * Drives the title bar. initView looks up the left, center and right controls, shows the app name
 * as the title and starts with back disabled. Callers then change the title, show a right icon or
 * right text, and toggle back. Every click lands in onClick: the left button finishes the host
 * activity, and the right icon button and right text both send the same right-click action to
 * mFragmentNotification, with this class's canonical name as the source and no data.
 */
package com.baidu.band.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;

/**
 * 标题栏
 */
public class FragmentTitleBar extends AbstractBaseTitleBarFragment implements View.OnClickListener {
    public static final String ACTION_RIGHT_BUTTON_CLICK = "action_right_button_click";
    public static final String ACTION_RIGHT_BUTTON_STATUS = "action_right_button_status";
    private View leftButton;
    private TextView centerText;
    private View backIcon;
    private View rightButton;
    private ImageView rightButtonImage;
    private TextView rightText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_titlebar;
    }

    @Override
    public void initView(View root) {
        leftButton = root.findViewById(R.id.main_titlebar_left_btn);
        centerText = (TextView) root.findViewById(R.id.main_titlebar_center_txt);
        backIcon = root.findViewById(R.id.main_titlebar_back_icon);
        rightButton = root.findViewById(R.id.main_titlebar_right_button);
        rightButtonImage = (ImageView) root.findViewById(R.id.main_titlebar_right_button_img);
        rightText = (TextView) root.findViewById(R.id.main_titlebar_right_tv);

        centerText.setText(getString(R.string.app_name));

        // Back starts disabled, so callers must enable it explicitly with setBackBtnEnable(true).
        setBackBtnEnable(false);
    }

    /**
     * 设置后退按钮是否可用
     * 
     * @param status true可用，false不可用
     */
    public void setBackBtnEnable(boolean status) {
        if (status) {
            backIcon.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setEnabled(true);
            leftButton.setOnClickListener(this);
        } else {
            // Disabling hides only the arrow icon (INVISIBLE keeps its space) and detaches the
            // listener; the left button's own visibility is left as it was.
            backIcon.setVisibility(View.INVISIBLE);
            leftButton.setOnClickListener(null);
            leftButton.setEnabled(false);
        }
    }

    /**
     * 根据字符串设置标题栏文字
     */
    public void setCurrentTitle(String title) {
        // The null check lets this overload run before initView without failing; the resource-id
        // overload below has no such check.
        if (centerText != null) {
            centerText.setText(title);
        }
    }

    /**
     * 根据资源id设置标题栏文字
     */
    public void setCurrentTitle(int resId) {
        // Resolves the string through the application object held by the base class rather than
        // through the fragment.
        centerText.setText(mBaidubandApplication.getString(resId));
    }

    public void setRightButtonIcon(int resId) {
        rightButtonImage.setImageResource(resId);
        rightButton.setVisibility(View.VISIBLE);
        // Clicks arrive with the right button's id, which onClick routes to the right-click
        // notification.
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_titlebar_left_btn) {
            // Ends the whole host activity, not just this fragment.
            getActivity().finish();
        } else if ((id == R.id.main_titlebar_right_button_img)
                || (id == R.id.main_titlebar_right_button)) {
            mFragmentNotification.onFragmentNotificated(
                    FragmentTitleBar.class.getCanonicalName(),
                    ACTION_RIGHT_BUTTON_CLICK, null);
        } else if (id == R.id.main_titlebar_right_tv) {
            mFragmentNotification.onFragmentNotificated(
                    FragmentTitleBar.class.getCanonicalName(),
                    ACTION_RIGHT_BUTTON_CLICK, null);
        }
    }

    /**
     * 动态注册命令
     */
    @Override
    protected void registerDynamicCommand() {
    }

    public void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);

    }

    public void setRightTextButtonVisibility(int visibility) {
        rightText.setVisibility(visibility);

    }

    public void setRightTextButton(String text) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        // Text clicks send the same action as the icon, so the receiver cannot tell which one was
        // pressed.
        rightText.setOnClickListener(this);
    }
}
