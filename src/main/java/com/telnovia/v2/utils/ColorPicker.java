/*
 * Builds the dialog in show(): a preview strip above three 0–255 sliders that start at the initial
 * colour's channels. Each slider move rebuilds the colour from all three sliders and repaints the
 * preview. OK passes the current colour to the listener; cancel discards it.
 */
package com.telnovia.v2.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

/**
 * A dialog to pick a colour with red, green and blue sliders over a preview; OK hands the colour
 * to the listener.
 */
public class ColorPicker {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final Context context;
    private final OnColorSelectedListener listener;
    /**
     * The colour being edited, shared by the slider callback and the OK button; it starts as
     * initialColor.
     */
    private int color;

    public ColorPicker(Context context, OnColorSelectedListener listener, int initialColor) {
        this.context = context;
        this.listener = listener;
        this.color = initialColor;
    }

    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels, for example 32 px at density 2; the preview strip is three
        // times that, 96 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        final View preview = new View(context);
        preview.setBackgroundColor(color);
        content.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3 * padding));

        // Only the red, green and blue channels are read, so any alpha in the initial colour has
        // no slider.
        final SeekBar red = slider(Color.red(color));
        final SeekBar green = slider(Color.green(color));
        final SeekBar blue = slider(Color.blue(color));
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Color.rgb gives an opaque colour, so after any move an initial colour with
                // alpha, such as 0x80FF0000, becomes 0xFFRRGGBB; left untouched, the initial value
                // is returned with its alpha.
                color = Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
                preview.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (SeekBar seekBar : new SeekBar[]{red, green, blue}) {
            seekBar.setOnSeekBarChangeListener(onChange);
            content.addView(seekBar);
        }

        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onColorSelected(color))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private SeekBar slider(int value) {
        SeekBar seekBar = new SeekBar(context);
        // A maximum of 255 matches the range of one colour channel, so the progress is the channel
        // value.
        seekBar.setMax(255);
        seekBar.setProgress(value);
        return seekBar;
    }
}
