package com.telnovia.v2.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telnovia.v2.R;

/**
 * Base of the app's activities: applies the user's colour theme and offers view helpers that
 * look views up by id in the activity's content. Views registered through setClick report to
 * onClick, which subclasses override.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Preference holding the user's theme as the profile sends it: "skin-blue", "skin-red",
     * "skin-green", "skin-yellow" or "skin-purple".
     */
    public static final String PREF_USER_THEME = "USER_THEME";

    /**
     * Applies the stored colour theme; call before setContentView. Blue when none is stored.
     */
    public void setTheme() {
        String theme = AppPreferences.getAppPreferences(this).getStringValue(PREF_USER_THEME, "");
        int style;
        switch (theme == null ? "" : theme) {
            case "skin-red":
                style = R.style.AppTheme_Red;
                break;
            case "skin-green":
                style = R.style.AppTheme_Green;
                break;
            case "skin-yellow":
                style = R.style.AppTheme_Yellow;
                break;
            case "skin-purple":
                style = R.style.AppTheme_Purple;
                break;
            default:
                style = R.style.AppTheme_Blue;
                break;
        }
        setTheme(style);
    }

    /**
     * Makes the toolbar with the given id the action bar and shows the title on it.
     */
    public void setHeader(int toolbarId, String title) {
        View view = findViewById(toolbarId);
        Toolbar toolbar = view instanceof Toolbar ? (Toolbar) view : findToolbar(view);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        } else {
            setTitle(title);
        }
    }

    private Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text of a TextView (an EditText included); ignored when no such view is shown.
     */
    public void setViewText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * The text of a TextView (an EditText included), or "" when no such view is shown.
     */
    public String getViewText(int id) {
        View view = findViewById(id);
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            return ((TextView) view).getText().toString();
        }
        return "";
    }

    public void setTextViewText(int id, String text) {
        setViewText(id, text);
    }

    public String getTextViewText(int id) {
        return getViewText(id);
    }

    /**
     * Sends clicks on the view with this id to onClick.
     */
    public void setClick(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    public void setViewVisibility(int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setViewEnabled(int id, boolean enabled) {
        View view = findViewById(id);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
