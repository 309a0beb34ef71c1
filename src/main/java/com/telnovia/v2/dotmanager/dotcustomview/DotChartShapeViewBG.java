/*
 * Draws four row guides behind the duty-status line. onSizeChanged builds one horizontal stroke
 * per row at the y values DotChartShapeView uses, and onDraw strokes them in the dot_chart_bg
 * colour at width 1.
 */
package com.telnovia.v2.dotmanager.dotcustomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.telnovia.v2.R;
import com.telnovia.v2.telnovia.YLogApplication;

public class DotChartShapeViewBG extends View {
    private Path dotPath;
    private Paint dotPaint;

    public DotChartShapeViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    public DotChartShapeViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public DotChartShapeViewBG(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {

        dotPaint = new Paint();
        dotPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.dot_chart_bg, null));
        dotPaint.setStrokeWidth(1);
        dotPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // A new path each time, so guides from an earlier size are not kept.
        dotPath = new Path();

        // One horizontal line per duty status row, spanning 24 hours
        for (int i = 0; i < 4; i++) {
            float y = 1;

            // i maps to 1, 3, 5 and 7 times pointerYDotValue, the same y values given to OFF_DUTY,
            // SLEEPER_BIRTH, DRIVING and ON_DUTY in the status line.
            if (i == 0) {
                y = YLogApplication.pointerYDotValue;
            } else if (i == 3) {
                y = YLogApplication.pointerYDotValue * 7;
            } else if (i == 2) {
                y = YLogApplication.pointerYDotValue * 5;
            } else if (i == 1) {
                y = YLogApplication.pointerYDotValue * 3;
            }
            float x = 0.0f;
            // The first pass moves to x 0 without drawing, so each row is its own segment and is
            // not joined to the end of the row before it.
            for (int j = 0; j < 2; j++) {
                if (j == 0) {
                    dotPath.moveTo(x, y);
                } else {
                    // The length is fixed at 24 * MIN_60_VALUE, whatever the view width w, so each
                    // guide spans a full day in the shared x scale.
                    x = 24 * YLogApplication.MIN_60_VALUE;
                    dotPath.lineTo(x, y);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(dotPath, dotPaint);
    }
}
