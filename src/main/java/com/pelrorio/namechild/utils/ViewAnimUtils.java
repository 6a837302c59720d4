/*
 * Builds property animations for Views, plus one shared legacy view animation. The animate*
 * methods return animators that are configured but not started; shake, the bounce methods,
 * pressShrink and playPopAnimation start their own animation. collapseItems and expandItems each
 * run two AnimatorSets in a fixed order. Collapsing fades views out and slides the others back 400
 * ms later; expanding slides first and fades in 400 ms later. Each also resizes the parent's
 * RelativeLayout params at one end of the sequence.
 */
package com.pelrorio.namechild.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class ViewAnimUtils {

    /**
     * Built once when the class loads and shared by every view passed to playPopAnimation.
     */
    private static AnimationSet popAnimation = null;

    static {
        // Scales only vertically, from 80% to full height, with the pivot at the center of the
        // bottom edge, so the view grows upward.
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.5f, 1f);
        popAnimation = new AnimationSet(true);
        popAnimation.addAnimation(scaleAnim);
        popAnimation.addAnimation(alphaAnim);
        popAnimation.setInterpolator(new OvershootInterpolator());
        // The length follows the device's long-press timeout: half of it.
        int duration = ViewConfiguration.getLongPressTimeout() / 2;
        popAnimation.setDuration(duration);
    }

    /**
     * No duration is set here, nor in animateScale or animateTranslation, so ObjectAnimator's
     * default applies unless the caller sets one.
     */
    public static ObjectAnimator animateAlpha(View v, float from, float to) {
        return ObjectAnimator.ofFloat(v, "alpha", from, to);
    }

    /**
     * 闪动效果
     */
    public static ObjectAnimator animateAlphaPulse(View v, long startDelay) {
        // Dips to 30% opacity and back over 500 ms, after startDelay milliseconds.
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat("alpha", 1f, 0.3f, 1f));
        alpha.setDuration(500);
        alpha.setStartDelay(startDelay);
        return alpha;
    }

    public static ObjectAnimator animateRotation(View view, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", from, to);
        animator.setDuration(500);
        return animator;
    }

    public static ObjectAnimator animateScale(View v, float from, float to) {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", from, to);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", from, to);
        return ObjectAnimator.ofPropertyValuesHolder(v, holderX, holderY);
    }

    public static ObjectAnimator animateTranslation(View view, float startX, float endX, float startY, float endY) {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("translationX", startX, endX);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("translationY", startY, endY);
        return ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY);
    }

    public static void collapseItems(final View parent, final View[] slideViews, final View[] fadeViews) {
        final ArrayList<Animator> slideAnims = new ArrayList<>();
        final ArrayList<Animator> fadeAnims = new ArrayList<>();
        for (View view : slideViews) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            // Each slide view returns from its current offset to 0 dp converted by DensityUtils.
            PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("translationX",
                    view.getTranslationX(), -DensityUtils.dpToPx(parent.getResources(), 0));
            slideAnims.add(ObjectAnimator.ofPropertyValuesHolder(view, holderX).setDuration(400));
        }
        for (View view : fadeViews) {
            PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), 0f);
            PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), 0f);
            PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", view.getAlpha(), 0f);
            // Fade views shrink to zero scale, turn fully transparent and rise 40 dp, all over 400
            // ms.
            PropertyValuesHolder holderTranslation = PropertyValuesHolder.ofFloat("translationY",
                    view.getTranslationY(), -DensityUtils.dpToPx(parent.getContext().getResources(), 40));
            Animator anim = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY, holderAlpha, holderTranslation).setDuration(400);
            fadeAnims.add(anim);
        }
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                parentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                parentParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                parent.setLayoutParams(parentParams);
            }
        });
        // The slide set waits 400 ms, the length of the fade, so items slide back only after the
        // fade views are gone; once sliding ends, the parent shrinks to wrap_content.
        set.playTogether(slideAnims);
        set.setStartDelay(400);
        set.start();
        final AnimatorSet set2 = new AnimatorSet();
        set2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Marked GONE after fading so they stop taking layout space; expandItems makes
                // them VISIBLE again.
                for (View view : fadeViews) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        set2.playTogether(fadeAnims);
        set2.start();
    }

    public static void shake(View v) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("rotation", 0f, 15f, -15f, 0f));
        // Repeats without end, restarting at 0° each cycle, and the animator is not returned to
        // the caller.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setDuration(500);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }

    public static void expandItems(final View parent, final View[] slideViews, final View[] fadeViews) {
        final ArrayList<Animator> slideAnims = new ArrayList<>();
        final ArrayList<Animator> fadeAnims = new ArrayList<>();
        // Slide view i moves left by i times this gap. For example, three views end at 0, -180 dp
        // and -360 dp from the right edge they are now aligned to.
        int dpGap = (int) DensityUtils.dpToPx(parent.getContext().getResources(), 180);
        int i = 0;
        for (View view : slideViews) {
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("translationX",
                    view.getTranslationX(), -dpGap * i);
            slideAnims.add(ObjectAnimator.ofPropertyValuesHolder(view, holderX).setDuration(400));
            i++;
        }

        for (View view : fadeViews) {
            PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), 1f);
            PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), 1f);
            PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", view.getAlpha(), 1f);
            PropertyValuesHolder holderTranslation = PropertyValuesHolder.ofFloat("translationY",
                    view.getTranslationY(), 0f);
            Animator anim = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY, holderAlpha, holderTranslation).setDuration(400);
            fadeAnims.add(anim);
        }
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                parentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                parent.setLayoutParams(parentParams);
            }
        });
        set.playTogether(slideAnims);
        set.start();
        final AnimatorSet set2 = new AnimatorSet();
        set2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (View view : fadeViews) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        set2.playTogether(fadeAnims);
        // Fading in starts after the 400 ms slide and restores the scale 1, alpha 1 and
        // translationY 0 that collapseItems changed.
        set2.setStartDelay(400);
        set2.start();
    }

    public static void bounceScale(View target) {
        // Grows to 140% and back over 500 ms, with an overshoot interpolator.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holderX, holderY);
        animator.setDuration(500);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }

    public static void bounceWithListener(View target, Animator.AnimatorListener listener) {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holderX, holderY);
        animator.setDuration(500);
        animator.setInterpolator(new OvershootInterpolator());
        // The optional listener lets the caller react to this 110% pulse starting or ending.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public static void playPopAnimation(View view) {
        // Runs the shared set as a legacy view Animation, which changes only how the view is
        // drawn, not its properties.
        view.startAnimation(popAnimation);
    }

    public static void pressShrink(View view) {
        // Dips to 95% and back over 500 ms.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.95f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.95f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY);
        animator.setDuration(500);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }
}
