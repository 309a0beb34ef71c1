/*
 * Spreads the tabs across the full measured width of the tab layout. Each tab gets a share of that
 * width in proportion to its own measured width.
 */
package com.telnovia.v2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        int tabCount = viewGroup.getChildCount();
        // The extra last slot holds the sum of all tab widths, added up during the first loop.
        int[] widthArray = new int[tabCount + 1];
        for (int i = 0; i < tabCount; i++) {
            widthArray[i] = viewGroup.getChildAt(i).getMeasuredWidth();
            widthArray[tabCount] += widthArray[i];
        }
        int layoutWidth = getMeasuredWidth();
        // The minimums are set after super.onMeasure has already run, so they shape the next
        // measure pass rather than this one.
        for (int i = 0; i < tabCount; i++) {
            View view = viewGroup.getChildAt(i);
            // Multiplying before dividing keeps small widths from truncating to zero. Example:
            // tabs measured at 100 and 300 in an 800-wide layout get minimums of 100*800/400 = 200
            // and 300*800/400 = 600.
            view.setMinimumWidth((widthArray[i] * layoutWidth) / widthArray[tabCount]);
        }
    }
}
