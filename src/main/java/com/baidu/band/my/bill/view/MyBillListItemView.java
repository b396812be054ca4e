/*
 * Builds a bill list row in code instead of from a layout resource. The row has a header block
 * with three column titles, a red divider and four rate rows, and below it a summary row with a
 * date range and a total commission. Views are placed with RelativeLayout rules that point at
 * hand-set numeric ids, so the ids given in buildHeaderLayout and buildSummaryRow must stay in
 * step with the rules that use them. All texts are fixed literals set during construction.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.band.common.util.DensityUtils;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.my.bill.model.MyAccountBillListItem;

public class MyBillListItemView extends RelativeLayout implements View.OnClickListener, ItemBinder<MyAccountBillListItem> {

    /**
     * Side margin of 20dp converted to pixels, set in initViews before the builders run.
     * buildHeaderLayout's local 10dp margin shadows it, so there the field is reached as
     * this.margin.
     */
    private int margin;

    public MyBillListItemView(Context context) {
        super(context);
        initViews();
    }

    public MyBillListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyBillListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // i is 40dp converted to pixels and becomes the fixed height of the summary row.
        final int i = (int) DensityUtils.dp2px(40);
        margin = (int) DensityUtils.dp2px(20);
        // layout becomes the header block; buildHeaderLayout fills it and returns the same
        // instance.
        RelativeLayout layout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams calcLayout = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);

        setLayoutParams(new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // The header is full width and wraps its content, so its height follows the rate rows'
        // accumulated top margins.
        addView(buildHeaderLayout(layout), calcLayout);

        // 汇总行位于 id 为 31 的表头区域下方
        RelativeLayout.LayoutParams headerLayout = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, i);
        headerLayout.addRule(RelativeLayout.BELOW, 31);
        // The top margin leaves 20dp of space between the header block and the summary row.
        headerLayout.topMargin = margin;
        addView(buildSummaryRow(), headerLayout);

        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Places the three column titles on one line: 方式 at the left, 推广(次) centered and 佣金(￥) at the
     * right. Each has a 10dp top margin and 20dp side margins. A red divider follows below the
     * first title, and then the rate rows.
     */
    private RelativeLayout buildHeaderLayout(RelativeLayout layout) {
        int margin = (int) DensityUtils.dp2px(10);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // Id 31 is the anchor that the summary row's BELOW rule in initViews refers to.
        layout.setId(31);
        TextView methodkey = new TextView(getContext());
        methodkey.setText("方式");
        // Ids 1, 2 and 3 on the three titles are the anchors for the divider's BELOW rule and for
        // the rate rows' ALIGN_LEFT and ALIGN_RIGHT rules.
        methodkey.setId(1);
        RelativeLayout.LayoutParams methodkeyLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        methodkeyLP.topMargin = margin;
        methodkeyLP.leftMargin = this.margin;
        methodkeyLP.rightMargin = this.margin;
        layout.addView(methodkey, methodkeyLP);

        TextView countKey = new TextView(getContext());
        countKey.setId(2);
        countKey.setText("推广(次)");
        RelativeLayout.LayoutParams countKeyLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        countKeyLP.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        countKeyLP.topMargin = margin;
        countKeyLP.leftMargin = this.margin;
        countKeyLP.rightMargin = this.margin;
        layout.addView(countKey, countKeyLP);


        TextView moneyKey = new TextView(getContext());
        moneyKey.setId(3);
        moneyKey.setText("佣金(￥)");
        RelativeLayout.LayoutParams moneyKeyLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        moneyKeyLP.topMargin = margin;
        moneyKeyLP.leftMargin = this.margin;
        moneyKeyLP.rightMargin = this.margin;
        moneyKeyLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layout.addView(moneyKey, moneyKeyLP);

        View divider = new View(getContext());
        divider.setId(41);
        // The divider height of 2 is in raw pixels, not converted from dp.
        RelativeLayout.LayoutParams dividerLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 2);
        dividerLP.addRule(RelativeLayout.BELOW, 1);
        dividerLP.topMargin = margin;
        divider.setBackgroundColor(Color.RED);
        layout.addView(divider, dividerLP);

        // getHeight() is still 0 because nothing has been laid out yet, so the header text is
        // measured here. margin and the measured height are already px, so the rows start below
        // the divider.
        methodkey.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The three margins cover the title's top margin, the divider's top margin and the gap
        // before the first row. For example, if margin is 30 and the title measures 48, the rows
        // start 30 * 3 + 48 = 138 from the top of the header.
        final int totalMargin = margin * 3 + methodkey.getMeasuredHeight();
        addRateRows(layout, totalMargin);
        return layout;
    }

    /**
     * Adds four rows of three texts each, aligned to the left edge of the first title and to the
     * right edges of the second and third titles. Every row is positioned only by its top margin
     * from the header's top, starting at mar. Returns the same layout it was given.
     */
    private View addRateRows(RelativeLayout layout, int mar) {
        int rowDefMargin = (int) DensityUtils.dp2px(30);
        int marginRightDefault = (int) DensityUtils.dp2px(3);
        int totalMargin = mar;

        for (int i = 0; i < 4; i++) {
            System.out.println("totalMargin  --  " + totalMargin);
            TextView rateKey = new TextView(getContext());
            rateKey.setText("普通推广");
            RelativeLayout.LayoutParams rateKeyLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
            rateKeyLP.addRule(RelativeLayout.ALIGN_LEFT, 1);
            rateKeyLP.topMargin = totalMargin;
            layout.addView(rateKey, rateKeyLP);

            TextView rateValue = new TextView(getContext());
            rateValue.setText("180");
            RelativeLayout.LayoutParams rateValueLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
            rateValueLP.topMargin = totalMargin;
            rateValueLP.addRule(RelativeLayout.ALIGN_RIGHT, 2);
            layout.addView(rateValue, rateValueLP);

            TextView moneyValue = new TextView(getContext());
            moneyValue.setText("900");
            RelativeLayout.LayoutParams moneyValueLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
            moneyValueLP.addRule(RelativeLayout.ALIGN_RIGHT, 3);
            moneyValueLP.topMargin = totalMargin;
            // Pulls the amount 3dp in from the right edge of the 佣金 title.
            moneyValueLP.rightMargin = marginRightDefault;
            layout.addView(moneyValue, moneyValueLP);

            // Each row's offset is the previous offset plus 30dp plus dp2px of
            // rateKey.getHeight(). The text has not been laid out when this runs, so getHeight()
            // returns 0 and the spacing comes from rowDefMargin. For example, with 30dp as 90px
            // and a start of 138, the rows sit at 138, 228, 318 and 408.
            totalMargin = (int) (DensityUtils.dp2px(rateKey.getHeight()) + totalMargin + rowDefMargin);
        }
        return layout;
    }

    /**
     * Puts the date range text at the left, vertically centered with the 20dp margin, and a
     * horizontal group of 总计佣金, ￥ and the amount at the right. The LayoutParams set here are
     * replaced by the caller's, which give the row its fixed 40dp height.
     */
    private View buildSummaryRow() {
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        layout.setId(33);
        TextView timeTv = new TextView(getContext());
        timeTv.setText("2015.09.14至2015.09.21");
        timeTv.setId(21);
        RelativeLayout.LayoutParams timeLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        timeLP.leftMargin = margin;
        timeLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        layout.addView(timeTv, timeLP);

        LinearLayout totalLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams totalLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        totalLP.rightMargin = margin;
        totalLP.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        totalLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // Horizontal orientation keeps the label, the currency sign and the amount on one line, in
        // that order.
        totalLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalTv = new TextView(getContext());
        totalTv.setId(22);
        totalTv.setText("总计佣金");
        totalLayout.addView(totalTv, new LinearLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        TextView monyTv = new TextView(getContext());
        monyTv.setText("￥");

        totalLayout.addView(monyTv, new LinearLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        TextView valueTv = new TextView(getContext());
        valueTv.setId(23);
        valueTv.setText("2.700.00");
        totalLayout.addView(valueTv, new LinearLayout.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));


        layout.addView(totalLayout, totalLP);

        // With no placement rule, the 2px divider sits at the top of the summary row across its
        // full width.
        View divider = new View(getContext());
        RelativeLayout.LayoutParams dividerLP = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 2);
        divider.setBackgroundColor(Color.RED);
        layout.addView(divider, dividerLP);
        return layout;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindItem(MyAccountBillListItem item, ViewGroup parent) {

    }
}
