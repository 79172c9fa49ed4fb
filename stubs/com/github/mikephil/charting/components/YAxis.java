// Stand-in for MPAndroidChart's YAxis (the library is not on Maven Central): own code, written from the
// app's calls. A vertical axis on the left or right of the content; when its range comes from the data
// it gets 10% room above and below (none below zero with startAtZero).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency side;
    private boolean startAtZero = false;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    /** Starts the axis at zero (or below it for negative data) unless a minimum is fixed. */
    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    @Override
    public void computeAxis(float dataMin, float dataMax) {
        float room = Math.abs(dataMax - dataMin) * 0.1f;
        // With negative data the minimum goes below zero; MPAndroidChart's setStartAtZero fixes
        // the minimum at 0 instead.
        float min = startAtZero ? Math.min(0f, dataMin) : dataMin - room;
        super.computeAxis(min, dataMax + room);
    }
}
