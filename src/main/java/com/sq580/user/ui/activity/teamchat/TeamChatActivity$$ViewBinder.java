/*
 * Hands binding of a TeamChatActivity to a new TeamChatActivityUnbinder built from the target,
 * finder and source, and returns it as the Unbinder.
 */
package com.sq580.user.ui.activity.teamchat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.TeamChatActivityUnbinder;

public class TeamChatActivity$$ViewBinder<T extends TeamChatActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new TeamChatActivityUnbinder<>(target, finder, source);
    }
}
