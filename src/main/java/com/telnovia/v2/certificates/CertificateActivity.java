/*
 * Shows one of two certificate images at a time, with the FMCS image visible on open and two image
 * buttons switching between the ELD and FMCS images. onCreate sets a process-wide crash handler
 * and applies the theme before inflating the layout. It then makes the toolbar the action bar with
 * an up arrow and, on Lollipop and later, stores the window's status bar colour in a shared
 * constant.
 */
package com.telnovia.v2.certificates;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityCertificateBinding;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.TopExceptionHandler;

public class CertificateActivity extends BaseActivity {

    ActivityCertificateBinding certificateBinding;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The home id is the action bar's up arrow, which acts as back; the item is still passed
        // to super afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This becomes the default handler for every thread in the process that has no handler of
        // its own, not only this screen.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        // The theme is set before setContentView so the layout inflates with it.
        setTheme();
        certificateBinding = DataBindingUtil.setContentView(this, R.layout.activity_certificate);
        setSupportActionBar(certificateBinding.toolbarCertificate);
        // getStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Constants.CONSTANT_APP_THEME_COLOR = getWindow().getStatusBarColor();
        }
        // The action bar is non-null only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // FMCS is the image shown on first display.
        certifcate(false);
        //Set Listeners
        certificateBinding.imgShowEldCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                certifcate(true);
            }
        });
        certificateBinding.imgShowFmcsCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                certifcate(false);
            }
        });
    }

    /**
     * Both images are hidden first, then one is shown, so exactly one is visible; for example,
     * isEld true leaves ELD visible and FMCS gone.
     */
    private void certifcate(boolean isEld) {

        certificateBinding.imgEldCertificate.setVisibility(View.GONE);
        certificateBinding.imgFmcsCertificate.setVisibility(View.GONE);

        if (isEld) {
            certificateBinding.imgFmcsCertificate.setVisibility(View.GONE);
            certificateBinding.imgEldCertificate.setVisibility(View.VISIBLE);
        } else {
            certificateBinding.imgFmcsCertificate.setVisibility(View.VISIBLE);
            certificateBinding.imgEldCertificate.setVisibility(View.GONE);
        }
    }
}
