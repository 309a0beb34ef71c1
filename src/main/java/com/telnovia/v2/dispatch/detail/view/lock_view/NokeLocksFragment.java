/*
 * Drives the Noke padlocks listed for a dispatch. bindViews requests the lock list and binds
 * NokeDeviceManagerService, which then scans and connects only a padlock whose MAC matches a
 * listed lock's sensor code. Connect, unlock and disconnect events are stored on the matching
 * LockDetailObject and redrawn in its row. An unlock or override tap first checks that the tapped
 * row is the connected padlock, then sends a JSON body through the presenter. The command string
 * that comes back through setUnlockCmd or unlockTokenAPI is sent to currentLock. Scanning pauses
 * while a padlock is connected and resumes when it disconnects.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.noke.nokemobilelibrary.NokeDevice;
import com.noke.nokemobilelibrary.NokeDeviceManagerService;
import com.noke.nokemobilelibrary.NokeServiceListener;
import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.detail.presenter.IPeripheralsPresenter;
import com.telnovia.v2.realmdbmodels.LockDetailObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * What NokeDispatchFragment and NokeStopFragment share: the locks of the dispatch (or of its stops)
 * from Realm, the Noke service that finds and connects the padlock in range, and per lock an
 * unlock (the server's commands are sent to the connected lock) or an override request with a
 * remark (an approved override answers with an unlock token, sent to the lock the same way).
 */
abstract class NokeLocksFragment extends BaseFragment {

    /**
     * Set by the subclass in onCreateView before bindViews, which uses it at once.
     */
    IPeripheralsPresenter presenter;
    private Alerts alerts;
    private RecyclerView recyclerView;
    private View noLocksView;
    /**
     * Null until setLockList runs; until then findLock matches nothing, so no padlock is
     * connected.
     */
    private List<LockDetailObject> locks;
    /**
     * Null until the service connects and after it disconnects; every use checks it first.
     */
    private NokeDeviceManagerService nokeService;
    /**
     * The padlock the service connected; unlock commands go to it.
     */
    private NokeDevice currentLock;

    /**
     * 0 for the dispatch's own locks, 1 for its stops' locks (PeripheralsModel.getNokeLockList).
     */
    abstract int listType();

    /**
     * Binds this fragment's layout, its lock list and no-locks text.
     */
    View bindViews(View root, RecyclerView recyclerView, View noLocksView) {
        // Stored for setLockList and setLockColor, which run later.
        this.recyclerView = recyclerView;
        this.noLocksView = noLocksView;
        alerts = new Alerts(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getArguments() != null) {
            // The list type comes from the subclass: 0 for NokeDispatchFragment.
            presenter.getNokeLockList(getArguments().getString("dispatchId"), listType());
        }
        // Bound on the activity and released in onDestroyView. BIND_AUTO_CREATE starts the service
        // if it is not running.
        requireActivity().bindService(new Intent(getActivity(), NokeDeviceManagerService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
        return root;
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            nokeService = ((NokeDeviceManagerService.LocalBinder) service).getService(0);
            nokeService.registerNokeListener(nokeServiceListener);
            // All devices are allowed, so discovery reports every padlock in range; findLock in
            // onNokeDiscovered does the filtering.
            nokeService.setAllowAllDevices(true);
            nokeService.startScanningForNokeDevices();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            nokeService = null;
        }
    };

    private final NokeServiceListener nokeServiceListener = new NokeServiceListener() {
        @Override
        public void onNokeDiscovered(NokeDevice noke) {
            // Connects only padlocks that belong to the listed locks; the others are ignored.
            if (findLock(noke) != null && nokeService != null) {
                nokeService.connectToNoke(noke);
            }
        }

        @Override
        public void onNokeConnecting(NokeDevice noke) {
        }

        @Override
        public void onNokeConnected(NokeDevice noke) {
            // isConnected compares tapped rows against this padlock, and unlock commands are sent
            // to it.
            currentLock = noke;
            setLockColor(noke, "CONNECTED");
            // Scanning pauses while a padlock is connected.
            if (nokeService != null) nokeService.stopScanning();
        }

        @Override
        public void onNokeSyncing(NokeDevice noke) {
        }

        @Override
        public void onNokeUnlocked(NokeDevice noke) {
            setLockColor(noke, "UNLOCKED");
        }

        @Override
        public void onNokeShutdown(NokeDevice noke, Boolean isLocked, Boolean didTimeout) {
            // A shutdown is handled exactly as a disconnect.
            onNokeDisconnected(noke);
        }

        @Override
        public void onNokeDisconnected(NokeDevice noke) {
            setLockColor(noke, "DIS_CONNECTED");
            // Cleared, so later taps get the not-connected alert. Scanning then resumes to pick up
            // the next padlock in range.
            currentLock = null;
            if (nokeService != null) nokeService.startScanningForNokeDevices();
        }

        @Override
        public void onBluetoothStatusChanged(int status) {
        }

        @Override
        public void onDataUploaded(int quantity, String response) {
        }

        @Override
        public void onError(NokeDevice noke, int errorCode, String errorDescription) {
        }
    };

    /**
     * The listed lock whose sensor code is the padlock's MAC, or null.
     */
    private LockDetailObject findLock(NokeDevice noke) {
        if (locks != null && noke != null) {
            for (LockDetailObject lock : locks) {
                // MACs compare case-insensitively, so "AA:BB" matches "aa:bb", and the first
                // matching row wins.
                if (noke.getMac().equalsIgnoreCase(lock.getSensorCode())) return lock;
            }
        }
        return null;
    }

    private void setLockColor(NokeDevice noke, String status) {
        LockDetailObject lock = findLock(noke);
        if (lock != null && recyclerView.getAdapter() != null) {
            // The state string goes on the model, where LockAdapter reads it for the row's text
            // and colour; only that row is rebound.
            lock.setLockBgColor(status);
            recyclerView.getAdapter().notifyItemChanged(locks.indexOf(lock));
        }
    }

    public void setLockList(List<LockDetailObject> lockList, Realm realm) {
        if (getActivity() == null) return;
        // locks is replaced on the UI thread too, so findLock sees the new list once this runs.
        // realm is not used.
        getActivity().runOnUiThread(() -> {
            locks = lockList;
            boolean empty = lockList == null || lockList.isEmpty();
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            noLocksView.setVisibility(empty ? View.VISIBLE : View.GONE);
            if (!empty) recyclerView.setAdapter(new LockAdapter());
        });
    }

    /**
     * The unlock commands the server gave for the connected lock.
     */
    public void setUnlockCmd(String unlockCmd) {
        // The loader from unlock or override is hidden even when nothing is sent.
        CommonProgressDialog.hideLoader();
        // Commands go only to a connected padlock and only when the server sent text. If the
        // padlock disconnected while the request was pending, they are not sent.
        if (currentLock != null && !TextUtils.isEmpty(unlockCmd)) currentLock.sendCommands(unlockCmd);
    }

    /**
     * An approved override: its token is what the lock acts on.
     */
    public void unlockTokenAPI(String result) {
        setUnlockCmd(result);
    }

    public void showAlert(String message) {
        CommonProgressDialog.hideLoader();
        alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
    }

    public void showAlertMsg(String message, boolean status) {
        // status does not change the alert; only the message is shown.
        showAlert(message);
    }

    /**
     * An override already asked for: key, the server's message and its value.
     */
    public void showAlertMsg(String titleMsg, String msg, String buttonTitle) {
        // msg "M" with buttonTitle "V" shows "M V", and an empty buttonTitle adds nothing.
        // titleMsg is not shown.
        showAlert(msg + (TextUtils.isEmpty(buttonTitle) ? "" : " " + buttonTitle));
    }

    /**
     * The request body of an unlock or override for the connected lock.
     */
    private String unlockParam(LockDetailObject lock, String purpose, String remarks) {
        // Needs currentLock to be non-null; unlock and overrideUnlock call this only after
        // isConnected passes.
        JSONObject body = new JSONObject();
        try {
            body.put("mac", currentLock.getMac());
            body.put("session", currentLock.getSession());
            body.put("sensorId", lock.getSensorId());
            // Without arguments, the dispatch id is sent as an empty string.
            body.put("dispatchId", getArguments() != null ? getArguments().getString("dispatchId") : "");
            body.put("purpose", purpose);
            // A plain unlock passes null, so its body has no overrideRemarks key.
            if (remarks != null) body.put("overrideRemarks", remarks);
        } catch (JSONException e) {
            // On a JSON error, the body built so far is still returned.
            e.printStackTrace();
        }
        return body.toString();
    }

    private boolean isConnected(LockDetailObject lock) {
        // The tapped row must be the connected padlock. With lock A connected, tapping lock B
        // shows the not-connected alert and sends nothing.
        if (currentLock == null || !currentLock.getMac().equalsIgnoreCase(lock.getSensorCode())) {
            showAlert(getString(R.string.dispatch_lock_not_connected));
            return false;
        }
        return true;
    }

    private void unlock(LockDetailObject lock) {
        if (isConnected(lock)) {
            CommonProgressDialog.showLoader(getActivity());
            // The loader shown here is hidden by setUnlockCmd, unlockTokenAPI or showAlert.
            presenter.unlockNokeAPI(unlockParam(lock, "unlock", null), true);
        }
    }

    private void overrideUnlock(LockDetailObject lock) {
        if (!isConnected(lock)) return;
        EditText remarks = new EditText(getActivity());
        remarks.setHint(R.string.override_remarks);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.override_unlock)
                .setView(remarks)
                .setPositiveButton(R.string.submit, (dialog, which) -> {
                    // Remarks are required. The dialog still closes on Submit, so an empty entry
                    // sends nothing and the override must be tapped again.
                    if (TextUtils.isEmpty(remarks.getText().toString().trim())) {
                        Toast.makeText(getActivity(), R.string.override_remarks, Toast.LENGTH_SHORT).show();
                    } else if (isConnected(lock)) {
                        CommonProgressDialog.showLoader(getActivity());
                        presenter.overrideUnlockNokeAPI(unlockParam(lock, "override", remarks.getText().toString().trim()), true);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the scan this fragment started, then releases the binding made in bindViews.
        if (nokeService != null) nokeService.stopScanning();
        requireActivity().unbindService(serviceConnection);
    }

    private class LockAdapter extends RecyclerView.Adapter<LockAdapter.LockHolder> {

        @NonNull
        @Override
        public LockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LockHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatch_lock_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LockHolder holder, int position) {
            LockDetailObject lock = locks.get(position);
            // The stop column is hidden for type 0, the dispatch's own locks.
            holder.stop.setVisibility(listType() == 0 ? View.GONE : View.VISIBLE);
            holder.stop.setText(lock.getStopName());
            holder.name.setText(lock.getSensorName());
            holder.mac.setText(lock.getSensorCode());
            String state = lock.getLockBgColor();
            // Once a live state from the padlock is set, it replaces the server's status text.
            holder.status.setText(TextUtils.isEmpty(state) ? lock.getStatus() : state);
            // CONNECTED and UNLOCKED get their own colours; DIS_CONNECTED or no state falls back
            // to idle.
            int color = R.color.lock_idle;
            if ("CONNECTED".equals(state)) color = R.color.lock_connected;
            else if ("UNLOCKED".equals(state)) color = R.color.lock_unlocked;
            holder.unlock.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), color));
            holder.unlock.setOnClickListener(v -> unlock(lock));
            holder.override.setOnClickListener(v -> overrideUnlock(lock));
        }

        @Override
        public int getItemCount() {
            // This adapter is attached only when setLockList saw a non-empty list.
            return locks.size();
        }

        class LockHolder extends RecyclerView.ViewHolder {
            final TextView stop, name, mac, status;
            final View unlock, override;

            LockHolder(View itemView) {
                super(itemView);
                stop = itemView.findViewById(R.id.lock_stop);
                name = itemView.findViewById(R.id.lock_name);
                mac = itemView.findViewById(R.id.lock_mac);
                status = itemView.findViewById(R.id.lock_status);
                unlock = itemView.findViewById(R.id.btn_lock_unlock);
                override = itemView.findViewById(R.id.btn_lock_override);
            }
        }
    }
}
