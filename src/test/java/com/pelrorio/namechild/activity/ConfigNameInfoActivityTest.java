/*
 * Drives the name-info form through its binding against the local backend and checks toasts, the
 * next started screen, the local NameInfoStore and the server's copy. setUp resets the backend for
 * each test, and most tests log in first. Server answers come back through the Baby callback into
 * the static reply field. request clears that field, enqueues the call and waits with
 * Backend.await, so a non-null reply means this call's answer has arrived.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NameInfoResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.pelrorio.namechild.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import api.BabyInfoApi;
import app.db.NameInfoStore;

/**
 * AppTestRunner installs the manifest's content providers before the application starts.
 */
@RunWith(AppTestRunner.class)
public class ConfigNameInfoActivityTest {
    /**
     * Written by Baby on the main looper and read by request once await sees it is non-null.
     */
    private static Object reply;
    private final Context context = TestSupport.context();

    /**
     * Keeps only the baby part of a successful answer. An error leaves reply null, so request's
     * await times out and fails.
     */
    static class Baby implements NetCallHelper.DecryptCallback<NameInfoResponse> {
        public void onSuccess(NameInfoResponse r) {
            reply = r.getBaby();
        }

        public void onError(String message) {
        }
    }

    @Before
    public void setUp() throws Exception {
        // Resets the server, the database and the sign-in state, so records stored by earlier
        // tests cannot leak into this one.
        Backend.start();
    }

    /**
     * params come from ApiRequest, and call picks the BabyInfoApi method the request goes to.
     */
    private NameInfoResponse.BabyBean request(Map<String, Object> params, NetCallHelper.ServiceCall<BabyInfoApi> call) throws Exception {
        reply = null;
        NetCallHelper.enqueueDefault(context, BabyInfoApi.class, params, call, new Baby());
        Backend.await(() -> reply != null);
        return (NameInfoResponse.BabyBean) reply;
    }

    private NameInfoResponse.BabyBean setOnServer(String lastName, float weight) throws Exception {
        // Saves a girl born "2021-03-04 05:06" with father "王父"; resumeFillsFormAndStoreFromServer
        // expects these values on the form.
        return request(ApiRequest.buildNameRequest(context, "girl", lastName, "2021-03-04 05:06", weight, 2, "", "", false, "王父", "王母"), BabyInfoApi::setBabyInfo);
    }

    /**
     * Depth-first search in pre-order, checking the view itself first. Returns the first match, or
     * null when none exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks view, which shows the dialog fragment under tag, and returns its dialog. */
    private static AlertDialog dialog(ConfigNameInfoActivity activity, View view, String tag) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Assumes the fragment's dialog is an android.app.AlertDialog; any other type would throw
        // ClassCastException.
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static String next(ConfigNameInfoActivity activity) throws Exception {
        // Waits for the start, because it can follow a network answer rather than the click
        // itself.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fillAndSaveStoresLocallyAndOnServerThenOpensMain() throws Exception {
        // Logs in so that saving also reaches the server.
        Backend.logIn();
        ConfigNameInfoActivity activity = Robolectric.buildActivity(ConfigNameInfoActivity.class).setup().get();
        activity.binding.tvMale.performClick();
        activity.binding.etLastName.setText("张");
        activity.binding.tvNameLengthTwo.performClick();
        // Choosing a two-character given name reveals the container for the appointed and
        // forbidden words.
        assertEquals(View.VISIBLE, activity.binding.llWordContainer.getVisibility());
        AlertDialog birthday = dialog(activity, activity.binding.tvBirthday, "TAG_DATETIME_FRAGMENT");
        // DatePicker months are zero-based: month 4 is May, which gives "2020-05-01" below.
        find(birthday.getWindow().getDecorView(), DatePicker.class).updateDate(2020, 4, 1);
        find(birthday.getWindow().getDecorView(), TimePicker.class).setHour(8);
        find(birthday.getWindow().getDecorView(), TimePicker.class).setMinute(30);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2020-05-01 08:30", activity.binding.tvBirthday.getText().toString());
        AlertDialog weight = dialog(activity, activity.binding.tvWeight, "TAG_WEIGHT_FRAGMENT");
        // The picker counts tenths of a kilogram: 35 becomes "3.5 KG" and a stored weight of 3.5.
        find(weight.getWindow().getDecorView(), NumberPicker.class).setValue(35);
        weight.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("3.5 KG", activity.binding.tvWeight.getText().toString());
        activity.binding.etFatherName.setText("张三");
        activity.binding.etMotherName.setText("李四");
        activity.binding.etAppointWord.setText("宇");
        activity.binding.etForbiddenWord.setText("浩");

        activity.binding.btnNextStep.performClick();
        // Saving opens MainActivity and finishes the form.
        assertEquals("com.pelrorio.namechild.activity.MainActivity", next(activity));
        assertTrue(activity.isFinishing());
        NameInfoModel stored = NameInfoStore.findLast(context);
        // "boy" comes from tvMale and the 2 from tvNameLengthTwo. The final field is the sign
        // stored with the record, here "鼠" for a 2020 birthday.
        assertEquals("boy 张 2 2020-05-01 08:30 3.5 张三 李四 宇 浩 鼠", String.join(" ", stored.getSex(), stored.getLastName(), "" + stored.getFirstNameLength(),
                stored.getBirthday(), "" + stored.getWeight(), stored.getFatherName(), stored.getMotherName(), stored.getAppointedWord(), stored.getForbiddenWord(), stored.getSign()));
        // Reads the record back from the server through getBabyInfo, proving that the save was
        // sent there too.
        NameInfoResponse.BabyBean onServer = request(ApiRequest.buildFreeNameRequest(context), BabyInfoApi::getBabyInfo);
        assertEquals("张 2020-05-01 08:30 3.5", onServer.getLast_name() + " " + onServer.getBirthday() + " " + onServer.getWeight());
    }

    @Test
    public void saveRefusedByFormChecks() throws Exception {
        Backend.logIn();
        ConfigNameInfoActivity activity = Robolectric.buildActivity(ConfigNameInfoActivity.class).setup().get();
        // With the form empty, the gender check fails first.
        activity.binding.btnNextStep.performClick();
        assertEquals(activity.getString(R.string.tip_select_gender), ShadowToast.getTextOfLatestToast());
        activity.binding.tvFemale.performClick();
        activity.binding.etLastName.setText("王");
        activity.binding.btnNextStep.performClick();
        // With gender and surname set, the birthday check is the next one that fails.
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast());
        // The short wait plus an idle looper gives any delayed screen start a chance to show up
        // before the assertions.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused save stores nothing locally.
        assertNull(NameInfoStore.findLast(context));
        // back leaves the incomplete form
        activity.onBackPressed();
        // Back runs the same check again: the toast repeats, yet the screen still finishes.
        assertEquals("生日不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyWithoutLoginOpensLogin() {
        // There is no logIn call here, and setUp cleared the sign-in state, so the screen has no
        // session.
        ConfigNameInfoActivity activity = Robolectric.buildActivity(ConfigNameInfoActivity.class).setup().get();
        activity.onBackPressed();
        // Without a session, back opens the login screen and toasts tip_no_login.
        assertEquals("com.pelrorio.namechild.activity.UserLogInActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.tip_no_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void excludeSimilarSoundsLooksUpAndStrikesThrough() throws Exception {
        Backend.logIn();
        ConfigNameInfoActivity activity = Robolectric.buildActivity(ConfigNameInfoActivity.class).setup().get();
        activity.binding.etForbiddenWord.setText("浩");
        // Checking the box looks up characters that sound like "浩"; await waits for the server's
        // answer to fill the row.
        activity.binding.cbExcludeSimilarCharacter.performClick();
        Backend.await(() -> "昊皓豪号".contentEquals(activity.binding.tvForbiddenCharactersShow.getText()));
        assertEquals(View.VISIBLE, activity.binding.llForbiddenShowContainer.getVisibility());
        int flags = activity.binding.tvForbiddenCharactersShow.getPaintFlags();
        // Masks out every other paint flag, so only strike-through and anti-alias are compared,
        // and both must be set.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG, flags & (Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG));
        // Changing the forbidden word while the box is checked starts a new lookup, whose result
        // replaces the row.
        activity.binding.etForbiddenWord.setText("宇");
        Backend.await(() -> "雨语玉羽".contentEquals(activity.binding.tvForbiddenCharactersShow.getText()));
    }

    @Test
    public void resumeFillsFormAndStoreFromServer() throws Exception {
        Backend.logIn();
        NameInfoModel local = new NameInfoModel();
        local.setSex("boy");
        local.setLastName("李");
        local.setWeight(3f);
        // The local record holds 李 and 3 kg, while the server holds 王 and 4.2 kg, so the source of
        // each value shown can be told apart.
        NameInfoStore.save(context, true, local);
        setOnServer("王", 4.2f);
        // Create, start and postCreate run without resume, so the form shows only the local record
        // ("李") at first.
        ActivityController<ConfigNameInfoActivity> controller = Robolectric.buildActivity(ConfigNameInfoActivity.class).create().start();
        ConfigNameInfoActivity activity = controller.postCreate(null).get();
        assertEquals("李", activity.binding.etLastName.getText().toString());
        controller.resume();
        // After resume the server's copy replaces the form fields and the local record, whose
        // weight becomes 4.2.
        Backend.await(() -> "王".contentEquals(activity.binding.etLastName.getText()));
        assertEquals("4.2 KG 2021-03-04 05:06 王父", activity.binding.tvWeight.getText() + " " + activity.binding.tvBirthday.getText() + " " + activity.binding.etFatherName.getText());
        // setOnServer sent "girl", so the female choice is selected.
        assertTrue(activity.binding.tvFemale.isSelected());
        assertEquals(4.2f, NameInfoStore.findLast(context).getWeight(), 0.001);

        // with the stored record gone by the next refresh (as after a log-out elsewhere), the server's copy is stored anew
        NameInfoStore.removeLast(context);
        // A different surname on the server makes the second refresh visible on the form.
        setOnServer("赵", 4.2f);
        // Pausing and resuming triggers the refresh again.
        controller.pause().resume();
        Backend.await(() -> "赵".contentEquals(activity.binding.etLastName.getText()));
        // The record stored again carries a sign, which is filled in during saving.
        assertNotNull(NameInfoStore.findLast(context).getSign());
    }
}
