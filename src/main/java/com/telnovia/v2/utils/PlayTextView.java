package com.telnovia.v2.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's plain text view, used in layouts and created in code by the form screens.
 */
public class PlayTextView extends AppCompatTextView {

    public PlayTextView(Context context) {
        super(context);
    }

    public PlayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
