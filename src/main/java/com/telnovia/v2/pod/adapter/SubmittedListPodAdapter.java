/*
 * Lists the submitted orders of one stop as rows with order details, a thumbnail, a sync-status
 * icon and a coloured legend. Each bind reads the row's OrderDetailRealm and queries the shared
 * Realm from YLogApplication twice for a PodDTO: once for sync status and once for the legend
 * colour. It also wires the taps: the thumbnail opens a full-image dialog, the call icon opens the
 * dialer, the row opens SubmittedPodDetailActivity, and the not-synced icon starts
 * CommonWSModel.syncPOD. The stop name, dispatch status and POD flag are fixed at construction and
 * shared by every row.
 */
package com.telnovia.v2.pod.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.pod.view.SubmittedPodDetailActivity;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.List;

public class SubmittedListPodAdapter extends RecyclerView.Adapter<SubmittedListPodAdapter.OrderItemHolder> {

    private Context context;
    /**
     * Held as passed, not copied, so getItemCount and binding always read the caller's current
     * list.
     */
    private List<OrderDetailRealm> orderDetailRealmList;
    /**
     * Set once in the constructor; stopname is appended to each delivery address, and all three go
     * unchanged into the detail screen's extras.
     */
    private String dispatchStatus, stopname, pickPodFlag;

    public SubmittedListPodAdapter(Context context, List<OrderDetailRealm> orderDetailRealmList, String stopname, String dispatchStatus, String pickPodFlag) {
        this.context = context;
        this.orderDetailRealmList = orderDetailRealmList;
        this.stopname = stopname;
        this.dispatchStatus = dispatchStatus;
        this.pickPodFlag = pickPodFlag;
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.submitted_pod_orderlist, parent, false);
        return new SubmittedListPodAdapter.OrderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder holder, int position) {
        final OrderDetailRealm dto = orderDetailRealmList.get(position);
        // Only the base64 thumbnail is decoded at bind time; the full image is decoded only when
        // the thumbnail is tapped.
        if (!TextUtils.isEmpty(dto.getOrderImageThumbnail())) {
            Bitmap bitmapFrom64 = CommonUtils.getBitmapFrom64(dto.getOrderImageThumbnail());
            holder.order_Img.setImageBitmap(bitmapFrom64);

            holder.order_Img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bitmap orderBitmap = CommonUtils.getBitmapFrom64(dto.getOrderImage());
                    Dialog dialog = new Dialog(context, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.upload_image_dialog);
                    TextView title_dialog = (TextView) dialog.findViewById(R.id.title_dialog);
                    title_dialog.setText(R.string.image_txt);
                    ImageView uploadImageView = (ImageView) dialog.findViewById(R.id.upload_image);
                    final ImageView close_img = (ImageView) dialog.findViewById(R.id.close_img);
                    // The close icon is the only way out of the dialog, because
                    // setCancelable(false) below blocks back-press and outside taps.
                    close_img.setOnClickListener(view1 -> dialog.dismiss());

                    Glide.with(context).load(orderBitmap).into(uploadImageView);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            });
        } else {
            // Holders are recycled, so a row without a thumbnail must clear both the image and the
            // listener; otherwise it would show the previous row's picture and open its dialog.
            holder.order_Img.setImageDrawable(null);
            holder.order_Img.setOnClickListener(null);
        }

        holder.val_order.setText(dto.getOrderNumber());
        holder.val_contactno.setText(dto.getContactNumber());
        holder.val_customer.setText(dto.getCustomerFullName());
        // For example, address "12 Main St" and stop "Stop A" give "12 Main St(Stop A)".
        holder.val_deliveraddress.setText(String.format("%s(%s)", dto.getShipAddress(), stopname));

        Log.d(SubmittedListPodAdapter.class.getSimpleName(), "onBindViewHolder: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // Runs a write transaction on the shared Realm for every bind. The PodDTO is matched on
        // header id as a string, stop id, and a capture date equal to the order date. If an
        // exception is logged here, the icons keep whatever state the recycled holder had.
        YLogApplication.getRealm().executeTransaction(transactionRealm -> {
            try {

                PodDTO podDTO = transactionRealm.where(PodDTO.class).
                        equalTo("headerDBId", String.valueOf(dto.getOrderHeaderId()))
                        .equalTo("dispatchStopId", dto.getStopId())
                        .equalTo("captureDate", dto.getOrderDate()).findFirst();


                // A record counts as synced only when its podDbID is non-empty; no match, or an
                // empty id, shows the not-synced icon instead.
                if (podDTO != null && !TextUtils.isEmpty(podDTO.getPodDbID())) {
                    holder.pod_synced.setVisibility(View.VISIBLE);
                    holder.pod_not_sync.setVisibility(View.GONE);
                } else {
                    holder.pod_synced.setVisibility(View.GONE);
                    holder.pod_not_sync.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                CommonUtils.appendLog(SubmittedListPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                firebaseCrashlytics.recordException(e);
                e.printStackTrace();
            }
        });

        holder.img_call.setOnClickListener(view -> {
            // Dials the number shown in the row rather than reading dto, so the dialer gets what
            // the user sees; an empty number does nothing.
            if (!TextUtils.isEmpty(holder.val_contactno.getText())) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + holder.val_contactno.getText()));
                context.startActivity(callIntent);
            }
        });

        holder.itemView.setOnClickListener(view -> {

            Intent orderDetailIntent = new Intent(context, SubmittedPodDetailActivity.class);
            orderDetailIntent.putExtra("orderLocalId", dto.getOrderLocalId());
            // The header id is sent as a string by concatenating it with "", while the local id
            // and stop id keep their own types.
            orderDetailIntent.putExtra("headerDBIdKey", "" + dto.getOrderHeaderId());
            orderDetailIntent.putExtra("stopId", dto.getStopId());
            orderDetailIntent.putExtra("stopname", stopname);
            orderDetailIntent.putExtra("podFlag", pickPodFlag);
            orderDetailIntent.putExtra("dispatchStatus", dispatchStatus);
            context.startActivity(orderDetailIntent);
        });

        holder.pod_not_sync.setOnClickListener(view -> {
            // The loader is shown first, and syncPOD is posted to the main looper, so it runs
            // after this click handler returns.
            CommonProgressDialog.showLoader(context);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> CommonWSModel.syncPOD(context));
        });

        // The legend lookup uses different keys from the sync query: headerId is matched against
        // the order's local id, the stop id is compared as a string, and there is no date filter.
        PodDTO podDto = YLogApplication.getRealm().where(PodDTO.class)
                .equalTo("headerId", String.valueOf(dto.getOrderLocalId()))
                .equalTo("dispatchStopId", String.valueOf(dto.getStopId()))
                .findFirst();

        // Colour rules: no record, or a record whose podInOut is "OUT" in any case, gives the
        // in-transit colour. Any other record, including one with a null podInOut, gives the
        // complete colour.
        if (podDto != null) {
            if (podDto.getPodInOut() != null && podDto.getPodInOut().equalsIgnoreCase("OUT")) {
                holder.legend_background_rl.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.in_transit_color, null));
            } else {
                holder.legend_background_rl.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.complete_color, null));
            }
        } else {
            holder.legend_background_rl.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.in_transit_color, null));
        }

        holder.pod_synced.setOnClickListener(view -> {
            // The synced icon only shows an informational alert; it starts no further sync.
            new Alerts(context).singleButtonAlertDialog(context.getString(R.string.pod_synced_already), context.getString(R.string.ok), null, 0);
        });
    }

    @Override
    public int getItemCount() {
        return orderDetailRealmList.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding only sets values and listeners.
     */
    static class OrderItemHolder extends RecyclerView.ViewHolder {

        ImageView order_Img, img_call, pod_not_sync, pod_synced;
        PlayBoldTextView val_order;
        PlayTextView val_customer, val_contactno, val_deliveraddress;
        RelativeLayout legend_background_rl;

        OrderItemHolder(@NonNull View itemView) {
            super(itemView);

            order_Img = itemView.findViewById(R.id.ord_img);
            val_order = itemView.findViewById(R.id.val_order);
            val_customer = itemView.findViewById(R.id.val_customer);
            val_contactno = itemView.findViewById(R.id.val_contactno);
            val_deliveraddress = itemView.findViewById(R.id.val_deliveraddress);
            img_call = itemView.findViewById(R.id.img_call);
            pod_not_sync = itemView.findViewById(R.id.pod_not_sync);
            pod_synced = itemView.findViewById(R.id.pod_synced);
            legend_background_rl = itemView.findViewById(R.id.legend_background_rl);
        }
    }

}
