/*
 * Text view that draws its text in the font-awesome typeface loaded from the app assets. Every
 * constructor calls init, so the font applies however the view is created, including from XML.
 */
package com.telnovia.v2.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontAwesomeText extends AppCompatTextView {

    public FontAwesomeText(Context context) {
        super(context);
        init();
    }

    public FontAwesomeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontAwesomeText(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        init();
    }

    private void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/font-awesome.ttf");
        setTypeface(tf);
    }
}
