// Stand-in for MPAndroidChart's BarEntry (the library is not on Maven Central): own code, written from
// the app's calls. One bar: its x slot and its height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
