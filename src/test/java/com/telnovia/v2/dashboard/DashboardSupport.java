package com.telnovia.v2.dashboard;

import static com.telnovia.v2.SignedIn.waitFor;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend;

/**
 * What the dashboard tests read besides com.telnovia.v2.SignedIn: a shown dialog fragment's dialog, a
 * user as the backend stand-in holds it, the rows of a list.
 */
final class DashboardSupport {

    private DashboardSupport() {
    }

    /** The dialog of the dialog fragment shown under this tag. */
    static Dialog dialogOf(FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** The user's record as the backend stand-in holds it. */
    static JsonObject user(String userId) {
        for (JsonElement e : Backend.data().getAsJsonArray("users")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Lays a list out so that its rows exist. */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1600);
    }
}
