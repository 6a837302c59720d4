/*
 * Shows the user's account, avatar and last saved name info, and turns taps on profile rows into
 * screen changes or external actions, each followed by an analytics event. The view fields are
 * filled by the generated binding when initViews calls ButterKnife.bind on the inflated root, so
 * they are usable only after initViews has run. onResumed reads preferences and the name-info
 * store again on each call, so changes made on other screens show on return.
 */
package com.pelrorio.namechild.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.ConfigNameInfoActivity;
import com.pelrorio.namechild.activity.FeedBackActivity;
import com.pelrorio.namechild.activity.SettingActivity;
import com.pelrorio.namechild.activity.UserCollectionActivity;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.IntentUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UmengUtils.EventEnum;
import com.pelrorio.namechild.utils.UserPrefs;

import app.binding.FragmentUserBinding;
import app.db.NameInfoStore;

public class UserFragment extends BaseFragment<FragmentUserBinding> {

    /**
     * This and the view fields below are written only by UserFragment_ViewBinding; they are null
     * before binding and after its unbind.
     */
    SimpleDraweeView ivHeader;

    TextView tvPhone;

    ImageView ivEdit;

    TextView tvNameInfo;

    View div;

    ImageView ivHeaderUserCollection;

    ImageView ivArrowRight;

    View div1;

    ImageView ivHeaderUserPraise;

    ImageView ivArrowRight1;

    ImageView ivHeaderUserFocus;

    ImageView ivArrowRight2;

    ImageView ivHeaderUserFeedback;

    View rlCollection;

    RelativeLayout rlPraise;


    @Override
    protected FragmentUserBinding createBinding(@NonNull LayoutInflater inflater) {
        return FragmentUserBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // Binds against the root returned by createBinding, so both binding mechanisms work on the
        // same view tree.
        ButterKnife.bind(this, binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResumed() {
        // Phone and third-party name both write tvPhone, and the account check runs last, so when
        // both are non-empty the account is shown. When both are empty, the view keeps whatever
        // text it already had.
        String phone = UserPrefs.getPhone(context);
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        String account = UserPrefs.getThirdName(context);
        if (!TextUtils.isEmpty(account)) {
            tvPhone.setText(account);
        }

        // An empty avatar leaves the current image in place instead of clearing it.
        String avatar = UserPrefs.getThirdHeadImg(context);
        if (!TextUtils.isEmpty(avatar)) {
            ivHeader.setImageURI(Uri.parse(avatar));
        }

        // A null result means no name info is stored, so the placeholder string is shown.
        NameInfoModel model = NameInfoStore.findLast(context);
        if (model != null) {
            tvNameInfo.setText(buildNameInfoText(model));
        } else {
            tvNameInfo.setText(R.string.no_name_info);
        }
    }

    /**
     * Text is built as family name + "姓;" + gender + birthday. A sex other than boy or girl adds no
     * gender text, and there is no separator before the birthday.
     */
    private String buildNameInfoText(NameInfoModel nameInfoModel) {
        StringBuilder sb = new StringBuilder();
        sb.append(nameInfoModel.getLastName()).append("姓;");
        String gender = nameInfoModel.getSex();
        // Comparing from the literal means a null sex does not throw; it adds no gender text.
        if ("boy".equals(gender)) {
            sb.append(getString(R.string.boy));
        } else if ("girl".equals(gender)) {
            sb.append(getString(R.string.girl));
        }
        // StringBuilder writes a null birthday, or a null last name above, as the text "null".
        sb.append(nameInfoModel.getBirthday());

        return sb.toString();
    }

    public void onMyCollection() {
        navigateTo(context, UserCollectionActivity.class);
        UmengUtils.trackEventWithContext(context, EventEnum.Click_My_Collection);
    }

    public void onEditNameInfo() {
        navigateTo(context, ConfigNameInfoActivity.class);
        UmengUtils.trackEventWithContext(context, EventEnum.Click_Edit_Name_Info);
    }

    public void onPraise() {
        IntentUtils.openMarketDetail(getActivity(), context.getPackageName());
        UmengUtils.trackEventWithContext(context, EventEnum.Click_Praise);
    }

    public void onFocusWx() {
        // The copy and success toast happen before the install check, so the text reaches the
        // clipboard even when the app cannot be launched; the event is tracked in both branches.
        StringUtils.copyToClipboard(context, "example_wx_account");
        ToastUtils.showSuccessToast(context, R.string.copy_weixin_public_success);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showToast(context, R.string.please_install_wx);
        } else {
            startActivity(intent);
        }

        UmengUtils.trackEventWithContext(context, EventEnum.Click_Focus_Us);
    }

    public void goToFeedBack() {
        navigateTo(context, FeedBackActivity.class);
        UmengUtils.trackEventWithContext(context, EventEnum.Click_Feedback_Us);
    }

    public void gotoSetting() {
        navigateTo(context, SettingActivity.class);
        UmengUtils.trackEventWithContext(context, EventEnum.Click_Setting);
    }
}
