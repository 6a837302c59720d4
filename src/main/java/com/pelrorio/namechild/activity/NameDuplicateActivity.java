/*
 * Reuses the name-detail page, banner and share board, changing only the title to the same-name
 * check.
 */
package com.pelrorio.namechild.activity;

import com.pelrorio.namechild.R;

/**
 * 同名详情与名字详情相似
 */

public class NameDuplicateActivity extends NameDetailInfoActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_check_same_name;
    }
}
