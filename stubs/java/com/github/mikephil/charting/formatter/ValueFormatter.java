// Stand-in for MPAndroidChart's ValueFormatter: the type a chart's value labels are formatted by.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
}
