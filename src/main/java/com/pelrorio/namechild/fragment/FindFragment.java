/*
 * Shows a scrolling feed in a single RecyclerView: a header row with the name input and two
 * buttons, an optional product row holding its own horizontal list, then article rows from a
 * network response. initViews sets up the multi-type adapter and must run before initData.
 * initData starts two independent requests. The article response fills listItems with placeholder
 * entries ahead of the articles. The product response replaces taobaoProducts and asks the adapter
 * to redraw position 1. The header buttons read the typed name, check it, split it into its first
 * character and the rest, and open a web-page activity with those parts in the query.
 */
package com.pelrorio.namechild.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;
import api.MarketApi;
import api.NameInfoService;
import app.binding.FindFragmentBinding;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.activity.NameDetailInfoActivity;
import com.pelrorio.namechild.activity.NameDuplicateActivity;
import com.pelrorio.namechild.activity.NameInfoActivity;
import com.pelrorio.namechild.activity.TaobaoDetailActivity;
import com.pelrorio.namechild.model.NameInfoListResponse;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.model.TaobaoProductModel;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feed screen: a header row with the name input, an optional Taobao product row, then article
 * rows. Row positions depend on the "TAOBAO_AD" preference, so listItems and getItemViewType must
 * read it the same way.
 */
public class FindFragment extends BaseFragment<FindFragmentBinding>{

    /**
     * Filled by FindFragment_ViewBinding when ButterKnife.bind runs in initViews, and set back to
     * null by its unbind.
     */
    RecyclerView rcvInfoList;
    CircleProgressBar pbLoading;
    View rlLoadFailedContainer;


    /**
     * Holds the last article list received; it is replaced on each successful response and copied
     * into listItems after the placeholders.
     */
    private List<NameInfoListResponse.ResultBean> nameInfoList = new ArrayList<>();
    /**
     * Holds the products for the horizontal row. The product callback reassigns it, so the product
     * row passes it to the nested adapter again through setData each time it is bound. It can
     * become null when parsing yields nothing, and bind treats that as empty.
     */
    private List<TaobaoProductModel>  taobaoProducts=new ArrayList<>();
    /**
     * Nested adapter for the product row. Each item view carries its model as the tag, so the
     * click handler reads the product id from the clicked view rather than from a captured
     * position.
     */
    private MultiTypeAdapter<TaobaoProductModel>taobaoAdapter=new MultiTypeAdapter<>(taobaoProducts, new MultiTypeAdapter.ItemDelegate<TaobaoProductModel>() {

        @Override
        public void bind(TaobaoProductModel taobaoProductModel, ItemViewHolder holder, int position, int viewType) {
            holder.setImageUrl(R.id.sdv_taobao_product_hor_icon,taobaoProductModel.getMain_picture_url(),1f);
            holder.setText(R.id.tv_taobao_product_desc,taobaoProductModel.getName());
            holder.getItemView().setTag(taobaoProductModel);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String itemId=((TaobaoProductModel)v.getTag()).getProduction_id();
                    Intent intent=new Intent(context,TaobaoDetailActivity.class);
                    intent.putExtra("INTENT_KEY_TAOBAO_ITEM_ID",itemId);
                    FindFragment.this.startActivityWithAnim(intent);
                    // Logs the click as an event with the product id as its only parameter.
                    Map<String,String>values=new HashMap<>();
                    values.put("itemId",itemId);
                    UmengUtils.trackEventWithParams(context, UmengUtils.EventEnum.Click_Taobao_Item,values);
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_taobao_hor_item;
        }
    });;
    /**
     * Views inside the header row, assigned each time position 0 is bound. openNameDetail and
     * openSameNameCheck read nameEdit, so they depend on the header having been bound first.
     */
    EditText nameEdit;
    Button explainButton;
    Button checkSameNameButton;



    private MultiTypeAdapter<NameInfoListResponse.ResultBean> adapter;
    private List<NameInfoListResponse.ResultBean> listItems=new ArrayList<>();

    /**
     * View types returned by getItemViewType and mapped to layouts in getLayoutId.
     */
    private static final int TYPE_HEAD=0;
    private static final int TYPE_ITEM=1;
    private static final int TYPE_TAOBAO=2;


    @Override
    protected FindFragmentBinding createBinding(@NonNull LayoutInflater inflater) {
        return FindFragmentBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // Fills rcvInfoList, pbLoading and rlLoadFailedContainer and hooks up the retry button, so
        // it has to come before those fields are used below.
        ButterKnife.bind(this, binding.getRoot());
        adapter=new MultiTypeAdapter<NameInfoListResponse.ResultBean>(listItems, new MultiTypeAdapter.MultiTypeDelegate<NameInfoListResponse.ResultBean>() {
            // Position 0 is always the header. Position 1 is the product row only while the
            // preference is on; otherwise it is an article. Example: with the preference on and
            // three articles, positions 0 to 4 map to head, product, item, item, item.
            @Override
            public int getItemViewType(int pos) {
                //是否打开淘宝广告
                boolean isOpenTaobaoAd=SpUtils.getDefaultBoolean(context,"TAOBAO_AD");

                int type;
                if(pos==0){
                    type=TYPE_HEAD;
                }else if(isOpenTaobaoAd&&pos==1){
                    type=TYPE_TAOBAO;
                }else{
                    type=TYPE_ITEM;
                }
                return type;
            }

            @Override
            public void bind(NameInfoListResponse.ResultBean item, ItemViewHolder holder, int position, int viewType) {
                // The item passed for the header is an empty placeholder, so only the row's views
                // are used here.
                if(viewType==TYPE_HEAD){
                    nameEdit= holder.getItemView().findViewById(R.id.et_name);
                    explainButton= holder.getItemView().findViewById(R.id.btn_star_expain_name);
                    checkSameNameButton= holder.getItemView().findViewById(R.id.btn_star_check_same_name);

                    explainButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNameDetail();
                        }
                    });
                    checkSameNameButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openSameNameCheck();
                        }
                    });

                    TextView tv_info_head= holder.getView(R.id.tv_info_head);
                    // The header label follows the same preference that decides whether the
                    // product row exists.
                    if(SpUtils.getDefaultBoolean(context,"TAOBAO_AD")){
                        tv_info_head.setText(R.string.head_taobao_list);
                    }else{
                        tv_info_head.setText(R.string.head_relative_info);
                    }

                }else if(viewType==TYPE_TAOBAO){
                    RecyclerView rcv_taobao_list=holder.getView(R.id.rcv_taobao_list);
                    TextView tv_taobao_state=holder.getView(R.id.tv_taobao_state);

                    // Shows the status text instead of the list when parsing gave null or no
                    // products have arrived yet, for example while the product request is still
                    // pending.
                    if(taobaoProducts==null||taobaoProducts.size()==0){
                        rcv_taobao_list.setVisibility(View.GONE);
                        tv_taobao_state.setVisibility(View.VISIBLE);
                    }else{
                        rcv_taobao_list.setVisibility(View.VISIBLE);
                        tv_taobao_state.setVisibility(View.GONE);

                        // Sets a new horizontal layout manager on every bind of this row.
                        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rcv_taobao_list.setLayoutManager(layoutManager);
                        rcv_taobao_list.setAdapter(taobaoAdapter);

                        taobaoAdapter.setData(taobaoProducts);

                    }
                }else{
                    // Article row. The adapter position is stored as the tag and later used to
                    // index listItems. This works because listItems holds the placeholders at the
                    // same positions as the header and product rows.
                    holder.setText(R.id.tv_info_head,item.getDigest());
                    holder.getItemView().setTag(position);
                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i=(int)v.getTag();
                            int id=listItems.get(i).getId();
                            String title =listItems.get(i).getTitle();
                            // Builds the detail page address from the article id, then hands it
                            // and the title to the web-view activity.
                            String url = "http://advertisement.example/news/detail//"+id+"/?header_footer=false&download=false" ;

                            Intent intent = new Intent(context, NameInfoActivity.class);
                            intent.putExtra("INTENT_WEBVIEW_URL", url);
                            intent.putExtra("INTENT_WEBVIEW_TITLE", title);
                            FindFragment.this.startActivityWithAnim(intent);

                        }
                    });

                }

            }

            @Override
            public int getLayoutId(int viewType) {
                int rescId;

                if(viewType==TYPE_HEAD){
                    rescId=R.layout.item_find_rcv_head;
                }else if(viewType==TYPE_TAOBAO){
                    rescId=R.layout.item_find_rcv_tobao;
                } else{
                    rescId=R.layout.item_info;
                 }
                return rescId;
            }
        });


        rcvInfoList.setLayoutManager(new LinearLayoutManager(context));
        rcvInfoList.setAdapter(adapter);

        // Sets the four colors the loading indicator uses.
        pbLoading.setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_red_light);
    }



    protected void setupListeners() {

    }

    @Override
    protected void initData() {
        // Shows the list area and the spinner before both requests start; a retry also comes
        // through here.
        setLoadFailedVisible(false);

        pbLoading.setVisibility(View.VISIBLE);
        // Article request; nameInfoRequest below supplies which service method is called with the
        // built values.
        NetCallHelper.enqueueWithCallback("http://advertisement.example",NameInfoService.class,
                ApiRequest.buildNewsListRequest(context),nameInfoRequest, new Callback<NameInfoListResponse>() {
                    @Override
                    public void onResponse(Call<NameInfoListResponse> call, Response<NameInfoListResponse> response) {
                        NameInfoListResponse listResponse=response.body();
                        // An HTTP error (no body) or a body without a list counts as a failure.
                        if (listResponse == null || listResponse.getResult() == null) {
                            onFailure(call, new IllegalStateException("empty article list"));
                            return;
                        }
                        nameInfoList=listResponse.getResult();

                        // Clearing before rebuilding keeps placeholders from piling up on repeated
                        // loads or retries.
                        listItems.clear();

                        // 头部占位
                        listItems.add(new NameInfoListResponse.ResultBean());

                        // The product placeholder is added only under the same preference that
                        // getItemViewType reads. With it, the first article lands at position 2;
                        // without it, at position 1.
                        if(SpUtils.getDefaultBoolean(context,"TAOBAO_AD")){
                            // 淘宝广告占位
                            listItems.add(new NameInfoListResponse.ResultBean());
                        }

                        listItems.addAll(nameInfoList);

                        adapter.setData(listItems);


                        pbLoading.setVisibility(View.GONE);
                        setLoadFailedVisible(false);
                    }

                    @Override
                    public void onFailure(Call<NameInfoListResponse> call, Throwable t) {
                        pbLoading.setVisibility(View.GONE);

                        // The failure screen appears only when nothing has loaded yet. If an
                        // earlier success filled listItems, the old rows stay and only the toast
                        // appears.
                        if(listItems.size()==0){
                            setLoadFailedVisible(true);
                        }
                        ToastUtils.show(context,R.string.network_not_available);
                    }

                }

                );

        // Product request, running alongside the article request; the two responses can arrive in
        // either order.
        Map<String,Object>values=ApiRequest.buildProductionListRequest(context);
        NetCallHelper.enqueueDefault(context,MarketApi.class,values, new NetCallHelper.ServiceCall<MarketApi>() {
            @Override
            public Call<NetResponse> createCall(MarketApi service, Map<String, Object> values) {
                return service.getMarketProductionList(values);
            }
        }, new TaobaoListCallback());
    }

    /**
     * Parses a JSON array into product models. Gson returns null for null or empty input, which
     * the product row handles as an empty list.
     */
    protected List<TaobaoProductModel> parseTaobaoList(String data){
        Gson gson=new Gson();
        Type type=new TypeToken<List<TaobaoProductModel>>(){}.getType();
        return gson.fromJson(data,type);
    }


    protected void releaseResources() {

    }

    /**
     * Keeps exactly one of the failure container and the list visible.
     */
    private void setLoadFailedVisible(boolean visible) {
        rlLoadFailedContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        rcvInfoList.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Called from the retry button wired in FindFragment_ViewBinding; it reruns both requests.
     */
    public void onRetry() {
        initData();
    }


    /**
     * Tells NetCallHelper which call to make on the article service with the request values.
     */
    NetCallHelper.ServiceRequest<NameInfoService, NameInfoListResponse> nameInfoRequest = new NetCallHelper.ServiceRequest<NameInfoService, NameInfoListResponse>() {
        @Override
        public Call<NameInfoListResponse> createCall(NameInfoService service, Map<String, Object> values) {
            return service.fetchNewsList(values);
        }
    };
    /**
     * Handles the product list response. Both outcomes redraw adapter position 1, so the product
     * row rebinds with whatever taobaoProducts holds at that moment.
     */
    private class TaobaoListCallback implements NetCallHelper.DecryptCallback<String> {
        @Override
        public void onSuccess(String data) {
            handleTaobaoList(data);
        }

        @Override
        public void onError(String message) {
            if(taobaoAdapter!=null){
                adapter.notifyItemChanged(1);
            }
        }

        public void handleTaobaoList(String data){

            taobaoProducts=parseTaobaoList(data);
            if(taobaoAdapter!=null){
                // 刷新淘宝广告行
                adapter.notifyItemChanged(1);
            }

        }
    }


    /**
     * 打开名字重名查询页面
     */
    public void openSameNameCheck() {
        // Reads the header's input, so this runs only after the header row has been bound.
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(context, R.string.please_input_name);
            return;
        }
        if (!StringUtils.isValidName(name)) {
            ToastUtils.show(context, R.string.tip_input_valid_name);
            return;
        }
        // Uses the first character as last_name and the remainder as first_name; a three-character
        // name sends one character and two characters. The empty check above guarantees
        // substring(0, 1) has a character to take.
        String url = StringUtils.concat("http://name.example/web/name/duplicate/", "?download=false&last_name=", name.substring(0, 1), "&first_name=", name.substring(1, name.length())) ;
        Intent intent = new Intent(context, NameDuplicateActivity.class);
        intent.putExtra("INTENT_WEBVIEW_URL", url);
        intent.putExtra("INTENT_KEY_NAME", name);
        // The share title is formatted with the typed name.
        intent.putExtra("INTENT_KEY_SHARE_TITLE", String.format(getString(R.string.share_desc_name_duplicate), name)) ;
        startActivityWithAnim(intent);
        // Records the button click as an event.
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_SameName);

    }

    /**
     * 打开名字五格测算页面
     */
    public void openNameDetail() {
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(context, R.string.please_input_name);
            return;
        }
        if (!StringUtils.isValidName(name)) {
            ToastUtils.show(context, R.string.tip_input_valid_name);
            return;
        }
        // The app takes no location fix, so the fallback longitude is always passed in the URL as
        // a float.
        float longitude = 116;
        // Same split as openSameNameCheck, with the longitude appended as one more query
        // parameter.
        String url = StringUtils.concat("http://name.example/web/name/detail/", "five_ability?download=true&last_name=", name.substring(0, 1), "&first_name=", name.substring(1, name.length()), "&longitude=", longitude);

        Intent intent = new Intent(context, NameDetailInfoActivity.class);
        intent.putExtra("INTENT_WEBVIEW_URL", url);
        intent.putExtra("INTENT_KEY_NAME", name);
        // Unlike the duplicate check, the share title here does not include the name.
        intent.putExtra("INTENT_KEY_SHARE_TITLE", getString(R.string.share_desc_wuge));
        startActivityWithAnim(intent);
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Home_TestName);

    }
}
