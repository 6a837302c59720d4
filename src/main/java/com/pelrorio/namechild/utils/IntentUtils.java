package com.pelrorio.namechild.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.pelrorio.namechild.R;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {
    //取不到渠道号对应的market名称  优先以此为准
    private static String[] MARKET_PACKAGES = new String[]{
            "com.tencent.android.qqdownloader",
            "com.baidu.appsearch",
            "com.qihoo.appstore",
            "com.wandoujia.phoenix2",
            "cn.goapk.market",
            "com.oppo.market",
            "com.huawei.appmarket",
            "com.xiaomi.market",
            "com.dragon.android.pandaspace"
    };

    /**
     * Picks a store package by substring tests on the channel string, in order, with the first
     * match winning; e.g. a channel "mi_01" matches the third test, and a channel matching none of
     * the tests gets the value in the final else. Because the tests are checked in order, a
     * channel holding both "mi" and a later keyword gets the "mi" result.
     */
    private static String detectMarketPackage(Context context) {
        String channel = AppInfoUtils.getChannel(context);
        if (channel.contains("anzhi")) {
            return "cn.goapk.market";
        } else if (channel.contains("tencent")) {
            return "com.tencent.android.qqdownloader";
        } else if (channel.contains("mi")) {
            return "com.xiaomi.market";
        } else if (channel.contains("baidu")) {
            return "com.baidu.appsearch";
        } else if (channel.contains("qihoo")) {
            return "com.qihoo.appstore";
        } else if (channel.contains("meizu")) {
            return "com.tencent.android.qqdownloader";
        } else if (channel.contains("_91")) {
            return "com.dragon.android.pandaspace";
        } else if (channel.contains("hiapk")) {
            return "cn.goapk.market";
        } else if (channel.contains("oppo")) {
            return "com.oppo.market";
        } else if (channel.contains("anzhi")) {
            return "cn.goapk.market";
        } else if (channel.contains("huawei")) {
            return "com.huawei.appmarket";
        } else if (channel.contains("peapods")) {
            return "com.wandoujia.phoenix2";
        } else { return "com.tencent.android.qqdownloader"; }
    }

    /**
     * 应用是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        // getRunningAppProcesses can return null, which is treated as not being in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package name exactly counts; a secondary
            // process, which carries a ":" suffix, does not match.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    //判断本应用是否在最近的任务栈中（栈顶或栈底）
    public static boolean isAppOnTop(Context context) {
        String packageName = context.getApplicationContext().getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than five recent tasks; on newer Android versions getRunningTasks
        // returns only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(5);
        for (ActivityManager.RunningTaskInfo taskInfo : tasksInfo) {
            // A match on either the top or the base activity of any of those tasks is enough to
            // return true.
            if (taskInfo.topActivity.getPackageName().equals(packageName) ||
                    taskInfo.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        if (intent == null){
            return  false;
        }
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the check to activities that accept CATEGORY_DEFAULT, the same
        // set an implicit startActivity can launch.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    public static void startActivityForResultSafe(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResultWithAnim(Activity activity, Class<?> targetClass, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, targetClass);
        activity.startActivityForResult(intent, requestCode);
        // overridePendingTransition must come right after the start call so that the slide pair
        // applies to this transition.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.pull_right_out);
    }

    public static void startActivityWithAnim(Context context, Intent intent) {
        // The context must be an Activity, because it is cast for overridePendingTransition after
        // the start.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.pull_right_out);
    }

    public static void startClassWithAnim(Context context, Class<?> intentClass) {
        Intent intent = new Intent();
        intent.setClass(context, intentClass);
        startActivityWithAnim(context, intent);
    }

    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean openUrl(Activity activity, String url) {
        // Any exception, including the one thrown when no app handles the URI, yields false
        // instead of a crash.
        try {
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openUrlResolved(Activity activity, String url) {
        // The URL first passes through StringUtils.resolveUrl, and the resolved form is what
        // openUrl launches.
        String reursolvedUrl = StringUtils.resolveUrl(activity, url);
        return openUrl(activity, reursolvedUrl);
    }

    //启动指定包名和Activity名的界面
    public static boolean startAppComponent(Context context, String packageName, String activityName) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(packageName, activityName);
        intent.setComponent(comp);
        // The explicit component is combined with the MAIN action and checked with
        // isIntentResolvable, so a missing package or activity returns false instead of throwing.
        intent.setAction("android.intent.action.MAIN");
        intent.putExtra("source package", "flip font");
        if (isIntentResolvable(context, intent)) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    //打开应用市场中该包,用户选择某种安装方式
    public static void openMarketDetail(Activity activity, String packageName) {
        Uri uri = Uri.parse(StringUtils.join("market://details?id=", packageName));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isIntentResolvable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            // Shown when no installed app handles the market URI.
            ToastUtils.showToast(activity, R.string.not_app_market);
        }
    }

    //打开应用市场中的该包
    public static void openPreferredMarket(Activity activity, String packageName,
                                           List<String> preferredMarketPackages, String marketDownloadUrl) {
        Uri uri = Uri.parse(StringUtils.join("market://details?id=", packageName));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageManager packageManager = activity.getPackageManager();
        // Flags of 0 return every matching activity, not only those with CATEGORY_DEFAULT.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // These two lists stay in step: index i in both refers to the same ResolveInfo, so indexOf
        // on a package finds its activity name.
        List<String> activityPackages = new ArrayList<String>();
        List<String> activitiesNames = new ArrayList<String>();
        for (ResolveInfo info : activities) {
            ActivityInfo activityInfo = info.activityInfo;
            String pkg = activityInfo.packageName;
            String name = activityInfo.name;
            activityPackages.add(pkg);
            activitiesNames.add(name);
        }
        // The caller's list order is the priority; the first installed package launches with an
        // explicit component and the method returns.
        for (String priority : preferredMarketPackages) {
            if (activityPackages.contains(priority)) {
                int i = activityPackages.indexOf(priority);
                intent.setComponent(new ComponentName(activityPackages.get(i),activitiesNames.get(i)));
                activity.startActivity(intent);
                return;
            }
        }
        //判断marketDownloadUrl是否为空
        if (!StringUtils.isEmpty(marketDownloadUrl)) {
            Uri openBrowserUri = Uri.parse(marketDownloadUrl);
            Intent OpenBrowserIntent = new Intent(Intent.ACTION_VIEW, openBrowserUri);
            activity.startActivity(OpenBrowserIntent);
        } else {
            ToastUtils.showToast(activity, R.string.app_not_in_ready);
        }
    }

    //打开市场 优先使用渠道号对应的应用市场
    public static void openMarketForApp(Activity activity, String packageName) {
        Uri uri = Uri.parse(StringUtils.join("market://details?id=", packageName));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 检测该渠道号默认的市场是否可用
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        List<String> activityPackages = new ArrayList<String>();
        List<String> activitiesNames = new ArrayList<String>();
        // detectMarketPackage never returns null, so there is always a channel store to look for.
        String defaultMarketPackage = detectMarketPackage(activity);
        String defaultMarketName = null;
        for (ResolveInfo info : activities) {
            ActivityInfo activityInfo = info.activityInfo;
            String pkg = activityInfo.packageName;
            activityPackages.add(pkg);
            activitiesNames.add(info.activityInfo.name);
            // If several resolved activities belong to that package, the loop keeps the name of
            // the last one.
            if (activityInfo.packageName.equals(defaultMarketPackage)) {
                defaultMarketName = info.activityInfo.name;
            }
        }
        // The channel's store, when installed, is launched straight away as an explicit component.
        if (activityPackages.contains(defaultMarketPackage)) {
            intent.setComponent(new ComponentName(defaultMarketPackage, defaultMarketName));
            activity.startActivity(intent);
            return;
        }
        // Otherwise the first installed MARKET_PACKAGES entry becomes the component; if none is
        // installed the intent stays implicit and the system picks a handler.
        for (String priority : MARKET_PACKAGES) {
            if (activityPackages.contains(priority)) {
                int i = activityPackages.indexOf(priority);
                intent.setComponent(new ComponentName(activityPackages.get(i),activitiesNames.get(i)));
                break;
            }
        }
        // This final check covers both the explicit and the implicit intent, and a toast is shown
        // when nothing can open it.
        if (isIntentResolvable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast(activity, R.string.not_app_market);
        }
    }

    public static void shareTextByResource(Context context, int shareSubject, String shareText,  int shareTitle) {
        // The subject and chooser title are resource ids resolved to strings; the body text is
        // passed on unchanged.
        shareTextWithChooser(context, context.getString(shareSubject), shareText, context.getString(shareTitle));
    }

    public static void shareTextWithChooser(Context context, String shareSubject, String shareText, CharSequence shareTitle){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // createChooser shows the share picker even if the user has set a default app for
        // ACTION_SEND.
        context.startActivity(Intent.createChooser(intent, shareTitle));
    }
}
