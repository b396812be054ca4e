/*
 * Shows a paged, grouped list of the user's transactions, with a menu that filters by order type
 * and long-press deletion of single rows. Requests go through beans built by a factory. Results
 * come back to handleResponse or handleFailure, keyed by callback id 520 for the list and 521 for
 * deletion. The throughData cursor from each list response drives the next page request and also
 * marks whether any page has loaded; resetState clears it before a fresh load. fillList flattens
 * each response's groups into one adapter list of header rows (ITEM_TYPE 1) and transaction rows
 * (ITEM_TYPE 0), which the pinned-section list view renders with two view holders.
 */
package com.baidu.wallet.personal.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.apollon.base.widget.NetImageView;
import com.baidu.apollon.statistics.PayStatisticsUtil;
import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.apollon.utils.NetworkUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet2.ResourceIds.LayoutRes;
import com.baidu.wallet2.ResourceIds.StringIds;
import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.widget.WalletBaseEmptyView;
import com.baidu.wallet.base.widget.listview.BaseListAdapter;
import com.baidu.wallet.base.widget.listview.ViewMappingUtil;
import com.baidu.wallet.base.widget.listview.bind;
import com.baidu.wallet.base.widget.listview.internal.BindLayout;
import com.baidu.wallet.base.widget.pulltorefresh.PinnedSectionListView;
import com.baidu.wallet.base.widget.pulltorefresh.PullToRefreshBase;
import com.baidu.wallet.base.widget.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.WalletGlobalUtils;
import com.baidu.wallet.dialog.ConfirmDialogHelper;
import com.baidu.wallet.paysdk.beans.DeleteCallback;
import com.baidu.wallet.personal.WalletPlugin;
import com.baidu.wallet.personal.beans.DeleteTransBean;
import com.baidu.wallet.personal.beans.PersonalBeanFactory;
import com.baidu.wallet.personal.beans.TransListBean;
import com.baidu.wallet.personal.datamodel.TransOrderListResponse;
import com.baidu.wallet.personal.prefs.TransBannerPrefs;
import com.baidu.wallet.rnauth.RNAuthCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTransRecordsActivity extends BeanActivity {

    /**
     * Fields marked with bind name layout ids that ViewMappingUtil.mapView(this) resolves in
     * onCreate, so they can't be used before that call.
     */
    @bind("bd_wallet_pull_up_view")
    PullToRefreshPinnedSectionListView pullRefreshListView;

    @bind("wallet_personal_record_reload_view")
    WalletBaseEmptyView emptyView;

    @bind("wallet_pay_pp_top_banner_ll")
    View bannerLayout;

    @bind("wallet_pay_pp_top_banner_ib")
    ImageButton bannerCloseButton;

    @bind("bg_view_pop")
    View popBackground;

    OrderTypePopup orderTypeMenu;

    /**
     * Paging cursor from the last list response. Null means no page has loaded since the last
     * reset, which is what isListEmpty reports; loadData then sends null cursor values to ask for
     * the first page.
     */
    TransOrderListResponse.ThroughDataBean throughData;

    /**
     * group_di of the last header fillList emitted. It persists across pages, so a group that
     * continues on the next page gets no second header; resetState clears it.
     */
    String lastGroupDi;

    private TransRecordAdapter transAdapter;

    /**
     * Replaced on each long-press and run when the delete request (521) succeeds, so it acts on
     * the row that was pressed last.
     */
    private DeleteCallback deleteCallback;

    /**
     * Set by onActivityResult when the detail screen returns; onResume consumes it and reloads
     * from the first page.
     */
    private boolean needReload = false;

    /**
     * Filter sent with each list request, taken from the start intent and changed by the type
     * menu. A value of -1 makes the last query flag 1 (see isOrderTypeAll), and a value of 0 gives
     * an empty title.
     */
    private int orderType = 0;

    private String emptyText = "";

    /**
     * Decided at long-press time. It is true when the pressed row has no transaction row on either
     * side, so on success the header just before it is removed with it.
     */
    boolean deleteWithHeader;

    /**
     * The banner setting is written before setupBanner reads it. mapView must run before
     * initViews, which uses the bound views, and the intent's order type must be read before
     * loadData sends it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransBannerPrefs.setBannerEnabled(mAct, false);
        setContentView(LayoutRes.wallet_personal_trans_records);
        ViewMappingUtil.mapView(this);
        orderType = getIntent().getIntExtra("order_type", 0);
        initViews();
        loadData(true);
    }

    private void initViews() {
        initHomeActionBar("bd_wallet_tab_bill");
        setupListView();
        setupBanner();
        PassUtil.onCreate();
    }

    /**
     * Reports whether no page has loaded since the last reset, not whether the adapter holds rows.
     * An adapter emptied by deletions still gives false here.
     */
    private boolean isListEmpty() {
        return throughData == null;
    }

    /**
     * With showLoading the cursor is reset first, so a load that shows a dialog always starts from
     * page one. Without it, as on pull-up, the stored cursor fetches the next page. Example: after
     * a response whose through_data holds ctime and di values, a pull-up sends those two values;
     * after resetState both are sent as null.
     */
    public void loadData(boolean showLoading) {
        if (!WalletLoginHelper.getInstance().isLogin()) {
            // A logged-out user gets the login empty state and no request is made; showEmptyState
            // shows it only while no page has loaded.
            showEmptyState(null, 1);
            return;
        }
        if (showLoading) {
            resetState();
            WalletGlobalUtils.safeShowDialog(mAct, -1, "");
        }
        // Id 520 is what handleResponse and handleFailure test for the list request. The tag
        // groups the bean so onDestroy can remove it.
        TransListBean bean = (TransListBean) PersonalBeanFactory.getInstance()
                .getBean(getActivity(), 520, "MyTransRecordsFragment");
        bean.setResponseCallback(this);
        // The last argument is 1 only when orderType is -1, otherwise 0.
        bean.setQueryParams(orderType,
                throughData == null ? null : throughData.last_query_order_ctime,
                throughData == null ? null : throughData.last_query_di, isOrderTypeAll() ? 1 : 0);
        bean.execBean();
    }

    /**
     * The close button writes the disabled setting and hides the banner at once. On open, the
     * banner shows only when the setting is enabled and login data exists.
     */
    private void setupBanner() {
        bannerCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransBannerPrefs.setBannerEnabled(mAct, false);
                bannerLayout.setVisibility(View.GONE);
            }
        });
        if (!TransBannerPrefs.isBannerEnabled(mAct) || WalletLoginHelper.getInstance().getLoginData() == null) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title comes from the first menu entry whose type_value equals orderType; with no match,
     * the title set by initHomeActionBar stays. Type 0 always ends with an empty title, even when
     * an entry matches. Example: for menu entries {0,"All"} and {3,"Transfer"} with orderType 3,
     * the title becomes "Transfer".
     */
    private void updateTitle(int orderType, @NonNull TransOrderListResponse.OrderTypeMenuBean[] menu) {
        initHomeActionBar("bd_wallet_tab_bill");
        for (TransOrderListResponse.OrderTypeMenuBean item : menu) {
            if (item.type_value == orderType) {
                getBdActionBar().setTitle(item.type_name);
                break;
            }
        }
        if (orderType == 0) {
            getBdActionBar().setTitle("");
        }
    }

    private boolean isOrderTypeAll() {
        return orderType == -1;
    }

    /**
     * Paging uses scroll-load rather than a pull-up drag. Both refresh callbacks call
     * loadData(false), so no progress dialog appears, and handleResponse closes both pull
     * indicators.
     */
    private void setupListView() {
        pullRefreshListView.setPullLoadEnabled(false);
        pullRefreshListView.setPullRefreshEnabled(true);
        pullRefreshListView.setScrollLoadEnabled(true);
        pullRefreshListView.getRefreshableView().setBackgroundColor(
                ResUtils.getColor(mAct, "bd_wallet_white"));
        pullRefreshListView.getRefreshableView().setAlwaysDrawnWithCacheEnabled(true);
        pullRefreshListView.getRefreshableView().setCacheColorHint(
                ResUtils.getColor(mAct, "bd_wallet_white"));
        pullRefreshListView.getRefreshableView().setSelector(new ColorDrawable(0));
        pullRefreshListView.getRefreshableView().setDivider(null);
        pullRefreshListView.getRefreshableView().setFadingEdgeLength(0);
        pullRefreshListView.getRefreshableView().setFooterDividersEnabled(false);
        pullRefreshListView.getRefreshableView().setHeaderDividersEnabled(false);
        transAdapter = new TransRecordAdapter(getActivity());
        pullRefreshListView.getRefreshableView().setAdapter(transAdapter);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<PinnedSectionListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
                // Clearing the cursor before the request makes pull-down fetch page one, and
                // fillList then replaces the adapter list with initList instead of appending.
                resetState();
                loadData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<PinnedSectionListView> refreshView) {
                // Keeps the cursor, so the request continues after the last loaded page and
                // fillList appends to the list.
                loadData(false);
            }
        });
        pullRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Header rows open nothing; only rows with ITEM_TYPE 0 open the detail screen.
                Object item = adapterView.getAdapter().getItem(i);
                if (item != null && item instanceof TransOrderListResponse.TransDataBean) {
                    TransOrderListResponse.TransDataBean trans = (TransOrderListResponse.TransDataBean) item;
                    // item type 0 is a transaction row, 1 a group header
                    if (trans.ITEM_TYPE == 0) {
                        // onActivityResult checks for request code 1 to schedule a reload on
                        // return.
                        startActivityForResult(MyTransCenterDetailActivity
                                .getStartIntent(getActivity(), trans), 1);
                    }
                }
            }
        });
        pullRefreshListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(
                    AdapterView<?> adapterView, View view, final int i, long l) {
                Object item = adapterView.getAdapter().getItem(i);
                if (item == null) {
                    return false;
                }
                if (item != null && item instanceof TransOrderListResponse.TransDataBean) {
                    final TransOrderListResponse.TransDataBean trans = (TransOrderListResponse.TransDataBean) item;
                    // Headers can't be deleted; returning false leaves the long-press unconsumed.
                    if (trans.ITEM_TYPE != 0) {
                        return false;
                    }
                    // Looks at both neighbours to see whether the row is alone in its group.
                    // Example: in [H, T1, H, T2], pressing T1 at index 1 finds H at 0 and H at 2,
                    // so deleteWithHeader is true. In [H, T1, T2], pressing T1 finds T2 below, so
                    // it is false.
                    TransOrderListResponse.TransDataBean topItem = (TransOrderListResponse.TransDataBean)
                            adapterView.getAdapter().getItem(i - 1);
                    TransOrderListResponse.TransDataBean bottomItem = (TransOrderListResponse.TransDataBean)
                            adapterView.getAdapter().getItem(i + 1);
                    if ((topItem != null && topItem.ITEM_TYPE == 0)
                            || (bottomItem != null && bottomItem.ITEM_TYPE == 0)) {
                        //顶部或者底部不在是header 直接删除cell
                        deleteWithHeader = false;
                    } else {
                        //需要删除header 尤其是顶部header的删除
                        deleteWithHeader = true;
                    }
                    // Captures i from this press. The bounds check stops the removal if the list
                    // has shrunk below that index before the server replies.
                    deleteCallback = new DeleteCallback() {
                        @Override
                        public void onDeleteSuccess() {
                            if (i < 0 || i >= transAdapter.getList().size()) {
                                return;
                            }
                            if (deleteWithHeader) {
                                // Removing index i before i-1 keeps i-1 pointing at the header. In
                                // the reverse order the row would shift down to i-1, and the entry
                                // after it would be removed instead.
                                transAdapter.getList().remove(i);
                                transAdapter.getList().remove(i - 1);
                                transAdapter.notifyDataSetChanged();
                                deleteWithHeader = false;
                            } else {
                                transAdapter.getList().remove(i);
                                transAdapter.notifyDataSetChanged();
                            }
                            // When the last row goes, type -1 forces the empty view even though a
                            // page has loaded, because showEmptyState skips every other type once
                            // throughData is set.
                            if (transAdapter.getList().size() == 0) {
                                showEmptyState("", -1);
                            }
                        }
                    };
                    showDeleteDialog(trans);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only the confirm button acts; cancel does nothing. When offline, the request is skipped
     * after a toast, before any progress dialog shows. Otherwise bean 521 deletes by
     * order_id_unique, and handleResponse then runs deleteCallback.
     */
    private void showDeleteDialog(final TransOrderListResponse.TransDataBean transData) {
        ConfirmDialogHelper.showConfirmDialog(getActivity(), "",
                "", "",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //click cancel
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayStatisticsUtil.getInstance().onEvent("myTradeOrderDeleteClick");
                        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                            GlobalUtils.toast(getActivity(),
                                    "");
                            return;
                        }
                        WalletGlobalUtils.safeShowDialog(mAct, -1, "");
                        DeleteTransBean bean = (DeleteTransBean) PersonalBeanFactory.getInstance()
                                .getBean(getActivity(), 521, "MyTransRecordsFragment");
                        bean.setResponseCallback(MyTransRecordsActivity.this);
                        bean.setOrderId(transData.order_id_unique);
                        bean.execBean();
                    }
                });
    }

    /**
     * The reload is deferred to here rather than done in onActivityResult. The flag is cleared
     * after loadData, so the reload fires once per return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needReload) {
            resetState();
            loadData(true);
            needReload = false;
        }
    }

    /**
     * Only a return from the detail screen (request 1) with result code 0 and a non-null intent
     * marks the list for reload.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null &&
                requestCode == 1 && resultCode == 0) {
            needReload = true;
        }
    }

    /**
     * Clears the paging cursor, the pending header-deletion flag and the last group id, so the
     * next load is treated as the first page.
     */
    private void resetState() {
        throughData = null;
        deleteWithHeader = false;
        lastGroupDi = "";
    }

    /**
     * Started from the not-logged-in empty view. On success the list reloads from page one; on
     * failure only a log line is written.
     */
    private void relogin() {
        if (getActivity() == null) {
            return;
        }
        WalletLoginHelper.getInstance().login(new ILoginBackListener() {

            @Override
            public void onSuccess(final int code, final String msg) {
                resetState();
                loadData(true);

            }

            @Override
            public void onFail(final int code, final String msg) {
                LogUtil.d("");
            }

        });

    }

    /**
     * The progress dialog is dismissed for both request ids. For 520, the menu and list are
     * handled before throughData is replaced, so isListEmpty still tells whether this response is
     * a first page: setupOrderTypeMenu acts only then, and fillList picks initList over addList. A
     * first page with no trans_info shows the no-record state. An empty later page changes nothing
     * but the has-more flag.
     */
    @Override
    public void handleResponse(final int callbackId, final Object response, final String bean) {
        WalletGlobalUtils.safeDismissDialog(mAct, -1);
        if (callbackId == 520) {
            pullRefreshListView.onPullUpRefreshComplete();
            pullRefreshListView.onPullDownRefreshComplete();
            TransOrderListResponse transOrderListResponse = (TransOrderListResponse) response;
            if (transOrderListResponse != null
                    && transOrderListResponse.order_type_menu != null
                    && transOrderListResponse.order_type_menu.length > 0) {
                setupOrderTypeMenu(transOrderListResponse.order_type_menu);
            }
            if (transOrderListResponse != null
                    && transOrderListResponse.trans_info != null
                    && transOrderListResponse.trans_info.length > 0) {
                fillList(transOrderListResponse.trans_info, transAdapter);
            } else {
                showEmptyState(null, 0);
            }
            if (transOrderListResponse != null) {
                throughData = transOrderListResponse.through_data;
                // Scroll-loading stays enabled only when is_exist_next_page equals 1.
                pullRefreshListView.setHasMoreData(transOrderListResponse.is_exist_next_page == 1);
            }
        } else if (callbackId == 521) {
            // Runs the callback from the last long-press, then shows a success toast.
            deleteCallback.onDeleteSuccess();
            GlobalUtils.toast(getActivity(), "\u4ea4\u6613\u5220\u9664\u6210\u529f");
        }
    }

    /**
     * Runs only for the first page of a load. The title is refreshed each time, but the popup and
     * its listeners are built once and keep the type list from the first response that carried
     * one.
     */
    private void setupOrderTypeMenu(TransOrderListResponse.OrderTypeMenuBean[] types) {
        if (!isListEmpty() || types == null || types.length == 0) {
            return;
        }
        updateTitle(orderType, types);
        if (orderTypeMenu == null) {
            showRightNotify("");
            orderTypeMenu = new OrderTypePopup(getActivity());
            orderTypeMenu.setOrderTypes(types);
            orderTypeMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    getBdActionBar().setRightImgZone2NotifyText("");
                }
            });
            orderTypeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    TransOrderListResponse.OrderTypeMenuBean type = (TransOrderListResponse.OrderTypeMenuBean)
                            adapterView.getAdapter().getItem(i);
                    // Picking a type replaces the filter and sets the title (empty for type 0). It
                    // then reloads from page one with a progress dialog and logs an event with the
                    // type value.
                    orderType = type.type_value;
                    getBdActionBar().setTitle(type.type_name);
                    if (orderType == 0) {
                        getBdActionBar().setTitle("");
                    }
                    orderTypeMenu.dismiss();
                    resetState();
                    loadData(true);
                    PayStatisticsUtil.onEventWithValue("myTradeOrderMenuItemClick", "" + orderType);
                }
            });
        }
    }

    /**
     * Reads the type the screen was started with, not the current filter. Only a screen opened
     * with type 0 gets a clickable menu entry in the action bar; for any other start type the
     * entry is hidden, so the filter can't be changed from there.
     */
    private void showRightNotify(final String sText) {
        if (getIntent().getIntExtra("order_type", 0) == 0) {
            getBdActionBar().setRightImgZone2NotifyText(sText);
            getBdActionBar().setRightImgZone2NotifyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayStatisticsUtil.onEvent("myTradeOrderSelectedClick");
                    showOrderTypeMenu();
                    getBdActionBar().setRightImgZone2NotifyText("");
                }
            });
        } else {
            getBdActionBar().setRightImgZone2NotifyVisibility(View.GONE);
        }
    }

    private void showOrderTypeMenu() {
        // showAt takes a list index: the entry of the current type (none: past the end)
        List<TransOrderListResponse.OrderTypeMenuBean> types = orderTypeMenu.adapter.getList();
        int selected = 0;
        // Example: with type values [0, 2, 5] and orderType 5, the loop stops at index 2; with
        // orderType 7 it runs to 3.
        while (selected < types.size() && types.get(selected).type_value != orderType) {
            selected++;
        }
        orderTypeMenu.showAt(getBdActionBar(), selected, popBackground);
    }

    /**
     * Each TransInfoBean is one group with its trans_data. A header row carrying group_name is
     * inserted only when group_di differs from lastGroupDi. Example: page one ends with group "a"
     * and page two holds "a" then "b". Page two adds the rows of "a" with no header, then header
     * "b" and its rows, keeping server order.
     */
    private void fillList(final TransOrderListResponse.TransInfoBean[] array,
                          final TransRecordAdapter adp) {
        List<TransOrderListResponse.TransDataBean> list = new ArrayList<TransOrderListResponse.TransDataBean>();
        List<TransOrderListResponse.TransInfoBean> tep =
                new ArrayList<TransOrderListResponse.TransInfoBean>(Arrays.asList(array));
        for (int i = 0; i < array.length; i++) {
            if (!TextUtils.equals(lastGroupDi, tep.get(i).group_di)) {
                TransOrderListResponse.TransDataBean header =
                        new TransOrderListResponse.TransDataBean();
                header.group_name = array[i].group_name;
                header.ITEM_TYPE = 1;
                list.add(header);
                lastGroupDi = tep.get(i).group_di;
            }
            list.addAll(new ArrayList<TransOrderListResponse.TransDataBean>(Arrays.asList(array[i].trans_data)));
        }
        // A first page replaces the adapter contents and hides any empty view; later pages are
        // appended.
        if (isListEmpty()) {
            hideEmptyView();
            adp.initList(list);
        } else {
            adp.addList(list);
        }
    }

    /**
     * The dialog is dismissed first. For 5003 the login empty state is shown; if still logged in,
     * the session is also dropped through handlerWalletError and logout, the message is toasted
     * when present, and the screen closes without calling super. Codes 100035/100036 and 5139/5140
     * hand off to follow-up flows and also return before super. Other errors reach super after the
     * UI update.
     */
    @Override
    public void handleFailure(int callbackId, int errType, String message) {
        WalletGlobalUtils.safeDismissDialog(mAct, -1);
        if (errType == 5003) {
            showEmptyState(null, 1);
            if (WalletLoginHelper.getInstance().isLogin()) {
                WalletLoginHelper.getInstance().handlerWalletError(5003);
                AccountManager.getInstance(mAct.getApplicationContext()).logout();
                if (!TextUtils.isEmpty(message)) {
                    GlobalUtils.toast(mAct, message);
                }
                finish();
                return;
            }
        } else if (errType == 100035
                || errType == 100036) {
            // 100036 maps to pass type 2 and 100035 to 1. The result of super.onNormalize decides
            // what follows: true reloads with a dialog, false closes the screen, and the method
            // returns false either way.
            PassUtil.passNormalized(getActivity(), message,
                    errType == 100036 ? 2 : 1,
                    new PassUtil.PassNormalize() {
                        @Override
                        public boolean onNormalize(Context context, int passType, Map<String, String> dataMap) {
                            if (super.onNormalize(context, passType, dataMap)) {
                                loadData(true);
                            } else {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                            return false;
                        }

                    });
            return;
        } else if (errType == 5140
                || errType == 5139) {
            // 5140 sends service_type "9" and 5139 sends "0". A result of 0 from the auth flow
            // reloads; any other result closes the screen.
            Map<String, String> extParams = new HashMap<String, String>();
            extParams.put("sdk_from", "16");
            extParams.put("service_type", errType == 5140 ? "9" : "0");
            BaiduWalletDelegate.getInstance().doRNAuth(mAct, extParams,
                    new RNAuthCallBack() {
                        @Override
                        public void onRNAuthResult(int result, String msg) {
                            if (result == 0) {
                                loadData(true);
                            } else {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }
                    });
            return;
        } else {
            // Before any page has loaded, a negative errType shows the two-line no-network state,
            // and any other shows the server message with a reload button. After a page has
            // loaded, the list is kept and only the pull-up indicator is closed.
            if (isListEmpty()) {
                if (errType < 0) {
                    showEmptyState(null, 2);
                } else {
                    showEmptyState(message, 3);
                }
            } else {
                pullRefreshListView.onPullUpRefreshComplete();
            }
        }
        super.handleFailure(callbackId, errType, message);
    }

    /**
     * type selects the layout. 3 shows the message with reload, falling back to the no-network
     * text when errMsg is empty. 2 shows no-network with a reason line and reload. 1 shows
     * not-logged-in with a button that calls relogin. -1 shows a fixed tip with retry visible. Any
     * other type shows the no-record tip with retry hidden. Once a page has loaded, only -1 gets
     * through. Every state that is shown ends by clearing the adapter.
     */
    private void showEmptyState(String errMsg, int type) {
        if (emptyView == null || getActivity() == null) {
            return;
        }
        if (!isListEmpty() && type != -1) {
            return;
        }
        emptyView.setVisibility(View.VISIBLE);
        if (type == 3) {
            emptyView
                    .showTip1_NextBtn(
                            ResUtils.drawable(mAct, "wallet_base_no_net"),
                            TextUtils.isEmpty(errMsg) ? ResUtils.getString(mAct, "wallet_base_no_network")
                                    : errMsg,
                            ResUtils.getString(getActivity(), "bd_wallet_reload"),
                            new WalletBaseEmptyView.EmptyBtnClickListener() {

                                @Override
                                public void onBtnClick() {
                                    loadData(true);
                                }
                            });
        } else if (type == 2) {
            emptyView
                    .showTip1_Tip2_NextBtn(
                            ResUtils.drawable(mAct, "wallet_base_no_net"),
                            ResUtils.getString(mAct, "wallet_base_no_network"),
                            ResUtils.getString(mAct,
                                    "wallet_base_no_network_reason"),
                            ResUtils.getString(getActivity(), "bd_wallet_reload"),
                            new WalletBaseEmptyView.EmptyBtnClickListener() {

                                @Override
                                public void onBtnClick() {
                                    loadData(true);
                                }
                            });
        } else if (type == 1) {
            emptyView
                    .showTip1_NextBtn(
                            ResUtils.drawable(mAct, "wallet_base_common_empty"),
                            ResUtils.getString(getActivity(), "bd_wallet_not_login"),
                            ResUtils.getString(getActivity(), "bd_wallet_login_now"),
                            new WalletBaseEmptyView.EmptyBtnClickListener() {

                                @Override
                                public void onBtnClick() {
                                    relogin();
                                }
                            });
        } else if (type == -1) {
            emptyView
                    .showOnlyTip1(ResUtils.drawable(mAct, "wallet_base_common_empty"),
                            "\u8fd1\u671f\u6682\u65e0\u4ea4\u6613");
            // This state retries through the empty listener rather than a button argument, and the
            // retry reloads from page one.
            emptyView.setonEmptyListener(new WalletBaseEmptyView.EmptyBtnClickListener() {
                @Override
                public void onBtnClick() {
                    loadData(true);
                }
            });
            emptyView.setRetryBtnVisiablity(View.VISIBLE);
        } else {
            emptyView
                    .showOnlyTip1(
                            ResUtils.drawable(mAct, "wallet_base_common_empty"),
                            ResUtils.getString(getActivity(), "bd_wallet_no_record"));
            emptyView.setRetryBtnVisiablity(View.GONE);
        }
        transAdapter.clearList();
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onPrepareDialog(final int id, final Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    /**
     * Removes every bean created under the tag that loadData and showDeleteDialog use.
     */
    @Override
    public void onDestroy() {
        WalletPlugin.setCurrentActivityCallback(null);
        BeanManager.getInstance().removeAllBeans("MyTransRecordsFragment");
        super.onDestroy();
    }

    /**
     * The extra is read by onCreate as the initial filter and by showRightNotify, where 0 enables
     * the type menu.
     */
    public static Intent getStartIntent(Context holdingContext, int orderType) {
        Intent intent = new Intent(holdingContext, MyTransRecordsActivity.class);
        intent.putExtra("order_type", orderType);
        return intent;
    }

    /**
     * Holder classes are registered in the same order as the ITEM_TYPE values getItemViewType
     * returns: TransItemViewHolder for 0, GroupHeaderViewHolder for 1. A new row type has to be
     * added to both in step.
     */
    private class TransRecordAdapter extends BaseListAdapter<TransOrderListResponse.TransDataBean>
            implements PinnedSectionListView.PinnedSectionListAdapter {

        public TransRecordAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public void onBindViewHolder(final List<Class<?>> list) {
            list.add(TransItemViewHolder.class);
            list.add(GroupHeaderViewHolder.class);
        }

        @Override
        public int getItemViewType(int position) {
            // The click, long-press and divider logic all assume transaction rows carry 0 here;
            // fillList sets 1 on the headers it builds.
            return getItem(position).ITEM_TYPE;
        }

        // group headers (type 1) stay pinned while scrolling
        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == 1;
        }
    }

    /**
     * Fills the pinned header with the group_name that fillList copied from the group's
     * TransInfoBean.
     */
    @BindLayout("wallet_personal_trans_item_head")
    static class GroupHeaderViewHolder extends BaseListAdapter.BaseViewHolder {
        @bind("group_name")
        TextView groupNameView;

        @Override
        public void setView(
                Object item,
                int position,
                Context context,
                BaseListAdapter adapter) {
            bindGroupHeader((TransOrderListResponse.TransDataBean) item, position, context, adapter);
        }

        public void bindGroupHeader(
                TransOrderListResponse.TransDataBean transData,
                int position,
                Context context,
                BaseListAdapter<TransOrderListResponse.TransDataBean> adapter) {
            groupNameView.setText(transData.group_name);
        }

    }

    @BindLayout("wallet_personal_trans_item")
    static class TransItemViewHolder extends BaseListAdapter.BaseViewHolder {

        @bind("bd_wallet_sp_icon")
        NetImageView spIcon;

        @bind("bd_wallet_goods_name")
        TextView goodsNameView;

        @bind("bd_wallet_trans_time")
        TextView transTimeView;

        @bind("bd_wallet_trans_amount")
        TextView transAmountView;

        @bind("bd_wallet_trans_status")
        TextView transStatusView;

        @bind("inner_divier")
        View innerDivider;

        @Override
        public void setView(
                Object item,
                int position,
                Context context,
                BaseListAdapter adapter) {
            bindItem((TransOrderListResponse.TransDataBean) item, position, context, adapter);
        }

        public void bindItem(
                TransOrderListResponse.TransDataBean transData,
                int position,
                Context context,
                BaseListAdapter<TransOrderListResponse.TransDataBean> adapter) {
            // The default drawable is set first, then the row's sp_url is passed to the image
            // view.
            spIcon.setVisibility(View.VISIBLE);
            spIcon.setImageResource(
                    ResUtils.drawable(context, "wallet_base_trans_default_icon"));
            spIcon.setImageUrl(transData.sp_url);

            // Status colour depends on both order_type and state; a new OrderStateColorResolver is
            // built on each bind.
            OrderStateColorResolver resolver = new OrderStateColorResolver(context);
            transStatusView.setTextColor(resolver.getStateColor(
                    transData.order_type, transData.state));
            transStatusView.setText(transData.state_name);
            transTimeView.setText(transData.create_time_desc);
            // behav 1 prefixes "-", 2 prefixes "+", and 0 or any other value adds no sign.
            // Example: behav 2 with goods_amount "8.00" shows "+" followed by the bd_wallet_yuan
            // format applied to "8.00".
            String flag = "";
            if (transData.behav == 0) {
                flag = "";
            } else if (transData.behav == 1) {
                flag = "-";
            } else if (transData.behav == 2) {
                flag = "+";
            }
            transAmountView.setText(flag + String.format(context.getString(StringIds.bd_wallet_yuan),
                    transData.goods_amount));
            goodsNameView.setText(transData.goods_name);
            updateDividerVisibility(position, adapter);
        }

        /**
         * The divider shows only when another transaction row comes just before this one; position
         * 0 or a header just before hides it. Example: in [H, T1, T2] only T2 shows it.
         */
        private void updateDividerVisibility(int position, BaseListAdapter<TransOrderListResponse.TransDataBean> adapter) {
            if (position - 1 >= 0) {
                if (adapter.getItem(position - 1).ITEM_TYPE == 1) {
                    innerDivider.setVisibility(View.GONE);
                } else {
                    innerDivider.setVisibility(View.VISIBLE);
                }
            } else {
                innerDivider.setVisibility(View.GONE);
            }
        }
    }

}
