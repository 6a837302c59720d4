/*
 * Builds a home list of name categories from a product-list request. The response is sorted and
 * split into a head row and a grid row for each group id. Tapping an entry opens either the pay
 * screen, with all locked entries, or the name list, with the saved name info. initData runs the
 * request and rebuilds items and lockedBeans together, and the click handlers read both later. The
 * views are bound in createBinding and must exist before initViews or initData touch them.
 * nameInfo is refreshed on each resume and each load.
 */
package com.pelrorio.namechild.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.ConfigNameInfoActivity;
import com.pelrorio.namechild.activity.HomeNameListActivity;
import com.pelrorio.namechild.activity.NamePayActivity;
import com.pelrorio.namechild.model.AIPlainProdcutListReponse;
import com.pelrorio.namechild.model.BaseEntryItem;
import com.pelrorio.namechild.model.EntryGroup;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.IntentUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;
import api.PlainProductListApi;
import app.db.NameInfoStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EntryListFragment extends BaseFragment {

    RecyclerView rcvNameEntry;
    CircleProgressBar pbLoading;
    View rlLoadFailedContainer;

    /**
     * Outer row kinds: any item that is not an EntryGroup renders as a head row showing only its
     * group name, and an EntryGroup renders as a nested grid.
     */
    final int viewTypeHead = 0;
    final int viewTypeGroup = 1;

    /**
     * Flat outer list that alternates head and group items, one pair for each run of equal group
     * id; the adapter is built on this same list, and initData clears and refills it in place.
     */
    List<BaseEntryItem> items = new LinkedList<>();
    /**
     * Every locked bean of the last response, in sorted order; the whole list is serialized to the
     * pay screen so that screen can move between them.
     */
    List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> lockedBeans = new LinkedList<>();
    MultiTypeAdapter<BaseEntryItem> adapter = new MultiTypeAdapter<>(items, new MultiTypeAdapter.MultiTypeDelegate<BaseEntryItem>() {

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof EntryGroup ? viewTypeGroup : viewTypeHead;
        }

        @Override
        public int getLayoutId(int viewType) {
            return viewType == viewTypeHead ? R.layout.item_entry_head : R.layout.item_entry_group;
        }

        @Override
        public void bind(final BaseEntryItem item, ItemViewHolder holder, int position, int viewType) {
            if (viewType == viewTypeHead) {
                holder.setText(R.id.tv_group_head, item.getGroupName());
            } else {
                // Each bind builds a fresh inner adapter and four-column grid for the group's
                // beans, so a recycled row never keeps another group's entries.
                RecyclerView rcvGroupItems = holder.getView(R.id.rcv_group_items);
                List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> beans = ((EntryGroup) item).getBeans();
                MultiTypeAdapter<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> groupItemAdapter =
                        new MultiTypeAdapter<>(beans, new MultiTypeAdapter.ItemDelegate<AIPlainProdcutListReponse.ResultBean.AllProductionListBean>() {
                            @Override
                            public int getLayoutId(int viewType) {
                                return R.layout.item_main_entry;
                            }

                            @Override
                            public void bind(AIPlainProdcutListReponse.ResultBean.AllProductionListBean bean, ItemViewHolder holder, int position, int viewType) {
                                bindEntry(bean, holder);
                            }
                        });
                rcvGroupItems.setLayoutManager(new GridLayoutManager(context, 4));
                rcvGroupItems.setAdapter(groupItemAdapter);
            }
        }

        final void bindEntry(final AIPlainProdcutListReponse.ResultBean.AllProductionListBean bean, ItemViewHolder holder) {
            holder.setText(R.id.tv_entry_name, bean.getName());
            // Locked entries show the gray icon and unlocked ones the normal icon; the same lock
            // flag decides below whether a tap goes to payment.
            if (!bean.isLock()) {
                holder.setImageUrl(R.id.sdv_main_entry, bean.getIcon(), 1);
            } else {
                holder.setImageUrl(R.id.sdv_main_entry, bean.getIcon_gray(), 1);
            }

            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int price = bean.getPrice();
                    String entryName = bean.getName();
                    Map<String, String> tapEventMapData = new HashMap<>();
                    tapEventMapData.put("name", entryName);
                    UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Home_Entry_Item, tapEventMapData);
                    if (bean.isLock()) {
                        // The pay screen gets the full locked list plus the tapped entry's
                        // position in it, matched by name; the first match wins and no match
                        // leaves 0. Example: with locked names [A, B, C], tapping C sends index 2.
                        String lockedListJson = new Gson().toJson(lockedBeans);

                        Intent intent = new Intent(context, NamePayActivity.class);
                        intent.putExtra("INTENT_KEY_LOCKED_LIST_JSON", lockedListJson);
                        int currItemIndex = 0;
                        for (int i = 0; i < lockedBeans.size(); i++) {
                            if (lockedBeans.get(i).getName().equals(bean.getName())) {
                                currItemIndex = i;
                                break;
                            }
                        }
                        intent.putExtra("INTENT_KEY_LOCKED_LIST_INDEX", currItemIndex);

                        startActivityWithAnim(intent);
                    } else {
                        // Free entries ask for a market comment first unless already commented or paid
                        if (price == 0 && !bean.isLock() && !SpUtils.getDefaultBoolean(context, "commented") && !SpUtils.getDefaultBoolean(context, "payflag")) {
                            // Only free entries are held back here; a nonzero price goes straight
                            // to the name list. The button opens the store page and records
                            // commented, so later taps skip this prompt, but this tap itself never
                            // opens the name list.
                            ToastUtils.showDialog(context, getString(R.string.title_dialog_tip), getString(R.string.comment_tip),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            IntentUtils.openMarketForApp(getActivity(), context.getPackageName());
                                            SpUtils.putDefaultBoolean(context, "commented", true);
                                        }
                                    });
                        } else {
                            Intent intent = new Intent(context, HomeNameListActivity.class);
                            String title = bean.getName();
                            int typeId = bean.getId();
                            intent.putExtra("INTENT_ENTRY_TITLE", title);
                            intent.putExtra("INTENT_TYPE_ID", typeId);
                            intent.putExtra("INTENT_SPECIAL_NAME_TYPE", bean.getSpecialNameType());
                            intent.putExtra("INTENT_AI_NAME_IDENTIFY", bean.getAiIdentify());

                            // Without saved name info the list screen cannot be filled, so the
                            // user is sent to the config screen instead; the name list opens only
                            // when the last resume or load found name info.
                            if (nameInfo == null) {
                                ToastUtils.showToast(context, R.string.tip_not_finish_name_info);
                                navigateTo(context, ConfigNameInfoActivity.class);
                            } else {
                                intent.putExtra("INTENT_FIRST_NAME", nameInfo.getLastName());
                                intent.putExtra("INTENT_NAME_LEN", nameInfo.getFirstNameLength());
                                intent.putExtra("INTENT_BIRTHDAY", nameInfo.getBirthday());

                                startActivityWithAnim(intent);
                            }
                        }
                    }
                }
            });
        }
    });

    NameInfoModel nameInfo;

    @Override
    protected void onResumed() {
        // Name info is read on every resume and again in initData, so edits made on the config
        // screen take effect on return.
        nameInfo = NameInfoStore.findLast(context);
    }

    @Override
    protected ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent. ButterKnife.bind then fills rcvNameEntry, pbLoading and
        // rlLoadFailedContainer and wires the retry button, so these fields stay null until this
        // runs. The returned binding only exposes this root.
        View root = inflater.inflate(R.layout.fragment_name_entry_list, null);
        ButterKnife.bind(this, root);
        return () -> root;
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
    protected void initData() {
        // Hide the failure panel first, so a retry started from onRetry shows the list area again
        // while loading.
        setLoadFailed(false);
        nameInfo = NameInfoStore.findLast(context);
        // The spinner appears only on the first load; a reload keeps the current list visible
        // until the response replaces it.
        if (items.size() == 0) {
            pbLoading.setVisibility(View.VISIBLE);
        }
        NetCallHelper.enqueueWithCallback("https://www.api-host.example", PlainProductListApi.class, ApiRequest.buildBaseParams(context),
                PlainProductListApi::fetchPlainProductList,
                new Callback<AIPlainProdcutListReponse>() {
                    @Override
                    public void onResponse(Call<AIPlainProdcutListReponse> call, Response<AIPlainProdcutListReponse> response) {
                        // Any response, even one without a usable body, ends loading and clears
                        // the failure state; a missing body or result only shows a toast and keeps
                        // the old list.
                        pbLoading.setVisibility(View.GONE);
                        setLoadFailed(false);
                        if (response != null && response.body() != null && response.body().getResult() != null) {
                            AIPlainProdcutListReponse res = response.body();
                            final List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> resItems = res.getResult().getAll_production_list();
                            // A null list leaves items and lockedBeans unchanged.
                            if (resItems != null) {
                                items.clear();
                                lockedBeans.clear();
                                // Both lists are cleared before rebuilding, so a reload replaces
                                // the rows rather than adding to them. Sorting uses the beans' own
                                // ordering, and the loop below merges only consecutive beans, so a
                                // group id that reappears after a different one starts a second
                                // head and grid.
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
                                    // A change of group id opens a new head and group pair.
                                    // Example: ids 1, 1, 2 give head1, group1[a, b], head2,
                                    // group2[c].
                                    if (lastGroupId != groupId) {
                                        BaseEntryItem head = new BaseEntryItem();
                                        head.setGroupId(groupId);
                                        head.setGroupName(groupName);
                                        head.setDesc(desc);
                                        items.add(head);

                                        EntryGroup group = new EntryGroup(groupId, groupName);
                                        group.setDesc(desc);
                                        group.getBeans().add(bean);
                                        items.add(group);
                                    } else {
                                        // The last item is the EntryGroup just added for this
                                        // group id, because each head is immediately followed by
                                        // its group.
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
                        // A failed reload with rows already shown keeps them and shows no error;
                        // only an empty list switches to the failure panel.
                        if (items.size() == 0) {
                            setLoadFailed(true);
                        }
                    }
                });
    }

    /**
     * The list and the failure panel are never visible at the same time.
     */
    private void setLoadFailed(boolean failed) {
        rlLoadFailedContainer.setVisibility(failed ? View.VISIBLE : View.GONE);
        rcvNameEntry.setVisibility(failed ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by the retry button wired in EntryListFragment_ViewBinding; reruns the whole load,
     * including the name info read.
     */
    public void onRetry() {
        initData();
    }
}
