/*
 * Renders ExpandProduct items as single text rows showing each product name, and highlights the
 * row at one selected index. getView reuses recycled rows through a ViewHolder kept in the view
 * tag, and the selected index stays at the first row until setSelectedPosition changes it.
 */
package com.baidu.band.my.project.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.my.project.model.ProjectExpandProductList.ExpandProduct;

import java.util.List;

public class ExpandProductAdapter extends ArrayAdapter<ExpandProduct> {

    private LayoutInflater inflater;
    /**
     * Index of the highlighted row; 0 highlights the first row before any selection, and a
     * negative or out-of-range value highlights none.
     */
    private int selectedPosition = 0;

    public ExpandProductAdapter(Context context, int resourceId,
                                List<ExpandProduct> objects){
        super(context, resourceId, objects);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only stores the index; rows show the new highlight once getView runs for them again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is given, and its holder is cached in the
        // tag so reused rows skip findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.textview_item, null);
            holder = new ViewHolder();
            holder.nameText = (TextView)view.findViewById(R.id.text_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }
        ExpandProduct item = getItem(position);
        holder.nameText.setText(item.getProduct_name());
        // Both branches set a background because a recycled row may still carry the highlight from
        // an earlier position.
        if(position == selectedPosition){
            view.setBackgroundResource(R.color.list_item_select_color);
        }else{
            view.setBackgroundResource(R.color.white);
        }
        return view;
    }

    private class ViewHolder{
        TextView nameText;

    }
}
