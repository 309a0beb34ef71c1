/*
 * Forces bold text: every constructor, after the parent has applied the layout attributes,
 * re-applies the current typeface with the bold style.
 */
package com.telnovia.v2.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that always shows its text in bold.
 */
public class PlayBoldTextView extends AppCompatTextView {

    public PlayBoldTextView(Context context) {
        super(context);
        setBold();
    }

    public PlayBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBold();
    }

    public PlayBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBold();
    }

    private void setBold() {
        // Reusing getTypeface() keeps the font family; if that family has no bold face, Android
        // turns on fake bold in the paint.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
