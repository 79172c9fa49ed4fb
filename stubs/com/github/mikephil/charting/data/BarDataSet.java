// Stand-in for MPAndroidChart's BarDataSet (the library is not on Maven Central): own code, written from
// the app's calls. A series of bars; highLightAlpha is kept as set (no tapped bar is marked here).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
