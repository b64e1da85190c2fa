/*
 * Gives ButterKnife its binder for ChatActivity by passing the target, finder and source to a new
 * ChatActivityBinder, which is returned as the Unbinder.
 */
package com.sq580.user.ui.activity.chat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ChatActivityBinder;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ChatActivityBinder<>(target, finder, source);
    }
}
