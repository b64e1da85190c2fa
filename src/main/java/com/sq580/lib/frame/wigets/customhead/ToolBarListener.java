/*
 * Both callbacks take no arguments and return nothing, so the implementer alone decides what each
 * tap does.
 */
package com.sq580.lib.frame.wigets.customhead;

/**
 * Clicks on the left and right areas of a {@link CustomHead}.
 */
public interface ToolBarListener {

    void clickLeft();

    void clickRight();
}
