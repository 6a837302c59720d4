/*
 * Extends the web page screen with a footer banner, a share popup and a button that opens a name
 * analysis page in another copy of this screen. inflateBinding hands BaseActivity the inner web
 * layout, while setContentView swaps in the outer layout, so base code drives the web view and the
 * footer comes from outerBinding. Shares go through the Umeng share library: the popup rows pick a
 * platform, shareToPlatform builds the web card, and shareWebContent sends it and closes the
 * popup. Links with the name scheme are caught in shouldOverrideUrl and can start a share from
 * inside the page.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelrorio.namechild.retrofit.ApiRequest;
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

import app.binding.ActivityWebviewBinding;
import app.binding.TaobaoWebViewBinding;

public class AdvertisementWebViewActivity extends BaseWebActivity {
	private static final String TAG = "AdvertisementWebViewActivity";
	/**
	 * Built once in initData, and every share path dismisses it, so it must exist before any share
	 * or permission callback runs.
	 */
	private PopupWindow sharePopup;
	/**
	 * Taken from the intent and may be null. It is used as the share description and to build the
	 * analysis URLs.
	 */
	private String babyName;
	/**
	 * Falls back to a string resource when the intent brings none or an empty one.
	 */
	private String shareTitle;
	private TaobaoWebViewBinding outerBinding;

	private void onMaskClick(View v) {
		sharePopup.dismiss();
	}

	private void onWechatShareClick(View v) {
		shareToPlatform(SHARE_MEDIA.WEIXIN);
	}

	private void onMomentsShareClick(View v) {
		shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
	}

	/**
	 * From Android M the permissions in PermissionUtils.PERMISSIONS must be granted first. If they
	 * are not, a request with code 0 is made and onRequestPermissionsResult finishes the share.
	 */
	private void onQqShareClick(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (PermissionUtils.hasPermissions(context, PermissionUtils.PERMISSIONS)) {
				shareToPlatform(SHARE_MEDIA.QQ);
			} else {
				ActivityCompat.requestPermissions(this, PermissionUtils.PERMISSIONS, 0);
			}
		} else {
			shareToPlatform(SHARE_MEDIA.QQ);
		}
	}

	private void shareToPlatform(SHARE_MEDIA platform) {
		// The flag is appended as is, so a url of a?x=1 becomes a?x=1&download=true.
		String target = StringUtils.join(url, "&download=true");
		UMWeb web = new UMWeb(target);
		web.setTitle(shareTitle);
		web.setThumb(new UMImage(context, R.drawable.share_icon));
		web.setDescription(babyName);
		shareWebContent(platform, web);
		// Tracks the click with the platform enum's name after the share has started.
		HashMap<String, String> param = new HashMap<>();
		param.put("platform", platform.toString());
		UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Name_Detail_Share_Item, param);
	}

	private void shareWebContent(SHARE_MEDIA platform, UMWeb web) {
		new ShareAction(this)
				.setPlatform(platform)
				.withMedia(web)
				.setCallback(new ShareCallback())
				.share();
		// Closing here covers both the popup rows and the page-triggered share in
		// shouldOverrideUrl.
		sharePopup.dismiss();
	}

	private void initSharePopup() {
		sharePopup = new PopupWindow(context);
		sharePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		sharePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		View view = LayoutInflater.from(context).inflate(R.layout.layout_share_board, null);
		sharePopup.setContentView(view);
		// The popup fills the screen, and tapping its mask view closes it.
		sharePopup.setFocusable(true);
		sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		view.findViewById(R.id.v_mask).setOnClickListener(this::onMaskClick);
		view.findViewById(R.id.ll_share_wechat).setOnClickListener(this::onWechatShareClick);
		view.findViewById(R.id.ll_share_moments).setOnClickListener(this::onMomentsShareClick);
		view.findViewById(R.id.ll_share_qq).setOnClickListener(this::onQqShareClick);
	}

	@Override
	protected void readIntentExtras() {
		// super runs first, so url and titleRes are in place before the share fields are read.
		super.readIntentExtras();
		babyName = getIntent().getStringExtra("INTENT_KEY_NAME");
		shareTitle = getIntent().getStringExtra("INTENT_KEY_SHARE_TITLE");
		if (TextUtils.isEmpty(shareTitle)) {
			shareTitle = getString(R.string.shici_share_desc);
		}
	}

	@Override
	protected void initData() {
		// outerBinding is already set here, because inflateBinding runs before initData in
		// BaseActivity.onCreate.
		super.initData();
		initSharePopup();
		outerBinding.vgFooter.setVisibility(View.GONE);
	}

	@Override
	protected void initViews() {
		super.initViews();
		// BaseWebActivity.initViews hides iv_right, so it is shown again here after super.
		findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
		findViewById(R.id.iv_right2).setVisibility(View.VISIBLE);//大数据分析
		((ImageView) findViewById(R.id.iv_right2)).setImageResource(R.drawable.icon_huge_data_deep_yellow);
	}

	@Override
	public boolean shouldOverrideUrl(WebView view, String link) {
		Uri uri = Uri.parse(link);
		if ("name".equals(uri.getScheme())) {
			if ("share".equals(uri.getHost())) {
				String share = ApiRequest.buildAnalysisUrlWithShare(context, babyName, true);
				UMWeb web = new UMWeb(share);
				web.setThumb(new UMImage(context, R.drawable.share_icon));
				web.setDescription(babyName);
				web.setTitle(uri.getQueryParameter("description"));
				String platform = uri.getQueryParameter("platform");
				// Only "qzone" selects QZone; every other value, or none, shares to WeChat Moments.
				switch (String.valueOf(platform)) {
					case "qzone":
						shareWebContent(SHARE_MEDIA.QZONE, web);
						break;
					default:
						shareWebContent(SHARE_MEDIA.WEIXIN_CIRCLE, web);
				}
				HashMap<String, String> param = new HashMap<>();
				// Logs the raw parameter, which may be null, unlike the switch above, which turns
				// null into a string.
				param.put("platform", uri.getQueryParameter("platform"));
				UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Name_Detail_Huge_Data_Share_Button, param);
			}
			return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes results on to the share library, which uses them for shares started with
		// ShareAction.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	public void onAdvertisementClick(View v) {
		UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Name_Detail_Taobao);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// outerBinding exists after super.onCreate. These listeners go on the head buttons and the
		// footer.
		outerBinding.layoutWebview.headLayout.ivRight.setOnClickListener(this::onShare);
		outerBinding.layoutWebview.headLayout.ivRight2.setOnClickListener(this::onHugeData);
		outerBinding.vgFooter.setOnClickListener(this::onAdvertisementClick);
	}

	public void onHugeData(View v) {
		// With no name the new page is not opened, but the click is still tracked.
		if (!StringUtils.isEmpty(babyName)) {
			String analysisUrl = ApiRequest.buildAnalysisUrl(context, babyName);
			Intent activityIntent = new Intent(context, AdvertisementWebViewActivity.class);
			activityIntent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_huge_name);
			activityIntent.putExtra("INTENT_WEBVIEW_URL", analysisUrl);
			activityIntent.putExtra("INTENT_KEY_NAME", babyName);
			// Opens a new copy of this screen, so the analysis page gets the same share and
			// analysis buttons.
			activityIntent.putExtra("INTENT_KEY_SHARE_TITLE", String.format(getString(R.string.share_desc_name_duplicate), babyName));
			startActivityWithAnim(activityIntent);
		}
		UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Name_Detail_Huge_Data_Button);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case 0:
				// Code 0 is the request from onQqShareClick. Permissions are checked again rather
				// than read from grantResults.
				if (PermissionUtils.hasPermissions(context, PermissionUtils.PERMISSIONS)) {
					shareToPlatform(SHARE_MEDIA.QQ);
				} else {
					sharePopup.dismiss();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	public void onShare(View v) {
		sharePopup.showAtLocation(outerBinding.getRoot(), Gravity.BOTTOM, 0, 0);
		UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Name_Detail_Share_Btn);
	}

	@Override
	ActivityWebviewBinding inflateBinding(@NonNull LayoutInflater inflater) {
		outerBinding = TaobaoWebViewBinding.inflate(inflater);
		return outerBinding.layoutWebview;
	}

	@Override
	public void setContentView(View view) {
		// Ignores the given view, which BaseActivity.onCreate passes as the inner layout's root,
		// and shows the outer layout that wraps it.
		super.setContentView(outerBinding.getRoot());
	}

	/**
	 * Reports the outcome with a toast, while start and cancel do nothing.
	 */
	private class ShareCallback implements UMShareListener {
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			ToastUtils.showToast(context, "分享成功");
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			ToastUtils.showToast(context, "分享失败" + t.getLocalizedMessage());
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}
	}
}
