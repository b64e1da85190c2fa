/*
 * Lays out an 800 by 600 LineChartView, turns off automatic viewport calculation, and fixes both
 * the maximum and current viewports. It then checks through valueToPixel that values map linearly
 * between the viewport's corners.
 */
package com.sq580.lib.frame.wigets;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.view.View;

import com.sq580.lib.frame.wigets.linechartview.model.Line;
import com.sq580.lib.frame.wigets.linechartview.model.LineChartData;
import com.sq580.lib.frame.wigets.linechartview.model.PointValue;
import com.sq580.lib.frame.wigets.linechartview.model.Viewport;
import com.sq580.lib.frame.wigets.linechartview.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LineChartViewTest {

    /** As the blood-pressure chart sets it up: a fixed one-day viewport of 0..300 mmHg. */
    @Test
    public void mapsValuesLinearlyIntoTheFixedViewport() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 600);
        // Turned off before data is set, so the fixed viewport below is the one the chart uses.
        chart.setViewportCalculationEnabled(false);
        Viewport viewport = new Viewport(chart.getMaximumViewport());
        viewport.left = 0f;
        viewport.right = 90720f;
        viewport.bottom = 0f;
        viewport.top = 300f;
        chart.setMaximumViewport(viewport);
        chart.setCurrentViewport(viewport);
        LineChartData data = new LineChartData();
        // 45360 is half of 90720 and 150 is half of 300, so the single point sits at the centre of
        // the viewport.
        data.setLines(Collections.singletonList(new Line(Arrays.asList(new PointValue(45360f, 150f)))));
        chart.setLineChartData(data);

        PointF bottomLeft = chart.valueToPixel(0f, 0f);
        PointF topRight = chart.valueToPixel(90720f, 300f);
        PointF middle = chart.valueToPixel(45360f, 150f);
        // Halfway along both axes maps to the pixel midpoint of the two corners.
        assertEquals((bottomLeft.x + topRight.x) / 2, middle.x, 0.01f);
        assertEquals((bottomLeft.y + topRight.y) / 2, middle.y, 0.01f);
        PointF high = chart.valueToPixel(45360f, 240f);
        // 240 of 300 is 0.8 of the range, so its y lies 0.8 of the way from the bottom pixel to
        // the top pixel. The signed difference covers y pixels shrinking as values rise.
        assertEquals(bottomLeft.y + (topRight.y - bottomLeft.y) * 0.8f, high.y, 0.01f);
    }
}
