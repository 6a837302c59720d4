package com.pelrorio.namechild.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.ConfigNameInfoActivity;
import com.pelrorio.namechild.activity.HomeNameListActivity;
import com.pelrorio.namechild.activity.NamePayActivity;
import com.pelrorio.namechild.adapter.BaseRecyclerAdapter;
import com.pelrorio.namechild.adapter.RecyclerViewHolder;
import com.pelrorio.namechild.config.EntryIndexTable;
import com.pelrorio.namechild.model.AIPlainProdcutListReponse;
import com.pelrorio.namechild.model.BaseEntryItem;
import com.pelrorio.namechild.model.EntryGroup;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.network.ApiClient;
import com.pelrorio.namechild.network.RequestParams;
import com.pelrorio.namechild.network.api.GeneralApi;
import com.pelrorio.namechild.network.api.ProductListApi;
import com.pelrorio.namechild.storage.NameInfoLoader;
import com.pelrorio.namechild.utils.MarketUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists product entries grouped under headings, loaded from the product list API; locked entries
 * lead to payment, free ones to the name list for the saved name info.
 */
public class EntryListFragment extends BaseFragment {

    @BindView(R.id.rcv_name_entry)
    RecyclerView rcvNameEntry;
    @BindView(R.id.pb_loading)
    CircleProgressBar pbLoading;
    @BindView(R.id.rl_load_failed_container)
    View rlLoadFailedContainer;

    final int viewTypeHead = 0;
    final int viewTypeGroup = 1;

    /**
     * Holds alternating head and group items: every head is directly followed by the EntryGroup of
     * its group id, which the loading loop relies on when it casts the last item.
     */
    List<BaseEntryItem> items = new LinkedList<>();
    /**
     * Locked entries in sorted response order; the whole list goes to the payment screen so it can
     * page through every locked entry, not just the tapped one.
     */
    List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> lockedBeans = new LinkedList<>();
    BaseRecyclerAdapter<BaseEntryItem> adapter = new BaseRecyclerAdapter<>(items, new BaseRecyclerAdapter.MultiTypeItemBinder<BaseEntryItem>() {

        @Override
        public int getItemViewType(int position) {
            // Anything that is not an EntryGroup is drawn as a head, so plain BaseEntryItem
            // instances must only ever be heads.
            return items.get(position) instanceof EntryGroup ? viewTypeGroup : viewTypeHead;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return viewType == viewTypeHead ? R.layout.item_entry_head : R.layout.item_entry_group;
        }

        @Override
        public void convert(final BaseEntryItem itemHolder, RecyclerViewHolder holder, int position, int viewType) {
            if (viewType == viewTypeHead) {
                holder.setText(R.id.tv_group_head, itemHolder.getGroupName());
            } else {
                // A fresh inner adapter and grid layout manager are set on every bind, so a
                // recycled group row never keeps the previous group's entries.
                RecyclerView rcvGroupItems = (RecyclerView) holder.getView(R.id.rcv_group_items);
                List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> beans = ((EntryGroup) itemHolder).getBeans();
                BaseRecyclerAdapter<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> groupItemAdapter =
                        new BaseRecyclerAdapter<>(beans, new BaseRecyclerAdapter.ItemBinder<AIPlainProdcutListReponse.ResultBean.AllProductionListBean>() {
                            @Override
                            public int getItemLayoutId(int viewType) {
                                return R.layout.item_main_entry;
                            }

                            @Override
                            public void convert(AIPlainProdcutListReponse.ResultBean.AllProductionListBean itemHolder, RecyclerViewHolder holder, int position, int viewType) {
                                bindEntry(itemHolder, holder);
                            }
                        });
                // Four entries per row; a group of 6 entries fills one row and half of a second.
                rcvGroupItems.setLayoutManager(new GridLayoutManager(context, 4));
                rcvGroupItems.setAdapter(groupItemAdapter);
            }
        }

        final void bindEntry(final AIPlainProdcutListReponse.ResultBean.AllProductionListBean bean, RecyclerViewHolder holder) {
            holder.setText(R.id.tv_entry_name, bean.getName());
            // Locked entries show the gray icon, unlocked ones the normal icon.
            if (!bean.isLock()) {
                holder.setImageUrl(R.id.sdv_main_entry, bean.getIcon(), 1);
            } else {
                holder.setImageUrl(R.id.sdv_main_entry, bean.getIcon_gray(), 1);
            }

            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values are read from the bean when tapped, not when bound, so they match the
                    // entry the row currently shows.
                    int price = bean.getPrice();
                    String entryName = bean.getName();
                    Map<String, String> tapEventMapData = new HashMap<>();
                    tapEventMapData.put("name", entryName);
                    UmengUtils.onEvent(context, UmengUtils.EventEnum.Click_Home_Entry_Item, tapEventMapData);
                    if (bean.isLock()) {
                        String lockedListJson = new Gson().toJson(lockedBeans);

                        Intent intent = new Intent(context, NamePayActivity.class);
                        intent.putExtra("INTENT_KEY_LOCKED_LIST_JSON", lockedListJson);
                        // Falls back to index 0 when no locked entry has the same name; matching
                        // is by name, so with duplicate names the first one wins.
                        int currItemIndex = 0;
                        for (int i = 0; i < lockedBeans.size(); i++) {
                            if (lockedBeans.get(i).getName().equals(bean.getName())) {
                                currItemIndex = i;
                                break;
                            }
                        }
                        intent.putExtra("INTENT_KEY_LOCKED_LIST_INDEX", currItemIndex);

                        launch(intent);
                    } else {
                        // Free entries ask for a market comment first unless already commented or paid
                        if (price == 0 && !bean.isLock() && !SpUtils.getBoolean(context, "commented") && !SpUtils.getBoolean(context, "payflag")) {
                            ToastUtils.showDialog(context, getString(R.string.title_dialog_tip), getString(R.string.comment_tip),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            MarketUtils.openMarket(getActivity(), context.getPackageName());
                                            SpUtils.putBoolean(context, "commented", true);
                                        }
                                    });
                        } else {
                            Intent intent = new Intent(context, HomeNameListActivity.class);
                            String title = bean.getName();
                            int typeId = bean.getId();
                            // The index is looked up by the entry title, so a title that appears
                            // in the response but not in EntryIndexTable gets whatever indexOf
                            // returns for it.
                            intent.putExtra("INTENT_ENTRY_INDEX", EntryIndexTable.indexOf(title));
                            intent.putExtra("INTENT_ENTRY_TITLE", title);
                            intent.putExtra("INTENT_TYPE_ID", typeId);

                            // Without saved name info the user is sent to fill it in first, and
                            // the name list is not opened.
                            if (nameInfo == null) {
                                ToastUtils.showToast(context, R.string.tip_not_finish_name_info);
                                launchActivity(context, ConfigNameInfoActivity.class);
                            } else {
                                intent.putExtra("INTENT_FIRST_NAME", nameInfo.getFirstName());
                                intent.putExtra("INTENT_NAME_LEN", nameInfo.getNameLength());
                                intent.putExtra("INTENT_BIRTHDAY", nameInfo.getBirthdayStr());

                                launch(intent);
                            }
                        }
                    }
                }
            });
        }
    });

    NameInfoModel nameInfo;

    @Override
    protected void loadNameInfo() {
        // Name info is read again in loadEntries, so edits made on the config screen take effect
        // when the entries are next loaded.
        nameInfo = NameInfoLoader.getNameInfo(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_name_entry_list;
    }

    @Override
    protected void initViews() {
        rcvNameEntry.setLayoutManager(new LinearLayoutManager(context));
        rcvNameEntry.setAdapter(adapter);
        pbLoading.setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadEntries() {
        // Shows the list again, clearing any failed state from an earlier attempt, before the new
        // request goes out.
        setLoadFailed(false);
        nameInfo = NameInfoLoader.getNameInfo(context);
        // The spinner only shows on the first load; a reload keeps the old entries visible while
        // it runs.
        if (items.size() == 0) {
            pbLoading.setVisibility(View.VISIBLE);
        }
        ApiClient.request("https://www.api-host.example", ProductListApi.class, RequestParams.getCommonParams(context),
                new ApiClient.TypedRequestProvider<ProductListApi, AIPlainProdcutListReponse>() {
                    @Override
                    public Call<AIPlainProdcutListReponse> createCall(ProductListApi apiService, Map<String, Object> map) {
                        return apiService.getProductList(map);
                    }
                },
                new Callback<AIPlainProdcutListReponse>() {
                    @Override
                    public void onResponse(Call<AIPlainProdcutListReponse> call, Response<AIPlainProdcutListReponse> response) {
                        pbLoading.setVisibility(View.GONE);
                        setLoadFailed(false);
                        // A null body shows a network toast but keeps the old items, and the
                        // failed view is not shown.
                        if (response != null && response.body() != null) {
                            AIPlainProdcutListReponse res = response.body();
                            final List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> resItems = res.getResult().getAll_production_list();
                            // A null product list leaves the current items and locked list as they
                            // are.
                            if (resItems != null) {
                                items.clear();
                                lockedBeans.clear();
                                // Sorting must bring entries of the same group id together;
                                // otherwise a group id that reappears later produces a second head
                                // and group.
                                Collections.sort(resItems);
                                // Each new group id adds a head item followed by a group item collecting its entries
                                int lastGroupId = -1;
                                for (int i = 0; i < resItems.size(); i++) {
                                    final AIPlainProdcutListReponse.ResultBean.AllProductionListBean bean = resItems.get(i);
                                    if (bean.isLock()) {
                                        lockedBeans.add(bean);
                                    }
                                    final int groupId = bean.getGroup_id();
                                    String groupName = bean.getGroup_name();
                                    String desc = bean.getDescription();
                                    // lastGroupId starts at -1, so the first entry always opens a
                                    // group unless its group id is itself -1.
                                    if (lastGroupId != groupId) {
                                        BaseEntryItem head = new BaseEntryItem();
                                        head.setGroupId(groupId);
                                        head.setGroupName(groupName);
                                        head.setDesc(desc);
                                        items.add(head);

                                        EntryGroup group = new EntryGroup();
                                        group.setGroupId(groupId);
                                        group.setGroupName(groupName);
                                        group.setDesc(desc);
                                        group.getBeans().add(bean);
                                        items.add(group);
                                    } else {
                                        // Safe only because the previous iteration added the group
                                        // as the last item, right after its head.
                                        EntryGroup group = (EntryGroup) items.get(items.size() - 1);
                                        group.getBeans().add(bean);
                                    }
                                    lastGroupId = groupId;
                                }
                                adapter.setData(items);
                            }
                        } else {
                            ToastUtils.showToast(context, R.string.network_not_available);
                        }
                    }

                    @Override
                    public void onFailure(Call<AIPlainProdcutListReponse> call, Throwable t) {
                        pbLoading.setVisibility(View.GONE);
                        // A failure only replaces the list with the retry view when nothing has
                        // been loaded yet; cached entries stay visible otherwise.
                        if (items.size() == 0) {
                            setLoadFailed(true);
                        }
                    }
                });
    }

    /**
     * The retry container and the list are never visible at the same time.
     */
    private void setLoadFailed(boolean failed) {
        rlLoadFailedContainer.setVisibility(failed ? View.VISIBLE : View.GONE);
        rcvNameEntry.setVisibility(failed ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_retry)
    public void onRetry() {
        loadEntries();
    }

    private ApiClient.ApiRequestProvider<GeneralApi> apiCaller = new ApiClient.ApiRequestProvider<GeneralApi>() {
        @Override
        public Call<NetResponse> createRequest(GeneralApi apiService, Map<String, Object> map) {
            return apiService.send(map);
        }
    };
}
