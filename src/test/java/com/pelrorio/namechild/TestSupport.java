package com.pelrorio.namechild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.pelrorio.namechild.retrofit.KeyUtils;
import com.pelrorio.namechild.utils.AesUtils;
import com.pelrorio.namechild.utils.RsaUtils;
import com.pelrorio.namechild.wxapi.WXPayEntryActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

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
        // Reads the private static field by its name, so renaming the field in DatabaseHelper
        // breaks this.
        Field field = DatabaseHelper.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseHelper helper = (DatabaseHelper) field.get(null);
        if (helper != null) {
            // Closed before being dropped so its connection does not outlive the test.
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
        // Sent through the SDK's own path, so the intent carries what the pay entry screen reads.
        MMessageActV2.send(context(), args);
        // Robolectric lists every start twice (started, and started for a result): take it off both
        shadowOf((Application) context()).getNextStartedActivityForResult();
        // Null if nothing was started.
        return shadowOf((Application) context()).getNextStartedActivity();
    }

    /** An app store that shows this app's page, as most devices have. */
    public static void installAppStore() {
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.market";
        market.activityInfo.name = "com.example.market.Details";
        // Only this exact intent resolves. Other market URLs still find no app.
        Intent details = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context().getPackageName()));
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(details, market);
    }

    /** Points every client at a server that answers each request with this status and body (none if null). */
    public static void serverAnswers(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body. A non-empty body is sent with its
            // exact length.
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Overwrites the URL that Backend.start set, so call this after start.
        System.setProperty("namechild.backend", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** The AES key that reply sends (RSA-encrypted) and that encrypted uses. */
    private static final String REPLY_KEY = "0123456789abcdef";

    /** The backend's success envelope around the given data, which it encrypts (as the app's own requests are). */
    public static String reply(String data) throws Exception {
        // The key is stored as bytes of its text form and is decoded as UTF-8 before parsing.
        String publicKey = new String(KeyUtils.getPublicKey(), StandardCharsets.UTF_8);
        // The AES key travels RSA-encrypted under the app's public key. data is pasted between
        // quotes, so it must hold no quote or backslash.
        return "{\"success\":true,\"status\":{\"code\":0,\"description\":\"ok\"},\"result\":{\"key\":\""
                + RsaUtils.encryptWithPublicKey(REPLY_KEY, RsaUtils.parsePublicKey(publicKey)) + "\",\"data\":\"" + data + "\"}}";
    }

    /** The JSON encrypted with the key that reply sends. */
    public static String encrypted(String json) {
        return AesUtils.encrypt(json, REPLY_KEY);
    }

    /** The parameters that a URL carries encrypted (key and data), as JSON. */
    public static String urlParams(String url) throws Exception {
        Uri uri = Uri.parse(url);
        // The key decrypts with the private key. trim drops whitespace the decrypted text may
        // carry before it is used for AES.
        String key = RsaUtils.decryptWithPrivateKeyString(uri.getQueryParameter("key"), new String(KeyUtils.getPrivateKey(), StandardCharsets.UTF_8));
        return AesUtils.decrypt(uri.getQueryParameter("data"), key.trim());
    }
}
