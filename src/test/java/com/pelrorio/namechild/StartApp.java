package com.pelrorio.namechild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrorio.namechild.activity.GuideActivity;
import com.pelrorio.namechild.activity.SplashActivity;
import com.pelrorio.namechild.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric (README: "Start the app"): starts the stand-in backend, launches
 * the launcher activity, prints what each screen shows and saves screenshots to target/screenshots.
 * Not part of the tests.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    /**
     * Runs as a JUnit test only so that Robolectric hosts it.
     */
    @Test
    public void start() throws Exception {
        System.out.println("== stand-in backend at " + Backend.start());
        System.out.println("== first launch");
        // setup() drives the activity through create, start and resume, so its views are laid out
        // before they are read.
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide);
        // Jumps to the last guide page without animation, and that page is the one the screenshot
        // captures.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        show(activity, "guide");

        System.out.println("== second launch");
        // With this default-preferences flag set to false, the next guide launch starts another
        // screen, which is read below as toSplash.
        SpUtils.putDefaultBoolean(activity, "firstLaunch", false);
        Activity guide = show(Robolectric.buildActivity(GuideActivity.class).setup().get(), "guide-again");
        Intent toSplash = shadowOf(guide).getNextStartedActivity();
        // Splash is built from the exact intent the guide sent, so it gets the same extras.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        // follow builds whatever splash started, and that screen is shown and saved as "policy".
        Activity policy = follow(show(splash.get(), "splash"));
        show(policy, "policy").findViewById(R.id.determine).performClick();
        // Hands policy's OK result to splash. receiveResult matches the request by the intent
        // splash started, which is policy's own intent.
        shadowOf(splash.get()).receiveResult(policy.getIntent(), Activity.RESULT_OK, null);
        // Runs splash's pause and resume callbacks again before reading what it starts next.
        splash.pause().resume();
        activity = follow(splash.get());
        // Walks the chain of started screens and stops at the first one that starts nothing, since
        // follow then returns null.
        while (activity != null) {
            activity = follow(show(activity, activity.getClass().getSimpleName()));
        }
    }

    /** Starts the screen the given one opened last, if any. */
    private static Activity follow(Activity from) throws ClassNotFoundException {
        // Runs main-looper tasks posted up to 3 seconds ahead, so starts that were delayed have
        // happened before the intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            System.out.println("   (stays on " + from.getClass().getSimpleName() + ")");
            return null;
        }
        System.out.println("-> " + next.getComponent().getShortClassName());
        // The class is loaded by the intent's component name; asSubclass throws ClassCastException
        // if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static Activity show(Activity activity, String name) throws Exception {
        // Runs pending main-looper work so the texts and layout are settled before printing and
        // drawing.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("[" + activity.getClass().getSimpleName() + "]");
        print(root);
        // Uses the decor view's current size; a width or height of zero would make createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", name + ".png");
        // mkdirs is harmless when the folder already exists; a screenshot with the same name
        // overwrites the older file.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return activity;
    }

    private static void print(View view) {
        // isShown also checks ancestors, so a hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are printed, each indented three spaces under its screen's name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
