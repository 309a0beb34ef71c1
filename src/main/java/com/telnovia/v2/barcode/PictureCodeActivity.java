/*
 * Opens a full-screen camera barcode scanner, hands the first decoded text back to the calling
 * screen as an activity result, and closes. onCreate reads the caller's extras and attaches the
 * scanner view. onResume registers this activity as the result handler and starts the camera,
 * while onPause and onStop stop it. handleResult builds one of two replies: a plain code string
 * when the caller named itself through activity_type, or the code together with the ID, type and
 * value list the caller passed in, returned unchanged.
 */
package com.telnovia.v2.barcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.Result;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.TopExceptionHandler;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class PictureCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {

    /**
     * Caller context that handleResult returns unchanged. It is set only when no activity_type
     * extra is present and both the ID and type extras are.
     */
    private String                      type;
    private int                         textid;
    private ArrayList<WirelessValuesDTO> valueDTOs;

    private           ZXingScannerView mScannerView;
    private ImageView iv_cancel;
    /**
     * When present, this selects the short reply that holds only SCAN_CODE_STRING, and the ID,
     * type and values extras are never read.
     */
    private String activity_type;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        // Installed before the layout is built, so crashes in the rest of setup also reach this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        setContentView(R.layout.activity_picture_code);

        iv_cancel = findViewById(R.id.iv_cancel);
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this);
        if (getIntent().hasExtra("activity_type")) {
            activity_type = getIntent().getStringExtra("activity_type");
        }
        else if (getIntent() != null) {
            if (getIntent().hasExtra("ID") && getIntent().hasExtra("type")) {
                // The raw extra is cast to int, so ID must have been put as an int; any other type
                // makes the cast throw.
                textid = (int) getIntent().getExtras().get("ID");
                type = (String) getIntent().getExtras().get("type");
                valueDTOs = (ArrayList<WirelessValuesDTO>) getIntent().getSerializableExtra("values");
            }
        }
        setupFormats();
        contentFrame.addView(mScannerView);
        iv_cancel.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        // The handler is registered before the camera starts, so the first decoded code has a
        // receiver.
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped as soon as another screen covers this one, so it is not held while
        // the activity is in the background.
        mScannerView.stopCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mScannerView.stopCamera();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                onBackPressed();
                break;
        }
    }

    public void setupFormats() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void handleResult(Result rawResult) {
        try {
            Intent result = new Intent();
            Bundle bundle = new Bundle();

            // Login and web view callers only need the scanned text
            if (activity_type != null && activity_type.equalsIgnoreCase("Login")) {
                bundle.putString("SCAN_CODE_STRING", rawResult.getText());
            }
            else if (activity_type != null && activity_type.equalsIgnoreCase("Web_view")) {
                bundle.putString("SCAN_CODE_STRING", rawResult.getText());
            }
            else{
                bundle.putString("BARCODE_STRING", rawResult.getText());
                bundle.putInt("textid", textid);
                bundle.putString("type", type);
                bundle.putSerializable("valueDTOs", valueDTOs);
            }

            result.putExtras(bundle);
            setResult(RESULT_OK, result);
            // Because finish follows setResult, the caller gets RESULT_OK and exactly one code per
            // launch.
            finish();
        } catch (Exception e) {
            // On any failure the stack trace is printed and the activity stays open without
            // setting a result.
            e.printStackTrace();
        }
    }
}
