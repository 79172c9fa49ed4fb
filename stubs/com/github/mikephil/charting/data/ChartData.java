// Stand-in for MPAndroidChart's ChartData (the library is not on Maven Central): own code, written from
// the app's calls. The data sets of a chart and their x and y extents, kept up to date by
// notifyDataChanged().
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected final List<T> mDataSets;
    private float xMin, xMax;
    private final float[] yMin = new float[2];
    private final float[] yMax = new float[2];

    protected ChartData(List<T> dataSets) {
        // Copies the caller's list, so later changes to that list are not seen; MPAndroidChart
        // keeps the caller's own list.
        mDataSets = dataSets == null ? new ArrayList<>() : new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    public boolean removeDataSet(int index) {
        if (index < 0 || index >= mDataSets.size()) return false;
        mDataSets.remove(index);
        notifyDataChanged();
        return true;
    }

    /** Removes every data set. */
    public void clearValues() {
        mDataSets.clear();
        notifyDataChanged();
    }

    /** Recomputes the extents after the entries changed. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (int a = 0; a < 2; a++) {
            yMin[a] = Float.MAX_VALUE;
            yMax[a] = -Float.MAX_VALUE;
        }
        for (T set : mDataSets) {
            int a = set.getAxisDependency().ordinal();
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin[a] = Math.min(yMin[a], e.getY());
                yMax[a] = Math.max(yMax[a], e.getY());
            }
        }
    }

    public boolean isEmpty() {
        return xMin > xMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** The y extent of the sets drawn against the axis, or of all sets when none is. */
    public float getYMin(YAxis.AxisDependency axis) {
        int a = axis.ordinal();
        return yMin[a] <= yMax[a] ? yMin[a] : Math.min(yMin[0], yMin[1]);
    }

    public float getYMax(YAxis.AxisDependency axis) {
        int a = axis.ordinal();
        return yMin[a] <= yMax[a] ? yMax[a] : Math.max(yMax[0], yMax[1]);
    }
}
