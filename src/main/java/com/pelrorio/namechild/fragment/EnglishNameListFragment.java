/*
 * A paged list of English names for the sex stored in the last saved naming record. requestData
 * sends the current page and sex through NetCallHelper. ResultCallback parses the returned JSON,
 * replaces the list on page 1 or appends later pages, and refreshes the adapter. Each row shows
 * the name, phonetic, meaning, explanation and source, plus a display-only collection count and a
 * collect toggle backed by CollectionNameStore. A single MediaPlayer shared by all rows plays the
 * pronunciation URLs and is released in onDestroy.
 */
package com.pelrorio.namechild.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIEnglishNameListResponse;
import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import app.db.CollectionNameStore;
import app.db.NameInfoStore;
import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;
import api.EnglishNameApi;
import retrofit2.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class EnglishNameListFragment extends BaseListFragment {

  /**
   * One player serves the whole list; each tap resets it, so starting a new pronunciation stops
   * the one already playing.
   */
  final MediaPlayer mediaPlayer = new MediaPlayer();

  /**
   * The adapter's backing list is changed in place and never replaced, so the adapter always sees
   * the same list.
   */
  private List<AIEnglishNameListResponse> englishNames = new ArrayList<>();
  /**
   * Names known to be collected. It is filled while each page is parsed and updated on every
   * toggle, and rows compare against it by name to pick the icon.
   */
  private List<String> collectedNames = new ArrayList<>();
  /**
   * Display count for each adapter position, so a row shows the same number every time it is
   * rebound.
   */
  private HashMap<Integer,Integer> collectionCounts = new HashMap<>();

  private MultiTypeAdapter<AIEnglishNameListResponse> adapter = new MultiTypeAdapter<>(englishNames, new MultiTypeAdapter.ItemDelegate<AIEnglishNameListResponse>() {
    @Override
    public int getLayoutId(int viewType) {
      return R.layout.item_english_entry;
    }

    // Runs on every row bind, including rebinds after notifyItemChanged, so each view is set in
    // both branches to clear values left over from a recycled row.
    @Override
    public void bind(AIEnglishNameListResponse data, ItemViewHolder holder, final int position, int viewType) {
      holder.setText(R.id.tv_entry_name, data.getName());

      if(TextUtils.isEmpty(data.getPhonetic())){
        holder.setVisible(R.id.tv_phonetic,false);
      }else {
        holder.setVisible(R.id.tv_phonetic, true);
        holder.setText(R.id.tv_phonetic, StringUtils.concat("[", data.getPhonetic(), "]"));
      }

      holder.getView(R.id.tv_meaning).setVisibility(View.VISIBLE);
      holder.setText(R.id.tv_meaning,data.getMeaning());

      if (data.getExplain() != null) {
        holder.setText(R.id.tv_explain, data.getExplain().toString());
        holder.setVisible(R.id.tv_explain, true);
      } else {
        holder.setVisible(R.id.tv_explain, false);
      }

      if (data.getSource() != null) {
        holder.setText(R.id.tv_source, StringUtils.concat("源于", data.getSource().toString(), "语"));
        holder.setVisible(R.id.tv_source, true);
      } else {
        holder.setVisible(R.id.tv_source, false);
      }

      // 展示用的收藏数：首次随机生成，之后按位置复用
      int collectionCount = new Random().nextInt(100)+10;

      // nextInt(100)+10 gives a value from 10 to 109, and that value is kept only on the first
      // bind of a position. For example, a first draw of 37 stays 37 on every later rebind of that
      // position.
      if (!collectionCounts.containsKey(position)) {
        collectionCounts.put(position,collectionCount);
      } else {
        collectionCount = collectionCounts.get(position);
      }

      holder.setText(R.id.tv_collection_count,String.valueOf(collectionCount));

      if(collectedNames.contains(data.getName())){
        holder.setImageResource(R.id.iv_collection,R.drawable.icon_collected_selected);
      }else{
        holder.setImageResource(R.id.iv_collection, R.drawable.icon_collected_normal);
      }

      // An empty pronunciation URL hides the play icon.
      String url = data.getPronunciation();
      if(!TextUtils.isEmpty(url)){
        holder.setVisible(R.id.play,true);
        // The URL is stored on the view, so the click reads the row's current URL from the tag.
        holder.getView(R.id.ll_speaker).setTag(url);

        holder.getView(R.id.ll_speaker).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            String url = (String) v.getTag();
            // reset returns the player to its idle state, which setDataSource requires after an
            // earlier playback.
            mediaPlayer.reset();
            try {
              mediaPlayer.setDataSource(url);
              mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                  mediaPlayer.start();
                }
              });
              // Prepared in the background; the listener starts playback once it is ready.
              mediaPlayer.prepareAsync();
            } catch (IOException e) {
              // A failing data source is only printed; nothing plays.
              e.printStackTrace();
            }
          }
        });
      }else {
        holder.setVisible(R.id.play, false);
      }

      // The name and position travel on the icon's tags, so the click handler acts on the values
      // from the latest bind.
      holder.getView(R.id.iv_collection).setTag(R.integer.tag_collection_name,data.getName());
      holder.getView(R.id.iv_collection).setTag(R.integer.tag_collection_position,position);
      holder.getView(R.id.iv_collection).setOnClickListener(new View.OnClickListener(){

        @Override
        public void onClick(View view) {

          String name = (String)view.getTag(R.integer.tag_collection_name);
          int position = (int) view.getTag(R.integer.tag_collection_position);

          // Toggles the collection. The store call must report success before the in-memory set,
          // the count and the row change, and each direction sends its own analytics event
          // carrying the name.
          if(!CollectionNameStore.exists(context,name)) {
            if (CollectionNameStore.addName(context, name)) {
              collectedNames.add(name);
              // Changes the displayed count by one; for example, 37 becomes 38 on collect and goes
              // back to 37 on uncollect. The entry exists because bind stored it for this
              // position.
              int collectionCount = collectionCounts.get(position)+1;
              collectionCounts.put(position, collectionCount);
              adapter.notifyItemChanged(position);
              Map<String,String> params = new HashMap<>();
              params.put("name",name);
              UmengUtils.trackEventWithParams(context,UmengUtils.EventEnum.Click_Name_List_Item_Collection,params);
            }
          }else{
            if(CollectionNameStore.removeByName(context,name)){
              collectedNames.remove(name);
              int collectionCount = collectionCounts.get(position)-1;
              collectionCounts.put(position, collectionCount);
              adapter.notifyItemChanged(position);
              Map<String,String> params = new HashMap<>();
              params.put("name",name);
              UmengUtils.trackEventWithParams(context,UmengUtils.EventEnum.Click_Name_List_Item_UnCollection,params);
            }
          }
        }
      });
    }
  });

  /**
   * Tells NetCallHelper which EnglishNameApi call to make with the built parameters.
   */
  private NetCallHelper.ServiceCall<EnglishNameApi> requestHandler = new NetCallHelper.ServiceCall<EnglishNameApi>() {
    @Override
    public Call<NetResponse> createCall(EnglishNameApi service, Map<String, Object> params) {
      return  service.fetchEnglishName(params);
    }
  };

  /**
   * Stays null when no naming record is stored.
   */
  protected String sex;

  @Override
  protected void requestData() {
    // page comes from BaseListFragment, and the request is queued before super.requestData runs.
    Map<String, Object> params = ApiRequest.buildNameListBySexRequest(context, page,sex);
    NetCallHelper.enqueueDefault(context, EnglishNameApi.class, params, requestHandler, new ResultCallback());
    super.requestData();
  }

  @Override
  protected RecyclerView.Adapter createAdapter() {
    return adapter;
  }

  /**
   * Also records which names in this page are already collected so rows show the selected icon;
   * each name is added once. Empty data parses to null.
   */
  protected List<AIEnglishNameListResponse> parseNameList(String data) {
    List<AIEnglishNameListResponse> nameList = new Gson().fromJson(data,new TypeToken<List<AIEnglishNameListResponse>>(){}.getType());

    // The null check in the loop condition makes a null parse result skip the loop.
    for(int i=0;nameList!=null&&i<nameList.size();i++){
      String name = nameList.get(i).getName();
      if(CollectionNameStore.exists(context,name)&&!collectedNames.contains(name)){
        collectedNames.add(name);
      }
    }
    return nameList;
  }

  @Override
  protected void initData() {
    super.initData();
    // The most recent stored naming record supplies the sex filter.
    NameInfoModel infoModel = NameInfoStore.findLast(context);
    if(infoModel!=null){
      sex = infoModel.getSex();
    }
    // Must be set before the player is prepared, which first happens on a speaker tap.
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The player cannot be used after release, so this runs only once the fragment is destroyed.
    mediaPlayer.release();
  }

  /**
   * Receives the decrypted response string from NetCallHelper.
   */
  protected class ResultCallback implements NetCallHelper.DecryptCallback<String>{

    @Override
    public void onError(String errorMessage) {
      // Passes the message on to the list's failure handling.
      onLoadFailed(errorMessage);
    }

    @Override
    public void onSuccess(String data) {
      // A null result on page 1 leaves the list empty.
      List<AIEnglishNameListResponse> responses = parseNameList(data);
      // Page 1 replaces the list and ends the refresh. A later page with results appends them and
      // ends the load-more, while an empty or null later page shows the empty state instead.
      if(page == 1){
        englishNames.clear();
        if(responses!=null){
          englishNames.addAll(responses);
        }
        finishRefresh();
      }else{
        if(responses!=null&&responses.size()>0){
          englishNames.addAll(responses);
          finishLoadMore();
        }else{
          showEmpty();
        }
      }
      // Refreshes the whole list after either branch, since page 1 may have changed every row.
      adapter.notifyDataSetChanged();
    }
  }

}
