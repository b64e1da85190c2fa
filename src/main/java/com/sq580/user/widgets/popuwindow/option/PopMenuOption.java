/*
 * Empty abstract type with no members, so it can only act as a shared supertype.
 */
package com.sq580.user.widgets.popuwindow.option;

public abstract class PopMenuOption {
}
