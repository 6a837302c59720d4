/*
 * Fills the profile page. initViews wires each row to its click handler and shows the
 * customer-service row only when MarketUtils is active. onResumed refreshes the account label, the
 * avatar and a one-line summary of the latest saved name info. Most click handlers open an
 * activity and log an analytics event. Opening the collection and editing name info both need a
 * login; without one, the login screen opens.
 */
package com.pelrorio.namechild.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.ConfigNameInfoActivity;
import com.pelrorio.namechild.activity.FeedBackActivity;
import com.pelrorio.namechild.activity.SettingActivity;
import com.pelrorio.namechild.activity.UserCollectionActivity;
import com.pelrorio.namechild.activity.UserLogInActivity;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.provider.WxContextProvider;
import com.pelrorio.namechild.utils.IntentUtils;
import com.pelrorio.namechild.utils.MarketUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UserPrefs;
import com.qq.e.comm.DownloadService;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import app.binding.FragmentUserBinding;
import app.db.NameInfoStore;

public class MineFragment extends BaseFragment<FragmentUserBinding> {
    @Override
    protected FragmentUserBinding createBinding(@NonNull LayoutInflater inflater) {
        return FragmentUserBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        binding.rlCollection.setOnClickListener(this::onCollectionClick);
        binding.rlEditNameInfo.setOnClickListener(this::onEditInfoClick);
        binding.rlPraise.setOnClickListener(this::onPraiseClick);
        binding.rlFocusWx.setOnClickListener(this::onFollowWeixinClick);
        binding.rlFeedback.setOnClickListener(this::onFeedbackClick);
        binding.download.setOnClickListener(this::onDownloadClick);
        binding.rlSetting.setOnClickListener(this::onSettingClick);

        // 在线客服
        boolean visible = MarketUtils.getInstance().isActive();
        binding.customerService.icon.setImageResource(R.drawable.icon_customer_service);
        binding.customerService.titleView.setText(R.string.online_customer_service);
        binding.customerService.getRoot().setOnClickListener(this::onCustomerServiceClick);
        // GONE rather than INVISIBLE, so the row takes no space when inactive.
        binding.customerService.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onResumed() {
        // The label falls back in order: phone, then third-party name, then the not-logged-in
        // text.
        String phone = UserPrefs.getPhone(context);
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.setText(phone);
        } else {
            String name = UserPrefs.getThirdName(context);
            if (!TextUtils.isEmpty(name)) {
                binding.tvPhone.setText(name);
            } else {
                binding.tvPhone.setText(R.string.tip_no_login);
            }
        }

        String headImg = UserPrefs.getThirdHeadImg(context);
        if (!TextUtils.isEmpty(headImg)) {
            binding.ivHeader.setImageURI(Uri.parse(headImg));
        } else {
            binding.ivHeader.setImageURI(Uri.parse("res:///" + R.drawable.head_image));
        }

        // 名字信息
        NameInfoModel nameInfo = NameInfoStore.findLast(context);
        // With no saved name info, a placeholder string replaces the summary.
        if (nameInfo!=null) {
            binding.tvNameInfo.setText(buildUserSummary(nameInfo));
        } else {
            binding.tvNameInfo.setText(R.string.no_name_info);
        }
    }

    /**
     * Joins the surname plus "姓;", the localized sex word and the birthday, skipping empty parts
     * and adding no separators. For surname "Li", sex "girl" and no birthday, the result is "Li姓;"
     * followed by the girl string. A sex other than "boy" or "girl" adds nothing.
     */
    private String buildUserSummary(NameInfoModel nameInfo) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(nameInfo.getLastName())) {
            sb.append(nameInfo.getLastName());
            sb.append("姓;");
        }
        String sex = nameInfo.getSex();
        if ("boy".equals(sex)) {
            sb.append(getString(R.string.boy));
        } else if ("girl".equals(sex)) {
            sb.append(getString(R.string.girl));
        }
        if (!StringUtils.isEmpty(nameInfo.getBirthday())) {
            sb.append(nameInfo.getBirthday());
        }
        return sb.toString();
    }

    /**
     * 反馈
     */
    private void onFeedbackClick(View view) {
        navigateTo(context, FeedBackActivity.class);
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Feedback_Us);
    }

    /**
     * 下载器
     */
    private void onDownloadClick(View view) {
        DownloadService.enterAPPDownloadListPage(context);
    }

    /**
     * 设置
     */
    private void onSettingClick(View view) {
        navigateTo(context, SettingActivity.class);
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Setting);
    }

    /**
     * 编辑
     */
    private void onEditInfoClick(View view) {
        // Without a login only the login screen opens, and no event is logged.
        if (UserPrefs.isLoggedIn(context)) {
            navigateTo(context, ConfigNameInfoActivity.class);
            UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Edit_Name_Info);
        } else {
            navigateTo(context, UserLogInActivity.class);
        }
    }

    /**
     * 关注微信公众号
     */
    private void onFollowWeixinClick(View view) {
        // The success toast appears before the app check, so it shows even when the launch then
        // fails.
        ToastUtils.showSuccessToast(context, R.string.copy_weixin_public_success);

        // getLaunchIntentForPackage returns null when the package com.tencent.mm is not installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showToast(context, R.string.please_install_wx);
        } else {
            startActivityWithAnim(intent);
        }
        // Tracked whether or not the app opened.
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Focus_Us);
    }

    /**
     * 我的收藏
     */
    private void onCollectionClick(View view) {
        // Same login gate as editing: logged-out users go to the login screen with no event
        // logged.
        if (UserPrefs.isLoggedIn(context)) {
            navigateTo(context, UserCollectionActivity.class);
            UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_My_Collection);
        } else {
            navigateTo(context, UserLogInActivity.class);
        }
    }

    /**
     * 给个好评
     */
    private void onPraiseClick(View view) {
        // Opens the store's detail page for this app's own package name.
        IntentUtils.openMarketDetail(getActivity(), context.getPackageName());
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Praise);
    }

    /**
     * 在线客服
     */
    private void onCustomerServiceClick(View view) {
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = "YOUR_CORP_ID";
        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
        // Relies on WxContextProvider.wxApi having been created before this tap.
        WxContextProvider.wxApi.sendReq(req);
    }
}
