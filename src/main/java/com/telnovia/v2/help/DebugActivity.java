/*
 * Hosts one fragment container under a toolbar, starting with a SupportFragment titled with the
 * help string and swapping in whatever fragment the hosted fragment reports through
 * onFragmentInteraction. replaceFragment passes the title to the new fragment as a "title"
 * argument, commits a replace transaction and copies the same title into the toolbar's text view.
 * Back navigation checks the shared Constants.isBackPressed flag: when it is set, the activity
 * clears it and shows a fresh SupportFragment instead of closing.
 */
package com.telnovia.v2.help;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telnovia.v2.R;
import com.telnovia.v2.support.SupportFragment;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;

public class DebugActivity extends BaseActivity implements
                             SupportFragment.OnFragmentInteractionListener {

  private Toolbar toolbar;
  private DebugActivity _this;
  private FragmentTransaction transaction;
  private SupportFragment supportFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Installed before the layout is set, so exceptions thrown later in onCreate reach it; it
    // becomes the default for every thread in the process that has no handler of its own.
    Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
    setTheme();
    setContentView(R.layout.activity_debug);

    // The toolbar lives inside the included debug_toolbar layout, so it is looked up through that
    // view.
    toolbar = (Toolbar) findViewById(R.id.debug_toolbar).findViewById(R.id.app_bar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    this._this = this;

    supportFragment = new SupportFragment();
    replaceFragment(supportFragment, getString(R.string.help));
  }

  void replaceFragment(Fragment fragment, String title) {
    // Any arguments already set on the fragment are replaced by a bundle holding only the title.
    Bundle args = new Bundle();
    args.putString("title", title);
    fragment.setArguments(args);
    transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.support_fragment_container, fragment).commit();

    PlayTextView textView =
        (PlayTextView) findViewById(R.id.debug_toolbar).findViewById(R.id.txt_title);
    textView.setText(title);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    switch (id) {
      // The toolbar's up arrow goes through onBackPressed, so it obeys the same isBackPressed
      // check as the system back key.
      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    _this = null;
  }

  @Override public void onFragmentInteraction(Fragment fragment, String action) {
    replaceFragment(fragment, action);
  }

  @Override public void onBackPressed() {
    if (!Constants.isBackPressed) {
      super.onBackPressed();
    } else {
      // The flag is cleared first, so the next back press from the help screen falls through to
      // the normal finish.
      Constants.isBackPressed = false;
      supportFragment = new SupportFragment();
      replaceFragment(supportFragment, getString(R.string.help));
    }
  }
}
