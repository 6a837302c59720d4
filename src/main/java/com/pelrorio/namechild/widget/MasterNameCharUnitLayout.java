/*
 * A LinearLayout row that inflates its view binding into itself and shows one character with its
 * pinyin, stroke count and five-elements text. setChar leaves a field unchanged when its argument
 * is null or empty, so text from an earlier call stays. The five-elements text is passed to
 * StringUtils.concat between "{" and "}".
 */
package com.pelrorio.namechild.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelrorio.namechild.utils.StringUtils;

import app.binding.MasterNameCharUnitBinding;

public class MasterNameCharUnitLayout extends LinearLayout {
    private final MasterNameCharUnitBinding binding;
    public MasterNameCharUnitLayout(Context context) {
      // Delegates so that every constructor reaches the one that assigns the final binding.
      this(context,null);
    }

    public void setChar(String charText, String pinyin, String strokes, String fiveElements) {
        if (!TextUtils.isEmpty(charText)) {
            this.binding.tvChar.setText(charText);
        }
        if (!TextUtils.isEmpty(pinyin)) {
            this.binding.tvPinyin.setText(pinyin);
        }
        if (!TextUtils.isEmpty(strokes)) {
            this.binding.tvStrokesCount.setText(strokes);
        }
        if (!TextUtils.isEmpty(fiveElements)) {
            this.binding.tvFiveElement.setText(StringUtils.concat("{", fiveElements, "}"));
        }
    }

    public MasterNameCharUnitLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views as children of this layout.
        this.binding = MasterNameCharUnitBinding.inflate(LayoutInflater.from(context),this,true);
    }


}
