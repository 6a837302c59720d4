package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.utils.StringUtils;

/**
 * Names drawn from Song poems; same layout and detail link as the Tang list but read from the Song
 * poem data.
 */
public class SongPoemFragment extends AbstractAiNameListFragment {

    @Override
    protected String getShareTitle() {
        return getString(R.string.shici_share_desc);
    }

    @Override
    protected String getDetailUrl(AIFreeNameListResponse.NameListBean bean) {
        // Splits the name into first character and remainder; an empty name throws here.
        String ch1 = bean.getName().substring(0, 1);
        String ch2 = bean.getName().substring(1, bean.getName().length());
        int line_id = 0;
        int poem_id = 0;

        // With no quoted poem, both ids stay 0 in the detail URL.
        if (bean.getExtra().getSong_poem().size() > 0) {
            line_id = bean.getExtra().getSong_poem().get(0).getLine_id();
            poem_id = bean.getExtra().getSong_poem().get(0).getPoem_id();
        }

        return ApiRequest.buildPoemDetailUrl(context, "false", "poem", ch1, ch2, poem_id, line_id);
    }

    @Override
    protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean extra, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7) {
        tv1.setVisibility(View.VISIBLE);
        tv1.setText(R.string.title_origin);

        tv2.setVisibility(View.VISIBLE);
        if (extra.getSong_poem().size() > 0) {
            // The poem line is shown with a leading full-width comma.
            tv2.setText(StringUtils.prepend("，", extra.getSong_poem().get(0).getLine()));
        } else {
            tv2.setText("");
        }

        tv3.setVisibility(View.GONE);
        tv3.setText(R.string.title_part);

        tv4.setVisibility(View.GONE);
        tv4.setText("");

        tv5.setVisibility(View.VISIBLE);
        if (extra.getSong_poem().size() > 0) {
            // Poem title wrapped in book-title marks.
            tv5.setText(StringUtils.concat("《", extra.getSong_poem().get(0).getTitle(),"》"));
        } else {
            tv5.setText("");
        }

        tv6.setVisibility(View.GONE);
        tv7.setVisibility(View.GONE);
        tv7.setText("");
    }
}
