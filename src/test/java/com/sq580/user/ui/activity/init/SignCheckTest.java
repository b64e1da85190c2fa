package com.sq580.user.ui.activity.init;

import android.app.Application;

import com.sq580.user.utils.SignCheckUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.run.Host;

import static org.junit.Assert.assertFalse;

/**
 * S1: InitActivity's first step. A build signed with a certificate of its own (the host's debug
 * certificate) is not the genuine one, so the signature check refuses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignCheckTest {
    @Test
    public void debugSignedBuildIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.giveDebugCertificate(app);
        assertFalse(SignCheckUtil.checkSign(app));
    }
}
