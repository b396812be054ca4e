/*
 * Shows a bill list under a title header, filled from a MyAccountBillList that buildSampleList
 * assembles in memory from fixed values. initBusiness and each pull-up both call onComplete and
 * then fillList with that list's items. Pull-down does nothing, and item clicks do nothing.
 */
package com.baidu.band.my.bill.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.my.bill.model.MyAccountBillList;
import com.baidu.band.my.bill.model.MyAccountBillListItem;
import com.baidu.band.my.bill.model.MyAccountBillListItemDeatail;
import com.baidu.band.my.bill.view.MyBillListItemView;
import com.baidu.band.my.bill.view.MyBillListTitleView;

import java.util.ArrayList;

public class MyAccountBillListFragment extends ListFragmentContainerWithTitle {

    /**
     * Cache for buildSampleList; null until its first call.
     */
    private MyAccountBillList billList;

    private MyBillListTitleView titleView;

    @Override
    public View getTitleView() {

        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle(R.string.account_bill_list_title);
        return titleBar;
    }

    @Override
    public void initBusiness() {
        onComplete();
        fillList(0, buildSampleList().getList());
    }

    /**
     * Built once and cached in billList, so later calls return the same object without appending
     * again; it holds one item with one detail row.
     */
    private MyAccountBillList buildSampleList() {
        if (billList == null) {
            billList = new MyAccountBillList();
            billList.totalCommission = "9,000,00";
            billList.payingNum = "300";
            ArrayList<MyAccountBillListItem> list = new ArrayList<MyAccountBillListItem>();
            MyAccountBillListItem item = new MyAccountBillListItem();
            item.bill_total_commission = "1000";
            item.bill_date = "2015-2016";

            MyAccountBillListItemDeatail deatail = new MyAccountBillListItemDeatail();
            deatail.commission = "100";
            deatail.productType = "普通推广";
            deatail.num = "3";
            item.billList.add(deatail);

            list.add(item);
            billList.getList().addAll(list);
        }
        return billList;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public View createHeaderView() {
        // The header is kept in titleView, but nothing else in this fragment reads it.
        titleView = new MyBillListTitleView(getActivity());
        return titleView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public ViewBindingAdapter initAdapter() {
        return new ViewBindingAdapter<MyAccountBillListItem>(getActivity()) {

            @Override
            protected boolean canReuseView(int position, View convertView, ViewGroup parent) {
                // Row 0, and any view that is not a MyBillListItemView, is always created fresh
                // rather than recycled.
                if (position == 0 || !(convertView instanceof MyBillListItemView)) {

                    return false;
                }
                return true;
            }

            @Override
            protected ItemBinder<MyAccountBillListItem> createItemView(int position, View convertView, ViewGroup parent) {

                MyBillListItemView view = null;
                // If constructing the view throws, the exception is printed and a null binder is
                // returned.
                try {
                    view = new MyBillListItemView(MyAccountBillListFragment.this.getActivity());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return view;
            }
        };
    }

    @Override
    public void registerListener() {
        super.registerListener();

    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Calls onComplete and then refills from the cached list, which never grows, so the same
        // single item is shown again.
        onComplete();
        fillList(0, buildSampleList().getList());
    }

}
