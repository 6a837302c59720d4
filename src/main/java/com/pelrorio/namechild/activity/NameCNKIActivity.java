/*
 * Looks up how often a given name is already registered: it reads the name from the intent, sends
 * a repeat-name query through a Retrofit client built at call time, and lists one row per returned
 * entry. Each row shows the entry's first string as the city and its last string as the count, and
 * the last entry's count is also shown as the total. A missing body or a network failure is
 * reported only by a toast.
 */
package com.pelrorio.namechild.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.NameCNKIResponse;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import adapter.MultiTypeAdapter;
import adapter.ItemViewHolder;

import app.binding.DuplicationBinding;

import api.NameCnkiApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NameCNKIActivity extends BaseActivity<DuplicationBinding> {

    /**
     * Replaced by the intent extra in readIntentExtras, which may be null if the extra is absent.
     */
    String name = "";

    /**
     * Initial empty backing list; a successful response replaces the field with the returned list,
     * which is then passed to the adapter.
     */
    private List<NameCNKIResponse.OutBean.ArrayOfStringBean> sameNames = new LinkedList<>();
    private MultiTypeAdapter<NameCNKIResponse.OutBean.ArrayOfStringBean> adapter = new MultiTypeAdapter<>(sameNames, new MultiTypeAdapter.ItemDelegate<NameCNKIResponse.OutBean.ArrayOfStringBean>() {

        @Override
        public void bind(NameCNKIResponse.OutBean.ArrayOfStringBean arrayOfStringBean, ItemViewHolder holder, int pos, int viewType) {
            // For an entry holding a single string, the city and the count are the same element.
            List<String> list = arrayOfStringBean.getString();
            String city = list.get(0);
            String count = list.get(list.size()-1);
            holder.setText(R.id.tv_city, city);
            holder.setText(R.id.tv_count, count);
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_same_name;
        }
    });

    @Override
    protected void readIntentExtras() {
        name = getIntent().getStringExtra("INTENT_KEY_NAME");
    }

    @Override
    protected void initData() {
        binding.rcvDuplicateName.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvDuplicateName.setAdapter(adapter);
        // Runs the query once, after the list is set up; this screen has no refresh.
        queryRepeatNames(name);
    }

    @Override
    protected void initViews() {
        binding.header.tvTitle.setText(R.string.title_check_same_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.header.ivLeft.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        super.closeOnClick(v);
    }

    private void queryRepeatNames(String name) {
        // The base URL comes from a system property, with a built-in default when that property is
        // unset.
        NameCnkiApi nameCnkiApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("namechild.backend", "http://zjxsrcm.pcyyhj.zjzwfw.gov.cn"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NameCnkiApi.class);

        Map<String, Object> params = new HashMap<>();
        params.put("m", "repeatName");
        params.put("name", name);

        try {
            // The name is sent URL-encoded in UTF-8 as the first argument and unencoded in the
            // parameter map; every Java runtime supports UTF-8, so the catch below only logs.
            Call<NameCNKIResponse> c = nameCnkiApi.queryRepeatName(URLEncoder.encode(name, "UTF-8"), params);
            c.enqueue(new Callback<NameCNKIResponse>() {
                @Override
                public void onResponse(Call<NameCNKIResponse> call, Response<NameCNKIResponse> response) {
                    NameCNKIResponse result = response.body();

                    // Retrofit gives a null body for non-success HTTP responses, which also ends
                    // here with a retry-later toast.
                    if (result == null || result.getOut() == null) {
                        ToastUtils.show(context, R.string.please_try_again_some_time_later);
                        return;
                    }

                    sameNames = result.getOut().getArrayOfString();
                    // A null or empty list leaves the earlier rows and total untouched.
                    if (sameNames != null && sameNames.size() > 0) {
                        adapter.setData(sameNames);
                        // The last entry holds the province-wide total.
                        List<String> last = sameNames.get(sameNames.size()-1).getString();
                        // Example: a last entry of ["…", "37"] sets the total text to the province
                        // sentence with 37.
                        String saveCount = last.get(last.size()-1);
                        binding.tvTotalCount.setText(StringUtils.concat("浙江省共", saveCount, "个"));
                    }
                }

                @Override
                public void onFailure(Call<NameCNKIResponse> call, Throwable t) {
                    // Reached on transport errors such as no connection; the list stays as it was.
                    ToastUtils.show(context,R.string.network_not_available);
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    DuplicationBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return DuplicationBinding.inflate(inflater);
    }
}
