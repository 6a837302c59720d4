package com.pelrorio.namechild.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.ConfigNameInfoActivity;
import com.pelrorio.namechild.activity.FeedBackActivity;
import com.pelrorio.namechild.activity.SettingActivity;
import com.pelrorio.namechild.activity.UserCollectionActivity;
import com.pelrorio.namechild.storage.NameInfoLoader;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.MarketUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UmengUtils.EventEnum;
import com.pelrorio.namechild.utils.UserUtils;

public class UserFragment extends BaseFragment {

    @BindView(R.id.iv_header)
    SimpleDraweeView ivHeader;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    @BindView(R.id.tv_name_info)
    TextView tvNameInfo;

    @BindView(R.id.div)
    View div;

    @BindView(R.id.iv_header_user_collection)
    ImageView ivHeaderUserCollection;

    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;

    @BindView(R.id.div1)
    View div1;

    @BindView(R.id.iv_header_user_praise)
    ImageView ivHeaderUserPraise;

    @BindView(R.id.iv_arrow_right1)
    ImageView ivArrowRight1;

    @BindView(R.id.iv_header_user_focus)
    ImageView ivHeaderUserFocus;

    @BindView(R.id.iv_arrow_right2)
    ImageView ivArrowRight2;

    @BindView(R.id.iv_header_user_feedback)
    ImageView ivHeaderUserFeedback;

    @BindView(R.id.rl_collection)
    View rlCollection;

    @BindView(R.id.rl_praise)
    RelativeLayout rlPraise;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Runs on each load, so the shown info follows changes made on other screens.
     */
    @Override
    protected void loadData() {
        String phone = UserUtils.getPhone(context);
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        String account = UserUtils.getAccount(context);
        // When both exist, the account replaces the phone in the same TextView.
        if (!TextUtils.isEmpty(account)) {
            tvPhone.setText(account);
        }

        String avatar = UserUtils.getAvatarUrl(context);
        // An empty avatar URL leaves the previous image unchanged.
        if (!TextUtils.isEmpty(avatar)) {
            ivHeader.setImageURI(Uri.parse(avatar));
        }

        NameInfoModel model = NameInfoLoader.load(context);
        if (model != null) {
            tvNameInfo.setText(buildNameInfoText(model));
        } else {
            tvNameInfo.setText(R.string.no_name_info);
        }
    }

    /**
     * Text is built as family name + "姓;" + gender + birthday. A gender other than 1 or 0 adds no
     * gender text, and there is no separator before the birthday.
     */
    private String buildNameInfoText(NameInfoModel nameInfoModel) {
        StringBuilder sb = new StringBuilder();
        sb.append(nameInfoModel.getFirstName()).append("姓;");
        int gender = nameInfoModel.getGender();
        if (gender == 1) {
            sb.append(getString(R.string.boy));
        } else if (gender == 0) {
            sb.append(getString(R.string.girl));
        }
        sb.append(nameInfoModel.getBirthdayStr());

        return sb.toString();
    }

    @OnClick(R.id.rl_collection)
    public void onMyCollection() {
        startActivity(context, UserCollectionActivity.class);
        UmengUtils.track(context, EventEnum.Click_My_Collection);
    }

    @OnClick(R.id.rl_edit_name_info)
    public void onEditNameInfo() {
        startActivity(context, ConfigNameInfoActivity.class);
        UmengUtils.track(context, EventEnum.Click_Edit_Name_Info);
    }

    @OnClick(R.id.rl_praise)
    public void onPraise() {
        MarketUtils.openAppMarket(getActivity(), context.getPackageName());
        UmengUtils.track(context, EventEnum.Click_Praise);
    }

    @OnClick(R.id.rl_focus_wx)
    public void onFocusWx() {
        // Copies the public account name first, so the toast shows even if WeChat cannot be
        // opened.
        StringUtils.copyToClipboard(context, "example_wx_account");
        ToastUtils.showSuccessToast(context, R.string.copy_weixin_public_success);
        // Returns null when the package is not installed, which is the not-installed check used
        // here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showToast(context, R.string.please_install_wx);
        } else {
            startActivity(intent);
        }

        UmengUtils.track(context, EventEnum.Click_Focus_Us);
    }

    @OnClick(R.id.rl_feedback)
    public void goToFeedBack() {
        startActivity(context, FeedBackActivity.class);
        UmengUtils.track(context, EventEnum.Click_Feedback_Us);
    }

    @OnClick(R.id.rl_setting)
    public void gotoSetting() {
        startActivity(context, SettingActivity.class);
        UmengUtils.track(context, EventEnum.Click_Setting);
    }
}
