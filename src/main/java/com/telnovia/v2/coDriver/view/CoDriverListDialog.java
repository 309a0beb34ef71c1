/*
 * Non-cancelable dialog for choosing up to two co-drivers. onCreateDialog builds the window and
 * calls init, which creates the presenter and starts the fetch. The presenter then calls
 * resOfCoDriverList, which copies the results and builds the adapter. The adapter reports checks
 * and unchecks by key to onCoDriverSelClick and onCoDriverRemoveClick, which keep coDriverSelList
 * up to date. OK hands that list to the asset callback when online, and Logout reports a logout
 * event, so setAssetCallback must have been called before either button is tapped.
 */
package com.telnovia.v2.coDriver.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.coDriver.adapters.CoDriverListAdapter;
import com.telnovia.v2.coDriver.presenter.CoDriverPresenter;
import com.telnovia.v2.coDriver.presenter.ICoDriverPresenter;
import com.telnovia.v2.dtos.CoDriverListDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IAssetSelection;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Dialog to show list of co drivers with Logout and OK actions.
 */
public class CoDriverListDialog extends DialogFragment implements View.OnClickListener, ICoDriverView, CoDriverListAdapter.CoDriverSelectionListener {
    /**
     * Tag used for this class's log output.
     */
    public static final String TAG = "CoDriverListDialog";
    private Dialog coDriverListDialog;
    EditText search_edt;
    ProgressBar progressBar;
    private TextView tv_ok, tv_logout;
    private Alerts alerts;
    private ICoDriverPresenter presenter;
    private CoDriverListAdapter coDriverListAdapter;
    private RecyclerView rv_coDriverlist;
    private IAssetSelection assetCallback;

    /**
     * Full list from the last response, owned by the dialog; the search filter always reads from
     * it.
     */
    private List<CoDriverListDTO.ResultsBean> coDriverDTOList;
    /**
     * Beans the user has checked, added and removed by key through the adapter callbacks and
     * handed over on OK.
     */
    private List<CoDriverListDTO.ResultsBean> coDriverSelList = new ArrayList<>();


    /**
     * Constructor
     */
    public CoDriverListDialog() {

    }

    /**
     * Sets the assets callback.
     *
     * @param fragObject the asset selection interface object.
     */
    public void setAssetCallback(Object fragObject) {
        // The cast throws ClassCastException if the object does not implement IAssetSelection.
        assetCallback = (IAssetSelection) fragObject;
    }

    /**
     * Initialize the ui components
     */
    void init() {
        // Views are found on the Dialog itself, so this must run after setContentView in
        // onCreateDialog.
        search_edt = coDriverListDialog.findViewById(R.id.search_edt);
        progressBar = coDriverListDialog.findViewById(R.id.progressBar);
        tv_logout = coDriverListDialog.findViewById(R.id.tv_logout);
        tv_ok = coDriverListDialog.findViewById(R.id.tv_ok);
        rv_coDriverlist = coDriverListDialog.findViewById(R.id.rv_coDriverlist);
        presenter = new CoDriverPresenter(CoDriverListDialog.this);
        // The presenter's getCoDriverList also shows the loader; it is hidden in resOfCoDriverList
        // or on the presenter's error path.
        showProgressDialog();
        presenter.getCoDriverList();
        search_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (text != null){
                    // Empty text restores the unfiltered list; any other text is filtered.
                    if (text.isEmpty())
                        coDriverListAdapter.updateList(coDriverDTOList);
                    else {
                        filter(text);
                    }
                }
            }
        });
        progressBar.setVisibility(View.VISIBLE);
        tv_ok.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
    }

    /**
     * used for search from list of codrivers
     *
     * @param text
     */
    void filter(String text) {
        List<CoDriverListDTO.ResultsBean> temp = new ArrayList<>();
        for (CoDriverListDTO.ResultsBean d : coDriverDTOList) {
            // Both sides are lowercased, so the match is a case-insensitive substring match; for
            // example, "ann" matches "Joanna".
            if (d.getValue().toLowerCase().contains(text.toLowerCase()))
                temp.add(d);
        }
        //update recyclerview
        coDriverListAdapter.updateList(temp);
    }

    /**
     * show codriver in recycler view
     */
    private void setItemsOnRecyclerView() {
        // A new adapter is built on each response, so its count of checked drivers starts at zero
        // each time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_coDriverlist.setLayoutManager(layoutManager);
        coDriverListAdapter = new CoDriverListAdapter(getContext(), coDriverDTOList, this);
        rv_coDriverlist.setAdapter(coDriverListAdapter);
    }

    /**
     * Initialize the dialog layout
     *
     * @param savedInstanceState the saved state of dialog
     * @return Dialog interface object
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on the host activity, which must be attached.
        coDriverListDialog = new Dialog(getActivity());
        if (coDriverListDialog.getWindow() != null) {
            // requestFeature has to come before setContentView on the same window.
            coDriverListDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            coDriverListDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            coDriverListDialog.setContentView(R.layout.dialog_select_codriver);
            alerts = new Alerts(getActivity());
            //get the screen height and width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            coDriverListDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Neither the back key nor a touch outside dismisses the dialog; only Logout or a
            // successful OK does.
            coDriverListDialog.setCanceledOnTouchOutside(false);
            coDriverListDialog.setCancelable(false);
            //show list of codriver dialog
            init();
            coDriverListDialog.show();
            Log.e(TAG, "onCreateDialog");
        }
        return coDriverListDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout:
                // "CO_DRIVER" tells the callback which screen raised the logout.
                assetCallback.logoutEvent("CO_DRIVER");
                coDriverListDialog.dismiss();
                break;
            case R.id.tv_ok:
                Timber.d("CoDriverListDialog: getCarrierUSDotNo: [%s]", YLogApplication.userGlobalData.getCarrierUSDotNo() );
               // When offline, an alert is shown and the dialog stays open with the selection
               // kept.
               if (CommonUtils.isOnline(getActivity())) {
                    assetCallback.callHomeAfterCoDriverSelected(coDriverSelList);
                    coDriverListDialog.dismiss();
                } else {
                    alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                // The carrier USDOT number is cleared after every OK tap, online or not; the logs
                // around it show the value before and after.
                YLogApplication.userGlobalData.setCarrierUSDotNo("");
               Timber.d("CoDriverListDialog: After getCarrierUSDotNo: [%s]", YLogApplication.userGlobalData.getCarrierUSDotNo() );
                break;
        }
    }

    /**
     * Alerts are not shown by this dialog.
     *
     * @param message error message.
     */
    @Override
    public void showAlert(String message) {

    }

    /**
     * shows progress bar
     */
    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(getContext());
    }

    /**
     * hide progress bar
     */
    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    /**
     * getting response along with list of codrivers to display in list
     *
     * @param coDriverDTOList
     */
    @Override
    public void resOfCoDriverList(List<CoDriverListDTO.ResultsBean> coDriverDTOList) {
        // Both the shared loader and the layout's own progress bar are hidden.
        hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        // The results are copied, so filtering works on the dialog's own list rather than the
        // caller's.
        this.coDriverDTOList = new ArrayList<CoDriverListDTO.ResultsBean>();
        this.coDriverDTOList.addAll(coDriverDTOList);
        // Search becomes usable once there is data to filter.
        search_edt.setEnabled(true);
        setItemsOnRecyclerView();
    }

    /**
     * updating co driver list while checked and unchecked
     *
     * @param userKey
     */
    @Override
    public void onCoDriverSelClick(String userKey) {
        // Every bean with a matching key is added, so duplicate keys add more than one entry.
        if (coDriverDTOList != null) {
            for (int i = 0; i < coDriverDTOList.size(); i++) {
                CoDriverListDTO.ResultsBean objList = coDriverDTOList.get(i);
                if (objList.getKey().equals(userKey)) {
                    coDriverSelList.add(objList);
                }
            }
        }
     }

    /**
     * updating co driver list while checked and unchecked
     *
     * @param userkey
     */
    @Override
    public void onCoDriverRemoveClick(String userkey) {
        // Entries are removed by key; when the key is absent, nothing changes.
        if (coDriverSelList != null) {
            for (int i = 0; i < coDriverSelList.size(); i++) {
                if (coDriverSelList.get(i).getKey().equals(userkey)) {
                    coDriverSelList.remove(i);
                }
            }
        }
    }
}
