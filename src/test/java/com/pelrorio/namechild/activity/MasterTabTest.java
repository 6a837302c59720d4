/*
 * Exercises the Master tab of MainActivity and the screens it leads to: the pay, result, modify
 * and detail screens. Backend runs with a logged-in user and a stored boy surnamed 欧阳. The helpers
 * build on each other: pay sets up the pay screen and waits for its methods and price, and results
 * pays through it, moves the system clock on, and opens the order's row. The number of result rows
 * therefore depends on the hours passed. Started intents are read from the application shadow, and
 * the tab and results controllers are kept in fields so tests can pause and resume them to make
 * the screens reload.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.AppTestRunner;
import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.constant.AppConstant;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.DensityUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.ViewScreenshotUtils;
import com.pelrorio.namechild.viewmodel.SharedViewModelKt;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.db.NameInfoStore;

/**
 * The fixed w411dp-h891dp screen gives the list and the share picture one known size to measure
 * against.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MasterTabTest {
    /**
     * Set by masterTab and results. Tests pause and resume these controllers to make the screen
     * fetch its data again.
     */
    private ActivityController<MainActivity> tab;
    private ActivityController<MasterResultActivity> results;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Clearing the shared view-model stores and the recorded shares keeps an earlier test's
        // state out. Shares are read by index, so index 0 must be this test's first share.
        SharedViewModelKt.getSharedViewModelStores().clear();
        ShareAction.shared.clear();
        Backend.logIn();
        NameInfoModel baby = new NameInfoModel();
        baby.setLastName("欧阳");
        baby.setSex("boy");
        baby.setBirthday("2024-05-01 08:30");
        baby.setFirstNameLength(2);
        NameInfoStore.save(TestSupport.context(), true, baby);
    }

    private static Intent next() {
        // Starts come from activities, the tab and list adapters alike, so the application shadow
        // is read. Each call consumes one start and fails if there is none.
        Intent intent = shadowOf((Application) TestSupport.context()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The Master tab's list once the server's orders are in: orders, intro and privacy rows. */
    private RecyclerView masterTab(int rows) throws Exception {
        // rows is 2 with no order (intro and privacy rows) and 3 once an order exists. The extra
        // second of idling lets delayed layout and image work finish.
        tab = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = tab.get().findViewById(R.id.rcv_master);
        Backend.await(() -> list.getAdapter().getItemCount() == rows);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    /** Scrolls the list to the view with id and clicks it. */
    private static void click(RecyclerView list, int id) {
        // Checks the visible rows first, then scrolls 300 px and idles, up to 20 times, which
        // covers about 6000 px. If the id is never found, the AssertionError carries it.
        for (int i = 0; i < 20; i++, list.scrollBy(0, 300), ShadowLooper.idleMainLooper()) {
            for (int r = 0; r < list.getChildCount(); r++) {
                View view = list.getChildAt(r).findViewById(id);
                if (view != null) {
                    view.performClick();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError(id);
    }

    /** Home's "order a master name" tap: the Master page with a pending order. */
    private void orderFromHome() {
        // Follows the path of Home's tap: the online button, then navigation to the Master page
        // with the Order to-do. With no order this starts the pay screen; with an order it only
        // shows the list.
        tab.get().binding.tvOnline.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.get().navigateTo(MainActivity.Page.Master, AppConstant.ToDo.Order);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static MasterNameChildPayActivity pay(Intent intent) throws Exception {
        MasterNameChildPayActivity pay = Robolectric.buildActivity(MasterNameChildPayActivity.class, intent).setup().get();
        // The pay button is only meaningful once both pay methods and a price have arrived from
        // the server.
        Backend.await(() -> pay.binding.payMethodsList.getAdapter().getItemCount() == 2 && pay.binding.resultPrice.length() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return pay;
    }

    /** A paid order, opened from its row on the Master tab after hours of design time. */
    private MasterResultActivity results(int hours) throws Exception {
        // With the paid flag set, the charge succeeds, so the order becomes paid before the tab is
        // reopened.
        PayTask.paid = true;
        MasterNameChildPayActivity pay = pay(new Intent(TestSupport.context(), MasterNameChildPayActivity.class));
        pay.binding.payButton.performClick();
        Backend.await(pay::isFinishing);
        assertEquals(pay.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getDefaultBoolean(pay, "payflag"));
        // Moving the system clock stands for design time. The result list then has 3 rows below 72
        // hours and 5 from 72 hours on, as the wait further down expects.
        ShadowSystemClock.advanceBy(Duration.ofHours(hours));
        // Row 0 is the paid order once the tab shows three rows.
        masterTab(3).getChildAt(0).performClick();
        results = Robolectric.buildActivity(MasterResultActivity.class, next()).setup();
        Backend.await(() -> results.get().binding.resultList.getAdapter().getItemCount() == (hours < 72 ? 3 : 5));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return results.get();
    }

    private static PopupWindow popup() {
        return shadowOf((Application) TestSupport.context()).getLatestPopupWindow();
    }

    private static View line(MasterResultActivity activity, int index) {
        // Finds the row by adapter position, which gives null when that row is not laid out.
        return activity.binding.resultList.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void newOrderReachesTheChargeAndStaysUnpaid() throws Exception {
        RecyclerView list = masterTab(2);
        orderFromHome();
        // With no order yet, Home's pending action opens the pay screen straight away.
        assertEquals(MasterNameChildPayActivity.class.getName(), next().getComponent().getClassName());
        // The intro image keeps a 750:1334 aspect ratio, about 0.562.
        assertEquals(750f / 1334, ((SimpleDraweeView) list.getChildAt(0).findViewById(R.id.sdv_introduce)).getAspectRatio(), 1e-6);
        click(list, R.id.privacyView);
        // The privacy row opens the bundled asset page in the web screen.
        assertEquals("file:///android_asset/privacy_policy.html", next().getStringExtra("INTENT_WEBVIEW_URL"));
        click(list, R.id.btn_master_order);
        MasterNameChildPayActivity pay = pay(next());
        // There are three meals and a default price of 199; choosing the second time option raises
        // the price to 249.
        assertEquals(3, pay.binding.mealsList.getAdapter().getItemCount());
        assertEquals("199", pay.binding.resultPrice.getText().toString());
        pay.binding.timesList.getChildAt(1).performClick();
        Backend.await(() -> "249".equals(pay.binding.resultPrice.getText().toString()));

        // Paying shows the progress fragment tagged TagProgressDialog first, then this charge ends
        // in the pay_failed alert while the screen stays open.
        pay.binding.payButton.performClick();
        pay.getSupportFragmentManager().executePendingTransactions();
        assertTrue(pay.getSupportFragmentManager().findFragmentByTag("TagProgressDialog").isAdded());
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(pay.getString(R.string.pay_failed), ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(pay.isFinishing());

        // Pausing and resuming makes the tab reload, and the unpaid order now appears as a third
        // row marked 待支付.
        tab.pause().resume();
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("待支付", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status_desc)).getText().toString());
        list.getChildAt(0).performClick();
        Intent intent = next();
        assertEquals(MasterNameChildPayActivity.class.getName(), intent.getComponent().getClassName());
        // Reopening the unpaid order passes its charge id, which is a positive number.
        assertTrue(intent.getIntExtra("INTENT_KEY_CHARGE_ID", -1) > 0);
        // with an order the pending action from Home only shows the list
        orderFromHome();
        assertNull(shadowOf((Application) TestSupport.context()).getNextStartedActivity());
        assertEquals(MainActivity.Page.Master.index, tab.get().binding.vpContainer.getCurrentItem());
    }

    @Test
    public void paidOrderIsDesignedThenShownInResults() throws Exception {
        // At zero hours the order is still being designed, so row 2 shows a deadline in MM-dd
        // HH:mm form instead of names.
        MasterResultActivity activity = results(0);
        String finish = ((TextView) line(activity, 2).findViewById(R.id.tv_design_deadline_desc)).getText().toString();
        assertTrue(finish, finish.matches("大师正在为宝宝精心设计名字，预计\\d\\d-\\d\\d \\d\\d:\\d\\d完成"));

        // Another 72 hours on, reloading the results gives the five-row list of names.
        ShadowSystemClock.advanceBy(Duration.ofHours(72));
        results.pause().resume();
        Backend.await(() -> activity.binding.resultList.getAdapter().getItemCount() == 5);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the compound surname in the first unit, a character of the given name in each other
        View name = line(activity, 2).findViewById(R.id.meta_item_left);
        // In the name units the two-character compound surname 欧阳 fills unit mcl0, while mcl2
        // holds a single character of the given name.
        assertEquals("欧阳", ((TextView) name.findViewById(R.id.mcl0).findViewById(R.id.tv_char)).getText().toString());
        assertEquals(1, ((TextView) name.findViewById(R.id.mcl2).findViewById(R.id.tv_char)).length());
        // The right half of a name row opens the detail screen with the full name, 欧阳 plus two
        // characters, and a positive script id.
        line(activity, 2).findViewById(R.id.meta_item_right).performClick();
        Intent intent = next();
        assertEquals(MasterNameDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("INTENT_KEY_NAME").matches("欧阳..") && intent.getIntExtra("INTENT_KEY_MASTER_SCRIPT_ID", -1) > 0);

        activity.binding.header.ivRight2.performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", next().getDataString());
    }

    @Test
    public void payAsksForTheBabysInfoFirst() throws Exception {
        // The last record is saved again with an unset gender, so paying has to ask for it.
        NameInfoModel baby = NameInfoStore.findLast(TestSupport.context());
        baby.setSex("unknow");
        NameInfoStore.save(TestSupport.context(), false, baby);
        MasterNameChildPayActivity pay = pay(new Intent(TestSupport.context(), MasterNameChildPayActivity.class));
        pay.binding.payButton.performClick();
        // Paying stops at a dialog asking for a definite gender; confirming it opens
        // ConfigNameInfoActivity.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请设置宝宝性别，性别必须明确", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ConfigNameInfoActivity.class.getName(), next().getComponent().getClassName());

        // With no record at all, paying goes straight to ConfigNameInfoActivity and shows no
        // dialog.
        NameInfoStore.removeLast(TestSupport.context());
        pay = pay(new Intent(TestSupport.context(), MasterNameChildPayActivity.class));
        pay.binding.payButton.performClick();
        assertEquals(ConfigNameInfoActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void modifySendsTheRequirementAndShowsTheExpectedTime() throws Exception {
        MasterResultActivity activity = results(72);
        activity.binding.header.ivRight3.performClick();
        MasterNameModifyActivity modify = Robolectric.buildActivity(MasterNameModifyActivity.class, next()).setup().get();
        modify.binding.modifyRequirementEdit.setText("名字要大气");
        // The requirement counter counts characters against 120, so the five characters of 名字要大气
        // show as "5/120".
        assertEquals("5/120", modify.binding.charLengthText.getText().toString());
        modify.binding.customName0Edit.setText("欧阳大山");
        modify.binding.nextStepButton.performClick();
        // Sending the change shows the expected finish time in yyyy-MM-dd HH:mm form; confirming
        // it returns to MainActivity and closes the modify screen.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().matches("预计完成时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(modify.isFinishing());

        // After another 24 hours the modified round is ready, and resuming reloads the list.
        ShadowSystemClock.advanceBy(Duration.ofHours(24));
        results.pause().resume();
        // a second round: its header and five names, the custom one first
        Backend.await(() -> activity.binding.resultList.getAdapter().getItemCount() == 9);
    }

    @Test
    public void detailPageAcceptsSharesAndOpensHugeData() throws Exception {
        MasterResultActivity activity = results(72);
        // The left half of a name row opens the detail screen, where the name can be accepted.
        line(activity, 2).findViewById(R.id.meta_item_left).performClick();
        MasterNameDetailActivity detail = Robolectric.buildActivity(MasterNameDetailActivity.class, next()).setup().get();
        detail.findViewById(R.id.btn_accept).performClick();
        Backend.await(() -> detail.getString(R.string.accept_success).equals(ShadowToast.getTextOfLatestToast()));
        // Accepting marks the order 已完成 on the reopened Master tab.
        assertEquals("已完成", ((TextView) masterTab(3).getChildAt(0).findViewById(R.id.tv_status_desc)).getText().toString());

        detail.findViewById(R.id.iv_right).performClick();
        popup().getContentView().findViewById(R.id.ll_share_wechat).performClick();
        // The WeChat share on the board sends a UMWeb whose URL ends in &download=true.
        assertTrue(((UMWeb) ShareAction.shared.get(0).media.get(0)).url.endsWith("&download=true"));
        detail.findViewById(R.id.iv_right2).performClick();
        // The second right icon opens the data page in AdvertisementWebViewActivity.
        assertEquals(AdvertisementWebViewActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void sharePictureIsTheListAboveTheQrCodeAndFooter() throws Exception {
        MasterResultActivity activity = results(72);
        activity.binding.header.ivRight.performClick();
        Backend.await(() -> popup() != null);
        PopupWindow popup = popup();
        popup.getContentView().findViewById(R.id.ll_share_moments).performClick();
        // The moments share carries the composed Bitmap as the UMImage source.
        Bitmap picture = (Bitmap) ((UMImage) ShareAction.shared.get(0).media.get(0)).source;
        RecyclerView list = activity.binding.resultList;
        // The expected height is twice 14 dp of padding, plus the heights of the first four list
        // rows, plus the QR code and footer images. The width must equal the list's width.
        int height = 2 * (int) DensityUtils.dp2px(activity, 14);
        for (int i = 0; i < 4; i++) {
            height += list.getChildAt(i).getHeight();
        }
        for (int image : new int[]{R.drawable.icon_qrcode, R.drawable.icon_share_bottom}) {
            height += BitmapFactory.decodeResource(activity.getResources(), image).getHeight();
        }
        assertEquals(list.getWidth() + "x" + height, picture.getWidth() + "x" + picture.getHeight());
        // Picking a share target closes the board.
        assertFalse(popup.isShowing());
        // an empty list gives no picture, and no crash
        RecyclerView empty = new RecyclerView(activity);
        empty.setAdapter(new ConcatAdapter());
        // snapshot returns null for a list with no rows instead of failing.
        assertNull(ViewScreenshotUtils.snapshot(empty));

        // a picture that is done only after the screen has closed shows no board
        Field composed = MasterResultActivity.class.getDeclaredField("shareBitmap");
        composed.setAccessible(true);
        composed.set(activity, null);
        activity.binding.header.ivRight.performClick();
        // Destroying the screen right after the tap means the picture is finished only after the
        // screen has closed.
        results.pause().stop().destroy();
        // Polls the field for up to 1000 × 10 ms, about 10 seconds, until the picture exists. It
        // then waits 200 ms and idles, so any show of the board posted after the picture was done
        // has run.
        for (int i = 0; i < 1000 && composed.get(activity) == null; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShowing());
    }
}
