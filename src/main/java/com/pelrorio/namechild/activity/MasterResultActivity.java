/*
 * Shows the result of a paid naming order and lets the user share it. onResumed calls autoRefresh
 * on the refresh layout, which has this screen registered as its listener, and loadData fetches
 * the charge's process data by chargeId. resultCallback then flattens the response into one mixed
 * item list through buildItems, and the adapter renders that list, choosing a layout from each
 * item's class. Tapping a name opens a detail page built from that name and the stored birthday.
 * Sharing composes an image on a worker thread, and the handler then shows the share board; the QQ
 * entry may first need runtime permissions.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.BirthdayExplainModel;
import com.pelrorio.namechild.model.MasterDesigningModel;
import com.pelrorio.namechild.model.MasterNameResultResponse;
import com.pelrorio.namechild.model.MasterResultLineModel;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.DensityUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.PermissionUtils;
import com.pelrorio.namechild.utils.ViewScreenshotUtils;
import com.pelrorio.namechild.widget.MasterResultLineItemLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import adapter.MultiTypeAdapter;
import adapter.ItemViewHolder;

import app.binding.MasterResultBinding;

import share.ShareHelper;

import api.ChargeApi;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.ListLoadable;

import retrofit2.Call;

public class MasterResultActivity extends BaseActivity<MasterResultBinding> implements ListLoadable {
    private static final String TAG = "MasterResultActivity";

    /**
     * Key under which the charge id is read in readIntentExtras and also passed on to the modify
     * screen, so both screens must use the same key.
     */
    private static final String INTENT_KEY_CHARGE_ID = "INTENT_KEY_CHARGE_ID";
    private static final String INTENT_KEY_CHARGE_STATE = "INTENT_KEY_CHARGE_STATE";

    /**
     * Values returned by getItemViewType from each item's class; getLayoutId maps them to layouts
     * and bind uses them to pick which fields to fill.
     */
    private static class ViewTypes {
        static final int VIEW_TYPE_HEAD = 0;
        static final int VIEW_TYPE_DEFAULT = 0;
        static final int VIEW_TYPE_LINE = 1;
        static final int VIEW_TYPE_DESIGNING = 2;
        static final int VIEW_TYPE_BIRTHDAY = 3;
    }

    /**
     * Starts as the intent extra and is overwritten by the response's charge status whenever the
     * response has a charge; the value "designing" adds a deadline notice to the list.
     */
    private String chargeState;
    /**
     * Defaults to -1 when the intent has no charge id; it is sent with every fetch and forwarded
     * to the modify screen.
     */
    private int chargeId;
    /**
     * Set from the last response's charge and appended to every detail URL in openDetail; it stays
     * null until a response with a charge arrives.
     */
    private String birthday;
    @Nullable
    private PopupWindow sharePopup;
    // Shows the share board once the share image has been composed in the background, unless
    // the screen has been destroyed meanwhile.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (!isDestroyed()) {
                showSharePopup();
            }
        }
    };
    /**
     * Written by the worker thread in onShare and read by shareTo, so a share only carries an
     * image once composition has finished.
     */
    private Bitmap shareBitmap;
    /**
     * Single list shared with the adapter: buildItems clears and refills it in place, so
     * adapter.notifyDataSetChanged must follow every rebuild.
     */
    private List<Object> items = new LinkedList<>();
    private MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(items, new MultiTypeAdapter.MultiTypeDelegate<Object>() {

        @Override
        public void bind(Object item, ItemViewHolder holder, int pos, int viewType) {
            if (viewType == ViewTypes.VIEW_TYPE_LINE) {
                MasterResultLineModel model = (MasterResultLineModel) item;
                MasterResultLineItemLayout itemLayout = (MasterResultLineItemLayout) holder.getView(R.id.item_mrl);
                // The third argument is the length of the left name's last name; on a line with
                // one name the right name is null.
                itemLayout.setItems(model.getLeftName(), model.getRightName(), model.getLeftName().getLast_name().length());
                holder.getView(R.id.meta_item_left).setOnClickListener(v -> openDetail(model.getLeftName()));
                holder.getView(R.id.meta_item_right).setOnClickListener(v -> openDetail(model.getRightName()));
            } else if (viewType == ViewTypes.VIEW_TYPE_DESIGNING) {
                MasterDesigningModel model = (MasterDesigningModel) item;
                // Drops the first five characters of the expected finish time and formats the rest
                // into the deadline string.
                String desc = String.format(getString(R.string.master_name_design_deadline), model.getDesc().substring(5));
                holder.setText(R.id.tv_design_deadline_desc, desc);
            } else if (viewType == ViewTypes.VIEW_TYPE_BIRTHDAY) {
                BirthdayExplainModel model = (BirthdayExplainModel) item;
                // Gregorian year, month and day get unit characters appended, while the lunar and
                // eight-character values are shown as they come.
                holder.setText(R.id.tv_birthday_year, StringUtils.concat(model.getBirthdayYear(), "年"));
                holder.setText(R.id.tv_birthday_month, StringUtils.concat(model.getBirthdayMonth(), "月"));
                holder.setText(R.id.tv_birthday_day, StringUtils.concat(model.getBirthdayDay(), "日"));
                holder.setText(R.id.tv_birthday_time, model.getBirthdayTime());
                holder.setText(R.id.tv_lunar_birthday_year, model.getLunarBirthdayYear());
                holder.setText(R.id.tv_lunar_birthday_month, model.getLunarBirthdayMonth());
                holder.setText(R.id.tv_lunar_birthday_day, model.getLunarBirthdayDay());
                holder.setText(R.id.tv_lunar_birthday_time, model.getLunarBirthdayTime());
                holder.setText(R.id.tv_eight_character_year, model.getEightCharacterYear());
                holder.setText(R.id.tv_eight_character_month, model.getEightCharacterMonth());
                holder.setText(R.id.tv_eight_character_day, model.getEightCharacterDay());
                holder.setText(R.id.tv_eight_character_time, model.getEightCharacterTime());
            }
        }

        @Override
        public int getLayoutId(int type) {
            int res = R.layout.item_master_result;

            if (type == ViewTypes.VIEW_TYPE_HEAD) {
                res = R.layout.item_master_result_head;
            } else if (type == ViewTypes.VIEW_TYPE_LINE) {
                res = R.layout.item_master_result;
            } else if (type == ViewTypes.VIEW_TYPE_DESIGNING) {
                res = R.layout.item_result_designing;
            } else if (type == ViewTypes.VIEW_TYPE_BIRTHDAY) {
                res = R.layout.item_result_birthday_explain;
            }

            return res;
        }

        @Override
        public int getItemViewType(int pos) {
            Object item = items.get(pos);
            if (item instanceof MasterDesigningModel) {
                return ViewTypes.VIEW_TYPE_DESIGNING;
            }
            if (item instanceof MasterResultLineModel) {
                return ViewTypes.VIEW_TYPE_LINE;
            }
            if (item instanceof String) {
                return ViewTypes.VIEW_TYPE_HEAD;
            }
            if (item instanceof BirthdayExplainModel) {
                return ViewTypes.VIEW_TYPE_BIRTHDAY;
            }

            return ViewTypes.VIEW_TYPE_DEFAULT;
        }
    });

    /**
     * Both paths finish both refresh indicators so the spinners stop even on error; an error or a
     * null response leaves the current items unchanged.
     */
    private NetCallHelper.DecryptCallback<MasterNameResultResponse> resultCallback = new NetCallHelper.DecryptCallback<MasterNameResultResponse>() {
        @Override
        public void onError(final String errorMsg) {
            LogUtils.error(TAG, () -> errorMsg);
            binding.refreshLayout.finishRefresh();
            binding.resultList.finishRefresh();
        }

        @Override
        public void onSuccess(MasterNameResultResponse response) {
            if (response != null) {
                buildItems(response);
                adapter.notifyDataSetChanged();
            }
            binding.refreshLayout.finishRefresh();
            binding.resultList.finishRefresh();
        }
    };

    /**
     * Supplies the Retrofit call for the charge-process endpoint, fed with the request map that
     * loadData builds from chargeId.
     */
    private NetCallHelper.ServiceCall<ChargeApi> chargeProcessCall = new NetCallHelper.ServiceCall<ChargeApi>() {
        @Override
        public Call<NetResponse> createCall(ChargeApi chargeApi, Map<String, Object> data) {
            return chargeApi.getChargeProcess(data);
        }
    };

    /**
     * Builds rows in a fixed order: the birthday explanation, then a header and the deadline
     * notice while designing, then for each process entry a header followed by its names paired
     * two per line.
     */
    private void buildItems(MasterNameResultResponse response) {
        items.clear();

        if (response == null) {
            return;
        }

        MasterNameResultResponse.ChargeBean chargeBean = response.getCharge();

        // Without a charge, chargeState and birthday keep their earlier values, so the designing
        // check below may still use the intent's state.
        if (chargeBean != null) {
            chargeState = chargeBean.getStatus();
            birthday = chargeBean.getBirthday();
            BirthdayExplainModel birthdayModel = new BirthdayExplainModel();
            birthdayModel.setBirthday(chargeBean.getBirthday());
            birthdayModel.setLunarBirthday(chargeBean.getLunar_birthday());
            birthdayModel.setEightCharacter(chargeBean.getEight_character_description());
            items.add(birthdayModel);
        }

        if ("designing".equals(chargeState)) {
            items.add(new String());
            MasterDesigningModel designingModel = new MasterDesigningModel();
            designingModel.setDesc(response.getExpect_finish_time());
            items.add(designingModel);
        }

        List<MasterNameResultResponse.ProcessDataListBean> processDataList = response.getProcess_data_list();
        // Returning here keeps the birthday and designing rows already added.
        if (processDataList == null) {
            return;
        }
        int processDataSize = processDataList.size();

        for (int i = 0; i < processDataSize; i++) {
            MasterNameResultResponse.ProcessDataListBean processData = processDataList.get(i);
            List<MasterNameResultResponse.ProcessDataListBean.ScriptListBean> scriptList = processData.getScript_list();

            // Entries with no scripts are skipped entirely, so no empty header appears for them.
            if (scriptList == null || scriptList.size() == 0) {
                continue;
            }

            items.add(new String());
            // Example: five scripts give a header, then lines holding names 0 and 1 and names 2
            // and 3, then a line holding only name 4.
            int scriptSize = scriptList.size();

            // Names are shown two per line; an odd last name gets a line of its own.
            for (int j = 0; j < scriptSize / 2; j++) {
                MasterResultLineModel lineModel = new MasterResultLineModel();
                lineModel.setLeftName(scriptList.get(2 * j));
                lineModel.setRightName(scriptList.get(2 * j + 1));
                items.add(lineModel);
            }

            if (scriptSize % 2 == 1) {
                MasterResultLineModel lineModel = new MasterResultLineModel();
                lineModel.setLeftName(scriptList.get(scriptSize - 1));
                items.add(lineModel);
            }
        }
    }

    /**
     * Records the chosen platform as an event parameter, shares the composed image and then closes
     * the board.
     */
    private void shareTo(SHARE_MEDIA platform) {
        HashMap<String, String> data = new HashMap<>();
        data.put("platform", platform.toString());
        UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Master_Result_Share_Item, data);
        ShareHelper.getInstance().shareImage(context, platform, shareBitmap);
        sharePopup.dismiss();
    }

    /**
     * Opens a QQ chat through a VIEW intent; if no app handles it, startActivity throws
     * ActivityNotFoundException, which is caught here and turned into a "not installed" toast.
     */
    private void openQqChat(View v) {
        try {
            ToastUtils.show(context, R.string.goto_qq);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showText(context, "QQ未安装");
        }
    }

    /**
     * Builds a full-screen, focusable popup with a transparent background; a tap on the mask
     * closes it, and each platform entry routes to shareTo.
     */
    private void initSharePopup() {
        sharePopup = new PopupWindow(context);
        sharePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View shareLayout = LayoutInflater.from(context).inflate(R.layout.layout_share_board, null);
        sharePopup.setContentView(shareLayout);
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        shareLayout.findViewById(R.id.v_mask).setOnClickListener(v -> dismissSharePopup(v));
        shareLayout.findViewById(R.id.ll_share_wechat).setOnClickListener(v -> shareWechat(v));
        shareLayout.findViewById(R.id.ll_share_moments).setOnClickListener(v -> shareMoments(v));
        shareLayout.findViewById(R.id.ll_share_qq).setOnClickListener(v -> shareQq(v));
    }

    private void dismissSharePopup(View v) {
        sharePopup.dismiss();
    }

    private void shareWechat(View v) {
        shareTo(SHARE_MEDIA.WEIXIN);
    }

    private void shareMoments(View v) {
        shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * From Android M on, QQ sharing needs runtime permissions: if they are missing, a request is
     * made with code 0, and onRequestPermissionsResult finishes the share or closes the board.
     */
    private void shareQq(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasPermissions(context, PermissionUtils.REQUIRED_PERMISSIONS)) {
                shareTo(SHARE_MEDIA.QQ);
            } else {
                ActivityCompat.requestPermissions(this, PermissionUtils.REQUIRED_PERMISSIONS, 0);
            }
        } else {
            shareTo(SHARE_MEDIA.QQ);
        }
    }

    /**
     * The detail URL is built from the name's last and first parts plus the stored birthday, and
     * the script id and the full name ride along as extras.
     */
    private void openDetail(MasterNameResultResponse.ProcessDataListBean.ScriptListBean script) {
        Intent intent = new Intent(context, MasterNameDetailActivity.class);
        intent.putExtra("INTENT_WEBVIEW_URL", ApiRequest.buildNameDetailUrl(context, "false", "eight_character", script.getLast_name(), script.getFirst_name(), birthday));
        // The title is sent as a string resource id (an int), not as text.
        intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_master_name_detail);
        intent.putExtra("INTENT_KEY_MASTER_SCRIPT_ID", script.getId());
        intent.putExtra("INTENT_KEY_NAME", script.getName());
        startActivityWithAnim(intent);
    }

    private void onBackClick(View v) {
        super.closeOnClick(v);
    }

    private void onModifyClick(View v) {
        Intent intent = new Intent(context, MasterNameModifyActivity.class);
        intent.putExtra(INTENT_KEY_CHARGE_ID, chargeId);
        startActivityWithAnim(intent);
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Master_Modify_Requirement);
    }

    /**
     * Anchored to the root view at the bottom; it relies on initSharePopup having run in initData.
     */
    private void showSharePopup() {
        sharePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Snapshotting and drawing run off the main thread, and the result reaches the UI only through
     * the handler message.
     */
    private void onShare(View v) {
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Master_Result_Share);

        // Compose the list screenshot, the QR code and the footer image into one share image.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap mainBackground = ViewScreenshotUtils.snapshot(binding.resultList);
                if (mainBackground == null) {
                    // With no snapshot, nothing is composed and the board is never shown.
                    return;
                }
                Bitmap qrCode = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_qrcode);
                Bitmap bottom = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_bottom);
                int qrCodeWidth = qrCode.getWidth();
                int qrCodeHeight = qrCode.getHeight();
                int bottomHeight = bottom.getHeight();
                int bottomWidth = bottom.getWidth();
                int betweenPad = (int) DensityUtils.dp2px(context, 14.0F);
                int shareWidth = mainBackground.getWidth();
                // Height stacks the list, the QR code, two gaps and the footer: a 2000px list, a
                // 300px code, 42px gaps (14dp at 3x) and a 200px footer give 2584px. The code is
                // drawn at y=2042, and the footer at y=2384 fills the bottom edge.
                int shareHeight = mainBackground.getHeight() + qrCodeHeight + 2 * betweenPad + bottomHeight;
                shareBitmap = Bitmap.createBitmap(shareWidth, shareHeight, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(shareBitmap);
                Paint paint = new Paint();
                c.drawColor(Color.WHITE);
                c.drawBitmap(mainBackground, 0, 0, paint);
                c.drawBitmap(qrCode, (shareWidth - qrCodeWidth) / 2, betweenPad + mainBackground.getHeight(), paint);
                c.drawBitmap(bottom, (shareWidth - bottomWidth) / 2, shareHeight - bottomHeight, paint);

                // The source bitmaps are released once drawn; only shareBitmap is kept for
                // shareTo.
                mainBackground.recycle();
                qrCode.recycle();
                bottom.recycle();
                // The handler was created on the activity's thread with the no-argument
                // constructor, so it hands the popup back to that thread's looper.
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    @Override
    MasterResultBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return MasterResultBinding.inflate(inflater);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Hands the shared item list to the adapter before any data has loaded.
        adapter.setData(items);
    }

    @Override
    protected void readIntentExtras() {
        chargeId = getIntent().getIntExtra(INTENT_KEY_CHARGE_ID, -1);
        chargeState = getIntent().getStringExtra(INTENT_KEY_CHARGE_STATE);
    }

    @Override
    protected void initData() {
        // Attaches the loading and error views and the adapter, and registers this screen for
        // refresh before the first autoRefresh in onResumed.
        binding.resultList.setLoadingView(binding.loading.getRoot());
        binding.resultList.setErrorView(binding.emptyView.getRoot());
        binding.resultList.setAdapter(adapter);
        // Created here so that sharePopup is non-null before any header button can be tapped.
        initSharePopup();
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initViews() {
        // Header buttons: ivRight shares, ivRight2 opens a QQ chat and ivRight3 edits the
        // requirement; their listeners are set in onCreate.
        binding.header.tvTitle.setText(R.string.title_master_name_result);
        binding.header.ivRight.setVisibility(View.VISIBLE);
        binding.header.ivRight3.setImageResource(R.drawable.icon_edit);
        binding.header.ivRight2.setImageResource(R.drawable.goto_qq);
        binding.header.ivRight2.setVisibility(View.VISIBLE);
        binding.header.ivRight3.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData(@NonNull RefreshLayout loader) {
        NetCallHelper.enqueueDefault(context, ChargeApi.class,
                ApiRequest.buildChargeIdRequest(context, chargeId), chargeProcessCall, resultCallback);
        binding.resultList.startRefresh();
    }

    @Override
    protected void onResumed() {
        // Reloads the list every time the screen returns, for example after the modify screen
        // closes.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached after super.onCreate, so binding is read only once the base setup
        // has run.
        binding.header.ivLeft.setOnClickListener(v -> onBackClick(v));
        binding.header.ivRight3.setOnClickListener(v -> onModifyClick(v));
        binding.header.ivRight.setOnClickListener(v -> onShare(v));
        binding.header.ivRight2.setOnClickListener(v -> openQqChat(v));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 matches the request in shareQq, and the permissions are checked again rather than
        // read from grantResults; any other code goes to the base class.
        if (requestCode == 0) {
            if (PermissionUtils.hasPermissions(context, PermissionUtils.REQUIRED_PERMISSIONS)) {
                shareTo(SHARE_MEDIA.QQ);
            } else {
                sharePopup.dismiss();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK's callback, then recycles the share image so that
        // the next share composes a new one.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (shareBitmap != null) {
            shareBitmap.recycle();
        }
    }
}
