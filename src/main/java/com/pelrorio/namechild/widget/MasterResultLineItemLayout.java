/*
 * A RelativeLayout row that inflates its binding into itself and fills the two meta items of one
 * line from a left script entry and an optional right one. Both entries get the same keyword
 * length. The left entry is always passed to setData, even when it is null.
 */
package com.pelrorio.namechild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelrorio.namechild.model.MasterNameResultResponse;

import app.binding.MasterResultLineItemBinding;

public class MasterResultLineItemLayout  extends RelativeLayout {
    private final MasterResultLineItemBinding binding;
    /** Set by MasterResultLineItemLayout_ViewBinding; the row itself reads binding's views. */
    MasterResultMetaItemLayout metaItemLeft;
    MasterResultMetaItemLayout metaItemRight;
    public MasterResultLineItemLayout(Context context) {
       // Delegates so that the binding is always created.
       this(context,null);
    }

    public void setItems(MasterNameResultResponse.ProcessDataListBean.ScriptListBean scriptLeft,
                         MasterNameResultResponse.ProcessDataListBean.ScriptListBean scriptRight,
                         int keyWordLength) {
        this.binding.metaItemLeft.setData(scriptLeft,keyWordLength);
        if (scriptRight == null) {
            // INVISIBLE rather than GONE keeps the right item's space, so the left item does not
            // shift.
            this.binding.metaItemRight.setVisibility(INVISIBLE);
        }else {
            // Made visible again so that a later call with a non-null entry undoes an earlier
            // hide.
            this.binding.metaItemRight.setVisibility(VISIBLE);
            this.binding.metaItemRight.setData(scriptRight,keyWordLength);
        }
    }

    public MasterResultLineItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding =  MasterResultLineItemBinding.inflate(LayoutInflater.from(context),this,true);
    }

}
