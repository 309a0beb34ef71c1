package com.telnovia.v2.inspection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * Inspection Trailer Grid view
 */
public class InspectionGridViewTrailer extends GridView {
    /**
     * Defaults to false, so the grid measures like a plain GridView until setExpanded(true) is
     * called.
     */
    boolean expanded = false;

    public InspectionGridViewTrailer(Context context) {
        super(context);
    }

    public InspectionGridViewTrailer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InspectionGridViewTrailer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * expand the grid view<br>
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest 2 bits of this integer; those are
            // reserved for the MeasureSpec mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // getLayoutParams must not be null here, so the view must be attached to a parent. The
            // height stored is the full height of all rows.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void setExpanded(boolean expanded) {
        // Takes effect only at the next measure pass; no relayout is requested here.
        this.expanded = expanded;
    }
}
