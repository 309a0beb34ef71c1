/*
 * Hosts a bottom navigation bar that swaps fragments into noke_detail_container. onCreate installs
 * the crash handler, binds the layout and toolbar, and reads nokeMac and nokeSerialNum from the
 * launching intent. It then shows the history tab by default and wires the bar to selectFragment.
 * selectFragment builds a new fragment on each call and passes it both values as arguments.
 */
package com.telnovia.v2.nokeLiteManager;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityNokeDetailBinding;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;

public class NokeLockDetailActivity extends BaseActivity {

    private ActivityNokeDetailBinding nokeDetailBinding;
    private String nokeMAC, nokeSerialNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so a failure later in onCreate also goes to
        // TopExceptionHandler. It is the default for every thread in the process that has no
        // handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        nokeDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_noke_detail);

        setTheme();
        // The toolbar is an included layout whose app_bar becomes the action bar, so the up arrow
        // settings below depend on this line.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar).findViewById(R.id.app_bar));
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        PlayTextView toolbarTitle = (PlayTextView) findViewById(R.id.toolbar).findViewById(R.id.txt_title);
        // The title is fixed text and is not taken from the extras.
        toolbarTitle.setText("Lock Name");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without extras, both fields stay null and are passed on as null to every tab.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nokeMAC = extras.getString("nokeMac");
            nokeSerialNum = extras.getString("nokeSerialNum");
        }


        // A null binding skips both the default tab and the navigation listener. When the binding
        // exists, the default tab is set on every onCreate, including after recreation, so a
        // restored tab is replaced by history.
        if (nokeDetailBinding == null)
            return;

        //  Set Default Selection
        selectFragment(null);

        // Set action to perform when any menu-item is selected.
        nokeDetailBinding.nokeDetailBottomNavigation.setOnNavigationItemSelectedListener(item -> {

            selectFragment(item);
            // Returning true marks the tapped item as selected in the bar.
            return true;
        });

    }

    /**
     * Select Fragment
     */
    private void selectFragment(MenuItem item) {

        // Stays null for an item id outside the three cases; no transaction then runs, and the
        // current tab stays on screen.
        Fragment frag = null;
        // init corresponding fragment
        if (item != null) {
            switch (item.getItemId()) {

                case R.id.action_noke_activity:
                    frag = new NokeActivityFragment();
                    break;

                case R.id.action_noke_history:
                    frag = new NokeHistoryFragment();
                    break;

                case R.id.action_noke_unlock:
                    frag = new NokeUnlockFragment();
                    break;
            }

        } else      // Default
            frag = new NokeHistoryFragment();

        // Bundle
        Bundle bundle = new Bundle();
        // The arguments use the same key names as the intent extras.
        bundle.putString("nokeMac", nokeMAC);
        bundle.putString("nokeSerialNum", nokeSerialNum);

        if (frag != null)
            frag.setArguments(bundle);

        FragmentManager fm = getSupportFragmentManager();

        if (fm != null) {
            // replace removes whatever the container held, and with no addToBackStack, Back does
            // not return to the previous tab. commit is asynchronous, so the swap happens after
            // this method returns.
            FragmentTransaction ft = fm.beginTransaction();
            if (ft != null)
                if (frag != null)
                    ft.replace(R.id.noke_detail_container, frag).commit();
        }
    }
}
