/*
 * Pays to unlock one or all of a list of locked products. readIntentExtras decodes the list from
 * JSON and reads the starting index. initViews builds one product row per item, plus a select-all
 * row when there are two or more, and initData loads the pay methods and selects the starting
 * item. Every selection change redraws the rows and requests a price for the selected ids, and pay
 * sends the same request shape for a charge. The outcome arrives through the shared PayViewModel's
 * pay result, which onPayResult consumes and then resets.
 */
package com.pelrorio.namechild.activity;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.constant.AppConstant;
import com.pelrorio.namechild.model.AIPlainProdcutListReponse.ResultBean.AllProductionListBean;
import com.pelrorio.namechild.model.FreeNameUnlockPriceResponse;
import com.pelrorio.namechild.model.PayMethodListResponse;
import com.pelrorio.namechild.pay.ChargeListener;
import com.pelrorio.namechild.pay.PayViewModel;
import com.pelrorio.namechild.pay.model.ChargeResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.retrofit.NetCallHelper.DecryptCallback;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.viewmodel.SharedViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;

import api.FreeNameUnlockApi;

import app.binding.PayActivityBinding;
import app.binding.PayMethodItemBinding;
import app.binding.PayProductItemBinding;
import app.binding.SelectAllItemBinding;

/**
 * Unlocks locked products: one of them or all, paid through the same charge path as the master
 * order. Home sends the locked list as JSON and the index of the tapped one.
 */
public class NamePayActivity extends BaseActivity<PayActivityBinding> {

    private final static String LOG_TAG = "NamePayActivity";
    /**
     * Replaced by the decoded intent list. Row i in productRows and the ids from selectedIds
     * follow its order.
     */
    private List<AllProductionListBean> products = new ArrayList<>();
    private final List<PayProductItemBinding> productRows = new ArrayList<>();
    /**
     * Null when there is one product or none.
     */
    private SelectAllItemBinding selectAllRow;
    /**
     * selectedIndex keeps the last single pick even while allSelected is true. That is why the
     * select-all row re-sends it, and why one tap on a product row replaces both values.
     */
    private int selectedIndex;
    private boolean allSelected;
    /**
     * Holds this default until the method list arrives, then the first method's symbol. It is sent
     * with both the price request and the charge request.
     */
    private String payMethodSymbol = "alipay";
    /**
     * Declared before payMethodAdapter, so it is already set when the adapter is built from it in
     * field order.
     */
    private List<PayMethodListResponse.VersionBean.PayMethodBean> payMethodList = new ArrayList<>();
    private final MultiTypeAdapter<PayMethodListResponse.VersionBean.PayMethodBean> payMethodAdapter = new MultiTypeAdapter<>(payMethodList, new MultiTypeAdapter.ItemDelegate<PayMethodListResponse.VersionBean.PayMethodBean>() {
        // getLayoutId ignores its argument, so every row uses the same layout.
        @Override
        public int getLayoutId(int position) {
            return R.layout.item_pay_method;
        }

        @Override
        public void bind(PayMethodListResponse.VersionBean.PayMethodBean itemData, ItemViewHolder holder, int position, int itemType) {
            PayMethodItemBinding row = PayMethodItemBinding.bind(holder.getItemView());
            // The selected method gets black text and its colour icon; the others get
            // 60%-transparent black text and the gray icon.
            boolean selected = TextUtils.equals(itemData.getSymbol(), payMethodSymbol);
            row.payMethodName.setText(itemData.getName());
            row.payMethodName.setTextColor(ContextCompat.getColor(context, selected ? R.color.black : R.color.transparent_black_60));
            row.payMethodIcon.setImageURI(Uri.parse(StringUtils.normalizeUrl(selected ? itemData.getIcon() : itemData.getIcon_gray())));
            // A tap changes the shared symbol and redraws all rows, so only the new pick appears
            // selected.
            holder.getItemView().setOnClickListener(v -> {
                payMethodSymbol = itemData.getSymbol();
                payMethodAdapter.notifyDataSetChanged();
            });
        }
    });
    private final DecryptCallback<ChargeResponse> chargeListener = new ChargeListener(this);
    /**
     * This is a Kotlin Lazy: getValue obtains the PayViewModel shared under SCOPE_KEY on first use
     * and reuses it afterwards.
     */
    private final Lazy<PayViewModel> payViewModelLazy = SharedViewModelKt.shareViewModel(this, PayViewModel.class, PayViewModel.SCOPE_KEY);

    @Override
    PayActivityBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return PayActivityBinding.inflate(layoutInflater);
    }

    @Override
    protected void readIntentExtras() {
        products = new Gson().fromJson(getIntent().getStringExtra(AppConstant.LOCKED_LIST_JSON_KEY), new TypeToken<List<AllProductionListBean>>() {
        }.getType());
        selectedIndex = getIntent().getIntExtra(AppConstant.LOCKED_LIST_INDEX_KEY, 0);
    }

    @Override
    protected void initViews() {
        binding.layoutHead.tvTitle.setText(R.string.name_pay);
        setClickListeners(binding.layoutHead.ivLeft);
        binding.payButton.setOnClickListener(v -> pay());
        LayoutInflater inflater = LayoutInflater.from(context);
        // Rows are attached to productsContainer in list order. index is a per-iteration copy, so
        // each click selects its own row.
        for (int i = 0; i < products.size(); i++) {
            PayProductItemBinding row = PayProductItemBinding.inflate(inflater, binding.productsContainer, true);
            row.tvItemProductTitle.setText(products.get(i).getName());
            row.tvItemProductDesc.setText(products.get(i).getDescription());
            int index = i;
            row.getRoot().setOnClickListener(v -> select(index, false));
            productRows.add(row);
        }
        if (products.size() > 1) {
            selectAllRow = SelectAllItemBinding.inflate(inflater, binding.productsContainer, true);
            selectAllRow.tvDiscount.setText(R.string.tip_all_unlocked_not_pay);
            selectAllRow.getRoot().setOnClickListener(v -> select(selectedIndex, true));
        }
    }

    @Override
    protected void initData() {
        binding.payMethodsList.setLayoutManager(new LinearLayoutManager(context));
        binding.payMethodsList.setAdapter(payMethodAdapter);
        payViewModelLazy.getValue().getPayResult().observe(this, this::onPayResult);
        NetCallHelper.enqueueDefault(context, FreeNameUnlockApi.class, ApiRequest.buildChargeProcessRequest(context), FreeNameUnlockApi::getChannel, payMethodCallback);
        // Marks the starting product and sends the first price request.
        select(selectedIndex, false);
    }

    /**
     * Example with three products: tapping the select-all row while selectedIndex is 1 calls
     * select(1, true), so every row shows checked and the price covers all three ids. Tapping row
     * 2 then calls select(2, false), and only that id remains.
     */
    private void select(int index, boolean all) {
        selectedIndex = index;
        allSelected = all;
        for (int i = 0; i < productRows.size(); i++) {
            boolean selected = all || i == index;
            productRows.get(i).ivCbSelector.setImageResource(selected ? R.drawable.cb_checked : R.drawable.cb_normal);
            productRows.get(i).getRoot().setBackgroundResource(selected ? R.drawable.pay_product_slected : R.drawable.pay_product_normal);
        }
        if (selectAllRow != null) {
            selectAllRow.ivCbSelector.setImageResource(all ? R.drawable.cb_checked : R.drawable.cb_normal);
        }
        // The ids are empty only when there are no products, or when nothing is all-selected and
        // the index lies outside the list (for example 5 of 3); in that case no price is
        // requested.
        if (!selectedIds().isEmpty()) {
            NetCallHelper.enqueueDefault(context, FreeNameUnlockApi.class, ApiRequest.buildProductionListByIdsRequest(context, selectedIds(), payMethodSymbol),
                    FreeNameUnlockApi::getFreeNameUnlockPrice, priceCallback);
        }
    }

    private List<Integer> selectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            if (allSelected || i == selectedIndex) {
                ids.add(products.get(i).getId());
            }
        }
        return ids;
    }

    void pay() {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPay);
        // The click is tracked before this check, so taps with an empty selection are tracked too.
        if (selectedIds().isEmpty()) {
            ToastUtils.showToast(context, R.string.tip_no_product_selected);
            return;
        }
        NetCallHelper.enqueueDefault(context, FreeNameUnlockApi.class, ApiRequest.buildProductionListByIdsRequest(context, selectedIds(), payMethodSymbol),
                FreeNameUnlockApi::getFreeNameUnlockCharge, chargeListener);
    }

    private final DecryptCallback<PayMethodListResponse> payMethodCallback = new DecryptCallback<PayMethodListResponse>() {
        @Override
        public void onSuccess(PayMethodListResponse response) {
            // A missing or empty list leaves the default symbol and the empty adapter in place.
            if (response.getVersion() != null && response.getVersion().getPay_method() != null && !response.getVersion().getPay_method().isEmpty()) {
                payMethodList = response.getVersion().getPay_method();
                payMethodSymbol = payMethodList.get(0).getSymbol();
                // setData is needed because the adapter still holds the old list object.
                payMethodAdapter.setData(payMethodList);
            }
        }

        // Failures are ignored, and the default symbol stays in use.
        @Override
        public void onError(String msg) {
        }
    };

    private final DecryptCallback<FreeNameUnlockPriceResponse> priceCallback = new DecryptCallback<FreeNameUnlockPriceResponse>() {
        @Override
        public void onSuccess(FreeNameUnlockPriceResponse response) {
            binding.resultPrice.setText(StringUtils.concat(getString(R.string.price_tag), StringUtils.formatPrice(response.getPrice())));
            binding.originPrice.setText(StringUtils.concat(getString(R.string.price_tag), StringUtils.formatPrice(response.getOrigin_price())));
        }

        @Override
        public void onError(String msg) {
            ToastUtils.showTextToast(context, StringUtils.concat(getString(R.string.get_price_failed), msg));
        }
    };

    private void onPayResult(Boolean payResult) {
        LogUtils.debug(LOG_TAG, () -> "onPayResult(" + payResult + ")");
        // Null is the reset value written below, not a result.
        if (payResult == null) {
            return;
        }
        // The value is reset right after reading, so a later delivery of the stored value does not
        // repeat the toast or finish the screen again.
        payViewModelLazy.getValue().updatePayResult(null);
        if (payResult) {
            ToastUtils.showToast(context, R.string.pay_success);
            UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PaySuccess);
            // On success the payflag preference is set, RESULT_OK goes back to the caller and the
            // screen closes. On failure the screen stays open for another try.
            SpUtils.putDefaultBoolean(context, "payflag", true);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtils.showToast(context, R.string.pay_failed);
        }
    }
}
