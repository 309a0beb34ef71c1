/*
 * Draws a duty-status line as a red step path. The list constructors compute each record's time
 * difference and store it on the record. onSizeChanged turns the records, in list order, into
 * horizontal runs on one of four rows, joined by vertical jumps, and onDraw strokes that path. The
 * path is rebuilt only on a size change, so records must come through a constructor before layout;
 * the attribute-only constructors leave the list empty and the path has no segments. Row heights
 * come from the shared YLogApplication.pointerYDotValue, while x advances by each record's
 * difference value with no further scaling.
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
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class DotChartShapeView extends View {
    private Path dotPath;
    private Paint dotPaint;
    /**
     * Records in drawing order; each one already carries its difference text, which onSizeChanged
     * parses as a float.
     */
    private ArrayList<DotLogGridRealm> arrLog = new ArrayList<DotLogGridRealm>();

    /**
     * Row numbers for the four statuses; the code checks only whether two of them differ, and 0 in
     * lastPostion means no previous record yet.
     */
    int offDutyPosition = 1;
    int dRivingPosition = 3;
    int onDutyPosition = 2;
    int sBPosition = 4;
    float lastPostion = 0;
    /**
     * End x of the last run drawn; reset to 0 on each rebuild.
     */
    float currentX = 0;
    float currentY = 0;
    public DotChartShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    public DotChartShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Keeps the records in the given order and computes end minus start for each; the records
     * themselves are modified, so the caller's objects hold the new difference too. Both Date
     * fields must be set, or getTime fails on null.
     */
    public DotChartShapeView(Context context, List<DotLogGridRealm> mGridLayoutRealmList) {
        super(context);
        arrLog = new ArrayList<DotLogGridRealm>();
        for (int i = 0; i < mGridLayoutRealmList.size(); i++) {
            DotLogGridRealm loglistCustmoView = mGridLayoutRealmList.get(i);
            String diff = CommonUtils.compareTwoTimeStamps4DotCharts(loglistCustmoView.getEndTimeD().getTime(), loglistCustmoView.getStartTimeD().getTime());
            // Only the integer part is kept, e.g. "45.5" becomes "45", so each x step is whole.
            if (diff.contains(".")){
                String spilitDiff[] = diff.split("\\.");
                diff = spilitDiff[0];
            }
            loglistCustmoView.setTimeStampDifference(diff);
            arrLog.add(loglistCustmoView);
        }

        initPaint();
    }

    /**
     * When b is true the caller's list is reversed in place before reading, so it stays reversed
     * afterwards. Unlike the other list constructor, missing Date fields are rebuilt before the
     * difference is computed.
     */
    public DotChartShapeView(Context context, List<DotLogGridRealm> arrl, boolean b){
        super(context);
        Timber.d("DotChartShapeView: isSevenDay");
        arrLog = new ArrayList<DotLogGridRealm>();
        if (b){
            Collections.reverse(arrl);
        }
        for (int i = 0; i < arrl.size(); i++) {
            DotLogGridRealm loglistCustmoView = arrl.get(i);
            // Each missing date is filled from its string time.
            if (loglistCustmoView.getStartTimeD() == null) {
                loglistCustmoView.setStartTimeD(CommonUtils.convertLocalDateIntoGmt(loglistCustmoView.getStartTime()));
            }
            if (loglistCustmoView.getEndTimeD() == null) {
                loglistCustmoView.setEndTimeD(CommonUtils.convertLocalDateIntoGmt(loglistCustmoView.getEndTime()));
            }
            String diff = CommonUtils.compareTwoTimeStamps4DotCharts(loglistCustmoView.getEndTimeD().getTime(), loglistCustmoView.getStartTimeD().getTime());
            if (diff.contains(".")){
                String spilitDiff[] = diff.split("\\.");
                diff = spilitDiff[0];
            }
            loglistCustmoView.setTimeStampDifference(diff);
            arrLog.add(loglistCustmoView);
        }
        initPaint();
    }

    /**
     * Used by every constructor: a 2-pixel red stroke, so the path is outlined and never filled.
     */
    private void initPaint() {
        Timber.d("initPaint");
        dotPaint = new Paint();
        dotPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
        dotPaint.setStrokeWidth(2);
        dotPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dotPath = new Path();
        lastPostion = 0;
        currentX = 0;
        // Any exception, such as difference text that is not a number, ends the loop and leaves
        // the segments already built.
        try {
            for (int i = 0; i < arrLog.size(); i++) {
                DotLogGridRealm loglistCustmoView = arrLog.get(i);

                if (loglistCustmoView != null) {
                    // Row of the chart for this duty status
                    float y = 1.0f;
                    // Codes match case-insensitively; a null or unknown code keeps position 1 and
                    // y = 1, so it is drawn at y 1, not on a status row.
                    float position = 1.0f;
                    if (loglistCustmoView.getLogTypeCode() != null && loglistCustmoView.getLogTypeCode().equalsIgnoreCase("OFF_DUTY")) {
                        position = offDutyPosition;
                        y = YLogApplication.pointerYDotValue;
                    } else if (loglistCustmoView.getLogTypeCode() != null && loglistCustmoView.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                        position = onDutyPosition;
                        y = YLogApplication.pointerYDotValue * 7;
                    } else if (loglistCustmoView.getLogTypeCode() != null && loglistCustmoView.getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                        position = dRivingPosition;
                        y = YLogApplication.pointerYDotValue * 5;
                    } else if (loglistCustmoView.getLogTypeCode() != null && loglistCustmoView.getLogTypeCode().equalsIgnoreCase("SLEEPER_BIRTH")) {
                        position = sBPosition;
                        y = YLogApplication.pointerYDotValue * 3;
                    }
                    float x = 0.0f;

                    // The first record only notes its row, since there is no earlier run to
                    // connect from.
                    if (lastPostion == 0) {
                        lastPostion = position;
                    } else if (position != lastPostion) {
                        dotPath.lineTo(currentX, y);
                        currentY = y;
                    } else if (position == lastPostion) {
                        if (position < lastPostion) {
                            dotPath.lineTo(currentX, y);
                        }

                        if (position == lastPostion) {
                            dotPath.lineTo(currentX, y);
                        } else {
                            dotPath.lineTo(currentX + Float.parseFloat(loglistCustmoView.getTimeStampDifference()), currentY);
                            currentY = y;
                        }
                    }

                    // Example with pointerYDotValue 10: OFF_DUTY with difference 60 gives
                    // moveTo(0,10) and lineTo(60,10); a following DRIVING with 30 adds
                    // lineTo(60,50) and then lineTo(90,50), a step down to the driving row.
                    currentX += Float.parseFloat(String.valueOf(loglistCustmoView.getTimeStampDifference()));
                    lastPostion = position;

                    // The first record starts the path at x 0 on its row; later records continue
                    // from the current point, so all runs form one connected line.
                    if (i == 0) {
                        for (int j = 0; j < 2; j++) {
                            if (j == 0) {
                                dotPath.moveTo(x, y);
                            } else {
                                dotPath.lineTo(currentX, y);
                            }
                        }
                    } else {
                        dotPath.lineTo(currentX, y);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dotPath is created only in onSizeChanged, so this draw depends on a size change having
        // come first.
        canvas.drawPath(dotPath, dotPaint);
    }
}
