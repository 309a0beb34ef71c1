/*
 * Shows a dispatch's stops, each with name, address, order count and start and end times in the
 * profile's time zone and format. Each row is tinted by a color chosen from local Realm data: the
 * stop's actual record for this dispatch and actual id, and a count of the stop's orders on the
 * dispatch date that have a proof-of-delivery record. Tapping a row with orders opens
 * OrderDetailActivity with the dispatch context, and a row without orders shows a toast.
 */
package com.telnovia.v2.dispatch.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.detail.view.OrderDetailActivity;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.List;

public class StopListAdapter extends RecyclerView.Adapter<StopListAdapter.StopItemHolder> {
    private List<StopsDTORealm> list;
    private Context context;
    /**
     * Scratch value shared by all binds. It is written inside the Realm transaction and read just
     * after it, because the lambda cannot assign a local.
     */
    private int color;
    /**
     * Passed through unchanged to OrderDetailActivity. dispatchDate and actualId also narrow the
     * Realm queries.
     */
    private String dispatchId, dispatchStatus, actualId, dispatchDate;

    private boolean isFormsAssigned;

    private AppPreferences preferences;

    public StopListAdapter(Context context, List<StopsDTORealm> list, String dispatchId, String dispatchDate, String actualId, String dispatchStatus, boolean isFormsAssigned) {
        this.context = context;
        this.list = list;
        this.dispatchId = dispatchId;
        this.dispatchDate = dispatchDate;
        this.actualId = actualId;
        this.dispatchStatus = dispatchStatus;
        this.isFormsAssigned = isFormsAssigned;
        preferences=AppPreferences.getAppPreferences(context);
    }

    @Override
    public StopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stop_list_item, parent, false);
        return new StopItemHolder(view);
    }

    @Override
    public void onBindViewHolder(StopItemHolder holder, int position) {
        StopsDTORealm stopsDTO = list.get(position);
        holder.val_stopname.setText(stopsDTO.getGeofence());
        holder.val_stopaddress.setText(stopsDTO.getStopAddress());
        holder.val_ordernum.setText(stopsDTO.getNoOfOrders());
        holder.val_starttime.setText(CommonUtils.getDateTimeOfTimeZone(context, stopsDTO.getStopStartDate(), CommonUtils.getProfileDateTimeFormat(preferences),true));
        holder.val_endtime.setText(CommonUtils.getDateTimeOfTimeZone(context, stopsDTO.getStopEndTime(), CommonUtils.getProfileDateTimeFormat(preferences),true));

        // Default tint. It also stays in force if the transaction throws before another branch
        // assigns a color.
        color = context.getResources().getColor(R.color.enter_color);

        // executeTransaction runs the block synchronously on this thread, so color is final by the
        // time it is applied below.
        YLogApplication.getRealm().executeTransaction(realm -> {
            try {
                StoppageAcutals actuals = realm.where(StoppageAcutals.class).equalTo("dispatchStopId", stopsDTO.getStopId()).equalTo("dispatchId", stopsDTO.getDispatchId()).equalTo("dispatchActualId", actualId).findFirst();
                color = context.getResources().getColor(R.color.enter_color);

                // Orders of this stop dated on the dispatch date. Each is checked once for at
                // least one POD, so podCount runs from 0 to the number of such orders.
                List<OrderDetailRealm> orderDetailRealmList = realm.where(OrderDetailRealm.class).equalTo("stopId", stopsDTO.getStopId()).equalTo("orderDate", dispatchDate).findAll();
                int podCount = 0;

                // count the orders of this stop that already have a POD captured
                for (int i = 0; i < orderDetailRealmList.size(); i++) {
                    List<PodDTO> podlist = realm.where(PodDTO.class).equalTo("dispatchStopId", stopsDTO.getStopId()).equalTo("captureDate", dispatchDate).equalTo("headerDBId", String.valueOf(orderDetailRealmList.get(i).getOrderHeaderId())).findAll();
                    if (podlist.size() > 0) {
                        podCount += 1;
                    }
                }

                // With no actual record, a stop is tinted only when the dispatch status is
                // COMPLETE. Example: 3 orders with 3 PODs gives delivered_color, and 3 orders with
                // 1 POD gives in_transit_color. 3 orders with no POD matches no branch and keeps
                // enter_color.
                if (actuals == null) {
                    if (dispatchStatus.equalsIgnoreCase("COMPLETE")) {
                        // Integer.valueOf throws on a non-numeric order count. The catch below
                        // absorbs it, and the row keeps enter_color.
                        if (podCount == 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) == podCount) {
                            color = context.getResources().getColor(R.color.enter_color);
                        } else if (podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) == podCount) {
                            color = context.getResources().getColor(R.color.delivered_color);
                        } else if (podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) > podCount) {
                            color = context.getResources().getColor(R.color.in_transit_color);
                        }
                    } else {
                        color = context.getResources().getColor(R.color.enter_color);
                    }
                } else {
                    // A stop with no orders takes its color from the actual status alone: ENTER
                    // gives start_color, and any other non-null status gives complete_color. A
                    // null status keeps enter_color.
                    if (Integer.valueOf(stopsDTO.getNoOfOrders()) == 0) {
                        if (actuals.getStopStatus() != null) {
                            if (actuals.getStopStatus().equalsIgnoreCase("ENTER")) {
                                color = context.getResources().getColor(R.color.start_color);
                            } else {
                                color = context.getResources().getColor(R.color.complete_color);
                            }
                        }
                    } else {
                        // This branch needs a known status and either every order delivered or
                        // none. With ENTER, no PODs gives start_color and all PODs gives
                        // delivered_color. With COMPLETE, all PODs gives delivered_color and none
                        // gives complete_color.
                        if (actuals.getStopStatus() != null && ((podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) == podCount) || (podCount == 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) > podCount))) {
                            if (actuals.getStopStatus().equalsIgnoreCase("ENTER")) {
                                if (podCount == 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) > podCount) {
                                    color = context.getResources().getColor(R.color.start_color);
                                } else if (podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) > podCount) {
                                    color = context.getResources().getColor(R.color.in_transit_color);
                                } else {
                                    color = context.getResources().getColor(R.color.delivered_color);
                                }
                            } else if (actuals.getStopStatus().equalsIgnoreCase("COMPLETE")) {
                                if (podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) > podCount) {
                                    color = context.getResources().getColor(R.color.in_transit_color);
                                } else if (podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) == podCount) {
                                    color = context.getResources().getColor(R.color.delivered_color);
                                } else {
                                    color = context.getResources().getColor(R.color.complete_color);
                                }

                            }


                        } else {
                            // Reached with a null status or with only some orders delivered.
                            // Example: 4 orders with 2 PODs gives in_transit_color whatever the
                            // status. All delivered gives delivered_color, and otherwise the row
                            // keeps enter_color.
                            if (podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) > podCount) {
                                color = context.getResources().getColor(R.color.in_transit_color);
                            } else if (podCount > 0 && Integer.valueOf(stopsDTO.getNoOfOrders()) == podCount) {
                                color = context.getResources().getColor(R.color.delivered_color);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The same tint goes on both the row background and the side strip.
        holder.lay_StopClr.setBackgroundColor(color);
        holder.stop_clrview.setBackgroundColor(color);
        holder.itemView.setOnClickListener(view -> {
            // Parsed again so that a missing or non-numeric count is treated as 0 and shows the
            // no-orders toast instead of failing.
            int orderCount;
            try {
                orderCount = Integer.parseInt(stopsDTO.getNoOfOrders());
            } catch (NumberFormatException e) {
                orderCount = 0;
            }
            if (orderCount > 0) {
                Intent i = new Intent(context, OrderDetailActivity.class);
                i.putExtra("stopname", stopsDTO.getGeofence());
                i.putExtra("stopId", stopsDTO.getStopId());
                i.putExtra("dispatchId", dispatchId);
                i.putExtra("dispatchDate", dispatchDate);
                i.putExtra("dispatchActualId", actualId);
                i.putExtra("dispatchStatus", dispatchStatus);
                i.putExtra("isFormsAssigned", isFormsAssigned);

                // Started from the adapter's Context. This works as is only when that Context is
                // an Activity; other Context types need a new-task flag to start an activity.
                context.startActivity(i);
            } else {
                Toast.makeText(context, R.string.no_order_for_stop, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class StopItemHolder extends RecyclerView.ViewHolder {

        CardView orderCardView;
        PlayBoldTextView val_stopname, val_ordernum;
        PlayTextView val_stopaddress, val_starttime, val_endtime;
        LinearLayout lay_StopClr;
        View stop_clrview;

        StopItemHolder(View view) {
            super(view);
            orderCardView = view.findViewById(R.id.order_card_view);
            val_stopname = view.findViewById(R.id.val_stopname);
            val_stopaddress = view.findViewById(R.id.val_stopaddress);
            val_ordernum = view.findViewById(R.id.val_ordernum);
            val_starttime = view.findViewById(R.id.val_starttime);
            val_endtime = view.findViewById(R.id.val_endtime);
            lay_StopClr = view.findViewById(R.id.stopclr);
            stop_clrview = view.findViewById(R.id.stop_clrview);

        }
    }
}
