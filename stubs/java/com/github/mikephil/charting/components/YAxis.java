package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis (MPAndroidChart, not served). */
public class YAxis extends AxisBase {
}
