/*
 * Handles the positive answers of the dispatch detail screen's confirmation dialogs, choosing the
 * action by the request code the fragment passed when it opened each dialog. Code 111 starts the
 * dispatch, unless a locally stored actual dispatch matches the saved actual ID and driver name;
 * in that case an async Realm transaction builds an "already running" message and posts it back
 * through a Handler as a DispatchDetailAlertRunnable, whose dialog answers with code 113. Code 112
 * completes the dispatch once every mandatory dispatch-level and order-level form is submitted,
 * and otherwise opens a warning dialog answered with code 114. Code 113 reopens the detail
 * activity for the saved running dispatch, and 114 hands control to the host's listener. Every
 * branch reads and writes the owning fragment's package-visible fields and its preferences.
 */
package com.telnovia.v2.dispatch.detail.view;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.List;

/**
 * Keeps a reference to the fragment instead of copying its state, so each branch reads the
 * presenter, preferences, flags and loaded dispatch object as they are at the moment the dialog is
 * answered.
 */
class DispatchDetailAlertCallback implements IAlertCallback {
    /**
     * Package-visible so that DispatchDetailAlertRunnable can reach the fragment's alerts, context
     * and callback through its owner.
     */
    final DispatchDetailFragment fragment;

    DispatchDetailAlertCallback(DispatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void alertCallback(boolean isPositive, int request) {
        // A negative answer does nothing, whatever the request code.
        if (isPositive) {
            FirebaseCrashlytics.getInstance().log("DispatchDetailFragment: alertCallback : request: " + request);
            Realm realm = Realm.getDefaultInstance();

            // Matches both the saved actual dispatch ID and the saved driver name, so a non-null
            // result means this driver has a locally stored record for the dispatch saved as
            // running.
            ActualDipatchDTO dispatchActualDTO = realm.where(ActualDipatchDTO.class)
                    .equalTo("dispatchActualId", fragment.mPrefs.getStringValue("dispatch_actual_id", ""))
                    .equalTo("driverName", fragment.mPrefs.getStringValue("driver_name", ""))
                    .findFirst();
            // After the instance is closed, case 111 only tests the result for null, and the other
            // cases do not use it.
            realm.close();

            switch (request) {
                // Start request, opened from the dispatch_start menu item.
                case 111:
                    FirebaseCrashlytics.getInstance().log("Constants.DISPATCH_ID : "
                            + fragment.mPrefs.getStringValue("DISPATCH_ID", ""));
                    if (dispatchActualDTO == null) {
                        if (CommonUtils.isOnline(fragment.getActivity())) {
                            // The shared flag is set to true here and to false in the completion
                            // paths, so the fragment and presenter can tell which of the two calls
                            // is in progress.
                            fragment.isStartDispatch = true;

                            CommonProgressDialog.showLoader(fragment.context);
                            // The presenter gets whichever object the fragment last loaded, either
                            // a DispatchDTO or an ActualDipatchDTO, together with the "START"
                            // label and the START enum's status value.
                            fragment.presenter.onStartDispatch(fragment._dispatchId, fragment.commonDispatchObject,
                                    fragment.isStartDispatch, "START", DispatchMappingEnum.START.getDispatchStatusVal());
                        } else {
                            fragment.alerts.singleButtonAlertDialog(fragment.getString(R.string.no_internet),
                                    fragment.getString(R.string.ok), null, 0);
                        }
                        // Logged after either branch, so the status text is recorded even when the
                        // device is offline.
                        FirebaseCrashlytics.getInstance().log("TextView valStatus: " + fragment.binding.valStatus.getText().toString().trim());

                    } else {
                        // A no-argument Handler binds to the looper of the thread that answers the
                        // dialog, so the runnable posted from Realm's background transaction
                        // thread runs back on that thread.
                        Handler handler = new Handler();
                        Log.d(DispatchDetailFragment.class.getSimpleName(),
                                "alertCallback 111 else: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                        // The success and error callbacks are null, so a failure inside the
                        // transaction shows up only through the catch below.
                        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                try {
                                    // This query filters on the actual ID alone, without the
                                    // driver name used in the earlier lookup.
                                    ActualDipatchDTO actualDipatch = realm.where(ActualDipatchDTO.class)
                                            .equalTo("dispatchActualId", fragment.mPrefs.getStringValue("dispatch_actual_id", "")).findFirst();
                                    // If no record matches, this call throws a
                                    // NullPointerException; the catch records it to Crashlytics
                                    // and no dialog appears.
                                    String dispatchNumberToRemove = actualDipatch.getDispatchNumber();
                                    String dispatchStartTime = actualDipatch.getDispatchStartTime();
                                    // Replaces the resource's DISPATCH_NAME and DISPATCH_TIME
                                    // placeholders so that a single quote opens before the number
                                    // and closes after the parenthesised start time; for example,
                                    // number D12 and time 10:00 become 'D12 … (10:00)'.
                                    String alerttext = fragment.context.getString(R.string.already_running_dispatch).replace("DISPATCH_NAME", "\'" + dispatchNumberToRemove);
                                    alerttext = alerttext.replace("DISPATCH_TIME", "(" + dispatchStartTime + ")'");
                                    // The posted dialog answers with code 113, which reopens the
                                    // screen for the running dispatch.
                                    handler.post(new DispatchDetailAlertRunnable(DispatchDetailAlertCallback.this, alerttext));
                                } catch (Exception ex) {
                                    FirebaseCrashlytics.getInstance().recordException(ex);
                                    ex.printStackTrace();
                                }
                            }
                        }, null, null);
                    }
                    break;
                // Completion request, opened from the dispatch_stop menu item; nothing happens
                // when no DISPATCH_ID is saved.
                case 112:
                    if (!(fragment.mPrefs.getStringValue("DISPATCH_ID", "")).
                            equalsIgnoreCase("")) {
                        boolean allMandatoryFormsSubmitted = false;
                        // Forms are checked only when the fragment was opened with forms assigned;
                        // without forms, the dispatch completes directly when online.
                        if (fragment.isFormsAssigned) {
                            Realm realmObr = Realm.getDefaultInstance();
                            // Dispatch-level forms are the mandatory ones with no stopId;
                            // copyFromRealm detaches them so the lists stay readable after
                            // realmObr is closed.
                            List<FormsDetailObject> mandatoryDispatchFormsDetail =
                                    realmObr.copyFromRealm(realmObr.where(FormsDetailObject.class)
                                            .equalTo("dispatchId", fragment._dispatchId)
                                            .equalTo("isMandatory", true)
                                            .isNull("stopId")
                                            .findAll());
                            // Order-level forms are the mandatory ones that carry an orderId.
                            List<FormsOrderDetails> mandatoryOrdersForms =
                                    realmObr.copyFromRealm(realmObr.where(FormsOrderDetails.class)
                                            .equalTo("dispatchId", fragment._dispatchId)
                                            .equalTo("isMandatory", true)
                                            .isNotNull("orderId")
                                            .findAll());
                            realmObr.close();
                            boolean formAllSubmitted = false;
                            boolean ordersAllSubmitted = false;
                            int submittedFormSize = 0;
                            // Counts the submitted forms; an empty list leaves the count at 0,
                            // which equals its size, so no forms counts as all submitted.
                            if (mandatoryDispatchFormsDetail.size() > 0) {
                                for (int j = 0; j < mandatoryDispatchFormsDetail.size(); j++) {
                                    FormsDetailObject detail = mandatoryDispatchFormsDetail.get(j);
                                    if (detail.isFormSubmitted()) {
                                        submittedFormSize += 1;
                                    }
                                }
                            }
                            // For example, 3 mandatory forms with 2 submitted compare 3 to 2, so
                            // formAllSubmitted stays false.
                            if (mandatoryDispatchFormsDetail.size() == submittedFormSize) {
                                formAllSubmitted = true;
                            }

                            int submittedOrderSize = 0;
                            if (mandatoryOrdersForms.size() > 0) {
                                for (int k = 0; k < mandatoryOrdersForms.size(); k++) {
                                    FormsOrderDetails detail = mandatoryOrdersForms.get(k);
                                    if (detail.isFormSubmitted()) {
                                        submittedOrderSize += 1;
                                    }
                                }
                            }
                            if (mandatoryOrdersForms.size() == submittedOrderSize) {
                                ordersAllSubmitted = true;
                            }

                            // Both groups must be fully submitted, and an empty group passes on
                            // its own.
                            if (ordersAllSubmitted && formAllSubmitted) {
                                allMandatoryFormsSubmitted = true;
                            }
                            if (!allMandatoryFormsSubmitted) {
                                // The warning dialog uses code 114, so its positive button reaches
                                // the host through interactFragment instead of completing the
                                // dispatch.
                                fragment.alerts.doubleButtonAlertDialog(fragment.getString(R.string.warning_ylogforms_submission),
                                        fragment.context.getString(R.string.submit), fragment.context.getString(R.string.cancel), fragment.iAlertCallback, 114);
                            } else if (CommonUtils.isOnline(fragment.getActivity())) {
                                // false marks this presenter call as a completion; it pairs with
                                // the "COMPLETE" label and the COMPLETE status value.
                                fragment.isStartDispatch = false;
                                CommonProgressDialog.showLoader(fragment.context);
                                fragment.presenter.onStartDispatch(fragment._dispatchId, fragment.commonDispatchObject,
                                        fragment.isStartDispatch, "COMPLETE", DispatchMappingEnum.COMPLETE.getDispatchStatusVal());
                            } else {
                                fragment.alerts.singleButtonAlertDialog(fragment.getString(R.string.no_internet),
                                        fragment.getString(R.string.ok), null, 0);
                            }
                        } else if (CommonUtils.isOnline(fragment.getActivity())) {
                            fragment.isStartDispatch = false;
                            CommonProgressDialog.showLoader(fragment.context);
                            fragment.presenter.onStartDispatch(fragment._dispatchId, fragment.commonDispatchObject,
                                    fragment.isStartDispatch, "COMPLETE", DispatchMappingEnum.COMPLETE.getDispatchStatusVal());
                        } else {
                            fragment.alerts.singleButtonAlertDialog(fragment.getString(R.string.no_internet),
                                    fragment.getString(R.string.ok), null, 0);
                        }
                    }
                    break;
                // Answer to the "already running" dialog: the screen is rebuilt for the dispatch
                // saved in preferences.
                case 113:
                    if (!(fragment.mPrefs.getStringValue("DISPATCH_ID", "")).
                            equalsIgnoreCase("")) {
                        ActualDipatchDTO actualDipatchDTO = fragment.presenter.getDispatchDateValue(fragment.mPrefs.getStringValue("dispatch_actual_id", ""));
                        // The actual start time is converted to dd/MM/yyyy for the dispatchdate
                        // extra, the pattern the fragment later parses that date with.
                        String previousdate = CommonUtils.convertDate(actualDipatchDTO.getActualDateFormat(), "dd/MM/yyyy",
                                actualDipatchDTO.getActualStartTime());
                        String dipstatus = actualDipatchDTO.getStatus();
                        Intent intent = new Intent(fragment.getActivity(), DispatchDetailActivity.class);
                        intent.putExtra("dispatchId", fragment.mPrefs.getStringValue("DISPATCH_ID", ""));
                        intent.putExtra("dispatchdate", previousdate);
                        intent.putExtra("lock_assigned", actualDipatchDTO.isLockAssigned());
                        intent.putExtra("forms_assigned", actualDipatchDTO.isFormAssigned());
                        // previous_running makes the new fragment load its data by actual dispatch
                        // ID instead of by dispatch ID.
                        intent.putExtra("previous_running", true);
                        intent.putExtra("dispatchStartTime", actualDipatchDTO.getDispatchStartTime());
                        intent.putExtra("dispatchEndTime", actualDipatchDTO.getDispatchEndTime());
                        intent.putExtra("actualDispatchId", fragment.mPrefs.getStringValue("dispatch_actual_id", ""));
                        intent.putExtra("dispatchStatus", dipstatus);
                        // Skipped when the fragment is detached; otherwise the current activity
                        // finishes, so the new one takes its place.
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().startActivity(intent);
                            fragment.getActivity().finish();
                        }
                    }
                    break;
                // Positive answer of the forms warning; it is ignored when the host does not
                // implement InteractFragmentListener.
                case 114 :
                    if (fragment.interactFragmentListener != null)
                        fragment.interactFragmentListener.interactFragment();
                    break;
            }
        }
    }
}
