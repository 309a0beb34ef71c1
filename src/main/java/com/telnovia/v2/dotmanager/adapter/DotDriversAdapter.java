/*
 * Fills a RecyclerView with one row per DOT log grid entry, in the order given, showing start and
 * end times, status, distance and vehicle. Binding formats each time with the view pattern and
 * passes it through a shared helper. Rows whose record origin is EDITED and that carry a remark
 * get an icon, chosen from the day's log header read from Realm. Tapping a row opens a detail
 * dialog with that row's values. Tapping a star icon posts the row's period through
 * EditedDotHistory and shows the returned history in a second dialog.
 */
package com.telnovia.v2.dotmanager.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogHeaderRealm;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.dotmanager.view.DotListItemDialogFragment;
import com.telnovia.v2.dotmanager.view.EditedDotHistoryDialog;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import io.realm.RealmResults;

public class DotDriversAdapter extends RecyclerView.Adapter<DotDriversAdapter.DotItemHolder> {


    /**
     * Shallow copy made in the constructor: the entries are shared with the caller, but adding or
     * removing entries in the caller's list doesn't change the count or order seen here.
     */
    private ArrayList<DotLogGridRealm> list;
    private Context context;
    /**
     * Day key matched against the header's currentDate field when choosing the edited icon.
     */
    private String currentDate;
    /**
     * Pattern used both to format row times and as the source pattern when the star click reparses
     * those times.
     */
    private String viewTimeFormate;
    private AppPreferences _prefs;

    public DotDriversAdapter(Context context, List<DotLogGridRealm> list, String viewTimeFormate, String CurrentDate) {
        this.list = new ArrayList<>(list);

        this.context = context;
        this.currentDate = CurrentDate;
        this.viewTimeFormate = viewTimeFormate ;
        // Read once here; the star click takes the driver id from it, while the row click fetches
        // preferences again for the distance unit.
        _prefs = AppPreferences.getAppPreferences(context);
    }


    @NonNull
    @Override
    public DotItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.dot_driver_row_item, parent, false);
        return new DotItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DotItemHolder holder, int position) {

        // Holders are recycled, so every view, tag and listener below is set again on each bind;
        // leaving one out would show or act on a previous row's data.
        final DotLogGridRealm dtoListViewItemDotListAdapter = list.get(position);
        // A new formatter on each bind, with Locale.US so digits and AM/PM markers don't follow
        // the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(viewTimeFormate, Locale.US);
        // The helper's output is the one string that the row, the detail dialog and the star click
        // all use for each time.
        String strtTimeItemDot = CommonUtils.getDateLocalTimeZoneDotRevers(sdf.format(dtoListViewItemDotListAdapter.getStartTimeD()),false);
        String endTimeItemDot = CommonUtils.getDateLocalTimeZoneDotRevers(sdf.format(dtoListViewItemDotListAdapter.getEndTimeD()),false);

        holder.tvStartTime.setText(strtTimeItemDot);
        holder.tvEndTime.setText(endTimeItemDot);
        holder.tvStatus.setText(dtoListViewItemDotListAdapter.getLogTypeName());
        holder.tvDistance.setText(dtoListViewItemDotListAdapter.getDistanceTravelled());
        holder.tvVehName.setText(dtoListViewItemDotListAdapter.getVehicleNumber());

        // Only an EDITED origin, matched case-sensitively, with a non-empty remark gets the icon;
        // the null checks come first, so neither equals nor length runs on null.
        if(dtoListViewItemDotListAdapter.getRecordOrigin() != null && dtoListViewItemDotListAdapter.getRecordOrigin().equals("EDITED")
                && dtoListViewItemDotListAdapter.getRemarkDesc() != null && dtoListViewItemDotListAdapter.getRemarkDesc().length() > 0){
            // Header rows for the signed-in user, company and this adapter's date; the query runs
            // on each bind of such a row.
            RealmResults<DotLogHeaderRealm> dotLHRlmDay = YLogApplication.getRealm().where(DotLogHeaderRealm.class).equalTo("userID", YLogApplication.userGlobalData.getuGlobleId()).equalTo("companyId", YLogApplication.userGlobalData.getuCompanyId()).equalTo("currentDate", currentDate).findAll();

            // The last match decides the icon, so this branch expects at least one header for the
            // date.
            DotLogHeaderRealm dLHRDay = dotLHRlmDay.last();

            holder.tvEdited.setVisibility(View.VISIBLE);
            // An edited header shows the edit icon, otherwise the star; the tag records which one
            // is shown, because the icon's click handler reads the tag, not the image.
            if(dLHRDay.isDotLogEdited()){
                holder.tvEdited.setImageResource(R.drawable.edit);
                holder.tvEdited.setTag("edit");
            }else{
                holder.tvEdited.setImageResource(R.drawable.star);
                holder.tvEdited.setTag("star");
            }
        }else{
            // A GONE icon can't be tapped, so a tag left over from an earlier row isn't read.
            holder.tvEdited.setVisibility(View.GONE);
        }

        // Whole-row tap: packs the row's values under the listItemdot_ keys and shows the detail
        // dialog.
        holder.dotItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    DotListItemDialogFragment dotDialogFrag = new DotListItemDialogFragment();
                    Bundle dotBundle = new Bundle();
                    dotBundle.putString("listItemdot_starttime",strtTimeItemDot);
                    dotBundle.putString("listItemdot_endtime",endTimeItemDot);
                    dotBundle.putString("listItemdot_startlocation",dtoListViewItemDotListAdapter.getStartLocation());
                    dotBundle.putString("listItemdot_endlocation",dtoListViewItemDotListAdapter.getEndLocation());
                    dotBundle.putString("listItemdot_status",dtoListViewItemDotListAdapter.getLogTypeName());
                    dotBundle.putString("listItemdot_startodometer",dtoListViewItemDotListAdapter.getStartOdoMeter());
                    dotBundle.putString("listItemdot_endodometer",dtoListViewItemDotListAdapter.getEndOdoMeter());
                    dotBundle.putString("listItemdot_vehicle",dtoListViewItemDotListAdapter.getVehicleNumber());
                    dotBundle.putString("listItemdot_distance",dtoListViewItemDotListAdapter.getDistanceTravelled());
                    // Unit suffix in parentheses; a stored DISTANCE_FORMAT of mi gives " (mi)".
                    dotBundle.putString("listItemdot_kmMileValuepop"," ("+ AppPreferences.getAppPreferences(context).getStringValue("DISTANCE_FORMAT", "")+")");

                    dotDialogFrag.setArguments(dotBundle);
                    // Not cancelable, so a back press or a tap outside doesn't dismiss it.
                    dotDialogFrag.setCancelable(false);
                    DotFragment.isPopupShowing = true;
                    // Needs the context to be an Activity; any other context throws
                    // ClassCastException on the cast, the catch only prints it, and no dialog
                    // appears.
                    dotDialogFrag.show(((Activity)context).getFragmentManager(), "");


                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        holder.tvEdited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the star icon triggers the request; a tap on the edit icon does nothing.
                if(holder.tvEdited.getTag().equals("star")) {
                    // Reparses the displayed times from the view pattern into the pattern sent in
                    // the request body.
                    String strDt = CommonUtils.convertDate(viewTimeFormate, "dd/MM/yyy hh:mm:ss a",strtTimeItemDot);
                    String endDt = CommonUtils.convertDate(viewTimeFormate, "dd/MM/yyy hh:mm:ss a",endTimeItemDot);
                    // The log type is fixed to Approved, and the driver id is the one stored under
                    // user_id.
                    EditedDotHistory(context, strDt, endDt, "Approved", _prefs.getStringValue("user_id",""));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows the loader, posts the period, driver and log type as a JSON body, and on a reply opens
     * the edited-history dialog from results.editedValue. The loader is hidden on a reply, on a
     * Volley error, and when building or queueing the request throws.
     */
    public void EditedDotHistory(Context ctx, String strDate, String endDate, String logType, String driverId) {
        try {
            CommonProgressDialog.showLoader(ctx);
            JSONObject postParamObj = new JSONObject();
            postParamObj.put("startDate", strDate);
            postParamObj.put("endDate", endDate);
            postParamObj.put("driverId", driverId);
            postParamObj.put("logType", logType);

            JsonBodyRequest editedDotDataReq = new JsonBodyRequest("https://v2.fleetlog.example/LogAPI/DOT/log/edited", postParamObj.toString(), "DOT/log/edited", Enums.ApiModule.DOT.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Hidden before parsing, so a malformed body still clears the loader; a
                    // missing key then throws JSONException, which is printed, and no dialog
                    // opens.
                    CommonProgressDialog.hideLoader();
                    if (response != null) {
                        try {
                            // Five strings from results.editedValue go to the dialog unchanged,
                            // under the same key names.
                            JSONObject date = response.getJSONObject("results").getJSONObject("editedValue");
                            Bundle editedHistoryDataBundle = new Bundle();
                            editedHistoryDataBundle.putString("logType", date.getString("logType"));
                            editedHistoryDataBundle.putString("recordUpdatedTime", date.getString("recordUpdatedTime"));
                            editedHistoryDataBundle.putString("startTime", date.getString("startTime"));
                            editedHistoryDataBundle.putString("endTime", date.getString("endTime"));
                            editedHistoryDataBundle.putString("remarkDesc", date.getString("remarkDesc"));
                            EditedDotHistoryDialog editedDotHistoryDialog = new EditedDotHistoryDialog();
                            editedDotHistoryDialog.setArguments(editedHistoryDataBundle);
                            editedDotHistoryDialog.setCancelable(false);
                            editedDotHistoryDialog.show(((Activity) ctx).getFragmentManager(), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Reported to Crashlytics; apart from closing the loader, nothing is shown
                    // here.
                    FirebaseCrashlytics.getInstance().recordException(error);
                    CommonProgressDialog.hideLoader();
                }
            });

            // 90-second timeout with 0 retries, so each tap sends the request at most once.
            editedDotDataReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide Volley queue; the method returns at once and the listeners
            // run later.
            YLogApplication.getInstance().addToRequestQueue(editedDotDataReq);


        } catch (Exception e) {
            e.printStackTrace();
            CommonProgressDialog.hideLoader();
        }
    }

    /**
     * Looks up each row view once per holder, so binding doesn't search the layout again.
     */
    static class DotItemHolder extends RecyclerView.ViewHolder {
        PlayTextView tvStartTime;
        PlayTextView tvEndTime;
        PlayTextView tvStatus;
        PlayTextView tvDistance;
        PlayTextView tvVehName;
        LinearLayout dotItemLayout;
        ImageView tvEdited;

        DotItemHolder(View row) {
            super(row);
            tvStartTime = (PlayTextView) row.findViewById(R.id.tvStartTime_dotList);
            tvEndTime = (PlayTextView) row.findViewById(R.id.tvEndTime_dotList);
            tvStatus = (PlayTextView) row.findViewById(R.id.tvStatus_dotList);
            tvDistance = (PlayTextView) row.findViewById(R.id.tvDistance_dotList);
            tvVehName = (PlayTextView) row.findViewById(R.id.tvVehName_dotList);
            dotItemLayout = (LinearLayout) row.findViewById(R.id.viewDotListItemRowlinerLayout);
            tvEdited = (ImageView) row.findViewById(R.id.tvEdited_dotList);
        }
    }
}
