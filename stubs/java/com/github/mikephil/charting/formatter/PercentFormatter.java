// Stand-in for MPAndroidChart's PercentFormatter: formats a pie chart's values as percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter extends ValueFormatter {
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }
}
