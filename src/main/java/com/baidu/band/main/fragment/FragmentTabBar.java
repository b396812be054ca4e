/*
 * Hosts the bottom tab bar. initView looks up the radio group and the fifth radio button, and
 * every other method here uses those views, so initView must run first. Callers select tabs by
 * index through setCheck, receive tab changes through the listener passed to
 * setOnCheckedChangeListener, and toggle an unread-message dot on the fifth button. The count
 * given to updateNewMessageCount only decides whether the dot shows, and hiding the dot resets the
 * stored count to zero.
 */
package com.baidu.band.main.fragment;

import android.widget.RadioGroup;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.band.main.view.RadioButtonSubscript;

/**
 * tab 按钮
 */
public class FragmentTabBar extends AbstractBaseNewFragment {
    private RadioGroup radioGroup;
    private RadioButtonSubscript subscriptButton;

    public static final String TAG_TAB_BAR = "tag_tabbar";

    public static final String KEY_MY_BUBBLE_STATE = "key_my_bubble_state";
    private int newMessageCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tabbar;
    }

    @Override
    public void initView() {
        radioGroup = (RadioGroup) getView().findViewById(R.id.main_bottom_radio_group);
        // This is the button that carries the dot, and index 3 in setCheck selects it.
        subscriptButton = (RadioButtonSubscript) getView().findViewById(R.id.main_bottom_radio_5);
    }

    @Override
    public void registerListener() {
    }

    @Override
    public void initBusiness() {
    }

    public void updateNewMessageCount(int newMsgCnt) {
        newMessageCount = newMsgCnt;
        // Any positive count shows the dot, so 3 gives true; zero or a negative count hides it.
        boolean isNeedShowPoint = newMsgCnt > 0;
        setBubbleState(isNeedShowPoint);
    }

    public void setBubbleState(boolean state) {
        if (!state) {
            newMessageCount = 0;
        }
        // invalidate is needed because setHasSubsript only stores the flag, so without a redraw
        // the dot would not appear or vanish until something else repaints the button.
        subscriptButton.setHasSubsript(state);
        subscriptButton.invalidate();
    }

    public void setCheck(int index) {
        // Indexes 0 to 3 map in order to buttons 1, 2, 4 and 5, so index 2 checks the fourth
        // button, and any other index, such as -1 or 7, falls back to the first. Checking through
        // the group also fires any listener set through setOnCheckedChangeListener.
        switch (index) {
            case 0:
                radioGroup.check(R.id.main_bottom_radio_1);
                break;
            case 1:
                radioGroup.check(R.id.main_bottom_radio_2);
                break;
            case 2:
                radioGroup.check(R.id.main_bottom_radio_4);
                break;
            case 3:
                radioGroup.check(R.id.main_bottom_radio_5);
                break;

            default:
                radioGroup.check(R.id.main_bottom_radio_1);
                break;
        }
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        radioGroup.setOnCheckedChangeListener(listener);
    }
}
