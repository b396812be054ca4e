/*
 * Shows an account screen as a list with a header, both fed from one MyAccountBill that getBill
 * builds in memory from fixed literal values on first use and then caches in the bill field.
 * createHeaderView binds that bill to a MyBillHeaderView, while initBusiness and onPullUpToRefresh
 * both call onComplete and then fillList with 0 and the bill's payChannelList. The adapter from
 * initAdapter supplies MyBillItemDetail rows for the list. Pull-down refresh does nothing, and the
 * title bar's back button finishes the hosting activity.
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
import com.baidu.band.my.bill.model.MyAccountBill;
import com.baidu.band.my.bill.model.MyAccountBillDetail;
import com.baidu.band.my.bill.view.MyBillHeaderView;
import com.baidu.band.my.bill.view.MyBillItemDetail;

/**
 * 我的账单
 */
public class MyAccountNewFragment extends ListFragmentContainerWithTitle {

    /**
     * Built lazily by getBill and kept for the fragment's life, so the header and every list fill
     * read the same object.
     */
    private MyAccountBill bill;
    private MyBillHeaderView headerView;

    @Override
    public View getTitleView() {
        // Back is enabled, and the left click listener finishes the whole activity rather than
        // popping this fragment.
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle(R.string.main_fragment_4_account);
        return titleBar;
    }
    
    @Override
    public void initBusiness() {
        // Same two calls as onPullUpToRefresh, so the first load and a pull-up show identical
        // data.
        onComplete();
        fillList(0, getBill().payChannelList);
    }
    
    /**
     * Builds the bill only on the first call and returns the cached instance afterwards. The same
     * MyAccountBillDetail instance is added twice, so the list shows two rows backed by one
     * object, and a change to that detail shows in both.
     */
    private MyAccountBill getBill() {
        if (bill == null) {
            bill = new MyAccountBill();
            bill.confirmCommission = "1200";
            bill.paidCommission = "1200";
            bill.payingCommission = "1000";
            bill.totalCommission = "9,000,00";
            MyAccountBillDetail detail = new MyAccountBillDetail();
            detail.channelName = "百度糯米";
            detail.payer = "示例公司";
            detail.payee = "张三";
            detail.idcard = "0000***********0000";
            detail.channelPaidCommission = "1000";
            detail.channelPayingCommission = "1000";
            detail.channelTotalCommission = "2000";
            detail.channelConfirmCommission = "1000";
            
            bill.payChannelList.add(detail);
            bill.payChannelList.add(detail);
            
        }
        return bill;
    }
    
    @Override
    public void initView() {
        super.initView();
    }

    
    @Override
    public View createHeaderView() {
        // A new header view is created on each call, but it always shows the cached bill.
        headerView = new MyBillHeaderView(getActivity());
        headerView.setData(getBill());
        return headerView;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }
    
    @Override
    public ViewBindingAdapter initAdapter() {
        return new ViewBindingAdapter<MyAccountBillDetail>(getActivity()) {

            @Override
            protected boolean canReuseView(int position, View view, ViewGroup parent) {
                // A recycled view is reused only when it is a MyBillItemDetail and the row is not
                // the first one. For example, position 3 with a recycled MyBillItemDetail reuses
                // it, while position 0 always gets a new view from createItemView.
                if (position != 0 && view instanceof MyBillItemDetail) {
                    return true;
                }
                return false;
            }

            @Override
            protected ItemBinder<MyAccountBillDetail> createItemView(int position, View view, ViewGroup parent) {
                // If the MyBillItemDetail constructor throws, the stack trace is printed and null
                // is returned as the binder.
                MyBillItemDetail billDetail = null;

                try {
                    billDetail = new MyBillItemDetail(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return billDetail;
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
        // Reloads the same cached channel list; nothing is fetched here.
        onComplete();
        fillList(0, getBill().payChannelList);
    }

}
