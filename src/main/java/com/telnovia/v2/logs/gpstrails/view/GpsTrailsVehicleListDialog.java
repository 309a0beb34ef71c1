/*
 * Shows vehicle log entries from GpsTrailsMapFragment's static ascending and descending lists in a
 * full-screen RecyclerView, starting in descending order. The user switches the order with two
 * icons, and only the icon for the other order is shown. Tapping a row passes its position and the
 * current order flag to the IListCallBack and closes the dialog, so the receiver can index the
 * matching list. updateListData rereads the static lists while the dialog is showing and redraws
 * them in the current order.
 */
package com.telnovia.v2.logs.gpstrails.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.logs.gpstrails.adapter.GpsTrailsVehicleListAdapter;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.utils.IListItemClickListener;

import java.util.List;

/**
 * Should get the vehicle list data
 */

public class GpsTrailsVehicleListDialog extends DialogFragment implements View.OnClickListener , IListItemClickListener {
    private ImageView imgAsc, imgDsc;
    private Dialog gpsVDialog;
    /**
     * The order currently displayed. It is sent with each row click and used by updateListData to
     * redraw in the same order.
     */
    private boolean isAsc = false;
    private RecyclerView rv;
    private TextView txtNoData;
    /**
     * Must be set through listCallBack before a row is tapped, because onRecyclerClick calls it
     * without a null check.
     */
    private IListCallBack iListCallBacklistener;
    private List<VehicleLogRealmObject> vehicleLogRealmObjectListAsc;
    List<VehicleLogRealmObject> vehicleLogRealmObjectListDesc;
    private GpsTrailsVehicleListAdapter gpsTrailsVehicleListAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        gpsVDialog = new Dialog(getActivity());
        if (gpsVDialog.getWindow() != null) {
            gpsVDialog.setContentView(R.layout.gps_trails_list_dialog);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            gpsVDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //set dialog width and height
            // The lists come from static fields of GpsTrailsMapFragment, so they must be filled
            // there before this dialog is created.
            this.vehicleLogRealmObjectListAsc = GpsTrailsMapFragment.vehicleLogRealmObjectListAsc;
            this.vehicleLogRealmObjectListDesc = GpsTrailsMapFragment.vehicleLogRealmObjectListDesc;
            init();
            gpsVDialog.show();
        }
        return gpsVDialog;
    }


    /**
     * Initialization method for view
     */
    private void init() {
        TextView txtTitle = gpsVDialog.findViewById(R.id.txt_title);
        gpsVDialog.findViewById(R.id.logo_header).setVisibility(View.GONE);
        txtTitle.setText(R.string.logs);
        ImageView imgCloseBtn = gpsVDialog.findViewById(R.id.img_close_btn);
        imgCloseBtn.setVisibility(View.VISIBLE);
        imgCloseBtn.setOnClickListener(this);
        imgAsc = gpsVDialog.findViewById(R.id.img_ascending);
        imgDsc = gpsVDialog.findViewById(R.id.img_descending);
        rv = gpsVDialog.findViewById(R.id.gps_trails_veh_rv);
        txtNoData = gpsVDialog.findViewById(R.id.txt_no_data);
        // Opens in descending order. The visibility lines after it show the ascending icon even
        // when the list is empty.
        setVehicleDscData(this);
        imgDsc.setVisibility(View.GONE);
        imgAsc.setVisibility(View.VISIBLE);
        imgDsc.setOnClickListener(this);
        imgAsc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_ascending:
                setVehicleAscData(this);
                // isAsc is set after the redraw call; on the UI thread, runOnUiThread runs that
                // redraw at once.
                isAsc = true;
                break;
            case R.id.img_descending:
                setVehicleDscData(this);
                isAsc = false;
                break;
            case R.id.img_close_btn:
                gpsVDialog.dismiss();
                break;
        }
    }

    /**
     * Rebuilds the layout manager and adapter on every call. A null or empty list hides the
     * RecyclerView and shows the no-data text, but leaves the sort icons as they were.
     */
    private void setVehicleAscData(final GpsTrailsVehicleListDialog onItemClick) {
        getActivity().runOnUiThread(() -> {
            if (vehicleLogRealmObjectListAsc != null && vehicleLogRealmObjectListAsc.size() > 0) {
                imgDsc.setVisibility(View.VISIBLE);
                imgAsc.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                gpsTrailsVehicleListAdapter = new GpsTrailsVehicleListAdapter(getActivity(), this.vehicleLogRealmObjectListAsc);
                rv.setAdapter(gpsTrailsVehicleListAdapter);
                gpsTrailsVehicleListAdapter.onRecyclerClick(onItemClick);
            } else {
                rv.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setVehicleDscData(final GpsTrailsVehicleListDialog onItemClick) {
        getActivity().runOnUiThread(() -> {
            if (vehicleLogRealmObjectListDesc != null && vehicleLogRealmObjectListDesc.size() > 0) {
                imgDsc.setVisibility(View.GONE);
                imgAsc.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                gpsTrailsVehicleListAdapter = new GpsTrailsVehicleListAdapter(getActivity(), this.vehicleLogRealmObjectListDesc);
                rv.setAdapter(gpsTrailsVehicleListAdapter);
                gpsTrailsVehicleListAdapter.onRecyclerClick(onItemClick);
            } else {
                rv.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRecyclerClick(String TAG, int position) {
        // position indexes the list currently shown, which isAsc identifies.
        iListCallBacklistener.listCallBack(position, isAsc);
        gpsVDialog.dismiss();
    }

    public void listCallBack(IListCallBack iListCallBack) {
        this.iListCallBacklistener = iListCallBack;
    }

    public void updateListData() {
        // Only a showing dialog refreshes; otherwise the next onCreateDialog reads the lists
        // again.
        if(gpsVDialog != null && gpsVDialog.isShowing()) {
            vehicleLogRealmObjectListAsc = GpsTrailsMapFragment.vehicleLogRealmObjectListAsc;
            vehicleLogRealmObjectListDesc = GpsTrailsMapFragment.vehicleLogRealmObjectListDesc;
            if (isAsc) {
                setVehicleAscData(this);
            } else {
                setVehicleDscData(this);
            }
        }
    }
}
