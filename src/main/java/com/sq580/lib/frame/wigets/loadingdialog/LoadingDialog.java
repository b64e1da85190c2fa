/*
 * Builds a titleless dialog entirely in code: a rounded dark panel with a spinner above an
 * optional message. The constructor does all the layout. newInstance only sets cancel behaviour
 * and listeners, then shows the dialog if asked. Both short overloads pass showNow as true, so the
 * dialogs they return are already showing.
 */
package com.sq580.lib.frame.wigets.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal progress dialog: a spinner and an optional message. newInstance(context, message,
 * cancelable[, ...]) builds it and shows it at once unless showNow is false.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, CharSequence message) {
        super(context);
        // The window feature must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Converts 16dp to pixels and reuses it for padding and corners. On a 2.0-density screen
        // pad is 32px, so the corner radius and the message's top gap are both 16px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        TextView messageTv = new TextView(context);
        messageTv.setTextColor(Color.WHITE);
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageTv.setPadding(0, pad / 2, 0, 0);
        messageTv.setText(message);
        // TextUtils.isEmpty treats null as empty, so a null or empty message collapses the
        // TextView and the panel wraps the spinner alone.
        messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        root.addView(messageTv);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Without a transparent window background, the platform's default dialog frame would
            // show around the rounded panel.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static LoadingDialog newInstance(Context context, CharSequence message, boolean cancelable) {
        return newInstance(context, message, cancelable, true, null, null);
    }

    public static LoadingDialog newInstance(Context context, CharSequence message, boolean cancelable,
                                            DialogInterface.OnCancelListener cancelListener) {
        return newInstance(context, message, cancelable, true, cancelListener, null);
    }

    public static LoadingDialog newInstance(Context context, CharSequence message, boolean cancelable, boolean showNow,
                                            DialogInterface.OnCancelListener cancelListener,
                                            DialogInterface.OnDismissListener dismissListener) {
        LoadingDialog dialog = new LoadingDialog(context, message);
        dialog.setCancelable(cancelable);
        // Touches outside never cancel, even when cancelable is true; only the back key can.
        dialog.setCanceledOnTouchOutside(false);
        // A null listener simply leaves no listener set.
        dialog.setOnCancelListener(cancelListener);
        dialog.setOnDismissListener(dismissListener);
        if (showNow) {
            dialog.show();
        }
        return dialog;
    }
}
