package com.telnovia.v2.forms;

import static com.telnovia.v2.SignedIn.find;
import static com.telnovia.v2.SignedIn.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The way to the forms and what their screens show: driver1 signs in and opens a form menu under
 * WIRELESS FORM; rows of the built forms and of the record cards are found by their label.
 */
final class FormsSupport {

    private FormsSupport() {
    }

    /** Signs driver1 in (SignedIn), with the phone knowing its position (Chicago). */
    static Drawer signIn() {
        Drawer drawer = SignedIn.driver();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.8781);
        fix.setLongitude(-87.6298);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        return drawer;
    }

    /** Signs driver1 in and opens the form of this title from the drawer's WIRELESS FORM menu. */
    static Drawer openForm(String title) {
        Drawer drawer = signIn();
        SignedIn.openChild(drawer, "WIRELESS FORM", title);
        return drawer;
    }

    /** The row (the label's parent) of the field or card line labelled label, or null. */
    static ViewGroup row(View root, String label) {
        TextView found = find(root, label);
        return found == null ? null : (ViewGroup) found.getParent();
    }

    /** The n-th view of this class under root (depth first), or null. */
    static <T extends View> T nth(View root, Class<T> type, int n) {
        int[] left = {n};
        return nth(root, type, left);
    }

    private static <T extends View> T nth(View root, Class<T> type, int[] left) {
        if (type.isInstance(root) && left[0]-- == 0) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = nth(((ViewGroup) root).getChildAt(i), type, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The card of a record list that shows cardText, or null. */
    static ViewGroup card(View list, String cardText) {
        TextView marker = list == null ? null : find(list, cardText);
        return marker == null ? null : (ViewGroup) marker.getParent().getParent();
    }

    /** The value beside label on the card that shows cardText, or null. */
    static String cardValue(View list, String cardText, String label) {
        ViewGroup line = card(list, cardText) == null ? null : row(card(list, cardText), label);
        return line == null ? null : ((TextView) line.getChildAt(1)).getText().toString();
    }

    /** The n-th action icon (view, edit, then the list's own) of the card that shows cardText. */
    static View action(View list, String cardText, int n) {
        return ((ViewGroup) row(card(list, cardText), "Action").getChildAt(1)).getChildAt(n);
    }

    /** The message of the alert that shows now, or null. */
    static String alertText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Presses OK (or Yes) on the alert that shows now. */
    static void pressAlertOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(20);
    }

    /** The dialog that shows now. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The stored record of this id, as the backend stand-in holds it. */
    static JsonObject record(String attribsDataId) {
        for (JsonElement e : Backend.data().getAsJsonArray("formRecords")) {
            if (attribsDataId.equals(e.getAsJsonObject().get("attribsDataId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The last stored record of a form. */
    static JsonObject lastRecord(String formId) {
        JsonObject last = null;
        for (JsonElement e : Backend.data().getAsJsonArray("formRecords")) {
            if (formId.equals(e.getAsJsonObject().get("formId").getAsString())) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }
}
