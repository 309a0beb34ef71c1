/*
 * Runs a four-step edit screen for an existing order, identified by the header id passed in the
 * intent. The screen loads the order through the presenter and fills the order, address, items and
 * dispatching panels, and layoutNumber tracks which of the four is shown (0 to 3) as the next and
 * back buttons move between them. Each step starts presenter or CommonWSModel requests whose
 * results come back through the IOrderEditView callbacks, which fill spinners, auto-complete lists
 * and time fields and hide the shared progress loader. Choosing a dispatch requests its time
 * window and its stop list, and the stop list leads to a route query whose distances and travel
 * times fill dispatchStops. On the last step the next button builds an OrderUpdateBean from the
 * loaded order plus the on-screen stop times, the chosen dispatch and the checked weekdays,
 * serialises it with Gson and passes it to the presenter.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.view;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.databinding.FragmentOrdersDetailBinding;
import com.telnovia.v2.dispatch.orders.ordereditdetail.adapter.CustomEditOrdDispSpinAdapter;
import com.telnovia.v2.dispatch.orders.ordereditdetail.adapter.EditOrderItemAdapter;
import com.telnovia.v2.dispatch.orders.ordereditdetail.presenter.IOrderEditPresenter;
import com.telnovia.v2.dispatch.orders.ordereditdetail.presenter.OrderEditPresenter;
import com.telnovia.v2.dtos.EditOrderDIspatchDTO;
import com.telnovia.v2.dtos.EditOrderDTO;
import com.telnovia.v2.dtos.EditOrderItemListDTO;
import com.telnovia.v2.dtos.orderBean.DispatchStopBean;
import com.telnovia.v2.dtos.orderBean.DispatchStops;
import com.telnovia.v2.dtos.orderBean.DispatchTimeBean;
import com.telnovia.v2.dtos.orderBean.ItemListBean;
import com.telnovia.v2.dtos.orderBean.OrderUpdateBean;
import com.telnovia.v2.dtos.orderBean.PredefineContactBean;
import com.telnovia.v2.dtos.orderBean.PredefineOrderItemBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.BottomNavigationViewHelper;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayAutoCompleteTextView;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits an existing order step by step: order, address, items and dispatching.
 */
public class OrderEditDetailActivity extends BaseActivity implements IOrderEditView {

    private Toolbar toolbar;
    private ImageView addItem;
    private FragmentOrdersDetailBinding binding;
    private String byHeaderId;
    /**
     * Index of the visible step: 0 order, 1 address, 2 items, 3 dispatching. The button handlers
     * pass it to selectLayoutNext or selectLayoutBack, and those methods write the new value back
     * after switching panels.
     */
    private int layoutNumber = 0;
    /**
     * Order as delivered to setOrderData. It stays null until that callback runs, yet
     * submitEditOrderUpdate, the dispatching step, the dispatch spinner listener,
     * getDriverUserList and getWeekDaysValue all dereference it.
     */
    private EditOrderDTO editOrderDTO;
    /**
     * Item lines from the loaded order. They are handed to EditOrderItemAdapter the first time the
     * items step is entered.
     */
    private List<EditOrderItemListDTO> editOrderItemListDTOList;
    private EditOrderItemAdapter adapter;
    /**
     * The four step panels. Each next or back switch leaves exactly one of them visible.
     */
    private View viewOrederLay, vieAddressLay, viewItemLay, viewDispatchingLay;
    private Alerts _alert;
    private IOrderEditPresenter presenter;
    /**
     * Time fields are read as HH:mm text. updateShipTime writes picked times into the four stop
     * fields, and submitEditOrderUpdate reads them back.
     */
    private PlayEditText scheduleShipDate, edtDispatchStartTime, edtDispatchEndTime;
    private PlayEditText stopStartTimeFrom, stopEndTimeFrom, stopStartTimeTo, stopEndTimeTo;
    private ImageView imgStopStartTimeFrom, imgStopStartTimeTo, imgStopEndTimeFrom, imgStopEndTimeTo;
    PlayAutoCompleteTextView contactAutoCompleteTextView, pickUpAutoCompleteTextView, dropOffAutoCompleteTextView;
    private TimePickerDialog timePickerDialog;
    /**
     * Selects which stop field receives the next picked time: 1 end-from, 2 end-to, 3 start-from,
     * 4 start-to. onClick sets it just before showing the shared picker. With 0, before any click,
     * a picked time changes nothing.
     */
    private int SHIP_TO_FROM = 0;
    /**
     * Receives the hour and minute of each pick. It also supplies the initial hour and minute when
     * init builds the time picker.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Lower and upper bounds, as HH:mm, that validateTime checks a picked time against. They start
     * as the order's ship-to window and are replaced by the dispatch start and end when
     * getDispatchTimeValue runs.
     */
    private String startTime, endTime;
    /**
     * Dispatch choices shown in the dispatch spinner. positionValue indexes into this list both at
     * submit time and when the stop list arrives.
     */
    private List<EditOrderDIspatchDTO> editOrderDIspatchDTOS;
    private Spinner orderTagType;
    private CheckBox chkMon, chkTue, chkWed, chkThu, chkFri, chkSat, chkSun;
    /**
     * Weekday rows from the WeekDays lookup. It is only loaded for recurring orders, so for other
     * orders it stays null and no weekday ids are submitted.
     */
    private ArrayList<KeyValueCodeBean> weekdayBeanList;
    private ArrayList<PredefineOrderItemBean> predefineOrderItemBeans;
    private ArrayList<ItemListBean> itemListBeans;
    private String orderShipDate;
    /**
     * Spinner position of the selected dispatch. It is 0 until the spinner reports a selection.
     */
    private int positionValue = 0;
    /**
     * Stop rows that carry distance and travel time. getDispatchStopList recreates the list each
     * time a stop list arrives, getDistanceTimeValue fills it, and the update sends it as the
     * dispatch stop list.
     */
    ArrayList<DispatchStops> dispatchStops;
    /**
     * Stops of the currently selected dispatch, in the order the presenter returned them. Both the
     * route query and getDistanceTimeValue read them by index.
     */
    private ArrayList<DispatchStopBean> dispatchStopList;
    /**
     * Full address strings that both the pick-up and drop-off auto-complete fields suggest.
     */
    private ArrayList<String> predefineAdddress;
    /**
     * On time change ...
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute) -> {
        // The picker's chosen time is copied into calendar before it is applied.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Sends the pick to the stop field chosen by SHIP_TO_FROM, but only when validateTime
        // accepts it.
        updateShipTime(hourOfDay, minute);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs TopExceptionHandler as the default handler for uncaught exceptions on all
        // threads. It is set before any layout or network work starts.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        // Data binding inflates the layout. The bottom navigation and the back and next buttons
        // are then reached through the binding, and the rest through findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_orders_detail);
        // Identifies the order to edit. init and getDataTable both pass it to getEditOrderData.
        byHeaderId = getIntent().getStringExtra("byHeaderId");
        toolbar = findViewById(R.id.toolbar).findViewById(R.id.app_bar);
        addItem = toolbar.findViewById(R.id.img_add_item_ord);
        setClick(R.id.img_add_item_ord);
        setClick(R.id.img_stop_end_time_f);
        setClick(R.id.img_stop_end_time_t);
        setClick(R.id.img_stop_start_time_f);
        setClick(R.id.img_stop_start_time_t);
        // Presenter and alerts are created before init, because init ends by showing the loader
        // and asking the presenter for the order data.
        presenter = new OrderEditPresenter(this);
        _alert = new Alerts(this);
        init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each clock icon records its target stop field and then opens the single shared time
        // picker. updateShipTime applies the chosen time once the picker's listener fires.
        switch (v.getId()) {

            case R.id.img_stop_start_time_f:
                SHIP_TO_FROM = 3;
                timePickerDialog.show();
                break;

            case R.id.img_stop_start_time_t:
                SHIP_TO_FROM = 4;
                timePickerDialog.show();
                break;

            case R.id.img_stop_end_time_f:
                SHIP_TO_FROM = 1;
                timePickerDialog.show();
                break;

            case R.id.img_stop_end_time_t:
                SHIP_TO_FROM = 2;
                timePickerDialog.show();
                break;

            // Opens the add-item dialog with the predefined items under the key ITEM_LIST. That
            // list is null until getPredfineOrderItemList has run.
            case R.id.img_add_item_ord:
                AddItemFragment addItemFragment = new AddItemFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("ITEM_LIST", predefineOrderItemBeans);
                addItemFragment.setArguments(bundle);
                addItemFragment.show(getSupportFragmentManager(), "EDIT ORDER FRAGMENT");
                break;
        }
    }

    /**
     * Activity Initialization...
     */
    private void init() {
        // Uses the toolbar's app_bar view as the action bar, so the up arrow triggers
        // onSupportNavigateUp.
        setSupportActionBar(findViewById(R.id.toolbar).findViewById(R.id.app_bar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        PlayTextView txtTitle = findViewById(R.id.toolbar).findViewById(R.id.txt_title);
        txtTitle.setText(getString(R.string.edit_order));
        // All four bottom navigation items are made non-clickable. The steps therefore move only
        // through the next and back buttons, which update the highlighted item with
        // setSelectedItemId.
        BottomNavigationViewHelper.removeShiftMode(binding.ordersDetailBottomNavi);
        binding.ordersDetailBottomNavi.findViewById(R.id.action_ordered).setClickable(false);
        binding.ordersDetailBottomNavi.findViewById(R.id.action_address).setClickable(false);
        binding.ordersDetailBottomNavi.findViewById(R.id.action_item).setClickable(false);
        binding.ordersDetailBottomNavi.findViewById(R.id.action_Dispatching).setClickable(false);
        viewOrederLay = findViewById(R.id.edit_ordered);
        vieAddressLay = findViewById(R.id.edit_ordered_add);
        viewItemLay = findViewById(R.id.edit_ordered_item_lay);
        viewDispatchingLay = findViewById(R.id.edit_ordered_dispatching);
        orderTagType = findViewById(R.id.order_tag_type);
        chkMon = findViewById(R.id.chk_mon);
        chkTue = findViewById(R.id.chk_tue);
        chkWed = findViewById(R.id.chk_wed);
        chkThu = findViewById(R.id.chk_thu);
        chkFri = findViewById(R.id.chk_fri);
        chkSat = findViewById(R.id.chk_sat);
        chkSun = findViewById(R.id.chk_sun);
        scheduleShipDate = findViewById(R.id.schedule_Ship_date_val);
        edtDispatchStartTime = findViewById(R.id.edt_dispatch_start_time);
        edtDispatchEndTime = findViewById(R.id.edit_dispatch_end_time);
        stopStartTimeFrom = findViewById(R.id.stop_start_time_f);
        stopEndTimeFrom = findViewById(R.id.stop_end_time_f);
        stopEndTimeTo = findViewById(R.id.stop_end_time_t);
        stopStartTimeTo = findViewById(R.id.stop_start_time_t);
        imgStopStartTimeFrom = findViewById(R.id.img_stop_start_time_f);
        imgStopStartTimeTo = findViewById(R.id.img_stop_start_time_t);
        imgStopEndTimeFrom = findViewById(R.id.img_stop_end_time_f);
        imgStopEndTimeTo = findViewById(R.id.img_stop_end_time_t);

        // These three auto-complete fields sit inside the address panel. setOrderData fills their
        // text, and the contact and predefined address callbacks attach their suggestion adapters.
        contactAutoCompleteTextView = vieAddressLay.findViewById(R.id.edt_contact_val);
        pickUpAutoCompleteTextView = vieAddressLay.findViewById(R.id.edt_pick_up_val);
        dropOffAutoCompleteTextView = vieAddressLay.findViewById(R.id.edt_drop_off_val);

        // On the dispatching step the next button submits the update. On every other step it
        // advances one step. isShown is true only when the panel and all of its ancestors are
        // visible.
        binding.btnNextOrdDet.setOnClickListener(v -> {
            if (viewDispatchingLay.isShown()) {
                submitEditOrderUpdate();
            } else {
                selectLayoutNext(layoutNumber);
            }
        });
        binding.btnBackOrdDet.setOnClickListener(v -> {
            selectLayoutBack(layoutNumber);
        });

        // The picker is built once, in 24-hour mode, starting at the hour and minute from when the
        // activity was created, and is reused for all four stop fields.
        timePickerDialog = new TimePickerDialog(this, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        // The loader shown here is hidden by a later callback. setOrderData asks for tag numbers,
        // and getPreTagList hides the loader.
        showProgressDialog();
        presenter.getEditOrderData(byHeaderId);
    }

    /**
     * Create Order Update Details and call to web service function..
     */
    private void submitEditOrderUpdate() {
        // Most fields are copied from editOrderDTO as loaded. The stop times, the dispatch id and
        // the weekday ids are taken from the screen.
        OrderUpdateBean orderUpdateBean = new OrderUpdateBean();
        // The loaded dispatch id is always sent as the previous one. The dispatch id set below may
        // differ when another dispatch is chosen.
        orderUpdateBean.setPreviousDispatchId(editOrderDTO.getDispatchId());
        orderUpdateBean.setCustomerId(editOrderDTO.getCustomerId());
        orderUpdateBean.setPoNo(editOrderDTO.getPoNumber());
        orderUpdateBean.setOrderDate(editOrderDTO.getOrderDate());
        orderUpdateBean.setOrderNo(editOrderDTO.getOrderNumber());
        // The sequence type id is always sent as an empty string.
        orderUpdateBean.setSequenceTypeId("");
        orderUpdateBean.setShippingIns(editOrderDTO.getShippingIns());
        orderUpdateBean.setPackingIns(editOrderDTO.getPackingIns());
        orderUpdateBean.setPaymentTerm(editOrderDTO.getPaymentTerm());
        orderUpdateBean.setContactId(editOrderDTO.getContactId());
        orderUpdateBean.setShipFromAddressId(editOrderDTO.getShipFromAddressId());
        orderUpdateBean.setShipToAddressId(editOrderDTO.getShipToAddressId());

        // Each loaded item line becomes an ItemListBean carrying case pack, item id, line id,
        // number per case and ordered quantity. Other item fields are not copied.
        itemListBeans = new ArrayList<>();
        for (EditOrderItemListDTO editOrderItemListDTO : editOrderDTO.getItemList()) {
            ItemListBean itemListBean = new ItemListBean();
            itemListBean.setCasePack(editOrderItemListDTO.getCasePack());
            itemListBean.setItemId(editOrderItemListDTO.getItemId());
            itemListBean.setLineId(editOrderItemListDTO.getLineId());
            itemListBean.setNoPerCase(editOrderItemListDTO.getNoPerCase());
            itemListBean.setOrderQuantity(editOrderItemListDTO.getOrderedQuantity());
            itemListBeans.add(itemListBean);
        }
        orderUpdateBean.setEditOrderItemListDTOList(itemListBeans);
        orderUpdateBean.setSalesRepId(editOrderDTO.getSalesRepId());
        orderUpdateBean.setOrderDispatchFlag(editOrderDTO.getOrderDispatchFlag());
        orderUpdateBean.setOrderHeaderId(editOrderDTO.getOrderHeaderId());
        orderUpdateBean.setShipFromStartTime(stopStartTimeFrom.getText().toString());
        orderUpdateBean.setShipToStartTime(stopStartTimeTo.getText().toString());
        orderUpdateBean.setShipFromEndTime(stopEndTimeFrom.getText().toString());
        orderUpdateBean.setShipToEndTime(stopEndTimeTo.getText().toString());
        orderUpdateBean.setOrderTypeFlag(editOrderDTO.getOrderTypeName());
        // This is whatever getDistanceTimeValue collected for the latest stop list. It is null
        // when no stop list has arrived since the activity was created.
        orderUpdateBean.setDispatchStopLists(dispatchStops);
        orderUpdateBean.setDispatchStartTime(editOrderDTO.getDispatchStartTime());
        orderUpdateBean.setDispatchEndTime(editOrderDTO.getDispatchEndTime());
        orderUpdateBean.setScheduleShipDate(editOrderDTO.getScheduleShipDate());
        // The ship-from and ship-to stop ids are filled with the order's address ids.
        orderUpdateBean.setShipFromDispatchStopId(editOrderDTO.getShipFromAddressId());
        orderUpdateBean.setShipToDispatchStopId(editOrderDTO.getShipToAddressId());
        orderUpdateBean.setDispatchStartTime(editOrderDTO.getDispatchStartTime());
        orderUpdateBean.setDispatchEndTime(editOrderDTO.getDispatchEndTime());
        orderUpdateBean.setScheduleShipDate(editOrderDTO.getScheduleShipDate());
        // Uses the dispatch picked in the spinner when positionValue is a valid index into the
        // loaded list. Otherwise it falls back to the order's own dispatch id. For example, if the
        // dispatch list never arrived (null), the original id is sent unchanged.
        if (editOrderDIspatchDTOS != null && positionValue < editOrderDIspatchDTOS.size()) {
            orderUpdateBean.setDispatchId(editOrderDIspatchDTOS.get(positionValue).getDispatchId());
        } else {
            orderUpdateBean.setDispatchId(editOrderDTO.getDispatchId());
        }

        // Weekday ids are read by fixed position: chkMon uses element 0 of weekdayBeanList, and so
        // on through chkSun with element 6. Each key is parsed with Integer.valueOf. This relies
        // on the lookup returning at least seven rows in Monday-to-Sunday order with numeric keys.
        // When the list is null, the result is an empty list.
        ArrayList<Integer> scheduleDayId = new ArrayList<>();
        if (weekdayBeanList != null && chkMon.isChecked()) {
            scheduleDayId.add(Integer.valueOf(weekdayBeanList.get(0).getKey()));
        }
        if (weekdayBeanList != null && chkTue.isChecked()) {
            scheduleDayId.add(Integer.valueOf(weekdayBeanList.get(1).getKey()));
        }
        if (weekdayBeanList != null && chkWed.isChecked()) {
            scheduleDayId.add(Integer.valueOf(weekdayBeanList.get(2).getKey()));
        }
        if (weekdayBeanList != null && chkThu.isChecked()) {
            scheduleDayId.add(Integer.valueOf(weekdayBeanList.get(3).getKey()));
        }
        if (weekdayBeanList != null && chkFri.isChecked()) {
            scheduleDayId.add(Integer.valueOf(weekdayBeanList.get(4).getKey()));
        }
        if (weekdayBeanList != null && chkSat.isChecked()) {
            scheduleDayId.add(Integer.valueOf(weekdayBeanList.get(5).getKey()));
        }
        if (weekdayBeanList != null && chkSun.isChecked()) {
            scheduleDayId.add(Integer.valueOf(weekdayBeanList.get(6).getKey()));
        }
        orderUpdateBean.setScheduleDayIds(scheduleDayId);
        showProgressDialog();
        // Gson turns the bean into a JSON string, naming keys after the bean's fields unless they
        // are annotated otherwise. The presenter receives that string.
        Gson gson = new Gson();
        String editOrder = gson.toJson(orderUpdateBean);
        presenter.setUpdateOrderData(editOrder);
    }

    /***
     * Next button click: shows the next step layout ...
     **/
    private void selectLayoutNext(int layoutNumber) {
        // Slides the entered panel in from the right.
        Animation slideLeft = AnimationUtils.loadAnimation(this, R.anim.right_to_left);
        View toolbar = findViewById(R.id.toolbar);
        // The add-item icon is hidden at the start of every forward move. Only the items step
        // makes it visible again.
        ImageView toolbarAddItem = toolbar.findViewById(R.id.img_add_item_ord);
        toolbarAddItem.setVisibility(View.GONE);
        // The case is the current step, and each case shows the following one. No case exists for
        // 3, where the next button submits instead of calling this method.
        switch (layoutNumber) {
            case 0:
                viewOrederLay.setVisibility(View.GONE);
                vieAddressLay.setVisibility(View.VISIBLE);
                viewItemLay.setVisibility(View.GONE);
                addItem.setVisibility(View.GONE);
                viewDispatchingLay.setVisibility(View.GONE);
                binding.btnBackOrdDet.setVisibility(View.VISIBLE);
                binding.btnNextOrdDet.setText(R.string.lbl_next);
                vieAddressLay.startAnimation(slideLeft);
                // The parameter and the field are both set. The field is what the next button
                // click reads.
                layoutNumber = 1;
                this.layoutNumber = layoutNumber;
                binding.ordersDetailBottomNavi.setSelectedItemId(R.id.action_address);
                // Entering the address step requests contacts. getPredefineContactList then
                // requests predefined addresses as well.
                showProgressDialog();
                presenter.getContactList();
                break;

            case 1:
                viewOrederLay.setVisibility(View.GONE);
                vieAddressLay.setVisibility(View.GONE);
                addItem.setVisibility(View.VISIBLE);
                viewItemLay.setVisibility(View.VISIBLE);
                presenter.getOrderItemList();
                // The first visit to the items step creates the RecyclerView's linear layout
                // manager and the adapter over the loaded item lines. Later visits only ask the
                // existing adapter to redraw.
                if (adapter == null) {
                    RecyclerView orderItemRecyclerView = findViewById(R.id._edt_orders_item_rv);
                    orderItemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new EditOrderItemAdapter(OrderEditDetailActivity.this, editOrderItemListDTOList);
                    orderItemRecyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                viewDispatchingLay.setVisibility(View.GONE);
                binding.btnBackOrdDet.setVisibility(View.VISIBLE);
                binding.btnNextOrdDet.setText(R.string.lbl_next);
                viewItemLay.startAnimation(slideLeft);
                binding.ordersDetailBottomNavi.setSelectedItemId(R.id.action_item);
                showProgressDialog();
                presenter.getOrderItemList();
                layoutNumber = 2;
                this.layoutNumber = layoutNumber;
                break;

            case 2:
                viewOrederLay.setVisibility(View.GONE);
                vieAddressLay.setVisibility(View.GONE);
                viewItemLay.setVisibility(View.GONE);
                addItem.setVisibility(View.GONE);
                viewDispatchingLay.setVisibility(View.VISIBLE);
                binding.btnNextOrdDet.setVisibility(View.VISIBLE);
                binding.btnNextOrdDet.setText(R.string.lbl_submit);
                viewDispatchingLay.startAnimation(slideLeft);
                binding.btnBackOrdDet.setVisibility(View.VISIBLE);
                binding.ordersDetailBottomNavi.setSelectedItemId(R.id.action_Dispatching);
                // The IS_DRIVER preference decides whether the user list is requested.
                // getDriverUserList is also where recurring orders load their weekdays.
                boolean isDriver = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getBooleanValue("IS_DRIVER");
                showProgressDialog();
                if (isDriver) {
                    presenter.getUserList();
                }
                showProgressDialog();
                // The order date is parsed with the user's DATE_FORMAT preference and rewritten as
                // day/month/four-digit year. That form is what the dispatch list, dispatch time
                // and stop list requests receive.
                String dateFormat = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("DATE_FORMAT", "");
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                try {
                    orderShipDate = format.format(sdf.parse(editOrderDTO.getOrderDate()));
                    presenter.getDispatchlist(editOrderDTO.getSalesRepId(), orderShipDate, editOrderDTO.getOrderTypeName());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The step is set outside the try block, so the screen counts as the dispatching
                // step even when the date could not be parsed.
                this.layoutNumber = 3;
                break;
        }
    }

    /***
     * Back button click: shows the previous step layout ...
     **/
    private void selectLayoutBack(int layoutNumber) {
        Animation slideRight = AnimationUtils.loadAnimation(this, R.anim.left_to_right);
        // The case is the current step, and each case shows the previous one. There is no case for
        // 0, and case 1 hides the back button on the first step.
        switch (layoutNumber) {
            case 3:
                viewOrederLay.setVisibility(View.GONE);
                vieAddressLay.setVisibility(View.GONE);
                viewDispatchingLay.setVisibility(View.GONE);
                viewItemLay.setVisibility(View.VISIBLE);
                binding.btnBackOrdDet.setVisibility(View.VISIBLE);
                binding.btnNextOrdDet.setVisibility(View.VISIBLE);
                binding.btnNextOrdDet.setText(R.string.lbl_next);
                // Going back to the items step reuses the existing adapter and its data without a
                // new request.
                viewItemLay.startAnimation(slideRight);
                this.layoutNumber = 2;
                binding.ordersDetailBottomNavi.setSelectedItemId(R.id.action_item);
                binding.btnNextOrdDet.setText(R.string.lbl_next);
                addItem.setVisibility(View.VISIBLE);
                break;

            case 2:
                viewOrederLay.setVisibility(View.GONE);
                viewItemLay.setVisibility(View.GONE);
                viewDispatchingLay.setVisibility(View.GONE);
                vieAddressLay.setVisibility(View.VISIBLE);
                vieAddressLay.startAnimation(slideRight);
                binding.btnBackOrdDet.setVisibility(View.VISIBLE);
                binding.ordersDetailBottomNavi.setSelectedItemId(R.id.action_address);
                addItem.setVisibility(View.GONE);
                binding.btnNextOrdDet.setText(R.string.lbl_next);
                // Returning to the address step does not reload contacts or addresses. The
                // suggestion adapters set earlier stay in place.
                this.layoutNumber = 1; // moving back to the address layout
                break;

            case 1:
                vieAddressLay.setVisibility(View.GONE);
                viewItemLay.setVisibility(View.GONE);
                viewDispatchingLay.setVisibility(View.GONE);
                viewOrederLay.setVisibility(View.VISIBLE);
                viewOrederLay.startAnimation(slideRight);
                this.layoutNumber = 0;
                binding.ordersDetailBottomNavi.setSelectedItemId(R.id.action_ordered);
                addItem.setVisibility(View.GONE);
                // The first step has no earlier step, so the back button is hidden there.
                binding.btnBackOrdDet.setVisibility(View.GONE);
                binding.btnNextOrdDet.setText(R.string.lbl_next);
                break;
        }
    }


    @Override
    public void setOrderData(EditOrderDTO editOrderDTO) {
        // A null order leaves every field as it was and requests nothing further.
        if (editOrderDTO != null) {
            this.editOrderDTO = new EditOrderDTO();
            // The incoming object replaces the instance created on the previous line.
            this.editOrderDTO = editOrderDTO;
            stopStartTimeFrom.setText(editOrderDTO.getShipFromStartTime());
            stopEndTimeFrom.setText(editOrderDTO.getShipFromEndTime());
            stopStartTimeTo.setText(editOrderDTO.getShipToStartTime());
            stopEndTimeTo.setText(editOrderDTO.getShipToEndTime());
            // Stop time validation starts with the order's ship-to window as its bounds. A
            // dispatch time response later overrides these bounds.
            startTime = editOrderDTO.getShipToStartTime();
            endTime = editOrderDTO.getShipToEndTime();
            editOrderItemListDTOList = editOrderDTO.getItemList();
            scheduleShipDate.setText(editOrderDTO.getScheduleShipDate());

            edtDispatchStartTime.setText(editOrderDTO.getDispatchStartTime());
            edtDispatchEndTime.setText(editOrderDTO.getDispatchEndTime());

            PlayEditText customer = viewOrederLay.findViewById(R.id.customer_val);
            customer.setText(editOrderDTO.getCustomerFullName());
            PlayEditText pur_num = viewOrederLay.findViewById(R.id.puchase_number_val);
            pur_num.setText(editOrderDTO.getPoNumber());
            PlayEditText order_num = viewOrederLay.findViewById(R.id.order_num_val);
            order_num.setText(editOrderDTO.getOrderNumber());
            PlayEditText ord_date = viewOrederLay.findViewById(R.id.edt_ord_date_val);
            ord_date.setText(editOrderDTO.getOrderDate());
            PlayEditText freight = viewOrederLay.findViewById(R.id.freight_term_val);
            freight.setText(editOrderDTO.getPaymentTerm());
            PlayEditText pack_Ins = viewOrederLay.findViewById(R.id.pack_ins_val);
            pack_Ins.setText(editOrderDTO.getPackingIns());
            PlayEditText ship_ins = viewOrederLay.findViewById(R.id.ship_ins_val);
            ship_ins.setText(editOrderDTO.getShippingIns());
            contactAutoCompleteTextView.setText(editOrderDTO.getContactName());
            pickUpAutoCompleteTextView.setText(editOrderDTO.getShipFromFullAddress());
            dropOffAutoCompleteTextView.setText(editOrderDTO.getShipToFullAddress());

            // Requesting tag numbers leads to getPreTagList, which fills the order tag spinner and
            // hides the loader shown in init.
            presenter.getTagNumber();
        }

    }

    @Override
    public void getDistanceTimeValue(ArrayList<DispatchStops> distances) {
        // Pairs each stop with a distance row by index: new row i takes distance and travel time
        // from distances[i], and stop sequence and id from dispatchStopList[i]. It expects
        // distances to hold at least one entry per stop. An empty distances list adds nothing.
        // Rows are appended to the dispatchStops list that getDispatchStopList created.
        if (distances.size() > 0) {
            for (int i = 0; i < dispatchStopList.size(); i++) {
                DispatchStops stops = new DispatchStops();
                stops.setDistance(distances.get(i).getDistance());
                stops.setDistanceTravelTime(distances.get(i).getDistanceTravelTime());
                stops.setStopSeq(dispatchStopList.get(i).getStopSeq());
                stops.setStopId(dispatchStopList.get(i).getStopId());
                dispatchStops.add(stops);

            }
        }

    }

    /**
     * @param hourOfDay to get the Hour value
     * @param minute    to get the Minute Value...
     */
    @SuppressLint("SetTextI18n")
    private void updateShipTime(int hourOfDay, int minute) {
        // Locale.US keeps the digits ASCII whatever the device locale. The HH:mm shape matches
        // what validateTime parses.
        String pickedTime = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
        // A picked time is written only when it lies inside the current start/end window.
        // Otherwise the field keeps its previous text.
        switch (SHIP_TO_FROM) {

            case 1:
                // The text is zero padded, so hour 9 and minute 5 give "09:05".
                if (validateTime(pickedTime)) {
                    stopEndTimeFrom.setText(pickedTime);
                }
                break;

            case 2:
                if (validateTime(pickedTime)) {
                    stopEndTimeTo.setText(pickedTime);
                }
                break;

            case 3:
                if (validateTime(pickedTime)) {
                    stopStartTimeFrom.setText(pickedTime);
                }
                break;

            case 4:
                if (validateTime(pickedTime)) {
                    stopStartTimeTo.setText(pickedTime);
                }
                break;
        }
    }

    /**
     * @param time Current Time Value
     *             Validate Time Function
     * @return Time between the StartDate and EndDate ..or Not...
     */
    @SuppressLint({"SimpleDateFormat", "NewApi"})
    private boolean validateTime(String time) {
        // On API 26 and newer, java.time compares the times, and both bounds are exclusive. With a
        // window of 08:00 to 17:00, 08:01 and 16:59 pass, but 08:00 and 17:00 fail. A window that
        // crosses midnight, such as 22:00 to 02:00, accepts no time. A rejected time shows no
        // alert on this branch. startTime and endTime must be ISO local times, or parse throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalTime ls = LocalTime.parse(startTime);
            LocalTime le = LocalTime.parse(endTime);
            LocalTime ct = LocalTime.parse(time);
            return le.isAfter(ct) && ls.isBefore(ct);
        } else {
            // Older devices parse all three HH:mm strings with SimpleDateFormat onto the same day
            // and compare them with the same exclusive bounds. Here a time outside the window
            // shows the alert message before returning false.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            try {
                Date currentLocalTime = sdf.parse(time);
                Date startTimeValue = sdf.parse(startTime);
                Date endTimeValue = sdf.parse(endTime);
                if (currentLocalTime.after(startTimeValue) && currentLocalTime.before(endTimeValue)) {
                    return true;
                } else {
                    _alert.singleButtonAlertDialog(getString(R.string.alert_msg), getString(R.string.ok), null, 0);
                    return false;
                }
            } catch (ParseException e) {
                // A string that cannot be parsed falls through to false without any alert.
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void setDispatchListData(List<EditOrderDIspatchDTO> dispatchLists) {
        hideProgressDialog();
        // The field ends up holding the passed list itself, which may be null.
        editOrderDIspatchDTOS = new ArrayList<>();
        editOrderDIspatchDTOS = dispatchLists;
        if (dispatchLists != null) {
            Spinner spinnerPM = viewDispatchingLay.findViewById(R.id.dispatch_val);
            CustomEditOrdDispSpinAdapter adapter = new CustomEditOrdDispSpinAdapter(this, R.layout.spinner_row, R.id.spinner_value, dispatchLists);
            spinnerPM.setAdapter(adapter);
            adapter.setDropDownViewResource(R.layout.spinner_row);
            // Android spinners normally report their initial selection after the adapter is set.
            // Dispatch position 0 is therefore usually loaded without a tap.
            spinnerPM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen position is remembered for submitEditOrderUpdate and for
                    // getDispatchStopList, which reads the route endpoints from the same index.
                    positionValue = position;
                    // The dispatch time is requested whatever the connection state. The stop list
                    // is requested only when CommonUtils reports the device online; otherwise a
                    // no-internet alert is shown.
                    presenter.getDispatchTime(dispatchLists.get(position).getDispatchId(), editOrderDTO.getSalesRepId(), orderShipDate);
                    if (CommonUtils.isOnline(getBaseContext())) {
                        presenter.getStopList(dispatchLists.get(position).getDispatchId(), orderShipDate);
                    } else {
                        _alert.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    private void getPredefineAddressList() {
        // Loads the predefined addresses for the Dispatch module. A JSONObject response has its
        // results array converted by Gson into PredefineAddressBean objects, using a TypeToken for
        // the generic list type. Any other response type is ignored.
        CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Dispatch.name(), new IDataTable() {
            @Override
            public <T> void dataTableCallback(T responseJson) {
                if (responseJson instanceof JSONObject) {
                    Type predefineAddbalist = new TypeToken<ArrayList<PredefineAddressBean>>() {
                    }.getType();
                    try {
                        Gson predefineAddbaGson = new Gson();
                        JSONArray votesArray = ((JSONObject) responseJson).getJSONArray("results");
                        ArrayList<PredefineAddressBean> predefineAddressBeans = predefineAddbaGson
                                .fromJson(votesArray.toString(), predefineAddbalist);
                        setAdapterPredefineList(predefineAddressBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void errorResponse(String errorDetails) {
                // A failed lookup hides the loader and shows the error text in an alert.
                hideProgressDialog();
                _alert.singleButtonAlertDialog(errorDetails, getString(R.string.ok), null, 0);
            }

        });
    }

    private void setAdapterPredefineList(ArrayList<PredefineAddressBean> predefineAddbalistBean) {
        hideProgressDialog();
        // Each load builds a fresh list of full address strings.
        predefineAdddress = new ArrayList<>();
        for (PredefineAddressBean predefineAddressBean : predefineAddbalistBean) {
            predefineAdddress.add(predefineAddressBean.getFullAddress());
        }
        // A single adapter serves both the drop-off and pick-up fields, so both suggest the same
        // addresses.
        ArrayAdapter<String> locationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, predefineAdddress);
        dropOffAutoCompleteTextView.setAdapter(locationAdapter);
        pickUpAutoCompleteTextView.setAdapter(locationAdapter);
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(this);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void showAlert(String msg) {
        // The alert is shown only once _alert exists; onCreate creates it after the presenter.
        if (_alert != null) {
            hideProgressDialog();
            _alert.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void getDataTable() {
        // Reloads the order for the same header id. The result arrives again through setOrderData.
        presenter.getEditOrderData(byHeaderId);
    }

    @Override
    public void getDispatchStopList(ArrayList<DispatchStopBean> dispatchStopLists) {
        hideProgressDialog();
        // A null stop list shows a no-data alert and leaves dispatchStopList and dispatchStops as
        // they were.
        if (dispatchStopLists != null) {
            dispatchStopList = new ArrayList<>();
            dispatchStops = new ArrayList<>();
            dispatchStopList = dispatchStopLists;
            // Origin and destination are the selected dispatch's ship-from and ship-to
            // coordinates, each written as latitude comma longitude.
            String origiName = editOrderDIspatchDTOS.get(positionValue).getShipFromLatitude() + "," + editOrderDIspatchDTOS.get(positionValue).getShipFromLongitude();
            String destinationName = editOrderDIspatchDTOS.get(positionValue).getShipToLatitude() + "," + editOrderDIspatchDTOS.get(positionValue).getShipToLongitude();
            String waypoints = "";
            // The first stop opens the waypoints part, and each later stop is appended after a
            // pipe. For example, stops (1,2) and (3,4) give &waypoints=1,2|3,4. With no stops, the
            // waypoints part is empty.
            if (dispatchStopList.size() > 0) {
                for (int i = 0; i < dispatchStopList.size(); i++) {
                    String stopLat = dispatchStopList.get(i).getStopLat();
                    String stopLong = dispatchStopList.get(i).getStopLong();
                    if (i == 0) {
                        waypoints = "&waypoints=" + stopLat + "," + stopLong;
                    } else {
                        waypoints = waypoints + "|" + stopLat + "," + stopLong;
                    }
                }
            }
            // For origin 10,20, destination 30,40 and those two stops, the query becomes
            // 10,20&destination=30,40&waypoints=1,2|3,4&travelMode=DRIVING. The presenter's
            // getDistanceTime receives this string, and the result returns through
            // getDistanceTimeValue.
            String urlData = origiName + "&destination=" + destinationName + waypoints + "&travelMode=DRIVING";
            presenter.getDistanceTime(urlData);

        } else {
            _alert.singleButtonAlertDialog(getString(R.string.no_data_found), getString(R.string.ok), null, 100);
        }
    }

    @Override
    public void getDispatchTimeValue(DispatchTimeBean dispatchTimeBean) {
        hideProgressDialog();
        if (dispatchTimeBean != null) {
            // Dispatch start and end arrive as text whose second space-separated part is the time.
            // For example, a value ending in a space followed by 08:30 yields 08:30. Each value
            // needs at least one space, or index 1 does not exist.
            String[] startTimeValue = dispatchTimeBean.getDispatchStartTime().split(" ");
            startTime = startTimeValue[1];
            String[] endTimeValue = dispatchTimeBean.getDispatchEndTime().split(" ");
            endTime = endTimeValue[1];
            // The full dispatch values are shown in the dispatch time fields. Only their time
            // parts become the validation bounds.
            edtDispatchStartTime.setText(dispatchTimeBean.getDispatchStartTime());
            edtDispatchEndTime.setText(dispatchTimeBean.getDispatchEndTime());
            // All four stop fields are reset: both from-fields get the dispatch start and both
            // to-fields get the dispatch end. Any time picked earlier is overwritten.
            stopStartTimeFrom.setText(startTimeValue[1]);
            stopEndTimeFrom.setText(startTimeValue[1]);
            stopStartTimeTo.setText(endTimeValue[1]);
            stopEndTimeTo.setText(endTimeValue[1]);
        } else {
            _alert.singleButtonAlertDialog(getString(R.string.no_dispatch_found), getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void getPreTagList(ArrayList<KeyValueCodeBean> tagList) {
        hideProgressDialog();
        // Only the tag values are shown; their keys are not kept. An empty tag list leaves the
        // spinner as it was.
        if (tagList.size() > 0) {
            ArrayList<String> items = new ArrayList<>();
            for (KeyValueCodeBean bean : tagList) {
                String item = bean.getValue();
                items.add(item);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
            orderTagType.setAdapter(adapter);
        }
    }


    @Override
    public void getPredfineOrderItemList(ArrayList<PredefineOrderItemBean> predefyneOrderItemBeans) {
        // The list is reset first and replaced only by a non-empty result. With an empty result,
        // AddItemFragment receives an empty list.
        predefineOrderItemBeans = new ArrayList<>();
        if (predefyneOrderItemBeans.size() > 0) {
            this.predefineOrderItemBeans = predefyneOrderItemBeans;
        }
        try {
            // Starts a lookup chain: the ItemClass types first, then, from that success callback,
            // the ItemPrintCode types, whose handler hides the loader.
            CommonWSModel.getTypeBySource("ItemClass", new IDataTable() {
                @Override
                public <T> void dataTableCallback(T responseJson) {
                    if (responseJson instanceof JSONObject) {
                        ArrayList<KeyValueCodeBean> classItemList = new ArrayList<>();
                        try {
                            Type dylistBean = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            Gson votesGson = new Gson();
                            JSONArray votesArray = ((JSONObject) responseJson).getJSONArray("results");
                            classItemList = votesGson.fromJson(votesArray.toString(), dylistBean);
                            getClassItemList(classItemList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A response that is not a JSONObject goes through errorResponse, so it
                        // hides the loader and shows a generic failure alert.
                        errorResponse(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void errorResponse(String errorDetails) {
                    hideProgressDialog();
                    _alert.singleButtonAlertDialog(errorDetails, getString(R.string.ok), null, 0);
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the request is appended to the app log together
            // with its stack trace.
            CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }

    }

    void getClassItemList(ArrayList<KeyValueCodeBean> result) {
        try {
            // Second step of the item lookup chain. A JSONObject response has its results array
            // converted into KeyValueCodeBean rows and passed on to getItemPrintCode.
            CommonWSModel.getTypeBySource("ItemPrintCode", new IDataTable() {
                @Override
                public <T> void dataTableCallback(T responseJson) {
                    if (responseJson instanceof JSONObject) {
                        ArrayList<KeyValueCodeBean> ItemPrintCode = new ArrayList<>();
                        try {
                            Type dylistBean = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            Gson votesGson = new Gson();
                            JSONArray votesArray = ((JSONObject) responseJson).getJSONArray("results");
                            ItemPrintCode = votesGson.fromJson(votesArray.toString(), dylistBean);
                            getItemPrintCode(ItemPrintCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void errorResponse(String errorDetails) {

                }
            });
        } catch (Exception e) {
            CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    void getItemPrintCode(ArrayList<KeyValueCodeBean> result) {
        // Last step of the item lookup chain. It hides the loader shown when the items step was
        // entered.
        hideProgressDialog();
    }

    @Override
    public void getPredefineContactList(ArrayList<PredefineContactBean> predefineContacts) {
        // The predefined address request starts before the contact adapter is built.
        // setAdapterPredefineList hides the loader again when addresses arrive.
        getPredefineAddressList();
        hideProgressDialog();
        ArrayList<String> itemList = new ArrayList<>();
        // Only each contact's value is offered as a suggestion.
        for (PredefineContactBean bean : predefineContacts) {
            String item = bean.getValue();
            itemList.add(item);
        }
        ArrayAdapter<String> contadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, itemList);
        contactAutoCompleteTextView.setAdapter(contadapter);
    }

    @Override
    public void getDriverUserList(ArrayList<KeyValueCodeBean> keyValueCodeBeans) {
        // A non-null user list fills the sales rep spinner with the users' values.
        if (keyValueCodeBeans != null) {
            ArrayList<String> spinValue = new ArrayList<>();
            for (KeyValueCodeBean keyValueCodeBean : keyValueCodeBeans) {
                spinValue.add(keyValueCodeBean.getValue());
            }
            Spinner salesRepSpinner = viewDispatchingLay.findViewById(R.id.sales_rep_val);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinValue);
            salesRepSpinner.setAdapter(adapter);
        }
        // Only recurring orders, matched case-insensitively on the order type name, load the
        // WeekDays lookup. getWeekDaysValue then ticks the matching checkboxes.
        if (editOrderDTO.getOrderTypeName().equalsIgnoreCase("RECURRING")) {
            try {
                CommonWSModel.getTypeBySource("WeekDays", new IDataTable() {
                    @Override
                    public <T> void dataTableCallback(T responseJson) {
                        if (responseJson instanceof JSONObject) {
                            ArrayList<KeyValueCodeBean> weekDaysList = new ArrayList<>();
                            try {
                                Type userListType = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                                }.getType();
                                Gson votesGson = new Gson();
                                JSONArray votesArray = ((JSONObject) responseJson).getJSONArray("results");
                                weekDaysList = votesGson.fromJson(votesArray.toString(), userListType);
                                getWeekDaysValue(weekDaysList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void errorResponse(String errorDetails) {

                    }
                });
            } catch (Exception e) {
                CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                e.printStackTrace();
            }
        }
    }

    private void getWeekDaysValue(ArrayList<KeyValueCodeBean> weekdayBeanListValue) {
        weekdayBeanList = new ArrayList<>();
        weekdayBeanList = weekdayBeanListValue;
        hideProgressDialog();
        // For each scheduled day id on the order, finds the weekday row whose key equals the id as
        // text and ticks the checkbox named by that row's value. For example, id 3 with a row
        // keyed 3 and valued Wed ticks chkWed. Values other than the seven three-letter names tick
        // nothing, and boxes are never unticked here.
        for (int i = 0; i < editOrderDTO.getScheduleDayIds().size(); i++) {
            for (KeyValueCodeBean keyValueCodeBean : weekdayBeanListValue) {
                if (keyValueCodeBean.getKey().equalsIgnoreCase(String.valueOf(editOrderDTO.getScheduleDayIds().get(i)))) {
                    switch (keyValueCodeBean.getValue()) {
                        case "Mon":
                            chkMon.setChecked(true);
                            break;

                        case "Tue":
                            chkTue.setChecked(true);
                            break;

                        case "Wed":
                            chkWed.setChecked(true);
                            break;

                        case "Thu":
                            chkThu.setChecked(true);
                            break;

                        case "Fri":
                            chkFri.setChecked(true);
                            break;

                        case "Sat":
                            chkSat.setChecked(true);
                            break;

                        case "Sun":
                            chkSun.setChecked(true);
                            break;

                    }
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the system back action: it leaves the screen rather
        // than stepping back through the panels.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
