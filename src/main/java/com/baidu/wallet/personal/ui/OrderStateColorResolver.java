/*
 * Maps an order's type and state codes to a text color read from the app resources, using the
 * Context given at construction. Only the listed type-and-state pairs get one of two highlight
 * colors. Every other pair, including unknown types, gets one shared fallback color.
 */
package com.baidu.wallet.personal.ui;

import android.content.Context;

import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet2.ResourceIds;

public class OrderStateColorResolver {

    private Context context;

    public OrderStateColorResolver(Context context) {
        this.context = context;
    }

    /**
     * Each inner switch either returns a color directly or breaks out, so control reaches the
     * fallback at the end. For example, type 3 with state 8 returns the text6 color, while type 3
     * with state 2 matches no case, breaks twice and gets the text3 color.
     */
    public int getStateColor(int ordertype, int orderstate) {
        LogUtil.d("getStateColor", "ordertype:" + ordertype + " getStateColor:" + orderstate);
        switch (ordertype) {
            case 1:
                switch (orderstate) {
                    case 1:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_trans_wait_pay);
                    default:
                        break;
                }
                break;
            case 3:
                switch (orderstate) {
                    case 1:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_trans_wait_pay);
                    case 8:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_font_text6Color);
                    case 9:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_trans_wait_pay);
                    default:
                        break;
                }
                break;
            case 4:
                switch (orderstate) {
                    case 3:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_font_text6Color);
                    default:
                        break;
                }
                break;
            // States 1 and 2 share one return through fall-through, and so do states 4 and 31.
            case 5:
                switch (orderstate) {
                    case 1:
                    case 2:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_trans_wait_pay);
                    case 4:
                    case 31:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_font_text6Color);
                    default:
                        break;
                }
                break;
            case 8:

                switch (orderstate) {
                    case 2:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_font_text6Color);
                    case 3:
                        return context.getResources().getColor(
                                ResourceIds.Color2.wallet_base_trans_wait_pay);
                    default:
                        break;
                }
                break;
            // Any type without its own case, such as 2 or 6, still gets the waiting color for
            // state 1, so type 1's case gives the same result as this default.
            default:
                if (orderstate == 1) {
                    return context.getResources().getColor(
                            ResourceIds.Color2.wallet_base_trans_wait_pay);
                }
                break;
        }
        // Reached by every type-and-state pair not returned above.
        return context.getResources().getColor(
                ResourceIds.Color2.wallet_base_font_text3Color);
    }

}
