/*
 * Shows a name's detail web page with a share board and, when a stored flag allows it, a product
 * banner. inflateBinding binds the web view to the first child of a wrapper layout, and
 * setContentView installs the whole wrapper, so the banner container lives outside the binding and
 * ButterKnife fills it in initViews. onRetry fetches recommended products, and TaobaoAdCallback
 * parses them, then links the banner to the first product or hides it. The share button opens a
 * full-screen popup whose three items route back through onClick to shareTo.
 */
package com.pelrorio.namechild.activity;

import retrofit2.Call;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import api.MarketApi;

import app.binding.ActivityWebviewBinding;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.model.TaobaoProductModel;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 名字详细信息页
 */

public class NameDetailInfoActivity extends BaseWebActivity {

    /**
     * Filled by ButterKnife.bind in initViews and null until then. onRetry and the callback change
     * its visibility.
     */
    View llTaobaoContainer;

    /**
     * Title of the shared link. It is never null or empty after readIntentExtras.
     */
    private String shareTitle;
    private UMWeb shareWeb;

    private PopupWindow sharePopup;

    /**
     * Toasts the share outcome; start and cancel are ignored.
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

    private String nameText;
    /**
     * Replaced by each parse result, and only its first element is used.
     */
    private List<TaobaoProductModel> taobaoProducts = new LinkedList<>();

    /**
     * Subclasses override this to change the page title, and readIntentExtras copies it into
     * titleRes.
     */
    protected int getTitleRes() {
        return R.string.title_name_detail;
    }

    @Override
    ActivityWebviewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // Inflates the wrapper layout without a parent and binds only its first child, so the
        // binding's root is that child.
        return ActivityWebviewBinding.bind(((ViewGroup) inflater.inflate(R.layout.activity_webview_taobao_entry, null)).getChildAt(0));
    }

    @Override
    public void setContentView(View view) {
        // Given the root from inflateBinding, this installs its parent, the whole wrapper. Views
        // outside the binding, including the banner container, are then shown too.
        super.setContentView((View) view.getParent());
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        titleRes = getTitleRes();
        shareTitle = getString(R.string.shici_share_desc);
        nameText = getIntent().getStringExtra("INTENT_KEY_NAME"); // 名字
        shareTitle = getIntent().getStringExtra("INTENT_KEY_SHARE_TITLE"); // 分享标题

        // Falls back to the default share description when the extra is missing or empty.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = getString(R.string.shici_share_desc);
        }
    }

    @Override
    public void onRetry(@NonNull RefreshLayout loader) {
        // The base reload runs first, and the product request follows independently of it.
        super.onRetry(loader);
        Map<String, Object> body = ApiRequest.buildRecommendProductionRequest(context);

        boolean showTaobao =
                SpUtils.getDefaultBoolean(context, "TAOBAO_AD");

        // The flag decides whether products are requested. When it is false, no request is made
        // and the container is hidden.
        if (showTaobao) {
            llTaobaoContainer.setVisibility(View.VISIBLE);

            NetCallHelper.enqueueDefault(context, MarketApi.class, body, new NetCallHelper.ServiceCall<MarketApi>() {
                @Override
                public Call<NetResponse> createCall(MarketApi service, Map<String, Object> body) {
                    return service.getRecommendProduction(body);
                }
            }, new TaobaoAdCallback());
        } else {
            llTaobaoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the product response. A successful result is bound, while an empty or null list
     * goes to onError, so the banner is hidden in both bad cases.
     */
    private class TaobaoAdCallback implements NetCallHelper.DecryptCallback<String> {
        @Override
        public void onSuccess(String result) {
            bindTaobao(result);
        }

        public void bindTaobao(String data) {
            llTaobaoContainer.setVisibility(View.VISIBLE);
            // Gson returns null for an empty string, so the null check below covers that case
            // along with "[]".
            taobaoProducts = parseProducts(data);
            if (taobaoProducts == null || taobaoProducts.isEmpty()) {
                onError("get empty products");
                return;
            }

            // Only the first product is shown. It is stored as the container's tag and read back
            // on click, so a tap opens the most recently bound product.
            TaobaoProductModel product = taobaoProducts.get(0);
            llTaobaoContainer.setTag(product);
            llTaobaoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TaobaoProductModel model = (TaobaoProductModel) view.getTag();
                    String id = model.getProduction_id();

                    Intent intent = new Intent(context, TaobaoDetailActivity.class);
                    intent.putExtra("INTENT_KEY_TAOBAO_ITEM_ID", id);
                    // Opens the product page with its production id, then records the click.
                    startActivityWithAnim(intent);

                    UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Name_Detail_Taobao);
                }
            });
        }

        @Override
        public void onError(String errorDesc) {
            // Any failure hides the banner rather than showing an error.
            llTaobaoContainer.setVisibility(View.GONE);
        }
    }

    protected List<TaobaoProductModel> parseProducts(String data) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, which List.class alone would lose to
        // erasure.
        Type type = new TypeToken<List<TaobaoProductModel>>() {}.getType();

        return gson.fromJson(data, type);
    }

    @Override
    protected void initViews() {
        // Base setup runs first. Binding here fills llTaobaoContainer and wires iv_right to
        // onShare, and the board built next must exist before that button is tapped.
        super.initViews();
        findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        initShareBoard();
    }

    private void initShareBoard() {
        // Appends to url with "&", so url is expected to already carry a query: "…?id=1" becomes
        // "…?id=1&download=true".
        shareWeb = new UMWeb(StringUtils.concat(url, "&download=true"));
        shareWeb.setTitle(shareTitle);
        shareWeb.setThumb(new UMImage(context, R.drawable.share_icon));
        shareWeb.setDescription(nameText);

        // The popup fills the screen with a transparent background, and being focusable it takes
        // key input such as back.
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

        // All three items call this activity's onClick.
        layout.findViewById(R.id.ll_share_wechat).setOnClickListener(this);
        layout.findViewById(R.id.ll_share_moments).setOnClickListener(this);
        layout.findViewById(R.id.ll_share_qq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first. Ids that match none of the branches below have
        // no further effect.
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
        // Shares first, then records the platform and closes the board.
        new ShareAction(this).setPlatform(media).withMedia(shareWeb).setCallback(shareListener).share();

        HashMap<String, String> attr = new HashMap<>();
        attr.put("platform", media.toString());
        UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Name_Detail_Share_Item, attr);

        sharePopup.dismiss();
    }

    public void onShare() {
        showShareBoard();

        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Name_Detail_Share_Btn);
    }

    private void showShareBoard() {
        // Anchored at the bottom of the root, but since the popup is full-screen its mask covers
        // the page.
        sharePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so returns from the platform apps reach
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
