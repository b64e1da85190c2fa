/*
 * Enum singleton whose public methods are synchronized, so message arrivals and room openings from
 * different threads update the same map one at a time.
 */
package com.sq580.user.manager;

import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.eventbus.ShowRedEvent;
import com.sq580.user.utils.ShortcutUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat tab's red dot: unread chat messages counted per room. A message for a room that is not
 * open on screen counts; opening the room's chat clears its count. Each change posts ShowRedEvent
 * with the total and sets the badge count (ShortcutUtil).
 */
public enum RedDotManager {
    INSTANCE;

    /**
     * Maps room id to unread count; a room with nothing unread has no entry at all.
     */
    private final Map<String, Integer> mUnreadByRoom = new HashMap<>();

    /**
     * Clears every count and sets the badge to zero, but posts no ShowRedEvent.
     */
    public synchronized void init() {
        mUnreadByRoom.clear();
        ShortcutUtil.reviceNewsum(0);
    }

    public synchronized void reviceMes(MessageBean messageBean, boolean isOpen) {
        if (isOpen || messageBean.getData() == null) {
            return;
        }
        String roomId = messageBean.getData().getRoomid();
        Integer count = mUnreadByRoom.get(roomId);
        // Example: two messages for room A and one for room B give A=2 and B=1, and postCount
        // reports 3.
        mUnreadByRoom.put(roomId, count == null ? 1 : count + 1);
        postCount();
    }

    public synchronized void cleanUnReadMes(MessageBean messageBean) {
        // Posts only when the room had an entry: clearing A from A=2, B=1 posts 1, while clearing
        // an unknown room posts nothing.
        if (messageBean.getData() != null && mUnreadByRoom.remove(messageBean.getData().getRoomid()) != null) {
            postCount();
        }
    }

    private void postCount() {
        int total = 0;
        for (int count : mUnreadByRoom.values()) {
            total += count;
        }
        ShortcutUtil.reviceNewsum(total);
        EventBus.getDefault().post(new ShowRedEvent(total));
    }
}
