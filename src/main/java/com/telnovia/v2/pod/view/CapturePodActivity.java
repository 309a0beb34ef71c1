/*
 * Collects proof-of-delivery details and returns them to the calling activity as result extras:
 * the receiver's name, their relation, a comment, a signature image name, and an optional cached
 * photo of a physical document. onCreate fills the form from the launching intent, and the screen
 * becomes read-only when a signature name is already supplied. One click listener routes taps to
 * the signature screen, the camera, OTP validation or submit. onActivityResult handles both the
 * camera photo, which it scales and saves to cache, and the signature result, which carries a name
 * and path in its extras. When an OTP is required, the submit button stays hidden until checkOtp
 * gets a successful validation response.
 */
package com.telnovia.v2.pod.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.cameracapture.SignatureCapture;
import com.telnovia.v2.databinding.CapturePodBinding;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CapturePodActivity extends BaseActivity {

    /**
     * Name of the signature image file. It comes from the "cimage" extra or from the signature
     * screen's "name" extra. Submit needs it to be non-empty, and a non-empty value at creation
     * makes the form read-only.
     */
    private String imgName = "";
    /**
     * Request code for the camera result; the signature screen uses 0, which lets onActivityResult
     * tell the two apart.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    private CapturePodBinding binding;
    /**
     * Latest camera photo after scaling, or null until one is taken in this session; a null value
     * makes the view button fall back to the stored image when isSubmiited is set.
     */
    private Bitmap bitmap = null;
    /**
     * physicalPodPath is the cache file name of the photo taken here and is returned on submit;
     * imgPhysicalPod is the name of a photo passed in by the caller, used by the checkbox and by
     * the view button.
     */
    private String physicalPodPath, imgPhysicalPod = "";
    /**
     * isSubmiited stops the upload button from opening the camera; isMandatoryField turns submit
     * into a confirmation that returns only that flag.
     */
    private boolean isSubmiited = false, isMandatoryField = false;
    /**
     * Defaults to "Y"; only "N" (a delivery) lets the OTP section appear.
     */
    private String is_pickup = "Y";
    /**
     * Order ids sent in the OTP request; replaced by the "OrderHeaderId" extra when the caller
     * supplies it.
     */
    ArrayList<Integer> OrderHeaderId = new ArrayList<>();

    private Alerts alerts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installed before any setup, so crashes while building the screen also go to this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));

        setTheme();

        binding = DataBindingUtil.setContentView(this, R.layout.capture_pod);

        final View toolbar = findViewById(R.id.toolbar);
        final Toolbar appBar = toolbar.findViewById(R.id.app_bar);
        setSupportActionBar(appBar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String cfname = getIntent().getStringExtra("cfirstname");
        String cmname = getIntent().getStringExtra("cmiddlename");
        String clname = getIntent().getStringExtra("clastname");
        String crelation = getIntent().getStringExtra("crelation");
        String ccomment = getIntent().getStringExtra("ccomment");
        // The defaults stay unless the caller put these keys in the extras.
        if (getIntent().getExtras().containsKey("is_pickup"))
            is_pickup = getIntent().getStringExtra("is_pickup");
        if (getIntent().getExtras().containsKey("OrderHeaderId"))
            OrderHeaderId = getIntent().getIntegerArrayListExtra("OrderHeaderId");
        isMandatoryField = getIntent().getBooleanExtra("isMandatoryField", false);
        imgName = getIntent().getStringExtra("cimage");
        imgPhysicalPod = getIntent().getStringExtra("physicalPodImage");

        alerts = new Alerts(this);

        isSubmiited = getIntent().getBooleanExtra("isSubmiited", false);


        // With a signature already present, the screen shows an existing POD: the fields are
        // disabled, the signature is shown but cannot be tapped, and submit is hidden. Because the
        // signature and submit listeners are attached only in the else branch, those views stay
        // inert.
        if (!TextUtils.isEmpty(imgName)) {
            binding.valFirstname.setEnabled(false);
            binding.valMiddlename.setEnabled(false);
            binding.valLastname.setEnabled(false);
            binding.valRelation.setEnabled(false);
            binding.edtComment.setEnabled(false);
            binding.txtviewSignature.setVisibility(View.GONE);
            binding.imgSignature.setVisibility(View.VISIBLE);
            binding.imgSignature.setEnabled(false);
            binding.btnPodsubmit.setVisibility(View.GONE);
        } else {
            binding.imgSignature.setOnClickListener(this.clicklistener);
            binding.txtviewSignature.setOnClickListener(this.clicklistener);
            binding.btnPodsubmit.setOnClickListener(this.clicklistener);
        }

        // The photo buttons and the OTP validate link get the listener in both modes.
        binding.uploadImage.setOnClickListener(this.clicklistener);
        binding.uploadRetakeImage.setOnClickListener(this.clicklistener);
        binding.cancelUploadImage.setOnClickListener(this.clicklistener);
        binding.viewUploadImage.setOnClickListener(this.clicklistener);
        binding.tvValidate.setOnClickListener(this.clicklistener);

        binding.etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Full opacity only at exactly 6 characters; the click handler applies the same
                // length rule, so the opacity is just a visual hint.
                if (binding.etOtp.getText().toString().length() == 6)
                    binding.tvValidate.setAlpha(1f);
                else
                    binding.tvValidate.setAlpha(0.5f);
            }
        });

        // The OTP section appears only for deliveries when the user's global setting requires it,
        // and submit stays hidden until checkOtp succeeds.
        if (is_pickup.equalsIgnoreCase("N")) {
            if (YLogApplication.userGlobalData.getOrderPodOtpRequired().equalsIgnoreCase("Y")) {
                binding.llOtp.setVisibility(View.VISIBLE);
                binding.btnPodsubmit.setVisibility(View.GONE);
            }
        }

        if (binding != null) {
            PlayTextView tv = toolbar.findViewById(R.id.txt_title);
            tv.setText(R.string.pod);

            binding.valFirstname.setText(cfname);
            binding.valMiddlename.setText(cmname);
            binding.valLastname.setText(clname);
            // Relation falls back to "self", so the submit check on a non-empty relation passes
            // unless the user clears the field.
            if (!TextUtils.isEmpty(crelation))
                binding.valRelation.setText(crelation);
            else
                binding.valRelation.setText("self");

            if (!TextUtils.isEmpty(ccomment))
                binding.edtComment.setText(ccomment);

            // Reads the saved signature from app-private storage by name; any failure leaves this
            // local bitmap null, so the image view is simply empty. This local variable is
            // separate from the bitmap field.
            if (!TextUtils.isEmpty(imgName)) {
                FileInputStream fis = null;
                Bitmap bitmap = null;
                try {
                    fis = this.openFileInput(imgName);
                    bitmap = BitmapFactoryInstrumentation.decodeStream(fis);
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.imgSignature.setImageBitmap(bitmap);
            }
        }

        // The physical POD controls start hidden and appear only through the checkbox.
        binding.physicalPodContainer.setVisibility(View.GONE);
        binding.uploadImage.setVisibility(View.GONE);

        // When checked, an existing caller-supplied photo shows only the view button and no
        // existing photo shows only the upload button. Unchecking hides the container and every
        // photo button.
        binding.physicalPod.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!TextUtils.isEmpty(imgPhysicalPod)) {
                    binding.physicalPodContainer.setVisibility(View.VISIBLE);
                    binding.uploadImage.setVisibility(View.GONE);
                    binding.uploadRetakeImage.setVisibility(View.GONE);
                    binding.cancelUploadImage.setVisibility(View.GONE);
                    binding.viewUploadImage.setVisibility(View.VISIBLE);
                } else {
                    binding.physicalPodContainer.setVisibility(View.VISIBLE);
                    binding.uploadImage.setVisibility(View.VISIBLE);
                    binding.uploadRetakeImage.setVisibility(View.GONE);
                    binding.cancelUploadImage.setVisibility(View.GONE);
                    binding.viewUploadImage.setVisibility(View.GONE);
                }
            } else {
                binding.physicalPodContainer.setVisibility(View.GONE);
                binding.uploadImage.setVisibility(View.GONE);
                binding.uploadRetakeImage.setVisibility(View.GONE);
                binding.cancelUploadImage.setVisibility(View.GONE);
                binding.viewUploadImage.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Dispatches on the tapped view's id; all buttons on this screen share this single listener.
     */
    View.OnClickListener clicklistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both signature views open the same capture screen with request code 0, and its reply
            // is read from the result extras in onActivityResult.
            if (v.getId() == R.id.txtview_signature) {
                Intent intention = new Intent(CapturePodActivity.this, SignatureCapture.class);
                startActivityForResult(intention, 0);
            } else if (v.getId() == R.id.img_signature) {
                Intent i = new Intent(CapturePodActivity.this, SignatureCapture.class);
                startActivityForResult(i, 0);
            } else if (v.getId() == R.id.tv_validate) {
                // Input shorter or longer than 6 characters does nothing here, without any
                // message.
                String enteredOtp = binding.etOtp.getText().toString();
                if (enteredOtp.isEmpty() || enteredOtp.length() != 6)
                    return;
                checkOtp();
            } else if (v.getId() == R.id.btn_podsubmit) {
                // First name, last name, relation and signature name are required; the middle
                // name, comment and photo are optional.
                if (!binding.valFirstname.getText().toString().equalsIgnoreCase("") &&
                        !binding.valLastname.getText().toString().equalsIgnoreCase("") &&
                        !binding.valRelation.getText().toString().equalsIgnoreCase("") &&
                        imgName != null && !imgName.equalsIgnoreCase("")) {

                    // In mandatory mode, only a "yes" carrying callback id 110 finishes with
                    // RESULT_OK, and the result holds just the isMandatoryField flag, not the form
                    // values.
                    if (isMandatoryField) {
                        alerts.doubleButtonAlertDialog(getString(R.string.alert_ylogforms_submission), getString(R.string.submit), getString(R.string.cancel), new IAlertCallback() {
                            @Override
                            public void alertCallback(boolean isYes, int callbackId) {
                                if (isYes && callbackId == 110) {
                                    Bundle b = new Bundle();
                                    b.putBoolean("isMandatoryField", isMandatoryField);
                                    Intent intent = new Intent();
                                    intent.putExtras(b);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        }, 110);
                    } else {
                        // Returns every field; physicalPodPath is still null when no photo was
                        // taken during this session.
                        Bundle b = new Bundle();
                        b.putString("firstname", binding.valFirstname.getText().toString());
                        b.putString("middlename", binding.valMiddlename.getText().toString());
                        b.putString("lastname", binding.valLastname.getText().toString());
                        b.putString("relation", binding.valRelation.getText().toString());
                        b.putString("comment", binding.edtComment.getText().toString());
                        b.putString("physicalPodPath", physicalPodPath);
                        b.putString("imgName", imgName);
                        Intent intent = new Intent();
                        intent.putExtras(b);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.required_field_incomplete), Toast.LENGTH_SHORT).show();
                }
            } else if (v.getId() == R.id.upload_image) {
                if (isSubmiited)
                    return;
                // On API 23 and later, camera permission is checked at runtime; request code 102
                // is answered in onRequestPermissionsResult, which opens the camera when
                // permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (CommonUtils.checkForPermission(CapturePodActivity.this, Manifest.permission.CAMERA)) {
                        openCamera();
                    } else {
                        CommonUtils.requestForPermission(CapturePodActivity.this, new String[]{Manifest.permission.CAMERA}, 102);
                    }
                } else {
                    openCamera();
                }
            } else if (v.getId() == R.id.cancel_upload_image) {
                binding.uploadImage.setVisibility(View.VISIBLE);
                binding.uploadRetakeImage.setVisibility(View.GONE);
                binding.cancelUploadImage.setVisibility(View.GONE);
                binding.viewUploadImage.setVisibility(View.GONE);
            } else if (v.getId() == R.id.view_upload_image) {
                // Previews the photo taken here if there is one. Otherwise, after submission, it
                // opens the cached image named by imgPhysicalPod in a dialog fragment, passing its
                // URI string. Before submission with no photo, the tap does nothing.
                if (bitmap != null)
                    showUploadImageView();
                else if (isSubmiited) {
                    if (!TextUtils.isEmpty(imgPhysicalPod)) {
                        File filePhysicalPod = CommonUtils.createDirAndFileInCache(imgPhysicalPod);
                        Uri uri = CommonUtils.getUriFromFile(filePhysicalPod, CapturePodActivity.this);

                        ReasonDialogFragment rdf = new ReasonDialogFragment();
                        Bundle arg = new Bundle();
                        arg.putString("uri", uri.toString());
                        rdf.setArguments(arg);
                        rdf.show(getFragmentManager(), "");
                    } else
                        Toast.makeText(getApplicationContext(), "no image", Toast.LENGTH_LONG).show();
                }

            } else if (v.getId() == R.id.upload_retake_image) {
                // Uses the activity's own requestPermissions with the same code 102, so it goes
                // through the same result handler as the upload button.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (CommonUtils.checkForPermission(CapturePodActivity.this, Manifest.permission.CAMERA)) {
                        openCamera();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
                    }
                } else {
                    openCamera();
                }
            }
        }
    };

    /**
     * The dialog cannot be cancelled, so only the close icon dismisses it.
     */
    private void showUploadImageView() {
        Dialog dialog = new Dialog(CapturePodActivity.this, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.upload_image_dialog);
        ImageView image = (ImageView) dialog.findViewById(R.id.upload_image);
        ImageView closeImg = (ImageView) dialog.findViewById(R.id.close_img);
        closeImg.setOnClickListener(v -> {
            dialog.dismiss();
        });
        Glide.with(CapturePodActivity.this).load(bitmap).into(image);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The camera app writes the full-size photo into the temp file through a content URI, and
     * onActivityResult reads that same temp file back. On any exception the error is logged and no
     * camera opens.
     */
    private void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(CapturePodActivity.this, "com.yloglite.activity.fileprovider", CommonUtils.getTempFile()));
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (Exception e) {
            CommonUtils.appendLog(PendingPodFragment.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera branch: reads the temp file, scales it, and writes it as a PNG to a cache file
        // named after the current time.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                Uri photoUri = Uri.fromFile(CommonUtils.getTempFile());
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
            } catch (IOException e) {
                CommonUtils.appendLog(PendingPodFragment.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                e.printStackTrace();
                // Returning here also skips the signature handling below for this result.
                return;
            }
            // Fixed 612×816 output: a 3000×4000 photo keeps its 3:4 shape, while a 4000×3000 photo
            // is stretched to portrait.
            bitmap = Bitmap.createScaledBitmap(bitmap, 612, 816, true);
            //Saves bitmap to a file.
            final File filePhysicalPod;
            // The name has the form year, month, day, underscore, hours, minutes, seconds, then
            // ".png", and physicalPodPath holds it for submit. Two photos taken in the same second
            // get the same name, and the delete below removes the older file first.
            String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date()) + ".png";
            physicalPodPath = timeStamp;
            filePhysicalPod = CommonUtils.createDirAndFileInCache(timeStamp);
            if (filePhysicalPod.exists())
                filePhysicalPod.delete();

            OutputStream fOut = null;
            try {
                fOut = new FileOutputStream(filePhysicalPod);
            } catch (FileNotFoundException e) {
                CommonUtils.appendLog(PendingPodFragment.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                e.printStackTrace();
            }
            // The quality value comes from the "imgsize" preference, defaulting to 60.
            bitmap.compress(Bitmap.CompressFormat.PNG, AppPreferences.getAppPreferences(CapturePodActivity.this).getIntValue("imgsize", 60), fOut);
            // The buttons switch to retake, cancel and view; if closing the stream fails, the
            // catch below switches them back to the upload state.
            binding.uploadImage.setVisibility(View.GONE);
            binding.uploadRetakeImage.setVisibility(View.VISIBLE);
            binding.cancelUploadImage.setVisibility(View.VISIBLE);
            binding.viewUploadImage.setVisibility(View.VISIBLE);
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e) {
                    CommonUtils.appendLog(PendingPodFragment.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                    e.printStackTrace();
                    binding.uploadImage.setVisibility(View.VISIBLE);
                    binding.uploadRetakeImage.setVisibility(View.GONE);
                    binding.cancelUploadImage.setVisibility(View.GONE);
                    binding.viewUploadImage.setVisibility(View.GONE);
                }
            }
        }

        // Runs for any result that carries extras, not only signature results. imgName is
        // overwritten from "name" whenever a bundle exists, but the signature is shown only when
        // status is "done".
        if (data != null) {
            Bundle bundle = data.getExtras();

            if (bundle != null) {
                String status = bundle.getString("status");
                String path = bundle.getString("path");
                imgName = bundle.getString("name");
                Log.i("info", "path " + path);
                if (status != null && status.equalsIgnoreCase("done")) {

                    binding.txtviewSignature.setVisibility(View.GONE);
                    binding.imgSignature.setVisibility(View.VISIBLE);

                    FileInputStream fis = null;
                    Bitmap bitmap = null;
                    // The path names a file in app-private storage; any failure leaves the
                    // signature view empty.
                    if (path != null) {
                        try {
                            fis = this.openFileInput(path);
                            bitmap = BitmapFactoryInstrumentation.decodeStream(fis);
                            fis.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    binding.imgSignature.setImageBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If permission is granted, the camera opens. If it is denied and no rationale should be
        // shown, which is the case after a permanent denial, the user is offered the app's
        // settings page. Otherwise permission is requested again.
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        alerts.doubleButtonAlertDialog(getString(R.string.setting_message) + " Camera.", getString(R.string.yes), getString(R.string.no), (isYes, callbackId) -> {
                            if (isYes) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }, 1100);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
                    }
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like back, so the activity finishes without setting a result.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference along with the activity.
        binding = null;
    }

    /**
     * Sends the order ids and the entered code to the OTP validation endpoint. On success it
     * reveals submit, hides the validate link and locks the code field.
     */
    private void checkOtp() {

        JSONArray sourceValues = new JSONArray();
        String otpCode = binding.etOtp.getText().toString();

        // A null id list aborts before the loader is shown.
        if (OrderHeaderId == null)
            return;
        for (int i = 0; i < OrderHeaderId.size(); i++) {
            sourceValues.put(OrderHeaderId.get(i));
        }
        if (otpCode.isEmpty() || otpCode.length() != 6) {
            Toast.makeText(getApplicationContext(), "Please enter otp", Toast.LENGTH_SHORT).show();
            return;
        }

        // The loader is shown here and hidden by the response and error listeners.
        CommonProgressDialog.showLoader(CapturePodActivity.this);

        try {
            JSONObject postData = new JSONObject();
            postData.put("sourceTypeCode", "Order");
            postData.put("sourceValues", sourceValues);
            postData.put("otpCode", binding.etOtp.getText().toString());

            JsonBodyRequest postRequestForYlog = new JsonBodyRequest("https://v2.delivery-backend.example/API/utility/validate/otp", postData.toString(), "utility/validate/otp", Enums.ApiModule.Others.name(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // The status code is read from the response body; only a 200 status
                            // together with a "results" value of "Success" unlocks submit.
                            int code = CommonUtils.getStatusCode(response);
                            if (code == 200) {
                                CommonProgressDialog.hideLoader();
                                try {
                                    if (response.getString("results").equalsIgnoreCase("Success")) {
                                        binding.btnPodsubmit.setVisibility(View.VISIBLE);
                                        binding.tvValidate.setVisibility(View.GONE);
                                        binding.etOtp.setEnabled(false);
                                        binding.etOtp.setFocusable(false);
                                        Toast.makeText(getApplicationContext(), "OTP has been verified successfully.", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            Log.e("response", response.toString());
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error alert appears only when a network response with a status code
                    // exists. The body's results.key is mapped to a message, and a missing or
                    // unparseable body shows the generic 500 message. Errors with no response only
                    // hide the loader.
                    if (error != null && error.networkResponse != null
                            && error.networkResponse.statusCode > 0) {
                        if (error.networkResponse != null) {
                            JSONObject mrror = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                            try {
                                if (mrror != null) {
                                    JSONObject res = mrror.getJSONObject("results");
                                    String key = res.getString("key");
                                    showAlertMessage(key);
                                } else {
                                    showAlertMessage(CommonUtils.getErrorMsg(500));
                                }
                            } catch (JSONException err) {
                                err.printStackTrace();
                                showAlertMessage(CommonUtils.getErrorMsg(500));
                            }
                        }
                    }
                    CommonProgressDialog.hideLoader();
                    if (error != null && error.networkResponse != null)
                        Log.e("error--code------", "" + error.networkResponse.statusCode);
                }
            });
            // 90-second timeout with 0 retries, so a slow validation request is never sent twice.
            postRequestForYlog.setRetryPolicy(new DefaultRetryPolicy(90000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            YLogApplication.getInstance().addToRequestQueue(postRequestForYlog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps known server error keys to user messages; any other key is shown to the user as it is.
     */
    private void showAlertMessage(String errorKey) {
        Alerts alerts = new Alerts(this);
        String errMessage = errorKey;
        switch (errorKey) {
            case "INVALID_OPERATION":
                errMessage = "The OTP is expired or already verified. Please request new OTP.";
                break;
            case "OTP_SOURCE_NOT_FOUND":
            case "INVALID_SOURCE_TYPE_CODE":
                errMessage = "Something went wrong, please contact the Administrator.";
                break;
            case "INCORRECT_OTPCODE":
                errMessage = "The OTP you have entered is not valid. Please enter the valid OTP";
                break;
            case "INVALID_OTPCODE":
                errMessage = "The OTP length should be only 6 digits";
                break;
        }
        alerts.singleButtonAlertDialog(errMessage, getString(R.string.ok), (isYes, callbackId) -> {
        }, 101);
    }
}
