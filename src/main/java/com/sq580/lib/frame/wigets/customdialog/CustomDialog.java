/*
 * Builds the dialog's whole view in code inside the constructor, from the state the nested Builder
 * collected. The Builder's rules in isSingleButton and positiveText decide, at construction,
 * whether the negative button and divider exist and what text the positive button shows. Only the
 * click lambdas read the Builder again later, so callbacks set on it after build still take
 * effect, while later texts and colours do not.
 */
package com.sq580.lib.frame.wigets.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.customdialog.CustomDialogAction;

/**
 * Message dialog: an optional title, the content and one or two buttons. Two buttons (negative left,
 * positive right) unless buttonMode(2), style(2) or onlyPositiveText is used or no negative text is
 * given; the single button reports POSITIVE. A click only calls the callback: the callback
 * dismisses the dialog.
 */
public class CustomDialog extends Dialog {

    private final Builder mBuilder;
    private TextView mTitleTv, mContentTv, mPositiveTv, mNegativeTv;

    protected CustomDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createView(builder.context));
        Window window = getWindow();
        if (window != null) {
            // Hides the window's own background, so only the root's white rounded shape shows,
            // corners included.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private View createView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        // Keeps the dialog at least 280dp wide even for short texts.
        root.setMinimumWidth(dp(280));

        mTitleTv = new TextView(context);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleTv.setTextColor(Color.parseColor("#333333"));
        mTitleTv.setGravity(Gravity.CENTER);
        mTitleTv.setPadding(dp(20), dp(20), dp(20), 0);
        mTitleTv.setText(mBuilder.title);
        // An empty or null title removes the title row; the content row is always shown.
        mTitleTv.setVisibility(TextUtils.isEmpty(mBuilder.title) ? View.GONE : View.VISIBLE);
        root.addView(mTitleTv);

        mContentTv = new TextView(context);
        mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContentTv.setTextColor(Color.parseColor("#666666"));
        mContentTv.setGravity(Gravity.CENTER);
        mContentTv.setPadding(dp(20), dp(20), dp(20), dp(20));
        mContentTv.setText(mBuilder.content);
        root.addView(mContentTv);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The line is one raw pixel high, not one dp.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));
        if (!mBuilder.isSingleButton()) {
            // A colour set on the Builder wins; otherwise the default passed here is used.
            mNegativeTv = button(context, mBuilder.negativeText, mBuilder.negativeColor, Color.parseColor("#999999"));
            mNegativeTv.setOnClickListener(v -> click(mBuilder.onNegative, CustomDialogAction.NEGATIVE));
            // Width 0 with weight 1 on both buttons splits the row evenly; with a single button,
            // the positive one fills it.
            buttons.addView(mNegativeTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        mPositiveTv = button(context, mBuilder.positiveText(), mBuilder.positiveColor, Color.parseColor("#27C6C6"));
        // mBuilder.onPositive is read at click time, not at build time, so a callback set on the
        // Builder later still runs.
        mPositiveTv.setOnClickListener(v -> click(mBuilder.onPositive, CustomDialogAction.POSITIVE));
        buttons.addView(mPositiveTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return root;
    }

    private TextView button(Context context, CharSequence text, Integer color, int defColor) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        tv.setTextColor(color == null ? defColor : resolveColor(context, color));
        return tv;
    }

    /**
     * Callers pass either a colour resource id (R.color.x) or a colour value (Color.parseColor).
     */
    static int resolveColor(Context context, int color) {
        int pkg = color >>> 24;
        // A top byte of 0x7f marks app resource ids and 0x01 marks framework ones. A colour such
        // as 0xFF27C6C6 has top byte 0xFF and is returned as is, but a colour whose alpha byte is
        // exactly 0x7f or 0x01 is also looked up as an id.
        if (pkg == 0x7f || pkg == 0x01) {
            return ContextCompat.getColor(context, color);
        }
        return color;
    }

    /**
     * With no callback set, a click does nothing and the dialog stays open.
     */
    private void click(CustomButtonCallback callback, CustomDialogAction action) {
        if (callback != null) {
            callback.onClick(this, action);
        }
    }

    /**
     * Truncates the result: 8dp at density 2.625 is 21.0 and gives 21, and any fraction is
     * dropped.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Exposes the content view so callers can change it after build; the other views stay private.
     */
    public TextView getContentTextView() {
        return mContentTv;
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText, negativeText, singleText;
        private Integer positiveColor, negativeColor;
        private CustomButtonCallback onPositive, onNegative;
        /**
         * Both defaults allow two buttons, so with them the negative text alone decides between
         * one button and two.
         */
        private int style = 1, buttonMode = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder buttonMode(int buttonMode) {
            this.buttonMode = buttonMode;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * Forces single-button mode and sets its text; negativeText and onNegative then have no
         * effect.
         */
        public Builder onlyPositiveText(CharSequence text) {
            this.singleText = text;
            this.buttonMode = 2;
            return this;
        }

        /**
         * Sets only the text, which is used just when single-button mode results from the other
         * settings.
         */
        public Builder singleButtonText(CharSequence text) {
            this.singleText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder onPositive(CustomButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(CustomButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        /**
         * Example: style 1, mode 1 and a negative text give two buttons; the same settings without
         * a negative text, or with style 2, give one.
         */
        boolean isSingleButton() {
            return buttonMode == 2 || style == 2 || TextUtils.isEmpty(negativeText);
        }

        CharSequence positiveText() {
            if (isSingleButton() && !TextUtils.isEmpty(singleText)) {
                return singleText;
            }
            // In single mode with a single text, that text is shown; otherwise positiveText is
            // used, or the platform OK string when it is empty.
            return TextUtils.isEmpty(positiveText) ? context.getString(android.R.string.ok) : positiveText;
        }

        /**
         * Builds the view right away, so texts or colours set on this Builder afterwards do not
         * change the dialog.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }

        /**
         * Showing needs a context that can host a window, such as an Activity.
         */
        public CustomDialog show() {
            CustomDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
