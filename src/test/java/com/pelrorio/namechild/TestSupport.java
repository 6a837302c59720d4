package com.pelrorio.namechild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelrorio.namechild.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.db.DatabaseHelper;

/**
 * Shared test set-up: the app's process-wide singletons outlive one test inside Robolectric's
 * sandbox, so each test starts from a fresh database.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Forgets the database helper the last test opened, so this test's app gets its own. */
    public static void resetDatabase() throws Exception {
        Field field = DatabaseHelper.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseHelper helper = (DatabaseHelper) field.get(null);
        if (helper != null) {
            helper.close();
            field.set(null, null);
        }
    }

    /** WeChat's pay answer (errCode 0 paid, -2 cancelled), as WeChat sends it to the app's pay entry screen. */
    public static Intent weChatPayAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(context(), args);
        // Robolectric lists every start twice (started, and started for a result): take it off both
        shadowOf((Application) context()).getNextStartedActivityForResult();
        return shadowOf((Application) context()).getNextStartedActivity();
    }
}
