/*
 * Fills the shared name-list row for the birthday naming method and builds its detail URL. The row
 * shows the name parts, joined by two spaces, under the part label, plus the birthday score. The
 * second and third parts get the same text but stay hidden.
 */
package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.utils.StringUtils;

public class BirthdayFragment extends AbstractAiNameListFragment{

  @Override
  protected String getDetailUrl(AIFreeNameListResponse.NameListBean nameListBean) {
    // Splits after the first character: a name "ABC" gives the surname "A" and the given name
    // "BC". The name must have at least one character, or substring throws.
    String surname = nameListBean.getName().substring(0,1);
    String givenName = nameListBean.getName().substring(1,nameListBean.getName().length());
    String day = nameListBean.getExtra().getBirthday().getDate();
    // Passes the string "false" and the type "birthday", together with the birthday date taken
    // from the extra data.
    return ApiRequest.buildNameDetailUrl(context,"false","birthday",surname, givenName, day);
  }

  @Override
  protected String getShareTitle() {
    return getString(R.string.share_desc_wuge);
  }

  @Override
  protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean data, TextView lablePart1,
      TextView contentPart1, TextView lablePart2, TextView contentPart2, TextView lablePart3,
      TextView contentPart3, TextView tvScore) {
    lablePart1.setVisibility(View.VISIBLE);
    lablePart1.setText(R.string.title_part);
    contentPart1.setVisibility(View.VISIBLE);
    contentPart1.setText(StringUtils.combine("  ",data.getBirthday().getName_part_list()));

    lablePart2.setVisibility(View.GONE);
    lablePart2.setText(R.string.title_part);
    contentPart2.setVisibility(View.GONE);
    contentPart2.setText(StringUtils.combine("  ",data.getBirthday().getName_part_list()));

    lablePart3.setVisibility(View.GONE);
    lablePart3.setText(R.string.title_part);
    contentPart3.setVisibility(View.GONE);
    contentPart3.setText(StringUtils.combine("  ",data.getBirthday().getName_part_list()));
    tvScore.setVisibility(View.VISIBLE);
    tvScore.setText(String.valueOf(data.getBirthday().getScore()));
  }
}
