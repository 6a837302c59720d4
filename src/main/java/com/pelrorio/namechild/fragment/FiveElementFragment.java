/*
 * Fills the shared name-list row for the five-element naming method and builds its detail URL. The
 * first part lists each character with its element, the second part shows the eight characters
 * joined by two spaces, and the score is displayed. The third label is hidden.
 */
package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.utils.StringUtils;

public class FiveElementFragment extends AbstractAiNameListFragment{

  @Override
  protected String getDetailUrl(AIFreeNameListResponse.NameListBean nameListBean) {

    // The first character is the surname and the rest is the given name, so the name must not be
    // empty.
    String surname = nameListBean.getName().substring(0,1);
    String givenName = nameListBean.getName().substring(1,nameListBean.getName().length());
    String day = nameListBean.getExtra().getFive_element().getDate();
    // Uses the type "eight_character" and the date taken from the five-element data.
    return ApiRequest.buildNameDetailUrl(context,"false", "eight_character", surname, givenName, day);
  }

  @Override
  protected String getShareTitle() {
    return getString(R.string.share_desc_wuge);
  }

  @Override
  protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean data, TextView lablePart1,
      TextView contentPart1, TextView lablePart2, TextView contentPart2, TextView lablePart3,
      TextView contentPart3, TextView tvScore) {
    StringBuilder sb = new StringBuilder();
    // Each entry adds "character--element" plus two spaces; for example, characters A and B with
    // elements x and y give "A--x  B--y  ", ending in a double space.
    for(AIFreeNameListResponse.NameListBean.ExtraBean.FiveElementBean.NameFiveElementBean bean :data.getFive_element().getName_five_element()){
      sb.append(bean.getCharacter());
      sb.append("--");
      sb.append(bean.getElement());
      sb.append("  ");
    }
    lablePart1.setVisibility(View.VISIBLE);
    lablePart1.setText(R.string.title_five_element);
    contentPart1.setVisibility(View.VISIBLE);
    contentPart1.setText(sb.toString());

    lablePart2.setVisibility(View.VISIBLE);
    lablePart2.setText(R.string.title_eight_characters);
    contentPart2.setVisibility(View.VISIBLE);
    contentPart2.setText(StringUtils.combine("  ", data.getFive_element().getEight_characters()));

    lablePart3.setVisibility(View.GONE);
    lablePart3.setText("");
    contentPart3.setVisibility(View.VISIBLE);
    tvScore.setVisibility(View.VISIBLE);
    tvScore.setText(String.valueOf(data.getFive_element().getScore()));
  }
}
