/*
 * Pages through nickname suggestions for a given sex and lets the user collect or uncollect each
 * one in a local store. requestData sends page and sex; NameResultCallback parses the JSON reply,
 * replaces the list on page 1, appends on later pages and marks no more data when a later page is
 * empty. Each row shows the name, meaning, optional explain and source lines, a per-position count
 * and an icon chosen from collectedNames. Tapping the icon toggles the name in CollectionNameStore
 * and, on success, updates collectedNames, the count and that row.
 */
package com.pelrorio.namechild.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AINickNameListResponse;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;
import app.db.CollectionNameStore;
import app.db.NameInfoStore;
import api.ChildNameApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;

public class NickNameListFragment extends BaseListFragment {
    private List<AINickNameListResponse> nameList = new ArrayList<>();
    /**
     * Names found in the collection store, used to pick the collected or normal icon; parseNames
     * adds each name once.
     */
    private List<String> collectedNames = new ArrayList<>();
    /**
     * Count shown for each adapter position, set on its first bind and reused after; refresh never
     * clears it, so it follows the index, not the name.
     */
    private HashMap<Integer, Integer> collectionCounts = new HashMap<>();
    /**
     * Sent with every request; initData sets it from the last saved NameInfoModel, if there is
     * one.
     */
    protected String sex;

    private MultiTypeAdapter<AINickNameListResponse> adapter = new MultiTypeAdapter<>(nameList, new MultiTypeAdapter.ItemDelegate<AINickNameListResponse>() {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_nick_entry;
        }

        @Override
        public void bind(AINickNameListResponse item, ItemViewHolder viewHolder, int position, int viewType) {
            viewHolder.setText(R.id.tv_entry_name, item.getName());

            viewHolder.getView(R.id.tv_meaning).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_meaning, item.getMeaning());

            // Explain and source are optional, and each is shown or hidden on every bind so a
            // reused holder drops the previous row's text.
            Object o = item.getExplain();
            if (o != null) {
                viewHolder.setText(R.id.tv_explain, o.toString());
                viewHolder.setVisible(R.id.tv_explain, true);
            } else {
                viewHolder.setVisible(R.id.tv_explain, false);
            }

            o = item.getSource();
            if (o != null) {
                // The source sits between a fixed prefix and suffix.
                String source = StringUtils.concat("源于", o.toString(), "语");
                viewHolder.setText(R.id.tv_source, source);
                viewHolder.setVisible(R.id.tv_source, true);
            } else {
                viewHolder.setVisible(R.id.tv_source, false);
            }

            //collection
            Random random = new Random();
            // Gives 10 to 109; drawn on every bind but kept only for a position not seen before.
            int collectionCount = random.nextInt(100) + 10;

            // E.g. position 3 first bound with 42 keeps 42 on later binds, so scrolling back shows
            // the same number.
            if (!collectionCounts.containsKey(position)) {
                collectionCounts.put(position, collectionCount);
            } else {
                collectionCount = collectionCounts.get(position);
            }
            viewHolder.setText(R.id.tv_collection_count, String.valueOf(collectionCount));

            if (collectedNames.contains(item.getName())) {
                viewHolder.setImageResource(R.id.iv_collection, R.drawable.icon_collected_selected);
            } else {
                viewHolder.setImageResource(R.id.iv_collection, R.drawable.icon_collected_normal);
            }
            // The listener reads name and position back from these tags, set afresh on each bind.
            viewHolder.getView(R.id.iv_collection).setTag(R.integer.tag_collection_name, item.getName());
            viewHolder.getView(R.id.iv_collection).setTag(R.integer.tag_collection_position, position);
            viewHolder.getView(R.id.iv_collection).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tagName = (String) v.getTag(R.integer.tag_collection_name);
                    Integer tagPosition = (Integer) v.getTag(R.integer.tag_collection_position);
                    int position = tagPosition;
                    boolean ret;
                    // The store, not collectedNames, decides whether this tap adds or removes the
                    // name.
                    if (!CollectionNameStore.exists(context, tagName)) {
                        ret = CollectionNameStore.addName(context, tagName);
                        // A failed write changes nothing; a successful one updates collectedNames,
                        // the count and the row.
                        if (ret) {
                            collectedNames.add(tagName);
                            // E.g. a count of 42 becomes 43, and notifyItemChanged rebinds the
                            // row, which reads 43 and the selected icon back.
                            int collected = collectionCounts.get(tagPosition) + 1;
                            collectionCounts.put(tagPosition, collected);
                            adapter.notifyItemChanged(position);

                            Map<String, String> properties = new HashMap<>();
                            properties.put("name", tagName);
                            // Records an analytics event carrying the name.
                            UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Name_List_Item_Collection, properties);
                        }
                    } else {
                        ret = CollectionNameStore.removeByName(context, tagName);
                        if (ret) {
                            collectedNames.remove(tagName);
                            // Lowers the count by one, e.g. 43 back to 42.
                            int collected = collectionCounts.get(tagPosition) - 1;
                            collectionCounts.put(tagPosition, collected);
                            adapter.notifyItemChanged(position);

                            Map<String, String> properties = new HashMap<>();
                            properties.put("name", tagName);
                            UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Name_List_Item_UnCollection, properties);
                        }
                    }
                }
            });
        }
    });

    protected class NameResultCallback implements NetCallHelper.DecryptCallback<String> {

        @Override
        public void onSuccess(String decrypted) {
            List<AINickNameListResponse> names = parseNames(decrypted);

            // Page 1 replaces the list, leaving it empty when parsing gives null; later pages
            // append, and an empty or null later page marks no more data.
            if (page == 1) {
                nameList.clear();
                if (names != null) {
                    nameList.addAll(names);
                }
                finishRefresh();
            } else {
                if (names != null && names.size() > 0) {
                    nameList.addAll(names);
                    finishLoadMore();
                } else {
                    showEmpty();
                }
            }
            // Runs after every branch, so the list redraws after a replace, an append or an empty
            // later page.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(String errMsg) {
            // onLoadFailed steps page back for a failed later page.
            onLoadFailed(errMsg);
        }
    }


    @Override
    protected void requestData() {
        Map<String, Object> params = ApiRequest.buildNameListBySexRequest(context, page, sex);

        NetCallHelper.enqueueDefault(context, ChildNameApi.class, params, request, new NameResultCallback());
        super.requestData();
    }

    private NetCallHelper.ServiceCall<ChildNameApi> request = new NetCallHelper.ServiceCall<ChildNameApi>() {
        @Override
        public Call<NetResponse> createCall(ChildNameApi service, Map<String, Object> params) {
            return service.fetchChildName(params);
        }
    };

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    protected List<AINickNameListResponse> parseNames(String json) {
        // Reads a JSON array of names; a JSON null gives null, which the loop guard and the
        // callback allow for.
        List<AINickNameListResponse> dataList = new Gson().fromJson(json, new TypeToken<List<AINickNameListResponse>>() {
        }.getType());

        for (int i = 0; dataList != null && i < dataList.size(); i++) {
            String name = dataList.get(i).getName();
            // Each name found in the store is added once, so bind can pick the icon without a
            // store lookup.
            if (CollectionNameStore.exists(context, name) && !collectedNames.contains(name)) {
                collectedNames.add(name);
            }
        }

        return dataList;
    }

    @Override
    protected void initData() {
        super.initData();
        NameInfoModel last = NameInfoStore.findLast(context);
        if (last != null) {
            sex = last.getSex();
        }
    }
}
