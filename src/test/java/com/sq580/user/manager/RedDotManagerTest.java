/*
 * Registers itself on the default EventBus and records the count carried by each ShowRedEvent. It
 * then feeds RedDotManager messages for three rooms, one of them open, and clears one room. It
 * checks both the posted counts and ShortcutUtil.newSum.
 */
package com.sq580.user.manager;

import com.sq580.user.entity.sq580.v3.MessageBean;
import com.sq580.user.entity.sq580.v3.MessageData;
import com.sq580.user.eventbus.ShowRedEvent;
import com.sq580.user.utils.ShortcutUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The chat tab's red dot: a message counts unless its room is open; opening the room clears it. */
public class RedDotManagerTest {
    /**
     * An instance field, and JUnit makes a new instance per test, so earlier posts never appear
     * here.
     */
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onRed(ShowRedEvent event) {
        posted.add(event.getUnReadCount());
    }

    private static MessageBean message(String roomId) {
        MessageData data = new MessageData();
        data.setRoomid(roomId);
        MessageBean bean = new MessageBean();
        bean.setData(data);
        return bean;
    }

    @Test
    public void countsClosedRoomsAndClearsAnOpenedOne() {
        EventBus.getDefault().register(this);
        try {
            // INSTANCE is shared for the whole run, and init is called before any message is fed.
            RedDotManager.INSTANCE.init();
            RedDotManager.INSTANCE.reviceMes(message("a"), false);
            RedDotManager.INSTANCE.reviceMes(message("a"), false);
            // The open room's message posts nothing: four messages yield only 1, 2, 3.
            RedDotManager.INSTANCE.reviceMes(message("b"), true);
            RedDotManager.INSTANCE.reviceMes(message("c"), false);
            assertEquals(3, ShortcutUtil.newSum);
            // Clearing room a removes its two messages, so 3 - 2 = 1 remains, for room c. That 1
            // is posted as the fourth value.
            RedDotManager.INSTANCE.cleanUnReadMes(message("a"));
            assertEquals(List.of(1, 2, 3, 1), posted);
            assertEquals(1, ShortcutUtil.newSum);
        } finally {
            // Unregistering in finally keeps the default bus from holding this object even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
