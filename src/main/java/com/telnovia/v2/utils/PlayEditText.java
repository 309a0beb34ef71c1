package com.telnovia.v2.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's plain edit text, used in layouts and created in code by the form screens.
 */
public class PlayEditText extends AppCompatEditText {

    public PlayEditText(Context context) {
        super(context);
    }

    public PlayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
