package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Stand-in for MPAndroidChart's ILineDataSet (MPAndroidChart, not served): what the chart reads of a line. */
public interface ILineDataSet {
    List<Entry> getValues();

    String getLabel();
}
