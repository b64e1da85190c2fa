/*
 * Draws a TextView's text along a straight path in one of four directions, taken from the
 * direction attribute or setDirection. onMeasure first stores the text's pixel bounds in
 * textBounds and then sizes the view from them, swapping width and height for the two vertical
 * directions. onDraw reuses those bounds to place a centred path and draws the text along it in
 * the current text colour.
 */
package com.sq580.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sq580.library.R;

public class VerticalTextView extends TextView {


    /**
     * Filled by onMeasure and read by onDraw, so each draw uses the bounds from the last measure
     * pass.
     */
    Rect textBounds = new Rect();
    private int direction;//文字方向：0 自上而下，1 自下而上，2 从左到右，3 从右到左


    public VerticalTextView(Context context) {
        super(context);

    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.verticaltextview);
        // An unset attribute gives direction 0; the one-argument constructor also leaves the field
        // at its default of 0.
        direction = attr.getInt(R.styleable.verticaltextview_direction, 0);
        attr.recycle();

        requestLayout();
        invalidate();
    }

    private int measureHeight(int heightMeasureSpec) {
        int measureSize = 0;
        //对sepc进行解析
        int measureMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Example: with AT_MOST 50, text 20 pixels tall and 5 pixels of padding at top and bottom,
        // the result is min(30, 50) = 30. UNSPECIFIED gives 30 with no cap.
        if (MeasureSpec.EXACTLY == measureMode) {
            //如果是精确匹配或者具体数值，则直接采取sepc中的size数据作为控件的长和高

            measureSize = measureSpecSize;
        } else {
            //计算文本的高度，作为当前View的默认尺寸

            measureSize = textBounds.height() + getPaddingTop()
                    + getPaddingBottom();

            if (measureMode == MeasureSpec.AT_MOST) {
                //wrap_content 则需要考虑将两者最小值作为尺寸

                measureSize = Math.min(measureSize, measureSpecSize);
            }
        }
        return measureSize;
    }

    private int measureWidth(int widthMeasureSpec) {
        int measureSize = 0;
        //对sepc进行解析
        int measureMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        if (MeasureSpec.EXACTLY == measureMode) {
            //如果是精确匹配或者具体数值，则直接采取sepc中的size数据作为控件的长和高

            measureSize = measureSpecSize;
        } else {
            //计算文本的宽度，作为当前View的默认尺寸


            measureSize = textBounds.width() + getPaddingLeft()
                    + getPaddingRight();

            if (measureMode == MeasureSpec.AT_MOST) {
                //wrap_content 则需要考虑将两者最小值作为尺寸

                measureSize = Math.min(measureSize, measureSpecSize);
            }
        }
        return measureSize;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        Path path = new Path();

        if (direction == 0) {
            // The shift binds more loosely than subtraction, so each value is (a - b) / 2, rounded
            // down. With width 100, height 200 and text 80 wide and 20 high, the path runs down x
            // = 40 from y = 60 to y = 140, which centres the rotated text.
            int startX = getWidth() - textBounds.height() >> 1;
            int startY = getHeight() - textBounds.width() >> 1;
            int endX = getWidth() - textBounds.height() >> 1;
            int endY = getHeight() + textBounds.width() >> 1;
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);

        } else if (direction == 1) {
            // Same vertical line, but at x = (width + text height) / 2 and run from bottom to top,
            // so the text reads upward.
            int startX = getWidth() + textBounds.height() >> 1;
            int startY = getHeight() + textBounds.width() >> 1;
            int endX = getWidth() + textBounds.height() >> 1;
            int endY = getHeight() - textBounds.width() >> 1;
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
        } else if (direction == 2) {
            // Horizontal line at y = (height + text height) / 2, run left to right; the glyphs sit
            // above the path, so they end up vertically centred.
            int startX = getWidth() - textBounds.width() >> 1;
            int startY = getHeight() + textBounds.height() >> 1;
            int endX = getWidth() + textBounds.width() >> 1;
            int endY = getHeight() + textBounds.height() >> 1;
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
        } else if (direction == 3) {
            // Line at y = (height - text height) / 2, run right to left, so the text is drawn
            // upside down.
            int startX = getWidth() + textBounds.width() >> 1;
            int startY = getHeight() - textBounds.height() >> 1;
            int endX = getWidth() - textBounds.width() >> 1;
            int endY = getHeight() - textBounds.height() >> 1;
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
        }

        getPaint().setColor(getCurrentTextColor());
        canvas.drawTextOnPath(getText().toString(), path, 0, 0, getPaint());
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);

        if (direction == 2 || direction == 3) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else if (direction == 0 || direction == 1) {
            // The vertical directions take the width from the text height and the height from the
            // text width, which gives the text's box rotated.
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }

    }

    public void setDirection(int direction) {
        this.direction = direction;
        // The size depends on the direction, so both a new layout pass and a redraw are requested.
        requestLayout();
        invalidate();
    }

}
