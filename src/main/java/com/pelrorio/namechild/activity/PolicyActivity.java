/*
 * Runs BaseWebActivity's intent reading first, so the policy title written to titleRes afterward
 * wins.
 */
package com.pelrorio.namechild.activity;

import com.pelrorio.namechild.R;

public class PolicyActivity extends BaseWebActivity {
    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        titleRes = R.string.title_policy;
    }
}
