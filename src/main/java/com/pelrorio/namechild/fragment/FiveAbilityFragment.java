package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;

import java.util.List;

/**
 * Five-grid list: five ability values, three ability names and a score per name.
 */
public class FiveAbilityFragment extends AbstractAiNameListFragment {
    @Override
    protected String getShareTitle() {
        return getString(R.string.share_desc_wuge);
    }

    @Override
    protected String getDetailUrl(AIFreeNameListResponse.NameListBean bean) {
        String ch1 = bean.getName().substring(0,1);
        String ch2 = bean.getName().substring(1, bean.getName().length());
        // No extra parameter is sent, so the URL carries an empty value for it.
        String ch = "";
        return ApiRequest.buildNameDetailUrl(context, "false", "five_ability", ch1, ch2, ch);
    }

    @Override
    protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean extra, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7) {
        List<String> fiveAbilities = extra.getFive_ability().getFive_ability_name();
        List<Integer> fars = extra.getFive_ability().getFive_ability_stroke();

        // Only pairs present in both lists are shown, e.g. 5 names and 4 strokes give 4 lines like
        // 【name:12】.
        int fiveAbilitiesSize = Math.min(fiveAbilities.size(), fars.size());
        StringBuilder fSb = new StringBuilder();
        for (int i = 0; i < fiveAbilitiesSize; i++) {
            fSb.append("【")
                    .append(fiveAbilities.get(i))
                    .append(":")
                    .append(fars.get(i))
                    .append("】")
                    .append("\n");
        }
        // Drops the trailing newline, if any line was added.
        if (fSb.length() > 0) {
            fSb.deleteCharAt(fSb.length() - 1);
        }

        List<AIFreeNameListResponse.NameListBean.ExtraBean.FiveAbilityBean.ThreeAbilityNameBean> tars = extra.getFive_ability().getThree_ability_name();
        StringBuilder tBz = new StringBuilder();
        // Three ability names sit on one line, each bracketed and followed by two spaces.
        for (int i = 0; i < tars.size(); i++) {
            tBz.append("【")
                    .append(tars.get(i).getName())
                    .append("】").append("  ");
        }

        tv1.setVisibility(View.VISIBLE);
        tv1.setText(R.string.title_five_abilities);

        tv2.setVisibility(View.VISIBLE);
        tv2.setText(fSb.toString());

        tv3.setVisibility(View.VISIBLE);
        tv3.setText(R.string.title_three_abilities);

        tv4.setVisibility(View.VISIBLE);
        tv4.setText(tBz.toString());

        tv5.setVisibility(View.GONE);
        tv5.setText("");

        // tv6 keeps whatever text it already has; only its visibility is set here.
        tv6.setVisibility(View.VISIBLE);

        tv7.setVisibility(View.VISIBLE);
        tv7.setText(String.valueOf(extra.getFive_ability().getScore()));
    }
}
