package com.telnovia.v2.utils;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: view helpers that look views up by id under a given view (the
 * fragment's root, or the view itself). Views registered through setClick report to onClick,
 * which subclasses override.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    public void setViewText(int id, String text, View parent) {
        View view = parent != null ? parent.findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * The text of a TextView (an EditText included), or "" when there is none with this id.
     */
    public String getViewText(int id, View parent) {
        View view = parent != null ? parent.findViewById(id) : null;
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            return ((TextView) view).getText().toString();
        }
        return "";
    }

    /**
     * Sends clicks on the view with this id to onClick.
     */
    public void setClick(int id, View parent) {
        View view = parent != null ? parent.findViewById(id) : null;
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    public void setViewVisibility(int id, View parent, int visibility) {
        View view = parent != null ? parent.findViewById(id) : null;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Gives the view a left-to-right gradient background. Each colour is an ARGB value or a
     * colour resource id.
     */
    public void setGradientColors(View view, int startColor, int centerColor, int endColor) {
        if (view == null) {
            return;
        }
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{toColor(view, startColor), toColor(view, centerColor), toColor(view, endColor)});
        view.setBackground(gradient);
    }

    private int toColor(View view, int value) {
        try {
            if ("color".equals(view.getResources().getResourceTypeName(value))) {
                return ContextCompat.getColor(view.getContext(), value);
            }
        } catch (Resources.NotFoundException e) {
            // Not a resource id: the value is the colour itself.
        }
        return value;
    }

    @Override
    public void onClick(View v) {
    }
}
