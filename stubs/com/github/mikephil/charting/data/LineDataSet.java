// Stand-in for MPAndroidChart's LineDataSet (the library is not on Maven Central): own code, written from
// the app's calls. A series drawn as a line (straight or cubic), with optional point circles and a fill
// below it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * Two of MPAndroidChart's four modes; there is no stepped or horizontal Bézier mode.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    /**
     * Defaults to 1 dp and is kept unclamped in dp; MPAndroidChart starts at 2.5, clamps to 0..10
     * dp and stores pixels.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawFilled = false;
    private int fillColor = Color.rgb(64, 140, 230);
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public boolean isDrawCubicEnabled() {
        return mode == Mode.CUBIC_BEZIER;
    }

    /** In dp. */
    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    /** 0..255. */
    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }
}
