/*
 * Robolectric tests cover the app's launch path. GuideActivity shows the guide only while the
 * default-prefs firstLaunch flag is unset and forwards later launches to the splash.
 * SplashActivity starts PolicyDialogActivity until the privacy agreement is stored, and the tests
 * feed the dialog's result back by hand. After the splash's delay, which the tests pass by
 * advancing the main looper three seconds, it routes by the stored token and by baby info in
 * NameInfoStore. The database is reset before each test so saved baby info cannot change another
 * test's route.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.pelrorio.namechild.AppTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import permissions.dispatcher.PermissionRequest;

import app.db.NameInfoStore;

/** The app's start: guide, privacy consent, splash and its routing. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so repeated calls walk through the
     * started activities. This returns null once nothing more was started.
     */
    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intentClass(intent);
    }

    private static Class<?> intentClass(Intent intent) {
        try {
            // Wrapping ClassNotFoundException in AssertionError fails the test without each caller
            // declaring a checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The guide's last page, as the user reaches it by swiping. */
    private static View lastGuidePage(GuideActivity guide) {
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(4, pager.getAdapter().getCount());
        // After moving to the last page and idling, ViewPager still keeps neighbouring pages as
        // children. The loop therefore picks the page whose Go button is visible instead of
        // trusting a child index.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.findViewById(R.id.btn_go).getVisibility() == View.VISIBLE) {
                return page;
            }
        }
        throw new AssertionError("no page shows Go");
    }

    @Test
    public void firstLaunchShowsGuideAndGoOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertFalse(guide.isFinishing());
        View page = lastGuidePage(guide);

        CheckBox agree = page.findViewById(R.id.cb_agree);
        assertFalse(agree.isChecked());
        // The box starts unchecked, so Go must only show the agree tip and start nothing.
        page.findViewById(R.id.btn_go).performClick();
        assertEquals(guide.getString(R.string.please_agree_policy_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(guide));

        agree.setChecked(true);
        page.findViewById(R.id.btn_go).performClick();
        assertEquals(UserLogInActivity.class, next(guide));
        // The read defaults to true, so it returns false only if Go really stored firstLaunch as
        // false.
        assertFalse(SpUtils.getDefaultBooleanOrDefault(guide, "firstLaunch", true));
    }

    @Test
    public void laterLaunchForwardsToSplash() {
        SpUtils.putDefaultBoolean(TestSupport.context(), "firstLaunch", false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(SplashActivity.class, next(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void refusedConsentClosesSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no stored agreement, the splash first asks for consent by starting
        // PolicyDialogActivity.
        Intent asked = shadowOf(splash).getNextStartedActivity();
        assertEquals(PolicyDialogActivity.class, intentClass(asked));

        // The dialog is built from the very intent the splash sent, so receiveResult can match the
        // request.
        PolicyDialogActivity dialog = Robolectric.buildActivity(PolicyDialogActivity.class, asked).setup().get();
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(dialog.isFinishing());
        // Robolectric does not pass the dialog's result on by itself, so the test delivers the
        // cancel to the splash.
        shadowOf(splash).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }

    /** Lets a splash whose user has agreed run its (ad-less) course. */
    private static Class<?> splashDestination() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of main-looper time lets the splash's delayed routing run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return next(splash);
    }

    @Test
    public void agreedConsentMovesOnToLogin() {
        var controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        Intent asked = shadowOf(splash).getNextStartedActivity();
        PolicyDialogActivity dialog = Robolectric.buildActivity(PolicyDialogActivity.class, asked).setup().get();
        // Nonzero widths show both buttons were laid out and visible, not just present in the view
        // tree.
        assertTrue(dialog.findViewById(R.id.cancel).getWidth() > 0 && dialog.findViewById(R.id.determine).getWidth() > 0);
        dialog.findViewById(R.id.determine).performClick();
        assertTrue(SpUtils.getDefaultBoolean(dialog, "AGREE_PRIVACY_6.8.11"));

        shadowOf(splash).receiveResult(asked, Activity.RESULT_OK, null);
        assertFalse(splash.isFinishing());
        // The pause and resume cycle stands in for returning from the dialog, after which the
        // splash's delay runs and it moves on to login.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(UserLogInActivity.class, next(splash));
        // the splash closes, so back from login does not land on it
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionRationaleClosesWhenTheSplashIsRecreated() {
        // Storing the agreement first keeps the splash from opening the consent dialog, so only
        // the rationale dialog is in play.
        SpUtils.putDefaultBoolean(TestSupport.context(), "AGREE_PRIVACY_6.8.11", true);
        var controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The request's callbacks do nothing because only the dialog's lifetime is checked.
        controller.get().handleShowRationale(new PermissionRequest() {
            public void proceed() {
            }

            public void cancel() {
            }
        });
        ShadowLooper.idleMainLooper();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("NormalDialog"));
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // After recreate the rationale dialog must not be restored by the fragment manager.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("NormalDialog"));
    }

    @Test
    public void splashRoutesByLoginAndStoredBabyInfo() {
        SpUtils.putDefaultBoolean(TestSupport.context(), "AGREE_PRIVACY_6.8.11", true);
        // A token with no stored baby info routes to the info form. Saving a baby with a last name
        // then routes the next splash to MainActivity.
        SpUtils.putDefaultString(TestSupport.context(), "user_token", "token-1");
        assertEquals(ConfigNameInfoActivity.class, splashDestination());

        NameInfoModel baby = new NameInfoModel();
        baby.setLastName("李");
        NameInfoStore.save(TestSupport.context(), true, baby);
        assertEquals(MainActivity.class, splashDestination());
    }
}
