// Stand-in for MPAndroidChart's ViewPortHandler (the library is not on Maven Central): own code, written
// from the app's calls. The content area inside the axis labels, and the zoom and pan applied to it
// along x: a value at fraction u of the width lands at left + u * width * scaleX + transX.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();
    private float scaleX = 1f, transX = 0f;

    public void setContentRect(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
        clamp();
    }

    public RectF getContentRect() {
        return content;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTransX() {
        return transX;
    }

    /** Zooms by the factor around a pixel, keeping the value under it in place. */
    public void zoom(float factorX, float px) {
        // Only x is zoomed; MPAndroidChart also scales y and keeps each axis between its own
        // minimum and maximum scale.
        float newScaleX = Math.max(1f, scaleX * factorX);
        float u = (px - content.left - transX) / scaleX;
        transX = px - content.left - u * newScaleX;
        scaleX = newScaleX;
        clamp();
    }

    /** Pans by pixels; the zoomed content always covers the whole area. */
    public void translate(float dx) {
        transX += dx;
        clamp();
    }

    private void clamp() {
        transX = Math.min(0f, Math.max(transX, -(scaleX - 1f) * content.width()));
    }
}
