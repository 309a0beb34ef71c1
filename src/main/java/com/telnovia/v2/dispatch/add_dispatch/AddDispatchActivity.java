/*
 * Shows the add-dispatch screen in a single fragment container. onCreate calls setTheme before
 * inflating the layout. It then makes the app_bar toolbar, nested in the toolbar view, the action
 * bar with the add-dispatch title and an up arrow, and places AddDispatchFragment first. Fragments
 * passed to replaceFameListener replace whatever is in the container, and their tag is ignored.
 * The back key does nothing here, while up navigation finishes the activity.
 */
package com.telnovia.v2.dispatch.add_dispatch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.add_dispatch.view.AddDispatchFragment;
import com.telnovia.v2.dispatch.add_dispatch.view.ReplaceContainerListener;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayTextView;

public class AddDispatchActivity extends BaseActivity implements ReplaceContainerListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTheme();
    setContentView(R.layout.activity_add_dispatch);

    Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar)
            .findViewById(R.id.app_bar);

    setSupportActionBar(toolbar);
    PlayTextView title = toolbar.findViewById(R.id.txt_title);
    title.setText(getString(R.string.add_dispatch));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      }
    // Only on first creation: after recreation the fragment manager restores the fragment already
    // in the container, and replacing it here would throw away that restored fragment and its
    // state.
    if (savedInstanceState == null) {
      replaceFragment(new AddDispatchFragment());
    }

  }

  void replaceFragment(Fragment fr){
    getSupportFragmentManager().beginTransaction()
            .replace(R.id.dispatch_layout_container,fr).commit();
  }
  @Override
  public void replaceFameListener(Fragment replaceFragment, String tag) {
    replaceFragment(replaceFragment);
  }

  @Override
  public void onBackPressed() {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }
}
