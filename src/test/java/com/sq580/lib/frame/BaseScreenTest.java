/*
 * Builds a minimal BaseCompatActivity subclass through Robolectric's full setup. It then checks
 * two parts of the base class: the loading dialog, toggled by showNoTitleLoadingDialog and
 * hideDialog, and the bindToLifecycle transformer, which stops forwarding values once the activity
 * is destroyed.
 */
package com.sq580.lib.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What every screen rests on: a loading dialog that hideDialog closes, and no results delivered to
 * a destroyed screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseScreenTest {

    /**
     * Nested public static so Robolectric can create it by class; initViews does nothing but apply
     * an AppCompat theme.
     */
    public static class Screen extends BaseCompatActivity<ViewBinding> {
        @Override
        protected void initViews(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        }
    }

    @Test
    public void loadingDialogClosesAndDestroyedScreenGetsNoResults() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        screen.showNoTitleLoadingDialog("登录中...");
        assertTrue(screen.isDialogShowing());
        screen.hideDialog();
        assertFalse(screen.isDialogShowing());

        PublishSubject<Integer> replies = PublishSubject.create();
        List<Integer> delivered = new ArrayList<>();
        // Value 1 is emitted while the screen is resumed and is delivered. Value 2 comes after
        // destroy and must be dropped, so the list holds one item.
        replies.compose(screen.<Integer>bindToLifecycle()).subscribe(delivered::add);
        replies.onNext(1);
        // Pause, stop and destroy are walked in order so the lifecycle binding sees each event.
        controller.pause().stop().destroy();
        replies.onNext(2);
        assertEquals(1, delivered.size());
    }
}
