/*
 * Drives the older master-naming screens under Robolectric against Backend, which is started with
 * a logged-in user before each test. Each test saves a baby record through NameInfoStore and opens
 * MasterNameInfoActivity. Every move to a new screen is checked through the shadow's next
 * started-for-result intent: its target class and request code are asserted, then the next screen
 * is built from that same intent. The pay test opens WXPayEntryActivity by hand and hands its
 * result back to the pay screen. The edit test returns the edit screen's result intent to the info
 * screen, reusing the start kept in the started field.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pelrorio.namechild.AppTestRunner;
import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.provider.WxContextProvider;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.db.NameInfoStore;

/** The older master-naming screens: info → confirm → pay, and the edit screen. */
@RunWith(AppTestRunner.class)
public class MasterNameFlowTest {
    /**
     * The start most recently taken by next or payResult. Later steps read its intent and request
     * code, and the edit test passes it back to receiveResult.
     */
    private ShadowActivity.IntentForResult started;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one begins with the backend up and a user logged in
        // before any screen is built.
        Backend.start();
        Backend.logIn();
    }

    /** A click as ButterKnife's binders take it (they ignore a second click until the looper runs). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so toasts, dialogs and started
        // activities are visible to the following asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started-for-result intent, asserts where it goes and with which request
     * code, then sets up that screen from the same intent so it sees exactly the extras the
     * previous screen sent.
     */
    private <T extends Activity> T next(Activity from, Class<T> type, int requestCode) {
        started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** The info screen over a stored boy 王, two characters, born 2024-05-01 08:30. */
    private static MasterNameInfoActivity info() {
        // The info screen reads this stored record when it is set up; the first assert of the pay
        // test shows it back as 王 男 2024-05-01 08:30 双字.
        NameInfoModel baby = new NameInfoModel();
        baby.setLastName("王");
        baby.setSex("boy");
        baby.setBirthday("2024-05-01 08:30");
        baby.setFirstNameLength(2);
        NameInfoStore.save(TestSupport.context(), true, baby);
        return Robolectric.buildActivity(MasterNameInfoActivity.class).setup().get();
    }

    @Test
    public void infoConfirmAndPayReachTheChargeAndStayUnpaid() throws Exception {
        MasterNameInfoActivity info = info();
        // The stored "boy" is shown as 男 and a first-name length of 2 as 双字.
        assertEquals("王 男 2024-05-01 08:30 双字", text(info, R.id.tv_first_name) + " " + text(info, R.id.tv_gender) + " "
                + text(info, R.id.tv_birthday) + " " + text(info, R.id.tv_name_length));

        // With no father name entered, the next step only shows a toast asking for it.
        click(info, R.id.btn_next_step);
        assertEquals(info.getString(R.string.please_input_father_name), ShadowToast.getTextOfLatestToast());
        ((TextView) info.findViewById(R.id.et_father_name)).setText("王大");
        ((TextView) info.findViewById(R.id.et_mather_name)).setText("李二");
        // tv_next_wish fills the expectation with a preset text, and the counter shows its length
        // against 120; a 40-character text, for example, reads "40/120".
        click(info, R.id.tv_next_wish);
        assertTrue(text(info, R.id.et_parent_expectation).startsWith("希望孩子将来魅力十足"));
        assertEquals(text(info, R.id.et_parent_expectation).length() + "/120", text(info, R.id.tv_char_length));
        click(info, R.id.btn_next_step);

        // The info screen starts the confirm screen with request code 65535, and the confirm
        // screen uses the same code to start the pay screen.
        ConfirmBabyInfoActivity confirm = next(info, ConfirmBabyInfoActivity.class, 65535);
        assertEquals("王大 李二", text(confirm, R.id.tV_father_name) + " " + text(confirm, R.id.tv_mather_name));
        click(confirm, R.id.btn_next_step);

        MasterNamePayActivity pay = next(confirm, MasterNamePayActivity.class, 65535);
        // The stored gender string reaches the pay screen unchanged as an intent extra.
        assertEquals("boy", pay.getIntent().getStringExtra("INTENT_KEY_MASTER_GENDER_STR"));
        // Paying only makes sense once the server has sent both pay methods and the 199 price, so
        // the test waits for both.
        Backend.await(() -> pay.rcvPayMethods.getChildCount() == 2 && "199".equals(pay.tvResultPrice.getText().toString()));
        click(pay, R.id.tv_pay);
        // the pay entry screen pays the charge through the billing stand-in, which answers unpaid (cancelled)
        assertEquals("cancel", payResult(pay));
        // The pay entry screen is started for result with request code 1, and the charge it gets
        // under the com.pingplusplus extra carries the Alipay trade method.
        assertEquals(pay.getPackageName() + ".wxapi.WXPayEntryActivity", started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        assertTrue(started.intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE").contains("alipay.trade.app.pay"));
        // A cancelled answer keeps the pay screen open with a dialog showing, and payflag stays
        // false.
        assertFalse(pay.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SpUtils.getDefaultBoolean(pay, "payflag"));

        // a WeChat order goes to WeChat (its API made on the spot, as on a first launch); WeChat's answer gives pay_result
        WxContextProvider.wxApi = null;
        // Row 1 of the method list gives a charge with a prepay_id and row 0 an Alipay charge, so
        // these clicks switch the method.
        pay.rcvPayMethods.getChildAt(1).performClick();
        click(pay, R.id.tv_pay);
        Backend.await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        started = shadowOf(pay).getNextStartedActivityForResult();
        assertTrue(started.intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE").contains("prepay_id"));
        ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class, started.intent).setup();
        Backend.await(() -> WxContextProvider.wxApi != null);
        // The answer built from -1 makes the entry screen finish with pay_result "fail". This
        // result is not handed back, so the pay screen stays as it was.
        entry.newIntent(TestSupport.weChatPayAnswer(-1));
        assertTrue(entry.get().isFinishing());
        assertEquals("fail", shadowOf(entry.get()).getResultIntent().getStringExtra("pay_result"));

        pay.rcvPayMethods.getChildAt(0).performClick();
        // With PayTask.paid set, the same Alipay path ends in "success": the pay screen finishes
        // and payflag is stored as true.
        PayTask.paid = true;
        click(pay, R.id.tv_pay);
        assertEquals("success", payResult(pay));
        assertTrue(pay.isFinishing());
        assertTrue(SpUtils.getDefaultBoolean(pay, "payflag"));
    }

    /** Opens the pay entry screen the pay screen started, hands its answer back and returns its pay_result. */
    private String payResult(MasterNamePayActivity pay) throws Exception {
        // Peeking waits without consuming the start; the get on the next line then takes it, so
        // later checks see only newer starts.
        Backend.await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        started = shadowOf(pay).getNextStartedActivityForResult();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, started.intent).setup().get();
        Backend.await(entry::isFinishing);
        // receiveResult delivers the entry screen's code and intent as onActivityResult would,
        // which is how the pay screen learns the outcome.
        shadowOf(pay).receiveResult(started.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        return shadowOf(entry).getResultIntent().getStringExtra("pay_result");
    }

    @Test
    public void editChecksTheSurnameThenReturnsTheChoicesToTheInfoScreen() throws Exception {
        MasterNameInfoActivity info = info();
        click(info, R.id.tv_master_name_edit);
        // The edit screen is started for result with request code 0.
        MasterEditBabyInfoActivity edit = next(info, MasterEditBabyInfoActivity.class, 0);
        assertEquals("王 2024-05-01 08:30", text(edit, R.id.et_first_name) + " " + text(edit, R.id.tv_birthday));
        // The stored "boy" and first-name length 2 preselect the male and two-character options.
        assertTrue(edit.tvMale.isSelected() && edit.tvNameLengthTwo.isSelected());
        click(edit, R.id.tv_birthday);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(text(edit, R.id.tv_birthday).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        ((TextView) edit.findViewById(R.id.et_first_name)).setText("Smith");
        // A Latin surname is refused with a toast, and the edit screen stays open.
        click(edit, R.id.btn_next_step);
        Backend.await(() -> "请输入正确的姓氏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        ((TextView) edit.findViewById(R.id.et_first_name)).setText("李");
        ((TextView) edit.findViewById(R.id.et_forbidden_word)).setText("一二一");
        // Choosing a one-character name hides the word container on the edit screen.
        click(edit, R.id.tv_name_length_one);
        assertEquals(View.GONE, edit.findViewById(R.id.ll_word_container).getVisibility());
        click(edit, R.id.btn_next_step);
        Backend.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Handing the edit result to the info screen updates every field. The forbidden words
        // "一二一" come back as "一;二;", each distinct character followed by a semicolon, and the
        // birthday is whatever the dialog set.
        shadowOf(info).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("李 男 单字 一;二; " + text(edit, R.id.tv_birthday), text(info, R.id.tv_first_name) + " " + text(info, R.id.tv_gender) + " "
                + text(info, R.id.tv_name_length) + " " + text(info, R.id.tv_forbidden_word) + " " + text(info, R.id.tv_birthday));
        // The info screen also hides the word container for a one-character name.
        assertEquals(View.GONE, info.findViewById(R.id.ll_word_container).getVisibility());
    }
}
