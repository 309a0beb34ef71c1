// Stand-in for MPAndroidChart's PieChart: keeps the data it is given and draws each entry as a
// plain ring slice in its data set's colour, with the hole in the middle. No animation, touch,
// labels or legend drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Several setters here only store their value and change nothing drawn: percent values,
 * transparent circle radius, drag friction, tap highlight, entry labels, centre text and rotation.
 * In MPAndroidChart these shape how the chart looks and reacts.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float dragDecelerationFrictionCoef;
    private float transparentCircleRadius;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean highlightPerTapEnabled = true;
    private boolean drawEntryLabels = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, or a data set whose values sum to zero or less, this stub draws nothing,
        // whereas MPAndroidChart draws its no-data text.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getValues();
        float total = 0;
        for (PieEntry entry : entries) {
            total += Math.max(0, entry.getValue());
        }
        if (total <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + offsetLeft * density;
        float top = getPaddingTop() + offsetTop * density;
        float right = getWidth() - getPaddingRight() - offsetRight * density;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom * density;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float start = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0, entries.get(i).getValue()) / total * 360f;
            paint.setColor(dataSet.getColor(i));
            // The slice space is taken here as degrees cut from each slice's sweep. MPAndroidChart
            // instead takes it in dp, as the gap left between slices.
            canvas.drawArc(oval, start + dataSet.getSliceSpace() / 2f, Math.max(0, sweep - dataSet.getSliceSpace()), true, paint);
            start += sweep;
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
    }
}
