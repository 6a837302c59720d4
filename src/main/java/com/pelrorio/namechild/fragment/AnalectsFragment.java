/*
 * Fills the shared name-list row for the Analects naming method. Only the first label and content
 * are shown, holding the origin text of the first Analects entry. Every other part and the score
 * are hidden and blanked, and getDetailUrl returns null for every name.
 */
package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;

public class AnalectsFragment extends AbstractAiNameListFragment {

  @Override
  protected String getDetailUrl(AIFreeNameListResponse.NameListBean nameListBean) {
    return null;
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
    lablePart1.setText(R.string.title_origin);
    contentPart1.setVisibility(View.VISIBLE);
    // Only the first entry is shown; an empty list clears the text so that a reused row keeps no
    // earlier origin.
    if(data.getAnalects_of_confucius().size()>0){
      contentPart1.setText(data.getAnalects_of_confucius().get(0).getOrigin_content());
    }else{
      contentPart1.setText("");
    }

    lablePart2.setVisibility(View.GONE);
    lablePart2.setText(R.string.title_part);
    contentPart2.setVisibility(View.GONE);
    contentPart2.setText("");

    lablePart3.setVisibility(View.GONE);
    lablePart3.setText("");
    contentPart3.setVisibility(View.GONE);
    tvScore.setVisibility(View.GONE);
    tvScore.setText("");
  }
}
