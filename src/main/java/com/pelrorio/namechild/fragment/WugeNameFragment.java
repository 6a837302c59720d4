/*
 * Supplies the plainest AI name list variant: a share title, no detail URL and a row binding that
 * hides every extra view.
 */
package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;

public class WugeNameFragment extends AbstractAiNameListFragment {

    @Override
    protected String getShareTitle() {
        return getString(R.string.share_desc_wuge);
    }

    @Override
    protected String getDetailUrl(AIFreeNameListResponse.NameListBean bean) {
        // Gives null for every name; no detail URL is built.
        return null;
    }

    @Override
    protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean extra, TextView descTitle, TextView desc, TextView descSubTitle, TextView descSub, TextView origin, TextView scoreTitle, TextView score) {
        // Every extra view is hidden; most get empty text, while descTitle and descSub get a title
        // string and descSubTitle keeps its text.
        descTitle.setVisibility(View.GONE);
        descTitle.setText(R.string.title_part);
        desc.setVisibility(View.GONE);
        desc.setText("");
        descSub.setVisibility(View.GONE);
        descSub.setText(R.string.title_part);
        origin.setVisibility(View.GONE);
        origin.setText("");
        scoreTitle.setVisibility(View.GONE);
        scoreTitle.setText("");
        descSubTitle.setVisibility(View.GONE);
        score.setVisibility(View.GONE);
        score.setText("");
    }
}
