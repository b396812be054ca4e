/*
 * Demo screen that shows an account's name and city and opens other screens on click. initView
 * binds six text views to onClick, and initBusiness calls loadAccount, which submits an
 * AccountTask to the shared ThreadPoolManager. The task fetches the account through the
 * controller's action executor in the background, saves it with AppPrefs and then shows the copy
 * read back from there. Promotion, achievement and alliance clicks launch MultiActivity with a
 * fragment class name, and wallet clicks go to an optional ClickCallback.
 */
package com.baidu.band.demo;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.my.achievement.fragment.AchievementFragment;
import com.baidu.band.my.alliance.fragment.AllianceFragment;
import com.baidu.band.my.personal.action.FetchMyAccountAction;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.recommend.RecommendFragment;

public class SDKFragment extends FragmentContainerWithTitle implements View.OnClickListener {

    private TextView nameTextView;
    private TextView idTextView;
    private TextView promotionTextView;
    private TextView achievementTextView;
    private TextView allianceTextView;
    private TextView walletTextView;
    private SDKFragment.AccountTask accountTask;
    private SDKFragment.ClickCallback walletCallback;

    @Override
    public View getTitleView() {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCurrentTitle(R.string.app_name);
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.demo_layout;
    }

    @Override
    public void initView() {
        super.initView();

        nameTextView = (TextView) getView().findViewById(R.id.sdk_name_tv);
        idTextView = (TextView) getView().findViewById(R.id.sdk_id_tv);

        promotionTextView = (TextView) getView().findViewById(R.id.sdk_promotion_tv);
        achievementTextView = (TextView) getView().findViewById(R.id.sdk_achievement_tv);
        allianceTextView = (TextView) getView().findViewById(R.id.sdk_alliance_tv);
        walletTextView = (TextView) getView().findViewById(R.id.sdk_wallet_tv);


        nameTextView.setOnClickListener(this);
        idTextView.setOnClickListener(this);
        promotionTextView.setOnClickListener(this);
        achievementTextView.setOnClickListener(this);
        allianceTextView.setOnClickListener(this);
        walletTextView.setOnClickListener(this);

    }

    @Override
    public void registerListener() {

    }

    @Override
    public void initBusiness() {
        loadAccount();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sdk_promotion_tv) {
            openContainer(getActivity(), RecommendFragment.class.getCanonicalName());
        } else if (id == R.id.sdk_alliance_tv) {
            // Built inline rather than through openContainer because this launch adds a
            // union_status extra of 2.
            Intent intent = new Intent(getActivity(), MultiActivity.class);
            intent.putExtra("fragment_class_name", AllianceFragment.class.getCanonicalName());
            intent.putExtra("union_status", 2);

            startActivity(intent);
        } else if (id == R.id.sdk_achievement_tv) {
            openContainer(getActivity(), AchievementFragment.class.getCanonicalName());
        } else if (id == R.id.sdk_wallet_tv) {
            if (walletCallback != null) {
                walletCallback.onAction(v);
            }
        }
    }

    private void openContainer(FragmentActivity activity, String className) {

        Intent intent = new Intent(activity, MultiActivity.class);
        // The alliance launch in onClick uses the same fragment_class_name key.
        intent.putExtra("fragment_class_name", className);
        startActivity(intent);

    }

    private void loadAccount() {
        // accountTask is never cleared, so the account is fetched at most once per fragment
        // instance even if initBusiness runs again.
        if (accountTask == null) {
            accountTask = new SDKFragment.AccountTask();
            ThreadPoolManager.getInstance().execute(accountTask);
        }
    }

    private void showAccount(MyAccount account) {

        nameTextView.setText("推广人员姓名：" + account.passport_name);
        idTextView.setText("所在城市：" + account.city_name);
    }

    /**
     * Inner class so it can reach the fragment's getController and getActivity in both the
     * background and result steps.
     */
    class AccountTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected BaiduBandResponse doInBackground(Void... params) {
            // Looks up the action by FetchMyAccountAction's canonical class name and returns its
            // response to onPostExecute.
            return getController().getActionExecutor().executeByName(getActivity(), FetchMyAccountAction.class.getCanonicalName());
        }

        @Override
        protected void onPostExecute(BaiduBandResponse response) {
            super.onPostExecute(response);
            // A null response, or a result of any other type, leaves the views unchanged.
            if (response != null && (response.getResult() instanceof MyAccount)) {
                AppPrefs.saveAccount(getActivity(), (MyAccount) response.getResult());
                // Reading the account back from AppPrefs means the views show the stored copy.
                MyAccount account = AppPrefs.getAccount(getActivity());
                showAccount(account);

            }
        }
    }

    /**
     * Receives the clicked wallet view, and onClick calls it only when walletCallback is not null.
     */
    public interface ClickCallback {
        void onAction(View v);
    }
}
