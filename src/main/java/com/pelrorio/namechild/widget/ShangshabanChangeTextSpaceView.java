package com.pelrorio.namechild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of a master order's surname and gender.
 */
public class ShangshabanChangeTextSpaceView extends TextView {

    /**
     * Only the XML-inflation constructor exists. It adds nothing to TextView.
     */
    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
