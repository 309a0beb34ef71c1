/*
 * Draws a 24-hour ruler. For each hour, onSizeChanged lays out a short tick and then a long tick
 * pointerXSpaceValue apart, and stores an x for an hour label beside each long tick; onDraw
 * strokes the ticks and writes labels 1 to 24 below them. Tick spacing and heights come from the
 * shared YLogApplication values, not from the view size. The path is separate moves and lines, so
 * no baseline joins the ticks.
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

public class HoursShapeView extends View {
    private Path dotHoursPath;
    private Paint dotHoursPaint;
    /**
     * Label x positions, one per hour in order; cleared on each size change so labels do not pile
     * up.
     */
    private ArrayList<Integer> hrsNameArr = new ArrayList<Integer>();
    public HoursShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HoursShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public HoursShapeView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {

        dotHoursPaint = new Paint();
        dotHoursPaint.setColor(Color.BLACK);
        dotHoursPaint.setStrokeWidth(2);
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

            // Hour 0 first steps x on by one space, so its ticks sit one space right of a plain
            // hour. With space 10 and pointerXYHoursValue 5: short tick at x 10, 5 high; long tick
            // at x 20, 10 high; label at 15; x ends at 30.
            if (hrs == 0) {
                for (int i = 0; i < 7; i++) {
                    if (i == 0) { // start point
                        dotHoursPath.moveTo(x, y1);
                        x += YLogApplication.pointerXSpaceValue;
                    } else if (i == 1) {
                        dotHoursPath.moveTo(x, y);
                        y += YLogApplication.pointerXYHoursValue;
                    } else if (i == 2) {
                        dotHoursPath.lineTo(x, y);
                        y = 0.0f;
                    } else if (i == 3) {
                        dotHoursPath.moveTo(x, y);
                        x += YLogApplication.pointerXSpaceValue;
                        // Each label sits 5 pixels left of the long tick drawn next.
                        hrsNameArr.add(((int)x-5));
                    } else if (i == 4) {
                        dotHoursPath.moveTo(x, y);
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
                // Each later hour covers two spaces: a short tick at the starting x, a long tick
                // one space on, and a label 5 left of it. Continuing the example, hour 1 has ticks
                // at 30 and 40 with its label at 35 and ends at 50, so the last long tick lands at
                // 48 spaces.
                for (int i = 0; i < 6; i++) {
                    if (i == 0) { // start point
                        dotHoursPath.moveTo(x, y);
                        y = YLogApplication.pointerXYHoursValue;
                    } else if (i == 1) {
                        dotHoursPath.lineTo(x, y);
                        y = 0.0f;
                    } else if (i == 2) {
                        dotHoursPath.moveTo(x, y);
                        x += YLogApplication.pointerXSpaceValue;
                        y = 0.0f;
                    } else if (i == 3) {
                        dotHoursPath.moveTo(x, y);
                        y = YLogApplication.pointerXYHoursValue * 2;
                    } else if (i == 4) {
                        dotHoursPath.lineTo(x, y);
                        y = 0.0f;
                    } else if (i == 5) {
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
        canvas.drawPath(dotHoursPath, dotHoursPaint);
        // The paint is set up for text only after the path is drawn; with STROKE style the digits
        // come out as outlines at size 15.
        dotHoursPaint.setStrokeWidth(2);
        dotHoursPaint.setTextSize(15);
        dotHoursPaint.setStyle(Paint.Style.STROKE);

        // The text baseline is 15 below the long-tick tips, so labels sit under them; counting
        // starts at 1, so the label after hour 0's long tick reads 1.
        float textY = YLogApplication.pointerXYHoursValue * 2 + 15;
        int hrsTxtCount = 1;
        for (int i = 0; i < hrsNameArr.size(); i++) {
            canvas.drawText("" + (hrsTxtCount), hrsNameArr.get(i), textY, dotHoursPaint);
            hrsTxtCount++;
        }
    }
}
