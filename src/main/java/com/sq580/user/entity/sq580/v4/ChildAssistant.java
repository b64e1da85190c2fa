package com.sq580.user.entity.sq580.v4;

/**
 * Has no members, so JSON parsed into it keeps nothing.
 */
public class ChildAssistant {
}
