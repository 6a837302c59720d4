/*
 * Fills the AI name list with five-ability data: a share title, a detail URL for a tapped name,
 * and the text each row shows. bindExtraFields builds one bracketed line per ability from two
 * parallel lists, a single line of three-ability names, and the score, and hides the origin view.
 */
package com.pelrorio.namechild.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.AIFreeNameListResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;

import java.util.List;

public class FiveAbilityFragment extends AbstractAiNameListFragment {
    @Override
    protected String getShareTitle() {
        return getString(R.string.share_desc_wuge);
    }

    @Override
    protected String getDetailUrl(AIFreeNameListResponse.NameListBean bean) {
        // The first character becomes the surname and the rest the given name; an empty name
        // throws.
        String surname = bean.getName().substring(0,1);
        String givenName = bean.getName().substring(1, bean.getName().length());
        String birthday = "";
        return ApiRequest.buildNameDetailUrl(context, "false", "five_ability", surname, givenName, birthday);
    }

    @Override
    protected void bindExtraFields(AIFreeNameListResponse.NameListBean.ExtraBean extra, TextView descTitle, TextView desc, TextView descSubTitle, TextView descSub, TextView origin, TextView scoreTitle, TextView score) {
        List<String> fiveAbilities = extra.getFive_ability().getFive_ability_name();
        List<Integer> fiveAbilityStrokes = extra.getFive_ability().getFive_ability_stroke();

        // Pairs entries by index and stops at the shorter list, e.g. 5 names with 4 strokes give 4
        // lines.
        int fiveAbilitiesSize = Math.min(fiveAbilities.size(), fiveAbilityStrokes.size());
        StringBuilder fiveAbilityText = new StringBuilder();
        for (int i = 0; i < fiveAbilitiesSize; i++) {
            // Each line is the name and its stroke count in brackets, e.g. a stroke count of 12
            // gives 【name:12】.
            fiveAbilityText.append("【")
                    .append(fiveAbilities.get(i))
                    .append(":")
                    .append(fiveAbilityStrokes.get(i))
                    .append("】")
                    .append("\n");
        }
        // Drops the trailing newline, if any line was added.
        if (fiveAbilityText.length() > 0) {
            fiveAbilityText.deleteCharAt(fiveAbilityText.length() - 1);
        }

        List<AIFreeNameListResponse.NameListBean.ExtraBean.FiveAbilityBean.ThreeAbilityNameBean> threeAbilities = extra.getFive_ability().getThree_ability_name();
        StringBuilder threeAbilityText = new StringBuilder();
        // All entries share one line, each bracketed and followed by two spaces, so the text ends
        // in spaces.
        for (int i = 0; i < threeAbilities.size(); i++) {
            threeAbilityText.append("【")
                    .append(threeAbilities.get(i).getName())
                    .append("】").append("  ");
        }

        descTitle.setVisibility(View.VISIBLE);
        descTitle.setText(R.string.title_five_abilities);

        desc.setVisibility(View.VISIBLE);
        desc.setText(fiveAbilityText.toString());

        descSubTitle.setVisibility(View.VISIBLE);
        descSubTitle.setText(R.string.title_three_abilities);

        descSub.setVisibility(View.VISIBLE);
        descSub.setText(threeAbilityText.toString());

        // No origin line here; it is hidden and cleared.
        origin.setVisibility(View.GONE);
        origin.setText("");

        // scoreTitle keeps whatever text it already has; only its visibility is set here.
        scoreTitle.setVisibility(View.VISIBLE);

        score.setVisibility(View.VISIBLE);
        // The score is shown as its decimal text.
        score.setText(String.valueOf(extra.getFive_ability().getScore()));
    }
}
