/*
 * Shows a drop-down grid of order-type menu entries in a PopupWindow, marks one entry as selected,
 * and animates a separate anchor view in and out with it. The layout is inflated and its grid
 * bound once at construction. The adapter and touch listener are created on the first non-empty
 * list passed to updateOrderTypes or setOrderTypes, and that must happen before showAt. While a
 * finger is down, the touch listener paints the pressed cell with a press look, and it restores
 * the cell's normal or selected look on release, on cancel, or when the finger moves off the
 * cells.
 */
package com.baidu.wallet.personal.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.wallet.base.widget.listview.BaseListAdapter;
import com.baidu.wallet.base.widget.listview.ViewMappingUtil;
import com.baidu.wallet.base.widget.listview.bind;
import com.baidu.wallet.base.widget.listview.internal.BindLayout;
import com.baidu.wallet.personal.datamodel.TransOrderListResponse;
import com.baidu.wallet2.ResourceIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderTypePopup {

    /**
     * Single-view-type adapter whose cells are all built by OrderTypeViewHolder.
     */
    static class OrderTypeAdapter extends BaseListAdapter<TransOrderListResponse.OrderTypeMenuBean> {

        public OrderTypeAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(List<Class<?>> viewHolders) {
            viewHolders.add(OrderTypeViewHolder.class);
        }

    }

    /**
     * Holder for one grid cell, inflated from the named layout, with its text view bound by id
     * through the annotations.
     */
    @BindLayout(value = "wallet_personal_trans_select_item")
    private static class OrderTypeViewHolder extends BaseListAdapter.BaseViewHolder {

        @bind(value = "item_tv")
        TextView itemText;

        @Override
        public void setView(Object item, int position, Context context, BaseListAdapter adapter) {
            bindItem((TransOrderListResponse.OrderTypeMenuBean) item, position, context, adapter);
        }

        /**
         * Sets the background and text color from the entry's selected flag, then sets its label.
         * The touch handling also calls this to undo the press look.
         */
        public void bindItem(TransOrderListResponse.OrderTypeMenuBean item, int position, Context context,
                BaseListAdapter<TransOrderListResponse.OrderTypeMenuBean> adapter) {
            if (item.selected) {
                itemText
                        .setBackgroundResource(ResourceIds.Drawable2.wallet_personal_pop_select_item_selected);
                itemText.setTextColor(context.getResources().getColor(
                        ResourceIds.Color2.wallet_base_font_text8Color));
            } else {
                itemText
                        .setBackgroundResource(ResourceIds.Drawable2.wallet_personal_pop_select_item_normal);
                itemText.setTextColor(context.getResources().getColor(
                        ResourceIds.Color2.wallet_base_font_text2Color));
            }
            itemText.setText(item.type_name);

        }

    }

    PopupWindow popupWindow;

    View contentView;

    Context context;

    @bind(value = "wallet_person_list_select_pop")
    GridView gridView;

    OrderTypeAdapter adapter;

    /**
     * These two fields record the cell and position pressed most recently, so
     * restorePressedItemLook can rebind that cell. Both keep their last values after release.
     */
    TextView selectedItemView = null;

    int selectedIndex = -1;

    /**
     * View animated in by showAt and out on dismiss. It may be null, and then the animations are
     * skipped.
     */
    View anchorView;

    /**
     * 构造函数
     * 
     * @param context
     */
    public OrderTypePopup(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = View.inflate(context,
                ResourceIds.LayoutRes.wallet_personal_trans_select_pop, null);
        // Fills the annotated gridView field from the inflated layout, so gridView can be used
        // only after this call.
        ViewMappingUtil.mapView(this, contentView);
        // The last argument makes the popup focusable. With outside touches enabled and a
        // background drawable set, a touch outside the window closes it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(ResourceIds.Styles.PopWindowSelectAnim);

    }

    /**
     * Null or empty lists are ignored, and any earlier entries stay shown. The first accepted list
     * creates the adapter and the touch listener; later calls only replace the adapter's list.
     */
    public void updateOrderTypes(List<TransOrderListResponse.OrderTypeMenuBean> ordertypes) {
        if (ordertypes == null || ordertypes.size() == 0) {
            return;
        }
        if (adapter == null) {
            adapter = new OrderTypeAdapter(context);
            gridView.setAdapter(adapter);
            gridView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN: {
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // pointToPosition returns INVALID_POSITION, which is negative, when
                            // the touch is not over a cell, so the check below skips that case.
                            int position = gridView.pointToPosition(x, y);
                            if (position >= 0 && position <= adapter.getList().size()) {

                                int last = gridView.getLastVisiblePosition();
                                int first = gridView.getFirstVisiblePosition();
                                View view = null;
                                // The grid holds views only for visible positions, so the child
                                // index is the position minus the first visible one. If the
                                // position is not visible, view stays null and only the index is
                                // recorded.
                                if (position >= first && position <= last) {
                                    view = gridView.getChildAt(position - first);
                                }
                                selectedIndex = position;
                                selectedItemView = (TextView) view;
                                if (selectedItemView != null) {
                                    selectedItemView.setBackgroundResource(
                                            ResourceIds.Drawable2.wallet_personal_pop_select_press);
                                    selectedItemView.setTextColor(context.getResources().getColor(
                                            ResourceIds.Color2.wallet_base_half_font_text2Color));

                                }
                            }
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            restorePressedItemLook();
                            break;
                        }
                        // Moving off every cell restores the look right away. Moving onto another
                        // cell leaves the first pressed cell as it is.
                        case MotionEvent.ACTION_MOVE: {
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int position = gridView.pointToPosition(x, y);
                            if (position == GridView.INVALID_POSITION) {
                                restorePressedItemLook();
                            }
                            break;
                        }
                        case MotionEvent.ACTION_CANCEL: {
                            restorePressedItemLook();
                        }
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the grid still runs its own
                    // touch handling and item clicks.
                    return false;
                }
            });
        }
        adapter.initList(ordertypes);
    }

    /**
     * Binds the pressed cell again from its entry, so a selected entry gets its selected look back.
     */
    private void restorePressedItemLook() {
        // The cell's tag is cast to its holder, so this relies on the adapter storing the holder
        // there. Rebinding from the entry at selectedIndex restores either the normal or the
        // selected look.
        if (selectedItemView != null) {
            ((OrderTypeViewHolder) selectedItemView.getTag()).bindItem(adapter.getItem(selectedIndex),
                    selectedIndex, context, adapter);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }

    public void setOrderTypes(TransOrderListResponse.OrderTypeMenuBean[] ordertypes) {
        if (ordertypes == null || ordertypes.length == 0) {
            return;
        }
        // Copies the array into a new ArrayList, so the adapter does not hold the fixed-size list
        // that Arrays.asList backs with the caller's array.
        updateOrderTypes(new ArrayList<TransOrderListResponse.OrderTypeMenuBean>(Arrays.asList(ordertypes)));
    }

    /**
     * Needs an adapter created by an earlier non-empty update. It clears every entry's selected
     * flag, then sets the flag on the entry at index selected if that index is below the list
     * size. An index at or past the size selects nothing.
     */
    public void showAt(View parent, int selected, View anchorView) {
        this.anchorView = anchorView;
        adapter.notifyDataSetChanged();
        popupWindow.showAsDropDown(parent);
        if (adapter.getList() != null && adapter.getList().size() != 0) {
            for (TransOrderListResponse.OrderTypeMenuBean v : adapter.getList()) {
                v.selected = false;
            }

        }
        if (adapter.getList().size() > selected && adapter.getItem(selected) != null) {
            ((TransOrderListResponse.OrderTypeMenuBean) adapter.getItem(selected)).selected = true;
        }

        // The anchor is made visible when its entrance animation starts.
        Animation anim = AnimationUtils.loadAnimation(context,
                ResourceIds.Anim.wallet_personal_pop_bg_in);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (OrderTypePopup.this.anchorView != null)
                    OrderTypePopup.this.anchorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (this.anchorView != null)
            this.anchorView.startAnimation(anim);

    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Replaces any earlier dismiss listener on the popup. On each dismissal the anchor plays its
     * exit animation and is set to GONE when that animation ends. The caller's listener, if given,
     * runs at once without waiting for the animation.
     */
    public void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Animation anim = AnimationUtils.loadAnimation(context,
                        ResourceIds.Anim.wallet_personal_pop_bg_out);
                anim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        if (OrderTypePopup.this.anchorView != null)
                            OrderTypePopup.this.anchorView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                if (OrderTypePopup.this.anchorView != null)
                    OrderTypePopup.this.anchorView.startAnimation(anim);

                if (listener != null)
                    listener.onDismiss();

            }
        });

    }

}
