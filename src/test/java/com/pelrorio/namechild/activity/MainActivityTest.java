/*
 * Exercises MainActivity's four tabs, the home product list and its paging, and the product tap
 * flow through rating, baby info, payment and the name list. setUp builds and resumes a fresh
 * MainActivity for each test. It keeps the controller so tests can pause and resume the activity
 * to make the home page reload. Rows are found by the text they show, not by position. row scrolls
 * until some child holds the text, and click climbs from that TextView to the nearest view with a
 * click listener. next takes the queued Intent, and name drops the activity package for short
 * assertions.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.fragment.HomeEntryFragment;
import com.pelrorio.namechild.fragment.MasterNameFragment;
import com.pelrorio.namechild.fragment.MineFragment;
import com.pelrorio.namechild.fragment.NameSearchFragment;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.SpUtils;

import com.alipay.sdk.app.PayTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.pelrorio.namechild.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.db.NameInfoStore;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that tests can call pause().resume(), which makes the home page fetch again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Checks that the page at index is the one shown (the only resumed page) and the only tab selected. */
    private void assertPage(int index, Class<? extends Fragment> type) {
        // Idling first lets pending tab and page changes settle before they are read.
        ShadowLooper.idleMainLooper();
        // The order of the tabs matches page indexes 0 to 3.
        List<View> tabs = Arrays.asList(activity.binding.tvOnline, activity.binding.tvMaster, activity.binding.tvPopular, activity.binding.tvUser);
        assertEquals(index, activity.binding.vpContainer.getCurrentItem());
        for (int i = 0; i < tabs.size(); i++) {
            assertEquals(i == index, tabs.get(i).isSelected());
        }
        // The resumed fragments must be exactly one instance of type. A second resumed page or a
        // wrong class makes the lists differ.
        assertEquals(Arrays.asList(type), activity.getSupportFragmentManager().getFragments().stream().filter(Fragment::isResumed).map(Object::getClass).collect(Collectors.toList()));
    }

    private RecyclerView home() throws Exception {
        activity.binding.tvOnline.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeEntryFragment)
                .findFirst().get().requireView().findViewById(R.id.empty_recycler_view);
        // 3 + 9 + 1 + 10 = 23 rows is the first load. The check is at least that count, so a later
        // page that has already arrived still passes.
        Backend.await(() -> list.getAdapter().getItemCount() >= 3 + 9 + 1 + 10);
        return list;
    }

    private static TextView find(View view, String text) {
        // contentEquals compares a CharSequence, such as styled text, without calling toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first and returns the first match in child order. For a view that is
        // not a ViewGroup, the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list's row that shows text, scrolling down to it. */
    private static View row(RecyclerView list, String text) {
        // Ten looks are made, and before each look after the first the list scrolls 100 px
        // further, about 900 px in all. A miss ends in an AssertionError that names the text.
        for (int i = 0; i < 10; i++, list.scrollBy(0, 100), ShadowLooper.idleMainLooper()) {
            // Only children attached at this scroll position are searched.
            for (int r = 0; r < list.getChildCount(); r++) {
                if (find(list.getChildAt(r), text) != null) {
                    return list.getChildAt(r);
                }
            }
        }
        throw new AssertionError(text);
    }

    /** Clicks the row that shows text, as a finger on that text would. */
    private static void click(RecyclerView list, String text) {
        View view = find(row(list, text), text);
        // The text must sit inside some view with a click listener, or the climb runs past the
        // root and the test fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent next() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String name(Intent intent) {
        // Drops the package prefix, so com.pelrorio.namechild.activity.NamePayActivity becomes
        // NamePayActivity.
        return intent.getComponent().getClassName().replace("com.pelrorio.namechild.activity.", "");
    }

    /**
     * Writes a boy born at a fixed time with a two-character first name. isNew is passed straight
     * to NameInfoStore.save.
     */
    private void saveBaby(String lastName, boolean isNew) {
        NameInfoModel baby = new NameInfoModel();
        baby.setLastName(lastName);
        baby.setSex("boy");
        baby.setBirthday("2024-05-01 08:30");
        baby.setFirstNameLength(2);
        NameInfoStore.save(activity, isNew, baby);
    }

    @Test
    public void tabsSelectTheirPagesAndBackTwiceExits() {
        // Index 1, the master tab, is selected at start.
        assertPage(1, MasterNameFragment.class);
        activity.binding.tvOnline.performClick();
        assertPage(0, HomeEntryFragment.class);
        activity.binding.tvPopular.performClick();
        assertPage(2, NameSearchFragment.class);
        activity.binding.tvUser.performClick();
        assertPage(3, MineFragment.class);
        // The first back press only shows the exit toast, and the second finishes the activity.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeShowsGroupedProductsAndPagesShowsUntilNoMore() throws Exception {
        RecyclerView list = home();
        // Each label is mapped to its adapter position and the positions are joined in label
        // order, so a moved row changes the string.
        assertEquals("0 1 4 5 6 9", Stream.of("AI取名", "五格取名", "五行取名", "国学取名", "唐诗取名", "更多名字")
                .map(text -> "" + list.getChildAdapterPosition(row(list, text))).collect(Collectors.joining(" ")));
        assertEquals(3 + 9 + 1 + 10, list.getAdapter().getItemCount());
        // Each scroll to the bottom loads the next page, which adds 10 rows and then 3, for 23 →
        // 33 → 36.
        for (int count : new int[]{3 + 9 + 1 + 20, 3 + 9 + 1 + 23}) {
            list.scrollBy(0, 100000);
            Backend.await(() -> list.getAdapter().getItemCount() == count);
        }
        // A further scroll after the short last page gives the no_more_info toast.
        list.scrollBy(0, 100000);
        Backend.await(() -> activity.getString(R.string.no_more_info).equals(ShadowToast.getTextOfLatestToast()));

        // a reply without its result keeps the products, with the no-network toast
        TestSupport.serverAnswers(200, "{}");
        // After the reload meets a reply without its result, the list keeps its 36 rows.
        controller.pause().resume();
        Backend.await(() -> activity.getString(R.string.network_not_available).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3 + 9 + 1 + 23, list.getAdapter().getItemCount());

        // The 已起名 row switches to tab 1 and queues UserLogInActivity.
        click(list, "已起名");
        assertPage(1, MasterNameFragment.class);
        assertEquals("UserLogInActivity", name(next()));
    }

    @Test
    public void productTapRatesThenAsksForBabyThenOpensListOrPay() throws Exception {
        RecyclerView list = home();
        // with no app store on the device, the user is told so
        shadowOf(activity.getApplication()).checkActivities(true);
        click(list, "五格取名");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.comment_tip), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.not_app_market)));

        TestSupport.installAppStore();
        // commented is reset so that the rating dialog shows again now that a store exists.
        SpUtils.putDefaultBoolean(activity, "commented", false);
        click(list, "五格取名");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting opens the store page for this package and records commented = true.
        assertEquals("market://details?id=" + activity.getPackageName(), next().getDataString());
        assertTrue(SpUtils.getDefaultBoolean(activity, "commented"));

        // Once rated, a tap without saved baby info shows a tip and opens the info form.
        click(list, "五格取名");
        assertEquals(activity.getString(R.string.tip_not_finish_name_info), ShadowToast.getTextOfLatestToast());
        assertEquals("ConfigNameInfoActivity", name(next()));

        // 唐诗取名 is locked, so it opens NamePayActivity with its index, 1, and JSON for the locked
        // products, ids 4 to 7 in order, ending at 7.
        click(list, "唐诗取名");
        Intent intent = next();
        assertEquals("NamePayActivity", name(intent));
        assertEquals(1, intent.getIntExtra("INTENT_KEY_LOCKED_LIST_INDEX", -1));
        assertTrue(intent.getStringExtra("INTENT_KEY_LOCKED_LIST_JSON").matches("\\[\\{\"id\":4,.*\\{\"id\":5,.*\\{\"id\":6,.*\\{\"id\":7,[^{]*\\}\\]"));

        // After saving and resuming, the card shows the saved surname as 张宝宝.
        saveBaby("张", true);
        controller.pause().resume();
        Backend.await(() -> find(list, "张宝宝") != null);
        click(list, "五格取名");
        intent = next();
        assertEquals("HomeNameListActivity", name(intent));
        // The extras are joined with spaces: title, type id, name type, AI identifier, surname,
        // name length and birthday.
        assertEquals("五格取名 1 ai wuge 张 2 2024-05-01 08:30", String.join(" ", intent.getStringExtra("INTENT_ENTRY_TITLE"),
                "" + intent.getIntExtra("INTENT_TYPE_ID", 0), intent.getStringExtra("INTENT_SPECIAL_NAME_TYPE"), intent.getStringExtra("INTENT_AI_NAME_IDENTIFY"),
                intent.getStringExtra("INTENT_FIRST_NAME"), "" + intent.getIntExtra("INTENT_NAME_LEN", 0), intent.getStringExtra("INTENT_BIRTHDAY")));
    }

    @Test
    public void nameCardOpensTheFormAndShowsWhatWasSaved() throws Exception {
        saveBaby("张", true);
        RecyclerView list = home();
        click(list, "张宝宝");
        // The form is started for a result, so the card can refresh when it returns.
        Intent form = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("ConfigNameInfoActivity", name(form));
        // Saving 李 as an update before returning RESULT_OK shows that the card reads the stored
        // data again.
        saveBaby("李", false);
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(list, "李宝宝"));
    }

    @Test
    public void paidUnlockShowsTheProductUnlockedOnReturn() throws Exception {
        Backend.logIn();
        saveBaby("张", true);
        RecyclerView list = home();
        click(list, "唐诗取名");
        NamePayActivity pay = Robolectric.buildActivity(NamePayActivity.class, next()).setup().get();
        // Set before the pay button is pressed, and the test then expects the pay page to finish.
        PayTask.paid = true;
        Backend.await(() -> pay.binding.payMethodsList.getAdapter().getItemCount() == 2 && pay.binding.resultPrice.length() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pay.binding.payButton.performClick();
        Backend.await(pay::isFinishing);

        controller.pause().resume();
        // The click repeats inside the wait until it opens the list, because the unlocked state
        // only arrives after the reload. Each round's next takes the Intent that round queued.
        Backend.await(() -> {
            click(list, "唐诗取名");
            return name(next()).equals("HomeNameListActivity");
        });
    }
}
