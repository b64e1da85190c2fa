/*
 * Supplies the text TitleItemDecoration compares and draws as titles.
 */
package com.sq580.user.widgets.decoration;

/**
 * An item that belongs to a titled group of a list; equal tags form one group.
 */
public interface ItemDecorationTag {

    String getTag();
}
