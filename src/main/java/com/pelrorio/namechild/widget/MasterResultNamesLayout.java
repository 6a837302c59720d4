package com.pelrorio.namechild.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelrorio.namechild.model.MasterNameResultResponse.ProcessDataListBean.FiveElementBean;
import com.pelrorio.namechild.model.MasterNameResultResponse.ProcessDataListBean.ScriptListBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.LayoutMasterResultNameBinding;

/**
 * Shows a name in up to three character units: the surname in the first, one character of the
 * given name in each of the others.
 */
public class MasterResultNamesLayout extends LinearLayout {
    private final LayoutMasterResultNameBinding binding;

    public MasterResultNamesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = LayoutMasterResultNameBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * keyWordLength is the surname's length (two for a compound surname); units left without a
     * character are hidden.
     */
    public void setData(ScriptListBean script, int keyWordLength) {
        MasterNameCharUnitLayout[] units = {binding.nameCharUnit0, binding.nameCharUnit1, binding.nameCharUnit2};
        List<String> elements = new ArrayList<>();
        for (FiveElementBean bean : script.getFive_element()) {
            elements.add(bean.getElement());
        }
        // Unit i covers characters [from, to): the surname first, then one character each. With
        // keyWordLength 2 and a 3-character name, units take 0–2 and 2–3, and the third (to = 4)
        // is hidden.
        for (int i = 0, from = 0, to = keyWordLength; i < units.length; i++, from = to, to++) {
            boolean shown = to <= script.getName().length();
            units[i].setVisibility(shown ? VISIBLE : GONE);
            if (shown) {
                // The pinyin, stroke and five-element lists need an entry per character of the
                // name, or subList throws.
                units[i].setChar(script.getName().substring(from, to), part(script.getPinyin(), from, to), part(script.getStroke(), from, to), part(elements, from, to));
            }
        }
    }

    /**
     * Joins one unit's entries with spaces, e.g. the two pinyin of a two-character surname.
     */
    private static String part(List<?> list, int from, int to) {
        return TextUtils.join(" ", list.subList(from, to));
    }
}
