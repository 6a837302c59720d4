/*
 * Shows a paged list of generated names and lets the user open, analyse and collect each one.
 * initData fetches the user's collected names into collectedNames, which decides each row's
 * collect icon. Each page request sends the page number and the names already shown, and the
 * response is added to nameBeans, which the adapter reads directly. Rows are bound by
 * NameListViewHolder, which keeps the bound item so its click handlers act on whatever row it
 * currently shows. Subclasses supply the detail URL and the share title, and fill seven text views
 * from each row's extra data.
 */
package com.pelrorio.namechild.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutNameItemBinding;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.AdvertisementWebViewActivity;
import com.pelrorio.namechild.model.AIFreeNameListResponse;
import com.pelrorio.namechild.model.CollectionNameResponse;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import api.AiNameService;
import api.NameListService;
import retrofit2.Call;

public abstract class AbstractAiNameListFragment
        extends BaseListFragment {

    /**
     * Read from the fragment arguments in onCreateInit and sent with every page request; stays
     * null when there are no arguments.
     */
    private String identifyName;
    /**
     * Also read from the arguments, 0 when absent, and sent only with collect requests.
     */
    private int typeId;
    /**
     * Every name row received so far, in arrival order; the adapter holds this same list object,
     * so changes here reach the screen after a notify call.
     */
    private LinkedList<AIFreeNameListResponse.NameListBean> nameBeans = new LinkedList<>();
    /**
     * Names of the rows in nameBeans without duplicates, passed with each page request and rebuilt
     * from nameBeans after every successful response.
     */
    private LinkedList<String> nameStrings = new LinkedList<>();
    /**
     * Collected names as surname followed by given name; a row shows the selected collect icon
     * when its name is found here.
     */
    private LinkedList<String> collectedNames = new LinkedList<>();

    @Override
    protected void requestData() {
        // The page and the names already shown go in the request; the request is queued before
        // super.requestData runs.
        Map<String, Object> params = ApiRequest.buildNameListRequest(context, nameStrings, page, identifyName);
        NetCallHelper.enqueueDefault(
                context,
                AiNameService.class,
                ApiRequest.encryptRequest(params),
                new AiFreeNameRequestCall(),
                new AiFreeNameListCallback());
        super.requestData();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The adapter gets the live nameBeans list, not a copy, so nameBeans must keep being
        // mutated in place and never reassigned.
        return new NameListAdapter(nameBeans);
    }

    @Override
    protected void initData() {
        super.initData();
        // Asks for the user's collected names; unlike the page request, these parameters are not
        // passed through encryptRequest.
        Map<String, Object> params = ApiRequest.buildFreeNameRequest(context);
        NetCallHelper.enqueueDefault(
                context,
                NameListService.class,
                params,
                new NameListRequestCall(),
                new CollectedNamesCallback());
    }

    @Override
    protected void onCreateInit() {
        // Without arguments both fields keep their defaults, identifyName null and typeId 0; a
        // missing key also gives 0, since Bundle.getInt returns 0 by default.
        if (getArguments() != null) {
            identifyName = getArguments().getString("INTENT_AI_NAME_IDENTIFY");
            typeId = getArguments().getInt("INTENT_TYPE_ID");
        }
    }

    /**
     * Returning null hides the row's detail button and makes taps on the row and on the detail
     * button do nothing.
     */
    protected abstract String getDetailUrl(AIFreeNameListResponse.NameListBean nameBean);

    /**
     * Passed as the share title when a row's detail page is opened.
     */
    protected abstract String getShareTitle();

    /**
     * Called at the end of every row bind with the row's extra data, so the subclass decides what
     * these seven views show for that row.
     */
    protected abstract void bindExtraFields(
            AIFreeNameListResponse.NameListBean.ExtraBean extra,
            TextView descTitle,
            TextView desc,
            TextView descSubTitle,
            TextView descSub,
            TextView origin,
            TextView scoreTitle,
            TextView score);

    /**
     * Picks getCollectName as the call for the initial collected-names fetch.
     */
    private class NameListRequestCall implements NetCallHelper.ServiceCall<NameListService> {
        @Override
        public Call<NetResponse> createCall(NameListService api, Map<String, Object> params) {
            return api.getCollectName(params);
        }
    }

    private class CollectedNamesCallback implements NetCallHelper.DecryptCallback<CollectionNameResponse> {
        @Override
        public void onError(String errorMsg) {

        }

        @Override
        public void onSuccess(CollectionNameResponse collectionNameResponse) {
            // Replaces the whole set; the list is not redrawn here, so icons only take the new set
            // on their next bind.
            collectedNames.clear();
            for (CollectionNameResponse.CollectNameEntity entity : collectionNameResponse.getCollect_name()) {
                collectedNames.add(StringUtils.concat(entity.getLast_name(), entity.getFirst_name()));
            }
        }
    }

    /**
     * Picks fetchAiName as the call for the page request made in requestData.
     */
    private class AiFreeNameRequestCall implements NetCallHelper.ServiceCall<AiNameService> {
        @Override
        public Call<NetResponse> createCall(AiNameService api, Map<String, Object> params) {
            return api.fetchAiName(params);
        }
    }

    private class AiFreeNameListCallback implements NetCallHelper.DecryptCallback<AIFreeNameListResponse> {
        @Override
        public void onError(String errorMsg) {
            // Hands the message to the base list's failure handling; nameBeans and nameStrings are
            // left as they were.
            onLoadFailed(errorMsg);
        }

        @Override
        public void onSuccess(AIFreeNameListResponse aiFreeResponse) {
            // Page 1 is a refresh: the old rows and sent names are dropped before the new list is
            // added.
            if (page == 1) {
                nameBeans.clear();
                nameStrings.clear();
                List<AIFreeNameListResponse.NameListBean> nameList = aiFreeResponse.getName_list();
                nameBeans.addAll(nameList);
                finishRefresh();
            } else {
                List<AIFreeNameListResponse.NameListBean> nameList = aiFreeResponse.getName_list();
                // A later page with a null or empty list is treated as the end of data: showEmpty
                // runs instead of finishLoadMore and nothing is appended.
                if (nameList != null && nameList.size() > 0) {
                    nameBeans.addAll(nameList);
                    finishLoadMore();
                } else {
                    showEmpty();
                }
            }

            // Runs for every page and adds only names not yet listed, so a name repeated by the
            // server is sent once; rows A, B, A give nameStrings [A, B].
            for (AIFreeNameListResponse.NameListBean nameBean : nameBeans) {
                if (!nameStrings.contains(nameBean.getName())) {
                    nameStrings.add(nameBean.getName());
                }
            }

            // Redraws all rows, which also reapplies collect icons from the current
            // collectedNames.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Reads rows by index from the list it was given, and its item count follows that list's size
     * at each call.
     */
    class NameListAdapter extends RecyclerView.Adapter<NameListAdapter.NameListViewHolder> {
        private LinkedList<AIFreeNameListResponse.NameListBean> beans;

        private NameListAdapter(LinkedList<AIFreeNameListResponse.NameListBean> beans) {
            this.beans = beans;
        }

        @NonNull
        @Override
        public NameListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return new NameListViewHolder(

                    LayoutNameItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NameListViewHolder holder, int position) {
            NameListViewHolder.bindHolder(holder, beans.get(position), position);


        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        class NameListViewHolder
                extends RecyclerView.ViewHolder {

            /**
             * Set on each bind so the click handlers, registered once in the constructor, act on
             * the row currently shown; position is also compared by the collect callback.
             */
            private AIFreeNameListResponse.NameListBean nameBean;
            private String boundName;
            private int position;

            /**
             * Shares its name with the fragment's binding, so inside the holder plain binding
             * means the row layout.
             */
            private final LayoutNameItemBinding binding;

            static void bindHolder(
                    NameListViewHolder holder,
                    AIFreeNameListResponse.NameListBean nameBean,
                    int position) {
                holder.bindData(nameBean, position);
            }

            private void bindData(AIFreeNameListResponse.NameListBean nameBean, int position) {
                this.nameBean = nameBean;
                this.position = position;
                //bind pinyin and name view
                List<TextView> nameViews = ObjectListUtils.listOf(
                        binding.nameOne,
                        binding.nameTwo,
                        binding.nameThree,
                        binding.nameFour);
                List<TextView> pinyinViews = ImmutableFourList.of(
                        binding.nameOneDesc,
                        binding.nameTwoDesc,
                        binding.nameThreeDesc,
                        binding.nameFourDesc);

                // One view pair per character position: a three-character name fills positions 0
                // to 2 with the character and its pinyin entry and hides the fourth pair.
                for (int i = 0; i < nameViews.size(); i++) {
                    if (i < nameBean.getName().length()) {
                        nameViews.get(i).setVisibility(View.VISIBLE);
                        nameViews.get(i).setText(String.valueOf(nameBean.getName().charAt(i)));

                        pinyinViews.get(i).setVisibility(View.VISIBLE);
                        // Reads the pinyin entry at the same index as the character, so the pinyin
                        // list needs an entry for each shown character.
                        pinyinViews.get(i).setText(String.valueOf(nameBean.getPinyin().get(i)));
                    } else {
                        nameViews.get(i).setVisibility(View.GONE);
                        pinyinViews.get(i).setVisibility(View.GONE);
                    }
                }

                binding.simplify.setText(nameBean.getName());
                binding.traditional.setText(nameBean.getTraditional_name());
                binding.strokes.setText(StringUtils.combine("  ", nameBean.getStroke()));

                //bind image status
                binding.collectImage.setImageResource(collectedNames.contains(nameBean.getName())
                        ? R.drawable.icon_collected_selected : R.drawable.icon_collected_normal);

                //bind detail status
                binding.detail.setVisibility(getDetailUrl(this.nameBean) == null ? View.GONE : View.VISIBLE);

                bindExtraFields(nameBean.getExtra(), binding.descTitle, binding.desc, binding.descSubTitle, binding.descSub, binding.origin, binding.scoreTitle, binding.score);

            }

            private NameListViewHolder(LayoutNameItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                // Listeners are set once here and read nameBean and position at click time, so a
                // recycled holder acts on its newest row.
                binding.rootLayout.setOnClickListener(this::onDetailClick);
                binding.detail.setOnClickListener(this::onDetailClick);
                // The analysis text and the analysis image open the same page.
                binding.analysisText.setOnClickListener(this::onHugeDataClick);
                binding.analysisImage.setOnClickListener(this::onHugeDataClick);
                binding.collectImage.setOnClickListener(this::onCollectClick);
            }

            void onHugeDataClick(View view) {
                // The title extra is the string resource id as an int, not its text, and the share
                // title puts the row's name into a format string.
                String url = ApiRequest.buildAnalysisUrl(context, nameBean.getName());
                Intent intent = new Intent(context, AdvertisementWebViewActivity.class);
                intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_huge_name);
                intent.putExtra("INTENT_WEBVIEW_URL", url);
                intent.putExtra("INTENT_KEY_NAME", nameBean.getName());
                intent.putExtra("INTENT_KEY_SHARE_TITLE", String.format(getString(R.string.share_desc_name_duplicate), nameBean.getName()));
                startActivityWithAnim(intent);
                // The click is tracked after the page has been started.
                UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Name_List_Item_Huge_Data);
            }

            void onCollectClick(View view) {
                // Sends the row's name with the typeId from the arguments; the reply carries the
                // full collected list, which then replaces collectedNames.
                Map<String, Object> params = ApiRequest.buildSurnameRequest(context, nameBean.getName(), typeId);
                NetCallHelper.enqueueDefault(
                        context,
                        NameListService.class,
                        params,
                        new CollectNameRequestCall(),
                        new CollectedNamesRefreshCallback(position));

            }

            void onDetailClick(View view) {
                // Same null test that hides the detail button; getDetailUrl is called twice, once
                // to test and once to pass the URL.
                if (getDetailUrl(nameBean) != null) {
                    Intent intent = new Intent(context, AdvertisementWebViewActivity.class);
                    intent.putExtra("INTENT_WEBVIEW_URL", getDetailUrl(nameBean));
                    intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_name_detail);
                    intent.putExtra("INTENT_KEY_NAME", nameBean.getName());
                    intent.putExtra("INTENT_KEY_SHARE_TITLE", getShareTitle());
                    startActivityWithAnim(intent);
                }
            }

            /**
             * Picks collectName as the call for the request sent from onCollectClick.
             */
            private class CollectNameRequestCall implements NetCallHelper.ServiceCall<NameListService> {
                @Override
                public Call<NetResponse> createCall(NameListService api, Map<String, Object> params) {
                    return api.collectName(params);
                }
            }

            private class CollectedNamesRefreshCallback implements NetCallHelper.DecryptCallback<CollectionNameResponse> {
                private int position;

                private CollectedNamesRefreshCallback(int position) {
                    this.position = position;
                }

                @Override
                public void onError(String errorMsg) {
                    // A failure only shows a toast; collectedNames and the icon stay unchanged.
                    ToastUtils.showToast(context, errorMsg);
                }

                @Override
                public void onSuccess(CollectionNameResponse collectionNameResponse) {
                    // Replaces the whole set with the server's list, the same way as the initial
                    // fetch.
                    collectedNames.clear();
                    for (CollectionNameResponse.CollectNameEntity entity : collectionNameResponse.getCollect_name()) {
                        collectedNames.add(StringUtils.concat(entity.getLast_name(), entity.getFirst_name()));
                    }

                    // refresh only if the holder still shows the item that was clicked
                    if (position == NameListViewHolder.this.position) {
                        // The outer class name is needed because the holder's own binding field
                        // hides the fragment's.
                        AbstractAiNameListFragment.this.binding.recyclerView.getAdapter().notifyItemChanged(position);
                    }
                }
            }
        }
    }
}
