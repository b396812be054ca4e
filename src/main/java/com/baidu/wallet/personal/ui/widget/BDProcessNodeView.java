/*
 * Renders a horizontal row of progress steps, each with a label, a time and a state icon, and
 * draws connecting lines between consecutive step icons after the children are drawn. setNode
 * stores the step array and rebuilds the row of inflated item layouts. dispatchDraw then reads the
 * same array to pick each line's color. The two stay in step because the container gets one child
 * per array entry, in array order.
 */
package com.baidu.wallet.personal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.wallet.personal.datamodel.TransOrderListResponse;
import com.baidu.wallet2.ResourceIds;

public class BDProcessNodeView extends FrameLayout {

    /**
     * Row that holds one inflated item per entry of nodes; it is replaced on every rebuild.
     */
    LinearLayout nodeContainer;

    TransOrderListResponse.ProgressNode[] nodes;

    public BDProcessNodeView(Context context) {
        super(context);
    }

    public BDProcessNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Lines are drawn after super.dispatchDraw, so they appear over the children. The line between
     * steps i-1 and i takes its color from the state of step i: -1 gives the text3 color, 0 the
     * separator color and 1 the main color. Any other value draws no line.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Nothing is drawn until setNode has been given a non-empty step array.
        if (nodes == null || nodes.length == 0 || nodeContainer == null) {
            return;
        }
        View nodeNext, nodePrev;
        // Starting at 1 gives one line per adjacent pair, so a single step draws no line.
        for (int i = 1, size = nodes.length; i < size; i++) {
            switch (nodes[i].state) {
                case -1:
                    nodePrev = nodeContainer.getChildAt(i - 1).findViewById(
                            ResourceIds.Id.node_img);
                    nodeNext = nodeContainer.getChildAt(i).findViewById(
                            ResourceIds.Id.node_img);
                    drawGrayLine(nodePrev, nodeNext, canvas);
                    break;
                case 0:
                    nodePrev = nodeContainer.getChildAt(i - 1).findViewById(
                            ResourceIds.Id.node_img);
                    nodeNext = nodeContainer.getChildAt(i).findViewById(
                            ResourceIds.Id.node_img);
                    drawSeparatorLine(nodePrev, nodeNext, canvas);
                    break;
                case 1:
                    nodePrev = nodeContainer.getChildAt(i - 1).findViewById(
                            ResourceIds.Id.node_img);
                    nodeNext = nodeContainer.getChildAt(i).findViewById(
                            ResourceIds.Id.node_img);
                    drawMainLine(nodePrev, nodeNext, canvas);
                    break;
                default:
                    break;
            }

        }

    }

    private void buildNodes(TransOrderListResponse.ProgressNode[] nodes) {

        // The previous row is removed before a new one is built, so repeated calls do not stack
        // rows.
        removeView(nodeContainer);
        nodeContainer = new LinearLayout(getContext());
        nodeContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout item;
        TextView tip;
        LinearLayout.LayoutParams params = null;
        for (int i = 0, size = nodes.length; i < size; i++) {
            item = (LinearLayout) inflater.inflate(
                    ResourceIds.LayoutRes.wallet_personal_trans_step_node, null);
            tip = (TextView) item.findViewById(ResourceIds.Id.node_tip);
            tip.setText(nodes[i].node);

            TextView time = (TextView) item.findViewById(ResourceIds.Id.node_time);
            time.setText(nodes[i].time);
            // The first item's content is aligned left, the last item's right, and any middle
            // item's centered. A single step counts as the first and is aligned left.
            if (i == 0) {
                item.setGravity(Gravity.LEFT);
            } else if (i == size - 1) {
                item.setGravity(Gravity.RIGHT);
            } else {
                item.setGravity(Gravity.CENTER);
            }
            // Default label color. The -1 state overrides it below, and states other than -1, 0
            // and 1 leave the icon as the item layout sets it.
            tip.setTextColor(getResources().getColor(
                    ResourceIds.Color2.wallet_base_font_text1Color));
            switch (nodes[i].state) {
                case -1:
                    tip.setTextColor(getResources().getColor(
                            ResourceIds.Color2.wallet_base_font_text6Color));
                    ((ImageView) item.findViewById(ResourceIds.Id.node_img))
                            .setImageDrawable(getResources().getDrawable(
                                    ResourceIds.Drawable2.wallet_base_result_step_fail));
                    break;
                case 0:
                    ((ImageView) item.findViewById(ResourceIds.Id.node_img))
                            .setImageDrawable(getResources().getDrawable(
                                    ResourceIds.Drawable2.wallet_base_result_step_undo));
                    break;
                case 1:
                    ((ImageView) item.findViewById(ResourceIds.Id.node_img))
                            .setImageDrawable(getResources().getDrawable(
                                    ResourceIds.Drawable2.wallet_base_result_time_axis_check));
                    break;
                default:
                    break;
            }
            // End items wrap their content with no weight. Middle items start at zero width with
            // weight 2 and share the space left over. With exactly two steps, both ends also get
            // weight 2, so they wrap their content and then split the remaining width equally.
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0 && i != size - 1) {
                params.weight = 2;
            } else {
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            if (size == 2) {
                params.weight = 2;
            }
            nodeContainer.addView(item, params);

        }
        this.addView(nodeContainer, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

    }

    private void drawMainLine(View v1, View v2, Canvas canvas) {
        drawLine(v1, v2, canvas,
                getResources().getColor(ResourceIds.Color2.wallet_base_mainColor));
    }

    private void drawGrayLine(View v1, View v2, Canvas canvas) {
        drawLine(v1, v2, canvas,
                getResources().getColor(ResourceIds.Color2.wallet_base_font_text3Color));
    }
    
    private void drawSeparatorLine(View v1, View v2, Canvas canvas) {
        drawLine(v1, v2, canvas,
                getResources().getColor(ResourceIds.Color2.wallet_base_separate2Color));
    }

    /**
     * Horizontal coordinates are made relative to nodeContainer by subtracting its screen
     * position. The line runs from the right edge of the first icon to the left edge of the
     * second. For example, with the container at screen x 20, a first icon at 50 that is 30 wide
     * and a second icon at 150, the line goes from x 60 to x 130. Each y is the icon's vertical
     * center, measured from its top within its own item.
     */
    private void drawLine(View v1, View v2, Canvas canvas, int color) {
        int[] location = new int[2];
        int[] prevlocation = new int[2];
        int[] nextlocation = new int[2];
        nodeContainer.getLocationOnScreen(location);
        v1.getLocationOnScreen(prevlocation);
        v2.getLocationOnScreen(nextlocation);
        int v1width = v1.getWidth();

        int x1 = prevlocation[0] + v1width - location[0];
        int y1 = v1.getTop() + v1.getHeight() / 2;

        int x2 = nextlocation[0] - location[0];
        int y2 = v2.getTop() + v2.getHeight() / 2;

        Paint p = new Paint();
        p.setStrokeWidth(3);

        p.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, p);

    }
    
    
    
    /**
     * A null progress, or a node array that is missing or empty, is ignored, and the current row
     * stays. Otherwise the row is rebuilt and a redraw is requested, so the connecting lines
     * follow the new states.
     */
    public void setNode(TransOrderListResponse.ProgressBean pb){
        if(pb == null || pb.nodes == null || pb.nodes.length <= 0){
            return;
        }
        nodes = pb.nodes;
        buildNodes(nodes);
        invalidate();
    }


}
