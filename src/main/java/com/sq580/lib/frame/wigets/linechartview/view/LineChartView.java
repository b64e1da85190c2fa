/*
 * Renders a LineChartData into a content area inset from the padding by fixed dp margins, mapping
 * values through the current viewport with valueToPixel, which both drawing and touch hit-testing
 * use. setLineChartData stores the data and, unless viewport calculation is turned off, replaces
 * both viewports with the data's bounding box; setCurrentViewport and setMaximumViewport store
 * copies. onDraw paints bands, grid and labels, then the lines clipped to the content area. On
 * release, onTouchEvent finds the first point inside a square touch box and calls the listener.
 */
package com.sq580.lib.frame.wigets.linechartview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.sq580.lib.frame.wigets.linechartview.listener.LineChartOnValueSelectListener;
import com.sq580.lib.frame.wigets.linechartview.model.Axis;
import com.sq580.lib.frame.wigets.linechartview.model.AxisValue;
import com.sq580.lib.frame.wigets.linechartview.model.ChartsRange;
import com.sq580.lib.frame.wigets.linechartview.model.Line;
import com.sq580.lib.frame.wigets.linechartview.model.LineChartData;
import com.sq580.lib.frame.wigets.linechartview.model.PointValue;
import com.sq580.lib.frame.wigets.linechartview.model.ValueShape;
import com.sq580.lib.frame.wigets.linechartview.model.Viewport;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart: maps each value of the current viewport linearly onto the content area (left axis
 * labels and bottom axis labels take the margins), draws the normal-range bands, grid lines, axis
 * labels, the lines and their points, and reports a touched point to the listener.
 * With viewport calculation enabled (the default) setLineChartData fits the maximum and current
 * viewports to the data.
 */
public class LineChartView extends View {

    /**
     * Automatic marks split the range into five intervals, which gives six marks counting both
     * ends.
     */
    private static final int AUTO_AXIS_MARKS = 5;

    private LineChartData mData = new LineChartData();
    private Viewport mMaxViewport = new Viewport(0, 1, 1, 0);
    /**
     * Both viewports start at 0 to 1 on each axis, so valueToPixel never divides by zero before
     * data arrives.
     */
    private Viewport mCurrentViewport = new Viewport(0, 1, 1, 0);
    /**
     * To keep a custom viewport, turn this off before setLineChartData; with it on,
     * setLineChartData overwrites both viewports.
     */
    private boolean mViewportCalculationEnabled = true;
    private LineChartOnValueSelectListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setLineChartData(LineChartData data) {
        // Null data becomes an empty LineChartData, whose calculated viewport falls back to 0 to
        // 1.
        mData = data == null ? new LineChartData() : data;
        if (mViewportCalculationEnabled) {
            calculateViewport();
        }
        invalidate();
    }

    public void setOnValueTouchListener(LineChartOnValueSelectListener listener) {
        mListener = listener;
    }

    /**
     * Only affects later setLineChartData calls; the current viewport is not recalculated here.
     */
    public void setViewportCalculationEnabled(boolean enabled) {
        mViewportCalculationEnabled = enabled;
    }

    /**
     * Returns the stored instance itself, so changing it changes the chart's maximum viewport.
     */
    public Viewport getMaximumViewport() {
        return mMaxViewport;
    }

    public void setMaximumViewport(Viewport viewport) {
        mMaxViewport = new Viewport(viewport);
        invalidate();
    }

    public void setCurrentViewport(Viewport viewport) {
        mCurrentViewport = new Viewport(viewport);
        invalidate();
    }

    private void calculateViewport() {
        boolean any = false;
        // Starts inverted, with left at MAX_VALUE and right at -MAX_VALUE, so the first point sets
        // every bound.
        Viewport v = new Viewport(Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE);
        for (Line line : mData.getLines()) {
            for (PointValue p : line.getValues()) {
                any = true;
                v.left = Math.min(v.left, p.getX());
                v.right = Math.max(v.right, p.getX());
                v.bottom = Math.min(v.bottom, p.getY());
                v.top = Math.max(v.top, p.getY());
            }
        }
        // With no points the bounds are still inverted, so a unit viewport replaces them.
        if (!any) {
            v = new Viewport(0, 1, 1, 0);
        }
        // A single x or y value would give zero width or height and a division by zero in
        // valueToPixel; widening by 1 puts the data on the left or bottom edge, so points all at y
        // 5 give y from 5 to 6.
        if (v.right == v.left) {
            v.right = v.left + 1;
        }
        if (v.top == v.bottom) {
            v.top = v.bottom + 1;
        }
        mMaxViewport = v;
        // The current viewport is a separate copy, so setCurrentViewport can later change it
        // without touching the maximum.
        mCurrentViewport = new Viewport(v);
    }

    private float contentLeft() {
        // Margins in dp are 36 on the left for y labels, 20 below for x labels, 12 on the right
        // and 8 on top; at density 2 and no padding the content starts 72 px in.
        return getPaddingLeft() + 36 * mDensity;
    }

    private float contentRight() {
        return getWidth() - getPaddingRight() - 12 * mDensity;
    }

    private float contentTop() {
        return getPaddingTop() + 8 * mDensity;
    }

    private float contentBottom() {
        return getHeight() - getPaddingBottom() - 20 * mDensity;
    }

    /**
     * Where a value lies on the view: x from the viewport's left to right across the content
     * width, y from its bottom to top up the content height.
     */
    public PointF valueToPixel(float x, float y) {
        Viewport v = mCurrentViewport;
        // With viewport x from 0 to 10 and content x from 72 to 572, x 2.5 lands at 72 + 0.25 *
        // 500 = 197.
        float px = contentLeft() + (x - v.left) / v.width() * (contentRight() - contentLeft());
        // y is subtracted from the bottom because screen y grows downward; values outside the
        // viewport map outside the content area.
        float py = contentBottom() - (y - v.bottom) / v.height() * (contentBottom() - contentTop());
        return new PointF(px, py);
    }

    /**
     * Returns the axis's own list when it has marks, otherwise six evenly spaced values from from
     * to to; 0 to 100 gives 0, 20, 40, 60, 80 and 100.
     */
    private List<AxisValue> marks(Axis axis, float from, float to) {
        if (axis != null && !axis.getValues().isEmpty()) {
            return axis.getValues();
        }
        List<AxisValue> list = new ArrayList<>();
        for (int i = 0; i <= AUTO_AXIS_MARKS; i++) {
            list.add(new AxisValue(from + (to - from) * i / AUTO_AXIS_MARKS));
        }
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = contentLeft(), right = contentRight(), top = contentTop(), bottom = contentBottom();
        // Nothing is drawn when padding and margins leave no content area, which also covers a
        // view whose size is still 0.
        if (right <= left || bottom <= top) {
            return;
        }
        Viewport v = mCurrentViewport;
        mPaint.setStyle(Paint.Style.FILL);
        for (ChartsRange range : mData.getChartsRanges()) {
            mPaint.setColor(range.getColor());
            mPaint.setAlpha(range.getAreaTransparency());
            // rangeStop gives the band's upper edge and rangeStart its lower one, both clamped to
            // the content area; a band from 60 to 100 in a viewport from 0 to 80 is drawn from the
            // content top down to 60.
            float y1 = valueToPixel(v.left, range.getRangeStop()).y;
            float y2 = valueToPixel(v.left, range.getRangeStart()).y;
            canvas.drawRect(left, Math.max(top, y1), right, Math.min(bottom, y2), mPaint);
        }
        // The band loop changed the alpha and the same paint draws the grid, so it is reset here.
        mPaint.setAlpha(255);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        Axis axisX = mData.getAxisXBottom();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (AxisValue mark : marks(axisX, v.left, v.right)) {
            // Grid lines and labels are not clipped, so marks outside the viewport are drawn
            // outside the content area.
            float x = valueToPixel(mark.getValue(), v.bottom).x;
            if (axisX != null && axisX.hasLines()) {
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
            // Labels sit 14 dp below the content bottom, inside the 20 dp bottom margin.
            canvas.drawText(mark.getLabel(), x, bottom + 14 * mDensity, mTextPaint);
        }
        Axis axisY = mData.getAxisYLeft();
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (AxisValue mark : marks(axisY, v.bottom, v.top)) {
            float y = valueToPixel(v.left, mark.getValue()).y;
            if (axisY != null && axisY.hasLines()) {
                canvas.drawLine(left, y, right, y, mPaint);
            }
            // Right-aligned 4 dp left of the content and shifted 4 dp down so the text sits near
            // the mark's height.
            canvas.drawText(mark.getLabel(), left - 4 * mDensity, y + 4 * mDensity, mTextPaint);
        }
        // The bottom and left edge lines are drawn whether or not the axes are set.
        canvas.drawLine(left, bottom, right, bottom, mPaint);
        canvas.drawLine(left, top, left, bottom, mPaint);

        // Only lines and points are clipped to the content area, and the save and restore pair
        // keeps the clip from reaching later drawing.
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (Line line : mData.getLines()) {
            drawLine(canvas, line);
        }
        canvas.restore();
    }

    /**
     * A line with a single point gets no stroke or fill, only its point.
     */
    private void drawLine(Canvas canvas, Line line) {
        List<PointValue> values = line.getValues();
        if (line.hasLines() && values.size() > 1) {
            Path path = new Path();
            // Points are joined in list order, not sorted by x.
            for (int i = 0; i < values.size(); i++) {
                PointF p = valueToPixel(values.get(i).getX(), values.get(i).getY());
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * mDensity);
            mPaint.setColor(line.getColor());
            canvas.drawPath(path, mPaint);
            if (line.isFilled()) {
                // The fill goes down to baseValue, which is 0 by default, or to the viewport's
                // bottom when baseValue is infinite.
                float base = Float.isInfinite(mData.getBaseValue()) ? mCurrentViewport.bottom : mData.getBaseValue();
                float baseY = valueToPixel(0, base).y;
                // The path runs along the base from the last point's x back to the first's, then
                // close() returns to the first point, enclosing the area between the line and the
                // base.
                path.lineTo(valueToPixel(values.get(values.size() - 1).getX(), 0).x, baseY);
                path.lineTo(valueToPixel(values.get(0).getX(), 0).x, baseY);
                path.close();
                mPaint.setStyle(Paint.Style.FILL);
                // The fill uses alpha 64, about a quarter of opaque, in the line colour; alpha is
                // then restored for the points.
                mPaint.setAlpha(64);
                canvas.drawPath(path, mPaint);
                mPaint.setAlpha(255);
            }
        }
        if (line.hasPoints()) {
            // Points are circles of 3 dp radius or squares 6 dp wide.
            float r = 3 * mDensity;
            mPaint.setStyle(Paint.Style.FILL);
            for (PointValue value : values) {
                PointF p = valueToPixel(value.getX(), value.getY());
                // Colour order is the point's own colour, then the line's point colour, then the
                // line colour.
                mPaint.setColor(value.getPointColor() != 0 ? value.getPointColor() : line.getPointColor());
                if (line.getShape() == ValueShape.SQUARE) {
                    canvas.drawRect(p.x - r, p.y - r, p.x + r, p.y + r, mPaint);
                } else {
                    canvas.drawCircle(p.x, p.y, r, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a listener every event is consumed so that the release arrives here; without one
        // the view falls back to default handling. Only ACTION_UP runs the hit test.
        if (mListener == null || event.getAction() != MotionEvent.ACTION_UP) {
            return mListener != null || super.onTouchEvent(event);
        }
        // The hit test uses a 32 dp square around each point, 16 dp each way, not a circle.
        float touchRadius = 16 * mDensity;
        List<Line> lines = mData.getLines();
        // Lines and points are checked in order and the first hit wins, so where points overlap
        // the earlier line is reported.
        for (int l = 0; l < lines.size(); l++) {
            List<PointValue> values = lines.get(l).getValues();
            for (int i = 0; i < values.size(); i++) {
                PointF p = valueToPixel(values.get(i).getX(), values.get(i).getY());
                if (Math.abs(p.x - event.getX()) <= touchRadius && Math.abs(p.y - event.getY()) <= touchRadius) {
                    mListener.onValueSelected(l, i, values.get(i));
                    return true;
                }
            }
        }
        // A release that hits no point, including one outside the content area, reports a
        // deselection.
        mListener.onValueDeselected();
        return true;
    }
}
