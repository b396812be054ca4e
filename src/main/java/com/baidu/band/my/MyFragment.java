/*
 * Runs the "my" tab screen, which shows the signed-in user's name, city, avatar, commission
 * totals, alliance name, audit state and new-message badge, and sends taps on its rows to other
 * screens. initView first fills the views from values cached in AppPrefs. initBusiness then starts
 * three asynchronous requests for the account, the message count and the commission, and their
 * handlers update the views and write the fresh results back to AppPrefs. The account handler also
 * records whether the alliance changed and may prompt for real-name auth. That auth flow, also
 * reachable from the account row, comes back through onActivityResult with request code 10001.
 * While the user is logged out, every tap leads to the login screen.
 */
package com.baidu.band.my;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.bdpay.LoginStatus;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.image.ImageLoaderManager;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.AvatarPreProcessor;
import com.baidu.band.common.util.MoneyFormatter;
import com.baidu.band.common.util.TimeUtils;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.TextLeftlAlanPanelView;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.message.fragment.MessageFragment;
import com.baidu.band.message.entity.MessageUpdateInfo;
import com.baidu.band.message.task.MessageUpdateTask;
import com.baidu.band.my.achievement.fragment.AchievementFragment;
import com.baidu.band.my.alliance.fragment.AllianceFragment;
import com.baidu.band.my.bill.MyAccountActivity;
import com.baidu.band.my.commission.fragment.MyTodayCommissionFragment;
import com.baidu.band.my.commission.fragment.MyTotalCommissionFragment;
import com.baidu.band.my.commission.model.MyCommissionInfo;
import com.baidu.band.my.commission.request.MyCommissionInfoLoader;
import com.baidu.band.my.materials.MaterialsFragment;
import com.baidu.band.my.personal.action.FetchMyAccountAction;
import com.baidu.band.my.personal.fragment.PersonalInfoFragment;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.my.project.fragment.ProjectAchievementFragment;
import com.baidu.band.my.wallet.WalletAuthFragment;
import com.baidu.band.pass.LoginFragment;
import com.baidu.band.setting.MySettingFragment;
import com.baidu.mobstat.StatService;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.wallet.api.BaiduWallet;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * A tab fragment that is both the container of the screen and the single click listener for all of
 * its tappable views; onClick dispatches on the view id.
 */
public class MyFragment extends FragmentContainerWithTitle
        implements View.OnClickListener {
    /**
     * Holds the is_audited value last copied in bindAccount; a value above zero means the auth
     * prompt text is hidden.
     */
    private int auditState = 0;
    private int cachedAuditState = -1;

    /**
     * Each request field stays null until its load method creates it, and initBusiness starts a
     * request only while its field is null. Nothing in this class clears them, so each request
     * runs at most once per fragment instance.
     */
    private FetchMyAccountAction accountRequest;
    private MyCommissionInfoLoader commissionRequest;
    private MessageUpdateTask messageRequest;

    private View accountLayout;
    private View customerLayout;
    private View projectLayout;
    private View unionLayout;

    private View materialsLayout;
    private View bdpayLayout;
    private View msgLayout;

    private TextView nameText;
    private TextView cityText;
    private TextView todayCountText;
    private TextView totalCountText;
    private TextView expectedCountText;
    private ImageView iconView;
    private View myInfoView;
    private TextView authText;
    private View settingsLayout;

    /**
     * Kept in a field because the button listeners are built before the dialog exists and must
     * reach it later to dismiss it; each showAuthDialog call replaces it.
     */
    private CommonDialog authDialog;
    private ImageView msgInfoView;

    @Override
    public View getTitleView() {
        // A new TitleBar is built on every call, so callers should not expect the same instance
        // back.
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCurrentTitle(R.string.main_tab_my);
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void init() {
        // Views are looked up and their listeners set before registerListener runs, which here
        // does nothing.
        initView();
        registerListener();
    }

    @Override
    public void initView() {
        super.initView();
        // Every lookup goes through getView(), so this must run after the fragment's content view
        // has been created.
        myInfoView = getView().findViewById(R.id.account_my_info);

        nameText = (TextView) getView().findViewById(R.id.fragment_my_name);
        cityText = (TextView) getView().findViewById(R.id.fragment_my_city);
        todayCountText = (TextView) getView().findViewById(R.id.account_today_count);
        totalCountText = (TextView) getView().findViewById(R.id.account_total_count);
        expectedCountText = (TextView) getView().findViewById(R.id.account_expected_count);
        iconView = (ImageView) getView().findViewById(R.id.fragment_my_icon);

        int customerNum = AppPrefs.getAccount(mBaidubandApplication).customer_num;
        String achievementText = String.format(getString(R.string.achievement_count), customerNum);

        iconView.setOnClickListener(this);
        myInfoView.setOnClickListener(this);
        authText = (TextView) getView().findViewById(R.id.fragment_my_auth);

        accountLayout = getView().findViewById(R.id.layout_account);
        projectLayout = getView().findViewById(R.id.layout_project);
        customerLayout = getView().findViewById(R.id.layout_customer);
        unionLayout = getView().findViewById(R.id.layout_union);

        materialsLayout = getView().findViewById(R.id.layout_materials);
        bdpayLayout = getView().findViewById(R.id.layout_bdpay);
        msgLayout = getView().findViewById(R.id.layout_my_msg);
        msgInfoView = (ImageView) getView().findViewById(R.id.layout_msg_info);

        settingsLayout = getView().findViewById(R.id.layout_settings);

        authText.setOnClickListener(this);
        todayCountText.setOnClickListener(this);
        expectedCountText.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        projectLayout.setOnClickListener(this);
        customerLayout.setOnClickListener(this);
        unionLayout.setOnClickListener(this);

        materialsLayout.setOnClickListener(this);
        bdpayLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);

        getView().findViewById(R.id.account_total_count_ll).setOnClickListener(this);
        getView().findViewById(R.id.account_expected_count_ll).setOnClickListener(this);

        // The alliance name comes from the cached account; a null or empty name clears the label
        // rather than leaving old text in it.
        if (!TextUtils.isEmpty(AppPrefs.getAccount(mBaidubandApplication).alliance_name)) {
            TextView unionInfo = (TextView) unionLayout.findViewById(R.id.layout_union_info);
            unionInfo.setText(AppPrefs.getAccount(mBaidubandApplication).alliance_name);
        } else {
            TextView unionInfo = (TextView) unionLayout.findViewById(R.id.layout_union_info);
            unionInfo.setText("");
        }

        authText.setText(getString(R.string.main_fragment_4_auth));
        // An is_audited value of 1 or more hides the auth link, while 0 or a negative value shows
        // it.
        if (AppPrefs.getAccount(mBaidubandApplication).is_audited > 0) {
            authText.setVisibility(View.GONE);
        } else {
            authText.setVisibility(View.VISIBLE);
        }
        // A commission saved by an earlier successful load is shown at once, before the network
        // result arrives; when nothing is cached yet the labels keep their layout text.
        final MyCommissionInfo model = AppPrefs.getCommissionInfo(getActivity());
        if (model != null) {
            showCommission(model);
        }

        // The badge follows the stored new-message count, so a count of 2 shows it and 0 hides it
        // until loadMessageUpdate refreshes the value.
        int visiable = AppPrefs.getNewMessageCount(mBaidubandApplication) > 0 ? View.VISIBLE : View.GONE;
        msgInfoView.setVisibility(visiable);
    }

    @Override
    public void registerListener() {

    }

    @Override
    public void initBusiness() {
        // Nothing is loaded for a detached fragment or a logged-out user, and the request fields
        // stay null, so a later call can still start the requests.
        if (isDetached()) {
            return;
        }

        if (!AccountManager.getInstance(mBaidubandApplication).isLoggedIn(mBaidubandApplication)) {
            return;
        }

        if (accountRequest == null) {
            loadAccount();
        }

        if (messageRequest == null) {
            loadMessageUpdate();
        }

        if (commissionRequest == null) {
            loadCommission();
        }
    }

    private void loadAccount() {
        MyAccount account = AppPrefs.getAccount(mBaidubandApplication);
        // A non-null cached passport_name is bound first; the account is then always fetched from
        // the network.
        if (account.passport_name != null) {
            bindAccount(account);
        }
        // The sid, app version and secret key from the app configuration go into the common
        // parameters of each request this fragment sends.
        AppEnvironment env = getRefactorController().getConfig();
        String sid = env.getSid();
        String appVersion = env.getAppVersion();
        String secretKey = env.getSecretKey();

        RequestParams params = new RequestParams();
        params.addCommonParams(sid, appVersion, secretKey);
        accountRequest = new FetchMyAccountAction(getRefactorController(), params, new ResponseHandler(getActivity()) {

            @Override
            public void onResult(int statusCode, String message, Entity<?> model) {

                // The callback arrives asynchronously; if the hosting activity is gone by then,
                // the result is dropped so no views of a dead screen are touched.
                if (!ActivityStack.isActivityAlive(MyFragment.this.getActivity())) {
                    return;
                }

                switch (statusCode) {
                    case 0: {
                        if (model != null && model instanceof MyAccount) {
                            MyAccount account = (MyAccount) model;
                            // This must come before bindAccount, because bindAccount saves the new
                            // account to AppPrefs, and updateAllianceState needs the old cached
                            // alliance_id to compare against.
                            updateAllianceState(account);
                            bindAccount(account);
                            promptWalletAuth(account);
                        }
                    }
                    break;

                    default:
                        break;
                }
            }
        });

        // The request runs off the UI path; its handler alone applies the result.
        getRefactorController().getManager().runAsync(accountRequest);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading starts only when the main activity's current tab index is 3; on other tabs
        // onStart does nothing here.
        if (BaiduBandMainActivity.mCurrentTabIndex == 3) {
            initBusiness();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The conditions are checked in order, so the result extra is read only for an OK result
        // of request 10001, the code used to start WalletAuthFragment. The auth link is then
        // hidden locally before the account is fetched again.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001 && data.getBooleanExtra("result", false)) {
            authText.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "实名认证已完成，稍后同步", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // A logged-out user goes to LoginFragment whichever view was tapped, and the switch below
        // is skipped.
        if (!LoginStatus.isLoggedIn()) {
            Intent i = new Intent(getActivity(), MultiActivity.class);
            i.putExtra("fragment_class_name", LoginFragment.class.getCanonicalName());
            startActivity(i);
        } else {
            switch (view.getId()) {
                case R.id.account_my_info:
                case R.id.fragment_my_icon: {
                    // Each branch logs an analytics event with count 1 before opening its screen,
                    // using an event id and a label from the resources.
                    StatService.onEvent(getActivity(), "my_personalinfo", getActivity().getResources().getString(R.string.mtj_my_personalinfo), 1);
                    startMultiFragment(getActivity(), PersonalInfoFragment.class.getCanonicalName());
                }
                break;

                case R.id.account_today_count: {
                    StatService.onEvent(getActivity(), "my_today_account", getActivity().getResources().getString(R.string.mtj_my_today_account), 1);
                    startMultiFragment(getActivity(), MyTodayCommissionFragment.class.getCanonicalName());
                }
                break;
                case R.id.fragment_my_auth: {
                    MyAccount account = AppPrefs.getAccount(mBaidubandApplication);
                    // The auth screen opens only for an account whose is_audited is exactly 0; a
                    // missing account or any other value makes this tap do nothing.
                    if (account != null && account.is_audited == 0) {
                        Intent i = new Intent(getActivity(), MultiActivity.class);
                        i.putExtra("fragment_class_name", WalletAuthFragment.class.getCanonicalName());
                        startActivityForResult(i, 10001);
                    }
                }
                break;
                case R.id.account_total_count_ll: {
                    StatService.onEvent(getActivity(), "my_total_account", getActivity().getResources().getString(R.string.mtj_my_total_account), 1);
                    Intent intent = new Intent(getActivity(), MultiActivity.class);
                    intent.putExtra("fragment_class_name", MyTotalCommissionFragment.class.getCanonicalName());
                    // Unlike startMultiFragment, this launch also passes a title extra taken from
                    // the account_expected_count string.
                    intent.putExtra("title", getActivity().getResources().getString(R.string.account_expected_count));
                    startActivity(intent);
                }
                break;
                case R.id.layout_customer: {
                    StatService.onEvent(getActivity(), "my_customer", getActivity().getResources().getString(R.string.mtj_my_customer), 1);
                    startMultiFragment(getActivity(), AchievementFragment.class.getCanonicalName());
                }
                break;
                case R.id.layout_project: {
                    StatService.onEvent(getActivity(), "my_customer", getActivity().getResources().getString(R.string.mtj_my_customer), 1);
                    startMultiFragment(getActivity(), ProjectAchievementFragment.class.getCanonicalName());
                }
                break;
                case R.id.layout_account: {
                    MyAccount account = AppPrefs.getAccount(mBaidubandApplication);
                    if (account != null) {
                        // An unaudited account gets the auth dialog with its cancel button in
                        // place of the account screen.
                        if (account.is_audited == 0) {
                            showAuthDialog(true);
                        } else {
                            startActivity(new Intent(getActivity(), MyAccountActivity.class));
                        }
                    }
                }
                break;
                case R.id.layout_union: {
                    StatService.onEvent(getActivity(), "my_union", getActivity().getResources().getString(R.string.mtj_my_union), 1);
                    Intent intent = new Intent(getActivity(), MultiActivity.class);
                    intent.putExtra("fragment_class_name", AllianceFragment.class.getCanonicalName());
                    // AllianceFragment receives union_status 2 alongside the fragment class name.
                    intent.putExtra("union_status", 2);
                    startActivity(intent);
                }
                break;

                case R.id.layout_bdpay: {
                    try {
                        StatService.onEvent(getActivity(), "my_bapay", getActivity().getResources().getString(R.string.mtj_my_bapay), 1);
                        // Login is checked again before the wallet starts; any exception from
                        // logging or starting the wallet is printed and the tap ends there.
                        if (LoginStatus.isLoggedIn()) {
                            BaiduWallet.getInstance().startWallet(getActivity());
                        } else {
                            Toast.makeText(getActivity(), "登录失败：", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case R.id.layout_materials: {
                    MyAccount account = AppPrefs.getAccount(mBaidubandApplication);
                    if (account != null) {
                        // An alliance_id of 0 stops the user with a toast. When no account is
                        // cached at all, the materials screen opens anyway.
                        if (account.alliance_id == 0) {
                            Toast.makeText(getActivity(), "未加入联盟！", Toast.LENGTH_SHORT).show();
                        } else {
                            startMultiFragment(getActivity(), MaterialsFragment.class.getCanonicalName());
                        }
                    } else {
                        startMultiFragment(getActivity(), MaterialsFragment.class.getCanonicalName());
                    }
                }
                break;
                case R.id.layout_my_msg: {
                    StatService.onEvent(getActivity(), "my_setting", getActivity().getResources().getString(R.string.mtj_message_page), 1);
                    startMultiFragment(getActivity(), MessageFragment.class.getCanonicalName());
                }
                break;
                case R.id.layout_settings: {
                    StatService.onEvent(getActivity(), "my_setting", getActivity().getResources().getString(R.string.mtj_my_setting), 1);
                    startMultiFragment(getActivity(), MySettingFragment.class.getCanonicalName());
                }
                break;
                // Any other view id does nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Hosts the named fragment in MultiActivity, which reads the fragment_class_name extra. The
     * activity argument is used only as the Intent's context.
     */
    private void startMultiFragment(FragmentActivity activity, String canonicalName) {
        Intent i = new Intent(activity, MultiActivity.class);
        i.putExtra("fragment_class_name", canonicalName);
        startActivity(i);
    }

    /**
     * When status is true the dialog gets an extra cancel button that only dismisses it; the other
     * button always starts WalletAuthFragment for result 10001.
     */
    private void showAuthDialog(boolean status) {
        final TextLeftlAlanPanelView payDialogView = new TextLeftlAlanPanelView(getActivity());
        final String message = AppContext.getString(R.string.bind_card_dialog_message);
        final String rightButtonString = AppContext.getString(R.string.bind_card_dialog_confirm);
        payDialogView.setMessage(message);
        CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(getActivity());
        dialogBuilder.setTitle("实名认证").setCustomView(payDialogView)
                .setNegativeButton(rightButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (authDialog.isShowing()) {
                            authDialog.dismiss();
                        }
                        Intent i = new Intent(getActivity(), MultiActivity.class);
                        i.putExtra("fragment_class_name", WalletAuthFragment.class.getCanonicalName());
                        startActivityForResult(i, 10001);
                    }
                }).setCanceledOnTouchOutside(true);
        if (status) {
            dialogBuilder.setPositiveButton(getString(R.string.bind_card_dialog_cancle), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    if (authDialog.isShowing()) {
                        authDialog.dismiss();
                    }
                }
            });
        }
        authDialog = dialogBuilder.create();
        // The positive_tv text is grayed after create and before show.
        TextView payNowButton = (TextView) authDialog.findViewById(R.id.positive_tv);
        payNowButton.setTextColor(Color.GRAY);
        authDialog.show();
    }

    /**
     * Fills the header and the account rows from the account, records its audit state and saves it
     * as the new cached account. A null account changes nothing.
     */
    private void bindAccount(final MyAccount account) {

        if (account == null) {
            return;
        }

        auditState = account.is_audited;

        String name = account.passport_name;

        // When the fresh passport_name is empty, the cached name is shown if there is one;
        // otherwise the label keeps its current text.
        if (TextUtils.isEmpty(name)) {
            MyAccount cachedAccount = AppPrefs.getAccount(mBaidubandApplication);
            if (cachedAccount != null && !TextUtils.isEmpty(cachedAccount.passport_name)) {
                nameText.setText(cachedAccount.passport_name);
            }
        } else {
            nameText.setText(name);
        }

        String city = account.city_name;
        cityText.setText(city);
        int customerNum = account.my_promt_account;
        String achievementText = String.format(AppContext.getString(R.string.achievement_count), customerNum);
        ((TextView) customerLayout.findViewById(R.id.layout_customer_info)).setText(achievementText);

        // The cast drops any fraction before formatting, so 1234.9 is passed as 1234.
        double accountNum = account.my_total_account;
        String accountText = AppContext.getString(R.string.account_count);

        // If formatting throws, the exception is printed and the unformatted account_count string
        // is shown instead.
        try {
            accountText = String.format(accountText, MoneyFormatter.formatMoney((long) accountNum));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((TextView) accountLayout.findViewById(R.id.layout_account_info)).setText(accountText);

        if (auditState > 0) {
            authText.setVisibility(View.GONE);
        } else {
            authText.setVisibility(View.VISIBLE);
        }
        // The alliance label below is read back from AppPrefs after this save, not from the
        // account argument.
        AppPrefs.saveAccount(mBaidubandApplication, account);
        if (!TextUtils.isEmpty(AppPrefs.getAccount(mBaidubandApplication).alliance_name)) {
            TextView unionInfo = (TextView) unionLayout.findViewById(R.id.layout_union_info);
            unionInfo.setText(AppPrefs.getAccount(mBaidubandApplication).alliance_name);
        } else {
            TextView unionInfo = (TextView) unionLayout.findViewById(R.id.layout_union_info);
            unionInfo.setText("");
        }

        // The avatar loads only for a non-empty URL; the default user icon covers an empty URI or
        // a failed load, and the image is cached in memory and on disk.
        if (!TextUtils.isEmpty(account.avatar)) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.my_user_icon).preProcessor(new AvatarPreProcessor()).showImageOnFail(R.drawable.my_user_icon).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();
            ImageLoaderManager.getInstance(mBaidubandApplication).displayImage(account.avatar, iconView, options);
        }
    }

    private void updateAllianceState(final MyAccount account) {
        MyAccount currentAccount = AppPrefs.getAccount(mBaidubandApplication);

        boolean isChanged = false;

        // The flag is true when either account is null or the alliance ids differ, so cached 5 and
        // new 7 gives true and 5 and 5 gives false. The result is stored as the refresh-voucher
        // preference.
        if (currentAccount == null || (account == null || currentAccount != null && account.alliance_id != currentAccount.alliance_id)) {
            isChanged = true;
        }

        AppPrefs.setRefreshVoucher(mBaidubandApplication, isChanged);
    }

    private void loadMessageUpdate() {
        AppEnvironment env = getRefactorController().getConfig();
        String sid = env.getSid();
        String appVersion = env.getAppVersion();
        String secretKey = env.getSecretKey();

        RequestParams params = new RequestParams();
        params.addCommonParams(sid, appVersion, secretKey);
        messageRequest = new MessageUpdateTask(getRefactorController(), params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int statusCode, String message, Entity<?> model) {
                // The count starts at 0, so a model of some other type leaves it there and the
                // stored count is used below.
                int newMsgCount = 0;
                switch (statusCode) {
                    case 0: {
                        if (model instanceof MessageUpdateInfo) {
                            MessageUpdateInfo response = (MessageUpdateInfo) model;
                            if (response != null) {
                                newMsgCount = response.new_msg_count;
                                AppPrefs.setNewMessageCount(mBaidubandApplication, newMsgCount);
                            }
                        }
                        // A count of 0 or less falls back to the stored value. A server count of 4
                        // is saved and shown as 4; a server count of 0 is saved first, and
                        // whatever AppPrefs then returns decides the badge.
                        if (newMsgCount <= 0) {
                            newMsgCount = AppPrefs.getNewMessageCount(mBaidubandApplication);
                        }
                        int visiable = newMsgCount > 0 ? View.VISIBLE : View.GONE;
                        msgInfoView.setVisibility(visiable);
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_my_bubble_state", newMsgCount);
                        // The same count goes to the tab bar under key_my_bubble_state so it can
                        // show its own bubble.
                        mFragmentNotification.onFragmentNotificated("tag_tabbar", null, bundle);
                    }
                    break;

                    default:
                        break;
                }
            }
        });

        getRefactorController().getManager().runAsync(messageRequest);
    }

    /**
     * Shows the commission totals (in fen, as text); a null field leaves that label as it is, and
     * text that is no number leaves the labels not yet set as they are.
     */
    private void showCommission(MyCommissionInfo model) {
        try {
            if (model.total_commission != null) {
                totalCountText.setText("￥" + MoneyFormatter.formatMoney(Long.valueOf(model.total_commission)));
            }
            if (model.daily_commission != null) {
                todayCountText.setText("￥" + MoneyFormatter.formatMoney(Long.valueOf(model.daily_commission)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCommission() {
        AppEnvironment env = getRefactorController().getConfig();
        String sid = env.getSid();
        String appVersion = env.getAppVersion();
        String secretKey = env.getSecretKey();

        RequestParams params = new RequestParams();
        // The session's bduss value is added to the parameters of this request only, before the
        // common parameters.
        String tn = SapiAccountManager.getInstance().getSession("bduss");
        params.add("bduss", tn);
        params.addCommonParams(sid, appVersion, secretKey);
        commissionRequest = new MyCommissionInfoLoader(getRefactorController(), params, new ResponseHandler(getActivity()) {

            @Override
            public void onResult(int statusCode, String message, Entity<?> entity) {
                switch (statusCode) {
                    case 0: {
                        if (entity instanceof MyCommissionInfo) {
                            MyCommissionInfo model = (MyCommissionInfo) entity;
                            if (model != null) {
                                showCommission(model);
                                // The saved copy is what initView shows the next time the view is
                                // built.
                                AppPrefs.saveCommissionInfo(mBaidubandApplication, model);

                            }
                        }
                    }
                    break;

                    default:
                        break;
                }
            }
        });

        getRefactorController().getManager().runAsync(commissionRequest);
    }


    // Shows the real-name auth dialog at most three times a day while the account is not audited.
    private void promptWalletAuth(final MyAccount account) {
        if (account.is_audited > 0) return;
        long now = System.currentTimeMillis();

        // The stored value is "<epoch millis>:<count>", and both parts must parse as numbers or
        // valueOf throws. With "...:2" on the same day the dialog shows and "now:3" is saved; with
        // count 3 nothing happens. A stored day that is not today shows the dialog and saves
        // "now:1".
        if (AppPrefs.hasKey(getContext(), "wallet_auth_key")) {
            String key = AppPrefs.getString(getContext(), "wallet_auth_key");
            String[] ks = key.split(":");
            long date = Long.valueOf(ks[0]);
            int count = Integer.valueOf(ks[1]);
            // Each showing stores the current time, so the same-day test compares now with the
            // time of the last showing.
            if (TimeUtils.isSameDay(date, now)) {
                if (count < 3) {
                    showAuthDialog(true);
                    count = count + 1;
                    AppPrefs.saveString(getContext(), "wallet_auth_key", String.format("%s:%s", now, count));
                }
            } else {
                showAuthDialog(true);
                AppPrefs.saveString(getContext(), "wallet_auth_key", String.format("%s:%s", now, 1));
            }
        } else {
            showAuthDialog(true);
            AppPrefs.saveString(getContext(), "wallet_auth_key", String.format("%s:%s", now, 1));
        }
    }
}
