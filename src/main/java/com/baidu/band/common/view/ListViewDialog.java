/*
 * A dialog holding a ListView from a fixed layout. Every constructor runs initView, which dims
 * what lies behind the window, sets the content and hooks item clicks to this class. A click on an
 * item dismisses the dialog and then passes the same arguments to the listener set with
 * setItemClickListener.
 */
package com.baidu.band.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.band.R;

public class ListViewDialog extends Dialog implements AdapterView.OnItemClickListener {
  private ListView listView;
  private AdapterView.OnItemClickListener itemClickListener;

  public ListViewDialog(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    initView();
  }

  public ListViewDialog(Context context, int theme) {
    super(context, theme);
    initView();
  }

  public ListViewDialog(Context context) {
    // Without a theme, the dialog falls back to SmartDialogStyle.
    this(context, R.style.SmartDialogStyle);
  }

  private void initView() {
    WindowManager.LayoutParams param = this.getWindow().getAttributes();
    //dark background
    param.dimAmount = 0.5f;
    this.getWindow().setAttributes(param);
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // setContentView must run before findViewById. The layout must contain a ListView with id
    // list_view.
    setContentView(R.layout.common_list_view_1);
    listView = (ListView) findViewById(R.id.list_view);
    listView.setOnItemClickListener(this);
  }

  public void setAdapter(BaseAdapter adapter) {
    listView.setAdapter(adapter);
  }

  public ListAdapter getAdapter() {
    return listView.getAdapter();
  }

  /**
   * Valid only once a BaseAdapter has been set through setAdapter.
   */
  public void notifyDataSetChanged() {
    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
  }

  public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Dismisses before forwarding the click, and expects a listener to have been set already.
    dismiss();
    itemClickListener.onItemClick(parent, view, position, id);

  }

}
