/*
 * Shows DOT log rows in a RecyclerView after copying each Realm grid entry into a plain
 * DotLogList, in reverse. Binding picks the source of the start time by position, formats the end
 * from the stored end, and chooses the edited icon from the day's log header in Realm. A row tap
 * opens a detail dialog with the displayed values. A star tap posts those same strings through
 * EditedDotHistory and shows the returned history.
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
import com.telnovia.v2.dotmanager.beans.DotLogList;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogHeaderRealm;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.dotmanager.view.DotListItemDialogFragment;
import com.telnovia.v2.dotmanager.view.EditedDotHistoryDialog;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.DateTimeUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import io.realm.RealmResults;
import timber.log.Timber;

/**
 * Adapter that shows DOT log rows in reverse input order. The row at the last position takes its
 * start time from the GMT millis value; every other row shows its stored start.
 */
public class DotListItemAdapter extends RecyclerView.Adapter<DotListItemAdapter.DotItemHolder> {

    public static final String TAG = "DotListItemAdapter";
    /**
     * Plain copies built in the constructor, so binding reads these objects rather than the Realm
     * entries.
     */
    private ArrayList<DotLogList> list;
    private Context context;
    /**
     * Day key for the header lookup that decides the edited icon.
     */
    private String currentDate;
    private String viewTimeFormate;
    private AppPreferences _prefs;
    private String dateTimeFormatInProfile;
    SimpleDateFormat dateTimeFormat;

    /**
     * Reads the caller's list only here, so later additions to or removals from it don't change
     * these rows.
     */
    public DotListItemAdapter(Context context, List<DotLogGridRealm> list, String viewTimeFormate, String CurrentDate) {
        this.list = new ArrayList<>();
        this.context = context;
        this.currentDate = CurrentDate;
        this.viewTimeFormate = viewTimeFormate ;
        _prefs = AppPreferences.getAppPreferences(context);


        // For a 3-entry input, i runs 2, 1, 0, so position 0 holds input entry 2 and the last
        // position holds input entry 0.
        for (int i = list.size() - 1; i >= 0; i--) { // Reverse Order of Dot List
            DotLogGridRealm dtoListViewItemReal = list.get(i);
            DotLogList dtoListViewItemPojo = new DotLogList();
            dtoListViewItemPojo.setStartTimeD(dtoListViewItemReal.getStartTimeD());
            dtoListViewItemPojo.setEndTimeD(dtoListViewItemReal.getEndTimeD());
            // The GMT start is copied because the row at the last position builds its start from
            // it.
            dtoListViewItemPojo.setStartTimeGmt(dtoListViewItemReal.getStartTimeGmt());
            dtoListViewItemPojo.setEndTimeGmt(dtoListViewItemReal.getEndTimeGmt());
            dtoListViewItemPojo.setStartTime(dtoListViewItemReal.getStartTime());
            dtoListViewItemPojo.setEndTime(dtoListViewItemReal.getEndTime());
            dtoListViewItemPojo.setLogTypeName(dtoListViewItemReal.getLogTypeName());
            dtoListViewItemPojo.setDistanceTravelled(dtoListViewItemReal.getDistanceTravelled());
            dtoListViewItemPojo.setVehicleNumber(dtoListViewItemReal.getVehicleNumber());
            dtoListViewItemPojo.setRecordOrigin(dtoListViewItemReal.getRecordOrigin());
            dtoListViewItemPojo.setRemarkDesc(dtoListViewItemReal.getRemarkDesc());
            dtoListViewItemPojo.setStartLocation(dtoListViewItemReal.getStartLocation());


            dtoListViewItemPojo.setEndLocation(dtoListViewItemReal.getEndLocation());
            dtoListViewItemPojo.setStartOdoMeter(dtoListViewItemReal.getStartOdoMeter());
            dtoListViewItemPojo.setEndOdoMeter(dtoListViewItemReal.getEndOdoMeter());

            this.list.add(dtoListViewItemPojo);
        }

    }

    @NonNull
    @Override
    public DotItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.view_dot_list, parent, false);
        return new DotItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final DotItemHolder holder, int position) {

        // Bound holders are reused, so text, icon, tag and both listeners are all set again on
        // every bind.
        DotLogList dotLogList = list.get(position);

        // Compared with position to find the last row; with 5 rows, only position 4 takes the GMT
        // path.
        int listSize = list.size();
        Timber.d("onBindViewHolder: DotLogList Size: [%s]",listSize);

        // These stay 0 unless the stored start is read, so the start value logged for the last row is
        // always 0. They are used only in the logs.
        long startTimeMillis = 0;
        long endTimeMillis = 0;

        String strtTimeItemDotp = "";
        // After the reversal, this position holds the first input entry. TimeZone.setDefault(null)
        // acts on the whole process, so any code that reads the default zone afterwards also gets
        // the system zone.
        if (listSize - 1 == position) {

            // Reset the default time zone so it is taken from the system again
            TimeZone.setDefault(null);

            // The GMT millis are turned into a date in the reset default zone and passed through
            // zeroTime; the result is shown as it comes back.
            strtTimeItemDotp = DateTimeUtils.zeroTime(CommonUtils.conertMilliSecondIntoDate(dotLogList.getStartTimeGmt() , TimeZone.getDefault()));
            Timber.e("strtTimeItemDotp: %s, position: %s, in if block",strtTimeItemDotp,position);
        }else{
            // The stored start, formatted in the zone id "GMT" plus the offset string. For example,
            // an offset of "-05:00" gives "GMT-05:00".
            long millis = dotLogList.getStartTimeD().getTime();
            // Kept only so the debug log below can print it.
            startTimeMillis = millis;
            strtTimeItemDotp = CommonUtils.convertMillisIntoDateTimeString(millis, CommonUtils.setProfileDateTimeFormate(), "GMT"+CommonUtils.getTimeZones(true,YLogApplication.getInstance().getApplicationContext()));
        }


        //END TIME
        // End times always take the stored end, including the row at the last position.
        long millis1 = dotLogList.getEndTimeD().getTime();
        endTimeMillis = millis1;
        // Same profile format and GMT-offset zone as the start of the other rows, so for those
        // rows both times share one zone, while the last row's start comes from the default zone
        // instead.
        String finalEndTimeItemDot = CommonUtils.convertMillisIntoDateTimeString(millis1, CommonUtils.setProfileDateTimeFormate(), "GMT"+CommonUtils.getTimeZones(true,YLogApplication.getInstance().getApplicationContext()));


        // Debug output: the raw server string, the stored Date, and the millis used for the
        // conversion.
        Timber.d("onBindViewHolder: Server startTime: [%s], Server startTimeD: [%s], Converted Start Time: [%s]", dotLogList.getStartTime(),dotLogList.getStartTimeD(),startTimeMillis);
        Timber.d("onBindViewHolder: Server endTime: [%s], Server endTimeD: [%s], Converted End Time: [%s]", dotLogList.getEndTime(),dotLogList.getEndTimeD(),endTimeMillis);

        // Effectively final copy: strtTimeItemDotp is reassigned above, so the anonymous listeners
        // can't capture it directly.
        String finalStartTimeItemDot = strtTimeItemDotp;
        holder.tvStartTime.setText(strtTimeItemDotp);
        holder.tvEndTime.setText(finalEndTimeItemDot);
        holder.tvStatus.setText(dotLogList.getLogTypeName());
        holder.tvDistance.setText(dotLogList.getDistanceTravelled());
        holder.tvVehName.setText(dotLogList.getVehicleNumber());
        // Icon only for an EDITED origin with a non-empty remark; the null checks run first, so
        // neither call is made on null.
        if(dotLogList.getRecordOrigin() != null && dotLogList.getRecordOrigin().equals("EDITED")
                && dotLogList.getRemarkDesc() != null && dotLogList.getRemarkDesc().length() > 0){
            // Header rows for the signed-in user, company and this adapter's date, queried on
            // every bind of such a row.
            RealmResults<DotLogHeaderRealm> dotLHRlmDay = YLogApplication.getRealm().where(DotLogHeaderRealm.class).equalTo("userID", YLogApplication.userGlobalData.getuGlobleId()).equalTo("companyId", YLogApplication.userGlobalData.getuCompanyId()).equalTo("currentDate", currentDate).findAll();

            // The last matching header decides the icon, which needs at least one header for the
            // date.
            DotLogHeaderRealm dLHRDay = dotLHRlmDay.last();

            holder.tvEdited.setVisibility(View.VISIBLE);
            // The tag, not the image, is what the icon's click handler checks.
            if(dLHRDay.isDotLogEdited()){
                holder.tvEdited.setImageResource(R.drawable.edit);
                holder.tvEdited.setTag("edit");
            }else{
                holder.tvEdited.setImageResource(R.drawable.star);
                holder.tvEdited.setTag("star");
            }
        }else{
            // A GONE icon can't be tapped, so its leftover tag is never read.
            holder.tvEdited.setVisibility(View.GONE);
        }

        holder.dotItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    DotListItemDialogFragment dotDialogFrag = new DotListItemDialogFragment();
                    Bundle dotBundle = new Bundle();
                    // The dialog gets the strings exactly as the row shows them, including the
                    // last row's GMT-based start.
                    dotBundle.putString("listItemdot_starttime",finalStartTimeItemDot);
                    dotBundle.putString("listItemdot_endtime",finalEndTimeItemDot);
                    dotBundle.putString("listItemdot_startlocation",dotLogList.getStartLocation());
                    dotBundle.putString("listItemdot_endlocation",dotLogList.getEndLocation());
                    dotBundle.putString("listItemdot_status",dotLogList.getLogTypeName());
                    dotBundle.putString("listItemdot_startodometer",dotLogList.getStartOdoMeter());
                    dotBundle.putString("listItemdot_endodometer",dotLogList.getEndOdoMeter());
                    dotBundle.putString("listItemdot_vehicle",dotLogList.getVehicleNumber());
                    dotBundle.putString("listItemdot_distance",dotLogList.getDistanceTravelled());
                    // Unit in parentheses; a stored format of km gives " (km)".
                    dotBundle.putString("listItemdot_kmMileValuepop"," ("+ AppPreferences.getAppPreferences(context).getStringValue("DISTANCE_FORMAT", "")+")");

                    dotDialogFrag.setArguments(dotBundle);
                    dotDialogFrag.setCancelable(false);
                    DotFragment.isPopupShowing = true;

                    // Needs an Activity context; any other context throws on the cast, the catch
                    // prints it, and no dialog opens.
                    dotDialogFrag.show(((Activity)context).getFragmentManager(), "");


                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        holder.tvEdited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a star icon sends the request.
                if(holder.tvEdited.getTag().equals("star")) {
                    // No reparsing here: the request gets the displayed strings in the profile
                    // date-time format.
                    String strDt = finalStartTimeItemDot;
                    String endDt = finalEndTimeItemDot;
                    // The log type is fixed to Approved, and the driver id comes from the user_id
                    // preference.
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
     * Shows the loader, posts startDate, endDate, driverId and logType as JSON, and on a reply
     * opens the edited-history dialog. The loader is hidden on a reply, on a Volley error, and
     * when building or queueing the request throws.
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
                    // Closed first, so a parse failure below still leaves no spinner; a missing
                    // key then throws, the exception is printed, and no dialog opens.
                    CommonProgressDialog.hideLoader();
                    if (response != null) {
                        try {
                            // Expects results.editedValue to hold the five string keys copied
                            // below.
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
                            // Not cancelable, and like the row dialog it needs ctx to be an
                            // Activity.
                            editedDotHistoryDialog.show(((Activity) ctx).getFragmentManager(), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Recorded to Crashlytics; apart from closing the loader, nothing is shown.
                    FirebaseCrashlytics.getInstance().recordException(error);
                    CommonProgressDialog.hideLoader();
                }
            });

            // 90,000 ms timeout and 0 retries, so each tap sends the request at most once.
            editedDotDataReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Asynchronous: the method returns at once, and the listeners run when Volley delivers
            // the result.
            YLogApplication.getInstance().addToRequestQueue(editedDotDataReq);


        } catch (Exception e) {
            e.printStackTrace();
            CommonProgressDialog.hideLoader();
        }
    }

    /**
     * Finds each row view once, when the holder is created, so binds reuse the references.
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
