package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description (MPAndroidChart, not served): the chart's caption text. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
