/*
 * Shows a ListView inside a popup window and passes item clicks on to a listener that the caller
 * supplies. The constructor finds the list inside the given content view, picks the popup size,
 * and makes the popup focusable and dismissable by touching outside it. Callers then call
 * setAdapter and setItemClickListener before showing it with showAsDropDown. A click on an item
 * first closes the popup and then forwards the click with its original arguments.
 */
package com.baidu.band.common.view;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.band.R;

public class AchieveListPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

  private ListView listView;
  private AdapterView.OnItemClickListener itemClickListener;
  private int maxListHeight;
  private int listWidth;

  public AchieveListPopupWindow(View contentView, int width, int height) {
    super(contentView, width, height);
    initListView(contentView);
    maxListHeight = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.achieve_max_list_height);
    listWidth = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.achieve_list_width);
    // The width and height passed in only choose a branch and are never used as sizes. For
    // example, (300, 400) gives width listWidth and a wrap-content height, while (0, 400) makes
    // both dimensions wrap their content.
    if (width == 0 || height == 0) {
      setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    } else {
      setWidth(listWidth);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // Focusable and outside-touchable, together with a background drawable, let a touch outside
    // the popup dismiss it. The alpha of 0 in the color keeps that background invisible.
    setFocusable(true);
    setOutsideTouchable(true);
    setBackgroundDrawable(new ColorDrawable(0x00ffffff));
  }

  private void initListView(View contentView) {
    // The content view must contain a ListView with id list_view, otherwise the cast or the
    // listener call fails.
    listView = (ListView) contentView.findViewById(R.id.list_view);
    listView.setOnItemClickListener(this);
  }

  public void setAdapter(BaseAdapter adapter) {
    listView.setAdapter(adapter);
  }

  public ListAdapter getAdapter() {
    return listView.getAdapter();
  }

  /**
   * Valid only after setAdapter, because the adapter is cast back to BaseAdapter.
   */
  public void notifyDataSetChanged() {
    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
  }

  public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The popup is dismissed before the listener runs, so the listener sees it already closed. A
    // listener must have been set first.
    dismiss();
    itemClickListener.onItemClick(parent, view, position, id);

  }

  @Override
  public void showAsDropDown(View anchor) {
    super.showAsDropDown(anchor);
  }
}
