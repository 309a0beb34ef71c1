/*
 * Shows the orders waiting for proof of delivery at one stop as a RecyclerView list, with each row
 * bound from an OrderDetailRealm. A stored industry type of "School" picks a student layout; any
 * other value picks the order layout, which adds instructions, an order image dialog, a dial
 * button, a select checkbox, an add-item button and a nested ItemListAdapter per order. The static
 * INDUSTRY_TYPE_SCHOOL and dispatchStatus fields are written in onCreateViewHolder just before the
 * holder constructor reads them, so holders must be created only through that method. Checkbox
 * taps, setCheckedUnchecked and setDefaultInItemList write each order's checked flag to Realm in
 * its own transaction.
 */
package com.telnovia.v2.pod.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.additemonorder.AddItemOnOrder;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class PendingPodAdapter extends RecyclerView.Adapter<PendingPodAdapter.OrderItemHolder> {
    private View view;
    private Context context;
    /**
     * Shared by every instance of this adapter, and set again each time a holder is created. Both
     * the holder constructor and onBindViewHolder branch on it, so the views they touch come from
     * the same layout.
     */
    private static boolean INDUSTRY_TYPE_SCHOOL;
    private List<OrderDetailRealm> orderDetailRealmList;
    private Map<String, List<ItemListRealm>> itemlist;
    private ItemListAdapter itemListAdapter;

    private String stopid, stopname, dispatchId;
    /**
     * Recomputed on each checkbox tap. It is true only when every order in the list is checked; a
     * tap in the single-selection branch clears it.
     */
    public boolean isSelectAll;
    /**
     * Select-all checkbox owned by the caller. The adapter hides it for read-only statuses and
     * sets its checked state after checkbox taps.
     */
    private CheckBox chkSelectall;
    private String pickdropFalg;
    /**
     * Static so the static holder can read it. onCreateViewHolder sets it from this adapter's
     * own status just before building a holder.
     */
    private static String dispatchStatus;
    /**
     * This instance's own copy of the status. It lets onCreateViewHolder restore the static field,
     * and it is passed to each nested item adapter.
     */
    private String ownDispatchStatus;
    /**
     * Indexed by adapter position and sized once from the list in the constructor. An entry stays
     * null until its row is bound. A position at or past that size makes the store in
     * onBindViewHolder throw, and the catch around it only logs the error.
     */
    private ItemListAdapter shippingItemAdapter[];

    /**
     * orderStatus must be non-null because it is compared with equalsIgnoreCase right away. The
     * constructor also overwrites the static dispatchStatus that every instance shares.
     */
    public PendingPodAdapter(Context mContext, List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemlist,String orderStatus, String stopName, String pickdropFlag,String stopid,String dispatchId, CheckBox chkSelectAll) {
        this.context = mContext;
        this.stopid = stopid;
        this.dispatchId = dispatchId;
        this.orderDetailRealmList = orderDetailRealmList;
        this.itemlist = itemlist;
        this.ownDispatchStatus = orderStatus;
        dispatchStatus = orderStatus;
        shippingItemAdapter = new ItemListAdapter[orderDetailRealmList.size()];
        this.stopname = stopName;
        this.pickdropFalg = pickdropFlag;
        this.chkSelectall = chkSelectAll;
        // In ENTER or COMPLETE status the rows are read-only. The select-all box is hidden here,
        // and the holder hides each row's checkbox to match.
        if(orderStatus.equalsIgnoreCase("ENTER") || orderStatus.equalsIgnoreCase("COMPLETE")){
            this.chkSelectall.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The preference is read on every holder creation, and the match is case-insensitive, so
        // "school" or "SCHOOL" also picks the student layout. A null or empty value falls through
        // to the order layout.
        AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        String industry_type_value = appPreferences.getStringValue("industryType", "");
        if ((industry_type_value != null) && !(TextUtils.isEmpty(industry_type_value))
                && industry_type_value.equalsIgnoreCase("School")) {
            view = LayoutInflater.from(context).inflate(R.layout.student_detail_list, parent, false);
            INDUSTRY_TYPE_SCHOOL = true;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.order_detail_list, parent, false);
            INDUSTRY_TYPE_SCHOOL = false;
        }
        // Another adapter instance's constructor may have replaced the shared static since this
        // one was built. Restoring it here makes the holder hide its controls based on this
        // adapter's status.
        dispatchStatus = ownDispatchStatus;
        return new OrderItemHolder(view);
    }

    /**
     * Looks up only the views of the inflated layout. The views of the other layout stay null, so
     * binding code must branch on the same flag that chose the layout.
     */
    static class OrderItemHolder extends RecyclerView.ViewHolder {
        PlayTextView val_po, val_customer, val_contactno, val_deliveraddress, val_shippinginstruction, parentName, contactNum, studentAddress;
        PlayTextView val_packinginstruction;
        PlayBoldTextView val_order, studentName, lbl_packinginstruction, lbl_shippinginstruction;
        ImageView order_Img, img_call, studentImage, image_call;
        ImageView add_item_btn;
        RecyclerView rv_itemlist;
        CheckBox chk_selectorder;
        View view_pendingclr;

        OrderItemHolder(View itemView) {
            super(itemView);
            if (INDUSTRY_TYPE_SCHOOL) {
                studentImage = itemView.findViewById(R.id.img_student);
                studentName = itemView.findViewById(R.id.student_name);
                parentName = itemView.findViewById(R.id.parent_name);
                contactNum = itemView.findViewById(R.id.val_contact);
                studentAddress = itemView.findViewById(R.id.val_address);
                image_call = itemView.findViewById(R.id.image_call);
            } else {
                val_order = itemView.findViewById(R.id.val_order);
                val_po = itemView.findViewById(R.id.val_po);
                val_customer = itemView.findViewById(R.id.val_customer);
                val_contactno = itemView.findViewById(R.id.val_contactno);
                order_Img = itemView.findViewById(R.id.ord_img);
                val_deliveraddress = itemView.findViewById(R.id.val_deliveraddress);
                val_packinginstruction = itemView.findViewById(R.id.val_packinginstruction);
                val_shippinginstruction = itemView.findViewById(R.id.val_shippinginstruction);
                lbl_packinginstruction = itemView.findViewById(R.id.lbl_packinginstruction);
                lbl_shippinginstruction = itemView.findViewById(R.id.lbl_shippinginstruction);
                img_call = itemView.findViewById(R.id.img_call);
                add_item_btn = itemView.findViewById(R.id.add_item_btn);
                rv_itemlist = itemView.findViewById(R.id.rv_itemlist);
                chk_selectorder = itemView.findViewById(R.id.chk_selectorder);
                view_pendingclr = itemView.findViewById(R.id.view_pendingclr);
                // Read-only statuses hide the per-row select box, the add-item button and the
                // pending colour strip. This holds for the holder's whole life, across every later
                // bind.
                if(dispatchStatus.equalsIgnoreCase("ENTER") ||
                        dispatchStatus.equalsIgnoreCase("COMPLETE") ){
                    chk_selectorder.setVisibility(View.GONE);//hide checkbox
                    add_item_btn.setVisibility(View.GONE);//remove add item button
                    view_pendingclr.setVisibility(View.GONE);//remove pending color
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderItemHolder holder, final int position) {
        final OrderDetailRealm orderDetailRealm = orderDetailRealmList.get(position);
        if (INDUSTRY_TYPE_SCHOOL) {
            // The student layout reuses the order number as the student's name and the customer
            // name as the parent's name.
            holder.studentName.setText(orderDetailRealm.getOrderNumber());
            holder.parentName.setText(orderDetailRealm.getCustomerFullName());
            holder.contactNum.setText(orderDetailRealm.getContactNumber());
            // Appends the stop name in parentheses with no space before it, so "12 Main St" at
            // stop "North" shows "12 Main St(North)".
            holder.studentAddress.setText(orderDetailRealm.getShipAddress() + "(" + stopname + ")");
            // Opens a titled dialog only. No image is loaded into it, and no close handler is
            // attached.
            holder.studentImage.setOnClickListener(v ->
            {
                Dialog dialog = new Dialog(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.upload_image_dialog);
                final TextView title_dialog = dialog.findViewById(R.id.title_dialog);
                title_dialog.setText(context.getString(R.string.profile_img));
                dialog.show();
            });

            holder.image_call.setOnClickListener(v -> {
                // Dials only when the shown number is non-empty. ACTION_DIAL opens the dialer with
                // the number filled in and does not place the call.
                if (!TextUtils.isEmpty(holder.contactNum.getText())) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + holder.contactNum.getText()));
                    context.startActivity(callIntent);
                }
            });
        } else {
            String orderImageThumb = orderDetailRealm.getOrderImageThumbnail();
            // Only the thumbnail is decoded at bind time; the full image is decoded when the row's
            // image is tapped. The else branch clears both image and listener, because a recycled
            // holder would otherwise keep the previous order's picture.
            if(!TextUtils.isEmpty(orderImageThumb)) {
                Bitmap thumbnailImage = CommonUtils.getBitmapFrom64(orderImageThumb);
                holder.order_Img.setImageBitmap(thumbnailImage);
                holder.order_Img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bitmap app_bitmap = CommonUtils.getBitmapFrom64(orderDetailRealm.getOrderImage());
                        Dialog dialog = new Dialog(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.upload_image_dialog);
                        final TextView title_dialog = dialog.findViewById(R.id.title_dialog);
                        title_dialog.setText(R.string.image_txt);
                        final ImageView imageView = dialog.findViewById(R.id.upload_image);
                        final ImageView btnclose = dialog.findViewById(R.id.close_img);
                        btnclose.setOnClickListener(view -> dialog.dismiss());
                        // The dialog cannot be cancelled, so only the close icon dismisses it.
                        Glide.with(context).load(app_bitmap).into(imageView);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                });
            } else {
                holder.order_Img.setImageDrawable(null);
                holder.order_Img.setOnClickListener(null);
            }

            holder.val_order.setText(orderDetailRealm.getOrderNumber());
            holder.val_po.setText(orderDetailRealm.getPoNumber());
            holder.val_contactno.setText(orderDetailRealm.getContactNumber());
            holder.val_customer.setText(orderDetailRealm.getCustomerFullName());
            holder.val_deliveraddress.setText(orderDetailRealm.getShipAddress() + "(" + stopname + ")");
            // The checkbox is driven by a click listener rather than a checked-change listener, so
            // setting the state here does not fire a write to Realm.
            holder.chk_selectorder.setChecked(orderDetailRealm.isChecked());
            // The label and the value are shown or hidden together, so an order without
            // instructions leaves no empty label behind.
            if (!TextUtils.isEmpty(orderDetailRealm.getPackingIns())) {
                holder.lbl_packinginstruction.setVisibility(View.VISIBLE);
                holder.val_packinginstruction.setVisibility(View.VISIBLE);
                holder.val_packinginstruction.setText(orderDetailRealm.getPackingIns());
            } else {
                holder.lbl_packinginstruction.setVisibility(View.GONE);
                holder.val_packinginstruction.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(orderDetailRealm.getShippingIns())) {
                holder.lbl_shippinginstruction.setVisibility(View.VISIBLE);
                holder.val_shippinginstruction.setVisibility(View.VISIBLE);
                holder.val_shippinginstruction.setText(orderDetailRealm.getShippingIns());
            } else {
                holder.lbl_shippinginstruction.setVisibility(View.GONE);
                holder.val_shippinginstruction.setVisibility(View.GONE);
            }
            holder.val_shippinginstruction.setText(orderDetailRealm.getShippingIns());
            holder.img_call.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(holder.val_contactno.getText())) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + holder.val_contactno.getText()));
                    context.startActivity(callIntent);
                }
            });
            // Every tap writes the order's new checked state and the select-all bookkeeping in one
            // Realm transaction on the application's Realm instance.
            holder.chk_selectorder.setOnClickListener(v -> {
                Log.d(PendingPodAdapter.class.getSimpleName(), "OnClickListener select order checkbox: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                Realm orderRealmData = YLogApplication.getRealm();
                try {
                    orderRealmData.executeTransaction(realm -> {
                        try {
                            // v is the tapped checkbox, and its state has already flipped, so the
                            // order copies the state the user now sees.
                            if (!((CheckBox)v).isChecked()) {
                                orderDetailRealm.setChecked(false);
                            } else {
                                orderDetailRealm.setChecked(true);
                            }
                            // when a POD OTP is required on drop, only one order may be selected at a time
                            if (pickdropFalg.equalsIgnoreCase("N") && YLogApplication.userGlobalData.getOrderPodOtpRequired().equalsIgnoreCase("Y") && orderDetailRealm.isChecked()) {
                                // Clears every other checked order. For example, if order 0 is
                                // checked and order 2 is tapped on, order 0 is unchecked and the
                                // list is redrawn. The select-all box is not updated in this
                                // branch.
                                for (int i = 0; i < orderDetailRealmList.size(); i++) {
                                    if (i != position) {
                                        if (orderDetailRealmList.get(i).isChecked()) {
                                            orderDetailRealmList.get(i).setChecked(false);
                                            isSelectAll = false;
                                            notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Starts true and drops to false at the first unchecked order. A
                                // list of 3 with one order unchecked leaves the select-all box
                                // unchecked.
                                isSelectAll = true;
                                for (int i = 0; i < orderDetailRealmList.size(); i++) {
                                    if (!orderDetailRealmList.get(i).isChecked()) {
                                        isSelectAll = false;
                                        break;
                                    }
                                }
                                if (isSelectAll) {
                                    chkSelectall.setChecked(true);
                                } else {
                                    chkSelectall.setChecked(false);
                                }
                            }

                            // Writes the tapped order back, inserting or updating it by primary
                            // key.
                            realm.copyToRealmOrUpdate(orderDetailRealm);
                        } catch (Exception e) {
                            CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            holder.add_item_btn.setOnClickListener(v -> {
                // Launches the add-item screen with request code 4 for the host's result handling.
                // The context must be an Activity, or the cast fails when the button is tapped.
                Constants.IS_POD_CHANGED = true;
                Intent addItemIntent = new Intent(context, AddItemOnOrder.class);
                // The local id is passed as a String, while the header id is passed as returned.
                addItemIntent.putExtra("ORDER_LOCAL_ID", String.valueOf(orderDetailRealm.getOrderLocalId()));
                addItemIntent.putExtra("ORDER_HEADER_ID", orderDetailRealm.getOrderHeaderId());
                addItemIntent.putExtra("STOP_ID", stopid);
                addItemIntent.putExtra("STOP_NAME", stopname);
                addItemIntent.putExtra("DISPATCH_ID",dispatchId);
                addItemIntent.putExtra("PICK_DROP_FLAG",pickdropFalg);
                ((Activity)context).startActivityForResult(addItemIntent, 4);
            });

            try {
                // Builds a fresh nested adapter on each bind and stores it at this position, so
                // getItemAdapter and setDefaultInItemList reach the adapter currently on screen.
                // Items are looked up by the order's header id, and a missing key hands null to
                // ItemListAdapter.
                holder.rv_itemlist.setLayoutManager(new LinearLayoutManager(context));
                itemListAdapter = new ItemListAdapter(context, itemlist.get(orderDetailRealm.getOrderHeaderId()), orderDetailRealm, ownDispatchStatus, "",position,pickdropFalg);
                shippingItemAdapter[position] = itemListAdapter;
                holder.rv_itemlist.setAdapter(itemListAdapter);
            } catch (Exception e) {
                CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName()+ ":: "+CommonUtils.stackTrackInString(e));
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * First tells each bound nested adapter to reset its item values, skipping rows that were
     * never bound. It then marks every order checked in Realm, one transaction per order. It
     * neither redraws the list nor updates the select-all box.
     */
    public void setDefaultInItemList() {
        for (int i = 0; i < orderDetailRealmList.size(); i++) {
            if (shippingItemAdapter[i] != null) {
                shippingItemAdapter[i].setDefaultItemValues();
            }
        }
        Realm orderRealmData = YLogApplication.getRealm();
        for (int j = 0; j < orderDetailRealmList.size(); j++) {
            final OrderDetailRealm orderDetailRealm = orderDetailRealmList.get(j);
            try {
                orderRealmData.executeTransaction(realm -> {
                    try {
                        orderDetailRealm.setChecked(true);
                        realm.copyToRealmOrUpdate(orderDetailRealm);
                    } catch (Exception e) {
                        CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the array itself, not a copy. Entries for rows that have not been bound are null.
     */
    public ItemListAdapter[] getItemAdapter(){
        return shippingItemAdapter;
    }

    @Override
    public int getItemCount() {
        return orderDetailRealmList.size();
    }

    /**
     * Returns the same list passed to the constructor, whose checked flags the tap and bulk
     * methods have changed.
     */
    public List<OrderDetailRealm> getUpdatedOrderList(){
        return orderDetailRealmList;
    }

    /**
     * A flag of true checks every order and false unchecks every order, with one Realm transaction
     * per order. The list is not redrawn here, so the caller must notify the adapter to show the
     * new checkbox states.
     */
    public void setCheckedUnchecked(boolean flag){
        Realm orderRealmData = YLogApplication.getRealm();
        if(flag) {
            for (int i = 0; i < orderDetailRealmList.size(); i++) {
                final OrderDetailRealm orderDetailRealm = orderDetailRealmList.get(i);
                try {
                    orderRealmData.executeTransaction(realm -> {
                        try {
                            orderDetailRealm.setChecked(true);
                            realm.copyToRealmOrUpdate(orderDetailRealm);
                        } catch (Exception e) {
                            CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            for (int i = 0; i < orderDetailRealmList.size(); i++) {
                final OrderDetailRealm orderDetailRealm = orderDetailRealmList.get(i);
                try {
                    orderRealmData.executeTransaction(realm -> {
                        try {
                            orderDetailRealm.setChecked(false);
                            realm.copyToRealmOrUpdate(orderDetailRealm);
                        } catch (Exception e) {
                            CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
