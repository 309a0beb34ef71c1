/*
 * Shows the locks assigned to the stored vehicle and drives one Bluetooth lock at a time through
 * the bound Noke device manager service. onCreateView binds the service and asks the presenter for
 * the lock list, and both answers come back asynchronously. onServiceConnected then registers the
 * listener and starts scanning. Listener callbacks set currentLock and write colour keys into the
 * shared NokeDTO rows, which the adapter turns into button colours. An unlock tap sends the lock's
 * MAC and session to the backend, and any commands it returns are passed to currentLock.
 * onDestroyView detaches the listener and unbinds the service.
 */
package com.telnovia.v2.nokeLiteManager;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.noke.nokemobilelibrary.NokeDevice;
import com.noke.nokemobilelibrary.NokeDeviceManagerService;
import com.noke.nokemobilelibrary.NokeServiceListener;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentLockListBinding;
import com.telnovia.v2.dtos.NokeDTO;
import com.telnovia.v2.nokeLiteManager.presenter.INokeListPresenter;
import com.telnovia.v2.nokeLiteManager.presenter.NokeListPresenter;
import com.telnovia.v2.nokeLiteManager.view.INokeListView;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class NokeLockListFragment extends BaseFragment implements DemoWebClient.DemoWebClientCallback, INokeListView {

    private FragmentLockListBinding fragmentLockListBinding;
    /**
     * Stays null until the presenter delivers a non-empty list. It is the same list instance the
     * adapter renders, so rows are changed in place and then refreshed with notifyItemChanged.
     */
    private List<NokeDTO> LOCK_DETAIL_OBJECT;
    private INokeListPresenter nokeListPresenter;
    private LinearLayoutManager linearLayoutManager;
    private NokeLockAdapter nokeLockAdapter;
    private AppPreferences preferences;
    public static final String TAG = "Noke Locks";

    /**
     * Lets the periodic Bluetooth check start scanning only once. onCreateView resets it so that a
     * recreated view can scan again.
     */
    private boolean isScanning = false;
    /**
     * Holds one thread (THREAD_COUNT_NOKE). It only schedules the check, and the real work is
     * posted back to the main looper.
     */
    private ScheduledThreadPoolExecutor threadExecutorNokeBLE;

    private final int THREAD_COUNT_NOKE = 1;

    private BluetoothAdapter mBluetoothAdapter;

    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    //DEMO VARIABLES
    private NokeDeviceManagerService mNokeService = null;
    /**
     * Set on discovery and on connection, and cleared on shutdown and on disconnect. The unlock
     * paths and setLockLayoutColor read it to find the device to command.
     */
    private NokeDevice currentLock;
    private Alerts _alerts;

    //DEMO FUNCTIONS
    private void initiateNokeService() {
        // BIND_AUTO_CREATE starts the service if it is not running. The binder only arrives later
        // in onServiceConnected, so mNokeService is null until then.
        Intent gattServiceIntent = new Intent(getActivity(), NokeDeviceManagerService.class);
        getActivity().bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    // Code to manage Service lifecycle.
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The listener is registered before scanning starts, so callbacks raised by the scan
            // reach this fragment. A failed initialize() is only logged, and scanning has already
            // been requested by then.
            mNokeService = ((NokeDeviceManagerService.LocalBinder) service).getService(0);
            mNokeService.registerNokeListener(mNokeServiceListener);
            mNokeService.startScanningForNokeDevices();
            mNokeService.setAllowAllDevices(true);
            if (!mNokeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this only when the connection is lost unexpectedly; onDestroyView
            // clears the field itself for a normal unbind.
            mNokeService = null;
        }
    };

    @Override
    public void onUnlockReceived(String data, NokeDevice noke) {
        Log.d(TAG, "Unlock Received: " + data);
        try {
            JSONObject jsonObj = new JSONObject(data);
            if (Boolean.valueOf(jsonObj.getBoolean("result"))) {
                JSONObject dataObj = jsonObj.getJSONObject("data");
                String commands = dataObj.getString("commands");
                currentLock.sendCommands(commands);
            } else {
                setStatusText("Access Denied");
                setLockLayoutColor("FAILED");
            }
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }


    // Demonstrates all possible callbacks
    private NokeServiceListener mNokeServiceListener = new NokeServiceListener() {
        @Override
        public void onNokeDiscovered(NokeDevice noke) {
            String statusText = "";
            // A state outside -1 to 2 leaves the text empty.
            switch (noke.getLockState()) {
                case -1:
                    statusText = "Unknown";
                    break;
                case 0:
                    statusText = "Unlocked";
                    break;
                case 1:
                    statusText = "Unshackled";
                    break;
                case 2:
                    statusText = "Locked";
                    break;
            }
            // Each discovered device replaces currentLock and is connected at once. The next
            // callback to fire after discovery therefore decides which lock is used.
            currentLock = noke;
            setStatusText("NOKELIFECYCLE DISCOVERED: " + noke.getName() + " (" + statusText + ")");
            mNokeService.connectToNoke(currentLock);
        }

        @Override
        public void onNokeConnecting(NokeDevice noke) {
            setStatusText("NOKELIFECYCLE CONNECTING: " + noke.getName());
        }

        @Override
        public void onNokeConnected(NokeDevice noke) {
            setStatusText("NOKELIFECYCLE CONNECTED: " + noke.getName());
            setLockNameText(noke.getName());
            currentLock = noke;
            setLockLayoutColor("CONNECTED");
            // Scanning stops while connected, so no newly discovered device overwrites
            // currentLock. The CONNECTED key set just above is what enables that row's unlock
            // button.
            mNokeService.stopScanning();
        }

        @Override
        public void onNokeSyncing(NokeDevice noke) {
            setStatusText("NOKELIFECYCLE SYNCING: " + noke.getName());
        }

        @Override
        public void onNokeUnlocked(NokeDevice noke) {
            setStatusText("NOKELIFECYCLE UNLOCKED: " + noke.getName());
            setLockLayoutColor("UNLOCKED");
        }

        @Override
        public void onNokeShutdown(NokeDevice noke, Boolean slide, Boolean button) {
            setStatusText("NOKELIFECYCLE SHUTDOWN: " + noke.getName() + " LOCKED: " + slide + " TIMEOUT: " + button);
            // Clears the lock and resumes scanning but leaves the row's colour key unchanged.
            currentLock = null;
            mNokeService.startScanningForNokeDevices();
            mNokeService.setBluetoothScanDuration(5000);
        }

        @Override
        public void onNokeDisconnected(NokeDevice noke) {
            setStatusText("NOKELIFECYCLE DISCONNECTED: " + noke.getName());
            // currentLock is nulled right after this post. When the callback runs on the main
            // thread, the posted task sees null and recolours the row still marked CONNECTED.
            // DIS_CONNECTED has no case in onBindViewHolder, so that row gets the default
            // password_bg colour.
            setLockLayoutColor("DIS_CONNECTED");
            setLockNameText("No Lock Connected");
            currentLock = null;
            mNokeService.startScanningForNokeDevices();
            mNokeService.setBluetoothScanDuration(5000);
        }

        @Override
        public void onBluetoothStatusChanged(int status) {

        }

        @Override
        public void onDataUploaded(int quantity, String response) {
            Log.w(TAG, "DATA UPLOADED: " + response);
            setStatusText(response);
        }

        /**
         * When an error occurs it is broadcasted back to the implementation
         * to help provide feedback.
         *
         * @param errorCode         the error code is a class variable of possible errors
         * @param errorDescription  the error description provides a human readable error description.
         */
        @Override
        public void onError(NokeDevice device, int errorCode, String errorDescription) {
            // Only error 301 on API 23 or later gets a reaction; all other errors are only logged.
            // The dialog is built in a task posted to the main looper, whatever thread delivered
            // the error. The permission request runs on dismiss, whether the user presses OK or
            // backs out, and its answer returns to onRequestPermissionsResult under request code
            // 1.
            Log.e(TAG, "NOKELIFECYCLE SERVICE ERROR " + errorCode + ": " + errorDescription);
            if (errorCode == 301 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Location services must be enabled to scan for Nokes
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle(getString(R.string.gps_enable_title));
                        alertDialog.setMessage(getString(R.string.gps_enable_msg));
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
                            }
                        });
                        alertDialog.show();
                    }
                });
            }
        }
    };

    public void setStatusText(String text) {
        Log.d(TAG, text);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
            }
        });
    }

    public void setLockNameText(String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Sets the colour key that onBindViewHolder turns into a button colour. currentLock is read
     * when the posted task runs, not when this is called. With a lock, the row whose sensor code
     * equals its MAC (ignoring case) changes. Without one (the lock has disconnected), the first
     * row shown as "CONNECTED" changes. Only the first match is updated.
     */
    public void setLockLayoutColor(final String status) {
        // Runs on the main looper, so the row list and the adapter are only touched on the UI
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (currentLock != null && LOCK_DETAIL_OBJECT != null) {
                for (int i = 0; i < LOCK_DETAIL_OBJECT.size(); i++) {
                    // The match ignores case, so a sensor code "aa:bb:cc" matches a MAC
                    // "AA:BB:CC".
                    if (LOCK_DETAIL_OBJECT.get(i).getSensorCode().equalsIgnoreCase(currentLock.getMac())) {
                        LOCK_DETAIL_OBJECT.get(i).setLockBgColor(status);
                        // Rebinds only this row, and onBindViewHolder then maps the new key to a
                        // colour.
                        nokeLockAdapter.notifyItemChanged(i);
                        break;
                    }
                }

            } else {
                if (LOCK_DETAIL_OBJECT != null) {
                    for (int i = 0; i < LOCK_DETAIL_OBJECT.size(); i++) {
                        if ("CONNECTED".equalsIgnoreCase(LOCK_DETAIL_OBJECT.get(i).getLockBgColor())) {
                            LOCK_DETAIL_OBJECT.get(i).setLockBgColor(status);
                            nokeLockAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // an interrupted request delivers empty results
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION && grantResults.length > 0) {
            Log.d(TAG, "GRANT RESULTS: " + grantResults[0]);
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Needs the service to be bound. A grant resumes scanning straight away, while a
                // denial only explains the limit and does not ask again.
                mNokeService.startScanningForNokeDevices();
            } else {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.functionality_limited));
                builder.setMessage(getString(R.string.no_location_message));
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                builder.show();
            }
        }
    }

    //END DEMO FUNCTIONS


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are loaded first because the vehicle id they hold is sent to the presenter.
        // An unset id is passed on as "". The presenter later answers through nokeLockList.
        preferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        fragmentLockListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_list, container, false);
        // Created for each new view; checkBlueToothOnOff also creates one lazily if this field is
        // null.
        threadExecutorNokeBLE = new ScheduledThreadPoolExecutor(THREAD_COUNT_NOKE);
        _alerts = new Alerts(getActivity());
        initiateNokeService();
        nokeListPresenter = new NokeListPresenter(this);
        nokeListPresenter.getDataTableNokeList(preferences.getStringValue("VEHICLE_ID", ""));
        isScanning = false;
        return fragmentLockListBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The listener is detached before unbinding, so service callbacks stop reaching this
        // destroyed view. mNokeService is nulled here because a normal unbind does not trigger
        // onServiceDisconnected.
        if (mNokeService != null)
            mNokeService.registerNokeListener(null);
        getActivity().unbindService(mServiceConnection);
        mNokeService = null;
        super.onDestroyView();
    }

    /**
     * Returns false when the device has no Bluetooth adapter or the adapter is off. It also caches
     * the adapter in mBluetoothAdapter.
     */
    public boolean checkBlueTooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;


    }

    /**
     * First runs after 1 s and then every 5 s. Each tick posts to the main looper, so isScanning
     * and mNokeService are only read and written on the UI thread. Once isScanning is true, later
     * ticks do nothing. Each call adds another periodic task to the executor.
     */
    void checkBlueToothOnOff() {
        Runnable detectBluetooth = new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        if (checkBlueTooth() && !isScanning && mNokeService != null) {
                            isScanning = true;
                            mNokeService.startScanningForNokeDevices();
                        }
                    }
                });
            }
        };
        if (threadExecutorNokeBLE == null) {
            threadExecutorNokeBLE = new ScheduledThreadPoolExecutor(THREAD_COUNT_NOKE);
        }
        threadExecutorNokeBLE.scheduleAtFixedRate(detectBluetooth, 1, 5, TimeUnit.SECONDS);
    }

    @Override
    public void nokeLockList(List<NokeDTO> lockDetailObjectArrayList) {

        if (lockDetailObjectArrayList != null && lockDetailObjectArrayList.size() > 0) {
            LOCK_DETAIL_OBJECT = lockDetailObjectArrayList;
            fragmentLockListBinding.recyclerViewLocks.setVisibility(View.VISIBLE);
            fragmentLockListBinding.blackPageNokeDispatch.setVisibility(View.GONE);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            fragmentLockListBinding.recyclerViewLocks.setLayoutManager(linearLayoutManager);
            // Receives the same list reference as LOCK_DETAIL_OBJECT, which is why in-place colour
            // changes show up after notifyItemChanged.
            nokeLockAdapter = new NokeLockAdapter(getActivity(), lockDetailObjectArrayList);
            fragmentLockListBinding.recyclerViewLocks.setAdapter(nokeLockAdapter);
        } else {
            fragmentLockListBinding.recyclerViewLocks.setVisibility(View.GONE);
            fragmentLockListBinding.blackPageNokeDispatch.setVisibility(View.VISIBLE);

        }

    }

    private void overrideRequestDialog(NokeDTO nokeDTO) {
        Dialog dialog = new Dialog(getActivity(), R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        dialog.setContentView(R.layout.override_remark_dialog);

        PlayEditText remarkET = dialog.findViewById(R.id.override_remarks);
        PlayButton sendRequestBtn = dialog.findViewById(R.id.override_request_btn);
        // The dialog closes before validating. An empty remark shows a toast and sends nothing. A
        // non-empty remark unlocks only when a lock is connected; otherwise it shows the
        // not-connected alert.
        sendRequestBtn.setOnClickListener(view -> {
            dialog.dismiss();
            if (!TextUtils.isEmpty(remarkET.getText().toString())) {
                if (currentLock != null) {
                    unlockNokeAPI();
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.lock_not_connected), getString(R.string.ok), null, 0);
                }
            }else{
                Toast.makeText(getActivity(),getString(R.string.empty_string_warning),Toast.LENGTH_SHORT).show();

            }
        });

        dialog.show();
    }

    /**
     * An inner class, so it reads the fragment's currentLock, _alerts and resources, and calls
     * unlockNokeAPI.
     */
    public class NokeLockAdapter extends RecyclerView.Adapter<NokeLockAdapter.NokeItemHolder> {
        private Context context;
        private List<NokeDTO> lockDetailObjects;

        public NokeLockAdapter(Context context, List<NokeDTO> lockDetailObjects) {
            this.context = context;
            this.lockDetailObjects = lockDetailObjects;
        }

        @Override
        public NokeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.noke_lock_item, parent, false);
            return new NokeLockAdapter.NokeItemHolder(view);
        }

        @Override
        public void onBindViewHolder(NokeItemHolder holder, int position) {
            NokeDTO nokeDTO = lockDetailObjects.get(position);
            holder.lockName.setText(nokeDTO.getSensorName());
            holder.macAddress.setText(nokeDTO.getSensorCode());
            holder.lockStatus.setText(nokeDTO.getStatus());
            // A null key leaves the button colour untouched. REJECTED and FAILED share
            // cancel_color, and any unlisted key such as DIS_CONNECTED falls to password_bg.
            if (nokeDTO.getLockBgColor() != null) {
                switch (nokeDTO.getLockBgColor()) {
                    case "UNLOCKED":
                        holder.btnUnlock.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDarkGreen));
                        break;
                    case "REJECTED":
                        holder.btnUnlock.setBackgroundColor(getResources().getColor(R.color.cancel_color));
                        break;
                    case "OVERRIDE":
                        holder.btnUnlock.setBackgroundColor(getResources().getColor(R.color.orange));
                        break;
                    case "CONNECTED":
                        holder.btnUnlock.setBackgroundColor(getResources().getColor(R.color.dark_blue));
                        break;
                    case "FAILED":
                        holder.btnUnlock.setBackgroundColor(getResources().getColor(R.color.cancel_color));
                        break;
                    default:
                        holder.btnUnlock.setBackgroundColor(getResources().getColor(R.color.password_bg));
                        break;
                }
            }

            // With Bluetooth off, a tap does nothing. Otherwise it needs a connected lock and this
            // row's key set to CONNECTED. The request is built from currentLock, not from this
            // row's DTO.
            holder.btnUnlock.setOnClickListener(view -> {
                if (checkBlueTooth()) {
                    if (currentLock != null && nokeDTO.getLockBgColor() != null && nokeDTO.getLockBgColor().equalsIgnoreCase("CONNECTED")) {
                        unlockNokeAPI();
                    } else {
                        _alerts.singleButtonAlertDialog(getString(R.string.lock_not_connected), getString(R.string.ok), null, 0);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return lockDetailObjects.size();
        }

        class NokeItemHolder extends RecyclerView.ViewHolder {
            PlayTextView lockName;
            PlayTextView macAddress;
            PlayTextView lockStatus;
            PlayButton btnUnlock;


            NokeItemHolder(View itemView) {
                super(itemView);
                lockName = itemView.findViewById(R.id.tvNokeName);
                macAddress = itemView.findViewById(R.id.tvNokeMacAddress);
                lockStatus = itemView.findViewById(R.id.tvNokeStatus);
                btnUnlock = itemView.findViewById(R.id.btn_unlock);
                // Each row hides its stop_title view.
                itemView.findViewById(R.id.stop_title).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callers make sure currentLock is set, because the request body reads its MAC and session.
     * The reply must carry results.data.commands, and an unparsable reply is shown raw in a toast.
     * Network errors only go to Crashlytics, so the user sees nothing. Any exception while
     * building or queuing the request is printed and swallowed.
     */
    public void unlockNokeAPI() {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("mac", currentLock.getMac());
            jsonBody.put("session", currentLock.getSession());
            jsonBody.put("purpose", "unlock");


            JsonBodyRequest jsonObjectRequest = new JsonBodyRequest("https://api.example/service//noke/unlock/", jsonBody.toString(), "/noke/unlock/", Enums.ApiModule.Others.name(),
                    response -> {
                        try {
                            String commands = response.getJSONObject("results").getJSONObject("data").getString("commands");
                            // currentLock is checked again because a disconnect during the wait
                            // can clear it. Empty commands are not sent.
                            if (!TextUtils.isEmpty(commands) && currentLock != null) {
                                currentLock.sendCommands(commands);
                            }

                        } catch (JSONException e) {
                            Toast.makeText(getActivity(), response.toString(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }

                    }, error -> {
                FirebaseCrashlytics.getInstance().recordException(error);
            });


            // Volley waits up to 90 s for a single attempt; with zero retries, the backoff
            // multiplier never applies.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    90000, // TIMEOUT_MS
                    0, // NUM_RETRIES
                    1.0f
            ));
            // Queues the request on the app-wide queue and returns at once; the reply comes
            // through the lambdas above.
            YLogApplication.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
