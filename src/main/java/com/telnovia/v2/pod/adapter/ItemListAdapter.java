/*
 * Binds a list of order line items to a RecyclerView for a proof-of-delivery screen, where the
 * user enters an accepted quantity per line, picks a reason from a spinner and marks a line's
 * description. At construction the adapter takes unmanaged copies of every item and loads all
 * PodReasonsDTO rows from Realm, keeping the DEFAULT ones as the first spinner contents. Each
 * bound row stores its position as a tag on the quantity field and the spinner, and the shared
 * spinner listener and each row's MyWatcher read that tag to know which item in itemlist to update
 * inside a Realm transaction. Typing a quantity rebuilds the spinner's reason list according to
 * whether the value is below or above the ordered quantity, and a reason that needs a photo starts
 * CameraCaptureActivity; onSetItemImageName attaches an image name and reason to a row.
 * setDefaultItemValues writes the copies back over the stored items, and when the order's pod flag
 * is "Y" rows are shown read-only with any captured image.
 */
package com.telnovia.v2.pod.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.pod.intefaces.ISetItemReasonImageName;
import com.telnovia.v2.pod.view.CameraCaptureActivity;
import com.telnovia.v2.pod.view.ReasonDialogFragment;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodReasonsDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements ISetItemReasonImageName, so an image name and reason can be attached to a row by
 * its position.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemListHolder> implements ISetItemReasonImageName {
    private Context context;
    /**
     * itemlist is the live list the rows show and edit; itemlistcopy holds unmanaged copies of the
     * same items taken in the constructor, used as the restore source in setDefaultItemValues and
     * for the itemLocalId lookup when a description is tapped.
     */
    private List<ItemListRealm> itemlist,itemlistcopy;
    private List<PodReasonsDTO> podReasonList;
    private OrderDetailRealm orderDetailRealm;
    private String dispatchStatus,podsubmitted,pickDropFlag;
    private Alerts alerts;
    /**
     * pos is overwritten by MyWatcher with the row of the quantity field being edited; orderPos
     * identifies this order and is sent to the camera screen as parentPosition.
     */
    private int pos,orderPos;
    /**
     * Reasons whose type code is DEFAULT, shown in every spinner until a quantity edit swaps in a
     * filtered list.
     */
    private List<PodReasonsDTO> defaultList=null;

    public ItemListAdapter(Context context, List<ItemListRealm> itemlist, OrderDetailRealm orderDetailRealm,
                           String dispatchstatus, String podsubmitted, int orderPos, String pickdropflag) {
        this.context = context;
        alerts = new Alerts(context);
        this.itemlist = itemlist;
        this.itemlistcopy = new ArrayList<>();
        this.defaultList = new ArrayList<>();
        this.orderPos=orderPos;
        // The copies are taken before any edit, so setDefaultItemValues can later restore the
        // values the items had when the adapter was made.
        copylist();
        this.orderDetailRealm = orderDetailRealm;
        this.dispatchStatus = dispatchstatus;
        this.podsubmitted = podsubmitted;
        this.pickDropFlag = pickdropflag;

        // On a new adapter this field has not been assigned yet, so the reasons are loaded here.
        if (podReasonList == null || podReasonList.isEmpty()) {

            Log.d(ItemListAdapter.class.getSimpleName(), "ItemListAdapter: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

            Realm realm = YLogApplication.getRealm();


            realm.executeTransaction(realm1 -> {
                podReasonList = realm1.where(PodReasonsDTO.class).findAll();

                //Split the DEFAULT list
                for(PodReasonsDTO item : podReasonList){
                    // Matching ignores case, so a code stored as "default" also lands in
                    // defaultList; a null type code would throw inside the transaction.
                    if(item.getReasonTypeCode().equalsIgnoreCase("DEFAULT")){
                        defaultList.add(item);
                    }

                }
            });



        }

    }

    /**
     * One listener is shared by every row's spinner; the row comes from the tag set in
     * onBindViewHolder, not from the listener itself.
     */
    private AdapterView.OnItemSelectedListener spninnerListner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
            Log.d(ItemListAdapter.class.getSimpleName(), "spninnerListner: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

            Realm realm = YLogApplication.getRealm();

            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Position 0 is ignored, so choosing the first entry of the list never
                        // changes the item.
                        if(position>0) {
                            try {

                                // This local shadows the adapter's pos field; the row index is
                                // read from the spinner's tag, which onBindViewHolder sets to the
                                // bound position.
                                int pos = Integer.parseInt(parent.getTag().toString());

                                PodReasonsDTO selectedVal = (PodReasonsDTO) parent.getItemAtPosition(position);

                                if (selectedVal != null) {
                                    // Global flag marking that proof-of-delivery data was edited;
                                    // it is set for any non-null choice past position 0.
                                    Constants.IS_POD_CHANGED = true;

                                    // A "SELECT REASON" entry past position 0 clears the reason
                                    // comment and id and saves the item, so picking it undoes an
                                    // earlier choice.
                                    if (selectedVal.getReasonDescription().equalsIgnoreCase("SELECT REASON")) {
                                        itemlist.get(pos).setReasonComment("");
                                        itemlist.get(pos).setReasonId("");
                                        realm.copyToRealmOrUpdate(itemlist.get(pos));

                                    } else {
                                        // Reasons whose camera flag is "Y" need a photo; the
                                        // others are stored right away in the else branch.
                                        if (selectedVal.getCamera().equalsIgnoreCase("Y")) {
                                            Object item = parent.getSelectedItem();
                                            PodReasonsDTO selreason = (PodReasonsDTO) item;


                                            try {
                                                // The camera opens only when the reason differs from
                                                // the one already stored. Example: stored comment
                                                // "Damaged" and the user picks "Damaged" again, so
                                                // nothing happens; picking another photo reason, or
                                                // one while the comment is empty, sets comment and
                                                // id and opens the camera.
                                                if (TextUtils.isEmpty(itemlist.get(pos).getReasonComment())
                                                        || !itemlist.get(pos).getReasonComment().equals(selreason.getReasonDescription())) {
                                                    // These fields are not passed to copyToRealmOrUpdate
                                                    // here; onSetItemImageName, when called for this
                                                    // row, saves the whole item including them.
                                                    itemlist.get(pos).setReasonComment(selectedVal.getReasonDescription());
                                                    itemlist.get(pos).setReasonId(selectedVal.getReasonId());

                                                    // Request code 2 and the extras parentPosition,
                                                    // itemPosition and reasonComment identify the order,
                                                    // row and reason the photo belongs to.
                                                    Intent intent = new Intent(context, CameraCaptureActivity.class);
                                                    intent.putExtra("parentPosition", orderPos);
                                                    intent.putExtra("itemPosition", pos);
                                                    intent.putExtra("reasonComment", ((PodReasonsDTO) parent.getItemAtPosition(position)).getReasonDescription());
                                                    ((Activity) context).startActivityForResult(intent, 2);
                                                }

                                            } catch (Exception e){
                                                e.printStackTrace();
                                            }


                                        } else {
                                            // Non-photo reasons are written and saved in the same
                                            // transaction the listener opened.
                                            itemlist.get(pos).setReasonComment(((PodReasonsDTO) parent.getItemAtPosition(position)).getReasonDescription());
                                            itemlist.get(pos).setReasonId(((PodReasonsDTO) parent.getItemAtPosition(position)).getReasonId());
                                            realm.copyToRealmOrUpdate(itemlist.get(pos));

                                        }
                                    }

                                }

                            } catch (Exception e) {
                                // The error is logged to the app log and Crashlytics and swallowed
                                // inside execute, so the transaction still commits whatever was
                                // set before the failure.
                                CommonUtils.appendLog(ItemListAdapter.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Restores every stored item to the values captured by copylist, in an async transaction with
     * no success or error callback, so callers get no signal when it finishes.
     */
    void setDefaultItemValues(){
        Log.d(ItemListAdapter.class.getSimpleName(), "setDefaultItemValues: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        Realm realm = YLogApplication.getRealm();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    for (int i = 0; i < itemlistcopy.size(); i++) {
                        int itemno = itemlistcopy.get(i).getItemLocalId();

                        // Items are matched by itemLocalId and only overwritten when orderLineId
                        // also matches, ignoring case; itemLocalId and orderLineId themselves are
                        // not rewritten.
                        ItemListRealm itemListRealm = realm.where(ItemListRealm.class).equalTo("itemLocalId", itemno).findFirst();
                        ItemListRealm orignalItemListRealm = itemlistcopy.get(i);
                        if (itemListRealm.getOrderLineId().equalsIgnoreCase(orignalItemListRealm.getOrderLineId())) {
                            itemListRealm.setLineNumber(orignalItemListRealm.getLineNumber());
                            itemListRealm.setItemId(orignalItemListRealm.getItemId());
                            itemListRealm.setItemNumber(orignalItemListRealm.getItemNumber());
                            itemListRealm.setItemDescription(orignalItemListRealm.getItemDescription());
                            itemListRealm.setOrderQuantity(orignalItemListRealm.getOrderQuantity());
                            itemListRealm.setDeliveredQuantity(orignalItemListRealm.getDeliveredQuantity());
                            itemListRealm.setLineImage(orignalItemListRealm.getLineImage());
                            itemListRealm.setCasePack(orignalItemListRealm.getCasePack());
                            itemListRealm.setDescSelected(orignalItemListRealm.isDescSelected());

                            itemListRealm.setShippedQuantity(orignalItemListRealm.getShippedQuantity());
                            itemListRealm.setNumberPerCase(orignalItemListRealm.getNumberPerCase());
                            itemListRealm.setReasonId(orignalItemListRealm.getReasonId());
                            itemListRealm.setOrderHeaderId(orignalItemListRealm.getOrderHeaderId());
                            itemListRealm.setAcceptQuantity(orignalItemListRealm.getAcceptQuantity());
                            itemListRealm.setReasonComment(orignalItemListRealm.getReasonComment());

                        }
                    }


                } catch (Exception e) {
                    // An exception on one item stops the loop, so later items keep their current
                    // values; it is logged and reported rather than failing the transaction.
                    CommonUtils.appendLog(ItemListAdapter.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }, null, null);
    }

    /**
     * Builds a new unmanaged ItemListRealm per item and copies each field, so edits made through
     * itemlist later leave these copies unchanged; itemLocalId and orderLineId are copied because
     * setDefaultItemValues and the description click match on them.
     */
    private void copylist(){
        try{

            for(ItemListRealm itemListRealm : itemlist){
                ItemListRealm itemListRealm1 = new ItemListRealm();
                itemListRealm1.setItemLocalId(itemListRealm.getItemLocalId());
                itemListRealm1.setOrderLineId(itemListRealm.getOrderLineId());
                itemListRealm1.setLineNumber(itemListRealm.getLineNumber());
                itemListRealm1.setItemId(itemListRealm.getItemId());
                itemListRealm1.setItemNumber(itemListRealm.getItemNumber());
                itemListRealm1.setItemDescription(itemListRealm.getItemDescription());
                itemListRealm1.setOrderQuantity(itemListRealm.getOrderQuantity());
                itemListRealm1.setDeliveredQuantity(itemListRealm.getDeliveredQuantity());
                itemListRealm1.setLineImage(itemListRealm.getLineImage());
                itemListRealm1.setCasePack(itemListRealm.getCasePack());
                itemListRealm1.setShippedQuantity(itemListRealm.getShippedQuantity());
                itemListRealm1.setNumberPerCase(itemListRealm.getNumberPerCase());
                itemListRealm1.setReasonId(itemListRealm.getReasonId());
                itemListRealm1.setDescSelected(itemListRealm.isDescSelected());
                itemListRealm1.setOrderHeaderId(itemListRealm.getOrderHeaderId());
                itemListRealm1.setAcceptQuantity(itemListRealm.getAcceptQuantity());
                itemListRealm1.setReasonComment(itemListRealm.getReasonComment());

                itemlistcopy.add(itemListRealm1);
            }
        }catch (Exception e){
            // A failure stops copying, leaving itemlistcopy with only the items before it.
            e.printStackTrace();
        }

    }

    @Override
    public ItemListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.order_item_list, viewGroup, false);
        return new ItemListHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemListHolder holder, int i) {


        ItemListRealm itemlistdto = itemlist.get(i);
        holder.txt_itemdesc.setText(itemlistdto.getItemDescription());
        holder.txt_itemdesc.setSelected(true);
        // Green marks a description the user tapped to select and black the unselected state; the
        // click handler below toggles it.
        if (itemlistdto.isDescSelected()){
            holder.txt_itemdesc.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.txt_itemdesc.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.txt_orderqty.setText(itemlistdto.getOrderQuantity());

        // Tags carry the bound position to the shared spinner listener and to MyWatcher, which
        // both parse it back with Integer.parseInt.
        holder.edt_accepted_quantity.setTag(Integer.valueOf(i));
        holder.spinner_reason.setTag(Integer.valueOf(i));

        holder.txt_reason.setText(itemlistdto.getReasonComment());
        holder.spinner_reason.setOnItemSelectedListener(spninnerListner);
        // Holders are recycled, so the previous row's watcher is removed first; otherwise watchers
        // would stack on one field and each edit would run one transaction per watcher.
        holder.edt_accepted_quantity.removeTextChangedListener(holder.watcher);
        holder.watcher = new ItemListAdapter.MyWatcher(holder.edt_accepted_quantity, holder.spinner_reason);
        holder.edt_accepted_quantity.addTextChangedListener(holder.watcher);
        // Every bind resets the spinner to the DEFAULT reasons, replacing any filtered list a
        // MyWatcher set on this recycled view.
        CustomPodReasonSpinAdapter reasonSpinAdapter = new CustomPodReasonSpinAdapter(context, R.layout.spinner_row, R.id.spinner_value, defaultList);
        holder.spinner_reason.setAdapter(reasonSpinAdapter);
        reasonSpinAdapter.setDropDownViewResource(R.layout.spinner_row);

        holder.txt_itemdesc.setOnClickListener(v -> {
            // A one-element array lets the background transaction hand the new state to the
            // success callback; it stays null when no matching item is found or the toggle fails,
            // and then the color is left alone.
            final Boolean[] selected = new Boolean[1];
            Realm realm = YLogApplication.getRealm();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                            // Looks the item up by the copy's itemLocalId at the position i
                            // captured by this lambda, and toggles only when the stored
                            // orderLineId matches the copy's.
                            ItemListRealm itemListRealm = realm.where(ItemListRealm.class).equalTo("itemLocalId", itemlistcopy.get(i).getItemLocalId()).findFirst();

                            ItemListRealm orignalItemListRealm = itemlistcopy.get(i);

                            if (itemListRealm.getOrderLineId().equalsIgnoreCase(orignalItemListRealm.getOrderLineId())) {
                                itemListRealm.setDescSelected(!itemListRealm.isDescSelected());
                                selected[0] = itemListRealm.isDescSelected();
                            }

                    } catch (Exception e) {
                        CommonUtils.appendLog(ItemListAdapter.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }

                }
            }, () -> {
                // Realm delivers the success callback on the thread that started the async
                // transaction, so the view can be changed here.
                if (selected[0] != null) {
                    holder.txt_itemdesc.setTextColor(context.getResources().getColor(selected[0] ? R.color.green : R.color.black));
                }
            }, null);

        });

        // A pod flag of "Y" shows the row read-only: quantity disabled with the saved accepted
        // quantity, spinner hidden and any captured image shown.
        if (orderDetailRealm.getPodflag().equalsIgnoreCase("Y")) {
            holder.edt_accepted_quantity.setEnabled(false);
            // Setting the text fires the watcher attached above, so the shown value is also
            // written back as the item's accept quantity in a transaction.
            holder.edt_accepted_quantity.setText(itemlistdto.getAcceptQuantity());
            holder.spinner_reason.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(itemlistdto.getLineImage())) {
                holder.item_image.setVisibility(View.VISIBLE);
                // The stored line image name is turned by CommonUtils into a file in the cache
                // directory and then a Uri.
                Uri uri = CommonUtils.getUriFromFile(CommonUtils.createDirAndFileInCache(itemlistdto.getLineImage()), context);
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                    // The full bitmap is decoded, then scaled to 100 by 80 pixels before Glide
                    // loads it as the thumbnail.
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 80, true);
                    Glide.with(context).load(bitmap).into(holder.item_image);

                    // Tapping the thumbnail opens ReasonDialogFragment with the image Uri and the
                    // reason comment as its title.
                    holder.item_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ReasonDialogFragment dialogFragment = new ReasonDialogFragment();
                            Bundle args = new Bundle();
                            args.putString("uri",uri.toString());
                            args.putString("title",itemlistdto.getReasonComment());
                            dialogFragment.setArguments(args);
                            dialogFragment.show(((Activity)context).getFragmentManager(),"");
                        }
                    });
                } catch (Exception e) {
                    // A decode failure is only logged; the thumbnail stays visible but nothing is
                    // loaded into it here.
                    CommonUtils.appendLog(ItemListAdapter.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
                    e.printStackTrace();
                }
            } else {
                // Without an image the click handler is cleared so a recycled view does not open
                // an earlier row's picture.
                holder.item_image.setVisibility(View.GONE);
                holder.item_image.setOnClickListener(null);
                holder.txt_reason.setVisibility(View.VISIBLE);
            }

            String reasonComment = itemlistdto.getReasonComment();

            holder.txt_reason.setText(reasonComment);
        } else {
            // An empty accepted quantity falls back to the ordered quantity, which the watcher
            // then saves. Example: ordered "12", accepted "" gives a field showing 12, the watcher
            // takes its equal branch and stores "12".
            if (!TextUtils.isEmpty(itemlistdto.getAcceptQuantity())) {
                holder.edt_accepted_quantity.setText(itemlistdto.getAcceptQuantity());
            } else {
                holder.edt_accepted_quantity.setText(itemlistdto.getOrderQuantity());
            }
            holder.txt_reason.setVisibility(View.GONE);
            holder.spinner_reason.setVisibility(View.VISIBLE);
            // Editing is locked when the dispatch status is ENTER or COMPLETE or the pod is
            // SUBMITTED, all matched ignoring case.
            if (dispatchStatus.equalsIgnoreCase("ENTER") || dispatchStatus.equalsIgnoreCase("COMPLETE") || podsubmitted.equalsIgnoreCase("SUBMITTED")) {
                holder.edt_accepted_quantity.setEnabled(false);
            } else {
                holder.edt_accepted_quantity.setEnabled(true);

            }
            // The background shows how the accepted amount compares with the ordered one, and both
            // must be integer strings since parseInt throws otherwise. Example: ordered 10 with
            // accepted 8 gives edit_error_shape, 12 gives edt_acpt_shape, 10 gives edt_txt_shape.
            if(itemlistdto.getAcceptQuantity() != null && !itemlistdto.getAcceptQuantity().equals("")){
                if (Integer.parseInt(itemlistdto.getOrderQuantity()) > Integer.parseInt(itemlistdto.getAcceptQuantity())) {
                    holder.edt_accepted_quantity.setBackground(context.getResources().getDrawable(R.drawable.edit_error_shape));

                } else if (Integer.parseInt(itemlistdto.getOrderQuantity()) < Integer.parseInt(itemlistdto.getAcceptQuantity())) {
                    holder.edt_accepted_quantity.setBackground(context.getResources().getDrawable(R.drawable.edt_acpt_shape));

                } else {
                    holder.edt_accepted_quantity.setBackground(context.getResources().getDrawable(R.drawable.edt_txt_shape));
                }
            }


        }

        // Tapping the reason text shows the full comment in a one-button dialog; an empty comment
        // shows nothing.
        holder.txt_reason.setOnClickListener(v -> {
            String reasonComment = ((TextView) v).getText().toString();

            if (!TextUtils.isEmpty(reasonComment)) {
                alerts.singleButtonAlertDialog(reasonComment, context.getString(R.string.ok), null, 0);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows itemlist, not the copies.
        return itemlist.size();
    }

    @Override
    public void onSetItemImageName(int parentPosition, int itemPosition, String reasonComment, String imageName) {
        Log.d(ItemListAdapter.class.getSimpleName(), "onSetItemImageName: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        Realm realm = YLogApplication.getRealm();

        realm.executeTransaction(realm1 -> {

            itemlist.get(itemPosition).setLineImage(imageName);
            itemlist.get(itemPosition).setReasonComment(reasonComment);
            realm1.copyToRealmOrUpdate(itemlist.get(itemPosition));

        });
    }

    /**
     * One watcher per bound row, holding that row's quantity field and spinner; the row index is
     * read again from the field's tag on each change.
     */
    private class MyWatcher implements TextWatcher {
        private View edtView;
        private Spinner spinnerView;

        private MyWatcher(View edtView,Spinner spinnerView) {
            this.edtView = edtView;
            this.spinnerView = spinnerView;
        }

        /**
         * Runs after every text change, including setText during binding, and opens a synchronous
         * transaction each time.
         */
        public void afterTextChanged(final Editable s) {

            Log.d(ItemListAdapter.class.getSimpleName(), "afterTextChanged: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

            Realm realm = YLogApplication.getRealm();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Stores the row in the adapter-level pos field, which any other watcher also
                    // writes.
                    pos = Integer.parseInt(edtView.getTag().toString());
                    String accqty = s.toString();

                    if (!accqty.equalsIgnoreCase("")) {
                        // Quantities are compared as longs, and a value that does not parse throws
                        // NumberFormatException out of the transaction. Example: ordered "10" and
                        // typed "7" gives 10 > 7, so the decrease reasons are offered.
                        if (Long.parseLong(itemlist.get(pos).getOrderQuantity()) > Long.parseLong(accqty)) {

                            edtView.setBackground(context.getResources().getDrawable(R.drawable.edit_error_shape));
                            // setBackground can replace the view's padding with the drawable's
                            // own, so padding is set back to 5 on every side after each change.
                            edtView.setPadding(5, 5, 5, 5);
                            spinnerView.setEnabled(true);

                            // Collects DEFAULT, GENERAL and QUANTITY DECREASE reasons in their
                            // stored order, then gives the spinner a new adapter with them.
                            List<PodReasonsDTO> roduceReasonList = new ArrayList<PodReasonsDTO>();
                            for (int j = 0; j < podReasonList.size(); j++) {
                                if (podReasonList.get(j).getReasonTypeCode().equalsIgnoreCase("DEFAULT")) {
                                    roduceReasonList.add(podReasonList.get(j));
                                    spinnerView.setAdapter(null);
                                }
                                if (podReasonList.get(j).getReasonTypeCode().equalsIgnoreCase("GENERAL")) {
                                    roduceReasonList.add(podReasonList.get(j));
                                    spinnerView.setAdapter(null);
                                }
                                if (podReasonList.get(j).getReasonTypeCode().equalsIgnoreCase("QUANTITY DECREASE")) {
                                    roduceReasonList.add(podReasonList.get(j));
                                    spinnerView.setAdapter(null);
                                }

                            }

                            CustomPodReasonSpinAdapter reasonSpinAdapter = new CustomPodReasonSpinAdapter(context, R.layout.spinner_row, R.id.spinner_value, roduceReasonList);
                            spinnerView.setAdapter(reasonSpinAdapter);
                            reasonSpinAdapter.setDropDownViewResource(R.layout.spinner_row);
                            // The typed value is stored on the item inside the transaction in
                            // every branch, including the empty string.
                            itemlist.get(pos).setAcceptQuantity(accqty);

                        } else if (Long.parseLong(itemlist.get(pos).getOrderQuantity())< Long.parseLong(accqty)){

                            // Accepting more than ordered, for example ordered 10 and typed 12,
                            // offers DEFAULT, GENERAL and QUANTITY INCREASE reasons instead.
                            edtView.setBackground(context.getResources().getDrawable(R.drawable.edt_acpt_shape));
                            edtView.setPadding(5, 5, 5, 5);
                            spinnerView.setEnabled(true);

                            List<PodReasonsDTO> roduceReasonList = new ArrayList<PodReasonsDTO>();
                            List<PodReasonsDTO> increaseReasonList = new ArrayList<PodReasonsDTO>();
                            for (int j = 0; j < podReasonList.size(); j++) {
                                if (podReasonList.get(j).getReasonTypeCode().equalsIgnoreCase("DEFAULT")) {
                                    roduceReasonList.add(podReasonList.get(j));
                                    spinnerView.setAdapter(null);
                                }
                                if (podReasonList.get(j).getReasonTypeCode().equalsIgnoreCase("GENERAL")) {
                                    roduceReasonList.add(podReasonList.get(j));
                                    spinnerView.setAdapter(null);
                                }
                                if (podReasonList.get(j).getReasonTypeCode().equalsIgnoreCase("QUANTITY INCREASE")) {
                                    roduceReasonList.add(podReasonList.get(j));
                                    spinnerView.setAdapter(null);
                                }

                            }

                            CustomPodReasonSpinAdapter reasonSpinAdapter = new CustomPodReasonSpinAdapter(context, R.layout.spinner_row, R.id.spinner_value, roduceReasonList);
                            spinnerView.setAdapter(reasonSpinAdapter);
                            reasonSpinAdapter.setDropDownViewResource(R.layout.spinner_row);
                            itemlist.get(pos).setAcceptQuantity(accqty);

                        } else {

                            // Equal quantities restore the neutral background and leave the
                            // spinner's current list in place.
                            edtView.setBackground(context.getResources().getDrawable(R.drawable.edt_txt_shape));
                            edtView.setPadding(5, 5, 5, 5);
                            itemlist.get(pos).setAcceptQuantity(accqty);
                            spinnerView.setSelected(false);
                        }
                    } else {
                        // Clearing the field shows the error background, enables the spinner and
                        // stores an empty accepted quantity.
                        edtView.setBackground(context.getResources().getDrawable(R.drawable.edit_error_shape));
                        edtView.setPadding(5, 5, 5, 5);
                        spinnerView.setEnabled(true);
                        itemlist.get(pos).setAcceptQuantity(accqty);
                    }

                }


            });

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Caches the row's views and its current MyWatcher so onBindViewHolder can detach the old
     * watcher before attaching a new one.
     */
    static class ItemListHolder extends RecyclerView.ViewHolder {
        PlayTextView txt_itemdesc, txt_orderqty, txt_reason;

        PlayEditText edt_accepted_quantity;

        ImageView item_image;

        Spinner spinner_reason;

        ItemListAdapter.MyWatcher watcher;

        ItemListHolder(View view) {
            super(view);

            txt_itemdesc = view.findViewById(R.id.txt_itemdesc);
            txt_orderqty = view.findViewById(R.id.txt_orderqty);
            txt_reason = view.findViewById(R.id.txt_reason);
            item_image = view.findViewById(R.id.reason_img);

            edt_accepted_quantity = view.findViewById(R.id.edt_accepted_quantity);

            spinner_reason = view.findViewById(R.id.spinner_reason);


        }
    }
}
