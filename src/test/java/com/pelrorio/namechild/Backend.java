package com.pelrorio.namechild;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelrorio.namechild.provider.WxContextProvider;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The local stand-in backend for tests: start() (call it first in each test's set-up) runs it once per sandbox,
 * points every client at it through the setting namechild.backend, and resets its state, the database, the
 * sign-in stand-in and WxContextProvider; await() runs the main looper until network callbacks have done what the
 * test waits for.
 */
public final class Backend {
    public static final BackendServer server = new BackendServer();

    private Backend() {
    }

    public static String start() throws Exception {
        // Retrofit and OkHttp choose their Android platform (callbacks on the main thread) by this property, as on a device
        System.setProperty("java.vm.name", "Dalvik");
        String url = server.start();
        System.setProperty("namechild.backend", url);
        server.reset();
        TestSupport.resetDatabase();
        // for tests on the plain RobolectricTestRunner, which creates no provider (NetCallHelper toasts through its context)
        Robolectric.setupContentProvider(WxContextProvider.class);
        UMShareAPI.installed.clear();
        for (SHARE_MEDIA media : SHARE_MEDIA.values()) {
            UMShareAPI.setIdentity(media, null, null, null);
        }
        return url;
    }

    /** Idles the main looper until done holds, for at most about 10 s (the sandbox's clock stands still). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out waiting for the backend");
    }
}
