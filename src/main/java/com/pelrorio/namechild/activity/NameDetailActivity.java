/*
 * Shows a name's detail page. It splits the name into surname and given name, posts them to a
 * score service, extracts the first content element from the returned HTML with Jsoup and loads it
 * into the WebView. The loading view stays visible from the request until either callback hides
 * it. A failure, or a page without that element, shows a network toast.
 */
package com.pelrorio.namechild.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.annotation.NonNull;

import api.ScoreApi;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NameDetailActivity extends BaseWebActivity {

    /**
     * Replaced in readIntentExtras by the INTENT_KEY_NAME extra.
     */
    private String name = "张三";

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        titleRes = R.string.title_name_detail;
        name = getIntent().getStringExtra("INTENT_KEY_NAME");
    }

    @Override
    public void onRetry(@NonNull RefreshLayout loader) {
        // The first character is taken as the surname and the rest as the given name, so "张三"
        // gives "张" and "三". The name must hold at least one character.
        String xing = String.valueOf(name.charAt(0));
        String ming = name.substring(1);
        Map<String, Object> requestBody = ApiRequest.buildNameParams(xing, ming);

        // Shown before the request; both callbacks hide it.
        showViews(binding.loadingView.getRoot());
        NetCallHelper.enqueueWithCallback(ApiRequest.XMCS_BASE_URL, ScoreApi.class, requestBody, new NetCallHelper.ServiceRequest<ScoreApi, String>() {
            @Override
            public Call<String> createCall(ScoreApi service, Map<String, Object> body) {
                return service.fetchScore(body);
            }
        }, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideViews(binding.loadingView.getRoot());

                // An HTTP error has no body; it parses as an empty page and shows the toast below.
                Document document = Jsoup.parse(response.body() == null ? "" : response.body());
                // Selects elements whose tag is literally content.
                Elements content = document.select("content");
                if (content != null && content.size() > 0) {
                    Element element = content.get(0);

                    // Prepends a viewport meta tag so the fragment fits the device width without
                    // zoom. The charset is given in the MIME type.
                    binding.webView.loadData("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"></head>" + element.toString(), "text/html; charset=UTF-8", null);
                } else {
                    ToastUtils.show(context, R.string.network_not_available);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideViews(binding.loadingView.getRoot());
                // Transport failures get the same toast as a page without content.
                ToastUtils.show(context, R.string.network_not_available);
            }
        });
    }
}
