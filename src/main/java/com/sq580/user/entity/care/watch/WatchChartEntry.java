/*
 * Adds a show flag to the chart library's Entry; the flag is fixed when the entry is built.
 */
package com.sq580.user.entity.care.watch;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart point that also says whether its value label is shown.
 */
public class WatchChartEntry extends Entry {

    private boolean show;

    /**
     * x and y go to Entry unchanged. There is no setter for show, so it cannot change afterwards.
     */
    public WatchChartEntry(float x, float y, boolean show) {
        super(x, y);
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
