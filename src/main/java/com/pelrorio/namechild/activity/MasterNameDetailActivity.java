/*
 * Shows a master-name web page inside a larger layout that adds a big-data button and an accept
 * button around the base web view. The page URL comes from the base class, and the script id and
 * name come from the intent. initData builds a share popup and its Umeng web object, which the
 * header share icon opens. Each platform pick runs a ShareAction whose listener toasts the
 * outcome, and QQ on Android M and later first waits for permissions. Accept posts the script id
 * through NetCallHelper and toasts the result, while the big-data buttons open another web
 * activity for the name.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AcceptMasterNameResponse;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.PermissionUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import api.ChargeApi;
import app.binding.ActivityWebviewBinding;
import app.binding.MasterNameDetailBinding;

import retrofit2.Call;

public class MasterNameDetailActivity extends BaseWebActivity {

    /**
     * Base URL with the advertisement query flag appended.
     */
    private String advertisementUrl;
    private String masterName;
    /**
     * -1 means the intent carried no script id, and requestAccept then refuses to send anything.
     */
    private int masterScriptId = -1;
    private MasterNameDetailBinding detailBinding;
    private PopupWindow sharePopup;
    private UMWeb shareWeb;

    @Override
    ActivityWebviewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        // detailBinding must be assigned here, because the setContentView override below reads it.
        detailBinding = MasterNameDetailBinding.inflate(layoutInflater);
        return detailBinding.webViewLayout;
    }

    @Override
    public void setContentView(View view) {
        // Ignores the view passed in and installs the outer root instead, so the base's inner
        // layout stays nested inside the detail layout instead of replacing it.
        super.setContentView(detailBinding.getRoot());
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Runs after super so url is already filled; the flag is joined with '&', e.g. a url
        // ending in ?id=3 becomes ?id=3&advertisement=true.
        advertisementUrl = url + "&advertisement=true";
        masterScriptId = getIntent().getIntExtra("INTENT_KEY_MASTER_SCRIPT_ID", -1);
        masterName = getIntent().getStringExtra("INTENT_KEY_NAME");
    }

    @Override
    protected void initData() {
        super.initData();
        // The popup is built once here and reused for every share click; it reads url, which must
        // already be set.
        initSharePopup();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both header icons are shown: iv_right opens sharing and iv_right2 gets the big-data
        // icon.
        findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_right2).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_right2)).setImageResource(R.drawable.icon_huge_data_deep_yellow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // detailBinding is only set once inflateBinding has run, so these listeners are attached
        // after super.onCreate.
        detailBinding.webViewLayout.headLayout.ivRight.setOnClickListener(this::onShare);
        detailBinding.webViewLayout.headLayout.ivRight2.setOnClickListener(this::onHugeData);
        // The in-page button and the header icon lead to the same handler.
        detailBinding.hugeDataButton.setOnClickListener(this::onHugeData);
        detailBinding.btnAccept.setOnClickListener(this::onAcceptClick);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // Returning false lets the WebView load every link itself.
        return false;
    }

    // ====================== 友盟分享 ======================
    private UMShareListener shareListener = new UMShareListener() {
        // Start and cancel are ignored; only a result or an error produces a toast.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToast(context, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast(context, "分享失败" + throwable.getLocalizedMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result forwarded to deliver callbacks for shares that come back
        // through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initSharePopup() {
        // The shared link is the page URL plus a download flag, e.g. ...&download=true, so it
        // differs from the page shown.
        String shareUrl = StringUtils.join(url, "&download=true");
        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(getString(R.string.app_name));
        shareWeb.setDescription(getString(R.string.master_name_share_desc));
        shareWeb.setThumb(new UMImage(context, R.drawable.share_icon));

        // Full-screen, focusable and with a transparent background, so the popup takes touches and
        // the back key; the v_mask view closes it.
        sharePopup = new PopupWindow(context);
        sharePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View shareRootView = LayoutInflater.from(context).inflate(R.layout.layout_share_board, null);
        sharePopup.setContentView(shareRootView);
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        shareRootView.findViewById(R.id.v_mask).setOnClickListener(this::dismissSharePopup);
        shareRootView.findViewById(R.id.ll_share_wechat).setOnClickListener(this::shareToWechat);
        shareRootView.findViewById(R.id.ll_share_moments).setOnClickListener(this::shareToMoments);
        shareRootView.findViewById(R.id.ll_share_qq).setOnClickListener(this::shareToQq);
    }

    private void dismissSharePopup(View view) {
        sharePopup.dismiss();
    }

    private void shareToWechat(View view) {
        shareTo(SHARE_MEDIA.WEIXIN);
    }

    private void shareToMoments(View view) {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareToQq(View view) {
        // Below M, permissions are granted at install, so the share starts directly. From M on,
        // the code requests PermissionUtils.PERMISSIONS with code 0 when any is missing, and the
        // share resumes in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasPermissions(context, PermissionUtils.PERMISSIONS)) {
                shareTo(SHARE_MEDIA.QQ);
            } else {
                ActivityCompat.requestPermissions(this, PermissionUtils.PERMISSIONS, 0);
            }
        } else {
            shareTo(SHARE_MEDIA.QQ);
        }
    }

    private void shareTo(SHARE_MEDIA media) {
        HashMap<String, String> map = new HashMap<>();
        // The platform name is logged with the click event, so analytics can tell the targets
        // apart.
        map.put("platform", media.toString());
        UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Master_Name_Detail_Share_Item, map);

        new ShareAction(this)
                .setPlatform(media)
                .withMedia(shareWeb)
                .setCallback(shareListener)
                .share();
        // The popup closes as soon as the share starts, and the outcome arrives later through
        // shareListener.
        sharePopup.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // Rechecks the actual grants instead of reading grantResults; if any are still
                // missing, it closes the popup without sharing.
                if (PermissionUtils.hasPermissions(context, PermissionUtils.PERMISSIONS)) {
                    shareTo(SHARE_MEDIA.QQ);
                } else {
                    sharePopup.dismiss();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    // ====================== 友盟分割线 ======================

    private void onAcceptClick(View view) {
        // The request is attempted and the event is logged on every click, even when the script id
        // is missing.
        requestAccept();
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Master_Name_Accept_Btn);
    }

    private NetCallHelper.ServiceCall<ChargeApi> acceptCall = new NetCallHelper.ServiceCall<ChargeApi>() {
        @Override
        public Call<NetResponse> createCall(ChargeApi apiInterface, Map<String, Object> paramMap) {
            return apiInterface.acceptScript(paramMap);
        }
    };

    private void requestAccept() {
        // Params are built even for -1 but are only sent when the id is valid.
        Map<String, Object> paramMap = ApiRequest.buildScriptRequest(context, masterScriptId);
        if (masterScriptId != -1) {
            NetCallHelper.enqueueDefault(context, ChargeApi.class, paramMap, acceptCall, acceptCallback);
        } else {
            ToastUtils.showToast(context, R.string.scrip_not_exist);
        }
    }

    private NetCallHelper.DecryptCallback<AcceptMasterNameResponse> acceptCallback = new NetCallHelper.DecryptCallback<AcceptMasterNameResponse>() {
        @Override
        public void onSuccess(AcceptMasterNameResponse response) {
            ToastUtils.showToast(context, R.string.accept_success);
        }

        @Override
        public void onError(String errorMsg) {
            // The failure toast joins the fixed failed text with the server's message.
            ToastUtils.showToast(context, StringUtils.join(getString(R.string.accept_failed), errorMsg));
        }
    };

    private void showSharePopup(View view) {
        // Anchored at the bottom of the outer root, but the popup fills the window because of its
        // MATCH_PARENT size.
        sharePopup.showAtLocation(detailBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void onHugeData(View view) {
        // With no name, nothing opens, but the click is still tracked below.
        if (!StringUtils.isEmpty(masterName)) {
            String url = ApiRequest.buildAnalysisUrl(context, masterName);
            Intent intent = new Intent(context, AdvertisementWebViewActivity.class);
            // The title is passed as a string resource id (an int), not as text.
            intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_huge_name);
            intent.putExtra("INTENT_WEBVIEW_URL", url);
            intent.putExtra("INTENT_KEY_NAME", masterName);
            // The share title is a format string with the name inserted.
            intent.putExtra("INTENT_KEY_SHARE_TITLE", String.format(getString(R.string.share_desc_name_duplicate), masterName));
            startActivityWithAnim(intent);
        }
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Master_Name_Detail_Huge_Data_Button);
    }

    private void onShare(View view) {
        showSharePopup(view);
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Master_Name_Share_Btn);
    }
}
