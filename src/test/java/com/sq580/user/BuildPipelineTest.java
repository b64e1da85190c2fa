/*
 * Confirms that resources and app classes load under Robolectric: the app name string resolves,
 * and BtDeviceConstant maps 空腹 to its range type.
 */
package com.sq580.user;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sq580.user.common.BtDeviceConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildPipelineTest {
    @Test
    public void aaptResourcesAndAppCodeLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("社区580", context.getString(R.string.app_name));
        assertEquals("bodycktype11", BtDeviceConstant.getRangeType("空腹"));
    }
}
