/*
 * Robolectric tests cover the User tab and the screens it leads to: collection, feedback, settings
 * and about. They run against the test backend, and each test starts it afresh. call turns one
 * asynchronous NetCallHelper request into a blocking call, so tests can seed server data, such as
 * a login or collected names, and read it back. login saves the returned user and a local baby
 * record, which the User page then formats. clickOpens and text read what a tap started and what a
 * view shows.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrorio.namechild.AppTestRunner;
import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.constant.AppConstant;
import com.pelrorio.namechild.fragment.UserFragment;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.UserLoginResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.AppInfoUtils;
import com.pelrorio.namechild.utils.UserPrefs;
import com.qq.e.comm.DownloadService;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import api.LoginService;
import api.NameListService;
import app.db.NameInfoStore;

@RunWith(AppTestRunner.class)
public class UserTabTest {
    /**
     * This application context is shared by every request, pref and store helper in the class.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private <S> String call(Class<S> api, NetCallHelper.ServiceCall<S> call, Map<String, Object> params) throws Exception {
        // One slot receives either the decrypted JSON or the error message, whichever callback
        // fires. The return value alone does not tell success from error, so callers assert on its
        // content.
        String[] out = {null};
        NetCallHelper.enqueueDefault(c, api, params, call, new NetCallHelper.DecryptCallback<String>() {
            public void onSuccess(String json) { out[0] = json; }
            public void onError(String message) { out[0] = message; }
        });
        Backend.await(() -> out[0] != null);
        return out[0];
    }

    /** Signs in as a WeChat user of the stand-in backend, with a baby on record here. */
    private void login() throws Exception {
        // This logs in as WeChat user wx-1 with the nickname shown on the User page, then saves
        // the parsed response as the current user.
        String json = call(LoginService.class, LoginService::login, ApiRequest.buildLoginRequest(c, SHARE_MEDIA.WEIXIN, "wx-1", "小明爸爸", ""));
        UserPrefs.saveUserInfo(c, new Gson().fromJson(json, UserLoginResponse.class));
        // The User page renders this record as last name plus 姓, then ;, the boy label and the
        // birthday, e.g. 张姓;<boy>2024-05-01 08:30.
        NameInfoModel info = new NameInfoModel();
        info.setSex("boy");
        info.setLastName("张");
        info.setBirthday("2024-05-01 08:30");
        NameInfoStore.save(c, true, info);
    }

    /** The User tab, page 3 of the main screen. */
    private static MainActivity userTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping tvUser switches the main pager to the User page, and idling lets it attach and
        // bind.
        activity.binding.tvUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Explicit intents yield their component class name, and implicit ones such as the store link
     * yield their data URI. An activity must have been started, or getNextStartedActivity returns
     * null.
     */
    private static String clickOpens(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void userPageOfLoggedInUser() throws Exception {
        login();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + c.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "market";
        store.activityInfo.name = "market.Main";
        shadowOf(c.getPackageManager()).addResolveInfoForIntent(market, store);
        MainActivity a = userTab();
        assertEquals("小明爸爸", text(a, R.id.tv_phone));
        assertEquals("张姓;" + c.getString(R.string.boy) + "2024-05-01 08:30", text(a, R.id.tv_name_info));
        assertEquals(UserCollectionActivity.class.getName(), clickOpens(a, R.id.rl_collection));
        assertEquals(ConfigNameInfoActivity.class.getName(), clickOpens(a, R.id.rl_edit_name_info));
        assertEquals(FeedBackActivity.class.getName(), clickOpens(a, R.id.rl_feedback));
        assertEquals(SettingActivity.class.getName(), clickOpens(a, R.id.rl_setting));
        assertEquals(market.getDataString(), clickOpens(a, R.id.rl_praise));
        // DownloadService counts list-page requests, so one tap must raise the count by exactly
        // one.
        int downloads = DownloadService.listPageRequests;
        a.findViewById(R.id.download).performClick();
        assertEquals(downloads + 1, DownloadService.listPageRequests);
        a.findViewById(R.id.rl_focus_wx).performClick();
        // Nothing registers WeChat in this environment, so following the account only shows the
        // install tip.
        assertEquals(c.getString(R.string.please_install_wx), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.customerService).getVisibility());
    }

    @Test
    public void userPageLoggedOutAsksForLogin() {
        MainActivity a = userTab();
        assertEquals(c.getString(R.string.tip_no_login), text(a, R.id.tv_phone));
        assertEquals(c.getString(R.string.no_name_info), text(a, R.id.tv_name_info));
        // Logged out, the personal entries lead to login in place of their own screens.
        assertEquals(UserLogInActivity.class.getName(), clickOpens(a, R.id.rl_collection));
        assertEquals(UserLogInActivity.class.getName(), clickOpens(a, R.id.rl_edit_name_info));
    }

    @Test
    public void olderUserPageBindsThroughButterKnife() throws Exception {
        login();
        // A bare FragmentActivity hosts UserFragment in the content view. commitNow attaches it
        // before the assertions run.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小明爸爸", text(a, R.id.tv_phone));
        assertEquals("张姓;" + c.getString(R.string.boy) + "2024-05-01 08:30", text(a, R.id.tv_name_info));
        assertEquals(SettingActivity.class.getName(), clickOpens(a, R.id.rl_setting));
    }

    @Test
    public void collectionListsAndDeletes() throws Exception {
        login();
        // The server holds both names before the screen opens, so its first load lists two rows in
        // this order.
        call(NameListService.class, NameListService::collectName, ApiRequest.buildSurnameRequest(c, "张伟", 3));
        call(NameListService.class, NameListService::collectName, ApiRequest.buildSurnameRequest(c, "李娜", 3));
        UserCollectionActivity a = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.empty_recycler_view);
        Backend.await(() -> list.getChildCount() == 2);
        // text reads the first matching view, which here is the first row.
        assertEquals("张伟", text(a, R.id.tv_entry_name));
        // deleting needs no stored baby info; the row asked goes even if its holder shows another row by the answer
        NameInfoStore.removeLast(c);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.iv_collection).performClick();
        // Rebinding the clicked holder to position 1 before the server answers checks that
        // deletion uses the row tapped, not the holder's later position.
        list.getAdapter().bindViewHolder(first, 1);
        // The adapter count and the laid-out children must both drop to one before the remaining
        // row is read.
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("李娜", text(a, R.id.tv_entry_name));
        a.findViewById(R.id.iv_collection).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
        // The server's own list is empty, so both deletes reached it.
        assertEquals("{\"collect_name\":[]}", call(NameListService.class, NameListService::getCollectName, ApiRequest.buildFreeNameRequest(c)));
        // the empty collection shows 去收藏 in place of the list, which leads to Main's Home tab
        assertEquals(View.GONE, a.findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, a.binding.noCollectionLayout.getVisibility());
        // Main must already be on the User tab so that the intent delivered below has to switch
        // it.
        var main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.tvUser.performClick();
        a.binding.goToCollectButton.performClick();
        assertTrue(a.isFinishing());
        // The intent from 去收藏 is handed to the open MainActivity as a new intent, which moves its
        // pager to the Online page.
        main.newIntent(shadowOf(a).getNextStartedActivity());
        assertEquals(MainActivity.Page.Online.ordinal(), main.get().binding.vpContainer.getCurrentItem());
    }

    private FeedBackActivity feedback() {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This picks the option at child 1, ticks the always-happens box and submits, without
        // waiting for any answer.
        a.binding.rcvFeedbackOptions.getChildAt(1).performClick();
        a.binding.llAlwaysProblem.performClick();
        a.binding.btnCommit.performClick();
        return a;
    }

    @Test
    public void feedbackIsSent() throws Exception {
        login();
        FeedBackActivity a = feedback();
        // The text field holds the chosen option's label, a semicolon, then the always-question
        // text.
        String sent = "网络异常;" + c.getString(R.string.tip_always_question);
        assertEquals(sent, a.binding.etFeedback.getText().toString());
        // The screen closes only after sending, and the server keeps the text exactly as composed.
        Backend.await(a::isFinishing);
        assertEquals(sent, Backend.server.feedback().get(0));
    }

    @Test
    public void feedbackLoggedOutOpensLogin() throws Exception {
        FeedBackActivity a = feedback();
        assertEquals(c.getString(R.string.tip_not_login), ShadowToast.getTextOfLatestToast());
        assertEquals(UserLogInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The help button opens a web screen even while logged out.
        assertEquals(BaseWebActivity.class.getName(), clickOpens(a, R.id.btn_qa));
        // Sleeping and idling give any stray request time to reach the server before it is checked
        // as empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Backend.server.feedback().isEmpty());
    }

    @Test
    public void settingsLogOut() throws Exception {
        login();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(AboutUsActivity.class.getName(), clickOpens(a, R.id.rl_about_us));
        a.binding.rlQa.performClick();
        // The started intent is used to build QuestionsActivity, to check the title and URL it
        // shows.
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(c.getString(R.string.questions), questions.binding.headLayout.tvTitle.getText().toString());
        assertEquals(AppConstant.QUESTION_URL_PREFIX, questions.url);
        a.binding.privacy.performClick();
        assertEquals(AppConstant.POLICY_URL_PREFIX, Robolectric.buildActivity(PolicyActivity.class, shadowOf(a).getNextStartedActivity()).setup().get().url);
        a.binding.service.performClick();
        assertEquals(AppConstant.PRIVACY_POLICY_ASSET_URL, shadowOf(a).getNextStartedActivity().getStringExtra(AppConstant.WEBVIEW_URL_KEY));
        a.binding.btnLogout.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserLogInActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK leaves login as the only screen after logout, while the user and the stored
        // baby info are cleared.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserPrefs.isLoggedIn(c));
        assertNull(NameInfoStore.findLast(c));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutUsShowsVersionAndPolicy() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V" + AppInfoUtils.getVersionName(c), a.binding.versionView.getText().toString());
        a.binding.servicePolicyView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AppConstant.PRIVACY_POLICY_ASSET_URL, next.getStringExtra(AppConstant.WEBVIEW_URL_KEY));
        // The title goes as a string resource id. The default of 0 makes a missing extra fail the
        // match.
        assertEquals(R.string.title_policy, next.getIntExtra(AppConstant.WEBVIEW_TITLE_KEY, 0));
    }
}
