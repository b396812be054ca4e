/*
 * Shows a full-screen dialog with a group-buy item's QR code, title, struck-through original
 * price, discounted price and a new-user reward tip. The constructor inflates the layout and
 * caches the views in initViews, so updateUi can be called at any time afterwards to fill them
 * from a GroupItemDetail. buildRewardText turns the reward amount into styled text, with the price
 * in red and enlarged. The close button is the only registered click source, and tapping it
 * dismisses the dialog.
 */
package com.baidu.band.recommend.voucher.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.util.MoneyFormatter;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.recommend.voucher.model.GroupItemDetail;

/**
 * 团购商品二维码展示对话框
 * 
 */
public class GroupItemQRDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so that updateUi and buildRewardText can read strings and colors from resources.
     */
    private Context context;

    /** 关闭按钮 */
    private ImageView closeButton;

    /** 二维码图片 */
    private ImageView qrCodeView;

    /** 优惠券名称 */
    private TextView voucherName;

    /** 原价 */
    private TextView originalPriceView;

    /** 优惠价 */
    private TextView priceView;

    /** 新用户奖励提示 */
    private TextView rewardTipView;

    public GroupItemQRDialog(Context context) {
        super(context, R.style.BeautyDialog);
        this.context = context;
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        // 填充布局
        setContentView(R.layout.view_voucher_qr_success_layout);
        // 初始化界面
        initViews();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        rewardTipView = (TextView) findViewById(R.id.voucher_new_user_tip);
        qrCodeView = (ImageView) findViewById(R.id.voucher_qrcode);
        voucherName = (TextView) findViewById(R.id.voucher_name);
        originalPriceView = (TextView) findViewById(R.id.voucher_original_price);
        // Strike-through is added to the paint's existing flags, which are kept.
        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 原价显示中划线
        priceView = (TextView) findViewById(R.id.voucher_price);
        closeButton = (ImageView) findViewById(R.id.qr_success_close);
        // 为关闭按钮设置点击监听
        closeButton.setOnClickListener(this);
    }

    /**
     * 显示返回的二维码信息
     * 
     * @param groupItemDetail
     */
    public void updateUi(GroupItemDetail groupItemDetail) {
        // 奖励单位=0，单独处理
        if (groupItemDetail.getRewardNum() == 0) {
            // A reward of zero skips formatting and shows a fixed resource string instead.
            rewardTipView.setText(context.getResources().getString(R.string.recommend_no_voucher));
        } else {
            // 替换字符串，红色字体显示变量
            try {
                // The reward is run through MoneyFormatter.formatMoney and then parsed back to a
                // double. If either step throws, the exception is only printed and the tip keeps
                // whatever text it had before.
                rewardTipView.setText(buildRewardText(Double.parseDouble(MoneyFormatter
                        .formatMoney(Long.valueOf(groupItemDetail.getRewardNum())))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The QR image encodes the item's URL with a logo drawable on top.
        qrCodeView.setImageBitmap(QrCodeUtil.createQrCodeWithLogo(getContext(), groupItemDetail.getGroupItemUrl(),
                R.drawable.ic_nuomi_qr_logo));
        // 团购券名称
        voucherName.setText(groupItemDetail.getTitle());
        // 原价
        originalPriceView.setText("" + groupItemDetail.getOriginalPrice());

        // The discounted price is shown with a yen sign prefix and no further formatting.
        priceView.setText("￥" + groupItemDetail.getPriceValue());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qr_success_close:
                // 消失弹出框
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * 拼接字符串，格式化字符串
     * 
     * @param reward
     * @return
     */
    private SpannableStringBuilder buildRewardText(double reward) {
        // Java's double-to-string conversion is used here, so a reward of 5.0 becomes "￥5.0" and
        // 12.5 becomes "￥12.5".
        String formatPrice = "￥" + reward;

        int textColor = context.getResources().getColor(R.color.text_black);
        int protectBgColor = context.getResources().getColor(R.color.red);

        String fullString = String.format(context.getResources().getString(R.string.recommend_voucher_new_user),
                formatPrice);
        SpannableStringBuilder sp = new SpannableStringBuilder(fullString);

        // This finds where the template placed the price. Styling is applied only when the index
        // is positive, so a price at the very start or not found leaves the text plain.
        int startIndex = fullString.indexOf(formatPrice);

        if (startIndex > 0) {
            // 格式化字符
            sp.setSpan(new ForegroundColorSpan(textColor), 0, startIndex - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(protectBgColor), startIndex, startIndex + formatPrice.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new RelativeSizeSpan(1.5f), startIndex, startIndex + formatPrice.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(textColor), startIndex + formatPrice.length() + 1, fullString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return sp;
    }
}
