/*
 * Drives EntryListFragment inside a bare FragmentActivity under Robolectric against the local
 * backend, tapping product rows by their visible text. A single test runs the taps in a fixed
 * order, because they share the activity, the page and the app's stored state. The first tap shows
 * a rating dialog. The next, with no baby info, opens the info screen. With baby info saved, a
 * free product opens the name list and a locked one opens payment. Last, a reply without a result
 * gives the no-network toast.
 */
package com.pelrorio.namechild.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pelrorio.namechild.AppTestRunner;
import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.db.NameInfoStore;

/** The older Home page (created by nothing in the app), hosted in a plain activity. */
@RunWith(AppTestRunner.class)
public class EntryListFragmentTest {
    /**
     * Set by the test before tap() is called; tap() reads the next started activity from it.
     */
    private FragmentActivity activity;

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when none does; contentEquals also matches styled CharSequence text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the product showing name and returns the screen it opened, if any. */
    private Intent tap(EntryListFragment page, String name) {
        // find() gives the label, but the click listener sits on an ancestor row, so this climbs
        // parents until one has a listener; a missing label makes view null here.
        View view = find(page.rcvNameEntry, name);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs posted main-thread work so any activity started by the click is recorded;
        // getNextStartedActivity gives null when the tap only showed a dialog.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void productTapRatesThenAsksForBabyThenOpensListOrPay() throws Exception {
        Backend.start();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        EntryListFragment page = new EntryListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The product list arrives asynchronously, so this waits for a known row before checking
        // the grouped entries.
        Backend.await(() -> find(page.rcvNameEntry, "英文名") != null);
        assertTrue(find(page.rcvNameEntry, "国学取名") != null);

        TestSupport.installAppStore();
        // With an app store installed, the first tap starts nothing and shows a rating dialog
        // instead; its positive button opens the market page and stores the "commented" flag.
        assertEquals(null, tap(page, "五格取名"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(SpUtils.getDefaultBoolean(activity, "commented"));

        assertEquals("com.pelrorio.namechild.activity.ConfigNameInfoActivity", tap(page, "五格取名").getComponent().getClassName());
        assertEquals(activity.getString(R.string.tip_not_finish_name_info), ShadowToast.getTextOfLatestToast());

        NameInfoModel baby = new NameInfoModel();
        baby.setLastName("王");
        baby.setBirthday("2024-05-01 08:30");
        baby.setFirstNameLength(2);
        NameInfoStore.save(activity, true, baby);
        // Pausing and resuming lets the page see the baby info just saved before the next taps.
        controller.pause().resume();
        Intent list = tap(page, "英文名");
        assertEquals("com.pelrorio.namechild.activity.HomeNameListActivity 英文名 9 english english 王 2 2024-05-01 08:30",
                list.getComponent().getClassName() + " " + list.getStringExtra("INTENT_ENTRY_TITLE") + " " + list.getIntExtra("INTENT_TYPE_ID", 0)
                        + " " + list.getStringExtra("INTENT_SPECIAL_NAME_TYPE") + " " + list.getStringExtra("INTENT_AI_NAME_IDENTIFY") + " "
                        + list.getStringExtra("INTENT_FIRST_NAME") + " " + list.getIntExtra("INTENT_NAME_LEN", 0) + " " + list.getStringExtra("INTENT_BIRTHDAY"));

        Intent pay = tap(page, "唐诗取名");
        assertEquals("com.pelrorio.namechild.activity.NamePayActivity", pay.getComponent().getClassName());
        // Only products 4 to 7 are locked, so the pay screen gets that four-item list, and 唐诗取名
        // (id 5) is at index 1.
        assertEquals(1, pay.getIntExtra("INTENT_KEY_LOCKED_LIST_INDEX", -1));
        assertTrue(pay.getStringExtra("INTENT_KEY_LOCKED_LIST_JSON").matches("\\[\\{\"id\":4,.*\\{\"id\":5,.*\\{\"id\":6,.*\\{\"id\":7,[^{]*\\}\\]"));

        // a reply without its result shows the no-network toast
        TestSupport.serverAnswers(200, "{}");
        // A fresh page makes a new request, which now gets "{}" with no result field.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EntryListFragment()).commitNow();
        Backend.await(() -> activity.getString(R.string.network_not_available).equals(ShadowToast.getTextOfLatestToast()));
    }
}
