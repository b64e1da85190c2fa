/*
 * Fills a TagGroup through setDisableClick, taps its child views, and records the name and
 * position the multi-tag listener reports.
 */
package com.sq580.lib.frame.wigets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sq580.lib.frame.wigets.taggroup.TagGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagGroupTest {

    /** A goods spec group (SelectShopPop): one choice at a time, a second tap clears it, sold-out specs take no tap. */
    @Test
    public void specGroupChecksOneTagAndClearsOnSecondTap() {
        TagGroup group = new TagGroup(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        group.setOnMultiTagCheckedListener((name, position) -> events.add(name + ":" + position));
        group.setDisableClick(Arrays.asList("红", "蓝", "绿"), Collections.singletonList("红"), Collections.singletonList("绿"));

        group.getChildAt(1).performClick();
        // The first tap on 蓝 checks it at position 1; the second tap unchecks it, reported as
        // position -1.
        group.getChildAt(1).performClick();
        assertFalse(group.getChildAt(2).isEnabled());
        // 绿, named in the last argument, is disabled, so its click adds no event.
        group.getChildAt(2).performClick();
        assertEquals(Arrays.asList("蓝:1", "蓝:-1"), events);
    }
}
