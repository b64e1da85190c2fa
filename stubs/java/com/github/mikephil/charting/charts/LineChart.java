package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (MPAndroidChart, not served). Draws each data set as a
 * line through its points (filled below when asked), the point circles, the value labels that the
 * data's formatter gives, and the x-axis labels with a dashed grid when the x axis is enabled.
 * Touch, drag and zoom settings are kept but the chart does not respond to gestures.
 */
public class LineChart extends View {

    /**
     * The description, the legend and both y axes are handed out for setup but never drawn, while
     * MPAndroidChart draws each of them when it is enabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private LineData mData;
    /**
     * Defaults to true here, while MPAndroidChart defaults to false.
     */
    private boolean mDrawGridBackground = true;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private float mOffLeft, mOffTop, mOffRight, mOffBottom;
    private float mPhaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffLeft = left * mDensity;
        mOffTop = top * mDensity;
        mOffRight = right * mDensity;
        mOffBottom = bottom * mDensity;
        invalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 12 * mDensity;
        float labelSpace = mXAxis.isEnabled() ? 16 * mDensity : 0;
        float left = getPaddingLeft() + pad + mOffLeft;
        float top = getPaddingTop() + pad + mOffTop;
        float right = getWidth() - getPaddingRight() - pad - mOffRight;
        float bottom = getHeight() - getPaddingBottom() - pad - mOffBottom - labelSpace;
        mViewPortHandler.getContentRect().set(left, top, right, bottom);
        if (right <= left || bottom <= top) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        // Missing or empty data leaves a blank plot here, while MPAndroidChart shows its no-data
        // text instead.
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float xMin = Math.min(mData.getDataSets().isEmpty() ? 0 : xMin(), mXAxis.getSpaceMin() > 0 ? mXAxis.getSpaceMin() : Float.MAX_VALUE);
        float xMax = Float.isNaN(mXAxis.getAxisMaximum()) ? xMax() : mXAxis.getAxisMaximum();
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // The y range here is the data's own minimum and maximum and ignores the YAxis settings,
        // while MPAndroidChart honours set axis limits and by default adds 10% space above and
        // below.
        float yMin = yMin(), yMax = yMax();
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        if (mXAxis.isEnabled()) {
            drawXAxis(canvas, left, top, right, bottom, xMin, xMax);
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawSet(canvas, (LineDataSet) mData.getDataSetByIndex(i), i, left, top, right, bottom, xMin, xMax, yMin, yMax);
        }
    }

    private void drawXAxis(Canvas canvas, float left, float top, float right, float bottom, float xMin, float xMax) {
        int count = mXAxis.getLabelCount();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(0xFF999999);
        float[] dash = mXAxis.getGridDash();
        mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(0xFF666666);
        text.setTextSize(10 * mDensity);
        text.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float value = xMin + (xMax - xMin) * i / (count - 1);
            float x = left + (right - left) * i / (count - 1);
            canvas.drawLine(x, top, x, bottom, mPaint);
            String label = mXAxis.getValueFormatter() == null ? String.valueOf(value) : mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
            // Labels always go below the plot here, while MPAndroidChart's XAxis defaults to the
            // top and follows its set position.
            canvas.drawText(label, x, bottom + 13 * mDensity, text);
        }
        mPaint.setPathEffect(null);
    }

    private void drawSet(Canvas canvas, LineDataSet set, int index, float left, float top, float right, float bottom,
                         float xMin, float xMax, float yMin, float yMax) {
        List<Entry> values = set.getValues();
        int shown = (int) Math.ceil(values.size() * mPhaseX);
        if (shown == 0) {
            return;
        }
        Path line = new Path();
        float[] xs = new float[shown];
        float[] ys = new float[shown];
        for (int i = 0; i < shown; i++) {
            Entry e = values.get(i);
            xs[i] = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
            ys[i] = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
            if (i == 0) {
                line.moveTo(xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[shown - 1], bottom);
            fill.lineTo(xs[0], bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            if (set.getFillDrawable() != null) {
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(canvas);
            } else {
                canvas.drawColor((set.getFillColor() & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restore();
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        mPaint.setColor(set.getLineColor());
        canvas.drawPath(line, mPaint);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(set.getValueTextColor());
        text.setTextSize(mData.getValueTextSize() > 0 ? mData.getValueTextSize() : set.getValueTextSize() * mDensity);
        text.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getCircleColor());
        Rect bounds = new Rect();
        for (int i = 0; i < shown; i++) {
            // Dots are drawn solid here, while MPAndroidChart by default draws circles with a
            // white hole.
            canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * mDensity, mPaint);
            Entry e = values.get(i);
            // A label is drawn for every shown point here, while MPAndroidChart skips them when
            // the set's values are turned off or when more entries are in view than the chart's
            // maximum visible count, 100 by default.
            String label = mData.getValueFormatter() == null ? String.valueOf(e.getY())
                    : mData.getValueFormatter().getFormattedValue(e.getY(), e, index, mViewPortHandler);
            if (label != null && !label.isEmpty()) {
                text.getTextBounds(label, 0, label.length(), bounds);
                canvas.drawText(label, xs[i], ys[i] - set.getCircleRadius() * mDensity - 3 * mDensity, text);
            }
        }
    }

    private float xMin() {
        return mData.getXMin();
    }

    private float xMax() {
        return mData.getXMax();
    }

    private float yMin() {
        return mData.getYMin();
    }

    private float yMax() {
        return mData.getYMax();
    }
}
