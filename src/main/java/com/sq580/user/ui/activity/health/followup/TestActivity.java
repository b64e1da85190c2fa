/*
 * Plays a two-stage entrance and its reverse on exit. onCreate binds the layout and calls
 * setupWindowAnimations, which shrinks every child of revealRoot to zero, loads the shared
 * interpolator and registers the enter and return transitions. When the shared-element enter
 * transition ends, revealBlue grows a coloured circle over revealRoot from its top-right corner
 * and hideTarget removes the image; when that circle finishes, the background is swapped and the
 * children scale back in one after another. When the return transition starts, the children shrink
 * again and revealRoot collapses into its centre.
 */
package com.sq580.user.ui.activity.health.followup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sq580.user.R;
import com.sq580.user.databinding.ActTestBinding;

public class TestActivity extends AppCompatActivity {

    /**
     * Shared by animateButtonsIn and animateButtonsOut; it is assigned in setupWindowAnimations.
     */
    public Interpolator interpolator;

    public ActTestBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setAct hands this activity to the layout's binding variable, and mBinding is then used
        // by every animation method to reach revealRoot and watchDetailIv.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_test);
        mBinding.setAct(this);
        setupWindowAnimations();
    }

    /**
     * Going back starts the window's return transition, which is the fade registered in
     * setupExitAnimations.
     */
    public void onClick(View view){
        onBackPressed();
    }

    public final void setupWindowAnimations() {
        // Prepare the View for the animation
        animateButtonsOut();
        interpolator = AnimationUtils.loadInterpolator(this, android.R.interpolator.linear_out_slow_in);

        // Set up the enter and return transitions
        setupEnterAnimations();
        setupExitAnimations();
    }

    public final void setupEnterAnimations() {
        // Only the shared-element enter transition is replaced here, and the listener below is
        // added to that same instance.
        Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion);
        getWindow().setSharedElementEnterTransition(transition);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Remove listener so code only runs once
                transition.removeListener(this);
                // As the transition has ended, we can now reveal the next part of the
                // shared element transition.
                revealBlue();
                hideTarget();

            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }

    public final void setupExitAnimations() {
        Transition transition = new Fade();
        getWindow().setReturnTransition(transition);

        // Duration and start delay both read anim_duration_medium, the same length
        // animateRevealHide gives its shrinking circle, so the fade waits one reveal length before
        // it starts.
        transition.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
        transition.setStartDelay(getResources().getInteger(R.integer.anim_duration_medium));
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // Removed first so the hide animations are started once per listener.
                transition.removeListener(this);
                // We have started returning.
                // Hide the buttons
                animateButtonsOut();
                // Hide the reveal view with a shrinking circular reveal
                animateRevealHide(mBinding.revealRoot);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    /**
     * Animate a view to full-screen and switch colour, then animate the views within that
     * view
     */
    public final void revealBlue() {
        // The circle's centre is x = width, y = 0, the top-right corner of revealRoot.
        Animator animator = animateRevealColorFromCoordinates(mBinding.revealRoot, R.color.default_theme_color,
                mBinding.revealRoot.getWidth(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the circle covers the view, the background becomes the standard drawable,
                // and only then do the children animate in.
                mBinding.revealRoot.setBackground(ContextCompat.getDrawable(TestActivity.this, R.color.default_standard_bg_color));
                animateButtonsIn();
            }
        });
    }

    public final void hideTarget() {
        mBinding.watchDetailIv.setVisibility(View.GONE);
    }

    public final void animateButtonsIn() {
        for (int i = 0; i < mBinding.revealRoot.getChildCount(); i++) {
            View child = mBinding.revealRoot.getChildAt(i);
            // Child i waits 100 + i * 100 ms, so with three children the delays are 100, 200 and
            // 300 ms.
            child.animate()
                    .setStartDelay(100 + i * 100) // Start delay grows for each child
                    .setInterpolator(interpolator)
                    .alpha(1)
                    .scaleX(1)
                    .scaleY(1);

        }
    }

    public final void animateButtonsOut() {
        for (int i = 0; i < mBinding.revealRoot.getChildCount(); i++) {
            View child = mBinding.revealRoot.getChildAt(i);
            // Here the delay is i milliseconds (0, 1, 2 ...), so all children shrink at nearly the
            // same moment.
            child.animate()
                    .setStartDelay(i) // Start delay grows for each child
                    .setInterpolator(interpolator)
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0);

        }
    }

    /**
     * Animate in a "reveal" by expanding a view from x, y and change the color to colorRes
     */
    public final Animator animateRevealColorFromCoordinates(ViewGroup viewRoot, int colorRes, int x, int y) {
        // The diagonal reaches the far corner; for a 1080 by 1920 view it is about 2203 px.
        float finalRadius = (float) Math.hypot(viewRoot.getWidth(), viewRoot.getHeight());

        // The circle grows from radius 0 at (x, y) to finalRadius.
        Animator anim = ViewAnimationUtils.createCircularReveal(viewRoot, x, y, 0, finalRadius);
        // The colour is set before start so the growing circle shows it; the caller replaces it
        // when the animation ends.
        viewRoot.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        anim.setDuration(getResources().getInteger(R.integer.anim_duration_long));
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
        return anim;
    }

    public final void animateRevealHide(final View viewRoot) {
        // The centre is the middle of the view's bounds; with left 0 and right 1080, cx is 540.
        int cx = (viewRoot.getLeft() + viewRoot.getRight()) / 2;
        int cy = (viewRoot.getTop() + viewRoot.getBottom()) / 2;
        // The circle starts at the view's width and shrinks to radius 0.
        int finalRadius = viewRoot.getWidth();
        Animator anim =
                ViewAnimationUtils.createCircularReveal(viewRoot, cx, cy, finalRadius, 0);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Making the view invisible at the end keeps it from being drawn at full size once
                // the clip is gone.
                viewRoot.setVisibility(View.INVISIBLE);
            }
        });
        anim.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
        anim.start();
    }
}
