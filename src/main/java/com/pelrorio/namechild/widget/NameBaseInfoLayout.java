package com.pelrorio.namechild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.LayoutNameBaseInfoBinding;

/**
 * A name's simple form, complex form and strokes in one row.
 */
public class NameBaseInfoLayout extends LinearLayout {

    public NameBaseInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding is not kept. This row only inflates its layout and fills nothing itself.
        LayoutNameBaseInfoBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
