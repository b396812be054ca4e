/*
 * Static helpers that store settings and cached data in the default SharedPreferences under fixed
 * string keys. resolveContext replaces a null Context with the application context. The exceptions
 * are saveString, which returns early; getInt, which returns -1; and the host-port pair, which
 * uses the given context directly. Objects and maps are stored as Gson JSON strings and read back
 * with a Class or a TypeToken type. Writes use commit, which writes synchronously, while clearAll
 * uses apply.
 */
package com.baidu.band.common.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.my.commission.model.MyCommissionInfo;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.my.project.model.ProjectExpandProductList;
import com.baidu.band.recommend.groupon.model.Groupon;
import com.baidu.band.recommend.voucher.model.VoucherList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class AppPrefs {

  /**
   * Checks only the default preferences, not the separate "setting" file that getHostPort reads.
   */
  public static boolean hasKey(Context ctx, String key) {
    return getPrefs(ctx).contains(key);
  }

  /**
   * Lets callers pass null; getPrefs routes every context through here.
   */
  private static Context resolveContext(Context context) {
    return context != null ? context : BaiduBandApplication.getContext();
  }

  public static void saveString(final Context context, final String name, final String value) {
    // Unlike the other writers, a null context drops the write instead of falling back to the
    // application context; setUserId and the other string setters inherit this.
    if (context == null) {
      return;
    }
    SharedPreferences pre = getPrefs(context);
    if (pre != null) {
      Editor ed = pre.edit();
      ed.putString(name, value);
      ed.commit();
    }
  }

  private static SharedPreferences getPrefs(Context ctx) {
    return PreferenceManager.getDefaultSharedPreferences(resolveContext(ctx));
  }

  /* Boolean */
  public static void saveBoolean(Context ctx, String name, boolean value) {
    // A null ctx is resolved to the application context inside getPrefs, so this write still
    // happens, unlike in saveString.
    SharedPreferences prefs = getPrefs(ctx);
    if (prefs != null) {
      Editor ed = prefs.edit();
      ed.putBoolean(name, value);
      ed.commit();
    }
  }

  public static void saveInt(Context ctx, String name, int value) {
    SharedPreferences prefs = getPrefs(ctx);
    if (prefs != null) {
      Editor editor = prefs.edit();
      editor.putInt(name, value);
      editor.commit();
    }
  }

  public static String getString(Context context, String name) {
    // Returns null when the key is absent, whereas the URL getters below default to an empty
    // string.
    String value = getPrefs(resolveContext(context)).getString(name, null);
    return value;
  }

  public static int getInt(Context context, String name) {
    // A null context gives -1 and an absent key gives 0, so getUserAgreement returns one of those
    // in the two cases.
    if (context == null) {
      return -1;
    }
    SharedPreferences pre = getPrefs(context);
    int value = pre.getInt(name, 0);
    return value;
  }

  // 保存最新可用的营销活动地址
  public static void setLatestActivityUrl(Context context, String url) {
    getPrefs(context).edit().putString("latest_activity_url", url).commit();
  }

  // 保存最新可用的任务地址
  public static void setLatestTaskUrl(Context context, String url) {
    getPrefs(context).edit().putString("latest_task_url", url).commit();
  }

  // 保存最新可用的佣金地址
  public static void setLatestCommissionUrl(Context context, String url) {
    getPrefs(context).edit().putString("latest_commission_url", url).commit();
  }

  // 获取最新营销活动地址
  public static String getLatestActivityUrl(Context context) {
    // Each URL getter returns an empty string, not null, when nothing was saved.
    return getPrefs(context).getString("latest_activity_url", "");
  }

  // 获取最新任务地址
  public static String getLatestTaskUrl(Context context) {
    return getPrefs(context).getString("latest_task_url", "");
  }

  // 获取最新佣金地址
  public static String getLatestCommissionUrl(Context context) {
    return getPrefs(context).getString("latest_commission_url", "");
  }

  // 保存account
  public static void saveAccount(Context context, MyAccount myAccount) {
    getPrefs(context).edit().putString("key_account", new Gson().toJson(myAccount)).commit();
  }

  // 获取account
  public static MyAccount getAccount(Context context) {
    // An absent or empty value yields a new MyAccount instead of going through Gson.
    String account = getPrefs(context).getString("key_account", "");
    MyAccount myAccount = null;
    if (!TextUtils.isEmpty(account)) {
      myAccount = new Gson().fromJson(account, MyAccount.class);
    } else {
      myAccount = new MyAccount();
    }
    return myAccount;
  }

  public static void saveUserInfo(Context context, UserInfo userInfo) {
    getPrefs(context).edit().putString("user_info", new Gson().toJson(userInfo)).commit();
  }

  public static UserInfo getUserInfo(Context context) {
    UserInfo myAccount = null;
    String account = getPrefs(context).getString("user_info", "");
    // Same pattern as getAccount: nothing stored gives a new UserInfo.
    if (!TextUtils.isEmpty(account)) {
      myAccount = new Gson().fromJson(account, UserInfo.class);
    } else {
      myAccount = new UserInfo();
    }
    return myAccount;
  }

  public static void setUserId(Context context, String userId) {
    saveString(context, "user_id", userId);
  }

  public static String getUserId(Context context) {
    return getString(context, "user_id");
  }

  public static void setChannelId(Context context, String channelId) {
    saveString(context, "channel_id", channelId);
  }

  public static String getChannelId(Context context) {
    return getString(context, "channel_id");
  }

  public static void setWifiUsername(Context context, String username) {
    saveString(context, "wifi_username", username);
  }

  public static String getWifiUsername(Context context) {
    return getString(context, "wifi_username");
  }

  public static void setWifiPassword(Context context, String password) {
    saveString(context, "wifi_password", password);
  }

  public static String getWifiPassword(Context context) {
    return getString(context, "wifi_password");
  }

  public static void setRefreshVoucher(Context context, boolean refresh) {
    saveBoolean(context, "refresh_voucher", refresh);
  }

  public static void setBaiduNuomiAppVersion(Context context, String version) {
    saveString(context, "baidu_nuomi_app_version", version);
  }

  public static String getBaiduNuomiAppVersion(Context context) {
    return getString(context, "baidu_nuomi_app_version");
  }

  public static void setBaiduBandAppVersion(Context context, String version) {
    saveString(context, "baidu_band_app_version", version);
  }

  public static String getBaiduBandAppVersion(Context context) {
    return getString(context, "baidu_band_app_version");
  }

  public static void setUserAgreement(Context context, int flag) {
    saveInt(context, "user_agreement", flag);
  }

  public static void setUserAgreementShow(Context context, boolean show) {
    saveBoolean(context, "user_agreement_show", show);
  }

  public static int getUserAgreement(Context context) {
    return getInt(context, "user_agreement");
  }

  public static void setBindNaserviceFlag(Context context, String flag) {
    saveString(context, "bind_naservice_flag", flag);
  }

  public static String getBindNaserviceFlag(Context context) {
    return getString(context, "bind_naservice_flag");
  }

  public static void setBindFlag(Context context, String flag) {
    saveString(context, "bind_flag", flag);
  }

  /**
   * The value is written twice. saveString puts one copy in the default preferences. The other
   * copy goes to the "setting" file opened with MODE_MULTI_PROCESS, and that is the copy
   * getHostPort reads.
   */
  public static void setHostPort(Context context, String hostPort) {
    saveString(context, "host_port", hostPort);
    SharedPreferences prefs = context.getSharedPreferences("setting",
        Context.MODE_MULTI_PROCESS);
    if (prefs != null) {
      Editor editor = prefs.edit();
      editor.putString("host_port", hostPort);
      editor.commit();
    }
  }

  public static String getHostPort(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("setting",
        Context.MODE_MULTI_PROCESS);
    // Returns null when no host was saved; SapiSetup then falls back to its default host.
    return prefs.getString("host_port", null);
  }

  public static void setNewMessageCount(Context context, int messageCount) {
    Editor editor = getPrefs(context).edit();
    editor.putInt("new_message_count", messageCount);
    editor.commit();
  }

  public static int getNewMessageCount(Context context) {
    return getPrefs(context).getInt("new_message_count", 0);
  }

  public static void saveCommissionInfo(Context context, MyCommissionInfo commissionInfo) {
    SharedPreferences sp = getPrefs(context);
    String json = new Gson().toJson(commissionInfo);
    Editor editor = sp.edit();
    editor.putString("commission_info", json);
    editor.commit();
  }

  public static MyCommissionInfo getCommissionInfo(Context context) {
    SharedPreferences sp = getPrefs(context);
    String json = sp.getString("commission_info", null);
    // With nothing stored, json is null, and Gson returns null for a null string, so this returns
    // null rather than an empty object.
    return new Gson().fromJson(json, MyCommissionInfo.class);
  }

  public static void setVoucherListTime(Context context, long time) {
    Editor editor = getPrefs(context).edit();
    editor.putLong("voucher_list_time", time);
    editor.commit();
  }

  public static long getVoucherListTime(Context context) {
    // Returns 0 when no time has been saved.
    return getPrefs(context).getLong("voucher_list_time", 0);
  }

  /**
   * Takes a raw Map; it is stored as JSON by putObject and read back by getVoucherList as String
   * to VoucherList.
   */
  public static void saveVoucherList(Context ctx, Map map) {
    putObject(ctx, "voucher_list", map);
  }

  public static Map<String, VoucherList> getVoucherList(Context ctx) {
    // The anonymous TypeToken subclass keeps the full generic map type, so Gson builds VoucherList
    // values instead of generic maps.
    Type type = new TypeToken<Map<String, VoucherList>>() {

    }.getType();
    Object o = getObject(ctx, "voucher_list", type);
    // getObject returns null for an absent or empty entry, which fails this check, so the method
    // returns null.
    if (o instanceof Map) {
      return (Map) o;
    }
    return null;
  }

  public static void saveProjectList(Context ctx, Map map) {
    putObject(ctx, "project_list", map);
  }

  public static Map<String, ProjectExpandProductList> getProjectList(Context ctx) {
    Type type = new TypeToken<Map<String, ProjectExpandProductList>>() {

    }.getType();
    Object o = getObject(ctx, "project_list", type);
    if (o instanceof Map) {
      return (Map) o;
    }
    return null;
  }

  // 保存动态信息上一次拉取时间
  public static void setPullDynamicinfoTime(Context context, long time) {
    Editor editor = getPrefs(context).edit();
    editor.putLong("pull_dynamicinfo_time", time);
    editor.commit();
  }

  // 获取动态信息上一次拉取时间
  public static long getPullDynamicinfoTime(Context context) {
    return getPrefs(context).getLong("pull_dynamicinfo_time", 0);
  }

  // 保存动态信息列表
  public static void saveDynamicinfoList(Context ctx, Map map) {
    putObject(ctx, "dynamicinfo_list", map);
  }

  /**
   * Same decode-and-check path as getVoucherList, here with string values.
   */
  public static Map<String, String> getDynamicinfoList(Context ctx) {
    Type type = new TypeToken<Map<String, String>>() {

    }.getType();
    Object o = getObject(ctx, "dynamicinfo_list", type);
    if (o instanceof Map) {
      return (Map) o;
    }
    return null;
  }

  // 保存团购券map
  public static void saveDealVoucherList(Context ctx, Map map) {
    putObject(ctx, "deal_voucherlist", map);
  }

  public static Map<String, Groupon> getDealVoucherList(Context ctx) {
    Type type = new TypeToken<Map<String, Groupon>>() {

    }.getType();
    Object o = getObject(ctx, "deal_voucherlist", type);
    if (o instanceof Map) {
      return (Map) o;
    }
    return null;
  }

  // 保存团购券时间
  public static void saveDealVoucherTime(Context ctx, Map map) {
    // Stored like the other maps; getDealVoucherTime reads the values back as strings.
    putObject(ctx, "dealvoucher_time", map);
  }

  public static Map<String, String> getDealVoucherTime(Context ctx) {
    Type type = new TypeToken<Map<String, String>>() {

    }.getType();
    Object o = getObject(ctx, "dealvoucher_time", type);
    if (o instanceof Map) {
      return (Map) o;
    }
    return null;
  }

  public static void setGrouponHistoryList(Context context, String grouponHistoryList) {
    saveString(context, "groupon_history_list", grouponHistoryList);
  }

  public static String getGrouponHistoryList(Context context) {
    return getString(context, "groupon_history_list");
  }

  public static void putObject(Context ctx, String key, Object object) {
    // Gson serializes the object as given; a null object is stored as the JSON text null.
    getPrefs(ctx).edit().putString(key, new Gson().toJson(object)).commit();
  }

  /**
   * The type parameter is unchecked: Gson builds whatever the given Type describes, and the
   * caller's T is assumed. An absent key reads as an empty string and returns null without calling
   * Gson.
   */
  public static <T> T getObject(Context ctx, String key, Type type) {
    T object = null;
    String objectJson = getPrefs(ctx).getString(key, "");
    if (!TextUtils.isEmpty(objectJson)) {
      object = new Gson().fromJson(objectJson, type);
    }
    return object;
  }

  public static void clearAll(Context ctx) {
    // Empties only the default preferences, so the host port in the "setting" file is kept; apply
    // updates memory at once and writes to disk in the background.
    getPrefs(ctx).edit().clear().apply();
  }

}
