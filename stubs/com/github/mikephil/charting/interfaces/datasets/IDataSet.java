/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served here):
 * the members this app calls, keeping what they are given.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();
}
