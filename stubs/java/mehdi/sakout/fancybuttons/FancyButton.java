package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.user.R;

/**
 * Stand-in for FancyButton (mehdi.sakout.fancybuttons, not served): a button with a centred text on
 * a rounded background, its colour for normal, pressed (fb_focusColor) and disabled states, and an
 * optional border. Attributes: fb_text (else android:text), fb_textColor, fb_textSize, fb_defaultColor, fb_focusColor,
 * fb_disabledColor, fb_disabledTextColor, fb_borderColor, fb_borderWidth, fb_radius.
 */
public class FancyButton extends LinearLayout {

    private final TextView mTextView;
    private int mTextColor;
    private int mDisabledTextColor;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Icon attributes are not read, so no icon is shown, whereas FancyButton can place an icon
        // or font icon beside the text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyButtonsAttrs);
        float density = getResources().getDisplayMetrics().density;
        mTextColor = a.getColor(R.styleable.FancyButtonsAttrs_fb_textColor, 0xFFFFFFFF);
        mDisabledTextColor = a.getColor(R.styleable.FancyButtonsAttrs_fb_disabledTextColor, 0xFFEEEEEE);
        int defaultColor = a.getColor(R.styleable.FancyButtonsAttrs_fb_defaultColor, 0xFF2B9CF0);
        int focusColor = a.getColor(R.styleable.FancyButtonsAttrs_fb_focusColor, 0xFF1C7CC4);
        int disabledColor = a.getColor(R.styleable.FancyButtonsAttrs_fb_disabledColor, 0xFFBBBBBB);
        int borderColor = a.getColor(R.styleable.FancyButtonsAttrs_fb_borderColor, 0);
        int borderWidth = a.getDimensionPixelSize(R.styleable.FancyButtonsAttrs_fb_borderWidth, 0);
        float radius = a.getDimension(R.styleable.FancyButtonsAttrs_fb_radius, 4 * density);
        float textSize = a.getDimension(R.styleable.FancyButtonsAttrs_fb_textSize, 15 * density * getResources().getConfiguration().fontScale);
        String text = a.hasValue(R.styleable.FancyButtonsAttrs_fb_text) ? a.getString(R.styleable.FancyButtonsAttrs_fb_text)
                : a.getString(R.styleable.FancyButtonsAttrs_android_text);
        a.recycle();
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTextView.setText(text);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledColor, radius, borderColor, borderWidth));
        // The pressed state swaps to a flat shape; from Lollipop on, FancyButton draws a ripple in
        // the focus colour instead.
        background.addState(new int[]{android.R.attr.state_pressed}, shape(focusColor, radius, borderColor, borderWidth));
        background.addState(new int[]{}, shape(defaultColor, radius, borderColor, borderWidth));
        setBackground(background);
        updateTextColor();
    }

    private static GradientDrawable shape(int color, float radius, int borderColor, int borderWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        return drawable;
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    public TextView getTextViewObject() {
        return mTextView;
    }

    public void setTextColor(int color) {
        mTextColor = color;
        updateTextColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateTextColor();
    }

    private void updateTextColor() {
        mTextView.setTextColor(isEnabled() ? mTextColor : mDisabledTextColor);
    }
}
