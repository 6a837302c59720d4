/*
 * Shows the home screen as one 12-column grid: an optional card for the latest saved baby name
 * info, product entries grouped under header rows, and a paged baby show list. While the fragment
 * is visible, requestData reloads the name info and queues two requests. Their callbacks rebuild
 * the fragment's group map and show list and pass them to HomeAdapter. HomeAdapter flattens
 * everything into one mixed item list, and each element's class picks its view type and span.
 * Tapping a product opens payment, a review prompt, the name list or the name-info editor.
 */
package com.pelrorio.namechild.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.google.gson.Gson;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.ConfigNameInfoActivity;
import com.pelrorio.namechild.activity.HomeNameListActivity;
import com.pelrorio.namechild.activity.MainActivity;
import com.pelrorio.namechild.activity.NamePayActivity;
import com.pelrorio.namechild.constant.AppConstant;
import com.pelrorio.namechild.model.AIPlainProdcutListReponse;
import com.pelrorio.namechild.model.BabyShowListResponse;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.DensityUtils;
import com.pelrorio.namechild.utils.IntentUtils;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.MarketUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import api.PlainProductListApi;
import api.ShowApi;
import app.binding.BabyInfoShowBinding;
import app.binding.BabyShowBinding;
import app.binding.EntryHeadBinding;
import app.binding.MainEntryItemBinding;
import app.db.NameInfoStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeEntryFragment extends BaseListFragment {
    private static final String TAG = "s0";

    private final int pageOffset = 0;

    /**
     * Locked products in sorted order, rebuilt by each product-list response; a product's position
     * in this list is what the payment screen receives.
     */
    private List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> lockedProducts = new LinkedList<>();
    /**
     * Group name mapped to its products in first-seen order. The same map object is handed to the
     * adapter, so clearing it here also empties the adapter's groups until the next rebuild.
     */
    private LinkedHashMap<String, List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean>> productGroups = new LinkedHashMap<>();
    /**
     * Baby shows gathered across pages: page 1 replaces the contents and later pages append. The
     * adapter holds this same list object.
     */
    private List<BabyShowListResponse.ShowListEntity> babyShowList = new LinkedList<>();

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new HomeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // 12 columns let a row hold one full-width item (span 12), two baby shows (6 each) or four
        // products (3 each).
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 12);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 comes from the name-info card's edit click. The card is reloaded from the
        // store whatever the resultCode is, so a cancelled edit just redisplays the stored value.
        switch (requestCode) {
            case 0:
                ((HomeAdapter) binding.recyclerView.getAdapter()).setNameInfo(NameInfoStore.findLast(context));
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading is tied to the visibility hint; requestData returns at once while the fragment is
        // not visible. ViewPager2 never calls this: the resume hook's refresh reaches requestData.
        requestData();
    }

    @Override
    protected void requestData() {
        if (getUserVisibleHint()) {
            HomeAdapter adapter = (HomeAdapter) binding.recyclerView.getAdapter();
            // Name info is set first, so the card can appear before either request answers.
            adapter.setNameInfo(NameInfoStore.findLast(context));

            // The product list gets only the base params and no page, so every call reloads all
            // groups at once.
            NetCallHelper.enqueueWithCallback(
                    "http://www.api-host.example",
                    PlainProductListApi.class,
                    ApiRequest.buildBaseParams(context),
                    new ProductListRequestFactory(),
                    new ProductListCallback()
            );

            // Baby shows are paged 10 at a time with the inherited page counter; BabyShowCallback
            // treats page 1 as a refresh.
            Map<String, Object> params = ApiRequest.buildBaseParams(context);
            params.put("page", page);
            params.put("page_count", 10);
            NetCallHelper.enqueueWithBaseUrl(context, "http://www.api-host.example", ShowApi.class, params, new BabyShowRequestFactory(), new BabyShowCallback());

            super.requestData();
        }
    }

    /**
     * Keeps one flat items list derived from three inputs. The element class decides the view
     * type: NameInfoModel is the card, String is a header, the product bean is an entry and the
     * show entity is a baby show.
     */
    protected class HomeAdapter extends RecyclerView.Adapter {
        private final int TYPE_NAME_INFO = 0;//姓名和宝宝信息
        private final int TYPE_HEADER = 1;//标题
        private final int TYPE_PRODUCT = 2;//产品
        private final int TYPE_BABY_SHOW = 3;//宝宝秀

        private NameInfoModel nameInfo;
        private LinkedHashMap<String, List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean>> productGroups = new LinkedHashMap<>();
        private List<BabyShowListResponse.ShowListEntity> babyShows = new LinkedList<>();
        /**
         * Derived only in rebuildItems; the three fields above are the source, and each setter
         * replaces one of them and rebuilds.
         */
        private List<Object> items = new ArrayList<>();

        private HomeAdapter() {
            // If the fragment is not attached at construction time, rebuildItems returns early and
            // items stays empty until a setter runs.
            rebuildItems();
        }

        private void setNameInfo(NameInfoModel nameInfo) {
            this.nameInfo = nameInfo;
            rebuildItems();
        }

        private void setProductGroups(LinkedHashMap<String, List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean>> productGroups) {
            this.productGroups = productGroups;
            rebuildItems();
        }

        private void setBabyShows(List<BabyShowListResponse.ShowListEntity> babyShows) {
            this.babyShows = babyShows;
            rebuildItems();
        }

        private void rebuildItems() {
            // getString below needs an attached fragment; while detached, the old items are left
            // untouched.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            items.clear();

            // The name card is shown only when there is saved info and MarketUtils reports
            // visible.
            if (nameInfo != null && MarketUtils.getInstance().isVisible()) {
                items.add(nameInfo);
            }
            // Example: groups {g1:[A,C], g2:[B]} and shows [S1,S2] give ["g1",A,C,"g2",B,<baby
            // show title>,S1,S2], with the name info in front when it is shown.
            for (Map.Entry<String, List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean>> entry : productGroups.entrySet()) {
                items.add(entry.getKey());
                items.addAll(entry.getValue());
            }
            // The baby-show header is added only when at least one show exists, so an empty show
            // list leaves no title.
            if (babyShows.size() > 0) {
                items.add(getString(R.string.baby_show));
                items.addAll(babyShows);
            }

            // Full refresh, because positions can shift, for example when the name card appears or
            // disappears.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (items.get(position) instanceof NameInfoModel) {
                return TYPE_NAME_INFO;
            } else if (items.get(position) instanceof String) {
                return TYPE_HEADER;
            } else if (items.get(position) instanceof AIPlainProdcutListReponse.ResultBean.AllProductionListBean) {
                return TYPE_PRODUCT;
            } else if (items.get(position) instanceof BabyShowListResponse.ShowListEntity) {
                return TYPE_BABY_SHOW;
            } else {
                // rebuildItems only ever adds the four classes checked above, so its output never
                // reaches this branch.
                return super.getItemViewType(position);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A full-width header cannot share a row, so each group starts a new row.
                        // A group of 5 products fills one row of 4 and puts 1 on the next.
                        switch (getItemViewType(position)) {
                            case TYPE_NAME_INFO:
                            case TYPE_HEADER:
                                return 12;
                            case TYPE_BABY_SHOW:
                                return 6;
                            case TYPE_PRODUCT:
                                return 3;
                            default:
                                return 0;
                        }
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Both holder class and item class are checked, so a mismatch leaves the holder
            // unbound instead of throwing a ClassCastException.
            if (holder instanceof NameInfoViewHolder && items.get(position) instanceof NameInfoModel) {
                ((NameInfoViewHolder) holder).fillNameInfo((NameInfoModel) items.get(position));
            } else if (holder instanceof HeaderViewHolder && items.get(position) instanceof String) {
                ((HeaderViewHolder) holder).setTitle((String) items.get(position));
            } else if (holder instanceof ProductViewHolder && items.get(position) instanceof AIPlainProdcutListReponse.ResultBean.AllProductionListBean) {
                ((ProductViewHolder) holder).fillProduct((AIPlainProdcutListReponse.ResultBean.AllProductionListBean) items.get(position));
            } else if (holder instanceof BbabyShowViewHolder && items.get(position) instanceof BabyShowListResponse.ShowListEntity) {
                ((BbabyShowViewHolder) holder).fillBabyShow((BabyShowListResponse.ShowListEntity) items.get(position));
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_NAME_INFO:
                    return new NameInfoViewHolder(BabyInfoShowBinding.inflate(inflater));
                case TYPE_BABY_SHOW:
                    return new BbabyShowViewHolder(BabyShowBinding.inflate(inflater));
                case TYPE_PRODUCT:
                    return new ProductViewHolder(MainEntryItemBinding.inflate(inflater));
                // TYPE_HEADER and any type not listed fall through to a header row.
                default:
                    return new HeaderViewHolder(EntryHeadBinding.inflate(inflater));
            }
        }

        class BbabyShowViewHolder extends RecyclerView.ViewHolder {
            private final BabyShowBinding binding;

            private BbabyShowViewHolder(BabyShowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder
                        .newInstance(getResources());
                // Only the top-left and top-right corners are rounded, by 5dp converted to pixels;
                // the bottom corners stay square.
                float rounding = DensityUtils.dpToPx(context, 5);
                RoundingParams roundingParams = RoundingParams.fromCornersRadii(rounding, rounding, 0, 0);
                builder.setRoundingParams(roundingParams);
                binding.babyImage.setHierarchy(builder.build());

                binding.showContainer.setOnClickListener(this::onBabyShowClick);
            }

            private void fillBabyShow(BabyShowListResponse.ShowListEntity showItem) {

                // Any sex other than "boy", including null, gets the red frame and flag.
                if ("boy".equals(showItem.getSex())) {
                    binding.showContainer.setBackgroundResource(R.drawable.frame_blue);
                    binding.flag.setBackgroundResource(R.drawable.bg_baby_show_flag_blue);
                } else {
                    binding.showContainer.setBackgroundResource(R.drawable.frame_red);
                    binding.flag.setBackgroundResource(R.drawable.bg_baby_show_flag_red);
                }

                binding.name.setText(showItem.getName());
                binding.birthday.setText(showItem.getBirthday());
                binding.flag.setText(showItem.getFlag());
                binding.babyImage.setImageURI(Uri.parse(showItem.getPreview()));

                binding.comment.setText(showItem.getComment());
                binding.userImage.setImageURI(Uri.parse(showItem.getUser().getHead_image_url()));
                binding.userName.setText(showItem.getUser().getName());
                binding.likeCount.setText(String.valueOf(showItem.getLike()));
                // The selected like icon is set for every show, whatever its like count.
                binding.likeIcon.setImageResource(R.drawable.icon_collected_selected);
            }

            void onBabyShowClick(View view) {
                // Requires the host to be MainActivity, since the cast throws for any other
                // context. A tap switches to the Master page with the Order action instead of
                // opening the tapped show.
                MainActivity activity = (MainActivity) view.getContext();
                activity.navigateTo(MainActivity.Page.Master, AppConstant.ToDo.Order);
            }
        }

        class NameInfoViewHolder extends RecyclerView.ViewHolder {
            private final BabyInfoShowBinding binding;

            private NameInfoViewHolder(BabyInfoShowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.babyInfoLayout.setOnClickListener(this::onEditClick);
            }

            private void fillNameInfo(NameInfoModel nameInfo) {
                // Same attachment guard as rebuildItems, because getString needs an attached
                // fragment.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                binding.nameText.setText(String.format(getString(R.string.baby_name), nameInfo.getLastName()));
                binding.signText.setText(nameInfo.getSign());

                binding.birthdayText.setText(nameInfo.getBirthday());
                binding.yearText.setText(nameInfo.getYear_title());
                binding.monthText.setText(nameInfo.getMonth_title());
                binding.dayText.setText(nameInfo.getDay_title());
                binding.hourText.setText(nameInfo.getHour_title());
                // Locale.CHINA fixes '.' as the decimal separator, with one decimal place, so a
                // weight of 3.46 shows as "3.5".
                binding.weightText.setText(String.format(Locale.CHINA, "%.1f", nameInfo.getWeight()));

                // "boy" picks the prince image and flag; any other value, including null, picks
                // the princess ones.
                binding.babyImage.setImageResource("boy".equals(nameInfo.getSex()) ? R.drawable.prince : R.drawable.princess);
                binding.flagImage.setImageResource("boy".equals(nameInfo.getSex()) ? R.drawable.flag_boy : R.drawable.flag_girl);
            }

            void onEditClick(View view) {
                // Request code 0 is what onActivityResult matches to reload this card after
                // editing.
                navigateForResult(context, ConfigNameInfoActivity.class, 0);
                activity.overridePendingTransition(R.anim.bottom_in, R.anim.stay);
            }
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final EntryHeadBinding binding;

            private HeaderViewHolder(EntryHeadBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            private void setTitle(String title) {
                binding.groupHead.setText(title);
            }
        }

        class ProductViewHolder extends RecyclerView.ViewHolder {
            private final MainEntryItemBinding binding;

            /**
             * Reassigned on every bind, so the click handler always acts on the product this
             * recycled holder currently shows.
             */
            private AIPlainProdcutListReponse.ResultBean.AllProductionListBean product;

            private ProductViewHolder(MainEntryItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(view -> onItemClick(view));
            }

            private void fillProduct(AIPlainProdcutListReponse.ResultBean.AllProductionListBean product) {
                this.product = product;
                binding.tvEntryName.setText(product.getName());
                binding.sdvMainEntry.setAspectRatio(1);
                // Locked products show the gray icon. The chosen URL goes through
                // StringUtils.normalizeUrl before it is parsed.
                binding.sdvMainEntry.setImageURI(Uri.parse(StringUtils.normalizeUrl(product.isLock() ? product.getIcon_gray() : product.getIcon())));
            }

            private void onItemClick(View view) {
                Map<String, String> params = new HashMap<>();
                params.put("name", product.getName());
                // The tap is tracked with the product name before any branch is taken.
                UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Home_Entry_Item, params);

                // Branch order matters: a locked product always goes to payment, even if its price
                // is 0.
                if (product.isLock()) {
                    Intent intent = new Intent(context, NamePayActivity.class);
                    // The whole locked list is sent as JSON along with this product's position in
                    // it; indexOf returns -1 if the product is not in the list.
                    String lockedListJson = new Gson().toJson(HomeEntryFragment.this.lockedProducts);
                    intent.putExtra("INTENT_KEY_LOCKED_LIST_JSON", lockedListJson);
                    intent.putExtra("INTENT_KEY_LOCKED_LIST_INDEX", HomeEntryFragment.this.lockedProducts.indexOf(product));

                    startActivityWithAnim(intent);
                } else if (product.getPrice() == 0
                        && !SpUtils.getDefaultBooleanOrDefault(context, "commented", false)
                        && !SpUtils.getDefaultBooleanOrDefault(context, "payflag", false)
                        && MarketUtils.getInstance().isEnabled()) {
                    // Reached only for products with price 0 when neither "commented" nor
                    // "payflag" is stored as true and MarketUtils is enabled. The dialog button
                    // opens the store page and stores "commented", so later taps skip the prompt;
                    // until then, such a product does not open.
                    ToastUtils.showDialog(context, R.string.title_dialog_tip, R.string.comment_tip, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.openMarketForApp(activity, context.getPackageName());
                            SpUtils.putDefaultBoolean(context, "commented", true);
                        }
                    });
                } else {
                    // Without saved name info the name list cannot be built, so the user is sent
                    // to the editor after a toast.
                    NameInfoModel nameInfo = HomeAdapter.this.nameInfo;
                    if (nameInfo == null) {
                        ToastUtils.showToast(context, R.string.tip_not_finish_name_info);

                        navigateTo(context, ConfigNameInfoActivity.class);
                        activity.overridePendingTransition(R.anim.bottom_in, R.anim.stay);
                    } else {
                        // The extras pair the product's title, id, special type and identifier
                        // with the saved surname, name length and birthday.
                        Intent intent = new Intent(context, HomeNameListActivity.class);
                        intent.putExtra("INTENT_ENTRY_TITLE", product.getName());
                        intent.putExtra("INTENT_TYPE_ID", product.getId());
                        intent.putExtra("INTENT_SPECIAL_NAME_TYPE", product.getSpecialNameType());
                        intent.putExtra("INTENT_AI_NAME_IDENTIFY", product.getAiIdentify());
                        intent.putExtra("INTENT_FIRST_NAME", nameInfo.getLastName());
                        intent.putExtra("INTENT_NAME_LEN", nameInfo.getFirstNameLength());
                        intent.putExtra("INTENT_BIRTHDAY", nameInfo.getBirthday());

                        startActivityWithAnim(intent);
                    }
                }
            }
        }
    }

    /**
     * Adapts the generic helper to the product endpoint by calling fetchPlainProductList with the
     * params the helper prepares.
     */
    private class ProductListRequestFactory implements NetCallHelper.ServiceRequest<PlainProductListApi, AIPlainProdcutListReponse> {
        @Override
        public Call<AIPlainProdcutListReponse> createCall(PlainProductListApi service, Map<String, Object> params) {
            return service.fetchPlainProductList(params);
        }
    }

    private class ProductListCallback implements Callback<AIPlainProdcutListReponse> {
        @Override
        public void onResponse(@NonNull Call<AIPlainProdcutListReponse> call, @NonNull Response<AIPlainProdcutListReponse> response) {
            // A body with a result but a null product list changes nothing and shows no toast, so
            // the previous groups stay on screen.
            if (response.body() != null && response.body().getResult() != null) {
                List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> list = response.body().getResult().getAll_production_list();
                if (list != null) {
                    productGroups.clear();
                    lockedProducts.clear();

                    // The bean's own ordering is applied before grouping, so it sets the group
                    // order, the order inside each group and the locked list order. Example:
                    // sorted [A(g1), B(g2), C(g1)] gives g1:[A,C] and g2:[B].
                    Collections.sort(list);
                    // MarketUtils receives the full sorted list, locked products included.
                    MarketUtils.getInstance().setProducts(list);
                    for (AIPlainProdcutListReponse.ResultBean.AllProductionListBean product : list) {
                        String groupName = product.getGroup_name();
                        if (!productGroups.containsKey(groupName)) {
                            // A LinkedHashMap keeps groups in the order their first product
                            // appears.
                            productGroups.put(product.getGroup_name(), new ArrayList<>());
                            LogUtils.trace(TAG, () -> "put group(" + product.getGroup_id() + "):" + groupName);
                        }
                        List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> groupProducts = productGroups.get(groupName);
                        groupProducts.add(product);

                        if (product.isLock()) {
                            lockedProducts.add(product);
                        }
                    }

                    ((HomeAdapter) binding.recyclerView.getAdapter()).setProductGroups(productGroups);
                }
            } else {
                // A body of null, e.g. a non-2xx reply, or one without its result shows the
                // no-network toast, as a failure does.
                ToastUtils.showToast(context, R.string.network_not_available);
            }
        }

        @Override
        public void onFailure(@NonNull Call<AIPlainProdcutListReponse> call, @NonNull Throwable t) {
            // Failures show the same toast as an empty body and leave the current groups in place.
            ToastUtils.showToast(context, R.string.network_not_available);
        }
    }

    /**
     * The show endpoint returns the shared NetResponse envelope; NetCallHelper turns it into
     * BabyShowListResponse before BabyShowCallback runs.
     */
    private class BabyShowRequestFactory implements NetCallHelper.ServiceCall<ShowApi> {
        @Override
        public Call<NetResponse> createCall(ShowApi service, Map<String, Object> params) {
            return service.fetchShowList(params);
        }
    }

    private class BabyShowCallback implements NetCallHelper.DecryptCallback<BabyShowListResponse> {
        @Override
        public void onSuccess(BabyShowListResponse result) {
            List<BabyShowListResponse.ShowListEntity> list = result.getShow_list();
            LogUtils.trace(TAG, () -> "baby show list size: " + (list == null ? 0 : list.size()));
            // A null or empty page shows the "no more" toast and the empty state but keeps earlier
            // pages, which are still pushed to the adapter below.
            if (list != null && list.size() != 0) {
                // Page 1 means a refresh, so earlier shows are dropped before the new page is
                // added.
                if (page == 1) {
                    babyShowList.clear();
                    finishRefresh();
                } else {
                    finishLoadMore();
                }
                babyShowList.addAll(list);
            } else {
                ToastUtils.showToast(context, R.string.no_more_info);
                showEmpty();
            }

            ((HomeAdapter) binding.recyclerView.getAdapter()).setBabyShows(babyShowList);
            // Runs after every successful response, including load-more pages and empty results.
            finishRefresh();
        }

        @Override
        public void onError(String message) {
            // Errors go to the base class's onLoadFailed with the helper's message, and the
            // adapter keeps its current shows.
            onLoadFailed(message);
        }
    }
}
