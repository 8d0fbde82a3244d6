// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries and how they are drawn. The list given is kept, not copied, so changes made through
 * either the list or the data set are seen by both. The chart works out its ranges each time it
 * draws, so notifyDataSetChanged has nothing to recompute.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    public static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    protected final List<T> entries;
    protected int color = DEFAULT_COLOR;
    protected boolean drawIcons = true;

    /** The label is not drawn (every caller turns the legend off). */
    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public boolean removeFirst() {
        if (entries.isEmpty()) {
            return false;
        }
        entries.remove(0);
        return true;
    }

    public boolean addEntry(T entry) {
        // A null entry is added here; MPAndroidChart skips it and returns false.
        return entries.add(entry);
    }

    public void notifyDataSetChanged() {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** The stand-in draws no value texts, so this and the next two change nothing. */
    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    /** Every set is drawn against the one y range, so this changes nothing. */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
