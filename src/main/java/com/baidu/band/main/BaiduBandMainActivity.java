/*
 * Hosts the app's main screen: a four-page pager driven by a bottom tab bar, plus startup work run
 * in the background. onCreate sets window flags, builds the pager, wires the tab bar so that
 * checking a radio button switches the page, and then queues the HotspotTask, a dynamic-config
 * download and push registration. The static mCurrentTabIndex carries the selected tab across
 * recreation and is reset on destroy, while the static isFromMsg makes the launch intent act only
 * once. Each resume schedules an agreement check, and connectivity broadcasts flag a voucher
 * refresh. Back opens an exit dialog unless the fragment at index 2 consumes it.
 */
package com.baidu.band.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.R;
import com.baidu.band.activities.fragment.ActivityWebFragment;
import com.baidu.band.agreement.AgreementActivity;
import com.baidu.band.agreement.model.Agreement;
import com.baidu.band.agreement.task.AgreementRequest;
import com.baidu.band.base.controller.AppController;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BundleBuilder;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.base.ui.AbstractBaseActivity;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.ErrorMessageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.AlertPanelView;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.CustomViewPager;
import com.baidu.band.common.view.adapter.CustomFragmentPagerAdapter;
import com.baidu.band.configinfo.DynamicInfoList;
import com.baidu.band.configinfo.DynamicInfoTask;
import com.baidu.band.core.base.MainThreadDispatcher;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util.LocationHelper;
import com.baidu.band.download.fragment.DownloadFragment;
import com.baidu.band.main.fragment.FragmentTabBar;
import com.baidu.band.main.fragment.FragmentTitleBar;
import com.baidu.band.main.hotspot.HotspotTask;
import com.baidu.band.message.fragment.MessageFragment;
import com.baidu.band.my.MyFragment;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.my.personal.action.FetchMyAccountAction;
import com.baidu.band.push.PushController;
import com.baidu.band.push.command.DeviceRegisterCommand;
import com.baidu.band.push.entity.request.PushInfo;
import com.baidu.band.push.util.PushStatusUtil;
import com.baidu.band.recommend.RecommendFragment;
import com.baidu.band.update.UpdateManager;
import com.baidu.sapi2.SapiAccountManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class BaiduBandMainActivity extends AbstractBaseActivity {
    protected static final String TAG = "BaiduBandMainActivity";
    public static final String LOAD_ACCOUNT_INFO = "load_account_info";
    /**
     * Shows the four entries of fragments. Tab bar selections drive it through setCurrentItem, and
     * its page changes update mCurrentTabIndex.
     */
    private CustomViewPager viewPager;
    /**
     * Static, so it outlives this instance. It starts at 1, is saved and restored through the
     * "tab_index" extra, and is set back to 1 in onDestroy so a fresh launch opens page 1.
     */
    public static int mCurrentTabIndex = 1;
    private FragmentTabBar tabBar;
    /**
     * Kept so that onDestroy can dismiss an exit dialog that is still showing.
     */
    private CommonDialog dialog;
    private UpdateManager updateChecker;
    /**
     * While true, the next onPageSelected call is swallowed, so initBusiness is not run for the
     * first selection after creation. onResume also clears it.
     */
    private boolean skipPageSelect;
    /**
     * The order here must match the tab indexes 0 to 3 used by the tab bar listener and by
     * onKeyDown, which reads index 2.
     */
    private ArrayList<Fragment> fragments;
    public static boolean isFromMsg = false; //是否点击了消息推送进入本页面,默认为false
    protected BaiduBandApplication mBaidubandApplication;
    protected AppController mController;
    /**
     * Holds the current registration task so that startPushTask can cancel it before starting
     * another.
     */
    private PushRegisterTask pushTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation so that onResume handles the launch intent once for this
        // instance.
        isFromMsg = false;
        registerCommands();
        setContentView(R.layout.activity_main);
        LocationHelper.init(this.getApplicationContext(), 200);
        skipPageSelect = true;
        if (savedInstanceState != null) {
            // Restored before registerBroadcast runs, so the tab bar is checked at the tab that
            // was saved.
            mCurrentTabIndex = savedInstanceState.getInt("tab_index");
        }
        // The pager has to exist before registerBroadcast, because the tab bar listener and its
        // setCheck call use viewPager.
        initScreenSize();
        registerBroadcast();

        setTranslucentStatusBar();

    }

    /**
     * Despite its name, this starts background work rather than styling the bar. It relies on
     * dynamicCommand having been assigned by registerDynamicCommand.
     */
    private void setTranslucentStatusBar() {
        getRefactorController().getManager().runAsync(dynamicCommand);
        getRefactorController().getManager().runAsync(createConfigRequest());
        try {
            PushController.getInstance(mBaiduBandApplication).init();
            // Registration runs only while the saved push flag is off. PushRegisterTask sets that
            // flag on success, so later launches skip the task.
            if (!PushStatusUtil.isPushEnabled(mBaiduBandApplication)) {
                startPushTask();
            }
            if (!PushController.getInstance(mBaiduBandApplication).isPushEnabled()) {
                PushController.getInstance(mBaiduBandApplication).resumeWork();
            }
        } catch (Exception e) {
            // Any push setup failure is printed here and does not stop onCreate.
            e.printStackTrace();
        }
    }
    /**
     * 设置沉浸式状态栏和导航栏
     */
    private void registerCommands() {
        // Translucent status and navigation flags exist only from API 19 onward.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 初始化Fragments管理
     */
    private void initScreenSize() {
        viewPager = (CustomViewPager) findViewById(R.id.main_viewpager);
        fragments = new ArrayList<>();
        fragments.add(findFragment(DownloadFragment.class.getCanonicalName()));
        fragments.add(findFragment(RecommendFragment.class.getCanonicalName()));
        fragments.add(findFragment(ActivityWebFragment.class.getCanonicalName()));
        fragments.add(findFragment(MyFragment.class.getCanonicalName()));
        viewPager.setScanScroll(false);
        // With the limit equal to the page count (4), every page stays loaded, so switching tabs
        // never recreates a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Consumes the one skip set in onCreate. Neither initBusiness nor mCurrentTabIndex
                // is updated for that first selection.
                if (skipPageSelect) {
                    skipPageSelect = false;
                    return;
                }
                ((AbstractBaseNewFragment) fragments.get(position)).initBusiness();

                mCurrentTabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }


        });
    }

    private void registerBroadcast() {
        tabBar = (FragmentTabBar) getSupportFragmentManager().findFragmentById(R.id.fragment_tabbar);
        tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown checked id falls through with index 0, which selects the first page.
                int index = 0;
                switch (checkedId) {
                    case R.id.main_bottom_radio_1:
                        index = 0;
                        break;
                    case R.id.main_bottom_radio_2:
                        index = 1;
                        break;
                    case R.id.main_bottom_radio_4:
                        index = 2;
                        break;
                    case R.id.main_bottom_radio_5:
                        index = 3;
                        break;
                }
                // The false argument switches pages without the swipe animation.
                viewPager.setCurrentItem(index, false);
            }
        });
        // Checks the saved tab. Through the listener above, this moves the pager to that page.
        tabBar.setCheck(mCurrentTabIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to a running instance is handled at once, unlike the launch
        // intent, which is gated in onResume.
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab_index", mCurrentTabIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipPageSelect) {
            skipPageSelect = false;
        }

        // The launch intent is handled only on the first resume, so a "TAB" extra of 2 opens the
        // message screen once.
        if (!isFromMsg) {
            handleIntent(getIntent());
            isFromMsg = true;
        }
        // Each resume schedules a fresh agreement request 500 ms later, so the check repeats every
        // time the screen returns.
        getRefactorController().getManager().runDelayed(createAgreementRequest(), 500L);
    }

    /**
     * Assigned in registerDynamicCommand and run once from setTranslucentStatusBar.
     */
    private Task dynamicCommand;

    @Override
    protected void registerDynamicCommand() {
        dynamicCommand = new HotspotTask(mBaiduBandApplication.getApplicationContext(), getRefactorController(), null, new MainThreadDispatcher(mBaiduBandApplication.getApplicationContext()) {
            @Override
            public void dispatch(Object... params) {
                if (ActivityStack.isActivityAlive(BaiduBandMainActivity.this)) {
                    // The task reports an Integer code. 0 means the SD card is not mounted and
                    // shows a toast, 1 starts the update check, and any other value is ignored.
                    if (params != null && params[0] instanceof Integer) {
                        Integer nums = (Integer) params[0];
                        if (nums == 0) {
                            Toast.makeText(BaiduBandMainActivity.this, "sd卡没有挂载，请先挂载sd卡！！", Toast.LENGTH_SHORT).show();                        } else if (nums == 1) {
                            createIntentFilter();

                        }
                    }
                }
            }
        });
        // Registers the command that PushRegisterTask later runs by its canonical class name, so
        // registration must happen before the task executes.
        getController().getCommandManager().register(new DeviceRegisterCommand());

    }

    private void createIntentFilter() {
        // The manager is stored so onDestroy can release it. A second report of code 1 replaces it
        // without releasing the first.
        updateChecker = new UpdateManager(BaiduBandMainActivity.this, 0, 32);
        updateChecker.checkUpdate(true);


    }

    @Override
    public void onFragmentNotificated(String tag, String intentHash, Bundle bundle) {
        if ("tag_tabbar".equals(tag)) {
            if (bundle != null) {
                // A missing key reads as 0, which is then passed to the tab bar.
                int bubbleState = bundle.getInt("key_my_bubble_state");
                tabBar.updateNewMessageCount(bubbleState);
            }
        } else if (LOAD_ACCOUNT_INFO.equals(tag)) {
            // Despite its name, releaseBroadcast sends the account-info request.
            releaseBroadcast();
        }
    }

    /**
     * 点击推送消息要做的具体操作
     */
    private void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Set<String> sets = bundle.keySet();
            for (String key : sets) {
                // Logs every extra key and does nothing else with them.
                Log.i("Main", key);
            }
            if (bundle.containsKey("TAB")) {
                int index = bundle.getInt("TAB");
                // Only TAB equal to 2 has an effect: it opens MultiActivity hosting
                // MessageFragment. This value is separate from the pager index.
                if (index == 2) {

                    Intent newIntent = new Intent(this, MultiActivity.class);
                    newIntent.putExtra("fragment_class_name", MessageFragment.class.getCanonicalName());
                    startActivity(newIntent);
                }
            }
        }
    }

    /**
     * 主界面要接收的广播消息
     */
    @Override
    protected void registerCustomerBroadcast(IntentFilter filter) {
        // The two Wi-Fi actions are received, but handleBroadcastEvent ignores them.
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    /**
     * 处理广播接收到的消息
     */
    @Override
    protected void handleBroadcastEvent(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Any connectivity change marks vouchers for refresh. The flag is only set here and
            // never cleared in this class.
            AppPrefs.setRefreshVoucher(mBaiduBandApplication, true);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location updates run only while the activity is visible. They stop in onStop and are
        // released in onDestroy.
        LocationHelper.getInstance().start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationHelper.getInstance().stop();
    }

    @Override
    public void finish() {
        //释放线程池
        ThreadPoolManager.getInstance().shutdownAll();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back is offered first to the fragment at index 2 only while that tab is showing.
            // If it consumes the key, no exit dialog appears.
            boolean consumed = viewPager.getCurrentItem() == 2 && ((AbstractBaseNewFragment) fragments.get(2)).onBackPressed();
            if (consumed) {
                return true;
            } else {
                // When already finishing, no dialog is built and the key goes to the superclass.
                if (!isFinishing()) {
                    AlertPanelView alertPanelView = new AlertPanelView(this);
                    alertPanelView.setMessage(R.string.main_tab_exit);
                    dialog = (new CommonDialog.Builder(this)).setTitle(R.string.app_hint).setCustomView(alertPanelView).setPositiveButton(R.string.app_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Confirming finishes this screen and then every activity tracked by
                            // ActivityStack.
                            finish();
                            ActivityStack.getInstance().finishAll();
                        }
                    }).setNegativeButton(R.string.app_cancle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    // Returning true stops the superclass from also handling Back while the dialog
                    // is up.
                    return true;
                }
            }

        }
        // Non-Back keys, key-up events and presses made while finishing reach here.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initTitleBar(AbstractBaseTitleBarFragment titleBarFragment) {
        if (titleBarFragment instanceof FragmentTitleBar) {
            ((FragmentTitleBar) titleBarFragment).setCurrentTitle(R.string.main_tab_download);
        }
    }

    /**
     * 发送获取个人信息请求
     */
    private void releaseBroadcast() {
        AppEnvironment appEnvironment = getRefactorController().getConfig();
        String sid = appEnvironment.getSid();
        String appVersion = appEnvironment.getAppVersion();
        String secretKey = appEnvironment.getSecretKey();

        RequestParams params = new RequestParams();
        // Every request in this class carries the same sid, app version and secret key from the
        // app configuration.
        params.addCommonParams(sid, appVersion, secretKey);
        // 发送获取个人信息请求
        FetchMyAccountAction accountInfoCommand = new FetchMyAccountAction(getRefactorController(), params, new ResponseHandler(this) {
            @Override
            public void onResult(int arg0, String arg1, Entity<?> arg2) {
                // Results that arrive after the activity is gone are dropped.
                if (ActivityStack.isActivityAlive(BaiduBandMainActivity.this)) {
                    switch (arg0) {
                        case 0:
                            // Only result code 0 with a MyAccount entity is cached. A null or
                            // other entity, and any error code, is ignored.
                            if (arg2 == null)
                                return;
                            if (!(arg2 instanceof MyAccount))
                                return;
                            MyAccount account = (MyAccount) arg2;
                            //缓存个人基本信息
                            AppPrefs.saveAccount(BaiduBandMainActivity.this.getApplicationContext(), account);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        getRefactorController().getManager().runAsync(accountInfoCommand);
    }

    @Override
    protected void onDestroy() {
        // Cleanup is wrapped so that a failure here still lets super.onDestroy run.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            LocationHelper.getInstance().release();
            mCurrentTabIndex = 1;
            if (updateChecker != null) {
                updateChecker.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private Task createConfigRequest() {
        RequestParams params = new RequestParams();
        // Sends the time of the last successful pull, which is stored only after a successful
        // merge.
        params.add("updatetime", String.valueOf(AppPrefs.getPullDynamicinfoTime(mBaiduBandApplication)));
        AppEnvironment appEnvironment = getRefactorController().getConfig();
        String sid = appEnvironment.getSid();
        String appVersion = appEnvironment.getAppVersion();
        String secretKey = appEnvironment.getSecretKey();
        params.addCommonParams(sid, appVersion, secretKey);
        return new DynamicInfoTask(getRefactorController(), params, new ResponseHandler(this) {
            @Override
            public void onResult(int resultCode, String errorMessage, Entity<?> response) {
                switch (resultCode) {
                    case 0:
                        DynamicInfoList dynamicInfoList = (DynamicInfoList) response;
                        // Server entries are merged over the stored map. Keys that the server
                        // omits keep their cached values.
                        Map<String, String> map = dynamicInfoList.toMap();
                        Map<String, String> hashMap = AppPrefs.getDynamicinfoList(mBaiduBandApplication);
                        Map<String, String> newMap = mergeMaps(hashMap, map);
                        AppPrefs.saveDynamicinfoList(mBaiduBandApplication, newMap);
                        // The new pull time is written only after the merged map has been saved.
                        AppPrefs.setPullDynamicinfoTime(mBaiduBandApplication, System.currentTimeMillis());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 合并配置信息和本地信息
     * @param hashMap   旧数据
     * @param map   新数据
     * @return  返回合并后的数据
     */
    private synchronized Map<String, String> mergeMaps(Map<String, String> hashMap, Map<String, String> map) {
        // With no stored map the server map is returned as is, and that can be null. With a null
        // server map the stored map comes back unchanged.
        if (hashMap == null) {
            return map;
        }
        if (map != null) {
            // Mutates and returns hashMap. Every server key overwrites or adds its value, so old
            // {a=1, b=2} merged with new {b=3, c=4} gives {a=1, b=3, c=4}.
            Set set = hashMap.keySet();
            Set<String> keys = map.keySet();
            for (String key : keys) {
                if (!set.contains(key)) {
                    hashMap.put(key, map.get(key));
                } else {
                    if (!hashMap.get(key).equals(map.get(key))) {
                        hashMap.put(key, map.get(key));
                    }
                }
                hashMap.put(key, map.get(key));
            }
        }
        return hashMap;
    }

    private void startPushTask() {
        if (pushTask != null) {
            // Cancels any earlier task so that only one registration is in flight.
            pushTask.cancel(true);
            pushTask = null;
        }
        pushTask = new PushRegisterTask();
        ThreadPoolManager.getInstance().execute(pushTask);
    }


    /**
     * 推送
     */
    class PushRegisterTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {

        @Override
        protected BaiduBandResponse doInBackground(Void... params) {
            // Sends the stored user id and channel id to DeviceRegisterCommand, executed
            // synchronously on the pool thread.
            Bundle data = new BundleBuilder().putString("push_user_id_key", AppPrefs.getUserId(mBaiduBandApplication)).putString("push_channel_id_key", AppPrefs.getChannelId(mBaiduBandApplication)).build();
            return getController().getCommandManager().execute(mBaiduBandApplication, new ControllerRequest(DeviceRegisterCommand.class.getCanonicalName(), data));
        }

        @Override
        protected void onPostExecute(BaiduBandResponse response) {
            if (ActivityStack.isActivityAlive(BaiduBandMainActivity.this)) {
                // A null response does nothing. A non-null result saves push as enabled, and
                // otherwise any error is shown as a toast.
                if (response != null) {
                    if (response.getResult() != null) {
                        PushInfo info = (PushInfo) response.getResult();
                        PushStatusUtil.savePushEnabled(mBaiduBandApplication, true);

                    } else if (response.getError() != null) {
                        ToastUtils.getInstance().show(mBaiduBandApplication, ErrorMessageUtils.getErrorMessage(mBaiduBandApplication, response.getError()), Toast.LENGTH_SHORT);
                    }

                }

            }

        }
    }

    private void showAgreement(String url, String version){
        // The flag is saved as shown before the agreement screen launches.
        AppPrefs.setUserAgreementShow(BaiduBandMainActivity.this, true);
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("agreement_url", url);
        intent.putExtra("agreement_version", version);
        startActivity(intent);
    }

    private Task createAgreementRequest() {
        RequestParams params = new RequestParams();
        // The uid comes from the SAPI session.
        params.add("uid", SapiAccountManager.getInstance().getSession("uid"));
        AppEnvironment appEnvironment = getRefactorController().getConfig();
        String sid = appEnvironment.getSid();
        String appVersion = appEnvironment.getAppVersion();
        String secretKey = appEnvironment.getSecretKey();
        params.addCommonParams(sid, appVersion, secretKey);
        return new AgreementRequest(getRefactorController(), params, new ResponseHandler(this) {
            @Override
            public void onResult(int resultCode, String errorMessage, Entity<?> response) {
                switch (resultCode) {
                    case 0:
                        try{
                            if (response instanceof Agreement){
                                Agreement agreement = (Agreement) response;
                                // The agreement opens only when need_agree is exactly "1".
                                // TextUtils.equals also handles a null value without throwing.
                                if (TextUtils.equals(agreement.getNeed_agree(), "1")){
                                    // 显示服务协议
                                    showAgreement(agreement.getAgreement_url(),agreement.getAgreement_version());
                                }
                            }
                        }catch (Exception e){
                            // Any exception while reading the response is printed and then
                            // swallowed.
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
