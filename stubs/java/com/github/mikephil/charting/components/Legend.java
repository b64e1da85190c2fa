package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend (MPAndroidChart, not served): the form of the legend's key. */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
