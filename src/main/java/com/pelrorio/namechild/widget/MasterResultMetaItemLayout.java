/*
 * Fills one inflated result row from a script: the name layout gets the script and the surname
 * length, and two icons reflect the script's recommend and accept flags.
 */
package com.pelrorio.namechild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.MasterNameResultResponse;

import app.binding.MasterResultMetaItemBinding;

/**
 * One master-designed name: its characters, the recommend mark and a tag that shows whether the
 * name was accepted.
 */
public class MasterResultMetaItemLayout extends RelativeLayout {
    private final MasterResultMetaItemBinding binding;

    public MasterResultMetaItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this RelativeLayout
        // itself.
        this.binding = MasterResultMetaItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(MasterNameResultResponse.ProcessDataListBean.ScriptListBean script, int keyWordLength) {
        this.binding.nameLayout.setData(script, keyWordLength);
        // INVISIBLE, not GONE, so the hidden mark still keeps its space in the row.
        this.binding.ivChargeRecommend.setVisibility(script.isRecommend() ? VISIBLE : INVISIBLE);
        // A script that is not accepted shows the first_publish drawable instead.
        this.binding.ivChargeTag.setImageResource(script.isAccept() ? R.drawable.icon_accept : R.drawable.first_publish);
    }
}
