package com.pelrorio.namechild.activity;

import a.b_2;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.adapter.BaseRecyclerAdapter;
import com.pelrorio.namechild.adapter.RecyclerViewHolder;
import com.pelrorio.namechild.dialog.LoadingDialog;
import com.pelrorio.namechild.net.ApiClient;
import com.pelrorio.namechild.net.RequestParams;
import com.pelrorio.namechild.net.api.ApiService;
import com.pelrorio.namechild.net.api.PayService;
import com.pelrorio.namechild.model.MasterChargeOptionResponse;
import com.pelrorio.namechild.model.MasterNamePriceResponse;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.model.PayChargeResponse;
import com.pelrorio.namechild.model.PayMethodListResponse;
import com.pelrorio.namechild.utils.DimenUtils;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.rey.material.widget.ImageButton;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MasterNamePayActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageButton ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_meals)
    RecyclerView rcvMeals;
    @BindView(R.id.rcv_pay_methods)
    RecyclerView rcvPayMethods;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_pay)
    com.rey.material.widget.TextView tvPay;
    @BindView(R.id.rcv_times)
    RecyclerView rcvTimes;
    @BindView(R.id.tv_cycle_desc)
    TextView tvCycleDesc;
    @BindView(R.id.tv_result_price)
    TextView tvResultPrice;

    private int nameLength = -1;        //姓名长度

    //订单id
    private int chargeId = -1;
    private int selectedMealIndex = 1;
    private int selectedCycleIndex = 0;
    private String payMethodSymbol = "alipay";
    private int[] mealIcons = new int[]{R.drawable.bg_icon_meal_1, R.drawable.bg_icon_meal_2, R.drawable.bg_icon_meal_3};
    private List<MasterChargeOptionResponse.PackageBean> packageList = new LinkedList<>();
    private BaseRecyclerAdapter<MasterChargeOptionResponse.PackageBean> mealAdapter = new BaseRecyclerAdapter<>(packageList, new BaseRecyclerAdapter.ItemDelegate<MasterChargeOptionResponse.PackageBean>() {
        @Override
        public void convert(MasterChargeOptionResponse.PackageBean itemData, RecyclerViewHolder holder, int viewType, int position) {
            holder.setBackgroundRes(R.id.rl_meal_container, mealIcons[viewType]);
            holder.setText(R.id.tv_names_count_desc, StringUtils.format("• ", itemData.getCount(), "个备选姓名"));
            holder.setSelected(R.id.tv_names_count_desc, true);
            holder.setText(R.id.tv_master_meal_price, StringUtils.format(itemData.getPrice()));
            holder.getView().setTag(viewType);
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    selectedMealIndex = position;
                    mealAdapter.notifyDataSetChanged();

                    loadPrice();
                }
            });
            holder.setVisible(R.id.v_tag_selected, viewType == selectedMealIndex);
            holder.setSelected(R.id.tv_master_meal_price, viewType == selectedMealIndex);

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
        public int getItemLayoutId(int viewType) {
            return R.layout.item_master_meal;
        }
    });
    private List<MasterChargeOptionResponse.CycleBean> cycleList = new LinkedList<>();
    private BaseRecyclerAdapter<MasterChargeOptionResponse.CycleBean> cycleAdapter = new BaseRecyclerAdapter<>(cycleList, new BaseRecyclerAdapter.ItemDelegate<MasterChargeOptionResponse.CycleBean>() {
        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_master_cycle;
        }

        @Override
        public void convert(MasterChargeOptionResponse.CycleBean itemData, RecyclerViewHolder holder, int viewType, int position) {
            holder.setSelected(R.id.tv_cycle_name, viewType == selectedCycleIndex);
            holder.setSelected(R.id.tv_master_cycle_price, viewType == selectedCycleIndex);
            holder.setText(R.id.tv_cycle_name, itemData.getName());
            holder.setText(R.id.tv_master_cycle_price, StringUtils.format(itemData.getPrice()));
            holder.getView().setTag(viewType);
            holder.getView().setOnClickListener(new View.OnClickListener() {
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
    private BaseRecyclerAdapter<PayMethodListResponse.VersionBean.PayMethodBean> payMethodAdapter = new BaseRecyclerAdapter<>(payMethodList, new BaseRecyclerAdapter.ItemDelegate<PayMethodListResponse.VersionBean.PayMethodBean>() {
        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_pay_method;
        }

        @Override
        public void convert(PayMethodListResponse.VersionBean.PayMethodBean itemData, RecyclerViewHolder holder, int viewType, int position) {
            holder.setText(R.id.tv_pay_method_name, itemData.getName());
            if (TextUtils.equals(itemData.getSymbol(), payMethodSymbol)) {
                holder.setImageUrl(R.id.sdv_pay_method_icon, itemData.getIcon(), 1f);
                holder.setTextColor(R.id.tv_pay_method_name, ContextCompat.c(mContext, R.color.black));
            } else {
                holder.setImageUrl(R.id.sdv_pay_method_icon, itemData.getIcon_gray(), 1f);
                holder.setTextColor(R.id.tv_pay_method_name, ContextCompat.c(mContext, R.color.transparent_black_60));
            }
            holder.getView().setTag(viewType);
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    PayMethodListResponse.VersionBean.PayMethodBean payMethodBean = payMethodList.get(position);
                    payMethodSymbol = payMethodBean.getSymbol();
                    payMethodAdapter.notifyDataSetChanged();
                }
            });
        }
    });

    private LoadingDialog loadingDialog;
    private static final int REQUEST_CODE_PAY = 1;
    private ApiClient.ApiCallback<MasterChargeOptionResponse> chargeOptionCallback = new ApiClient.ApiCallback<MasterChargeOptionResponse>() {
        @Override
        public void onSuccess(MasterChargeOptionResponse data) {
            List<MasterChargeOptionResponse.PackageBean> packageList = data.getPackageX();
            List<MasterChargeOptionResponse.CycleBean> cycleList = data.getCycle();
            if (packageList != null) {
                MasterNamePayActivity.this.packageList = packageList;
                mealAdapter.setData(MasterNamePayActivity.this.packageList);
                layoutManager.b(selectedMealIndex, (int) DimenUtils.dp2px(mContext, 90f));
                layoutManager.a(true);
            }
            if (cycleList != null) {
                MasterNamePayActivity.this.cycleList = cycleList;
                cycleAdapter.setData(MasterNamePayActivity.this.cycleList);
                tvCycleDesc.setText(StringUtils.format("---", MasterNamePayActivity.this.cycleList.get(selectedCycleIndex).getDescription()));
            }
            if (packageList != null && cycleList != null) {
                loadPrice();
            }
        }

        @Override
        public void onFailure(String errorMsg) {
        }
    };

    private void loadChargeOptions() {
        Map<String, Object> params = RequestParams.getChargeOptionParams(mContext);
        ApiClient.request(mContext, ApiService.class, params, new ApiClient.ApiRequestProvider<ApiService>() {
            @Override
            public b_2<NetResponse> request(ApiService apiService, Map<String, Object> params) {
                return apiService.getChargeOptions(params);
            }
        }, chargeOptionCallback);
    }

    private ApiClient.ApiCallback<PayMethodListResponse> payMethodCallback = new ApiClient.ApiCallback<PayMethodListResponse>() {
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
        public void onFailure(String errorMsg) {
        }
    };

    private void loadPayMethods() {
        Map<String, Object> params = RequestParams.getPayMethodParams(mContext);
        ApiClient.request(mContext, PayService.class, params, new ApiClient.ApiRequestProvider<PayService>() {
            @Override
            public b_2<NetResponse> request(PayService apiService, Map<String, Object> params) {
                return apiService.getPayMethods(params);
            }
        }, payMethodCallback);
    }

    private ApiClient.ApiRequestProvider<ApiService> priceRequest = new ApiClient.ApiRequestProvider<ApiService>() {
        @Override
        public b_2<NetResponse> request(ApiService apiService, Map<String, Object> params) {
            return apiService.getPrice(params);
        }
    };
    private ApiClient.ApiCallback<MasterNamePriceResponse> priceCallback = new ApiClient.ApiCallback<MasterNamePriceResponse>() {
        @Override
        public void onSuccess(MasterNamePriceResponse data) {
            if (data != null) {
                tvResultPrice.setText(StringUtils.format(data.getPrice()));
                dismissLoadingDialog();
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            ToastUtils.showToast(mContext, StringUtils.format(R.string.get_price_failed, errorMsg));
            dismissLoadingDialog();
        }
    };

    private void loadPrice() {
        showLoadingDialog();
        int packageId = packageList.get(selectedMealIndex).getId();
        int cycleId = cycleList.get(selectedCycleIndex).getId();
        Map<String, Object> params = RequestParams.getPriceParams(mContext, packageId, cycleId, payMethodSymbol);
        ApiClient.request(mContext, ApiService.class, params, priceRequest, priceCallback);
    }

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
    protected int getLayoutId() {
        return R.layout.activity_master_name_pay;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText(R.string.title_master_name_pay);
    }

    LinearLayoutManager layoutManager;

    @Override
    protected void initViews() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rcvMeals.setLayoutManager(layoutManager);
        rcvMeals.setAdapter(mealAdapter);

        LinearLayoutManager layoutManger = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rcvTimes.setLayoutManager(layoutManger);
        rcvTimes.setAdapter(cycleAdapter);

        LinearLayoutManager payMethodLayoutManager = new LinearLayoutManager(mContext);
        payMethodLayoutManager.b(LinearLayoutManager.HORIZONTAL);
        rcvPayMethods.setLayoutManager(payMethodLayoutManager);
        rcvPayMethods.setAdapter(payMethodAdapter);

        loadPayMethods();
        loadChargeOptions();
    }

    /**
     * 提交订单
     */
    private void submitCharge() {
        showLoadingDialog();
        if (packageList.isEmpty() || cycleList.isEmpty()) {
            return;
        }
        int packageId = packageList.get(selectedMealIndex).getId();
        int cycleId = cycleList.get(selectedCycleIndex).getId();

        Map<String, Object> params = RequestParams.getChargeParams(mContext, chargeId,
                payMethodSymbol, packageId, cycleId, masterGender, masterLastName, masterBirthday
                , 0f, 0f, "", nameLength, appointWord, excludeWord, fatherName, motherName, wish);
        ApiClient.request(mContext, ApiService.class, params, payRequest, payCallback);
    }

    private ApiClient.ApiCallback<PayChargeResponse> payCallback = new ApiClient.ApiCallback<PayChargeResponse>() {
        @Override
        public void onSuccess(PayChargeResponse data) {
            dismissLoadingDialog();
            Intent intent = new Intent();
            String packageName = getPackageName();
            ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", new Gson().toJson(data.getCharge()));
            startActivityForResult(intent, REQUEST_CODE_PAY);
        }

        @Override
        public void onFailure(String errorMsg) {
            dismissLoadingDialog();
            ToastUtils.showToast(mContext, errorMsg);
        }
    };

    private ApiClient.ApiRequestProvider<ApiService> payRequest = new ApiClient.ApiRequestProvider<ApiService>() {
        @Override
        public b_2<NetResponse> request(ApiService apiService, Map<String, Object> params) {
            return apiService.createCharge(params);
        }
    };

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
                                ToastUtils.showToast(mContext, R.string.pay_success);
                                UmengUtils.onEvent(mContext, UmengUtils.EventEnum.PaySuccess);
                                SpUtils.put(mContext, "payflag", true);
                                startActivity(mContext, MainActivity.class);
                                finish();
                                break;
                            case "fail":
                                UmengUtils.onEvent(mContext, UmengUtils.EventEnum.PayFailed);
                                showPayFailedDialog(R.string.pay_failed);
                                break;
                            case "cancel":
                                UmengUtils.onEvent(mContext, UmengUtils.EventEnum.PayCancel);
                                showPayCancelDialog(R.string.pay_cancel, R.string.master_cancel_msg);
                                break;
                            case "invalid":
                                UmengUtils.onEvent(mContext, UmengUtils.EventEnum.PayInvalid);
                                showPayFailedDialog(R.string.pay_failed);
                                break;
                            default:
                                ToastUtils.showToast(mContext, R.string.pay_failed, null);
                        }
                    }
                    break;
            }
        }
    }

    private void showPayFailedDialog(int msgRes) {
        ToastUtils.showConfirmDialog(mContext, getString(msgRes), "",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.onEvent(mContext, UmengUtils.EventEnum.ClickPayAgain);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.onEvent(mContext, UmengUtils.EventEnum.ClickPayAgainCancel);
                    }
                });
    }

    private void showPayCancelDialog(int msgRes, int msgResExtra) {
        ToastUtils.showConfirmDialog(mContext, getString(msgRes), getString(msgResExtra),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.onEvent(mContext, UmengUtils.EventEnum.ClickPayAgain);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UmengUtils.onEvent(mContext, UmengUtils.EventEnum.ClickPayAgainCancel);
                    }
                });
    }

    @OnClick(R.id.tv_pay)
    public void onPay() {
        submitCharge();
    }

    @OnClick(R.id.iv_left)
    public void onBack() {
        finish();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ToastUtils.showLoadingDialog(mContext);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
