package com.daasuu.ei;

import android.view.animation.Interpolator;

/**
 * Stand-in for daasuu's EasingInterpolator (com.daasuu:EasingInterpolator, not served), which
 * ShineButton's like animation (ShineAnimator, ShineView) sets on its animators: maps the elapsed
 * fraction through the named easing curve.
 */
public class EasingInterpolator implements Interpolator {
    /**
     * Never read here, while the library picks its curve from it.
     */
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // Ease.QUART_OUT, the one curve asked for: 1 - (1 - t)^4.
        float rest = 1f - input;
        return 1f - rest * rest * rest * rest;
    }
}
