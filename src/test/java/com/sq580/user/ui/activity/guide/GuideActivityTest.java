/*
 * Checks that the first-run guide hides its start button until the last page and that the button
 * opens the main screen, marks the first start as done and finishes the guide.
 */
package com.sq580.user.ui.activity.guide;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.R;
import com.sq580.user.common.PreferencesConstants;
import com.sq580.user.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.run.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S2 first-run guide: the start button shows on the last page only and leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuideActivityTest {
    @Test
    public void startButtonOnLastPageOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View start = guide.findViewById(R.id.guide_finish_img);
        assertEquals(View.GONE, start.getVisibility());
        // The pager moves to the last page, length minus one. The short settle lets the
        // page-change work run before the visibility is read.
        guide.mViewPager.setCurrentItem(guide.mImages.length - 1);
        Host.settle(100);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(guide.getString(R.string.start_guide_start), guide.mStartButton.getText().toString());
        start.performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(app, 500).getComponent().getClassName());
        // The preference written on the click is checked so the guide is not shown on later
        // starts.
        assertTrue(SpUtil.getBoolean(PreferencesConstants.NO_FIRST_START));
        assertTrue(guide.isFinishing());
    }
}
