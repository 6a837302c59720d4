/*
 * Shows a name-information web page with a share board. initViews reveals the share button, binds
 * it to onShare through ButterKnife and builds the board. onShare shows the board, whose three
 * items call onClick and then shareTo. The shared link is the page url plus identifying query
 * parameters, and it is titled from the launching intent.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.pelrorio.namechild.R;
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

/**
 * 名字基本信息
 * @see BaseWebActivity
 */

public class NameInfoActivity extends BaseWebActivity {
    /**
     * Built once in initShareBoard and reused for every share.
     */
    private UMWeb shareWeb;
    private PopupWindow sharePopup;
    /**
     * Read from INTENT_WEBVIEW_TITLE. It becomes the share title, while the page title comes from
     * titleRes.
     */
    private String title;

    /**
     * Toasts the outcome; start and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show(context, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show(context, "分享失败" + throwable.getLocalizedMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        titleRes = R.string.info_title;
        title = getIntent().getStringExtra("INTENT_WEBVIEW_TITLE");
    }

    @Override
    protected void initViews() {
        // Base setup runs first. The share button is then shown and bound before the board is
        // built, and the board must exist before onShare can run.
        super.initViews();
        findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        initShareBoard();
    }

    private void initShareBoard() {
        // Adds the package name and a download flag after "&", so url should already have a query:
        // "…?a=1" with package p gives "…?a=1&identify=p&download=true".
        shareWeb = new UMWeb(StringUtils.concat(url, "&identify=", getPackageName(), "&download=true"));
        shareWeb.setTitle(title);
        // The app name serves as the link description.
        shareWeb.setDescription(getString(R.string.app_name));
        shareWeb.setThumb(new UMImage(context, R.drawable.share_icon));

        sharePopup = new PopupWindow(context);
        sharePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        View layout = LayoutInflater.from(context).inflate(R.layout.layout_share_board, null);
        sharePopup.setContentView(layout);
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View vMask = layout.findViewById(R.id.v_mask);
        // Touching the mask outside the board dismisses it and consumes the touch.
        vMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                sharePopup.dismiss();
                return true;
            }
        });

        layout.findViewById(R.id.ll_share_wechat).setOnClickListener(this);
        layout.findViewById(R.id.ll_share_moments).setOnClickListener(this);
        layout.findViewById(R.id.ll_share_qq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first, and other ids match none of the branches.
        super.onClick(v);

        if (v.getId() == R.id.ll_share_moments) {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (v.getId() == R.id.ll_share_qq) {
            shareTo(SHARE_MEDIA.QQ);
        } else if (v.getId() == R.id.ll_share_wechat) {
            shareTo(SHARE_MEDIA.WEIXIN);
        }
    }

    private void shareTo(SHARE_MEDIA media) {
        HashMap<String, String> attr = new HashMap<>();
        attr.put("platform", media.toString());
        // Here the event is recorded before sharing, under the name-news event names.
        UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Name_News_Share_Item, attr);

        new ShareAction(this).setPlatform(media).withMedia(shareWeb).setCallback(shareListener).share();

        // The board closes whatever the share outcome.
        sharePopup.dismiss();
    }

    public void onShare() {
        showShareBoard();

        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Name_News_Share_Btn);
    }

    private void showShareBoard() {
        // The popup is full-screen, so its mask covers the page.
        sharePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so returns from the platform apps reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
