/*
 * A Scroller that runs every startScroll over 1000 ms instead of the requested duration when its
 * public fixedDuration flag is set.
 */
package com.baidu.wallet.personal.ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    public boolean fixedDuration;

    public void setFixedDuration(boolean isFixedDuration) {
        fixedDuration = isFixedDuration;
    }

    public FixedDurationScroller(Context context) {
        this(context, null);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);

    }

    /**
     * The four-argument startScroll of Scroller also routes here, so its default duration is
     * replaced too while the flag is set.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (fixedDuration) {
            super.startScroll(startX, startY, dx, dy, 1000);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

}
