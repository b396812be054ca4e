/*
 * Adapter whose rows are views that implement ItemBinder. getView either reuses convertView or
 * asks the subclass for a new view, then binds the item into it. Null entries, such as the
 * placeholder, render as a fresh NullItemView.
 */
package com.baidu.band.common.view.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ViewBindingAdapter<T> extends BaseListAdapter2<T> {

    public ViewBindingAdapter(Context context) {
        super(context);
    }

    /**
     * Null lists are ignored. Below Honeycomb, items go in one at a time through add, which skips
     * duplicates and notifies once per item.
     */
    public void addAll(List<T> items) {
        if (items != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                super.addAll(items);
            } else {
                for (T item : items) {
                    super.add(item);
                }
            }

        }
    }

    @Override
    public void remove(T object) {
        super.remove(object);
    }

    private void showPlaceholderIfEmpty() {
        clear();
    }

    /**
     * Clears first, which may add the placeholder, then adds; adding removes the placeholder again
     * before merging.
     */
    public void replaceAll(List<T> items) {
        showPlaceholderIfEmpty();
        addAll(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItem(position) == null) {
            return removePlaceholder();
        }
        // When canReuseView is false, createItemView's result must also be a View, since it is
        // cast to one here and then to ItemBinder.
        if (!canReuseView(position, convertView, parent)) {
            convertView = (View) createItemView(position, convertView, parent);
        }
        ((ItemBinder) convertView).bindItem(getItem(position), parent);
        return convertView;
    }

    private View removePlaceholder() {
        return new NullItemView(getContext());
    }

    protected abstract boolean canReuseView(int position, View convertView, ViewGroup parent);

    protected abstract ItemBinder<T> createItemView(int position, View convertView,
                                                    ViewGroup parent);
}
