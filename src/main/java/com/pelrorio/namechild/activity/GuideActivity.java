/*
 * Shows a first-launch guide of four image pages and lets the user leave it only after ticking a
 * policy check box. GuidePagerAdapter inflates each page; only the last page shows the Go button
 * and policy area, and every page's check box writes the shared agreed flag. Once agreed, Go
 * stores firstLaunch as false and opens the login screen. After that, onResumed sends any later
 * launch straight to SplashActivity.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.utils.SpUtils;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;

import app.binding.ActivityGuideBinding;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    private ViewPager viewPager;
    /**
     * Starts out false, and onStateReset keeps it so, so Go is refused until the check box is
     * ticked.
     */
    private boolean agreed;

    @Override
    protected void onPostInit() {
        // The drawables are passed as varargs, so getCount is 4 and index 3 is the last page.
        // viewPager must already have been found in initData for setAdapter to work.
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(selfActivity,
                R.drawable.guider1,
                R.drawable.guider2,
                R.drawable.guider3,
                R.drawable.guider4);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initData() {
        viewPager = findViewById(R.id.vp_guide);
    }

    @Override
    protected void onStateReset() {
        agreed = false;
    }

    @Override
    protected void onResumed() {
        // 不是第一次启动,则跳转终止
        if (!SpUtils.getDefaultBooleanOrDefault(this, "firstLaunch", true)) {
            openActivity(this, SplashActivity.class);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // btn_go and tv_service_policy are the two views each page registers through
        // setClickListeners.
        int id = v.getId();
        if (id == R.id.btn_go) {
            onGoClick(v);
        } else if (id == R.id.tv_service_policy) {
            onPolicyClick(v);
        }
    }

    private void onGoClick(View v) {
        if (agreed) {
            // The flag is written before leaving, so the next onResumed here redirects instead of
            // showing the guide again.
            SpUtils.putDefaultBoolean(context, "firstLaunch", false);
            finish();
            openActivity(context, UserLogInActivity.class);
            UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Guide_GO_Btn);
        } else {
            ToastUtils.show(context, R.string.please_agree_policy_tip);
        }
    }

    private void onPolicyClick(View v) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("INTENT_WEBVIEW_URL", "file:///android_asset/privacy_policy.html");
        intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.title_policy);
        startActivityWithAnim(intent);
    }

    @Override
    ActivityGuideBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityGuideBinding.inflate(layoutInflater);
    }

    private class GuidePagerAdapter extends PagerAdapter {
        private BaseActivity activity;
        private int[] images;

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated page view as its key, so an identity check is
            // enough here, and destroyItem removes that same object from the container.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_guide, container, false);
            ImageView imageView = view.findViewById(R.id.iv_guide);
            View button = view.findViewById(R.id.btn_go);
            View bottom = view.findViewById(R.id.rl_plocy_container);
            CheckBox checkBox = view.findViewById(R.id.cb_agree);
            TextView policy = view.findViewById(R.id.tv_service_policy);
            imageView.setImageResource(images[position]);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // All pages share the one agreed field, so the last box ticked or unticked
                    // decides whether Go is accepted.
                    agreed = isChecked;
                }
            });
            // The policy link reads as the app name followed by the policy title, wrapped in 《 》.
            policy.setText(StringUtils.join("《", getString(R.string.app_name), getString(R.string.service_policy), "》"));

            // The go button and policy area are shown only on the last page
            if (position == images.length - 1) {
                activity.showViews(button, bottom);
            } else {
                activity.hideViews(button, bottom);
            }
            activity.setClickListeners(button, policy);
            container.addView(view);
            return view;
        }

        private GuidePagerAdapter(BaseActivity activity, int... images) {
            this.activity = activity;
            this.images = images;
        }
    }
}
