package com.pelrorio.namechild.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.network.ApiClient;
import com.pelrorio.namechild.network.RequestParams;
import com.pelrorio.namechild.network.service.NameDetailService;
import com.pelrorio.namechild.utils.ToastUtils;

import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NameDetailActivity extends BaseWebActivity {

    private String name = "张三";

    @Override
    protected void initData() {
        name = getIntent().getStringExtra("INTENT_KEY_NAME");
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_name_detail;
    }

    @Override
    protected void loadContent() {
        String xing = String.valueOf(name.charAt(0));
        String ming = name.substring(1);
        Map<String, Object> requestBody = RequestParams.getNameParams(xing, ming);

        showLoading();
        ApiClient.requestString("http://xmcs.buyiju.com", requestBody, NameDetailService.class, new ApiClient.ApiStringRequestProvider<NameDetailService>() {
            @Override
            public Call<String> createCall(NameDetailService service, Map<String, Object> body) {
                return service.getNameDetail(body);
            }
        }, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                hideLoading();

                Document document = Jsoup.a(response.body());
                Elements content = document.s("content");
                if (content != null && content.size() > 0) {
                    Element element = content.get(0);

                    webView.loadData("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"></head>" + element.toString(), "text/html; charset=UTF-8", null);
                } else {
                    ToastUtils.show(context, R.string.network_not_available);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtils.show(context, R.string.network_not_available);
            }
        });
    }
}
