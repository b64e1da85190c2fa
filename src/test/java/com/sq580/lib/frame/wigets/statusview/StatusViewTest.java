/*
 * Adds two children to a StatusView by hand and calls onFinishInflate as inflation would. It then
 * switches between the empty, loading and content states and checks each child's visibility.
 */
package com.sq580.lib.frame.wigets.statusview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sq580.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusViewTest {
    @Test
    public void emptyHidesTheContentAndShowContentGivesItsOwnVisibilityBack() {
        Context context = RuntimeEnvironment.getApplication();
        StatusView statusView = new StatusView(context);
        View list = new View(context);
        View hiddenBar = new View(context);
        // Starts GONE to check that showContent restores each child's own visibility instead of
        // making every child visible.
        hiddenBar.setVisibility(View.GONE);
        statusView.addView(list);
        statusView.addView(hiddenBar);
        // Called directly because nothing was inflated from XML; the children must already be
        // added by this point.
        statusView.onFinishInflate();

        statusView.showEmpty(2147483641);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, statusView.mEmptyLayout.getVisibility());
        assertEquals(2147483641, statusView.getEmptyType());
        TextView tip = statusView.mEmptyLayout.findViewById(R.id.empty_status_tv);
        // The tip text is chosen by the empty type passed to showEmpty.
        assertEquals("您尚未签约家庭医生，点击签约", tip.getText().toString());

        statusView.showLoading();
        // showContent after showLoading hides the loading view as well as the empty layout.
        statusView.showContent();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, hiddenBar.getVisibility());
        assertEquals(View.GONE, statusView.mEmptyLayout.getVisibility());
        assertEquals(View.GONE, statusView.mLoadingView.getVisibility());
    }
}
