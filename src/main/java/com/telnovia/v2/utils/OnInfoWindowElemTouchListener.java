package com.telnovia.v2.utils;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * A tap on a view inside a map marker's info window.
 */
public interface OnInfoWindowElemTouchListener {

    void onClickConfirmed(View view, Marker marker);
}
