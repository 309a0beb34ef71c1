/*
 * Shows one stop of a dispatch with a Pending tab and a Submitted tab, each a fragment placed in
 * the same container. onCreate reads the stop and dispatch from the launching intent, starts a
 * refresh of the stored POD reasons, takes the current status from the stored dispatch and opens
 * the Pending tab. selectFragment recolours both tabs and passes the activity's fields to the new
 * fragment, so those fields must be set before a tab is shown. Activity results attach a captured
 * image to a pending item, reopen the screen for another stop, or reload the Pending tab for a
 * returned stop.
 */
package com.telnovia.v2.dispatch.detail.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityOrderDetailBinding;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.pod.intefaces.ISetItemReasonImageName;
import com.telnovia.v2.pod.view.PendingPodFragment;
import com.telnovia.v2.pod.view.SubmittedPodFragment;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.PodReasonsDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the callback target of PendingPodFragment: addFragmentListener lets that fragment ask
 * for a tab switch, and the fragment's adapter is reached directly when POD changes are discarded
 * or an image name is set.
 */
public class OrderDetailActivity extends BaseActivity implements PendingPodFragment.CallBackListener {
    private ActivityOrderDetailBinding binding;
    /**
     * Identify the stop and dispatch shown; set from the intent in onCreate and replaced in place
     * by a request-code-4 result.
     */
    private String stopId, stopname, dispatchId;
    /**
     * Last tab tapped, 1 for Pending or 2 for Submitted; stays 0 until a tab is tapped or a
     * request-code-4 result arrives, and addFragmentListener reuses it.
     */
    private int fragNumber;
    private Alerts _alerts;
    private DispatchDTO dispatchDTO;
    /**
     * Starts as the intent extra, then is overwritten by the stored dispatch's status when one is
     * found; onBackPressed uses it to decide whether unsaved changes need a prompt.
     */
    private String dispatchStatus;
    private boolean isFormsAssigned;
    /**
     * Any tap clears isPending_Submitted first, so addFragmentListener from then on keeps the
     * user's choice instead of jumping to Submitted. A view other than the two tabs reopens
     * Pending without recording fragNumber.
     */
    View.OnClickListener onClickListener = view -> {
        isPending_Submitted = false;
        if (view.getId() == R.id.action_pending) {
            selectFragment(1);
            fragNumber = 1;
        } else if (view.getId() == R.id.action_submitted) {
            selectFragment(2);
            fragNumber = 2;
        } else {
            selectFragment(1);
        }
    };
    /**
     * True from onCreate until the first tab tap; passed to each new fragment and read by
     * addFragmentListener to choose the tab to show.
     */
    public boolean isPending_Submitted = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before the rest of setup so a crash during it still reaches this handler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(OrderDetailActivity.this));
        // The theme is applied before setContentView, since the inflated layout and the attribute
        // colours read later in selectFragment come from it.
        setTheme();
        isPending_Submitted = true;
        _alerts = new Alerts(OrderDetailActivity.this);
        stopId = getIntent().getStringExtra("stopId");
        stopname = getIntent().getStringExtra("stopname");
        dispatchId = getIntent().getStringExtra("dispatchId");
        dispatchStatus = getIntent().getStringExtra("dispatchStatus");
        isFormsAssigned = getIntent().getBooleanExtra("isFormsAssigned", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar).findViewById(R.id.app_bar));
        // Fires an asynchronous request; the screen does not wait for it, and its result only
        // replaces the stored PodReasonsDTO rows.
        getPodReason();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        try {
            Realm realm = YLogApplication.getRealm();
            realm.executeTransaction(realm1 -> {
                try {
                    // Looks up the dispatch by id; if none is stored, getStatus throws, the
                    // exception is recorded and dispatchStatus keeps the intent value.
                    dispatchDTO = realm1.where(DispatchDTO.class).equalTo("dispatchId", dispatchId).findFirst();
                    dispatchStatus = dispatchDTO.getStatus();

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        if (binding != null) {
            PlayTextView txtTitle = findViewById(R.id.toolbar).findViewById(R.id.txt_title);
            txtTitle.setText(stopname);
            // Pending is the initial tab, opened while isPending_Submitted is still true; the tab
            // listeners are attached only when the binding exists.
            selectFragment(1);
            binding.actionSubmitted.setOnClickListener(onClickListener);
            binding.actionPending.setOnClickListener(onClickListener);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.more) {
            showInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the legend layout as a focusable popup anchored under the toolbar at its end edge.
     */
    private void showInfo() {
        View popUpView = LayoutInflater.from(this).inflate(R.layout.order_lengend_info,
                null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Popup width is 60% of the screen width in pixels, e.g. 1080 px gives 648 px; the height
        // wraps the content.
        double width =  (displayMetrics.widthPixels * 0.60);

        PopupWindow popupWin = new PopupWindow(popUpView, (int) width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The gravity form of showAsDropDown needs API 19; older devices place the popup at the
        // window's end edge instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWin.showAsDropDown(findViewById(R.id.toolbar), 0, 0, Gravity.END);
        } else {
            popupWin.showAtLocation(popUpView, Gravity.END, 0, 0);
        }
    }

    /**
     * Tab 1 maps to PendingPodFragment with fragNumber argument 0, tab 2 to SubmittedPodFragment
     * with argument 1; the chosen tab gets a white text background and theme-coloured text, the
     * other the reverse. Any other value leaves frag null, so nothing is restyled or committed and
     * the current fragment stays.
     */
    private void selectFragment(int menuItem) {
        Fragment frag = null;
        int fragNumberValue = 0;
        switch (menuItem) {
            case 1:
                fragNumberValue = 0;
                binding.txtSubmitted.setTextColor(Color.WHITE);
                binding.actionSubmitted.setBackgroundColor(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.iconSubmitted.setColorFilter(Color.WHITE);
                binding.txtSubmitted.setBackgroundColor(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.actionPending.setBackground(getResources().getDrawable(R.drawable.tab_background));
                binding.txtPending.setTextColor(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.iconPending.setColorFilter(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.txtPending.setBackgroundColor(Color.WHITE);
                frag = new PendingPodFragment();
                break;
            case 2:
                fragNumberValue = 1;
                binding.txtPending.setBackgroundColor(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.txtPending.setTextColor(Color.WHITE);
                binding.iconPending.setColorFilter(Color.WHITE);
                binding.actionPending.setBackgroundColor(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.txtSubmitted.setBackgroundColor(Color.WHITE);
                binding.txtSubmitted.setTextColor(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.iconSubmitted.setColorFilter(CommonUtils.getAttributeColor(this,R.attr.themeBackgroundColor));
                binding.actionSubmitted.setBackground(getResources().getDrawable(R.drawable.tab_background));
                frag = new SubmittedPodFragment();
                break;
        }

        // Arguments come from the activity's fields at call time, plus dispatchDate and
        // dispatchActualId read straight from the current intent each time.
        Bundle bundle = new Bundle();
        bundle.putInt("fragNumber", fragNumberValue);
        bundle.putString("stopId", stopId);
        bundle.putString("dispatchId", dispatchId);
        bundle.putString("dispatchDate", getIntent().getStringExtra("dispatchDate"));
        bundle.putString("actualId", getIntent().getStringExtra("dispatchActualId"));
        bundle.putString("dispatchStatus", dispatchStatus);
        bundle.putBoolean("isFormsAssigned", isFormsAssigned);
        bundle.putString("stopname", stopname);
        bundle.putBoolean("isPending_Submitted", isPending_Submitted);
        if (frag != null) {
            frag.setArguments(bundle);
        }

        FragmentManager fManager = getSupportFragmentManager();
        if (fManager != null) {
            FragmentTransaction fTransaction = fManager.beginTransaction();
            if (frag != null) {
                // replace removes whatever fragment the container holds, so only one tab's
                // fragment is live; commit is asynchronous, so the new fragment appears after this
                // method returns.
                fTransaction.replace(R.id.orderdetail_container, frag).commit();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Only a dispatch in START or IN-TRANSIT is checked for unsaved POD edits; in any other
        // status back works as usual. dispatchStatus must be non-null here.
        if (dispatchStatus.equalsIgnoreCase("START") || dispatchStatus.equalsIgnoreCase("IN-TRANSIT")) {
            // Constants.IS_POD_CHANGED is a global flag shared with the POD screens; when set, the
            // user must confirm before leaving and losing the edits.
            if (Constants.IS_POD_CHANGED) {
                _alerts
                        .doubleButtonAlertDialog(
                                getString(R.string.changes_notsaved),
                                getString(R.string.ok),
                                getString(R.string.cancel),
                                (isConfirmed, which) -> {
                                    // On confirm the flag is cleared and every PendingPodFragment
                                    // adapter resets its items to defaults before the activity
                                    // finishes; cancelling closes the dialog and stays here.
                                    if (isConfirmed) {
                                        Constants.IS_POD_CHANGED = false;
                                        final List<Fragment> frags = getSupportFragmentManager().getFragments();
                                        if (frags != null && !frags.isEmpty()) {
                                            for (Fragment fragment : frags) {
                                                if (fragment instanceof PendingPodFragment) {
                                                    if (((PendingPodFragment) fragment).pendingPodAdapter != null) {
                                                        ((PendingPodFragment) fragment).pendingPodAdapter.setDefaultInItemList();
                                                    }
                                                }
                                            }
                                        }
                                        finish();
                                    }
                                }, 999);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 returns an image for a pending item, 1 reopens this screen for another
        // stop, and 4 reloads the current one; other codes are ignored.
        switch (requestCode) {
            // when any photo pick from gallery or captured from camera
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        String imageName = "";
                        Bundle bundle = data.getExtras();
                        // parentPosition selects the item adapter in the pending list and
                        // itemPosition the row within it; both are passed back unchanged with the
                        // image name.
                        int parentPosition = bundle.getInt("parentPosition");
                        int itemPosition = bundle.getInt("itemPosition");
                        String reasonComment = bundle.getString("reasonComment");
                        final List<Fragment> frags = getSupportFragmentManager().getFragments();
                        ISetItemReasonImageName iSetItemReasonImageName = null;
                        if (frags != null && !frags.isEmpty()) {
                            for (Fragment fragment : frags) {
                                if (fragment instanceof PendingPodFragment) {
                                    if (((PendingPodFragment) fragment).pendingPodAdapter != null) {
                                        // If several PendingPodFragments are attached, the last
                                        // one found wins; with none, the image is still saved but
                                        // no item is updated.
                                        iSetItemReasonImageName =
                                                ((PendingPodFragment) fragment).pendingPodAdapter
                                                        .getItemAdapter()[parentPosition];
                                    }
                                }
                            }
                        }
                        // The image is read from the shared temp file, not from the result intent.
                        Uri fileUri = Uri.fromFile(CommonUtils.getTempFile());
                        Bitmap bitmap = null;
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
                        int bmpWidth = 612;
                        int bmpHeight = 816;
                        // The bitmap is scaled to exactly 612 x 816 pixels without keeping its
                        // aspect ratio, so a 4000 x 3000 landscape photo is squeezed into a 3:4
                        // portrait.
                        bitmap = Bitmap.createScaledBitmap(bitmap, bmpWidth, bmpHeight, true);
                        // The name is the current local time to the second, so two images saved
                        // within one second share a name and the later one replaces the earlier
                        // file below.
                        SimpleDateFormat s = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US);
                        final String format = s.format(new Date());
                        imageName = format + ".png";
                        File photo;
                        String FILE_DIR = "TelnoVia";
                        // Files go under cacheDir/TelnoVia, and the directory is created on first
                        // use.
                        final File direct = new File(YLogApplication.getInstance().getCacheDir(), FILE_DIR);
                        if (!direct.exists()) {
                            direct.mkdir();
                        }
                        photo = new File(direct, imageName);
                        if (photo.exists()) {
                            Log.i("info", "file exist checking 1 ");
                            photo.delete();
                            Log.i("info", "file exist delete");
                        }
                        OutputStream out = null;
                        try {
                            out = new FileOutputStream(photo);
                        } catch (FileNotFoundException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // JPEG quality comes from the "imgsize" preference, 100 when unset, and is
                        // passed straight to compress.
                        int selectedQuality = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getIntValue("imgsize", 100);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, selectedQuality, out);
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                        }
                        // Only the file name is handed to the adapter; the image itself stays
                        // under cacheDir/TelnoVia.
                        if (iSetItemReasonImageName != null) {
                            iSetItemReasonImageName
                                    .onSetItemImageName(parentPosition, itemPosition, reasonComment, imageName);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                break;

            // reopen this screen for the returned stop
            case 1:
                // Starts a fresh instance for the returned stop and finishes this one, so back
                // does not return here; only stop id, stop name, dispatch id and status are
                // carried over, and other extras read as defaults in the new instance.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Intent intent = new Intent(OrderDetailActivity.this, OrderDetailActivity.class);
                        intent.putExtra("stopId", bundle.getString("stopId"));
                        intent.putExtra("stopname", bundle.getString("stopname"));
                        intent.putExtra("dispatchId", bundle.getString("dispatchId"));
                        intent.putExtra("dispatchStatus", bundle.getString("dispatchStatus"));
                        startActivity(intent);
                        finish();
                    }
                }
                break;

            // Switches to the returned stop without recreating the activity: the ids are replaced
            // when extras exist, then the Pending tab is rebuilt from them.
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        stopId = bundle.getString("stopId");
                        stopname = bundle.getString("stopname");
                        dispatchId = bundle.getString("dispatchId");
                    }
                    selectFragment(1);
                    fragNumber = 1;
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // selectFragment reads the binding, so no tab switch may run after this point.
        binding = null;
    }

    /**
     * Called by PendingPodFragment. Until the user taps a tab it moves to Submitted; afterwards it
     * reshows the tab in fragNumber, which does nothing while fragNumber is still 0.
     */
    @Override
    public void addFragmentListener() {
        if (isPending_Submitted) {
            selectFragment(2);
        } else {
            selectFragment(fragNumber);
        }
    }

    /**
     * Requests the POD reason list, parses its "results" array with Gson and, when it holds at
     * least one entry, replaces all stored PodReasonsDTO rows in one asynchronous Realm
     * transaction. An empty list, a parse error or a network error leaves the stored reasons as
     * they were.
     */
    private void getPodReason() {
        String url = "https://api.dispatchapp.example/api/order/getPODReasons";
        JsonBodyRequest jsonBody = new JsonBodyRequest(Request.Method.GET,url, null, "order/getPODReasons", Enums.ApiModule.Others.name(),
                response -> {
                    try {
                        JSONObject jsonObject = response;
                        JSONArray jsonArray = jsonObject.getJSONArray("results");
                        Type type = new TypeToken<ArrayList<PodReasonsDTO>>(){}.getType();
                        Gson gson = new Gson();
                        ArrayList<PodReasonsDTO> resultArrayList = gson.fromJson(jsonArray.toString(), type);
                        if(resultArrayList != null && !resultArrayList.isEmpty()){
                            Log.d("LoginModal", "getPodReason: Realm Connection count is :: "+Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                            YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    try {
                                        // Deleting and copying in one transaction means readers
                                        // see either the old set or the full new one.
                                        realm.delete(PodReasonsDTO.class);
                                        for (PodReasonsDTO dto : resultArrayList) {
                                            realm.copyToRealm(dto);
                                        }
                                    } catch (Exception e) {
                                        CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                        // Rethrowing makes Realm roll back the transaction, so a
                                        // partial copy is never kept, and the error callback logs
                                        // the cause.
                                        throw new RuntimeException(e);
                                    }
                                }
                            }, null, error -> Log.e("OrderDetailActivity", "getPodReason", error));
                        }
                    } catch (Exception e){
                        CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                        e.printStackTrace();
                    }
                },error -> FirebaseCrashlytics.getInstance().recordException(error));
        // Timeout is 9 * 10000 = 90000 ms with 0 retries, so a slow response fails after 90
        // seconds without being resent.
        jsonBody.setRetryPolicy(new DefaultRetryPolicy(9 * 10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonBody);
    }
}
