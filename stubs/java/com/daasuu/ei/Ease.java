package com.daasuu.ei;

/**
 * Stand-in for the easing names of daasuu's EasingInterpolator (com.daasuu:EasingInterpolator, not
 * served), which ShineButton needs: the one curve it asks for.
 */
public enum Ease {
    /** Quartic ease-out: fast start, slowing to a stop. */
    QUART_OUT
}
