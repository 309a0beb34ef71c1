package com.telnovia.v2.inspection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView that, when expanded, sizes itself to the full height of all its rows instead of the
 * height its parent offers. When not expanded it measures like a plain GridView.
 */
public class InspectionGridView extends GridView {
    boolean expanded = false;

    public InspectionGridView(Context context) {
        super(context);
    }

    public InspectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InspectionGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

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
            // This needs layout params, so the view must already have a parent. The full measured
            // height is written back so that later layout passes keep it.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void setExpanded(boolean expanded) {
        // Takes effect at the next measure pass; this setter does not request one.
        this.expanded = expanded;
    }
}
