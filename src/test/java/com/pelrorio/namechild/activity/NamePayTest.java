/*
 * Robolectric tests drive the pay screen against the test backend. Each test starts the backend,
 * clears the shared view-model stores so no state carries over from an earlier test, and logs in.
 * open builds the screen's intent from the same locked-product list the server returns and waits
 * until the asynchronous loads have filled it. The tests then check the product and price display,
 * a pay attempt that the server never confirms, and that a WeChat pay answer reaches only a pay
 * screen that is open.
 */
package com.pelrorio.namechild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.pelrorio.namechild.AppTestRunner;
import com.pelrorio.namechild.Backend;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.TestSupport;
import com.pelrorio.namechild.model.AIPlainProdcutListReponse.ResultBean.AllProductionListBean;
import com.pelrorio.namechild.provider.WxContextProvider;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.RetrofitClient;
import com.pelrorio.namechild.viewmodel.SharedViewModelKt;
import com.pelrorio.namechild.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import api.PlainProductListApi;
import app.binding.PayProductItemBinding;

@RunWith(AppTestRunner.class)
// A phone-sized screen: Robolectric has no CJK font, so the product rows measure taller than on a device
@Config(qualifiers = "w411dp-h891dp")
public class NamePayTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
        SharedViewModelKt.getSharedViewModelStores().clear();
        Backend.logIn();
    }

    /** The user's locked products in the list Home asks the server for. */
    private static List<AllProductionListBean> locked() throws Exception {
        // execute() runs the call synchronously on the test thread. Filtering on isLock keeps the
        // server's order, so index i here is the product at index i on the screen.
        return RetrofitClient.createServiceWithBaseUrl(PlainProductListApi.class, "http://www.api-host.example")
                .fetchPlainProductList(ApiRequest.buildBaseParams(TestSupport.context())).execute().body()
                .getResult().getAll_production_list().stream().filter(AllProductionListBean::isLock).collect(Collectors.toList());
    }

    /** Opens the screen as Home does for a tap on the locked product at index. */
    private static NamePayActivity open(int index) throws Exception {
        // The screen gets the whole locked list as Gson JSON plus the chosen index, just as Home
        // sends them.
        Intent intent = new Intent(TestSupport.context(), NamePayActivity.class)
                .putExtra("INTENT_KEY_LOCKED_LIST_JSON", new Gson().toJson(locked())).putExtra("INTENT_KEY_LOCKED_LIST_INDEX", index);
        NamePayActivity activity = Robolectric.buildActivity(NamePayActivity.class, intent).setup().get();
        // Pay methods and prices arrive asynchronously. Asserting before both adapter entries and
        // a non-empty price exist would read empty views.
        Backend.await(() -> activity.binding.payMethodsList.getAdapter().getItemCount() == 2 && activity.binding.resultPrice.length() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the next frame lays out the pay methods
        return activity;
    }

    /** WeChat's answer to a payment, sent the way WeChat opens the app's pay entry screen. */
    private static ActivityController<WXPayEntryActivity> weChatAnswersPaid() {
        // setup() runs onCreate, which delivers the answer. Callers either tear the screen down at
        // once or check whether it finished itself.
        return Robolectric.buildActivity(WXPayEntryActivity.class, TestSupport.weChatPayAnswer(0)).setup();
    }

    @Test
    public void listsLockedProductsAndPayMethodsAndPricesTheSelection() throws Exception {
        List<AllProductionListBean> locked = locked();
        NamePayActivity activity = open(1);
        // The container holds one row per locked product plus one extra last row. With N locked
        // products there are N+1 children, and the row at index N is the one clicked below.
        assertEquals(locked.size() + 1, activity.binding.productsContainer.getChildCount());
        assertEquals(locked.get(1).getName(), PayProductItemBinding.bind(activity.binding.productsContainer.getChildAt(1)).tvItemProductTitle.getText().toString());
        // The second pay-method row, at child 1, is WeChat pay. The WeChat test selects it by that
        // position.
        assertEquals("微信支付", ((TextView) activity.binding.payMethodsList.getChildAt(1).findViewById(R.id.tv_pay_method_name)).getText().toString());
        assertEquals("￥6", activity.binding.resultPrice.getText().toString());

        // Choosing the extra row reprices asynchronously, so the test waits for the new price
        // before it reads the original price.
        activity.binding.productsContainer.getChildAt(locked.size()).performClick();
        Backend.await(() -> "￥19".equals(activity.binding.resultPrice.getText().toString()));
        assertEquals("￥24", activity.binding.originPrice.getText().toString());
    }

    @Test
    public void unpaidAttemptTellsTheUserAndLeavesProductsLocked() throws Exception {
        int before = locked().size();
        NamePayActivity activity = open(0);
        // No payment is completed here, so the screen must report failure and stay open.
        activity.binding.payButton.performClick();
        Backend.await(() -> activity.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Re-fetching from the server shows the failed attempt unlocked nothing.
        assertEquals(before, locked().size());
    }

    @Test
    public void weChatAnswerReachesTheOpenPayScreenOnly() throws Exception {
        // an answer while no pay screen is open goes with its own screen and is not taken for a later payment
        weChatAnswersPaid().pause().stop().destroy();
        // This one-slot array lets the proxy lambda record the request it receives.
        PayReq[] sent = new PayReq[1];
        // The proxy records the PayReq and returns true for sendReq, and returns null for every
        // other IWXAPI method.
        WxContextProvider.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") ? (sent[0] = (PayReq) args[0]) != null : null);
        NamePayActivity activity = open(0);
        // The screen is still open, which shows the earlier answer was not taken as a result for
        // this payment.
        assertFalse(activity.isFinishing());

        // This selects WeChat pay, so the pay button sends a request through the proxied API.
        activity.binding.payMethodsList.getChildAt(1).performClick();
        activity.binding.payButton.performClick();
        Backend.await(() -> sent[0] != null);
        assertEquals("Sign=WXPay", sent[0].packageValue);
        // The answer screen finishes itself right after handing the answer on. Only then does the
        // open pay screen close with a success toast.
        assertTrue(weChatAnswersPaid().get().isFinishing());
        Backend.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
    }
}
