/*
 * Shows a refreshable list of name-design orders (charges), then an introduction row with an order
 * button, then a privacy-policy row, and sends taps to the login, payment or result screens.
 * loadData sends an encrypted charge-list request. Its callback stores the response, rebuilds the
 * shared items list and stops both refresh indicators. The adapter delegate reads items and
 * response directly, so response must be set before rebuildItems notifies the adapter. A pending
 * action set from outside is used up the next time the fragment resumes while visible.
 */
package com.pelrorio.namechild.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MasterNameFragmentBinding;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.BaseWebActivity;
import com.pelrorio.namechild.activity.MasterNameChildPayActivity;
import com.pelrorio.namechild.activity.MasterResultActivity;
import com.pelrorio.namechild.activity.UserLogInActivity;
import com.pelrorio.namechild.constant.AppConstant;
import com.pelrorio.namechild.model.MasterNameChargeListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UserPrefs;
import com.pelrorio.namechild.utils.LogUtils;
import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;
import api.ChargeApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import listener.ListLoadable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MasterNameFragment extends BaseFragment<MasterNameFragmentBinding> implements ListLoadable {
    private static final String logTag = "p0";
    /**
     * Shared with the adapter and refilled in place by rebuildItems. The order is charge rows,
     * then the introduction entry, then the privacy string id as an Integer, and getItemViewType
     * tells rows apart by these Java types.
     */
    private List<Object> items = new LinkedList<>();
    /**
     * Order button inside the introduction row, captured when that row binds so the scroll
     * listener can tell when it leaves the screen; it is null until then.
     */
    private View orderButton = null;
    /**
     * Latest charge-list response from onSuccess. The introduction row binds its image, aspect
     * ratio and detail URL from here rather than from its item.
     */
    private MasterNameChargeListResponse response;
    private MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(items, new MultiTypeAdapter.MultiTypeDelegate<Object>() {

        @Override
        public int getLayoutId(int viewType) {
            // View type 0 and any unknown type fall through to the introduction layout.
            switch (viewType) {
                case 1:
                    return R.layout.item_master_home_charge;
                case 2:
                    return R.layout.item_master_home_privacy;
                default:
                    return R.layout.item_master_home_intro;
            }
        }

        @Override
        public void bind(Object item, ItemViewHolder holder, int position, int viewType) {
            switch (viewType) {
                case 0: {
                    // The cast applies to the width before dividing, so a 750 by 1000 image gives
                    // a ratio of 0.75 instead of integer 0.
                    holder.setImageUrl(R.id.sdv_introduce, response.getIntroduction(), (float) response.getWidth()/response.getHeight());
                    orderButton = holder.getView(R.id.btn_master_order);
                    holder.getView(R.id.btn_master_order).setOnClickListener(v -> onPayClick(v));
                    WebView wv_index = holder.getView(R.id.wv_index);
                    wv_index.loadUrl(response.getDetail_url());
                    wv_index.setFocusable(false);
                    break;
                }
                case 1: {
                    // Reads the bean from items at this position. The tag set below lets
                    // onChargeClick recover it.
                    MasterNameChargeListResponse.ChargeBean chargeBean = (MasterNameChargeListResponse.ChargeBean) items.get(position);
                    String birthday = StringUtils.concat("出生日期: ", chargeBean.getBirthday());
                    String last_name_text = chargeBean.getLast_name() + "姓;";
                    String sex_str = chargeBean.getSex();
                    // A sex of boy or girl picks the matching string. Any other value, null
                    // included, shows the both-genders string.
                    last_name_text = StringUtils.concat(last_name_text, "boy".equals(sex_str) ? getString(R.string.boy) : "girl".equals(sex_str) ? getString(R.string.girl) : getString(R.string.gender_both));
                    String state_str = chargeBean.getStatus();
                    holder.getItemView().setTag(chargeBean);
                    holder.getItemView().setOnClickListener(v -> onChargeClick(v));
                    // Matches are case-sensitive, note the capital in Publish. An unlisted status
                    // shows its raw text and sets no background.
                    if ("waiting".equals(state_str)) {
                        holder.setBackgroundRes(R.id.ll_state_container, R.drawable.bg_button_state_waiting);
                        state_str = "待支付";
                    } else if ("designing".equals(state_str)) {
                        holder.setBackgroundRes(R.id.ll_state_container, R.drawable.bg_button_state_designing);
                        state_str = "设计中";
                    } else if ("Publish".equals(state_str)) {
                        holder.setBackgroundRes(R.id.ll_state_container, R.drawable.bg_button_state_publish);
                        state_str = "已发布,请查看";
                    } else if ("finish".equals(state_str)) {
                        holder.setBackgroundRes(R.id.ll_state_container, R.drawable.bg_button_state_finish);
                        state_str = "已完成";
                    }
                    // A count of 1 means a one-character given name; every other value is shown as
                    // two characters.
                    String first_name_count = chargeBean.getFirst_name_count() == 1 ? "单字" : "双字";
                    String father = StringUtils.concat("爸爸: ", chargeBean.getFather_name());
                    String mother = StringUtils.concat("妈妈: ", chargeBean.getMother_name());
                    String name_child_size = StringUtils.concat("起名字数: 姓氏+", first_name_count);
                    holder.setText(R.id.tv_last_name_gender, last_name_text);
                    holder.setText(R.id.tv_master_birthday, birthday);
                    holder.setText(R.id.tv_father_name, father);
                    holder.setText(R.id.tv_mather_name, mother);
                    holder.setText(R.id.tv_master_name_size, name_child_size);
                    holder.setText(R.id.tv_status_desc, state_str);
                    break;
                }
                case 2: {
                    holder.getView(R.id.privacyView).setOnClickListener(v -> openPrivacyPolicy(v));
                    break;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // An Integer can only be the privacy string id that rebuildItems adds last. Anything
            // else that is not a charge bean is the introduction entry, type 0.
            Object item = items.get(position);
            if (item instanceof MasterNameChargeListResponse.ChargeBean) {
                return 1;
            }
            if (item instanceof Integer) {
                return 2;
            }
            return 0;
        }

        private void openPrivacyPolicy(View view) {
            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("INTENT_WEBVIEW_URL","file:///android_asset/privacy_policy.html");
            intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_policy);
            startActivityWithAnim(intent);
        }

        private void onPayClick(View view) {
            // Without a login this shows a tip and opens the login screen instead of payment;
            // onOrderClick applies the same rule to the floating button.
            if (!UserPrefs.isLoggedIn(context)) {
                ToastUtils.showToast(context, R.string.tip_not_login);
                navigateTo(context, UserLogInActivity.class);
                return;
            }
            Intent intent = new Intent(context, MasterNameChildPayActivity.class);
            startActivityWithAnim(intent);
            UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Master_Order);
        }

        private void onChargeClick(View view) {
            // The bean was stored as the row's tag in bind.
            MasterNameChargeListResponse.ChargeBean bean = (MasterNameChargeListResponse.ChargeBean) view.getTag();
            String status = bean.getStatus();
            int chargeId = bean.getId();
            Map<String, String> params = new HashMap<>();
            params.put("charge_id", String.valueOf(chargeId));
            // Only waiting orders go to payment, carrying the charge id. Every other status opens
            // the result screen with both the id and the status, and both branches send the same
            // charge_id map as an analytics event.
            if ("waiting".equals(status)) {
                Intent intent = new Intent(context, MasterNameChildPayActivity.class);
                intent.putExtra("INTENT_KEY_CHARGE_ID", chargeId);
                startActivityWithAnim(intent);
                UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Master_Charge_To_Pay, params);
            } else {
                Intent intent = new Intent(context, MasterResultActivity.class);
                intent.putExtra("INTENT_KEY_CHARGE_ID", chargeId);
                intent.putExtra("INTENT_KEY_CHARGE_STATE", status);
                startActivityWithAnim(intent);
                UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Master_Charge_Paid, params);
            }
        }
    });
    private NetCallHelper.DecryptCallback<MasterNameChargeListResponse> loadCallback = new NetCallHelper.DecryptCallback<MasterNameChargeListResponse>() {
        @Override
        public void onSuccess(MasterNameChargeListResponse response) {
            // Assigned before rebuildItems, because binding the introduction row reads this field.
            MasterNameFragment.this.response = response;
            // A null response leaves the old items and rows untouched.
            if (MasterNameFragment.this.response != null) {
                rebuildItems();
            }
            // Scrolls back to the top only when the list holds at least one charge row.
            for (Object item : items) {
                if (item instanceof MasterNameChargeListResponse.ChargeBean) {
                    binding.rcvMaster.smoothScrollToPosition(0);
                    break;
                }
            }
            // Both the refresh layout and the list's own refreshing state are ended, here and in
            // onError.
            binding.refreshLayout.finishRefresh();
            binding.rcvMaster.finishRefresh();
        }

        @Override
        public void onError(String err) {
            binding.refreshLayout.finishRefresh();
            binding.rcvMaster.finishRefresh();
            LogUtils.error(logTag, () -> err);
        }
    };

    /**
     * Set from outside through setPendingAction and used up by onResumed; No means there is
     * nothing to do.
     */
    private AppConstant.ToDo pendingAction = AppConstant.ToDo.No;

    @Override
    protected MasterNameFragmentBinding createBinding(@NonNull LayoutInflater inflater) {
        return MasterNameFragmentBinding.inflate(inflater);
    }

    /**
     * Clears and refills the same list the adapter holds, then reports a full change. With a null
     * response only the privacy row remains. Example: two charges give items charge, charge,
     * introduction, privacy id, with view types 1, 1, 0, 2.
     */
    private void rebuildItems() {
        items.clear();
        if (response != null) {
            if (response.getCharge() != null) {
                int size = response.getCharge().size();
                for (int i=0; i<size; i++) {
                    items.add(response.getCharge().get(i));
                }
            }
            items.add(response.getIntroduction());
        }
        items.add(R.string.policy_privacy);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        binding.ivOrder.setOnClickListener(v -> onOrderClick(v));
        // While refreshing the list shows the loading view, and it uses the empty view as its
        // error view.
        binding.rcvMaster.setLoadingView(binding.vgLoading.getRoot());
        binding.rcvMaster.setErrorView(binding.vgEmpty.getRoot());
        binding.rcvMaster.setAdapter(adapter);
        binding.rcvMaster.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Before the introduction row has bound there is no button to track.
                if (orderButton != null) {
                    Rect globalRect = new Rect();
                    orderButton.getGlobalVisibleRect(globalRect);
                    // The floating order button appears once the in-list button's bottom edge is
                    // at or above the screen top, that is scrolled out upward, and hides
                    // otherwise.
                    binding.ivOrder.setVisibility(globalRect.bottom <= 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // This fragment, as a ListLoadable, is the refresh listener.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // Gives the adapter the same items instance it was built with, so later in-place rebuilds
        // stay visible to it.
        adapter.setData(items);
    }

    /**
     * Ignores its view argument, which lets onResumed call it with null.
     */
    private void onOrderClick(View view) {
        if (!UserPrefs.isLoggedIn(context)) {
            ToastUtils.showToast(context, R.string.tip_not_login);
            navigateTo(context, UserLogInActivity.class);
            return;
        }
        Intent intent = new Intent(context, MasterNameChildPayActivity.class);
        startActivityWithAnim(intent);
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Master_Order);
    }

    @Override
    protected void onResumed() {
        // Runs only while the page is visible to the user. setUserVisibleHint also calls this when
        // hiding, and this check makes that call do nothing.
        if (getUserVisibleHint()) {
            switch (pendingAction) {
                case Order:
                    //已有订单时刷新列表，否则直接跳付款页
                    for (Object chargeBean : items) {
                        if (chargeBean instanceof MasterNameChargeListResponse.ChargeBean) {
                            pendingAction = AppConstant.ToDo.No;
                            break;
                        }
                    }
                    // If no charge was found pendingAction is still Order, so payment opens and
                    // the refresh is skipped. Otherwise control falls through to default and
                    // refreshes.
                    if (pendingAction != AppConstant.ToDo.No) {
                        onOrderClick(null);
                        break;
                    }
                default:
                    // Reached on every visible resume that did not go straight to payment.
                    binding.refreshLayout.autoRefresh();
                    break;
            }
            // Cleared on every visible resume, so a pending action runs at most once.
            pendingAction = AppConstant.ToDo.No;
        }
    }

    @Override
    public void loadData(@NonNull RefreshLayout refreshLayout) {
        // The base request params are encrypted before the call is queued, and the result arrives
        // in loadCallback.
        Map params = ApiRequest.encryptRequest(ApiRequest.buildBaseParams(context));
        NetCallHelper.enqueueDefault(context, ChargeApi.class, params, ChargeApi::getChargeList, loadCallback);
        // Puts the list into its refreshing state, which finishRefresh ends in either callback
        // branch.
        binding.rcvMaster.startRefresh();
    }

    public AppConstant.ToDo getPendingAction() {
        return pendingAction;
    }

    /**
     * Takes effect on the next visible onResumed.
     */
    public void setPendingAction(AppConstant.ToDo pendingAction) {
        this.pendingAction = pendingAction;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes count as a resume. ViewPager2 never calls this: selecting the page
        // resumes it, and onResume runs the loading and a pending action.
        onResumed();
    }
}
