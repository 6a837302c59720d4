/*
 * Shows a Taobao item detail page inside a WebView using the Baichuan trade SDK. initData reads
 * the item id from an intent extra, and initViews binds the views with ButterKnife. onPostInit
 * then sets the title and passes the WebView, page, display and Taoke parameters to
 * AlibcTrade.show. Trade failures appear as a toast, and onDestroy releases the SDK.
 */
package com.pelrorio.namechild.activity;

import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.TaobaoWebProxyBinding;

import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.utils.ToastUtils;

public class TaobaoDetailActivity extends BaseActivity<TaobaoWebProxyBinding> {
    /**
     * Package-private so the ButterKnife binding class can assign it directly.
     */
    TextView tvLeftTitle;
    WebView wvDetail;

    private String taobaoItemId;

    @Override
    TaobaoWebProxyBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return TaobaoWebProxyBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // This fills tvLeftTitle and wvDetail and hooks the back icon to onBack; onPostInit
        // dereferences both fields, so binding must have run before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        taobaoItemId = getIntent().getStringExtra("INTENT_KEY_TAOBAO_ITEM_ID");
    }

    @Override
    protected void onPostInit() {
        tvLeftTitle.setText(R.string.title_taobao_detail);
        AlibcDetailPage page = new AlibcDetailPage(taobaoItemId + "");
        // OpenType.H5 selects web-page display inside the supplied wvDetail.
        AlibcShowParams params = new AlibcShowParams(OpenType.H5, false);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams();
        taokeParams.setPid("YOUR_TAOKE_PID");

        AlibcTrade.show(this, wvDetail, new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }
                }, new WebChromeClient(), page, params, taokeParams,
                null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The SDK's error message is shown to the user as is; the error code is
                        // not used.
                        ToastUtils.show(context, msg);
                    }
                });
    }

    public void onBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the SDK is released once the activity's own teardown
        // has run.
        AlibcTradeSDK.destory();
    }
}
