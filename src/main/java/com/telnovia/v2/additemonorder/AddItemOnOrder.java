/*
 * Finds an item by UPC and adds it to an existing order, both on the server and in the local Realm
 * store. The order, stop and dispatch ids arrive as intent extras in onCreate. The user types a
 * UPC or fills the field with a barcode scan, and a search posts a data-table query and lists the
 * matches through AddItemAdapter. When the adapter reports a server-confirmed item through
 * onAddItem, an async Realm transaction records it against the order's local detail rows and sets
 * an OK result carrying the stop details; the activity finishes once the transaction succeeds.
 * Back returns a cancelled result with the same stop details.
 */
package com.telnovia.v2.additemonorder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.dtos.ItemBean;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.SearchCriteriaBuilder;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddItemOnOrder extends BaseActivity implements IAddItemCallback {

    /**
     * Self-reference used as the Context for alerts, the loader and the adapter, and for finishing
     * from callbacks.
     */
    private AddItemOnOrder context;
    private Alerts alerts;
    /**
     * Request code for the camera permission prompt; the scanner itself is started with request
     * code 1, which is the code onActivityResult checks.
     */
    private final int CAMERA_REQUEST_CODE = 100;
    private String orderHeaderId;
    private String orderLocalId;
    private String stopName;
    private String stopId;
    private String dispatchId;
    private String pickdropFlag;
    /**
     * Set inside the background Realm transaction and read in its OnSuccess callback on the UI
     * thread, hence volatile; true means new rows were written and the OK result was set.
     */
    private volatile boolean itemAdded;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs TopExceptionHandler as the JVM-wide default for uncaught exceptions on every
        // thread, not only for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        setContentView(R.layout.activity_add_item_on_order);
        setHeader(R.id.app_bar, getString(R.string.add_new_item));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        context = AddItemOnOrder.this;
        alerts = new Alerts(context);
        setClick(R.id.seaerch_btn);

        // Every extra is read as a string; ORDER_LOCAL_ID must parse as an int in onAddItem, and
        // PICK_DROP_FLAG goes to the adapter to derive the drop flag.
        orderHeaderId = getIntent().getStringExtra("ORDER_HEADER_ID");
        orderLocalId = getIntent().getStringExtra("ORDER_LOCAL_ID");
        stopName = getIntent().getStringExtra("STOP_NAME");
        stopId = getIntent().getStringExtra("STOP_ID");
        dispatchId = getIntent().getStringExtra("DISPATCH_ID");
        pickdropFlag = getIntent().getStringExtra("PICK_DROP_FLAG");
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.barcode, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes through onBackPressed so the cancelled result with stop details is
        // set.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.scan_barcode) {
            // With camera permission the scanner opens directly; otherwise the permission prompt
            // is shown, and onRequestPermissionsResult opens the scanner after a grant.
            if (CommonUtils.checkForPermission(this, Manifest.permission.CAMERA)) {
                Intent i = new Intent(AddItemOnOrder.this, PictureCodeActivity.class);
                startActivityForResult(i, 1);
            } else {
                String[] permissionArray = new String[]{Manifest.permission.CAMERA};
                CommonUtils.requestForPermission(AddItemOnOrder.this, permissionArray, CAMERA_REQUEST_CODE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or dismissed prompt, which can arrive with empty grantResults, does nothing.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(AddItemOnOrder.this, PictureCodeActivity.class);
            startActivityForResult(i, 1);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned code only fills the search field; the user still has to tap search to run
        // the query.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String code = bundle.getString("BARCODE_STRING");
                    setViewText(R.id.search_item, code);
                }
            }
        }
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.seaerch_btn: {

                // Checks run in order, connectivity first and then non-empty search text; each
                // failure shows its own alert and sends nothing.
                if (CommonUtils.isOnline(context)) {
                    if (!TextUtils.isEmpty(getViewText(R.id.search_item))) {

                        CommonProgressDialog.showLoader(context);
                        SearchCriteriaBuilder.Builder searchCriteria = new SearchCriteriaBuilder.Builder();
                        // Criteria: display length -1 from start 0, one ascending sort column, and
                        // the upcNumber column filtered by the typed text; Gson serializes the
                        // result into the request body.
                        searchCriteria.setsEcho(0).setiDisplayLength(-1).setiDisplayStart(0).setiColumns(0)
                                .setsSearch("").setiSortCol_0(0).setsSortDir_0("asc")
                                .setColumnNames(new String[]{"upcNumber"})
                                .setSearchColumnNamesWithText(new String[]{getViewText(R.id.search_item)}).setiSortingCols(1);
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(searchCriteria.build());

                        JsonBodyRequest jsonObjectRequest = new JsonBodyRequest("https://api.dispatch.example/api/items/dataTable", jsonString,
                                "items/dataTable", Enums.ApiModule.Dispatch.name(), response -> {
                            try {
                                // The loader is hidden first so it closes whatever the outcome.
                                CommonProgressDialog.hideLoader();
                                if (CommonUtils.getStatusCode(response) == 200) {
                                    Type type = new TypeToken<ArrayList<ItemBean>>() {
                                    }.getType();
                                    Gson gsonObj = new Gson();
                                    // Matches sit in results.data and are deserialized straight
                                    // into ItemBean objects.
                                    JSONObject jsonObject1 = response.getJSONObject("results");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                                    List<ItemBean> list = gsonObj.fromJson(jsonArray.toString(), type);
                                    // With no matches the no_data view is shown, and setUpList is
                                    // skipped, so any earlier list stays as it was.
                                    if (list == null || list.isEmpty()) {
                                        setViewVisibility(R.id.no_data, View.VISIBLE);
                                    } else {
                                        setViewVisibility(R.id.no_data, View.GONE);
                                        setUpList(list);
                                    }
                                } else {
                                    setViewVisibility(R.id.no_data, View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                setViewVisibility(R.id.no_data, View.VISIBLE);
                            }
                        }, e -> {
                            CommonProgressDialog.hideLoader();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            String errorMessage = context.getString(R.string.something_went_wrong);
                            setViewVisibility(R.id.no_data, View.VISIBLE);
                            if (e.networkResponse != null && e.networkResponse.statusCode == 401) {
                                CommonUtils.callLoginBroadCast();
                            }
                            alerts.singleButtonAlertDialog(errorMessage, context.getString(R.string.ok), null, 0);
                        });
                        // Sent once, with a 90 second timeout and no retries.
                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        YLogApplication.getInstance().addToRequestQueue(jsonObjectRequest);
                    } else {
                        alerts.singleButtonAlertDialog(context.getString(R.string.enter_upc_number), context.getString(R.string.ok), null, 0);
                    }
                } else {
                    alerts.singleButtonAlertDialog(context.getString(R.string.no_internet), context.getString(R.string.ok), null, 0);
                }
            }
            break;

        }
    }

    /**
     * Each successful search builds a new layout manager and adapter, replacing the previous rows;
     * this activity is passed as the adapter's IAddItemCallback.
     */
    private void setUpList(List<ItemBean> list) {
        RecyclerView itemList = findViewById(R.id.item_list);
        itemList.setLayoutManager(new LinearLayoutManager(context));
        AddItemAdapter itemListAdapter = new AddItemAdapter(context, list, this, pickdropFlag, orderHeaderId);
        itemList.setAdapter(itemListAdapter);
    }

    /**
     * Called after the server accepted the item; the loader the adapter showed is still up, and
     * the transaction below hides it.
     */
    @Override
    public void onAddItem(final ItemBean item) {
        if (item != null) {
            // Logs how many Realm instances are open on this thread for the app configuration
            // before the transaction starts.
            Log.d("AddItemOnOrder", "onAddItem: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

            // The write runs on a Realm background thread, so hiding the loader is posted with
            // runOnUiThread, and finishing after a new insert waits for OnSuccess.
            YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    try {
                        // If a row with the same item number and local order id already exists,
                        // the item is taken as stored locally and nothing is written; a
                        // non-numeric orderLocalId throws here and ends in the catch.
                        ItemListRealm realmObj = realm.where(ItemListRealm.class)
                                .equalTo("itemNumber", item.getItemNumber())
                                .equalTo("orderLocalId", Integer.parseInt(orderLocalId)).findFirst();

                        List<OrderDetailRealm> orderDetailList = realm.where(OrderDetailRealm.class)
                                .equalTo("orderHeaderId", orderHeaderId).findAll();

                        if (realmObj == null) {

                            // One row is inserted for each local order detail with this header id;
                            // with no such details nothing is inserted, yet the OK result is still
                            // set below.
                            for (OrderDetailRealm orderDetal : orderDetailList) {
                                ItemListRealm itemListRealm = new ItemListRealm();
                                // The next local id is max + 1, read again on each pass so rows
                                // copied earlier in the loop count: with a max of 7 and two
                                // details the new ids are 8 and 9, and an empty table starts at 1.
                                Number maxUserId = realm.where(ItemListRealm.class).max("itemLocalId");
                                int nextID;
                                if (maxUserId == null) {
                                    nextID = 1;
                                } else {
                                    nextID = maxUserId.intValue() + 1;
                                }
                                itemListRealm.setItemLocalId(nextID);
                                // orderLocalId comes from the detail row, not from the
                                // ORDER_LOCAL_ID extra, so each detail gets its own copy of the
                                // item.
                                itemListRealm.setOrderLocalId(orderDetal.getOrderLocalId());
                                itemListRealm.setItemId(item.getItemId());
                                itemListRealm.setItemNumber(item.getItemNumber());
                                itemListRealm.setItemDescription(item.getItemDescription());
                                // Order, delivered and shipped quantities start at "0"; the
                                // accepted quantity comes from the user's entry, and the line id
                                // and line number come from the server reply.
                                itemListRealm.setOrderQuantity("0");
                                itemListRealm.setDeliveredQuantity("0");
                                itemListRealm.setShippedQuantity("0");
                                itemListRealm.setOrderHeaderId(orderHeaderId);
                                itemListRealm.setOrderLineId(item.getLineId());
                                itemListRealm.setLineNumber(item.getLineNumber());
                                itemListRealm.setAcceptQuantity(item.getAcceptedQty());
                                realm.copyToRealm(itemListRealm);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonProgressDialog.hideLoader();
                                }
                            });

                            // The result carries the same stop id, stop name and dispatch id as
                            // onBackPressed, but with RESULT_OK.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("stopId", stopId);
                            bundle.putString("stopname", stopName);
                            bundle.putString("dispatchId", dispatchId);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            itemAdded = true;

                        }else{
                            // When the item already exists locally, the activity finishes without
                            // setting a result here.
                            context.finish();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                        CommonProgressDialog.hideLoader();
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Finishes only when this transaction inserted rows and set the OK result; the
                    // existing-item path has already called finish.
                    if (itemAdded) {
                        context.finish();
                    }
                }
            });

        }
    }

    /**
     * Returns RESULT_CANCELED with the stop id, stop name and dispatch id, so the caller gets them
     * back on every exit.
     */
    @Override public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("stopId", stopId);
        bundle.putString("stopname", stopName);
        bundle.putString("dispatchId", dispatchId);
        intent.putExtras(bundle);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();


    }

}
