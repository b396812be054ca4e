// Stand-in for the wallet SDK's list adapter. The subclass names its view holder classes; the view
// type of a row is the index of its holder class. A row's view is the holder's @BindLayout layout,
// the holder is made by reflection, its @bind fields are mapped, and it binds the row's item.
package com.baidu.wallet.base.widget.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.base.widget.listview.internal.BindLayout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;

    private final List<T> mList = new ArrayList<T>();

    private List<Class<?>> mHolders;

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    public abstract void onBindViewHolder(List<Class<?>> holders);

    private List<Class<?>> holders() {
        if (mHolders == null) {
            mHolders = new ArrayList<Class<?>>();
            onBindViewHolder(mHolders);
        }
        return mHolders;
    }

    public List<T> getList() {
        return mList;
    }

    public void initList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /** The item at position, or null outside the list. */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, holders().size());
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<?> holderClass = holders().get(getItemViewType(position));
        BaseViewHolder holder = null;
        if (convertView != null && holderClass.isInstance(convertView.getTag())) {
            holder = (BaseViewHolder) convertView.getTag();
        } else {
            BindLayout layout = holderClass.getAnnotation(BindLayout.class);
            convertView = LayoutInflater.from(mContext).inflate(ResUtils.layout(mContext, layout.value()), parent, false);
            try {
                Constructor<?> constructor = holderClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                holder = (BaseViewHolder) constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + holderClass.getName(), e);
            }
            ViewMappingUtil.mapView(holder, convertView);
            convertView.setTag(holder);
        }
        holder.setView(getItem(position), position, mContext, this);
        return convertView;
    }

    public static abstract class BaseViewHolder {
        public abstract void setView(Object item, int position, Context context, BaseListAdapter adapter);
    }
}
