/*
 * Shows a purchase screen for paid baby-naming packages. It fills three horizontal lists
 * (packages, billing cycles and payment methods) from server responses and keeps the chosen row of
 * each in index and symbol fields. Any package or cycle click re-requests the price for the
 * current package, cycle and payment method. The pay button checks the baby information loaded
 * from the last stored NameInfoModel, then sends an order with that information and the current
 * selections. Pay outcomes arrive either as a "pay_result" string in onActivityResult or as a
 * Boolean through the shared PayViewModel, and both paths end in toasts, tracking events, dialogs
 * or finishing the screen.
 */
package com.pelrorio.namechild.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.MasterChargeOptionResponse;
import com.pelrorio.namechild.model.MasterNamePriceResponse;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.PayMethodListResponse;
import com.pelrorio.namechild.pay.ChargeListener;
import com.pelrorio.namechild.pay.PayViewModel;
import com.pelrorio.namechild.pay.model.ChargeResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.retrofit.NetCallHelper.DecryptCallback;
import com.pelrorio.namechild.retrofit.NetCallHelper.ServiceCall;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.DensityUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.viewmodel.SharedViewModelKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;

import adapter.MultiTypeAdapter;
import adapter.ItemViewHolder;

import app.db.NameInfoStore;

import app.binding.MasterNamePayBinding;

import dialog.ProgressDialogFragment;

import api.FreeNameUnlockApi;

import api.ChargeApi;

public class MasterNameChildPayActivity extends BaseActivity<MasterNamePayBinding> {

    private final static String LOG_TAG = "MasterNameChildPayActivity";
    private final static String TAG_PROGRESS_DIALOG = "TagProgressDialog";
    /**
     * Only results carrying this request code with RESULT_OK are handled in onActivityResult;
     * others pass to the superclass alone.
     */
    private final static int REQUEST_CODE_PAY = 0x01;
    LinearLayoutManager layoutManager;
    /**
     * "unknow" is the sentinel that onPayButtonClicked tests to block payment while the sex is
     * unset; onStateReset overwrites it from the stored NameInfoModel.
     */
    private String sex = "unknow";
    private int firstNameLength = -1;
    //姓
    private String lastName;
    //出生时间
    private String birthday;
    //最想体现的字
    private String appointedWord;
    //忌讳汉字
    private String forbiddenWord;
    //是否忌讳同音字
    private boolean excludePronunciation;
    private String fatherName;
    private String motherName;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Stays -1 when the launching intent has no "INTENT_KEY_CHARGE_ID" extra; the sex check in
     * onPayButtonClicked applies only in that case, and the value is also passed on into the order
     * request.
     */
    private int chargeId = -1;
    private NameInfoModel nameInfo;
    /**
     * Starts at 1, so the second package is marked selected before any click, while the cycle
     * starts on the first row; both indexes are read directly by fetchNamePrice and startPay.
     */
    private int selectedPackageIndex = 1;
    private int selectedCycleIndex = 0;
    /**
     * Replaced by the first method's symbol once payMethodCallback receives a non-empty list; it
     * goes into both the price and the order request, and the pay method rows compare against it
     * to pick their look.
     */
    private String payMethodSymbol = "alipay";
    /**
     * Three backgrounds indexed by row position, so binding assumes the package list has at most
     * three entries (positions 0 to 2).
     */
    private int[] mealIcons = new int[]{R.drawable.bg_icon_meal_1, R.drawable.bg_icon_meal_2, R.drawable.bg_icon_meal_3};
    /**
     * Replaced wholesale by the server list in chargeOptionCallback, which also hands the new list
     * to the adapter so both read the same data.
     */
    private List<MasterChargeOptionResponse.PackageBean> packageList = new LinkedList<>();
    private MultiTypeAdapter<MasterChargeOptionResponse.PackageBean> packageAdapter = new MultiTypeAdapter<>(packageList, new MultiTypeAdapter.ItemDelegate<MasterChargeOptionResponse.PackageBean>() {
        @Override
        public int getLayoutId(int position) {
            return R.layout.item_master_meal;
        }

        @Override
        public void bind(MasterChargeOptionResponse.PackageBean itemData, ItemViewHolder holder, int position, int itemType) {
            // For example, the row at position 2 gets the third background, bg_icon_meal_3.
            holder.setBackgroundRes(R.id.rl_meal_container, mealIcons[position]);
            holder.setText(R.id.tv_names_count_desc, StringUtils.concat("• ", itemData.getCount(), "个备选姓名"));
            holder.setSelected(R.id.tv_names_count_desc, true);
            holder.setText(R.id.tv_master_meal_price, StringUtils.formatPrice(itemData.getPrice()));
            // The row position is stored as the view tag, and the click listener reads it back
            // from the tag instead of using the bind parameter.
            holder.getItemView().setTag(position);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    // Redrawing every row moves the selected marker off the old row, and the price
                    // is fetched again for the new package with the current cycle.
                    selectedPackageIndex = pos;
                    packageAdapter.notifyDataSetChanged();
                    fetchNamePrice();
                }
            });
            // Only the row whose position equals selectedPackageIndex shows the tag view and
            // selected price style.
            holder.setVisible(R.id.v_tag_selected, position == selectedPackageIndex);
            holder.setSelected(R.id.tv_master_meal_price, position == selectedPackageIndex);
            // Each of the eight feature lines is selected when the package supports it; lines for
            // unsupported features get a strike-through further down, so a package shows every
            // feature with its availability.
            holder.setSelected(R.id.tv_birthday_match, itemData.getContent().getEight_character().isSupport());
            holder.setSelected(R.id.tv_five_element_match, itemData.getContent().getFive_ability().isSupport());
            holder.setSelected(R.id.tv_anti_conflict_parents_name, itemData.getContent().getFamily_name_crash().isSupport());
            holder.setSelected(R.id.tv_zodiac_match, itemData.getContent().getBirth_animal().isSupport());
            holder.setSelected(R.id.tv_sweet_hear, itemData.getContent().getSound_tone().isSupport());
            holder.setSelected(R.id.tv_dif_interpretations, itemData.getContent().getAmbiguity().isSupport());
            holder.setSelected(R.id.tv_avoid_multi_name, itemData.getContent().getFashion().isSupport());
            holder.setSelected(R.id.tv_deep_meaning, itemData.getContent().getCulture().isSupport());

            holder.setText(R.id.tv_birthday_match, StringUtils.concat("• ", itemData.getContent().getEight_character().getDescription()));
            holder.setText(R.id.tv_five_element_match, StringUtils.concat("• ", itemData.getContent().getFive_ability().getDescription()));
            holder.setText(R.id.tv_anti_conflict_parents_name, StringUtils.concat("• ", itemData.getContent().getFamily_name_crash().getDescription()));
            holder.setText(R.id.tv_zodiac_match, StringUtils.concat("• ", itemData.getContent().getBirth_animal().getDescription()));
            holder.setText(R.id.tv_sweet_hear, StringUtils.concat("• ", itemData.getContent().getSound_tone().getDescription()));
            holder.setText(R.id.tv_dif_interpretations, StringUtils.concat("• ", itemData.getContent().getAmbiguity().getDescription()));
            holder.setText(R.id.tv_avoid_multi_name, StringUtils.concat("• ", itemData.getContent().getFashion().getDescription()));
            holder.setText(R.id.tv_deep_meaning, StringUtils.concat("• ", itemData.getContent().getCulture().getDescription()));

            holder.setStrikeThrough(R.id.tv_birthday_match, !itemData.getContent().getEight_character().isSupport());
            holder.setStrikeThrough(R.id.tv_five_element_match, !itemData.getContent().getFive_ability().isSupport());
            holder.setStrikeThrough(R.id.tv_anti_conflict_parents_name, !itemData.getContent().getFamily_name_crash().isSupport());
            holder.setStrikeThrough(R.id.tv_zodiac_match, !itemData.getContent().getBirth_animal().isSupport());
            holder.setStrikeThrough(R.id.tv_sweet_hear, !itemData.getContent().getSound_tone().isSupport());
            holder.setStrikeThrough(R.id.tv_dif_interpretations, !itemData.getContent().getAmbiguity().isSupport());
            holder.setStrikeThrough(R.id.tv_avoid_multi_name, !itemData.getContent().getFashion().isSupport());
            holder.setStrikeThrough(R.id.tv_deep_meaning, !itemData.getContent().getCulture().isSupport());

        }
    });
    private List<MasterChargeOptionResponse.CycleBean> cycleList = new LinkedList<>();
    private MultiTypeAdapter<MasterChargeOptionResponse.CycleBean> cycleAdapter = new MultiTypeAdapter<>(cycleList, new MultiTypeAdapter.ItemDelegate<MasterChargeOptionResponse.CycleBean>() {
        @Override
        public int getLayoutId(int position) {
            return R.layout.item_master_cycle;
        }

        @Override
        public void bind(MasterChargeOptionResponse.CycleBean itemData, ItemViewHolder holder, int position, int itemType) {
            holder.setSelected(R.id.tv_cycle_name, position == selectedCycleIndex);
            holder.setSelected(R.id.tv_master_cycle_price, position == selectedCycleIndex);
            holder.setText(R.id.tv_cycle_name, itemData.getName());
            holder.setText(R.id.tv_master_cycle_price, StringUtils.formatPrice(itemData.getPrice()));
            holder.getItemView().setTag(position);
            holder.getItemView().setOnClickListener(v -> {
                int pos = (int) v.getTag();
                selectedCycleIndex = pos;
                cycleAdapter.notifyDataSetChanged();
                // Shows the chosen cycle's description with a "---" prefix, the same format
                // chargeOptionCallback uses when the list first loads.
                binding.cycleDesc.setText(StringUtils.concat("---", cycleList.get(selectedCycleIndex).getDescription()));
                fetchNamePrice();
            });
        }
    });
    private List<PayMethodListResponse.VersionBean.PayMethodBean> payMethodList = new ArrayList<>();
    private MultiTypeAdapter<PayMethodListResponse.VersionBean.PayMethodBean> payMethodAdapter = new MultiTypeAdapter<>(payMethodList, new MultiTypeAdapter.ItemDelegate<PayMethodListResponse.VersionBean.PayMethodBean>() {
        @Override
        public int getLayoutId(int position) {
            return R.layout.item_pay_method;
        }

        @Override
        public void bind(PayMethodListResponse.VersionBean.PayMethodBean itemData, ItemViewHolder holder, int position, int itemType) {
            holder.setText(R.id.tv_pay_method_name, itemData.getName());
            // The chosen method shows its colored icon and black text; every other method shows
            // its gray icon and the transparent_black_60 text color.
            if (TextUtils.equals(itemData.getSymbol(), payMethodSymbol)) {
                holder.setImageUrl(R.id.sdv_pay_method_icon, itemData.getIcon(), 1f);
                holder.setTextColor(R.id.tv_pay_method_name, ContextCompat.getColor(MasterNameChildPayActivity.this.context, R.color.black));
            } else {
                holder.setImageUrl(R.id.sdv_pay_method_icon, itemData.getIcon_gray(), 1f);
                holder.setTextColor(R.id.tv_pay_method_name, ContextCompat.getColor(MasterNameChildPayActivity.this.context, R.color.transparent_black_60));
            }
            holder.getItemView().setTag(position);
            holder.getItemView().setOnClickListener(v -> {
                int pos = (int) v.getTag();
                PayMethodListResponse.VersionBean.PayMethodBean methodBean = payMethodList.get(pos);
                // Only the symbol and the row looks change here; the price shown is not
                // re-requested for the new method.
                payMethodSymbol = methodBean.getSymbol();
                payMethodAdapter.notifyDataSetChanged();
            });

        }
    });
    /**
     * Receives the decrypted response of the order request that startPay sends.
     */
    private final DecryptCallback<ChargeResponse> chargeListener = new ChargeListener(this);
    private ProgressDialogFragment progressDialog;
    private PayViewModel payViewModel;
    /**
     * Created lazily with the scope key "PAY_VIEW_MODEL_SCOPE" and resolved in onCreate into
     * payViewModel.
     */
    private final Lazy<PayViewModel> payViewModelLazy = SharedViewModelKt.shareViewModel(this, PayViewModel.class, "PAY_VIEW_MODEL_SCOPE");


    @Override
    MasterNamePayBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return MasterNamePayBinding.inflate(layoutInflater);
    }

    @Override
    protected void readIntentExtras() {
        // -1 is used when the extra is absent.
        chargeId = getIntent().getIntExtra("INTENT_KEY_CHARGE_ID", -1);
    }

    @Override
    protected void initData() {
        // Kept in a field because chargeOptionCallback scrolls and reconfigures this package list
        // later.
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.mealsList.setLayoutManager(layoutManager);
        binding.mealsList.setAdapter(packageAdapter);
        LinearLayoutManager cycleLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.timesList.setLayoutManager(cycleLayoutManager);
        binding.timesList.setAdapter(cycleAdapter);
        LinearLayoutManager payMethodLayoutManager = new LinearLayoutManager(context);
        payMethodLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.payMethodsList.setLayoutManager(payMethodLayoutManager);
        binding.payMethodsList.setAdapter(payMethodAdapter);
        // Both requests run independently, and the options callback can ask for a price before the
        // pay methods arrive, in which case the default "alipay" symbol is sent.
        loadPayMethods();
        loadChargeOptions();

        // Reuses a progress dialog the fragment manager still holds under this tag, so a restored
        // dialog can still be dismissed, and creates one only when none exists.
        progressDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_PROGRESS_DIALOG);
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
        }
    }

    @Override
    protected void onStateReset() {
        // Loads the most recent stored name info; when it is null the fields keep their defaults
        // and the pay button sends the user to ConfigNameInfoActivity instead.
        NameInfoModel nameInfoModel = NameInfoStore.findLast(context);
        this.nameInfo = nameInfoModel;
        if (nameInfoModel != null) {
            this.lastName = nameInfo.getLastName();
            this.firstNameLength = nameInfo.getFirstNameLength();
            this.sex = nameInfo.getSex();
            this.birthday = nameInfo.getBirthday();
            this.appointedWord = nameInfo.getAppointedWord();
            this.forbiddenWord = nameInfo.getForbiddenWord();
            this.excludePronunciation = nameInfo.isExcludePronunciation();
            this.fatherName = nameInfo.getFatherName();
            this.motherName = nameInfo.getMotherName();
        }
    }

    @Override
    protected void initViews() {
        binding.header.tvTitle.setText(R.string.title_master_name_pay);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used here only after super.onCreate has returned.
        payViewModel = payViewModelLazy.getValue();
        payViewModel.getPayResult().observe(MasterNameChildPayActivity.this, payResult -> {
            // Receives every Boolean posted to the shared pay result, including the null that
            // onPayResult writes back after handling.
            onPayResult(payResult);
        });
        binding.payButton.setOnClickListener(this::onPayButtonClicked);
        binding.header.ivLeft.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PAY) {
            // The extra holds one of "success", "fail", "cancel" or "invalid"; any other non-empty
            // value only shows the pay-failed toast.
            String result = data.getExtras().getString("pay_result");
            if (!TextUtils.isEmpty(result)) {
                switch (result) {
                    case "success":
                        ToastUtils.showToast(context, R.string.pay_success);
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PaySuccess);
                        // Records a completed payment under the "payflag" preference before
                        // leaving; this path opens MainActivity, unlike onPaySuccess which only
                        // finishes.
                        SpUtils.putDefaultBoolean(context, "payflag", true);
                        openActivity(context, MainActivity.class);
                        finish();
                        break;
                    case "fail":
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PayFailed);
                        showPayFailedDialog(R.string.pay_failed);
                        break;
                    case "cancel":
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PayCancel);
                        showPayCancelDialog(R.string.pay_cancel, R.string.master_cancel_msg);
                        break;
                    case "invalid":
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PayInvalid);
                        showPayFailedDialog(R.string.pay_failed);
                        break;
                    default:
                        ToastUtils.showToastOrDefault(context, R.string.pay_failed, null);
                }
            }
            // Reached for every RESULT_OK with REQUEST_CODE_PAY, including an empty result string,
            // so the spinner and dialog are always cleared here.
            binding.progressBar.setVisibility(View.GONE);
            progressDialog.dismiss();
        }
    }

    private void onBackClicked(final View view) {
        super.closeOnClick(view);
    }

    private void loadChargeOptions() {
        // Requests the package and cycle options; chargeOptionCallback fills both lists and then
        // asks for the first price.
        NetCallHelper.enqueueDefault(
                context,
                ChargeApi.class,
                ApiRequest.buildFreeNameRequest(context),
                ChargeApi::getMasterNamePackage,
                chargeOptionCallback
        );
    }

    private void loadPayMethods() {
        // Requests the available payment channels, handled by payMethodCallback.
        NetCallHelper.enqueueDefault(
                context,
                FreeNameUnlockApi.class,
                ApiRequest.buildChargeProcessRequest(context),
                FreeNameUnlockApi::getChannel,
                payMethodCallback
        );
    }

    /**
     * Reads the lists at the selected indexes, so both lists must already be filled; it is called
     * only from chargeOptionCallback after both arrive and from row clicks on filled lists.
     */
    private void fetchNamePrice() {
        int packageId = packageList.get(selectedPackageIndex).getId();
        int cycleId = cycleList.get(selectedCycleIndex).getId();
        Map<String, Object> params = ApiRequest.buildPackageRequest(
                context,
                packageId,
                cycleId,
                payMethodSymbol
        );
        // Uses getMasterNamePrice as the service call and priceCallback to show the result.
        NetCallHelper.enqueueDefault(
                context,
                ChargeApi.class,
                params,
                pricePrepayCallback,
                priceCallback
        );
    }

    private void onPayButtonClicked(final View view) {
        // Missing name info opens the form; for example sex "unknow" with chargeId -1 shows the
        // confirm dialog, while the same sex with chargeId 5 goes straight to startPay.
        if (nameInfo == null) {
            openActivity(context, ConfigNameInfoActivity.class);
        } else if ("unknow".equals(sex) && chargeId == -1) {
            ToastUtils.showConfirmDialog(
                    context,
                    "请完善宝宝信息",
                    "请设置宝宝性别，性别必须明确",
                    this::openNameInfoConfig
            );
        } else {
            startPay();
        }
    }

    private void startPay() {
        // Without both option lists nothing is sent and no progress is shown, so a tap before the
        // options load does nothing.
        if (!packageList.isEmpty() && !cycleList.isEmpty()) {
            int packageId = packageList.get(selectedPackageIndex).getId();
            int cycleId = cycleList.get(selectedCycleIndex).getId();
            // The order carries the selected package, cycle and payment method plus all the baby
            // details copied in onStateReset.
            Map<String, Object> params = ApiRequest.buildOrderRequest(
                    context,
                    chargeId,
                    payMethodSymbol,
                    packageId,
                    cycleId,
                    sex, lastName, birthday,
                    0f, 0f,
                    "",
                    firstNameLength,
                    appointedWord,
                    forbiddenWord,
                    excludePronunciation,
                    fatherName,
                    motherName,
                    ""
            );
            NetCallHelper.enqueueDefault(
                    context,
                    ChargeApi.class,
                    params,
                    payCallback,
                    chargeListener
            );

            // Shown after the request is queued; it is cleared in onActivityResult or
            // handlePayInvalid.
            binding.progressBar.setVisibility(View.VISIBLE);
            progressDialog.show(getSupportFragmentManager(), TAG_PROGRESS_DIALOG);
        }
    }

    private final DecryptCallback<MasterChargeOptionResponse> chargeOptionCallback = new DecryptCallback<MasterChargeOptionResponse>() {
        @Override
        public void onSuccess(final MasterChargeOptionResponse response) {
            // Either list may be missing, and each one is applied independently below.
            List<MasterChargeOptionResponse.PackageBean> packages = response.getPackageX();
            List<MasterChargeOptionResponse.CycleBean> cycles = response.getCycle();
            if (packages != null) {
                packageList = packages;
                packageAdapter.setData(packageList);
                // Scrolls the list so the preselected package sits 90 dp from the start, converted
                // to pixels by DensityUtils, then lays items out from the end.
                layoutManager.scrollToPositionWithOffset(selectedPackageIndex, (int) DensityUtils.dp2px(context, 90f));
                layoutManager.setStackFromEnd(true);
            }
            if (cycles != null) {
                cycleList = cycles;
                cycleAdapter.setData(cycleList);
                // Shows the description of the cycle at selectedCycleIndex, which the list must
                // contain.
                binding.cycleDesc.setText(StringUtils.concat("---", cycleList.get(selectedCycleIndex).getDescription()));
            }
            // The price is asked for only when both lists arrived, since fetchNamePrice indexes
            // into both.
            if (packages != null && cycles != null) {
                fetchNamePrice();
            }
        }

        @Override
        public void onError(final String msg) {
        }

    };

    private final DecryptCallback<PayMethodListResponse> payMethodCallback = new DecryptCallback<PayMethodListResponse>() {
        @Override
        public void onSuccess(PayMethodListResponse response) {
            PayMethodListResponse.VersionBean versionBean = response.getVersion();
            if (versionBean != null) {
                // The method list is replaced by the server's list; the symbol and adapter change
                // only when that list is non-empty.
                payMethodList = versionBean.getPay_method();
                if (payMethodList != null && payMethodList.size() > 0) {
                    payMethodSymbol = payMethodList.get(0).getSymbol();
                    payMethodAdapter.setData(payMethodList);
                }

            }
        }

        @Override
        public void onError(String msg) {
        }
    };

    /**
     * Service calls handed to NetCallHelper: this one fetches the price, the next one places the
     * order.
     */
    private final ServiceCall<ChargeApi> pricePrepayCallback = ChargeApi::getMasterNamePrice;

    private final ServiceCall<ChargeApi> payCallback = ChargeApi::getMasterNameCharge;

    private final DecryptCallback<MasterNamePriceResponse> priceCallback = new DecryptCallback<MasterNamePriceResponse>() {

        @Override
        public void onError(String msg) {
            // The failure message from the server is appended to the localized price-failed text.
            ToastUtils.showTextToast(context, StringUtils.concat(getString(R.string.get_price_failed), msg));
        }

        @Override
        public void onSuccess(final MasterNamePriceResponse response) {
            // A null response leaves the last shown price in place.
            if (response != null) {
                binding.resultPrice.setText(StringUtils.formatPrice(response.getPrice()));
            }
        }

    };

    private void onPayResult(Boolean payResult) {
        // The log message is built in a lambda, so the string is only formed when LogUtils
        // evaluates it.
        LogUtils.debug(LOG_TAG, () -> "onPayResult(" + payResult + ")");
        // Null means no pending result, which includes the reset value written below.
        if (payResult == null) {
            return;
        }
        if (payResult) {
            onPaySuccess();
        } else {
            handlePayInvalid();
        }
        // Resetting to null stops the same outcome from being handled again when LiveData
        // redelivers its last value to a new observer.
        payViewModel.updatePayResult(null);
    }

    private void onPaySuccess() {
        ToastUtils.showToast(context, R.string.pay_success);
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PaySuccess);
        SpUtils.putDefaultBoolean(context, "payflag", true);
        // The success path ends the screen without opening MainActivity.
        finish();
    }

    private void handlePayInvalid() {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PayInvalid);
        showPayFailedDialog(R.string.pay_failed);
        binding.progressBar.setVisibility(View.GONE);
        // Guarded in case the invalid result arrives before initData has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the failure message with an empty second text; both buttons only record tracking
     * events.
     */
    private void showPayFailedDialog(final @StringRes int messageResId) {
        ToastUtils.showTwoButtonDialog(
                context,
                getString(messageResId),
                "",
                this::onRetryPayConfirmed,
                this::onRetryPayCancelled

        );
    }

    private void onRetryPayConfirmed(DialogInterface di, int i) {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgain);
    }

    private void onRetryPayCancelled(DialogInterface di, int i) {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgainCancel);
    }

    /**
     * Used for the cancel case, with both title and message taken from string resources.
     */
    private void showPayCancelDialog(
            final @StringRes int titleResId,
            final @StringRes int messageResId
    ) {
        ToastUtils.showTwoButtonDialog(
                context,
                getString(titleResId),
                getString(messageResId),
                this::onRetryPayDialogConfirmed,
                this::onRetryPayDialogCancelled
        );
    }

    private void onRetryPayDialogConfirmed(DialogInterface di, int i) {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgain);
    }

    private void onRetryPayDialogCancelled(DialogInterface di, int i) {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgainCancel);
    }

    /**
     * Opens the baby information form from the sex confirmation dialog.
     */
    private void openNameInfoConfig(DialogInterface di, int i) {
        openActivity(context, ConfigNameInfoActivity.class);
    }

}
