// Stand-in for MPAndroidChart's ILineDataSet (the library is not on Maven Central): own code, written
// from the app's calls. What the line renderer reads of a line series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {

    LineDataSet.Mode getMode();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();
}
