// Stand-in for MPAndroidChart's LineData (the library is not on Maven Central): own code, written from the
// app's calls. The line series of a LineChart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
