/*
 * Generic list adapter over an ArrayList that rejects items already present (compared by equals)
 * and can hold one placeholder entry while the list is empty. Each mutation removes or restores
 * the placeholder and then calls BaseAdapter's notifyDataSetChanged directly while notifyEnabled
 * is set. Subclasses supply getView, which getDropDownView reuses.
 */
package com.baidu.band.common.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseListAdapter2<T> extends BaseAdapter implements Iterable<T> {

    private static long notifyDelayMillis = 200L;

    private List<T> items;

    /**
     * Alternate backing list: when non-null, add, addAll, clear and remove change it under lock
     * instead of items.
     */
    private ArrayList<T> syncItems;

    private Context context;

    /**
     * Stays null in this class, so the placeholder row is a null entry; subclasses turn it on
     * through showPlaceholder.
     */
    private T placeholderItem = null;

    protected boolean showPlaceholder = false;

    /**
     * Scratch set reused by mergeInto; its insertion order becomes the merged list's order.
     */
    private LinkedHashSet<T> dedupeSet = new LinkedHashSet<T>();

    private final Object lock = new Object();

    private boolean notifyEnabled = true;

    /**
     * Message code 300 reruns notifyDataSetChanged on the looper of the thread that built the
     * adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 300:
                    notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    public BaseListAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<T>();
    }

    /**
     * Adds the placeholder only when the list is empty and showPlaceholder is true, so getCount
     * becomes 1 instead of 0.
     */
    private void showPlaceholderIfEmpty() {
        if ((this.items.size() < 1) && (this.showPlaceholder)) {
            this.items.add(this.placeholderItem);
        }
    }

    /**
     * List.remove drops only the first entry equal to the placeholder, and the size check skips
     * the call on an empty list.
     */
    private void removePlaceholder() {
        if (this.items.size() >= 1) {
            this.items.remove(this.placeholderItem);
        }
    }

    @Override
    public abstract View getView(int position, View converView, ViewGroup parent);

    /**
     * The placeholder goes first so a real item never sits beside it. An item that is already
     * present is ignored and sends no notification.
     */
    public void add(T object) {
        removePlaceholder();
        if (this.syncItems != null) {
            synchronized (this.lock) {
                if (!this.syncItems.contains(object)) {
                    this.syncItems.add(object);
                    if (this.notifyEnabled) {
                        super.notifyDataSetChanged();
                    }
                }
            }
        } else {
            if (!this.items.contains(object)) {
                this.items.add(object);
                if (this.notifyEnabled) {
                    super.notifyDataSetChanged();
                }
            }
        }
    }

    public void addAll(Collection<? extends T> collection) {
        removePlaceholder();
        if (this.syncItems != null) {
            synchronized (this.lock) {
                mergeInto(this.syncItems, collection);
                if (this.notifyEnabled) {
                    super.notifyDataSetChanged();
                }
            }
        } else {
            mergeInto(this.items, collection);
            if (this.notifyEnabled) {
                super.notifyDataSetChanged();
            }
        }
    }

    public void clear() {
        if (this.syncItems != null) {
            synchronized (this.lock) {
                this.syncItems.clear();
                showPlaceholderIfEmpty();
                if (this.notifyEnabled) {
                    super.notifyDataSetChanged();
                }
            }
        } else {
            this.items.clear();
            // The placeholder is added before the notification is sent.
            showPlaceholderIfEmpty();
            if (this.notifyEnabled) {
                super.notifyDataSetChanged();
            }
        }
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when items are inserted or removed above it.
        return position;
    }

    @Override
    public Iterator<T> iterator() {
        return this.items.iterator();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.notifyEnabled = true;
    }

    /**
     * Removes the first equal entry. If that empties the list, the placeholder returns before the
     * notification.
     */
    public void remove(T object) {
        if (this.syncItems != null) {
            synchronized (this.lock) {
                this.syncItems.remove(object);
                showPlaceholderIfEmpty();
                if (this.notifyEnabled) {
                    super.notifyDataSetChanged();
                }
            }
        } else {
            this.items.remove(object);
            showPlaceholderIfEmpty();
            if (this.notifyEnabled) {
                super.notifyDataSetChanged();
            }
        }
    }

    // Merges collection into items, keeping order and dropping duplicates
    private void mergeInto(List<T> items, Collection<? extends T> collection) {
        // With items [a, b] and collection [b, c, c], the set keeps first occurrences and the list
        // becomes [a, b, c].
        this.dedupeSet.clear();
        this.dedupeSet.addAll(items);
        this.dedupeSet.addAll(collection);
        items.clear();
        items.addAll(this.dedupeSet);
    }

}
