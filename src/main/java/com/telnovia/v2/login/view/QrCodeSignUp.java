/*
 * Hosts the sign-up flow in a single container. onCreate reads a sign-up key and a country list
 * from the launching intent and hands both to SignUpFragment through replaceFragment. When the
 * fragment calls interactListener, the OTP confirmation fragment replaces it and is pushed on the
 * back stack, and the back button pops it to return to the sign-up form.
 */
package com.telnovia.v2.login.view;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;

public class QrCodeSignUp extends BaseActivity implements SignUpFragment.InteractFragmentListener {

	RelativeLayout toolbarLay;
	private Toolbar toolbarsignup;
	private ArrayList<String> country;
	private String signUpKey;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_code_signup);
		toolbarLay = findViewById(R.id.toolbar_signup);
		toolbarsignup = toolbarLay.findViewById(R.id.app_bar);
		PlayTextView txt_title = toolbarLay.findViewById(R.id.txt_title);
		txt_title.setText(getString(R.string.sign_up));
		setSupportActionBar(toolbarsignup);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			signUpKey = bundle.getString("SIGN_UP_KEY");
			country = bundle.getStringArrayList("utility/list/Country");
		}
		// Without intent extras both values stay null and are still put into the bundle.
		replaceFragment(new SignUpFragment());
	}

	void replaceFragment(Fragment fragment) {
		Bundle bundle = new Bundle();
		bundle.putString("SIGN_UP_KEY", signUpKey);
		bundle.putStringArrayList("utility/list/Country", country);
		fragment.setArguments(bundle);
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.sign_up_container, fragment)
				.commit();
	}

	@Override
	public void interactListener() {
		// The OTP fragment gets no arguments. addToBackStack lets onBackPressed pop back to the
		// sign-up fragment.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.sign_up_container, new OTPConfirmationFragment())
				.addToBackStack("OTPConfirmationFragment")
				.commit();
	}

	@Override
	public void onBackPressed() {
		Fragment currentFragment = getSupportFragmentManager()
				.findFragmentById(R.id.sign_up_container);
		// Any other fragment, the sign-up form included, falls through to the default back
		// handling.
		if (currentFragment instanceof OTPConfirmationFragment) {
			getSupportFragmentManager().popBackStack();
		} else {
			super.onBackPressed();
		}
	}
}
