package com.pelrorio.namechild;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.pelrorio.namechild.model.UserLoginResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.UserPrefs;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.function.BooleanSupplier;

import api.LoginService;
import backend.BackendServer;

/**
 * The local stand-in backend for tests: start() (call it first in each test's set-up) runs it once per sandbox,
 * points every client at it through the setting namechild.backend, and resets its state, the database and the
 * billing and sign-in stand-ins; await() runs the main looper until network callbacks have done what the test
 * waits for.
 */
public final class Backend {
    /**
     * One server for the sandbox. start reuses it, and reset clears its state between tests.
     */
    public static final BackendServer server = new BackendServer();

    private Backend() {
    }

    public static String start() throws Exception {
        // Retrofit and OkHttp choose their Android platform (callbacks on the main thread) by this property, as on a device
        System.setProperty("java.vm.name", "Dalvik");
        // The base URL that every client reads from namechild.backend.
        String url = server.start();
        System.setProperty("namechild.backend", url);
        server.reset();
        // The billing and sign-in state is static and outlives a test, so each start clears what
        // the last test left.
        PayTask.paid = false;
        TestSupport.resetDatabase();
        UMShareAPI.installed.clear();
        // Clears the identity for every platform, not only those a test used.
        for (SHARE_MEDIA media : SHARE_MEDIA.values()) {
            UMShareAPI.setIdentity(media, null, null, null);
        }
        return url;
    }

    /** Logs in by phone through the app's own network layer and keeps the session as the login screen does. */
    public static UserLoginResponse logIn() throws InterruptedException {
        Context context = TestSupport.context();
        UserLoginResponse[] login = new UserLoginResponse[1];
        // Goes through the app's own request path, so the request and reply take the same form as
        // in the app.
        NetCallHelper.enqueueDefault(context, LoginService.class, ApiRequest.buildVerificationLoginRequest(context, "13800138000", "1234"),
                LoginService::login, new NetCallHelper.DecryptCallback<UserLoginResponse>() {
                    public void onSuccess(UserLoginResponse response) {
                        login[0] = response;
                    }

                    // An error leaves login[0] null, so await fails by timeout rather than here.
                    public void onError(String message) {
                    }
                });
        await(() -> login[0] != null);
        UserPrefs.saveUserInfo(context, login[0]);
        return login[0];
    }

    /** Idles the main looper until done holds, for at most about 10 s (the sandbox's clock stands still). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds with 10 ms of real sleep give the roughly 10 s. Idling first lets posted
        // callbacks run before each check.
        for (int i = 0; i < 1000; i++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out waiting for the backend");
    }
}
