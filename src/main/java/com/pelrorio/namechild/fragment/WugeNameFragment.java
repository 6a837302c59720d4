package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;

/**
 * Five-grid list with no detail page; all extra rows are hidden.
 */
public class WugeNameFragment extends AbstractAiNameListFragment {

    @Override
    protected String getShareTitle() {
        return getString(R.string.share_desc_wuge);
    }

    @Override
    protected String getDetailUrl(AIFreeNameListResponse.NameListBean bean) {
        // No detail URL for this list.
        return null;
    }

    @Override
    protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean extra, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7) {
        // Each row is hidden and cleared so a recycled view keeps no text from another list type.
        tv1.setVisibility(View.GONE);
        tv1.setText(R.string.title_part);
        tv2.setVisibility(View.GONE);
        tv2.setText("");
        tv4.setVisibility(View.GONE);
        tv4.setText(R.string.title_part);
        tv5.setVisibility(View.GONE);
        tv5.setText("");
        tv6.setVisibility(View.GONE);
        tv6.setText("");
        tv3.setVisibility(View.GONE);
        tv7.setVisibility(View.GONE);
        tv7.setText("");
    }
}
