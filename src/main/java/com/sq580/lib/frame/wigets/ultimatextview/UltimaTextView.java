/*
 * Builds a state-dependent rounded background once, when the view is inflated, from its styled
 * attributes. The two-argument constructor reads the TypedArray and, only when a normal fill is
 * set, makes three GradientDrawables through shape and puts them into one StateListDrawable.
 * Attributes changed later are never reapplied, because nothing runs this work again.
 */
package com.sq580.lib.frame.wigets.ultimatextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sq580.user.R;

/**
 * TextView drawing its own rounded background from its attributes: a normal, a pressed and a
 * disabled fill, a corner radius and a stroke. The background follows setEnabled and presses.
 * Without a normal fill the background from the layout is kept.
 */
public class UltimaTextView extends AppCompatTextView {

    public UltimaTextView(Context context) {
        this(context, null);
    }

    public UltimaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view created in code has no attributes to read, so it keeps its default background.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UltimaTextView);
        if (a.hasValue(R.styleable.UltimaTextView_utv_solidColor)) {
            int normal = a.getColor(R.styleable.UltimaTextView_utv_solidColor, 0);
            // Pressed and disabled fills fall back to the normal fill, so leaving them out gives a
            // background that does not change with state.
            int pressed = a.getColor(R.styleable.UltimaTextView_utv_pressedColor, normal);
            int disabled = a.getColor(R.styleable.UltimaTextView_utv_disableColor, normal);
            float radius = a.getDimension(R.styleable.UltimaTextView_utv_cornerRadius, 0);
            int strokeWidth = a.getDimensionPixelSize(R.styleable.UltimaTextView_utv_strokeWidth, 0);
            int strokeColor = a.getColor(R.styleable.UltimaTextView_utv_strokeColor, 0);
            StateListDrawable bg = new StateListDrawable();
            // StateListDrawable uses the first entry that matches, so disabled must come before
            // pressed, and the empty match-all set must come last or it would hide both.
            bg.addState(new int[]{-android.R.attr.state_enabled}, shape(disabled, radius, strokeWidth, strokeColor));
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(pressed, radius, strokeWidth, strokeColor));
            bg.addState(new int[]{}, shape(normal, radius, strokeWidth, strokeColor));
            setBackground(bg);
        }
        // Recycled on both paths, since the array is obtained whether or not a fill is set.
        a.recycle();
    }

    private static Drawable shape(int color, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        // A zero or missing width draws no stroke at all, and strokeColor is then ignored.
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, strokeColor);
        }
        return d;
    }
}
