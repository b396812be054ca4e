/*
 * Shows one achievement record as a list row. Each constructor inflates the same layout into this
 * LinearLayout and looks up the child views once; bindItem then fills them from an
 * AchievementList.Achievement every time the row is bound. Most fields are written as label/value
 * pairs through an AchievementTextFormatter created on the first bind and reused afterwards, while
 * promote time, purchase time, consume money and commission use dedicated formatter methods. A
 * marker image is visible only for records whose user_type_integer is "1".
 */
package com.baidu.band.my.project.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.my.achievement.AchievementTextFormatter;
import com.baidu.band.my.achievement.model.AchievementList;

public class ProjectAchievementItemView extends LinearLayout implements
		ItemBinder<AchievementList.Achievement> {

    private ImageView newImage;
    private TextView customer;
    private TextView telephone;
    private TextView purchaseType;
    private TextView promoteTime;
    private TextView purchaseTime;
    private TextView consumeTime;
    private TextView consumeMoney;
    private TextView userType;
    private TextView productType;
    private TextView commission;
    private AchievementTextFormatter formatter;
    private boolean showAll;

    public ProjectAchievementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.achievement_project_list_view_item, this);
        initViews();
    }

    /**
     * Used when creating rows in code, and the only constructor that sets showAll; the XML
     * constructors leave it false.
     */
    public ProjectAchievementItemView(Context context, boolean showAll) {
        super(context);
        inflate(context, R.layout.achievement_project_list_view_item, this);
        this.showAll = showAll;
        initViews();
    }

    @SuppressLint("NewApi")
    public ProjectAchievementItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
        inflate(context, R.layout.achievement_project_list_view_item, this);
        initViews();
	}

	/**
	 * Must run after the layout is inflated into this view, as every constructor does first;
	 * before that, each lookup would return null.
	 */
	private void initViews() {
		newImage = (ImageView) findViewById(R.id.item_project_new);
		customer = (TextView) findViewById(R.id.customer);
		telephone = (TextView) findViewById(R.id.telephone);
		purchaseType = (TextView) findViewById(R.id.gpurchase_type);
		promoteTime = (TextView) findViewById(R.id.promote_time);
		purchaseTime = (TextView) findViewById(R.id.pchurse_time);
		consumeTime = (TextView) findViewById(R.id.consume_time);
		consumeMoney = (TextView) findViewById(R.id.consume_money);
        userType = (TextView)findViewById(R.id.item_user_type);
        productType = (TextView)findViewById(R.id.item_product_type);
        commission = (TextView)findViewById(R.id.commission);
	}

	@Override
	public void bindItem(AchievementList.Achievement achievement,
			ViewGroup parent) {
		String itemData_customer = achievement.getCustomer();
		String itemData_telephone = achievement.getMobile();
		String itemData_purchaseType = achievement.getPurchaseRecord();
		String itemData_purchaseTime = achievement.getPurchaseTime();
		String itemData_consume_time = achievement.getConsumeRecord();
		String itemData_consume_money = achievement.getConsumeMoney();
        String itemData_user_type = achievement.getUser_type();
        String itemData_new = achievement.getUser_type_integer();
        String itemProduct_type = achievement.getProduct_type();
        String itemPromote_time = achievement.getPromoteTime();
        String itemCommission = achievement.getCommissionStr();

		// Created on first bind and kept, so a recycled row reuses one formatter for all later
		// binds.
		if (formatter == null) {
			formatter = new AchievementTextFormatter(getContext());
		}
		Resources res = this.getContext().getResources();
		customer.setText(formatter.formatPair(
				res.getString(R.string.achieve_customer), itemData_customer));
		telephone.setText(formatter.formatPair(
				res.getString(R.string.achieve_telephone), itemData_telephone));
		purchaseType.setText(formatter.formatPair(
				res.getString(R.string.achieve_gpurchase), itemData_purchaseType));
        // Promote time gets a label, while purchase time is passed to formatGpurchaseTime without
        // one.
        promoteTime.setText(formatter.formatPromoteTime(
                res.getString(R.string.achieve_promote_time), itemPromote_time));
		purchaseTime.setText(formatter
				.formatGpurchaseTime(itemData_purchaseTime));
		consumeTime.setText(formatter.formatPair(
				res.getString(R.string.achieve_consume_time),
				itemData_consume_time));
		// A plain decimal integer, e.g. "150", is converted to int and formatted as a price;
		// any other value is shown as given.
		String consumeMoneyLabel = res.getString(R.string.achieve_consume_money);
		// Integer.valueOf throws NumberFormatException for null, for "12.5" and for values beyond
		// int range such as "99999999999", so all of these take the pair display below.
		try {
			consumeMoney
					.setText(formatter.formatPrice(
							consumeMoneyLabel,
							Integer.valueOf(itemData_consume_money).intValue()));
		} catch (NumberFormatException e) {
			consumeMoney.setText(formatter.formatPair(
					consumeMoneyLabel, itemData_consume_money));
		}
        userType.setText(formatter.formatPair(
                res.getString(R.string.achieve_user_type), itemData_user_type));
        productType.setText(formatter.formatPair(
                res.getString(R.string.achieve_product_type), itemProduct_type));
        // Commission is passed to formatPriceLabel as the raw string, unlike consume money, which
        // is first converted to int.
        commission.setText(formatter.formatPriceLabel(
                res.getString(R.string.achieve_commission), itemCommission));
        // TextUtils.equals accepts null, so a missing value hides the marker; INVISIBLE keeps the
        // image's space, so row layout does not shift between marked and unmarked records.
        if (TextUtils.equals(itemData_new, "1")) {
            newImage.setVisibility(View.VISIBLE);
        } else {
            newImage.setVisibility(View.INVISIBLE);
        }
	}

}
