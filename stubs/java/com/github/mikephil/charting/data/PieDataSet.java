// Stand-in for MPAndroidChart's PieDataSet: the slices with their colours and spacing.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The value line length and value position are stored, but nothing reads them back, since the stub
 * chart draws no values. MPAndroidChart places each slice's value label by them.
 */
public class PieDataSet {
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private final List<PieEntry> values;
    private final String label;
    private int[] colors = {Color.GRAY};
    private float sliceSpace;
    private float valueLinePart1Length;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values == null ? new ArrayList<PieEntry>() : values;
        this.label = label;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** The colour of slice index; colours repeat when there are more slices than colours. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setValueLinePart1Length(float valueLinePart1Length) {
        this.valueLinePart1Length = valueLinePart1Length;
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
        this.yValuePosition = yValuePosition;
    }
}
