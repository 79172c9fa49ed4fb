// Stand-in for MPAndroidChart's BarChart (the library is not on Maven Central): own code, written from
// the app's calls. A chart of bars, each centred on its x with the data's bar width, drawn by a
// BarChartRenderer (or the renderer set on it).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends Chart<BarData> {

    private boolean fitBars = false;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Widens the x range by half a bar on each side so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    protected float getXPadding() {
        return fitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }
}
