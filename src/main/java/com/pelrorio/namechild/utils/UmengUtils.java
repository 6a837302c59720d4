/*
 * Wraps the Umeng analytics SDK with pre-initialisation and initialisation, event tracking, page
 * and session tracking, error reporting and privacy consent. Event names come from EventEnum or
 * from raw strings. Methods without a Context parameter use the shared WxContextProvider.context,
 * so that field must be set before they run. getDeviceInfo builds a JSON string holding a MAC
 * address and a device id, falling back from the telephony id to the MAC and then to ANDROID_ID.
 * The private helpers read the MAC from network interfaces or from WifiManager depending on the
 * API level, and they check permissions through reflection.
 */
package com.pelrorio.namechild.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.provider.WxContextProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class UmengUtils {

    /**
     * Returns the fixed text "cannot get device info" if any step throws; a null MAC or a null
     * device id is left out of the JSON, because JSONObject.put with a null value removes the key.
     */
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            String device_id;
            if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                // The device id is requested only when READ_PHONE_STATE is granted; if getDeviceId
                // still throws, the outer catch returns the fixed fallback text.
                device_id = tm.getDeviceId();
            } else {
                device_id = null;
            }

            String mac = getMacAddress(context);
            json.put("mac", mac);

            // The fallback chain is telephony id, then MAC, then ANDROID_ID; e.g. without phone
            // permission and with an empty MAC, the id becomes ANDROID_ID.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "cannot get device info";
    }

    private static String getMacAddress(Context context) {
        if (context == null) {
            return "";
        } else {
            // Below API 23 the MAC comes from WifiManager; from API 23 on, the network interface
            // is read first and WifiManager is used only if that yields nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return getWifiMac(context);
            } else {
                String mac = getNetworkInterfaceMac();
                if (TextUtils.isEmpty(mac)) {
                    mac = getWifiMac(context);
                }

                return mac;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static String getNetworkInterfaceMac() {
        String result = null;

        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Only interfaces named wlan0 or eth0 are used, and the first one found decides
                // the result; if it has no hardware address the method returns null without trying
                // the other.
                if ("wlan0".equals(networkInterface.getName()) || "eth0"
                        .equals(networkInterface.getName())) {
                    byte[] addr = networkInterface.getHardwareAddress();
                    if (addr == null || addr.length == 0) {
                        return null;
                    }

                    StringBuilder buf = new StringBuilder();

                    for (byte b : addr) {
                        // Each byte becomes two uppercase hex digits and a colon; e.g. bytes 0x0A
                        // and 0xFF give "0A:FF:", then the trailing colon is dropped and the text
                        // lowercased to "0a:ff".
                        buf.append(String.format("%02X:", b));
                    }

                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }

                    result = buf.toString().toLowerCase(Locale.getDefault());
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String getWifiMac(Context context) {
        String mac = "";
        if (context == null) {
            return mac;
        } else {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // Without ACCESS_WIFI_STATE, or when any call throws, mac stays the empty string.
                if (hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    mac = info.getMacAddress();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return mac;
        }
    }

    private static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        } else {
            boolean hasPermission = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // checkSelfPermission is found and called through reflection at run time; any
                    // reflection failure leaves hasPermission false, so the permission counts as
                    // denied.
                    Class<?> contextClass = Class.forName("android.content.Context");
                    Method method = contextClass.getMethod("checkSelfPermission", String.class);
                    int result = (Integer) method.invoke(context, permission);
                    hasPermission = result == PackageManager.PERMISSION_GRANTED;
                } catch (Throwable e) {
                    ;
                }
            } else {
                // Below API 23 permissions are granted at install, so
                // PackageManager.checkPermission for the app's own package gives the answer.
                hasPermission = context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            }

            return hasPermission;
        }
    }

    public static void initUmeng() {
        //关闭Log
        UMConfigure.setLogEnabled(false);
        //初始化
        UMConfigure.init(WxContextProvider.context, "YOUR_UMENG_APP_KEY", "tencent_64", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        // Sets the SDK's page collection to AUTO; the startPage and endPage helpers report named
        // pages through the same MobclickAgent.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);//支持多进程打点
        MobclickAgent.setScenarioType(WxContextProvider.context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Lets the SDK capture uncaught exceptions as well as the errors sent through
        // reportErrorMessage and reportException.
        MobclickAgent.setCatchUncaughtExceptions(true);

        // Registers the file-provider authority that PlatformConfig uses when sharing to one
        // platform.
        PlatformConfig.setQQFileProvider("com.pelrorio.namebaby.qq.provider");
    }

    //一、点击事件
    public static void onClickEvent(Context context, String pagePrefix, EventEnum action) {
        // The event name is "OnClick-<page>-<action>"; e.g. page "Home" with ClickLogin gives
        // "OnClick-Home-ClickLogin".
        MobclickAgent.onEvent(context, StringUtils.join("OnClick-", pagePrefix, "-", action.getName()));
    }

    public static void onClickEventWithMap(Context context, String pagePrefix, EventEnum action, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, StringUtils.join("OnClick-", pagePrefix, "-", action.getName()), map);
    }

    //有多个value的事件统计
    public static void onClickEventWithObjects(Context context, String pagePrefix, EventEnum action, Map<String, Object> map) {
        // onEventObject accepts map values that are not strings, unlike the HashMap<String,
        // String> form above.
        MobclickAgent.onEventObject(context, StringUtils.join("OnClick-", pagePrefix, "-", action.getName()), map);
    }

    //二、enum统计
    public static void trackEventWithContext(Context context, EventEnum event) {
        trackNamedEvent(context, event.getName());
    }

    public static void trackEventWithParams(Context context, EventEnum event, Map<String, String> logParams) {
        // The caller's map is copied into a new HashMap, because trackNamedEventWithParams takes a
        // HashMap rather than any Map.
        HashMap<String, String> workingMap = new HashMap<String, String>();
        workingMap.putAll(logParams);
        trackNamedEventWithParams(context, event.getName(), workingMap);
    }

    //三、standart track method
    public static void trackNamedEvent(Context context, String eventName) {
        MobclickAgent.onEvent(context, eventName);
    }

    public static void trackNamedEventWithParams(Context context, String eventName, HashMap<String, String> logParams) {
        MobclickAgent.onEvent(context, eventName, logParams);
    }

    /**
     * enum统计
     */
    public static void trackEnumEvent(@NonNull EventEnum event) {
        UmengUtils.trackEventName(event.getName());
    }

    public static void trackEnumEventWithParams(@NonNull EventEnum event, @NonNull Map<String, ?> params) {
        // The capacity of 4 is only a starting size; larger maps grow as they are copied in.
        HashMap<String, Object> workingMap = new HashMap<>(4);
        workingMap.putAll(params);
        UmengUtils.trackEventNameWithParams(event.getName(), workingMap);
    }

    /**
     * 仅仅使用事件名称记载事件，不使用param带额外参数
     */
    public static void trackEventName(@NonNull String event) {
        // Uses the shared context instead of a caller's, so it can be called where no Context is
        // at hand.
        MobclickAgent.onEvent(WxContextProvider.context, event);
    }

    /**
     * 带额外参数记载事件
     */
    public static void trackEventNameWithParams(@NonNull String event, @NonNull HashMap<String, Object> params) {
        MobclickAgent.onEventObject(WxContextProvider.context, event, params);
    }

//    页面埋点

    public static void endPage(EventEnum page) {
        // A page is paired by name, so startPage and endPage must be given the same EventEnum.
        MobclickAgent.onPageEnd(page.getName());
    }

    public static void startPage(EventEnum page) {
        MobclickAgent.onPageStart(page.getName());
    }


    /**
     * Umeng会话统计 应该成对使用
     *
     * @param context
     */
    public static void pauseSession(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void resumeSession(Context context) {
        MobclickAgent.onResume(context);
    }

    /**
     * Each constant carries the string sent as the event name, and getName returns that string
     * rather than name(); the two can differ, as for Click_Master_Charge_Paid and End.
     */
    public enum EventEnum {
        //登录
        ClickGetAuthCode("ClickGetAuthCode"),
        ClickLogin("ClickLogin"),
        //支付
        ClickPay("ClickPay"),
        PaySuccess("PaySuccess"),//支付成功
        PayCancel("PayCancel"),//支付取消
        PayFailed("PayFailed"),//支付失败
        PayInvalid("PayInvalid"),//支付非法参数
        ClickPayAgain("ClickPayAgain"),
        ClickPayAgainCancel("ClickPayAgainCancel"),
        //姓名列表
        Click_Home_Male_Container("Click_Home_Male_Container"),
        Click_Home_FeMale_Container("Click_Home_FeMale_Container"),
        Click_Home_Both_Gender_Container("Click_Home_Both_Gender_Container"),
        Click_Home_BirthDay("Click_Home_BirthDay"),
        Click_Home_NameLen_One("Click_Home_NameLen_One"),
        Click_Home_NameLen_Two("Click_Home_NameLen_Two"),
        Click_Home_Save_Info("Click_Home_Save_Info"),
        Click_Home_Entry_Item("Click_Home_Entry_Item"),
        Click_Name_List_Item("Click_Name_List_Item"),//进入阅读模式
        Click_Name_List_Item_Huge_Data("Click_Name_List_Item_Huge_Data"),//查看大数据
        Click_Name_List_Item_Collection("Click_Name_List_Item_Collection"),//收藏
        Click_Name_List_Item_UnCollection("Click_Name_List_Item_UnCollection"),//取消收藏
        Click_Home_TestName("Click_Home_TestName"),//测一测tab
        Click_Home_SameName("Click_Home_SameName"),//仿名句tab
        Click_Feedback_Commit("Click_Feedback_Commit"),//提交反馈
        Click_My_Collection("Click_My_Collection"),//我的收藏
        Click_Edit_Name_Info("Click_Edit_Name_Info"),//信息编辑
        Click_Praise("Click_Praise"),
        Click_Focus_Us("Click_Focus_Us"),//关注我们
        Click_Feedback_Us("Click_Feedback_Us"),//反馈
        Click_Setting("Click_Setting"),//设置
        Click_QQ_Login("Click_QQ_Login"),
        Click_WX_Login("Click_WX_Login"),
        Click_Guide_GO_Btn("Click_Guide_GO_Btn"),
        Click_Name_Detail_Share_Btn("Click_Name_Detail_Share_Btn"),
        Click_Name_Detail_Huge_Data_Button("Click_Name_Detail_Huge_Data_Button"),
        Click_Name_Detail_Huge_Data_Share_Button("Click_Name_Detail_Huge_Data_Share_Button"),
        Click_Name_Detail_Share_Item("Click_Name_Detail_Share_Item"),
        Click_Name_News_Share_Btn("Click_Name_News_Share_Btn"),
        Click_Name_News_Share_Item("Click_Name_News_Share_Item"),
        Log_Net_Failed("Log_Net_Failed"),
        //取名大师
        Click_Master_Charge_Paid("Click_Master_Charge_Publish"),//付费发布
        Click_Master_Charge_To_Pay("Click_Master_Charge_To_Pay"),//付费去付款
        Click_Master_Order("Click_Master_Order"),//订单
        Click_Master_Result_Script_Item("Click_Master_Result_Script_Item"),//取名列表，进入详情
        Click_Back("Click_Back"),
        Click_Master_Modify_Requirement("Click_Master_Modify_Requirement"),//订单列表点击修改信息
        Click_Master_Result_Share("Click_Master_Result_Share"),//订单列表点击分享取名剧本
        Click_Master_Result_Share_Item("Click_Master_Result_Share_Item"),//订单列表点击分享取名剧本
        Click_Master_Name_Share_Btn("Click_Master_Name_Share_Btn"),//订单列表点击查看取名详情中的分享按钮
        Click_Master_Name_Accept_Btn("Click_Master_Name_Accept_Btn"),//定题中采纳按钮点击
        Click_Master_Name_Huge_Data_Btn("Click_Master_Name_Huge_Data_Btn"),//取名详情中大数据按钮点击
        Click_Master_Name_Detail_Share_Item("Click_Master_Name_Detail_Share_Item"),//取名详情中分享信息点击
        Click_Master_Name_Detail_Huge_Data_Button("Click_Master_Name_Detail_Huge_Data_Button"),//取名详情中大数据按钮点击
        Click_Taobao_Item("Click_Taobao_Item"),//淘宝按钮
        Click_Name_Detail_Taobao("Click_Name_Detail_Taobao"),//阅读模式淘宝按钮
        Click_Master_Name_Detail_Taobao("Click_Master_Name_Detail_Taobao"),//取名详情模式淘宝按钮

        //权限打点
        Permission("Permission"),
        //开屏广告
        SplashAd("SplashAd"),
        SplashAdTimeCost("SplashAdTimeCost"),
        //BannerAd打点
        BannerAd("BannerAd"),
        BannerAdTimeCost("BannerAdTimeCost"),
        /**
         * Reported as lowercase "end".
         */
        End("end");
        private final String mEventName;

        EventEnum(String eventName) {
            this.mEventName = eventName;
        }

        public String getName() {
            return this.mEventName;
        }

    }

    /**
     * 预初始化友盟
     */
    public static void preInitUmeng() {
        // Takes the same app key and channel as initUmeng and also reads the shared
        // WxContextProvider.context.
        UMConfigure.preInit(WxContextProvider.context, "YOUR_UMENG_APP_KEY", "tencent_64");
    }

    /**
     * 上报错误信息
     *
     * @param context
     * @param msg
     */
    public static void reportErrorMessage(Context context, String msg) {
        MobclickAgent.reportError(context, msg);
    }

    /**
     * 上报Exception
     *
     * @param context
     * @param throwable
     */
    public static void reportException(Context context, Throwable throwable) {
        MobclickAgent.reportError(context, throwable);
    }


    public static void submitPrivacyGrant() {
        // Always submits the consent result as granted.
        UMConfigure.submitPolicyGrantResult(WxContextProvider.context,
                true);
    }

}
