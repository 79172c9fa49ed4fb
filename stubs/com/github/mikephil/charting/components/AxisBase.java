// Stand-in for MPAndroidChart's AxisBase (the library is not on Maven Central): own code, written from the
// app's calls. An axis: its range (from the data, or fixed by axisMinimum/axisMaximum), the positions
// of its labels (at most labelCount of them, a round step no finer than the granularity), the labels'
// text from the value formatter, and its line and grid colours.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter = new ValueFormatter();
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    /**
     * Light grey here; the library's AxisBase starts grid lines at Color.GRAY.
     */
    private int gridColor = Color.rgb(220, 220, 220);
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private float spaceMin = 0f;
    private float spaceMax = 0f;
    private Float customMin;
    private Float customMax;

    /** The range and label positions of the last layout. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float[] mEntries = new float[0];

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        // Stored as given; the library's setLabelCount keeps the count between 2 and 25.
        labelCount = count;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The smallest step between labels; setting it also turns it on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** Room left below the smallest data value, in axis units. */
    public float getSpaceMin() {
        return spaceMin;
    }

    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    /** Room left above the largest data value, in axis units. */
    public float getSpaceMax() {
        return spaceMax;
    }

    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        // Takes effect only at the next computeAxis, so until then getAxisMinimum still gives the
        // old range, whereas the library's setAxisMinimum changes it at once; setAxisMaximum below
        // works the same way.
        customMin = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    /** Sets the range from the data extent (with the spaces), unless fixed, then the label positions. */
    public void computeAxis(float dataMin, float dataMax) {
        float min = customMin != null ? customMin : dataMin - spaceMin;
        float max = customMax != null ? customMax : dataMax + spaceMax;
        if (min > max) {
            if (customMin == null) min = max - 1f; else max = min + 1f;
        } else if (min == max) {
            if (customMin == null) min -= 1f;
            if (customMax == null || min == max) max += 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        computeEntries();
    }

    private void computeEntries() {
        int most = Math.max(1, labelCount);
        double step = niceFloor((mAxisMaximum - mAxisMinimum) / (most + 1.0));
        if (granularityEnabled && step < granularity) step = granularity;
        while (labelsAt(step) > most) step = niceAbove(step);
        double first = Math.ceil(mAxisMinimum / step - 1e-6) * step;
        mEntries = new float[labelsAt(step)];
        for (int i = 0; i < mEntries.length; i++) mEntries[i] = (float) (first + i * step) + 0f; // + 0f: -0 becomes 0
    }

    private int labelsAt(double step) {
        return Math.max(0, (int) (Math.floor(mAxisMaximum / step + 1e-6) - Math.ceil(mAxisMinimum / step - 1e-6)) + 1);
    }

    /** The largest of 1, 2 or 5 times a power of ten up to the value. */
    private static double niceFloor(double value) {
        if (!(value > 0) || Double.isInfinite(value)) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(value)));
        double r = value / magnitude;
        return (r >= 5 ? 5 : r >= 2 ? 2 : 1) * magnitude;
    }

    /** The smallest of 1, 2 or 5 times a power of ten above the value. */
    private static double niceAbove(double value) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(value)));
        double r = value / magnitude;
        return (r < 2 ? 2 : r < 5 ? 5 : 10) * magnitude;
    }
}
