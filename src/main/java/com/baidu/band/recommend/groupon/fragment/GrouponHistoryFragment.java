/*
 * Shows a list of past groupon entries and hands the one the user taps back to the calling
 * activity as an `Activity.RESULT_OK` result. When the network is up, the list comes from the
 * server through `GrouponHistoryLoader`; when it is down, it comes from a JSON copy kept in
 * `AppPrefs`. Each successful server response is written back to that copy. The field
 * `historyList` is shared by the loaders and `onItemClick`. It must stay in the same order as the
 * adapter, because a tap is resolved by indexing into it.
 */
package com.baidu.band.recommend.groupon.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.common.view.adapter.ListViewFooter;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.NetworkUtils;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.recommend.groupon.loader.GrouponHistoryLoader;
import com.baidu.band.recommend.groupon.model.GrouponHistory;
import com.baidu.band.recommend.groupon.model.GrouponHistoryList;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GrouponHistoryFragment extends ListFragmentContainerWithTitle<GrouponHistory> {

    private Task refreshRequest;
    /**
     * Last list handed to `fillList`, taken either from the server or from the local JSON copy.
     * `onItemClick` reads from it, so it must be replaced whenever the adapter's contents are.
     */
    private ArrayList<GrouponHistory> historyList;

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public ViewBindingAdapter<GrouponHistory> initAdapter() {
        ViewBindingAdapter<GrouponHistory> adapter = new ViewBindingAdapter<GrouponHistory>(getActivity()) {

            @Override
            protected boolean canReuseView(int position, View oldView, ViewGroup parent) {
                // Row 0 never reuses a recycled view. Other rows reuse one only if it is already a
                // `GrouponHistoryItemView`, since that is the only row type `createItemView`
                // builds.
                return position != 0 && oldView instanceof GrouponHistoryItemView;
            }

            @Override
            protected ItemBinder<GrouponHistory> createItemView(int position, View reuseableView,
                    ViewGroup parent) {
                GrouponHistory groupon = getItem(position);
                // `instanceof` is false for null, so a missing item yields a null binder instead
                // of a row.
                if (groupon instanceof GrouponHistory) {
                    return new GrouponHistoryItemView(getActivity());
                }
                return null;
            }
        };
        return adapter;
    }

    @Override
    public ListViewFooter createFooterView() {
        // No footer is shown, and `onPullUpToRefresh` does nothing, so only full refreshes are
        // ever requested.
        return null;
    }

    @Override
    public void onPullDownToRefresh() {
        // The previous request is flagged with setCancelled(true) before it is replaced. Only the
        // newest task is kept in refreshRequest.
        if (refreshRequest != null) {
            refreshRequest.setCancelled(true);
        }
        // Type 0 makes `loadHistory` send `act=refresh`.
        refreshRequest = loadHistory(0);
        getRefactorController().getManager().runAsync(refreshRequest);
    }

    @Override
    public void onPullUpToRefresh() {

    }

    @Override
    public void initBusiness() {
        // Online, this starts a server refresh. Offline, it shows the stored list first and then
        // the no-signal toast.
        if (NetworkUtils.isNetworkAvailable(mBaidubandApplication)) {
            this.onPullDownToRefresh();
        } else {
        	loadLocalHistory();
            ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.error_msg_nosignal,
                    Toast.LENGTH_SHORT);
            
        }

    }

    @Override
    public View getTitleView() {
        TitleBar titleView = new TitleBar(getActivity());
        titleView.setBackBtnEnable(true);
        titleView.setLeftOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            	// Sets the static flag on `BaiduBandMainActivity` before closing this screen via
            	// the back button.
            	BaiduBandMainActivity.isFromMsg = true;
                getActivity().finish();

            }
        });
        titleView.setCurrentTitle(R.string.groupon_history_title);
        return titleView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	StatService.onEvent(getActivity(), "groupon_history_list", getResources().getString(R.string.mtj_groupon_history_page), 1);
    	 Intent intent = new Intent();
         try{
        	 // Adapter positions are one ahead of `historyList`: tapping position 1 returns
        	 // `historyList.get(0)`. Any failure here, such as a null list or position 0 (index
        	 // -1), is rethrown as `IndexOutOfBoundsException`. The item travels as a
        	 // `Serializable` extra.
        	 intent.putExtra("groupon_history", historyList.get(position-1));
         }catch(Exception e){
        	 throw new IndexOutOfBoundsException();
         }
         getActivity().setResult(Activity.RESULT_OK, intent);
         getActivity().finish();
    }

    private Task loadHistory(final int type) {
        // 0 maps to "refresh" and any other value to "loadmore". The code here only ever passes 0.
        String action = type ==0 ?"refresh":"loadmore";
        RequestParams requestParams = new RequestParams();
        requestParams.add("act", action);
        AppEnvironment environment = getRefactorController().getConfig();
        requestParams.addCommonParams(environment.getSid(), environment.getAppVersion(),
                environment.getSecretKey());
        return new GrouponHistoryLoader(getRefactorController(), requestParams, new ResponseHandler(
                getActivity()) {
            @Override
            public void onResult(int code, String message, Entity<?> data) {
                // Runs before the result code is inspected, so the refresh state ends even when
                // handling below throws.
                onComplete();
                try {
                    switch (code) {
                    case 0:
                    	// On success, `data` must be a `GrouponHistoryList`. Its list replaces
                    	// `historyList`, is shown, and is saved as the new local copy.
                    	historyList = ((GrouponHistoryList)data).getGrouponHistoryList();
                    	fillList(type, historyList);
                    	setGrouponHistory2Local(historyList);
                        break;
                    
                    case -1:
                    	// Code -1 falls back to whatever list was last saved locally.
                    	loadLocalHistory();
                    	break;
                    case 3001:
                    case 3002:
                    	// Writes the current `historyList` (possibly from an earlier load, or
                    	// null) back to prefs, then passes null to `fillList`.
                    	setGrouponHistory2Local(historyList);
                    	fillList(type, null);
                    	break;
                    default:
                        // Any other code only toggles the empty view, based on whether the adapter
                        // already holds rows.
                        if (getAdapter().getCount() == 0) {
                            showEmpty();
                        } else {
                            hideEmpty();
                        }
                        break;
                    }
                } catch (Exception e) {
                    // Errors such as a `ClassCastException` on an unexpected `data` type are
                    // printed and swallowed, leaving the list unchanged.
                    e.printStackTrace();
                }
            }
        });
    }
    
    
    private void loadLocalHistory() {
    	historyList = getGrouponHistoryFromLocal(); 
    	fillList(0, historyList);
    }
    
    
    /**
     * A `TypeToken` is needed because the generic element type is erased at runtime. Gson returns
     * null for a null JSON string, so callers and `fillList` can receive null.
     */
    public ArrayList<GrouponHistory> getGrouponHistoryFromLocal() {
    	Gson gson = new Gson();
    	Type type = new  TypeToken<ArrayList<GrouponHistory>>(){}.getType(); 
    	String json = AppPrefs.getGrouponHistoryList(getActivity());
    	ArrayList<GrouponHistory> grouponHistoryList = gson.fromJson(json, type);
    	return grouponHistoryList;
    }
    
    public void setGrouponHistory2Local(ArrayList<GrouponHistory> grouponHistoryList) {
    	Gson gson = new Gson();
    	// Gson writes the public fields under their Java names (`mGrouponId`, …), not the
    	// `groupon_*` keys that `GrouponHistory.fromJson` reads. Only Gson reads this copy back.
    	String json = gson.toJson(grouponHistoryList);
    	AppPrefs.setGrouponHistoryList(getActivity(), json);
    }

    /**
     * List row showing one entry's name, id and price. Each line is a label followed by the value
     * in black.
     */
    public static class GrouponHistoryItemView extends LinearLayout implements
            ItemBinder<GrouponHistory> {

        private Context context;
        private TextView idView;
        private TextView nameView;
        private TextView priceView;

        public GrouponHistoryItemView(Context context) {
            super(context);
            this.context = context;
            // Passing `this` as root attaches the inflated children to this layout, which
            // `bindViews` then looks up by id.
            inflate(context, R.layout.view_groupon_history_list_item, this);
            bindViews();
        }

        private void bindViews() {
        	idView = (TextView) findViewById(R.id.groupon_history_id_tv);
        	nameView = (TextView) findViewById(R.id.groupon_history_name_tv);
        	priceView = (TextView) findViewById(R.id.groupon_history_price_tv);

        }

        @Override
        public void bindItem(GrouponHistory item, ViewGroup parent) {
        	String id = item.mGrouponId;
        	String name = item.mGrouponName;
        	String price = item.mGrouponPrice;
        	
        	nameView.setText(highlightText(concatText(AppContext.getString(R.string.groupon_history_name), name), name));
        	idView.setText(highlightText(concatText(AppContext.getString(R.string.groupon_history_id), id), id));
        	// The "￥" prefix is added to both the text and the keyword, so the currency sign is
        	// colored along with the price.
        	priceView.setText(highlightText(concatText(AppContext.getString(R.string.groupon_history_price), "￥"+price), "￥"+price));
        	
        }

        private SpannableStringBuilder highlightText(String str, String keyword) {
        	SpannableStringBuilder highlighted = new SpannableStringBuilder(str);
            if (!TextUtils.isEmpty(str) && keyword != null) {
                // Colors the first occurrence of `keyword`. For example, label "ID:" plus value
                // "42" gives "ID:42", and the span covers 3..5. If the label itself contains the
                // value, the earlier match in the label is the one colored. A null value is
                // appended as the text "null" by `concatText` but gets no span.
                int startIndex = str.indexOf(keyword);
                int endIndex = startIndex + keyword.length();
                // `SPAN_EXCLUSIVE_INCLUSIVE` lets the color extend over any text later appended at
                // the end.
                highlighted.setSpan(new ForegroundColorSpan(Color.BLACK), startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return highlighted;
        }

        private String concatText(String key, String value) {
            StringBuffer sb = new StringBuffer();
            sb.append(key);
            sb.append(value);
            String result = sb.toString();
            return result;
        }
    }
    
}
