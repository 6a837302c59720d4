/*
 * Fills the poem-based AI name list from Song poem data: the share title, a detail URL for a
 * tapped name and each row's texts. Only the first Song poem entry is used; without one, the URL
 * gets ids of 0 and the line and title are blank.
 */
package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.utils.StringUtils;

public class SongPoemFragment extends AbstractAiNameListFragment {

    @Override
    protected String getShareTitle() {
        return getString(R.string.shici_share_desc);
    }

    @Override
    protected String getDetailUrl(AIFreeNameListResponse.NameListBean bean) {
        String surname = bean.getName().substring(0, 1);
        String givenName = bean.getName().substring(1, bean.getName().length());
        // Ids stay 0 when the name has no Song poem entry.
        int line_id = 0;
        int poem_id = 0;

        if (bean.getExtra().getSong_poem().size() > 0) {
            line_id = bean.getExtra().getSong_poem().get(0).getLine_id();
            poem_id = bean.getExtra().getSong_poem().get(0).getPoem_id();
        }

        return ApiRequest.buildPoemDetailUrl(context, "false", "poem", surname, givenName, poem_id, line_id);
    }

    @Override
    protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean extra, TextView descTitle, TextView desc, TextView descSubTitle, TextView descSub, TextView origin, TextView scoreTitle, TextView score) {
        descTitle.setVisibility(View.VISIBLE);
        descTitle.setText(R.string.title_origin);

        desc.setVisibility(View.VISIBLE);
        if (extra.getSong_poem().size() > 0) {
            // The first entry's line is shown through StringUtils.prepend with a full-width comma.
            desc.setText(StringUtils.prepend("，", extra.getSong_poem().get(0).getLine()));
        } else {
            desc.setText("");
        }

        descSubTitle.setVisibility(View.GONE);
        // The sub-title is hidden but still gets its text.
        descSubTitle.setText(R.string.title_part);

        descSub.setVisibility(View.GONE);
        descSub.setText("");

        origin.setVisibility(View.VISIBLE);
        if (extra.getSong_poem().size() > 0) {
            // The poem title is wrapped in 《》.
            origin.setText(StringUtils.concat("《", extra.getSong_poem().get(0).getTitle(),"》"));
        } else {
            origin.setText("");
        }

        // The score row is hidden; scoreTitle keeps its text.
        scoreTitle.setVisibility(View.GONE);
        score.setVisibility(View.GONE);
        score.setText("");
    }
}
