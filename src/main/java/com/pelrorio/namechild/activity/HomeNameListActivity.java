/*
 * Hosts one name-list fragment chosen from the launching intent. readIntentExtras copies the
 * extras into fields. initData then picks the fragment, passes it the type id and both type
 * strings in a Bundle, and places it into vg_container. initViews sets the header title from the
 * intent and wires the back arrow.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.fragment.AnalectsFragment;
import com.pelrorio.namechild.fragment.BirthdayFragment;
import com.pelrorio.namechild.fragment.EnglishNameListFragment;
import com.pelrorio.namechild.fragment.FiveAbilityFragment;
import com.pelrorio.namechild.fragment.FiveElementFragment;
import com.pelrorio.namechild.fragment.NickNameListFragment;
import com.pelrorio.namechild.fragment.SongPoemFragment;
import com.pelrorio.namechild.fragment.TangPoemFragment;
import com.pelrorio.namechild.fragment.WugeNameFragment;

import app.binding.EmptyFrameBinding;

public class HomeNameListActivity extends BaseActivity<EmptyFrameBinding> {
    private String lastName, title, birthday, specialNameType, aiNameIdentify;
    private int nameLength, typeId;

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        lastName = intent.getStringExtra("INTENT_FIRST_NAME");
        // When these extras are absent, the name length defaults to 1 and the type id to 0.
        nameLength = intent.getIntExtra("INTENT_NAME_LEN", 1);
        birthday = intent.getStringExtra("INTENT_BIRTHDAY");
        title = intent.getStringExtra("INTENT_ENTRY_TITLE");
        typeId = intent.getIntExtra("INTENT_TYPE_ID", 0);
        specialNameType = intent.getStringExtra("INTENT_SPECIAL_NAME_TYPE");
        aiNameIdentify = intent.getStringExtra("INTENT_AI_NAME_IDENTIFY");
    }

    @Override
    protected void initData() {
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_TYPE_ID", typeId);
        bundle.putString("INTENT_AI_NAME_IDENTIFY", aiNameIdentify);
        bundle.putString("INTENT_SPECIAL_NAME_TYPE", specialNameType);

        Fragment nameFragment;
        // specialNameType is checked first: "child" and "english" pick the nickname and English
        // lists, and aiNameIdentify is then ignored. Any other value falls through to
        // aiNameIdentify, where six tags map to their own fragments and anything else gets
        // WugeNameFragment. For example, a specialNameType other than those two, paired with
        // "with_five_element", yields FiveElementFragment.
        switch (specialNameType) {
            case "child":
                nameFragment = new NickNameListFragment();
                break;
            case "english":
                nameFragment = new EnglishNameListFragment();
                break;
            default:
                switch (aiNameIdentify) {
                    case "with_birthday":
                        nameFragment = new BirthdayFragment();
                        break;
                    case "with_one_song_poem":
                        nameFragment = new SongPoemFragment();
                        break;
                    case "with_five_element":
                        nameFragment = new FiveElementFragment();
                        break;
                    case "with_one_analects_of_confucius":
                        nameFragment = new AnalectsFragment();
                        break;
                    case "with_five_ability":
                        nameFragment = new FiveAbilityFragment();
                        break;
                    case "with_one_tang_poem":
                        nameFragment = new TangPoemFragment();
                        break;
                    default:
                        nameFragment = new WugeNameFragment();
                        break;
                }
                break;
        }
        // The arguments are attached before the transaction, so the fragment has them when it is
        // created.
        nameFragment.setArguments(bundle);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace swaps out whatever fragment the container already holds instead of stacking a
        // second one.
        transaction.replace(R.id.vg_container, nameFragment);
        transaction.commit();

    }


    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The back arrow uses this activity as its click listener.
        findViewById(R.id.iv_left).setOnClickListener(this);
    }

    @Override
    EmptyFrameBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return EmptyFrameBinding.inflate(layoutInflater);
    }
}
