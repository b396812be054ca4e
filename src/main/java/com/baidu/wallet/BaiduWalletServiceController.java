/*
 * Turns numeric function IDs into wallet screens and plugin activities. It logs a statistics event
 * for most IDs and checks network and login before many of the launches. Callers go through the
 * getInstance singleton into dispatchFunctionId or dispatchFunctionDefault, then dispatchFunction,
 * whose branches either start an activity directly or pass a prepared intent to launchActivity,
 * which holds the start until login succeeds. Two pieces of shared state cross calls: the static
 * BeanConstants.mHasHomePage flag, set before some screens, and mInvokerCallback, stored by
 * onModuleEvent and later read when a password check reports back. Password settings take a longer
 * asynchronous route through a user-info request. handleF2FPrecheck is a separate entry point that
 * turns a face-to-face transfer precheck JSON into either a transfer notification or a cached
 * transfer request and a confirm screen.
 */
package com.baidu.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.lightapp.ILightappInvokerCallback;
import com.baidu.apollon.statistics.PayStatisticsUtil;
import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.apollon.utils.NetworkUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.CheckCallBack;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.balance.CashBackAccumulateActivity;
import com.baidu.wallet.balance.WalletBalanceActivity;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.collectioncode.ui.PreCheckCollectionCodeActivity;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyActivity;
import com.baidu.wallet.core.plugins.pluginproxy.WalletProxyActivity2;
import com.baidu.wallet.core.utils.BaiduWalletUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.StringUtils;
import com.baidu.wallet.core.utils.WalletGlobalUtils;
import com.baidu.wallet.hce.HceHelper;
import com.baidu.wallet.hce.ui.HceEntryActivity;
import com.baidu.wallet.home.WalletHomeActivity;
import com.baidu.wallet.home.WalletHomeActivityForFinance;
import com.baidu.wallet.nfc.BusCardWelcomeActivity;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.paysdk.beans.PayBeanFactory;
import com.baidu.wallet.paysdk.beans.UserInfoBean;
import com.baidu.wallet.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.wallet.paysdk.ui.PaySettingActivity;
import com.baidu.wallet.paysdk.ui.PwdManagerActivity;
import com.baidu.wallet.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.personal.ui.MyTransRecordsActivity;
import com.baidu.wallet.qrcodescanner.QRScanCodeActivity;
import com.baidu.wallet.transfer.TransferConfirmActivity;
import com.baidu.wallet.transfer.TransferHomePageActivity;
import com.baidu.wallet.transfer.manager.TransferNotifier;
import com.baidu.wallet.transfer.datamodel.TransferArriveInfo;
import com.baidu.wallet.transfer.datamodel.TransferF2FNotifyInputParam;
import com.baidu.wallet.transfer.datamodel.TransferF2FPrecheckResponse;
import com.baidu.wallet.transfer.datamodel.TransferPreCheckResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduWalletServiceController {

    /**
     * Tag for the debug lines logged whenever a caller passes an Activity context.
     */
    private static final String TAG = "BaiduWalletServiceController";
    /**
     * Created lazily inside getInstance while holding sLock, and kept for the life of the process.
     */
    private static BaiduWalletServiceController sInstance = null;

    private static final Object sLock = new Object();
    /**
     * Filled from PayStatisticsUtil.getInstance() when the singleton is first built.
     */
    private PayStatisticsUtil mStatistics;

    /**
     * Both the null check and the creation run under sLock, so two threads racing here get the
     * same object. mStatistics is assigned before the lock is released, so no caller sees the
     * instance without it.
     */
    public static BaiduWalletServiceController getInstance() {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new BaiduWalletServiceController();
                sInstance.mStatistics = PayStatisticsUtil.getInstance();
            }
        }
        return sInstance;
    }

    /**
     * Shared launch path for several screens. A context that is not an Activity gets
     * FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an activity from outside an
     * Activity without it. When the user is logged out, the start waits for the login callback. In
     * that branch the intent goes out without the with_anim extra and with the standard animation,
     * whatever pIsNeedAnim says.
     */
    private void launchActivity(final Context context, final Intent intent, final boolean pIsNeedAnim) {
        if (context instanceof Activity) {
            LogUtil.d(TAG, "context is activity!");
        } else {
            // setFlags replaces every flag already on the intent; callers that set NEW_TASK
            // themselves end up with the same value.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The login state here decides whether the start happens now or inside the asynchronous
        // login callback.
        if (!WalletLoginHelper.getInstance().isLogin()) {
            WalletLoginHelper.getInstance().login(new ILoginBackListener() {

                @Override
                public void onSuccess(int resultCode, String displayMessage) {
                    context.startActivity(intent);
                    BaiduWalletUtils.startActivityAnim(context);
                }

                // A failed or cancelled login starts nothing and shows nothing; the user stays
                // where they are.
                @Override
                public void onFail(int resultCode, String displayMessage) {
                }
            });
        } else {
            // Carries the caller's animation choice into the started screen's intent.
            intent.putExtra("with_anim", pIsNeedAnim);
            context.startActivity(intent);
            // overridePendingTransition needs an Activity, so the transition is chosen only for
            // Activity contexts; the cast below would fail for any other context.
            if(context instanceof Activity){
            	if(pIsNeedAnim){
            		BaiduWalletUtils.startActivityAnim(context);
            	}else{
                    BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
            	}
            }
        }
    }

    /**
     * Clears mHasHomePage, opens the home screen without any login gate, and records whether the
     * user is logged in as "1" or "0". Returns true on every path.
     */
    public boolean startWelcome(Context context, boolean pIsNeedAnim) {

        BeanConstants.mHasHomePage = false;
        startHomeActivity(context, pIsNeedAnim);
        boolean isLogin = WalletLoginHelper.getInstance().isLogin();

        PayStatisticsUtil.onEventWithValue("welcomeActivityLoginStatus", isLogin ? "1" : "0");
        return true;
    }

    /**
     * Starts the home screen directly rather than through launchActivity, so a logged-out user
     * still reaches it.
     */
    private void startHomeActivity(Context context, boolean pIsNeedAnim){
        Intent intent = new Intent();
        intent.setClass(context, WalletHomeActivity.class);
        if(context instanceof Activity){
        	LogUtil.d(TAG, "context is activity!");
        }else{
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("with_anim", pIsNeedAnim);
        context.startActivity(intent);

        if(context instanceof Activity){
        	if(pIsNeedAnim){
        		BaiduWalletUtils.startActivityAnim(context);
        	}else{
                BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
        	}
        }
    }
    
    /**
     * Opens the finance variant of home with no network or login check. The open animation is
     * requested whatever the context type.
     */
    private void startFinanceHome(final Context context){
        Intent intent = new Intent();
        intent.setClass(context, WalletHomeActivityForFinance.class);
        if(context instanceof Activity){
        	LogUtil.d(TAG, "context is activity!");
        }else{
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        
        context.startActivity(intent);

        BaiduWalletUtils.startActivityAnim(context);
    }

    /**
     * Like the other network-dependent entries, it stops with the ebpay_no_network toast when
     * offline and starts nothing.
     */
    private void startTransferHome(final Context context, boolean pIsNeedAnim){

        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            Intent intent = new Intent();
            intent.setClass(context, TransferHomePageActivity.class);
            if(context instanceof Activity){
            	LogUtil.d(TAG, "context is activity!");
            }else{
            	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            launchActivity(context, intent, pIsNeedAnim);
        }
    }

    /**
     * Plain scan entry: no animation and no plugin function.
     */
    public void startScanPlugin(Context context) {

        startScanPluginWithFunction(context, false, null);
    }
    
    /**
     * Opens the scan-code plugin through WalletProxyActivity2 with component theme 1. The function
     * string becomes PLUGIN_FUNCTION_EXTRA only when it is non-empty, so null and "" both leave
     * the extra out.
     */
    private void startScanPluginWithFunction(Context context, boolean needAnim, String function){
        Intent intent = new Intent();
        intent.setClass(context, WalletProxyActivity2.class);
        intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PACKAGE_NAME", "com.baidu.wallet.scancode");
        intent.putExtra("com.baidu.wallet.paysdk.core.plugins.COMPONENT_NAME", "WalletPlugin");
        intent.putExtra("com.baidu.wallet.paysdk.core.plugins.COMPONENT_THEME", 1);
        
        if(!TextUtils.isEmpty(function)){
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION_EXTRA", function);
        }
        
        if(context instanceof Activity){
        	LogUtil.d(TAG, "context is activity!");
        }else{
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launchActivity(context, intent, needAnim);
    }

    /**
     * Goes only through the network check and the plugin check, not launchActivity, so there is no
     * login gate. When "fastpay_plugin" is not available, the call returns silently.
     */
    private void startFastPay(Context context, boolean pIsNeedAnim) {

        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            if (WalletPluginManager.getInstance().isPluginAvailable("fastpay_plugin")) {
                Intent intent = new Intent();
                intent.setClass(context, WalletProxyActivity.class);
                intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PACKAGE_NAME", "com.baidu.wallet.fastpay");
                intent.putExtra("com.baidu.wallet.paysdk.core.plugins.COMPONENT_NAME", "WalletPlugin");
                intent.putExtra("with_anim", pIsNeedAnim);
                if(context instanceof Activity){
                	LogUtil.d(TAG, "context is activity!");
                }else{
                	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                if(context instanceof Activity){
                	if(pIsNeedAnim){
                		BaiduWalletUtils.startActivityAnim(context);
                	}else{
                        BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
                	}
                }
            }
        }
    }

    /**
     * The balance screen needs network. Login is handled by launchActivity.
     */
    private void startBalance(Context context, boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            Intent intent = new Intent();
            intent.setClass(context, WalletBalanceActivity.class);
            if(context instanceof Activity){
            	LogUtil.d(TAG, "context is activity!");
            }else{
            	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            launchActivity(context, intent, pIsNeedAnim);
        }
    }

    /**
     * orderType selects the record list through MyTransRecordsActivity.getStartIntent; flags and
     * login gating come from launchActivity.
     */
    private void startTransRecords(final Context context, int orderType, boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
        	Intent intent = MyTransRecordsActivity.getStartIntent(context, orderType);
            launchActivity(context, intent, pIsNeedAnim);
        }
    }

    /**
     * Opens the personal plugin with function accessMyBankInfo. The same package and component
     * serve the coupon entries below, which differ only in function name.
     */
    private void startMyBankInfo(final Context context, boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            Intent intent = new Intent();
            intent.setClass(context, WalletProxyActivity.class);
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PACKAGE_NAME", "com.baidu.wallet.personal");
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.COMPONENT_NAME", "WalletPlugin");
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION", "accessMyBankInfo");
            launchActivity(context, intent, pIsNeedAnim);
        }
    }

    /**
     * Opens the security center directly, with no network check and no login gate.
     */
    private void startSecurityCenter(final Context context, boolean pIsNeedAnim){
        Intent intent = new Intent(context, SecurityCenterActivity.class);
        if(context instanceof Activity){
        	LogUtil.d(TAG, "context is activity!");
        }else{
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("with_anim", pIsNeedAnim);
        context.startActivity(intent);

        if(context instanceof Activity){
        	if(pIsNeedAnim){
        		BaiduWalletUtils.startActivityAnim(context);
        	}else{
                BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
        	}
        }
    }

    /**
     * Checks login before startCouponPlugin. That method rechecks the network, and launchActivity
     * checks login again, which passes by then.
     */
    private void openCouponWithLogin(final Context context, final String content, final boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            if (WalletLoginHelper.getInstance().isLogin()) {
                startCouponPlugin(context, content,pIsNeedAnim);
            } else {
                WalletLoginHelper.getInstance().login(new ILoginBackListener() {

                    @Override
                    public void onSuccess(int resultCode, String displayMessage) {
                        startCouponPlugin(context, content,pIsNeedAnim);
                    }

                    @Override
                    public void onFail(int resultCode, String displayMessage) {
                    }
                });
            }
        }
    }

    /**
     * Same login-first flow as openCouponWithLogin, ending in the coupon detail plugin function.
     */
    private void openCouponDetailWithLogin(final Context context, final String content, final boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            if (WalletLoginHelper.getInstance().isLogin()) {
                startCouponDetailPlugin(context, content, pIsNeedAnim);
            } else {
                WalletLoginHelper.getInstance().login(new ILoginBackListener() {

                    @Override
                    public void onSuccess(int resultCode, String displayMessage) {
                        startCouponDetailPlugin(context, content, pIsNeedAnim);
                    }

                    @Override
                    public void onFail(int resultCode, String displayMessage) {
                    }
                });
            }
        }
    }
    
    /**
     * Any exception from building or starting the intent is caught and dropped, so a failure to
     * open the bus card screen shows the user nothing.
     */
    private void startBusCard(final Context context, boolean pIsNeedAnim) {
        try {
            Intent intent = new Intent(context, BusCardWelcomeActivity.class);
            if(context instanceof Activity){
            	LogUtil.d(TAG, "context is activity!");
            }else{
            	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("with_anim", pIsNeedAnim);
            context.startActivity(intent);

            if(context instanceof Activity){
            	if(pIsNeedAnim){
            		BaiduWalletUtils.startActivityAnim(context);
            	}else{
                    BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
            	}
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the personal plugin with function accessCoupon. The caller's extra is forwarded as
     * PLUGIN_FUNCTION_EXTRA only when non-empty.
     */
    private void startCouponPlugin(Context context, String extra, boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            Intent intent = new Intent();
            intent.setClass(context, WalletProxyActivity.class);
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PACKAGE_NAME", "com.baidu.wallet.personal");
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.COMPONENT_NAME", "WalletPlugin");
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION", "accessCoupon");
            if(!TextUtils.isEmpty(extra)){
                intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION_EXTRA", extra);
            }
            
            launchActivity(context, intent, pIsNeedAnim);
        }
    }
    
    /**
     * Same as startCouponPlugin except for the accessCouponDetail function name.
     */
    private void startCouponDetailPlugin(Context context, String extra, boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            Intent intent = new Intent();
            intent.setClass(context, WalletProxyActivity.class);
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PACKAGE_NAME", "com.baidu.wallet.personal");
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.COMPONENT_NAME", "WalletPlugin");
            intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION", "accessCouponDetail");
            if(!TextUtils.isEmpty(extra)){
                intent.putExtra("com.baidu.wallet.paysdk.core.plugins.PLUGIN_FUNCTION_EXTRA", extra);
            }
            
            launchActivity(context, intent, pIsNeedAnim);
        }
    }

    /**
     * Logs in first when needed, then opens the cash-back screen. Offline, it toasts and stops
     * before any login prompt.
     */
    private void startCashBackWithLogin(final Context context, final boolean pIsNeedAnim) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
        } else {
            if (WalletLoginHelper.getInstance().isLogin()) {
                startCashBack(context, pIsNeedAnim);
            } else {
                WalletLoginHelper.getInstance().login(new ILoginBackListener() {

                    @Override
                    public void onSuccess(int resultCode, String displayMessage) {
                        startCashBack(context, pIsNeedAnim);
                    }

                    @Override
                    public void onFail(int resultCode, String displayMessage) {
                    }
                });
            }
        }
    }

    /**
     * Starts CashBackAccumulateActivity directly; the login check has already been done by
     * startCashBackWithLogin.
     */
    private void startCashBack(Context context, boolean pIsNeedAnim) {

        Intent intent = new Intent();
        intent.setClass(context, CashBackAccumulateActivity.class);
        if(context instanceof Activity){
        	LogUtil.d(TAG, "context is activity!");
        }else{
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("with_anim", pIsNeedAnim);
        context.startActivity(intent);

        if(context instanceof Activity){
        	if(pIsNeedAnim){
        		BaiduWalletUtils.startActivityAnim(context);
        	}else{
                BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
        	}
        }
    }

    /**
     * Entry point for a string ID. A null context or an empty string returns quietly.
     * Long.parseLong takes decimal only, so "abc" or "0x10" throws NumberFormatException, which is
     * printed and swallowed. Runtime exceptions thrown during dispatch are swallowed here as well.
     */
    public void dispatchFunctionId(final Context context, String pFunctionIds, String pExtra, boolean pIsNeedAnim) {
        if (context != null && !TextUtils.isEmpty(pFunctionIds)) {
            try {
                dispatchFunction(context, Long.parseLong(pFunctionIds), pExtra,pIsNeedAnim);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * String-ID shortcut that always asks for the animated transition.
     */
    public void dispatchFunctionDefault(final Context context, String pFunctionIds, String pExtra) {
        dispatchFunctionId(context, pFunctionIds, pExtra,true);
    }

    /**
     * Long-ID shortcut with animation on. Unlike the string version, exceptions from dispatch are
     * not caught here.
     */
    public void dispatchFunctionDefault(final Context context, long pFunctionNo, String pExtra) {
        dispatchFunction(context, pFunctionNo, pExtra,true);
    }

    /**
     * Each ID is matched by equality, not as a bit mask, so a combined value such as 3 (1 | 2)
     * matches no branch and does nothing. A null context, a negative ID, or an unknown ID also
     * does nothing. The low IDs are powers of two, while 60002 to 60007 are plain numbers.
     */
    public void dispatchFunction(final Context context, long pFunctionNo, String pExtra, boolean pIsNeedAnim) {
        if (context != null && pFunctionNo >= 0) {
            if (pFunctionNo == 1L) {
                
                PayStatisticsUtil.onEvent("#phoneFeeCharge");

                startFastPay(context, pIsNeedAnim);
            } else if (pFunctionNo == 2L) {
                
                PayStatisticsUtil.onEvent("#superAccountTrans");

                startTransferHome(context, pIsNeedAnim);
            } else if (pFunctionNo == 4L) {
                
                PayStatisticsUtil.onEvent("#myBankInfo");

                startMyBankInfo(context, pIsNeedAnim);
            } else if (pFunctionNo == 8L) {
                
                PayStatisticsUtil.onEvent("#securityCenter");

                // mHasHomePage is set to true before the security center, records, balance and
                // cash-back screens; startWelcome sets it back to false.
                BeanConstants.mHasHomePage = true;

                startSecurityCenter(context, pIsNeedAnim);
            } else if (pFunctionNo == 16L) {
                
                PayStatisticsUtil.onEvent("#transRecord");

                // 个人记录入口
                BeanConstants.mHasHomePage = true;
                
                // Stays 0 when pExtra is empty, is not valid JSON, or has no integer "order_type".
                int orderType = 0;
                
                if(!TextUtils.isEmpty(pExtra)){
                    try {
                        JSONObject jObj=new JSONObject(pExtra);
                        // For pExtra {"order_type":3} this yields 3. A missing key makes getInt
                        // throw JSONException, which is caught below and leaves 0.
                        orderType = jObj.getInt("order_type");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                
                startTransRecords(context, orderType, pIsNeedAnim);
            } else if (pFunctionNo == 32L) {
                
                PayStatisticsUtil.onEvent("#balanceInfo");

                // 零钱
                BeanConstants.mHasHomePage = true;

                startBalance(context, pIsNeedAnim);
            } else if (pFunctionNo == 64L) {
                
                PayStatisticsUtil.onEvent("#coupon");

                // 卡包
                openCouponWithLogin(context, pExtra, pIsNeedAnim);
            } else if (pFunctionNo == 128L) {
                
                PayStatisticsUtil.onEvent("#o2oParser");

                // Only the O2O content check runs for this ID; no screen is opened here.
                checkO2oQrCode(context, pExtra);
            }else if (pFunctionNo == 8192L) {
                
                PayStatisticsUtil.onEvent("#cashBack");

                // 返现
                BeanConstants.mHasHomePage = true;
                startCashBackWithLogin(context, pIsNeedAnim);
            } else if (pFunctionNo == 512L) {
                
                PayStatisticsUtil.onEvent("#scanQrCode");

                // The scan plugin opens without animation for this ID whatever pIsNeedAnim is, and
                // pExtra becomes the plugin function when non-empty.
                startScanPluginWithFunction(context, false, pExtra);
            } else if (pFunctionNo == 1024L) {
                
                PayStatisticsUtil.onEvent("#nfcCharge");
                // 公交卡
                startBusCard(context,pIsNeedAnim);
            } else if (pFunctionNo == 16384L) {
                
                PayStatisticsUtil.onEvent("#startWallet");

                // Sends the caller back through startWelcome, which also clears mHasHomePage.
                startWelcome(context, pIsNeedAnim);
            }else if (pFunctionNo == 32768L) {
                PayStatisticsUtil.onEvent("#ownerQrCode");
                startQrScan(context, pIsNeedAnim);
            } else if (pFunctionNo == 65536L) {
                PayStatisticsUtil.onEvent("#hce");
                // HCE entry ignores pIsNeedAnim; startHce always passes false.
                startHce(context);
            } else if(pFunctionNo == 60002L) {
                PayStatisticsUtil.onEvent("#paySet");
                startPaySetting(context, pIsNeedAnim);
            } else if(pFunctionNo == 60003L) {
                PayStatisticsUtil.onEvent("#pwdSet");
                startPasswordSetting(context, pIsNeedAnim);
            }else if(pFunctionNo == 60004L){
                PayStatisticsUtil.onEvent("#startWalletFinance");
            	startFinanceHome(context);
            }else if(pFunctionNo == 60005L){
                PayStatisticsUtil.onEvent("#couponDetail");
                openCouponDetailWithLogin(context, pExtra, pIsNeedAnim);
            }else if (pFunctionNo == 60006L) {
                // IDs 60006 and 60007 log no statistics event.
                startCollectionCode(context,pIsNeedAnim);
            }else if(pFunctionNo == 60007L){
                checkPassword(context);
            }
        }
    }

    /**
     * Empty content shows the bd_wallet_o2o_error toast; non-empty content produces no toast.
     */
    private void checkO2oQrCode(Context context, String content) {
        if(!TextUtils.isEmpty(content)){
            try {
                URLEncoder.encode(content, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            GlobalUtils.toast(context, ResUtils.getString(context, "bd_wallet_o2o_error"));
        }
    }

    /**
     * Does not open the password screen directly: the user info is fetched first to decide between
     * setting a new password and managing an existing one.
     */
    private void startPasswordSetting(final Context context, final boolean pIsNeedAnim) {
        fetchUserInfo(context, pIsNeedAnim);
    }

    /**
     * Gets request bean type 6 from PayBeanFactory and casts it to UserInfoBean. The callback is
     * attached before execBean so it is in place when the bean reports. The loading dialog is
     * shown only for an Activity context; both callback paths dismiss it.
     */
    private void fetchUserInfo(final Context context, final boolean pIsNeedAnim) {
        UserInfoBean bean = (UserInfoBean) PayBeanFactory.getInstance().getBean(context,
                6, "BaiduWalletServiceController");

        bean.setResponseCallback(createUserInfoCallback(context, pIsNeedAnim));
        bean.execBean();

        if (context instanceof Activity)
            WalletGlobalUtils.showLoadingDialog(context);
    }

    /**
     * Builds the callback for the user-info request. The captured context and animation flag
     * decide where the password flow continues.
     */
    private IBeanResponseCallback createUserInfoCallback(final Context context, final boolean pIsNeedAnim) {
        return new IBeanResponseCallback() {

            @Override
            public void onBeanExecSuccess(int what, Object response, String msg) {
                WalletGlobalUtils.DismissLoadingDialog();

                final DirectPayContentResponse userInfo = (DirectPayContentResponse) response;

                // A null response, a null user, or no mobile password leads to the set-password
                // flow. After a successful change the info is fetched again, so the second pass
                // can reach PwdManagerActivity. A failed change ends the flow silently.
                if (userInfo == null || userInfo.user == null || !userInfo.user.hasMobilePwd()) {
                    PasswordController.getPassWordInstance().setPasswdByUser(context, new BaiduPay.IBindCardCallback() {

                        @Override
                        public void onChangeSucceed(String noPwdcardNo) {
                            refreshUserInfo(context);
                        }

                        @Override
                        public void onChangeFailed(String msg) {
                        }

                    });

                } else {
                    Intent intent = new Intent(context, PwdManagerActivity.class);
                    if (!(context instanceof Activity)) {
                        // addFlags keeps any flags already on the intent, unlike the setFlags
                        // calls used elsewhere here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra("with_anim", pIsNeedAnim);
                    context.startActivity(intent);

                    if(context instanceof Activity){
                    	if(pIsNeedAnim){
                    		BaiduWalletUtils.startActivityAnim(context);
                    	}else{
                            BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
                    	}
                    }
                }
            }

            @Override
            public void onBeanExecFailure(int what, int errorCode, String msg) {
                WalletGlobalUtils.DismissLoadingDialog();
                // Only error codes 100035 and 100036 get extra handling: 100036 maps to style 2
                // and 100035 to style 1. Any other failure just closes the dialog.
                if ((errorCode == 100035 || errorCode == 100036)) {
                    int style = errorCode == 100036 ? 2 : 1;
                    PassUtil.passNormalized(context, msg, style, new PassUtil.PassNormalize() {
                        
                        @Override
                        public boolean onNormalize(Context context, int action, Map<String, String> bizExtra) {
                            // The user info is fetched again only when the base onNormalize
                            // reports true. The override returns false in every case.
                            if(super.onNormalize(context, action, bizExtra)){
                                refreshUserInfo(context);
                            }
                            return false;
                        }
                    });
                }
            }
        };
    }

    /**
     * Always passes true, so a screen opened after a retry animates even if the first request
     * asked for no animation.
     */
    private void refreshUserInfo(final Context context) {
        fetchUserInfo(context, true);
    }

    /**
     * Opens QRScanCodeActivity directly with no network check and no login gate.
     */
    private void startQrScan(Context context, boolean pIsNeedAnim) {
        Intent intent = new Intent();
        if(context instanceof Activity){
        	LogUtil.d(TAG, "context is activity!");
        }else{
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, QRScanCodeActivity.class);
        intent.putExtra("with_anim", pIsNeedAnim);
        context.startActivity(intent);

        if(context instanceof Activity){
        	if(pIsNeedAnim){
        		BaiduWalletUtils.startActivityAnim(context);
        	}else{
                BaiduWalletUtils.overridePendingTransitionNoAnim((Activity)context);
        	}
        }
    }
    
    //打开支付设置
    private void startPaySetting(Context context, boolean pIsNeedAnim) {
        // NEW_TASK is set here for every context, not just non-Activity ones, before
        // launchActivity sets the same value again when needed.
        Intent intent = new Intent(context, PaySettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(context, intent, pIsNeedAnim);
    }

    private void startHce(final Context context) {
        startHceEntry(context, false);
    }

    /**
     * HceHelper is initialized for this context before the entry screen is launched. NEW_TASK is
     * added for every context.
     */
    private void startHceEntry(final Context context, boolean pIsNeedAnim) {

        HceHelper.getInstance(context).init();
        Intent intent = new Intent();
        intent.setClass(context, HceEntryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(context, intent, pIsNeedAnim);
    }
    
    /**
     * Each failure on this path is handled quietly: null JSON or a parse error starts nothing. A
     * server error shows its errmsg, or ebpay_resolve_error when that message is empty. Invalid or
     * missing payee_params shows ebpay_resolve_error.
     */
    public void handleF2FPrecheck(BaseActivity activity, JSONObject json, String content){
        if (json != null) {

            TransferF2FPrecheckResponse response = null;
            try {
                // fromJson failure is printed, and response stays null, so the checks below skip
                // all work.
                response = JsonUtils.fromJson(json.toString(), TransferF2FPrecheckResponse.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (response != null && response.pre_check_result != null) {
                if (response.pre_check_result.err != null) {
                    GlobalUtils.toast(
                            activity,
                            TextUtils.isEmpty(response.pre_check_result.err.errmsg) ? ResUtils.getString(activity,
                                    "ebpay_resolve_error") : response.pre_check_result.err.errmsg);

                } else {

                    TransferPreCheckResponse.TransferPayeeInfo payeeInfo = response.pre_check_result.payee_info;
                    TransferArriveInfo arriveInfo = response.pre_check_result.arrive_info;
                    TransferF2FPrecheckResponse.QRCodeCollectionPayeeParams payeeParams = response.payee_params;

                    if (payeeParams == null || !payeeParams.isDataValid()) {
                        GlobalUtils.toast(activity, ResUtils.getString(activity, "ebpay_resolve_error"));
                    } else {
                        // With no payee info the order is not confirmed here; the transfer
                        // notifier is told about order_no and the scanned content with
                        // transfer_state "2".
                        if (payeeInfo == null) {
                            TransferF2FNotifyInputParam f2fNotifyInputParam = new TransferF2FNotifyInputParam();
                            f2fNotifyInputParam.order_no = payeeParams.order_no;
                            f2fNotifyInputParam.qrcode = content;
                            f2fNotifyInputParam.transfer_state = "2";

                            TransferNotifier.getInstance().notifyTransfer(activity, f2fNotifyInputParam);

                        } else {
                            TransferRequest transferRequest = new TransferRequest();
                            // The transfer request is built with type 2. Payee fields come from
                            // the precheck's payee_info, and merchant, channel and order fields
                            // come from payee_params.
                            transferRequest.mTransferType = 2;

                            transferRequest.mPayeeMobile = payeeInfo.payee_mobile;
                            transferRequest.mPayee_type = payeeInfo.payee_recv_type;
                            transferRequest.mAccount = payeeInfo.payee_username;
                            transferRequest.mAccountToDisplay = payeeInfo.payee_account_display;
                            // trimAll is applied to the payee's true name; the other payee strings
                            // are copied as they are.
                            transferRequest.mPayeeName = StringUtils.trimAll(payeeInfo.payee_true_name);
                            transferRequest.mSuggetNotifyPayeeMobileShow = payeeInfo.notify_payee_mobile;
                            transferRequest.mSuggetNotifyPayeeMobileBack = payeeInfo.notify_payee_mobile_back;
                            transferRequest.mIconShow = payeeInfo.portrait_sign;
                            transferRequest.mPayeeIsAuthod = payeeInfo.payee_is_authod;
                            transferRequest.mPayeeCanCheck = payeeInfo.payee_can_check;

                            // arrive_info is set only when present; otherwise mTransferArriveInfo
                            // keeps the TransferRequest default.
                            if (arriveInfo != null) {
                                transferRequest.mTransferArriveInfo = arriveInfo;
                            }

                            transferRequest.mPayeeSpName = payeeParams.recv_merchant_name;
                            transferRequest.mChannelNo = payeeParams.channel_no;
                            transferRequest.mOrderIdExt = payeeParams.order_no;
                            transferRequest.qrcode = content;

                            // The request is not put into the intent; it stays in BeanRequestCache
                            // under its getRequestId().
                            BeanRequestCache.getInstance().addBeanRequestToCache(
                                    transferRequest.getRequestId(), transferRequest);

                            Intent intent = new Intent();
                            intent.setClass(activity, TransferConfirmActivity.class);
                            // The confirm screen gets the intent_history_type flag set to true,
                            // and the request stays in the cache.
                            intent.putExtra("intent_history_type", true);

                            activity.startActivityForResult(intent, -1);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Opens the collection-code precheck with NEW_TASK for every context and without animation,
     * whatever pIsNeedAnim is.
     */
    private void startCollectionCode(Context context, boolean pIsNeedAnim) {
        Intent intent	= new Intent(context, PreCheckCollectionCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(context, intent, false);
    }
    
    /**
     * The event name "H5CheckPwd" passed here is the one onModuleEvent matches, and it is passed
     * again when the check result arrives.
     */
    private void checkPassword(final Context context){
        EventBus.a().a(this, "H5CheckPwd", 0, EventBus.ThreadMode.MainThread);
        
        BaiduWallet.getInstance().checkPwd(context, new CheckCallBack() {
            
            @Override
            public void onCheckResult(int status, String desc) {
                EventBus.a().a(BaiduWalletServiceController.this, "H5CheckPwd");
                // When no invoker callback is stored, the check result is not reported anywhere.
                if(mInvokerCallback != null){
                    StringBuilder builder = new StringBuilder();
                    // Status 0 gives {"result":0,"cnt":{}}. Status 5 with desc "x" gives
                    // {"result":1,"cnt":{"errCode":5,"des":"x"}}. desc is appended as it is,
                    // inside quotes.
                    builder.append("{\"result\":").append(status==0?0:1);
                    builder.append(",\"cnt\":{");
                    if(status==0){
                        builder.append("}}");
                    }else{
                        builder.append("\"errCode\":").append(status);
                        builder.append(",\"des\":\"").append(desc);
                        builder.append("\"}}");
                    }
                    // The numeric result matches the "result" field: 0 for status 0 and 1 for any
                    // other status.
                    mInvokerCallback.onResult(status==0?0:1, builder.toString());
                }
            }
        });
    }
    
    /**
     * Only events whose a field equals "H5CheckPwd" are used. Their b field is cast to
     * ILightappInvokerCallback, so a b of another type throws ClassCastException.
     */
    public void onModuleEvent(EventBus.a event){
        if(event != null && "H5CheckPwd".equals(event.a)){
            mInvokerCallback = (ILightappInvokerCallback) event.b;
        }
    }
    
    /**
     * Set by onModuleEvent and read when the password check returns. A later event replaces an
     * earlier callback, so the most recent one receives the result.
     */
    ILightappInvokerCallback mInvokerCallback = null;
}
