/*
 * Wraps the given ChatDraft reference in a public field without a getter.
 */
package com.sq580.user.eventbus;

import com.sq580.user.database.ChatDraft;

/**
 * 草稿返回之后直接带入草稿箱
 */
public class ChatDraftEvent
{
    public ChatDraft mChatDraft;

    public ChatDraftEvent(ChatDraft chatDraft)
    {
        mChatDraft = chatDraft;
    }
}
