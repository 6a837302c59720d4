/*
 * Lets the user pick a naming package, a service cycle and a payment method, shows the
 * server-computed price, and then places the order and hands it to a payment screen. initData sets
 * up three horizontal lists and starts two independent requests: one for pay methods and one for
 * package and cycle options. When the options arrive, loadPrice asks the server for the price of
 * the chosen package, cycle and method. Tapping a package or cycle row re-runs loadPrice. onPay
 * submits the order, payCallback launches the payment activity with the returned charge, and
 * onActivityResult branches on its "pay_result" string.
 */
package com.pelrorio.namechild.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.MasterChargeOptionResponse;
import com.pelrorio.namechild.model.MasterNamePriceResponse;
import com.pelrorio.namechild.model.PayChargeResponse;
import com.pelrorio.namechild.model.PayMethodListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.DensityUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.rey.material.widget.ImageButton;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;
import api.ChargeApi;
import api.FreeNameUnlockApi;
import app.binding.MasterNamePayBinding;

public class MasterNamePayActivity extends BaseActivity<MasterNamePayBinding> {

    /**
     * These view fields get no assignment in this class; ButterKnife.bind in inflateBinding fills
     * them from the binding's root view, so they are null until inflateBinding has run.
     */
    ImageButton ivLeft;
    TextView tvTitle;
    RecyclerView rcvMeals;
    RecyclerView rcvPayMethods;
    LinearLayout llPay;
    com.rey.material.widget.TextView tvPay;
    RecyclerView rcvTimes;
    TextView tvCycleDesc;
    TextView tvResultPrice;

    /**
     * Read from the intent in readIntentExtras, where -1 stands in when the extra is absent, and
     * passed as-is into the order request.
     */
    private int nameLength = -1;        //姓名长度

    //订单id
    private int chargeId = -1;
    /**
     * Row positions into packageList and cycleList. The package starts at 1, so the second package
     * is preselected, and the cycle starts at the first entry. Both are read by loadPrice and
     * submitCharge without a bounds check.
     */
    private int selectedMealIndex = 1;
    private int selectedCycleIndex = 0;
    /**
     * Overwritten by the first entry of the pay-method response when that list is non-empty. Until
     * then, any price request carries this initial value.
     */
    private String payMethodSymbol = "alipay";
    /**
     * Row backgrounds are picked by adapter position from this three-entry array.
     */
    private int[] mealIcons = new int[]{R.drawable.bg_icon_meal_1, R.drawable.bg_icon_meal_2, R.drawable.bg_icon_meal_3};
    private List<MasterChargeOptionResponse.PackageBean> packageList = new LinkedList<>();
    /**
     * Renders one card per package. The tag holds the row position so the shared click listener
     * knows which card was tapped. A tap stores the index, rebinds every row so the selection
     * marker moves, and requests a new price.
     */
    private MultiTypeAdapter<MasterChargeOptionResponse.PackageBean> mealAdapter = new MultiTypeAdapter<>(packageList, new MultiTypeAdapter.ItemDelegate<MasterChargeOptionResponse.PackageBean>() {
        @Override
        public void bind(MasterChargeOptionResponse.PackageBean itemData, ItemViewHolder holder, int position, int viewType) {
            holder.setBackgroundRes(R.id.rl_meal_container, mealIcons[position]);
            holder.setText(R.id.tv_names_count_desc, StringUtils.format("• ", itemData.getCount(), "个备选姓名"));
            holder.setSelected(R.id.tv_names_count_desc, true);
            holder.setText(R.id.tv_master_meal_price, StringUtils.format(itemData.getPrice()));
            holder.getItemView().setTag(position);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    selectedMealIndex = position;
                    mealAdapter.notifyDataSetChanged();

                    loadPrice();
                }
            });
            // The selected card shows the marker view and a selected price style; every other card
            // hides the marker.
            holder.setVisible(R.id.v_tag_selected, position == selectedMealIndex);
            holder.setSelected(R.id.tv_master_meal_price, position == selectedMealIndex);

            // Each feature line is selected, with no strike-through, when the package supports it,
            // and struck through when it does not. The three passes below must use the same getter
            // per view id.
            holder.setSelected(R.id.tv_birthday_match, itemData.getContent().getEight_character().isSupport());
            holder.setSelected(R.id.tv_five_element_match, itemData.getContent().getFive_ability().isSupport());
            holder.setSelected(R.id.tv_anti_conflict_parents_name, itemData.getContent().getFamily_name_crash().isSupport());
            holder.setSelected(R.id.tv_zodiac_match, itemData.getContent().getBirth_animal().isSupport());
            holder.setSelected(R.id.tv_sweet_hear, itemData.getContent().getSound_tone().isSupport());
            holder.setSelected(R.id.tv_dif_interpretations, itemData.getContent().getAmbiguity().isSupport());
            holder.setSelected(R.id.tv_avoid_multi_name, itemData.getContent().getFashion().isSupport());
            holder.setSelected(R.id.tv_deep_meaning, itemData.getContent().getCulture().isSupport());

            holder.setText(R.id.tv_birthday_match, StringUtils.format("• ", itemData.getContent().getEight_character().getDescription()));
            holder.setText(R.id.tv_five_element_match, StringUtils.format("• ", itemData.getContent().getFive_ability().getDescription()));
            holder.setText(R.id.tv_anti_conflict_parents_name, StringUtils.format("• ", itemData.getContent().getFamily_name_crash().getDescription()));
            holder.setText(R.id.tv_zodiac_match, StringUtils.format("• ", itemData.getContent().getBirth_animal().getDescription()));
            holder.setText(R.id.tv_sweet_hear, StringUtils.format("• ", itemData.getContent().getSound_tone().getDescription()));
            holder.setText(R.id.tv_dif_interpretations, StringUtils.format("• ", itemData.getContent().getAmbiguity().getDescription()));
            holder.setText(R.id.tv_avoid_multi_name, StringUtils.format("• ", itemData.getContent().getFashion().getDescription()));
            holder.setText(R.id.tv_deep_meaning, StringUtils.format("• ", itemData.getContent().getCulture().getDescription()));

            holder.setStrikeThrough(R.id.tv_birthday_match, !itemData.getContent().getEight_character().isSupport());
            holder.setStrikeThrough(R.id.tv_five_element_match, !itemData.getContent().getFive_ability().isSupport());
            holder.setStrikeThrough(R.id.tv_anti_conflict_parents_name, !itemData.getContent().getFamily_name_crash().isSupport());
            holder.setStrikeThrough(R.id.tv_zodiac_match, !itemData.getContent().getBirth_animal().isSupport());
            holder.setStrikeThrough(R.id.tv_sweet_hear, !itemData.getContent().getSound_tone().isSupport());
            holder.setStrikeThrough(R.id.tv_dif_interpretations, !itemData.getContent().getAmbiguity().isSupport());
            holder.setStrikeThrough(R.id.tv_avoid_multi_name, !itemData.getContent().getFashion().isSupport());
            holder.setStrikeThrough(R.id.tv_deep_meaning, !itemData.getContent().getCulture().isSupport());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_master_meal;
        }
    });
    private List<MasterChargeOptionResponse.CycleBean> cycleList = new LinkedList<>();
    /**
     * Renders the cycle rows. A tap also rewrites tvCycleDesc from the tapped cycle's description
     * before re-pricing, so the text below the list always matches selectedCycleIndex.
     */
    private MultiTypeAdapter<MasterChargeOptionResponse.CycleBean> cycleAdapter = new MultiTypeAdapter<>(cycleList, new MultiTypeAdapter.ItemDelegate<MasterChargeOptionResponse.CycleBean>() {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_master_cycle;
        }

        @Override
        public void bind(MasterChargeOptionResponse.CycleBean itemData, ItemViewHolder holder, int position, int viewType) {
            holder.setSelected(R.id.tv_cycle_name, position == selectedCycleIndex);
            holder.setSelected(R.id.tv_master_cycle_price, position == selectedCycleIndex);
            holder.setText(R.id.tv_cycle_name, itemData.getName());
            holder.setText(R.id.tv_master_cycle_price, StringUtils.format(itemData.getPrice()));
            holder.getItemView().setTag(position);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    selectedCycleIndex = position;
                    cycleAdapter.notifyDataSetChanged();
                    tvCycleDesc.setText(StringUtils.format("---", cycleList.get(selectedCycleIndex).getDescription()));
                    loadPrice();
                }
            });
        }
    });

    private List<PayMethodListResponse.VersionBean.PayMethodBean> payMethodList = new ArrayList<>();
    /**
     * Compares each method's symbol with payMethodSymbol: the match gets the full-colour icon and
     * black text, and the others get the grey icon and 60% transparent black.
     */
    private MultiTypeAdapter<PayMethodListResponse.VersionBean.PayMethodBean> payMethodAdapter = new MultiTypeAdapter<>(payMethodList, new MultiTypeAdapter.ItemDelegate<PayMethodListResponse.VersionBean.PayMethodBean>() {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_pay_method;
        }

        @Override
        public void bind(PayMethodListResponse.VersionBean.PayMethodBean itemData, ItemViewHolder holder, int position, int viewType) {
            holder.setText(R.id.tv_pay_method_name, itemData.getName());
            if (TextUtils.equals(itemData.getSymbol(), payMethodSymbol)) {
                holder.setImageUrl(R.id.sdv_pay_method_icon, itemData.getIcon(), 1f);
                holder.setTextColor(R.id.tv_pay_method_name, ContextCompat.getColor(context, R.color.black));
            } else {
                holder.setImageUrl(R.id.sdv_pay_method_icon, itemData.getIcon_gray(), 1f);
                holder.setTextColor(R.id.tv_pay_method_name, ContextCompat.getColor(context, R.color.transparent_black_60));
            }
            holder.getItemView().setTag(position);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only swaps payMethodSymbol and redraws the list. No price request is
                    // made here, so the new symbol is first sent by the next loadPrice or by
                    // submitCharge.
                    int position = (int) v.getTag();
                    PayMethodListResponse.VersionBean.PayMethodBean payMethodBean = payMethodList.get(position);
                    payMethodSymbol = payMethodBean.getSymbol();
                    payMethodAdapter.notifyDataSetChanged();
                }
            });
        }
    });

    private ProgressDialog loadingDialog;
    private static final int REQUEST_CODE_PAY = 1;
    /**
     * Handles the package and cycle options. Each list that is non-null replaces the matching
     * field, because loadPrice and submitCharge read the fields, not the adapters. The local
     * variables shadow those fields, hence the qualified MasterNamePayActivity.this writes.
     */
    private NetCallHelper.DecryptCallback<MasterChargeOptionResponse> chargeOptionCallback = new NetCallHelper.DecryptCallback<MasterChargeOptionResponse>() {
        @Override
        public void onSuccess(MasterChargeOptionResponse data) {
            List<MasterChargeOptionResponse.PackageBean> packageList = data.getPackageX();
            List<MasterChargeOptionResponse.CycleBean> cycleList = data.getCycle();
            if (packageList != null) {
                MasterNamePayActivity.this.packageList = packageList;
                mealAdapter.setData(MasterNamePayActivity.this.packageList);
                // Scrolls the package list so the preselected card sits 90dp from the start edge,
                // then sets stackFromEnd on the layout manager.
                layoutManager.scrollToPositionWithOffset(selectedMealIndex, (int) DensityUtils.dp2px(context, 90f));
                layoutManager.setStackFromEnd(true);
            }
            if (cycleList != null) {
                MasterNamePayActivity.this.cycleList = cycleList;
                cycleAdapter.setData(MasterNamePayActivity.this.cycleList);
                // Shows the description of the cycle at selectedCycleIndex, the same text a cycle
                // tap writes, so the label is filled before any tap.
                tvCycleDesc.setText(StringUtils.format("---", MasterNamePayActivity.this.cycleList.get(selectedCycleIndex).getDescription()));
            }
            // The price needs both a package id and a cycle id, so it is requested only when both
            // lists came back.
            if (packageList != null && cycleList != null) {
                loadPrice();
            }
        }

        // On failure both lists stay as they were, which is empty on first load, and no price is
        // requested.
        @Override
        public void onError(String errorMsg) {
        }
    };

    /**
     * Fetches the packages and cycles through ChargeApi.getMasterNamePackage, and
     * chargeOptionCallback handles the reply.
     */
    private void loadChargeOptions() {
        Map<String, Object> params = ApiRequest.buildPayPackageRequest(context);
        NetCallHelper.enqueueDefault(context, ChargeApi.class, params, ChargeApi::getMasterNamePackage, chargeOptionCallback);
    }

    /**
     * Replaces payMethodList with the server's list. When that list has entries, the first one
     * becomes the selected symbol and the adapter receives it; an empty list leaves the adapter
     * unchanged.
     */
    private NetCallHelper.DecryptCallback<PayMethodListResponse> payMethodCallback = new NetCallHelper.DecryptCallback<PayMethodListResponse>() {
        @Override
        public void onSuccess(PayMethodListResponse data) {
            PayMethodListResponse.VersionBean version = data.getVersion();
            if (version != null) {
                payMethodList = version.getPay_method();
                if (payMethodList != null && payMethodList.size() > 0) {
                    payMethodSymbol = payMethodList.get(0).getSymbol();
                    payMethodAdapter.setData(payMethodList);
                }
            }
        }

        @Override
        public void onError(String errorMsg) {
        }
    };

    /**
     * Fetches the payment channels through FreeNameUnlockApi.getChannel, and payMethodCallback
     * handles the result. This runs in parallel with loadChargeOptions, with no ordering between
     * the two.
     */
    private void loadPayMethods() {
        Map<String, Object> params = ApiRequest.buildChargeProcessRequest(context);
        NetCallHelper.enqueueDefault(context, FreeNameUnlockApi.class, params, FreeNameUnlockApi::getChannel, payMethodCallback);
    }

    /**
     * Held in a field so loadPrice can hand the same method reference to NetCallHelper on every
     * call.
     */
    private NetCallHelper.ServiceCall<ChargeApi> priceRequest = ChargeApi::getMasterNamePrice;
    private NetCallHelper.DecryptCallback<MasterNamePriceResponse> priceCallback = new NetCallHelper.DecryptCallback<MasterNamePriceResponse>() {
        @Override
        public void onSuccess(MasterNamePriceResponse data) {
            // Writes the price and closes the loading dialog only for a non-null response.
            if (data != null) {
                tvResultPrice.setText(StringUtils.format(data.getPrice()));
                dismissLoadingDialog();
            }
        }

        @Override
        public void onError(String errorMsg) {
            // Shows the failure text built from the get_price_failed string and the server
            // message, then closes the dialog so the screen is usable again.
            ToastUtils.showToast(context, StringUtils.format(getString(R.string.get_price_failed), errorMsg));
            dismissLoadingDialog();
        }
    };

    /**
     * Shows the loading dialog, then posts the ids of the selected package and cycle together with
     * the current pay symbol. Precondition: both lists hold an entry at the selected indices,
     * which chargeOptionCallback ensures before its first call. Example: with selectedMealIndex 1
     * and selectedCycleIndex 0, the ids of the second package and the first cycle are sent.
     */
    private void loadPrice() {
        showLoadingDialog();
        int packageId = packageList.get(selectedMealIndex).getId();
        int cycleId = cycleList.get(selectedCycleIndex).getId();
        Map<String, Object> params = ApiRequest.buildPackageRequest(context, packageId, cycleId, payMethodSymbol);
        NetCallHelper.enqueueDefault(context, ChargeApi.class, params, priceRequest, priceCallback);
    }

    /**
     * Naming inputs carried over from the previous screen through intent extras. They are not
     * validated here and go unchanged into buildOrderRequest.
     */
    private String masterLastName;          //姓
    private String masterGender;            //性别
    private String masterBirthday;          //出生日期
    private String appointWord;             //名字中必需包含的字
    private String excludeWord;             //排除字词
    private String fatherName;              //父亲姓名
    private String motherName;              //母亲姓名
    private String wish;                    //美好祝愿

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        // When the INTENT_KEY_CHARGE_ID extra is missing, chargeId stays at -1, and that value is
        // still sent with the order.
        chargeId = intent.getIntExtra("INTENT_KEY_CHARGE_ID", -1);
        Log.e("TAG", "====订单id：" + chargeId);
        masterLastName = intent.getStringExtra("INTENT_KEY_MASTER_LASTNAME");
        masterGender = intent.getStringExtra("INTENT_KEY_MASTER_GENDER_STR");
        masterBirthday = intent.getStringExtra("INTENT_KEY_MASTER_BIRTHDAY");
        appointWord = intent.getStringExtra("INTENT_KEY_MASTER_APPOINT_WORD");
        excludeWord = intent.getStringExtra("INTENT_KEY_MASTER_EXCLUDE_WORD");
        fatherName = intent.getStringExtra("INTENT_KEY_MASTER_FATHER_NAME");
        motherName = intent.getStringExtra("INTENT_KEY_MASTER_MATHER_NAME");
        wish = intent.getStringExtra("INTENT_KEY_MASTER_WISH");
        nameLength = intent.getIntExtra("INTENT_KEY_MASTER_NAME_LENGTH", -1);
    }

    @Override
    MasterNamePayBinding inflateBinding(@NonNull LayoutInflater inflater) {
        MasterNamePayBinding binding = MasterNamePayBinding.inflate(inflater);
        ButterKnife.bind(this, binding.getRoot());
        return binding;
    }

    @Override
    protected void initViews() {
        tvTitle.setText(R.string.title_master_name_pay);
    }

    LinearLayoutManager layoutManager;

    /**
     * Wires each RecyclerView to its layout manager and adapter before any data arrives, so the
     * later setData calls have somewhere to render. It then starts both network loads.
     */
    @Override
    protected void initData() {
        // Kept in a field because chargeOptionCallback scrolls the package list through it once
        // data is in.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rcvMeals.setLayoutManager(layoutManager);
        rcvMeals.setAdapter(mealAdapter);

        LinearLayoutManager layoutManger = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rcvTimes.setLayoutManager(layoutManger);
        rcvTimes.setAdapter(cycleAdapter);

        LinearLayoutManager payMethodLayoutManager = new LinearLayoutManager(context);
        payMethodLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvPayMethods.setLayoutManager(payMethodLayoutManager);
        rcvPayMethods.setAdapter(payMethodAdapter);

        loadPayMethods();
        loadChargeOptions();
    }

    /**
     * 提交订单
     */
    private void submitCharge() {
        // The loading dialog opens before the empty check, so an early return leaves it on screen.
        showLoadingDialog();
        if (packageList.isEmpty() || cycleList.isEmpty()) {
            return;
        }
        int packageId = packageList.get(selectedMealIndex).getId();
        int cycleId = cycleList.get(selectedCycleIndex).getId();

        // Sends the selected ids, the pay symbol, the stored chargeId and the naming inputs from
        // the intent. The two 0f values, the empty string and false are fixed arguments in every
        // order.
        Map<String, Object> params = ApiRequest.buildOrderRequest(context, chargeId,
                payMethodSymbol, packageId, cycleId, masterGender, masterLastName, masterBirthday
                , 0f, 0f, "", nameLength, appointWord, excludeWord, false, fatherName, motherName, wish);
        // payRequest and payCallback are declared further down. Instance field initializers run at
        // construction, before any method can be called, so both are set by the time this line
        // runs.
        NetCallHelper.enqueueDefault(context, ChargeApi.class, params, payRequest, payCallback);
    }

    /**
     * Turns the order response into a payment launch. The charge object is serialized to JSON with
     * Gson and passed under the extra key that the payment activity reads.
     */
    private NetCallHelper.DecryptCallback<PayChargeResponse> payCallback = new NetCallHelper.DecryptCallback<PayChargeResponse>() {
        @Override
        public void onSuccess(PayChargeResponse data) {
            dismissLoadingDialog();
            Intent intent = new Intent();
            String packageName = getPackageName();
            // Targets an activity by class name inside this app's own package, so the intent is
            // resolved explicitly and not by action.
            ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", new Gson().toJson(data.getCharge()));
            // The result comes back in onActivityResult under REQUEST_CODE_PAY.
            startActivityForResult(intent, REQUEST_CODE_PAY);
        }

        @Override
        public void onError(String errorMsg) {
            dismissLoadingDialog();
            // Shows the server's error message directly; no retry is made.
            ToastUtils.showToast(context, errorMsg);
        }
    };

    private NetCallHelper.ServiceCall<ChargeApi> payRequest = ChargeApi::getMasterNameCharge;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PAY:
                    String result = data.getExtras().getString("pay_result");
                    if (!TextUtils.isEmpty(result)) {
                        switch (result) {
                            case "success":
                                ToastUtils.showToast(context, R.string.pay_success);
                                UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.PaySuccess);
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
                                ToastUtils.showToast(context, R.string.pay_failed, null);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Failure dialog with no secondary message. Both button listeners passed here only log an
     * analytics event and start no new payment themselves.
     */
    private void showPayFailedDialog(int msgRes) {
        ToastUtils.showConfirmDialog(context, getString(msgRes), "",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgain);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgainCancel);
                    }
                });
    }

    /**
     * Same dialog as showPayFailedDialog, but with a second message resource shown as well, used
     * for a cancelled payment.
     */
    private void showPayCancelDialog(int msgRes, int msgResExtra) {
        ToastUtils.showConfirmDialog(context, getString(msgRes), getString(msgResExtra),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgain);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.ClickPayAgainCancel);
                    }
                });
    }

    /**
     * Public entry for the pay action. All order building and validation happens in submitCharge.
     */
    public void onPay() {
        submitCharge();
    }

    public void onBack() {
        finish();
    }

    /**
     * Keeps at most one dialog instance. While the field is non-null a repeat call does nothing,
     * so overlapping requests share one spinner.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(context, null, null);
        }
    }

    /**
     * Clears the field after dismissing so the next showLoadingDialog creates a fresh dialog.
     * Calling this when no dialog is showing does nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
