/*
 * Shows one rule entry as up to four texts. The first and third are plain; the second and fourth
 * are formatted by MoneyFormatter with the text_size_level_2 dimension and the text_dark_gray
 * color. The constructors that take texts store them before calling initViews, which reads them,
 * so the fields have to be set first; the other constructors leave all four empty. Rows three and
 * four are hidden when their text is empty, so the two-text constructor gives a two-row item.
 */
package com.baidu.band.my.bill.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.util.MoneyFormatter;

/**
 * Class: 规则说明 Item
 */
public class RuleItemView extends LinearLayout {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private TextView text4View;

    private View rowThree;
    private View rowFour;

    /**
     * The empty-string defaults make initViews hide rows three and four and show blank texts when
     * no strings were passed.
     */
    private String text1 = "";
    private String text2 = "";
    private String text3 = "";
    private String text4 = "";

    public RuleItemView(Context context) {
        super(context);
        initViews();
    }

    public RuleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RuleItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public RuleItemView(Context context, String text1, String text2) {
        super(context);

        this.text1 = text1;
        this.text2 = text2;

        initViews();
    }

    public RuleItemView(Context context, String text1, String text2, String text3, String text4) {
        super(context);

        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;

        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_rule_item, this);

        text1View = (TextView) findViewById(R.id.rule_text1);
        text2View = (TextView) findViewById(R.id.rule_text2);
        text3View = (TextView) findViewById(R.id.rule_text3);
        text4View = (TextView) findViewById(R.id.rule_text4);

        rowThree = findViewById(R.id.rule_text_rl3);
        rowFour = findViewById(R.id.rule_text_rl4);

        text1View.setText(text1);

        text2View.setText(
                MoneyFormatter.yuanSpanWithSizeAndColor(
                        getContext(),
                        text2,
                        getResources().getDimensionPixelSize(R.dimen.text_size_level_2),
                        R.color.text_dark_gray
                )
        );

        // TextUtils.isEmpty also treats null as empty, so a null third text hides its row just
        // like an empty one.
        if (TextUtils.isEmpty(text3)) {
            rowThree.setVisibility(View.GONE);
        } else {
            text3View.setText(text3);
        }

        if (TextUtils.isEmpty(text4)) {
            rowFour.setVisibility(View.GONE);
        } else {
            text4View.setText(
                    MoneyFormatter.yuanSpanWithSizeAndColor(
                            getContext(),
                            text4,
                            getResources().getDimensionPixelSize(R.dimen.text_size_level_2),
                            R.color.text_dark_gray
                    )
            );
        }
    }


    /**
     * Replaces only the first two texts, and sets the second as plain text without the
     * MoneyFormatter styling used in initViews. Rows three and four keep their current visibility.
     */
    public void setText(String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
        text1View.setText(text1);
        text2View.setText(text2);
    }
}
