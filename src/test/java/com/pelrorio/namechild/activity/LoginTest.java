/*
 * Checks phone and WeChat login against the test backend, and the decrypting helper
 * NetCallHelper.enqueueDefault. Helper results land in the static field saved through the Saved
 * callback. setUp clears saved before each test, so waits on saved != null only see the current
 * call. phoneLogin fills the form and submits it, and next waits for a started activity and
 * returns its class name.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.pelrorio.namechild.AppTestRunner;
import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.UserPrefs;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import api.BabyInfoApi;
import app.binding.QuickLoginBinding;
import app.binding.UserLoginBinding;
import app.db.NameInfoStore;

@RunWith(AppTestRunner.class)
public class LoginTest {
    /**
     * Holds the last success body or error message from Saved, and null means no reply yet.
     */
    private static String saved;

    /**
     * Success and error both go to saved, so a test tells them apart by the text saved holds.
     */
    static class Saved implements NetCallHelper.DecryptCallback<String> {
        public void onSuccess(String json) {
            saved = json;
        }

        public void onError(String message) {
            saved = message;
        }
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        saved = null;
    }

    /** Logs in by the button, or by the keyboard's action key on the code field. */
    private static UserPhoneLogInActivity phoneLogin(String phone, String code, boolean byKey) {
        UserPhoneLogInActivity activity = Robolectric.buildActivity(UserPhoneLogInActivity.class).setup().get();
        UserLoginBinding binding = activity.binding;
        binding.phone.setText(phone);
        binding.code.setText(code);
        // The agreement box is ticked so that only the phone number and the code decide the
        // outcome.
        binding.checkBox.setChecked(true);
        // Masking imeOptions with IME_MASK_ACTION gives the action id the keyboard would send, so
        // onEditorAction takes the same path as pressing the action key.
        if (byKey) binding.code.onEditorAction(binding.code.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        else binding.start.performClick();
        return activity;
    }

    private static String next(Activity activity) throws InterruptedException {
        // peek leaves the Intent queued while waiting, and getNextStartedActivity then takes it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void phoneLoginOfNewUserStoresTokenAndOpensConfig() throws Exception {
        // For a new user, login stores the token and phone number and opens
        // ConfigNameInfoActivity.
        UserPhoneLogInActivity activity = phoneLogin("13800138000", "1234", true);
        assertEquals(ConfigNameInfoActivity.class.getName(), next(activity));
        assertTrue(UserPrefs.isLoggedIn(activity));
        assertEquals("13800138000", UserPrefs.getPhone(activity));
        assertEquals(activity.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPhoneNumberIsRejectedBeforeAnyRequest() throws Exception {
        // "12345" fails the number check at once.
        UserPhoneLogInActivity activity = phoneLogin("12345", "1234", false);
        assertEquals(activity.getString(R.string.tip_wrong_number), ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any stray request time to reply and post to the main looper, so
        // the null below shows that nothing started an activity.
        Thread.sleep(200);
        shadowOf(activity.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverFailureReachesTheUser() throws Exception {
        // With the code "12", the backend's error text reaches the toast and no token is stored.
        UserPhoneLogInActivity activity = phoneLogin("13800138000", "12", false);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(UserPrefs.getToken(activity).isEmpty());

        // a reply that can't be decrypted reaches the caller as an error
        TestSupport.serverAnswers(200, TestSupport.reply("AAAA"));
        // saved is reset because the failed login above may have left it set.
        saved = null;
        // The reply body "AAAA" cannot be decrypted, so the callback gets the net_error_info text.
        NetCallHelper.enqueueDefault(activity, BabyInfoApi.class, ApiRequest.buildFreeNameRequest(activity), BabyInfoApi::getBabyInfo, new Saved());
        Backend.await(() -> saved != null);
        assertEquals(activity.getString(R.string.net_error_info), saved);
    }

    @Test
    public void weChatLoginThenBabyInfoThenLoginAgainOpensMain() throws Exception {
        UserLogInActivity activity = Robolectric.buildActivity(UserLogInActivity.class).setup().get();
        QuickLoginBinding binding = activity.binding;
        binding.checkBox.setChecked(true);
        // WeChat is not installed yet, so the tap only shows a toast.
        binding.registerWx.performClick();
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());

        // WeChat is marked installed and given the identity the login will return, with a head
        // image served by the test backend.
        UMShareAPI.installed.add(SHARE_MEDIA.WEIXIN);
        UMShareAPI.setIdentity(SHARE_MEDIA.WEIXIN, "wx-open-id-1", "小明爸爸", Backend.server.start() + "/img/head.png");
        binding.registerWx.performClick();
        assertEquals(ConfigNameInfoActivity.class.getName(), next(activity));
        assertEquals("小明爸爸", UserPrefs.getThirdName(activity));

        // The baby info is sent through setBabyInfo, and the success body is expected to echo
        // last_name 张.
        NetCallHelper.enqueueDefault(activity, BabyInfoApi.class, ApiRequest.buildNameRequest(activity, "boy", "张", "2024-05-01 08:30",
                3.5f, 2, "", "", false, "张三", "李四"), BabyInfoApi::setBabyInfo, new Saved());
        Backend.await(() -> saved != null);
        assertTrue(saved, saved.contains("\"last_name\":\"张\""));

        // A second login with the same identity, after baby info exists, opens MainActivity
        // instead of the form.
        activity = Robolectric.buildActivity(UserLogInActivity.class).setup().get();
        activity.binding.checkBox.setChecked(true);
        activity.binding.registerWx.performClick();
        assertEquals(MainActivity.class.getName(), next(activity));
        assertEquals("张", NameInfoStore.findLast(activity).getLastName());
    }
}
