// Stand-in for crystalrangeseekbar's CrystalRangeSeekbar: a two-thumb range bar over whole
// numbers. Its range comes from the layout's app:min_value / app:max_value (0 to 100 without
// them); values are reported as Integers.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue;
    private float maxValue;
    private float selectedMin;
    private float selectedMax;
    private float minStartValue;
    private float maxStartValue;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only app:min_value and app:max_value are read, as plain floats; this stub ignores the
        // library's other layout attributes, such as data type, steps, gap, start values and
        // colours, and always draws fixed grey lines and circles.
        minValue = attrs == null ? 0 : attrs.getAttributeFloatValue(APP_NAMESPACE, "min_value", 0);
        maxValue = attrs == null ? 100 : attrs.getAttributeFloatValue(APP_NAMESPACE, "max_value", 100);
        selectedMin = minStartValue = minValue;
        selectedMax = maxStartValue = maxValue;
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    /** Moves the upper end of the range; a selection beyond it is pulled back inside. */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        selectedMax = Math.min(selectedMax, maxValue);
        selectedMin = Math.min(selectedMin, selectedMax);
        invalidate();
    }

    /** The lower thumb's value, taken when apply() is called. */
    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    /** The upper thumb's value, taken when apply() is called. */
    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    /** Moves the thumbs to the start values, kept inside the range, and reports the new range. */
    public void apply() {
        selectedMin = clamp(minStartValue);
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        invalidate();
        notifyChanged();
    }

    public Number getSelectedMinValue() {
        // Always an Integer rounded from the float position in this stub; the library instead
        // returns the Number type chosen by its data_type setting.
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    /** The listener is told the current range at once, and again on every change. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        notifyChanged();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = clamp(valueAt(event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax) && value <= selectedMax;
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(value);
                performClick();
                if (finalValueListener != null) {
                    finalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float thumb = getHeight() / 4f;
        paint.setStrokeWidth(thumb / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(selectedMin), cy, xOf(selectedMax), cy, paint);
        canvas.drawCircle(xOf(selectedMin), cy, thumb, paint);
        canvas.drawCircle(xOf(selectedMax), cy, thumb, paint);
    }

    private void moveThumb(float value) {
        if (draggingMin) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        notifyChanged();
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 4f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 4f;
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        return trackStart() + (span <= 0 ? 0 : (value - minValue) / span) * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        return minValue + (width <= 0 ? 0 : (x - trackStart()) / width) * (maxValue - minValue);
    }
}
