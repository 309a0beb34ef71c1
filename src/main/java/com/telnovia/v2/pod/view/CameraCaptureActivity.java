/*
 * Gets camera permission, launches the system camera to write a photo into a temp file shared
 * through a FileProvider, then returns to its caller. The position, item and comment values from
 * the starting intent are copied back into the result bundle, so the caller can match the photo to
 * its entry. A granted permission opens the camera. A permanent denial offers this app's settings
 * page and then cancels. Every outcome other than a successful capture returns RESULT_CANCELED
 * with a request code and a result code.
 */
package com.telnovia.v2.pod.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.TopExceptionHandler;

public class CameraCaptureActivity extends BaseActivity {

    private int parentPosition;
    private int itemPos;
    private String reasonComment;
    private Alerts alerts;
    private int setOnItemId;
    private boolean isForWirelessForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This replaces the default handler for every thread in the process, not only for this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));

        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_camera_capture);

        alerts = new Alerts(this);

        // A missing parentPosition becomes -1, while a missing item position or item id becomes 0.
        parentPosition = getIntent().getIntExtra("parentPosition", -1);
        reasonComment = getIntent().getStringExtra("reasonComment");
        itemPos = getIntent().getIntExtra("itemPosition", 0);
        setOnItemId = getIntent().getIntExtra("setOnItemId", 0);
        isForWirelessForm = getIntent().getBooleanExtra("isForWirelessForm", false);

        // Below API 23, permissions are granted at install time, so the camera opens without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (CommonUtils.checkForPermission(this, Manifest.permission.CAMERA)) {
                openCamera();
            } else {
                // The answer arrives in onRequestPermissionsResult under request code 101.
                CommonUtils.requestForPermission(this, new String[]{Manifest.permission.CAMERA}, 101);
            }
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        try {
            Intent photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the image into this file instead of returning it in the intent, so
            // onActivityResult ignores data. isForWirelessForm picks which temp file is used.
            // getUriForFile throws if no FileProvider with this authority is declared, and that
            // throw lands in the catch below.
            photo.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(CameraCaptureActivity.this,
                    "com.yloglite.activity.fileprovider", !isForWirelessForm ? CommonUtils.getTempFile() : CommonUtils.getTempFileForWF()));
            // Request code 2 comes back to onActivityResult and is copied into the result bundle.
            startActivityForResult(photo, 2);
        } catch (Exception e) {
            e.printStackTrace();
            // If building the URI or launching the camera fails, the caller receives a cancel with
            // requestCode 2 and resultCode 0.
            resultCanceled(2, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // An empty grantResults array means the request was interrupted, and it is handled
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // user has denied permission with don't ask again
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            // Either answer ends with a cancel result and finish. Choosing Yes
                            // first opens this app's details page in system settings.
                            alerts.doubleButtonAlertDialog(getString(R.string.setting_message) + " Camera.", getString(R.string.yes), getString(R.string.no), new IAlertCallback() {
                                @Override
                                public void alertCallback(boolean isOkClick, int alertNo) {
                                    if (isOkClick) {
                                        //Open the specific App Info page:
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + CameraCaptureActivity.this.getPackageName()));
                                        CameraCaptureActivity.this.startActivity(intent);
                                    }

                                    resultCanceled(2, 0);
                                    finish();

                                }
                            }, 1100);
                        } else {
                            // While a rationale can still be shown, the permission is simply
                            // requested again, so each plain denial leads to another prompt.
                            CommonUtils.requestForPermission(this, new String[]{Manifest.permission.CAMERA}, 101);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the cancel result; unlike the success result, it does not include setOnItemId.
     */
    private void resultCanceled(int requestCode, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putInt("resultCode", resultCode);
        bundle.putInt("parentPosition", parentPosition);
        bundle.putString("reasonComment", reasonComment);
        bundle.putInt("itemPosition", itemPos);

        Intent _intent = new Intent();
        _intent.putExtras(bundle);
        setResult(RESULT_CANCELED, _intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as a capture. A back press in the camera returns RESULT_CANCELED
        // (0), which goes to resultCanceled as requestCode 2 and resultCode 0.
        if (resultCode == RESULT_OK) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("requestCode", requestCode);
                bundle.putInt("resultCode", resultCode);
                // setOnItemId is returned only on success, so the caller can tell which item the
                // new photo applies to.
                bundle.putInt("setOnItemId", setOnItemId);
                bundle.putInt("parentPosition", parentPosition);
                bundle.putString("reasonComment", reasonComment);
                bundle.putInt("itemPosition", itemPos);

                Intent _intent = new Intent();
                _intent.putExtras(bundle);
                setResult(RESULT_OK, _intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            resultCanceled(requestCode, resultCode);
        }
    }
}
