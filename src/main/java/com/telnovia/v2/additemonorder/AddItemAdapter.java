/*
 * Shows item search results as rows and lets the user add one of them to an order on the server.
 * Tapping a row reveals a quantity field and an OK button. OK stores the typed quantity on that
 * row's ItemBean and posts it, with the order header id and a drop flag derived from the pick/drop
 * flag, to items/addItemInOrder. On a 200 reply the server's line number and order line id are
 * copied onto the bean and it is handed to the IAddItemCallback, which is then responsible for
 * hiding the loader shown before the request. Failure paths hide the loader and show an alert.
 */
package com.telnovia.v2.additemonorder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.ItemBean;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddItemAdapter extends RecyclerView.Adapter<AddItemAdapter.ItemHolder> {

    private Context context;
    /**
     * Backing list for the rows, kept as the reference passed in; getItemCount and
     * onBindViewHolder both read it by position.
     */
    private List<ItemBean> items;
    /**
     * Receives each item once the server confirms it; on that path this adapter leaves the loader
     * showing for the callback to hide.
     */
    private IAddItemCallback addItemListener;
    private Alerts alerts;
    private String orderHeaderId;
    /**
     * Pick/drop flag from the caller; only "Y", in any case, makes the request's dropFlag false.
     */
    private String pickDropFlag;

    AddItemAdapter(Context context, List<ItemBean> itemBeans, IAddItemCallback addItemListener, String pickDropFlag, String orderHeaderId) {

        this.context = context;
        this.items = itemBeans;
        this.orderHeaderId = orderHeaderId;
        this.addItemListener = addItemListener;
        this.pickDropFlag = pickDropFlag;
        this.alerts = new Alerts(context);
    }

    @Override
    public AddItemAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.add_item_layout, parent, false);
        return new AddItemAdapter.ItemHolder(view);
    }

    @Override public void onBindViewHolder(ItemHolder holder, int position) {
        ItemBean dto = items.get(position);

        holder.upcNumber.setText(dto.getUpcNumber());
        holder.uom.setText(dto.getUomCode());
        holder.desc.setText(dto.getItemDescription());
        holder.packageDimenstion.setText(dto.getPackingDimension());

        // The OK handler captures this position's dto and holder; an empty field makes no network
        // call and shows the enter-accepted-quantity alert instead.
        holder.ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(holder.editText.getText().toString())) {
                    // The raw text is stored as the accepted quantity without parsing, so it is
                    // sent to the server as a JSON string.
                    dto.setAcceptedQty(holder.editText.getText().toString());
                    addItemOnServer(dto);
                } else {
                    alerts.singleButtonAlertDialog(context.getString(R.string.enter_accepted_qty), context.getString(R.string.ok), null, 0);
                }
            }
        });

        // Rows are recycled, so each bind hides the input and clears its text; without this a
        // reused view could show another item's open field or typed quantity.
        holder.ok_btn.setVisibility(View.GONE);
        holder.editText.setVisibility(View.GONE);
        holder.editText.setText("");

        // Tapping anywhere on the row reveals the field and the button; nothing hides them again
        // until the view is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ok_btn.setVisibility(View.VISIBLE);
                holder.editText.setVisibility(View.VISIBLE);
            }
        });

        holder.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A quantity of just "0" is cleared
                if (holder.editText.getText().toString().matches("^0")) {
                    holder.editText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Sends one item as a single-element JSON array and, on success, passes it on through
     * addItemListener; when offline it only shows the no-internet alert. For pickDropFlag "N" the
     * body looks like [{"acceptedQuantity":"5","dropFlag":true,"itemId":…,"orderHeaderId":…}].
     */
    private void addItemOnServer(ItemBean item) {
        try {
            if (CommonUtils.isOnline(context)) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("acceptedQuantity", item.getAcceptedQty());
                // dropFlag is the inverse of a "Y" flag: "Y" or "y" gives false, and any other
                // value gives true.
                jsonObject.put("dropFlag", !pickDropFlag.equalsIgnoreCase("Y"));
                jsonObject.put("itemId", item.getItemId());
                jsonObject.put("orderHeaderId", orderHeaderId);
                jsonArray.put(jsonObject);

                // The loader is shown just before queuing; each failure path below hides it, while
                // the success path leaves that to the callback.
                CommonProgressDialog.showLoader(context);

                JsonBodyRequest jsonObjectRequest = new JsonBodyRequest("https://api.dispatch.example/api/items/addItemInOrder", jsonArray.toString(),
                        "items/addItemInOrder", Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Only the status from CommonUtils.getStatusCode decides success; any
                        // other code gets the generic alert.
                        if (CommonUtils.getStatusCode(response) == 200) {
                            try {
                                JSONArray jsonArray1 = response.getJSONArray("results");
                                // Only the first result is read, which matches the single item
                                // that was sent.
                                JSONObject jsonObject1 = (JSONObject) jsonArray1.get(0);
                                item.setLineNumber(jsonObject1.getString("lineNumber"));
                                item.setLineId(jsonObject1.getString("orderLineId"));
                                addItemListener.onAddItem(item);

                            } catch (JSONException e) {
                                CommonUtils.appendLog(AddItemAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                FirebaseCrashlytics.getInstance().recordException(e);
                                CommonProgressDialog.hideLoader();
                                e.printStackTrace();
                            }

                        } else {
                            CommonProgressDialog.hideLoader();
                            alerts.singleButtonAlertDialog(context.getString(R.string.something_went_wrong), context.getString(R.string.ok), null, 0);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CommonProgressDialog.hideLoader();
                        String errorMessage = context.getString(R.string.something_went_wrong);
                        // With no network response, for example on a timeout, the generic message
                        // is shown.
                        if (error.networkResponse != null) {
                            // On a 401 the login broadcast is sent, and the generic alert still
                            // follows.
                            if (error.networkResponse.statusCode == 401) {
                                CommonUtils.callLoginBroadCast();
                            }
                            // A 412 whose results.key equals ALREADY_EXIST in any case swaps in a
                            // specific message; any other key, or a body that cannot be parsed,
                            // keeps the generic one.
                            if (error.networkResponse.statusCode == 412) {
                                JSONObject jsonObject1 = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                                try {
                                    String errorKey = jsonObject1.getJSONObject("results").get("key").toString();
                                    if (errorKey.equalsIgnoreCase("ALREADY_EXIST"))
                                        errorMessage = "Item already exists.";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        alerts.singleButtonAlertDialog(errorMessage, context.getString(R.string.ok), null, 0);
                    }
                });

                // A 90 second timeout with zero retries, so Volley sends the add once and never
                // resends it; the backoff multiplier has no effect without retries.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                YLogApplication.getInstance().addToRequestQueue(jsonObjectRequest);

            }else{
                alerts.singleButtonAlertDialog(context.getString(R.string.no_internet), context.getString(R.string.ok), null, 0);
            }
        } catch (JSONException e) {
            CommonUtils.appendLog(AddItemAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's views; onBindViewHolder fills the four text views from the bean, and
     * editText with ok_btn form the hidden quantity input.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        PlayEditText editText;
        PlayButton ok_btn;
        TextView upcNumber;
        TextView uom, desc, packageDimenstion;

        ItemHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.editText);
            ok_btn = itemView.findViewById(R.id.ok_btn);
            upcNumber = itemView.findViewById(R.id.textView11);
            uom = itemView.findViewById(R.id.textView12);
            desc = itemView.findViewById(R.id.textView13);
            packageDimenstion = itemView.findViewById(R.id.textView14);
        }
    }
}
