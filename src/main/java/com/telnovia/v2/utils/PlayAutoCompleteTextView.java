/*
 * Adds nothing to AppCompatAutoCompleteTextView; its three constructors pass straight through so
 * the view can be inflated from layouts, with or without a default style attribute.
 */
package com.telnovia.v2.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The app's plain auto-complete text view.
 */
public class PlayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public PlayAutoCompleteTextView(Context context) {
        super(context);
    }

    public PlayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
