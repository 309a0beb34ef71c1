/*
 * Draws the 24-hour ruler for the seven-day chart. It lays out the same short ticks, long ticks
 * and label positions as HoursShapeView, but joins them with lineTo calls along y 0, so the path
 * also forms one unbroken baseline. onSizeChanged builds the path and label list from the shared
 * YLogApplication spacing values. onDraw strokes the path at width 4, then writes labels 1 to 24
 * below the long ticks at width 2.
 */
package com.telnovia.v2.dotmanager.dotcustomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.telnovia.v2.telnovia.YLogApplication;

import java.util.ArrayList;

public class HoursShapeView7Day extends View {
    private Path dotHoursPath;
    private Paint dotHoursPaint;
    /**
     * Label x positions, one per hour in order; cleared on each size change.
     */
    private ArrayList<Integer> hrsNameArr = new ArrayList<Integer>();
    public HoursShapeView7Day(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HoursShapeView7Day(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public HoursShapeView7Day(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {

        dotHoursPaint = new Paint();
        dotHoursPaint.setColor(Color.BLACK);
        // This width is replaced by 2 during each onDraw, which is why onDraw sets 4 again before
        // drawing the path.
        dotHoursPaint.setStrokeWidth(4);
        dotHoursPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, 0, 0);

        float y = 0.0f, x = 0.0f, y1 = 0.0f;
        dotHoursPath = new Path();
        hrsNameArr.clear();

        // Tick marks for each hour, collecting x positions for the hour labels
        for (int hrs = 0; hrs < 24; hrs++) {

            if (hrs == 0) {
                for (int i = 0; i < 7; i++) {
                    if (i == 0) { // start point
                        dotHoursPath.moveTo(x, y1);
                        x += YLogApplication.pointerXSpaceValue;
                    } else if (i == 1) {
                        dotHoursPath.lineTo(x, y);
                        y += YLogApplication.pointerXYHoursValue;
                    } else if (i == 2) {
                        dotHoursPath.lineTo(x, y);
                        y = 0.0f;
                    } else if (i == 3) {
                        dotHoursPath.moveTo(x, y);
                        x += YLogApplication.pointerXSpaceValue;
                        hrsNameArr.add(((int)x-5));
                    } else if (i == 4) {
                        dotHoursPath.lineTo(x, y);
                        y = YLogApplication.pointerXYHoursValue * 2;
                    } else if (i == 5) {
                        dotHoursPath.lineTo(x, y);
                        y = 0.0f;
                    } else if (i == 6) {
                        dotHoursPath.moveTo(x, y);
                        x += YLogApplication.pointerXSpaceValue;
                        y = 0.0f;
                    }

                }
            } else {
                for (int i = 0; i < 6; i++) {
                    // This lineTo carries the baseline on from the previous hour's long tick, e.g.
                    // from 20 to 30 at the start of hour 1, so there is no gap between hours.
                    if (i == 0) { // start point
                        dotHoursPath.lineTo(x, y);
                        y = YLogApplication.pointerXYHoursValue;
                    } else if (i == 1) {
                        dotHoursPath.lineTo(x, y);
                        y = 0.0f;
                    } else if (i == 2) {
                        dotHoursPath.moveTo(x, y);
                        x += YLogApplication.pointerXSpaceValue;
                        y = 0.0f;
                    } else if (i == 3) {
                        // Extends the baseline one space to the long tick's x before drawing the
                        // tick.
                        dotHoursPath.lineTo(x, y);
                        y = YLogApplication.pointerXYHoursValue * 2;
                    } else if (i == 4) {
                        dotHoursPath.lineTo(x, y);
                        y = 0.0f;
                    } else if (i == 5) {
                        // Moving back to y 0 after the long tick keeps the next lineTo on the
                        // baseline instead of drawing a diagonal from the tick's tip.
                        dotHoursPath.moveTo(x, y);
                        if (!hrsNameArr.contains((int)x)) {
                            hrsNameArr.add(((int)x-5));
                        }
                        x += YLogApplication.pointerXSpaceValue;
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width goes back to 4 because the previous draw left the shared paint at 2 for text.
        dotHoursPaint.setStrokeWidth(4);
        canvas.drawPath(dotHoursPath, dotHoursPaint);
        dotHoursPaint.setStrokeWidth(2);
        dotHoursPaint.setStyle(Paint.Style.STROKE);
        dotHoursPaint.setTextSize(15);
        // Labels sit 15 below the long-tick tips; the last long tick, and so the end of the
        // baseline, is at 48 spaces.
        float textY = YLogApplication.pointerXYHoursValue * 2 + 15;
        int hrsTxtCount = 1;
        for (int i = 0; i < hrsNameArr.size(); i++) {
            canvas.drawText("" + (hrsTxtCount), hrsNameArr.get(i), textY, dotHoursPaint);
            hrsTxtCount++;
        }
    }
}
