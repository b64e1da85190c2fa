/*
 * Builds a two-button CustomDialog on a plain Robolectric activity and clicks its buttons through
 * the view tree. Each callback records the CustomDialogAction it received. The button row is found
 * as the last child of the content text view's parent.
 */
package com.sq580.lib.frame.wigets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomDialogTest {

    /** A confirm dialog (e.g. log out): both buttons report to the one callback, which closes it. */
    @Test
    public void confirmDialogReportsEachButtonAndStaysUntilCallbackDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CustomDialogAction> actions = new ArrayList<>();
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .content("确定退出？").negativeText("取消").positiveText("确定").buttonMode(1)
                .onNegative((d, which) -> actions.add(which))
                .onPositive((d, which) -> {
                    actions.add(which);
                    // Only the positive callback dismisses; the negative callback leaves the
                    // dialog open.
                    d.dismiss();
                })
                .build();
        dialog.show();
        ViewGroup root = (ViewGroup) dialog.getContentTextView().getParent();
        LinearLayout buttons = (LinearLayout) root.getChildAt(root.getChildCount() - 1);
        // The row has three children for two buttons: the clicks use child 0 as negative and child
        // 2 as positive, and the middle child is never clicked.
        assertEquals(3, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        assertTrue(dialog.isShowing());
        buttons.getChildAt(2).performClick();
        assertEquals(List.of(CustomDialogAction.NEGATIVE, CustomDialogAction.POSITIVE), actions);
        // The dialog is closed only because onPositive called dismiss.
        assertEquals(false, dialog.isShowing());
    }
}
