/*
 * Shows a search header with a name box and two buttons, above a list of info items fetched from a
 * remote news list. Row 0 is the header: loadData puts an empty item at index 0 of displayItems,
 * and the adapter maps position 0 to the header layout. The header's input and buttons are looked
 * up while that row is bound, so the button handlers can read nameInput only after a bind. An
 * automatic refresh starts on resume or on a visibility change while the fragment is marked
 * visible. After a response or a failure, both the refresh layout and the list's loading state are
 * closed.
 */
package com.pelrorio.namechild.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.binding.FindFragmentBinding;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.AdvertisementWebViewActivity;
import com.pelrorio.namechild.activity.BaseWebActivity;
import com.pelrorio.namechild.model.NameInfoListResponse;
import com.pelrorio.namechild.model.NameInfoListResponse.ResultBean;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;
import api.NameInfoService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import listener.ListLoadable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NameSearchFragment
        extends BaseFragment<FindFragmentBinding>
        implements ListLoadable {
    /**
     * Assigned each time the header row binds; null until then.
     */
    EditText nameInput;
    Button starExplainButton;
    Button checkSameNameButton;
    /**
     * Only position 0 gets the head type, so the list has exactly one header row.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Last list received from the server, without the header item.
     */
    private List<ResultBean> results = new ArrayList<>();
    /**
     * What the adapter shows: an empty header item at index 0, then the entries of results.
     */
    private List<ResultBean> displayItems = new ArrayList<>();

    /**
     * Uses displayItems as its data and the delegate below to pick layouts and bind rows by view
     * type.
     */
    private MultiTypeAdapter<ResultBean> adapter = new MultiTypeAdapter<>(displayItems, new MultiTypeAdapter.MultiTypeDelegate<ResultBean>() {
        @Override
        public int getLayoutId(int viewType) {
            if (viewType == VIEW_TYPE_HEAD)
            {
                return R.layout.item_find_rcv_head;
            }
            else
            {
                return R.layout.item_info;
            }
        }

        @Override
        public void bind(ResultBean item, ItemViewHolder holder, int position, int viewType) {
            if (viewType == VIEW_TYPE_HEAD)
            {
                // Looked up on every header bind, so the fields point at the header views bound
                // most recently.
                nameInput = holder.getItemView().findViewById(R.id.et_name);
                starExplainButton = holder.getItemView().findViewById(R.id.btn_star_expain_name);
                checkSameNameButton = holder.getItemView().findViewById(R.id.btn_star_check_same_name);
                starExplainButton.setOnClickListener(v -> onExplainButtonClick(v));
                checkSameNameButton.setOnClickListener(v -> onCheckSameButtonClick(v));
            }
            else
            {
                holder.setText(R.id.tv_info_head, item.getDigest());
                // The tag stores the adapter position, which counts the header row, so it indexes
                // displayItems directly.
                holder.getItemView().setTag(position);
                holder.getItemView().setOnClickListener(v -> onResultItemClick(v));
            }
        }

        private void onExplainButtonClick(View view) {
            onExplainNameClick();
        }

        private void onCheckSameButtonClick(View view) {

            onSameNameClick();
        }

        private void onResultItemClick(View v)
        {
            int position = (int) v.getTag();
            int id = displayItems.get(position).getId();
            String name = displayItems.get(position).getTitle();
            // For id 42 the path becomes news/detail//42/ followed by the fixed query string.
            String url = "http://www.infosite.example/news/detail/" + "/" + id + '/' + "?header_footer=false&download=false";
            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("INTENT_WEBVIEW_URL", url);
            // The title is passed as a string resource id, as on the other pages.
            intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.head_relative_info);

            startActivityWithAnim(intent);

        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0)
            {
                return VIEW_TYPE_HEAD;
            }
            else
            {
                return VIEW_TYPE_ITEM;
            }
        }
    }) ;

    private void openSameNameSearch() {
        // Trims before checking, so a name of only spaces counts as empty.
        String name = nameInput.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(context, R.string.please_input_name);
        } else if (!StringUtils.isValidName(name)) {
            ToastUtils.showToast(context, R.string.tip_input_valid_name);
        } else {
            String url = ApiRequest.buildAnalysisUrl(context, name);
            Intent intent = new Intent(context, AdvertisementWebViewActivity.class);
            intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_huge_name);
            intent.putExtra("INTENT_WEBVIEW_URL", url);
            intent.putExtra("INTENT_KEY_NAME", name);
            intent.putExtra("INTENT_KEY_SHARE_TITLE", String.format(getString(R.string.share_desc_name_duplicate), name));
            startActivityWithAnim(intent);

            UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_SameName);
        }
    }

    private void openFiveAbilityDetail() {
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(context, R.string.please_input_name);
        } else if (!StringUtils.isValidName(name)) {
            ToastUtils.showToast(context, R.string.tip_input_valid_name);
        } else {

            // Splits the name after its first character: for a three-character name XYZ, last_name
            // is X and first_name is YZ.
            String url = StringUtils.concat("http://www.babyscore.example/web/name/detail/",
                    "five_ability?download=true&last_name=",
                    name.substring(0, 1),
                    "&first_name=",
                    name.substring(1));

            Intent intent = new Intent(context, AdvertisementWebViewActivity.class);
            intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_name_detail);
            intent.putExtra("INTENT_WEBVIEW_URL", url);
            intent.putExtra("INTENT_KEY_NAME", name);
            intent.putExtra("INTENT_KEY_SHARE_TITLE", getString(R.string.share_desc_wuge));
            startActivityWithAnim(intent);

            UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_TestName);
        }
    }

    @Override
    protected void onResumed() {
        // Refreshes only while the fragment is marked visible; a resume while hidden does nothing.
        if (getUserVisibleHint()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initViews() {
        // The list shows the loading state layout while loading and the empty state layout as its
        // error view.
        binding.rcvInfoList.setLoadingView(binding.loadingState.getRoot());
        binding.rcvInfoList.setErrorView(binding.emptyState.getRoot());
        binding.rcvInfoList.setAdapter(adapter);

        // The fragment itself, a ListLoadable, is registered as the refresh listener.
        binding.refreshLayout.setOnRefreshListener(this);
    }
    @Override
    public void loadData(@NonNull RefreshLayout refreshLayout) {
        // The base URL and request are given directly, and fetchNewsList is passed as the method
        // that makes the call.
        NetCallHelper.enqueueWithCallback(
                "http://www.infosite.example",
                NameInfoService.class,
                ApiRequest.buildNewsListRequest(context),
                NameInfoService::fetchNewsList,
                new Callback<NameInfoListResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<NameInfoListResponse> call, @NonNull Throwable t) {
                        // On failure the current rows stay, and both refresh states are still
                        // closed.
                        binding.refreshLayout.finishRefresh();
                        binding.rcvInfoList.finishRefresh();
                    }
                    @Override
                    public void onResponse(@NonNull Call<NameInfoListResponse> call, @NonNull Response<NameInfoListResponse> response) {
                        // When the body or its list is null the previous list is kept, but the
                        // refresh and loading state are still closed below.
                        if (response.body() != null && response.body().getResult() != null)
                        {
                            results = response.body().getResult();
                            displayItems.clear();
                            // empty item occupies the header row at position 0
                            displayItems.add(new ResultBean());
                            displayItems.addAll(results);
                            // setData receives the same displayItems list the adapter was built
                            // with.
                            adapter.setData(displayItems);
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.rcvInfoList.finishRefresh();
                    }
                }
        );
        // Started after the request is queued; both callback paths end it with finishRefresh.
        binding.rcvInfoList.startRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reruns the visibility check whenever the hint changes, so becoming visible starts a
        // refresh.
        onResumed();
    }

    private void onSameNameClick() {
        openSameNameSearch();
    }

    private void onExplainNameClick() {
        openFiveAbilityDetail();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected FindFragmentBinding createBinding(@NonNull LayoutInflater inflater) {
        return FindFragmentBinding.inflate(inflater);
    }
}
