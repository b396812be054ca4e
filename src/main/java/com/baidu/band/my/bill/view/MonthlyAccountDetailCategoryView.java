/*
 * Tabbed panel for one month's commission breakdown, with three pages in a pager tied to a
 * TabPageIndicator. The constructor inflates the pages once and hands them to the pager.
 * updateView then clears the indicator, rebuilds the three tab headers and fills the pages from a
 * MonthlyAccountDetail. The date passed with the data picks the layout: compare_date against a
 * fixed cutoff decides whether the second and third tabs show member and payment totals without
 * tables, or promotion and new-customer awards with rule tables built by buildTable and drawn by
 * fillForm.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.util.MoneyFormatter;
import com.baidu.band.common.view.FormView;
import com.baidu.band.common.view.HeightFixedCustomViewPager;
import com.baidu.band.common.view.indicator.TabPageIndicator;
import com.baidu.band.common.view.indicator.TabView;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.my.bill.model.MonthlyAccountDetail;
import com.baidu.band.my.bill.model.MonthlyAccountDetail.RuleEntry;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MonthlyAccountDetailCategoryView extends LinearLayout {
    private TabPageIndicator tabIndicator;
    private HeightFixedCustomViewPager viewPager;

    private TextView baseCountView;
    private TextView promoteCountView;
    private FormView promoteAwardView;
    private FormView customerAwardView;

    public MonthlyAccountDetailCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(AppContext.getColor(R.color.transparent));
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_monthly_account_detail_category, this, true);

        // The order in which pages are added fixes pager positions 0, 1 and 2, which updateView
        // passes to addTab so the headers line up with these pages.
        List<View> listViews = new ArrayList<View>();
        tabIndicator = (TabPageIndicator) findViewById(R.id.monthly_account_detail_indicator);
        viewPager = (HeightFixedCustomViewPager) findViewById(R.id.monthly_account_detail_viewpager);
        View categoryView = inflater.inflate(R.layout.view_monthly_account_detail_category_tab_basis_commission,
                null);
        baseCountView = (TextView) categoryView.findViewById(R.id.monthly_account_detail_base_new_cust_count_tv);
        listViews.add(categoryView);
        View memeberView = inflater.inflate(R.layout.view_monthly_account_detail_category_tab_promote_award, null);
        promoteCountView = (TextView) memeberView
                .findViewById(R.id.monthly_account_detail_promote_new_cust_count_tv);
        promoteAwardView = (FormView) memeberView.findViewById(R.id.monthly_account_detail_promote_award_fv);
        listViews.add(memeberView);
        View customerView = inflater.inflate(R.layout.view_monthly_account_detail_category_tab_customer_award, null);
        customerAwardView = ((FormView) customerView.findViewById(R.id.monthly_account_detail_customer_award_fv));
        listViews.add(customerView);

        viewPager.setScanScroll(false);
        viewPager.setAdapter(new TabPagerAdapter(listViews));
        tabIndicator.setViewPager(viewPager);
    }

    /**
     * updateView adds headers in order 0, 1 and 2 after clearing the indicator, matching the page
     * order built in the constructor.
     */
    private void addTab(TabData tabData, int index) {
        AccountTabView tabView = new AccountTabView(getContext());
        tabView.bind(tabData);
        tabView.setIndex(index);
        tabIndicator.addTab(tabView);
    }

    /**
     * Does nothing when monthlyAccountDetail is null. date is normalized by formateDate before
     * comparison. mBaseRuleList must hold at least one entry, because its first amount is read.
     */
    public void updateView(MonthlyAccountDetail monthlyAccountDetail, String date) {
        if (monthlyAccountDetail != null) {
            tabIndicator.clear();
            // memberBefore is true when the cutoff is on or before the normalized date. It is
            // false when the date is earlier than the cutoff or when either string fails to parse.
            boolean memberBefore = compare_date("2015-10-19", formateDate(date), "yyyy-MM-dd");

            TabData baseData = new TabData();
            baseData.title = AppContext.getString(R.string.monthly_account_detail_base);

            baseData.value = MoneyFormatter.formatYuan(monthlyAccountDetail.basis_commission);
            addTab(baseData, 0);

            // dateTitle is prefixed to both the base count line and the promotion count line.
            String dateTitle = "";
            if (!TextUtils.isEmpty(date) && date.split("-").length == 2) {
                dateTitle = AppContext.getString(R.string.monthly_account_detail_tips_date);

            } else {
                dateTitle = AppContext.getString(R.string.monthly_account_detail_tips_date);
            }

            // Only the first base rule's amount fills the format placeholder.
            baseCountView.setText(dateTitle
                    + String.format(AppContext.getString(R.string.monthly_account_detail_base_new_cust_count),
                            monthlyAccountDetail.mBaseRuleList.get(0).amount));

            TabData memeberAwardData = new TabData();
            // On or after the cutoff, the second tab shows the member award total, with neither
            // the promotion table nor the count.
            if (memberBefore) {
                memeberAwardData.title = AppContext.getString(R.string.monthly_account_detail_memeber);
                // If formatting throws, the exception is only printed and value stays null, so
                // AccountTabView.bind leaves the amount blank.
                try {
                    memeberAwardData.value = MoneyFormatter.formatYuan(monthlyAccountDetail.member_award);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                promoteAwardView.setVisibility(View.GONE);
                promoteCountView.setVisibility(View.GONE);
            } else {
                memeberAwardData.title = AppContext.getString(R.string.monthly_account_detail_extend_award);
                try {
                    // An empty promote_award is replaced by "0" on the passed-in model itself, so
                    // the caller's object changes.
                    if (TextUtils.isEmpty(monthlyAccountDetail.promote_award)) {
                        monthlyAccountDetail.promote_award = "0";
                    }
                    memeberAwardData.value = MoneyFormatter.formatYuan(monthlyAccountDetail.promote_award);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With no rules, the form is not filled and is hidden, so no earlier table stays
                // visible.
                if (monthlyAccountDetail.mPromoteRuleList != null && monthlyAccountDetail.mPromoteRuleList.size() > 0) {
                    promoteAwardView.setVisibility(View.VISIBLE);
                    List<String> titles = new ArrayList<String>();
                    titles.add(AppContext.getString(R.string.monthly_account_detail_extend_text1));
                    titles.add(AppContext.getString(R.string.monthly_account_detail_extend_text2));
                    // Two title columns, with amounts rounded to whole yuan (scale 0).
                    String[][] table = buildTable(titles, monthlyAccountDetail.mPromoteRuleList, 0);
                    fillForm(promoteAwardView, table);
                } else {
                    promoteAwardView.setVisibility(View.GONE);
                }
                String promoteTotalStr;
                // prompte_total falls back to "0", so the format string gets a value on both
                // paths.
                if (!TextUtils.isEmpty(monthlyAccountDetail.prompte_total)) {
                    promoteTotalStr = monthlyAccountDetail.prompte_total;
                } else {
                    promoteTotalStr = "0";
                }
                promoteCountView.setText(dateTitle
                        + String.format(AppContext.getString(R.string.monthly_account_detail_tips_promote),
                                promoteTotalStr));
                promoteCountView.setVisibility(View.VISIBLE);
            }
            addTab(memeberAwardData, 1);

            TabData customerAwardData = new TabData();
            // On or after the cutoff, the third tab shows the shop commission, and an empty value
            // is shown as an unformatted "0".
            if (memberBefore) {
                customerAwardData.title = AppContext.getString(R.string.monthly_account_detail_pay);
                String shopCommission = monthlyAccountDetail.shop_commission;
                if (TextUtils.isEmpty(shopCommission)) {
                    customerAwardData.value = "0";
                } else {
                    customerAwardData.value = MoneyFormatter.formatYuan(shopCommission);
                }
                customerAwardView.setVisibility(View.GONE);
            } else {
                // Before the cutoff, the third tab shows the new-customer award. Its table has
                // four titles and shows amounts to one decimal place (scale 1).
                customerAwardData.title = AppContext.getString(R.string.monthly_account_detail_new_cust_award);
                customerAwardData.value = MoneyFormatter.formatYuan(monthlyAccountDetail.customer_award);
                if (monthlyAccountDetail.mCustomerRuleList != null && monthlyAccountDetail.mCustomerRuleList.size() > 0) {
                    List<String> titles = new ArrayList<String>();
                    titles.add(AppContext.getString(R.string.monthly_account_detail_new_cust_award_text1));
                    titles.add(AppContext.getString(R.string.monthly_account_detail_new_cust_award_text2));
                    titles.add(AppContext.getString(R.string.monthly_account_detail_new_cust_award_text3));
                    titles.add(AppContext.getString(R.string.monthly_account_detail_new_cust_award_text4));
                    String[][] table = buildTable(titles, monthlyAccountDetail.mCustomerRuleList, 1);
                    fillForm(customerAwardView, table);
                    customerAwardView.setVisibility(View.VISIBLE);
                }
            }
            addTab(customerAwardData, 2);

            // Selects the first tab, so each update starts on base commission.
            tabIndicator.setCurrentItem(0);
        }
    }

    /**
     * Returns true when DATE1 is on or before DATE2 under format, comparing epoch milliseconds.
     * Equal dates give true because the test is <=. A parse error is printed and yields false.
     */
    public boolean compare_date(String DATE1, String DATE2, String format) {
        DateFormat df = new SimpleDateFormat(format);
        boolean flag = false;
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() <= dt2.getTime()) {
                flag = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return flag;
    }

    /**
     * Strips a trailing "账单" label and completes a year-month date with the first day of the month.
     */
    public String formateDate(String date) {
        if (date.contains("账单")) {
            date = date.substring(0, date.length() - 3);
        }
        // A "yyyy-MM" string splits into two parts and gains "-01". A full "yyyy-MM-dd" string
        // splits into three parts and is returned unchanged.
        String[] d = date.split("-");
        if (d.length == 2) {
            date = date + "-01";
        }
        return date;
    }

    /**
     * First row holds the titles, then one row per rule; columns 1 and 3 are amounts in fen shown in yuan.
     */
    private String[][] buildTable(List<String> titles, List<RuleEntry> list, int scale) {
        // j counts one title row plus one row per rule, and k is the first rule's countFilled. So
        // list must not be empty, and titles must hold at least k entries.
        int j = list.size() + 1;
        int k = list.get(0).countFilled();
        // Array.newInstance with dimensions {j, k} yields a j-by-k String array, the same as new
        // String[j][k].
        String[][] table = (String[][]) Array.newInstance(String.class, new int[] {
                j, k
        });
        for (int i = 0; i < k; i++) {
            table[0][i] = titles.get(i);
        }
        for (int i = 1; i < j; i++) {
            for (int ii = 0; ii < k; ii++) {
                // The non-short-circuit | acts like || here. For example, a cell value of "12340"
                // gives 123.4, shown as "￥123" with scale 0 or "￥123.4" with scale 1. Cells in
                // these columns must parse as numbers, or Double.valueOf throws.
                if ((ii == 3) | (ii == 1)) {
                    double d = Double.valueOf(list.get(i - 1).getValueAt(ii));
                    table[i][ii] = "￥" + String.format("%." + scale + "f", d / 100);
                } else {
                    table[i][ii] = list.get(i - 1).getValueAt(ii);
                }
            }
        }
        return table;
    }

    /**
     * Grid size comes from the table itself, the rows from its length and the columns from the
     * title row, which buildTable fills. Line, height, color and text settings are fixed.
     */
    private void fillForm(FormView form, String[][] data) {
        form.setRowNum(data.length);
        form.setColNum(data[0].length);
        form.setLineSize(2);
        form.setItemHeight(70);
        form.setLineColor(Color.GRAY);
        form.setTextSize(14);
        form.setTextColor(Color.BLACK);
        form.setRectData(data);
    }

    /**
     * Header content for one tab: a title and an already formatted amount, either of which may be
     * null.
     */
    private static class TabData {
        String title;
        String value;
    }

    /**
     * Serves the fixed page views built in the constructor. Each position maps to the same View
     * every time, and that View is also its own page key.
     */
    private static class TabPagerAdapter extends PagerAdapter {
        private List<View> views;

        public TabPagerAdapter(List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the page lets the same View be added again when the pager returns to that
            // position.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position), 0);
            // The view itself is returned as the key, which isViewFromObject matches by identity.
            return views.get(position);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Tab header with a title, an amount and an underline. The selected tab gets red text and a
     * visible underline, and the others get black text with the underline hidden.
     */
    private static class AccountTabView extends TabView {
        TextView titleView;
        TextView subTitleView;
        View tabLine;

        public AccountTabView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setWeightSum(1.0F);

            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.view_monthly_account_detail_category_title_item, this, true);

            titleView = (TextView) findViewById(R.id.title);
            subTitleView = (TextView) findViewById(R.id.sub_title);
            tabLine = findViewById(R.id.tab_line);
        }

        /**
         * A null field leaves its text view as inflated. The amount gets a "￥" prefix, so value
         * must already be formatted without one.
         */
        public void bind(TabData data) {
            if (data.title != null) {
                titleView.setText(data.title);
            }
            if (data.value != null) {
                subTitleView.setText("￥" + data.value);
            }
        }

        @Override
        public void select(boolean selected) {
            if (selected) {
                titleView.setTextColor(AppContext.getColor(R.color.red));
                subTitleView.setTextColor(AppContext.getColor(R.color.red));
                tabLine.setVisibility(View.VISIBLE);
            } else {
                titleView.setTextColor(AppContext.getColor(R.color.black));
                subTitleView.setTextColor(AppContext.getColor(R.color.black));
                tabLine.setVisibility(View.INVISIBLE);
            }
        }
    }
}
