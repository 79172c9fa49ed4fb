// Stand-in for MPAndroidChart's DataSet (the library is not on Maven Central): own code, written from the
// app's calls. The entries of one series (the caller's own list, not a copy), its colours, value text
// and the y axis it is drawn against.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mValues;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private boolean drawValues = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(64, 140, 230));
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** Drops the oldest entry; false when there is none. */
    public boolean removeFirst() {
        if (mValues.isEmpty()) return false;
        mValues.remove(0);
        return true;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** One colour per entry, repeated when there are fewer colours than entries. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colours given as colour resource ids, resolved against the context. */
    public void setColors(int[] colorResIds, Context context) {
        List<Integer> resolved = new ArrayList<>();
        for (int id : colorResIds) resolved.add(ContextCompat.getColor(context, id));
        colors = resolved;
    }

    public int getColor() {
        return getColor(0);
    }

    public int getColor(int index) {
        // On an empty colour list this gives black; in MPAndroidChart the index modulo zero
        // throws.
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** In dp; 0 draws no value text. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        // Kept in dp as given, and the renderers convert it; MPAndroidChart converts it to pixels
        // here, so its getter returns pixels.
        valueTextSize = size;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }
}
