// Stand-in for MPAndroidChart's BarData (the library is not on Maven Central): own code, written from the
// app's calls. The bar series of a BarChart and the bar width in x units (each bar is centred on its x).
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
