/*
 * Maps this app's layout resource ids and root view tags to the binding class for each layout, so
 * that a binding object can be built for an inflated view. A sparse table first turns a resource
 * id into a dense local number from 1 to 79. A switch on that number then checks the root view's
 * tag and constructs the matching binding, using the tag text to choose between a landscape
 * variant and a default variant. Numbers 1 to 50 are switched in the public method and 51 to 79 in
 * a private helper that it calls. A reverse map turns a tag back into a resource id, a one-entry
 * table turns binding id 0 into "_all", and one further mapper from the androidx base adapters
 * library is reported as a dependency. Static initializers fill every table once, and after that
 * the code here only reads them.
 */
package com.telnovia.v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.databinding.Activity7DayLogBindingImpl;
import com.telnovia.v2.databinding.ActivityAddStopBindingImpl;
import com.telnovia.v2.databinding.ActivityCertificateBindingImpl;
import com.telnovia.v2.databinding.ActivityDataUsagesAppModuleBindingImpl;
import com.telnovia.v2.databinding.ActivityDataUsagesAppModuleBindingLandImpl;
import com.telnovia.v2.databinding.ActivityDataUsagesBindingImpl;
import com.telnovia.v2.databinding.ActivityDataUsagesBindingLandImpl;
import com.telnovia.v2.databinding.ActivityDispatchDetailBindingImpl;
import com.telnovia.v2.databinding.ActivityDotBindingImpl;
import com.telnovia.v2.databinding.ActivityDriverBehaviourBindingImpl;
import com.telnovia.v2.databinding.ActivityForgotPasswordBindingImpl;
import com.telnovia.v2.databinding.ActivityNokeDetailBindingImpl;
import com.telnovia.v2.databinding.ActivityOrderDetailBindingImpl;
import com.telnovia.v2.databinding.ActivityTepEventBindingImpl;
import com.telnovia.v2.databinding.ActivityTepEventBindingLandImpl;
import com.telnovia.v2.databinding.ActivityTepGraphBindingImpl;
import com.telnovia.v2.databinding.ActivityTepTripsBindingImpl;
import com.telnovia.v2.databinding.ActivityTepTripsBindingLandImpl;
import com.telnovia.v2.databinding.AddDispatchFragmentBindingImpl;
import com.telnovia.v2.databinding.AddStopDialogFragmentBindingImpl;
import com.telnovia.v2.databinding.AddStopMapFragmentBindingImpl;
import com.telnovia.v2.databinding.CapturePodBindingImpl;
import com.telnovia.v2.databinding.DialogIotSearchBindingImpl;
import com.telnovia.v2.databinding.DispatchMapFragmentBindingImpl;
import com.telnovia.v2.databinding.DriverDashboardBindingImpl;
import com.telnovia.v2.databinding.EditAdditionalVehicleDetailBindingImpl;
import com.telnovia.v2.databinding.EditBasicVehicleDetailBindingImpl;
import com.telnovia.v2.databinding.EditOrderAddressBindingImpl;
import com.telnovia.v2.databinding.EditOrderedAddItemBindingImpl;
import com.telnovia.v2.databinding.EditOrderedBindingImpl;
import com.telnovia.v2.databinding.EditOrderedDispatchingBindingImpl;
import com.telnovia.v2.databinding.EditOrderedItemBindingImpl;
import com.telnovia.v2.databinding.FragmentAddressDetailsBindingImpl;
import com.telnovia.v2.databinding.FragmentBleLogBindingImpl;
import com.telnovia.v2.databinding.FragmentDailyBindingImpl;
import com.telnovia.v2.databinding.FragmentDailyBindingLandImpl;
import com.telnovia.v2.databinding.FragmentDashboardBindingImpl;
import com.telnovia.v2.databinding.FragmentDeliveriesBindingImpl;
import com.telnovia.v2.databinding.FragmentDeliveriesListBindingImpl;
import com.telnovia.v2.databinding.FragmentDispatchDetailDemoBindingImpl;
import com.telnovia.v2.databinding.FragmentDispatchdetailBindingImpl;
import com.telnovia.v2.databinding.FragmentDotBindingImpl;
import com.telnovia.v2.databinding.FragmentFormStopBindingImpl;
import com.telnovia.v2.databinding.FragmentFormsListBindingImpl;
import com.telnovia.v2.databinding.FragmentFormsOrderBindingImpl;
import com.telnovia.v2.databinding.FragmentFormsStopsBindingImpl;
import com.telnovia.v2.databinding.FragmentIotLayoutBindingImpl;
import com.telnovia.v2.databinding.FragmentLatestBindingImpl;
import com.telnovia.v2.databinding.FragmentLatestBindingLandImpl;
import com.telnovia.v2.databinding.FragmentLockListBindingImpl;
import com.telnovia.v2.databinding.FragmentLockStatusBindingImpl;
import com.telnovia.v2.databinding.FragmentLockStopBindingImpl;
import com.telnovia.v2.databinding.FragmentLoginDetailsBindingImpl;
import com.telnovia.v2.databinding.FragmentNokeActivityBindingImpl;
import com.telnovia.v2.databinding.FragmentNokeHistoryBindingImpl;
import com.telnovia.v2.databinding.FragmentNokeLockStatusBindingImpl;
import com.telnovia.v2.databinding.FragmentNokeUnlockBindingImpl;
import com.telnovia.v2.databinding.FragmentOrderListBindingImpl;
import com.telnovia.v2.databinding.FragmentOrdersBindingImpl;
import com.telnovia.v2.databinding.FragmentOrdersDetailBindingImpl;
import com.telnovia.v2.databinding.FragmentPendingPodBindingImpl;
import com.telnovia.v2.databinding.FragmentPeripheralsBindingImpl;
import com.telnovia.v2.databinding.FragmentPersonalDetailsBindingImpl;
import com.telnovia.v2.databinding.FragmentProfileValuesFragmentBindingImpl;
import com.telnovia.v2.databinding.FragmentSubmittedPodBindingImpl;
import com.telnovia.v2.databinding.FragmentTepLogBindingImpl;
import com.telnovia.v2.databinding.FragmentViewOrderBindingImpl;
import com.telnovia.v2.databinding.FragmentadditionalservicevehicleBindingImpl;
import com.telnovia.v2.databinding.FragmentaddservicevehicleBindingImpl;
import com.telnovia.v2.databinding.GeofencePropertyDialogBindingImpl;
import com.telnovia.v2.databinding.GpsTrailsListDialogBindingImpl;
import com.telnovia.v2.databinding.GpsTrailsSearchDialogBindingImpl;
import com.telnovia.v2.databinding.MapFragmentBindingImpl;
import com.telnovia.v2.databinding.MapViewLayoutBindingImpl;
import com.telnovia.v2.databinding.OrderDetailListBindingImpl;
import com.telnovia.v2.databinding.OrderItemListBindingImpl;
import com.telnovia.v2.databinding.OtpValidationScreenBindingImpl;
import com.telnovia.v2.databinding.QrCodeSignupBindingImpl;
import com.telnovia.v2.databinding.ResourceAddServiceVehicleActivityBindingImpl;
import com.telnovia.v2.databinding.ResourceVehicleViewBindingImpl;
import com.telnovia.v2.databinding.RvEditOrderItemBindingImpl;
import com.telnovia.v2.databinding.SignUpLayoutBindingImpl;
import com.telnovia.v2.databinding.SubmitPoddetailBindingImpl;
import com.telnovia.v2.databinding.SubmittedPodOrderlistBindingImpl;
import com.telnovia.v2.databinding.VehicleDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers. Each override reads only the
 * static tables in this class, and the class extends the androidx DataBinderMapper so that it can
 * be plugged into the data binding library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local numbers declared below.
   * SparseIntArray.get returns 0 for a missing key, so 0 is reserved to mean "not one of ours",
   * and getDataBinder returns null for it. The initial capacity of 79 equals the number of puts in
   * the static block, so the array does not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  /**
   * Local numbers run from 1 to 79 with no gaps, one per layout. Starting at 1 keeps them apart
   * from the 0 that a lookup miss yields. Adding a layout needs a fresh number, a put in the
   * static block, and a case in one of the two switches. A number with no case in either switch
   * makes getDataBinder return null rather than throw.
   */
  private static final int LAYOUT_ACTIVITY7DAYLOG = 1;

  private static final int LAYOUT_ACTIVITYADDSTOP = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 3;

  /**
   * Layout 4 has two binding classes, one for the default folder and one for the landscape folder.
   * Both share this single number, and the switch tells them apart only by the root view's tag.
   */
  private static final int LAYOUT_ACTIVITYDATAUSAGES = 4;

  /**
   * Layout 5 also has a default variant and a landscape variant that share this number.
   */
  private static final int LAYOUT_ACTIVITYDATAUSAGESAPPMODULE = 5;

  private static final int LAYOUT_ACTIVITYDISPATCHDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDOT = 7;

  private static final int LAYOUT_ACTIVITYDRIVERBEHAVIOUR = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYNOKEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 11;

  /**
   * One of the six layouts with a landscape variant. The others are 4, 5, 14, 31 and 43.
   */
  private static final int LAYOUT_ACTIVITYTEPEVENT = 12;

  private static final int LAYOUT_ACTIVITYTEPGRAPH = 13;

  private static final int LAYOUT_ACTIVITYTEPTRIPS = 14;

  private static final int LAYOUT_ADDDISPATCHFRAGMENT = 15;

  private static final int LAYOUT_ADDSTOPDIALOGFRAGMENT = 16;

  private static final int LAYOUT_ADDSTOPMAPFRAGMENT = 17;

  private static final int LAYOUT_CAPTUREPOD = 18;

  private static final int LAYOUT_DIALOGIOTSEARCH = 19;

  private static final int LAYOUT_DISPATCHMAPFRAGMENT = 20;

  private static final int LAYOUT_DRIVERDASHBOARD = 21;

  private static final int LAYOUT_EDITADDITIONALVEHICLEDETAIL = 22;

  private static final int LAYOUT_EDITBASICVEHICLEDETAIL = 23;

  private static final int LAYOUT_EDITORDERADDRESS = 24;

  private static final int LAYOUT_EDITORDERED = 25;

  private static final int LAYOUT_EDITORDEREDADDITEM = 26;

  private static final int LAYOUT_EDITORDEREDDISPATCHING = 27;

  private static final int LAYOUT_EDITORDEREDITEM = 28;

  private static final int LAYOUT_FRAGMENTADDRESSDETAILS = 29;

  private static final int LAYOUT_FRAGMENTBLELOG = 30;

  private static final int LAYOUT_FRAGMENTDAILY = 31;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 32;

  private static final int LAYOUT_FRAGMENTDELIVERIES = 33;

  private static final int LAYOUT_FRAGMENTDELIVERIESLIST = 34;

  private static final int LAYOUT_FRAGMENTDISPATCHDETAILDEMO = 35;

  /**
   * The numbers follow the sorted order of the layout file names. For example,
   * fragment_dispatch_detail_demo gets 35 and fragment_dispatchdetail gets 36, because an
   * underscore sorts below a letter. The order is not used for lookup; only uniqueness matters.
   */
  private static final int LAYOUT_FRAGMENTDISPATCHDETAIL = 36;

  private static final int LAYOUT_FRAGMENTDOT = 37;

  /**
   * form_stop (38) and forms_list (39) are separate layouts with separate tags. They sort apart
   * because the underscore comes before the letter s.
   */
  private static final int LAYOUT_FRAGMENTFORMSTOP = 38;

  private static final int LAYOUT_FRAGMENTFORMSLIST = 39;

  private static final int LAYOUT_FRAGMENTFORMSORDER = 40;

  private static final int LAYOUT_FRAGMENTFORMSSTOPS = 41;

  private static final int LAYOUT_FRAGMENTIOTLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTLATEST = 43;

  private static final int LAYOUT_FRAGMENTLOCKLIST = 44;

  private static final int LAYOUT_FRAGMENTLOCKSTATUS = 45;

  private static final int LAYOUT_FRAGMENTLOCKSTOP = 46;

  private static final int LAYOUT_FRAGMENTLOGINDETAILS = 47;

  private static final int LAYOUT_FRAGMENTNOKEACTIVITY = 48;

  private static final int LAYOUT_FRAGMENTNOKEHISTORY = 49;

  private static final int LAYOUT_FRAGMENTNOKELOCKSTATUS = 50;

  /**
   * 51 is the first number the public switch has no case for. This constant and every later one
   * are handled by internalGetViewDataBinding1. Moving a number across the 50/51 line means moving
   * its case to the other switch, or getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_FRAGMENTNOKEUNLOCK = 51;

  private static final int LAYOUT_FRAGMENTORDERLIST = 52;

  private static final int LAYOUT_FRAGMENTORDERS = 53;

  private static final int LAYOUT_FRAGMENTORDERSDETAIL = 54;

  private static final int LAYOUT_FRAGMENTPENDINGPOD = 55;

  private static final int LAYOUT_FRAGMENTPERIPHERALS = 56;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 57;

  private static final int LAYOUT_FRAGMENTPROFILEVALUESFRAGMENT = 58;

  private static final int LAYOUT_FRAGMENTSUBMITTEDPOD = 59;

  private static final int LAYOUT_FRAGMENTTEPLOG = 60;

  private static final int LAYOUT_FRAGMENTVIEWORDER = 61;

  private static final int LAYOUT_FRAGMENTADDITIONALSERVICEVEHICLE = 62;

  private static final int LAYOUT_FRAGMENTADDSERVICEVEHICLE = 63;

  private static final int LAYOUT_GEOFENCEPROPERTYDIALOG = 64;

  private static final int LAYOUT_GPSTRAILSLISTDIALOG = 65;

  /**
   * Layout 66 is the only layout whose accepted tag comes from a version-qualified folder; see its
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GPSTRAILSSEARCHDIALOG = 66;

  private static final int LAYOUT_MAPFRAGMENT = 67;

  private static final int LAYOUT_MAPVIEWLAYOUT = 68;

  private static final int LAYOUT_ORDERDETAILLIST = 69;

  private static final int LAYOUT_ORDERITEMLIST = 70;

  private static final int LAYOUT_OTPVALIDATIONSCREEN = 71;

  private static final int LAYOUT_QRCODESIGNUP = 72;

  private static final int LAYOUT_RESOURCEADDSERVICEVEHICLEACTIVITY = 73;

  private static final int LAYOUT_RESOURCEVEHICLEVIEW = 74;

  private static final int LAYOUT_RVEDITORDERITEM = 75;

  private static final int LAYOUT_SIGNUPLAYOUT = 76;

  private static final int LAYOUT_SUBMITPODDETAIL = 77;

  private static final int LAYOUT_SUBMITTEDPODORDERLIST = 78;

  /**
   * The highest number, 79, matches the count of entries put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VEHICLEDETAIL = 79;

  static {
    // Runs once during class initialization, before any method can read the table. Each put pairs
    // an R.layout id with its local number, so the later lookup is a single binary search over the
    // sorted keys of the sparse array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity7_day_log, LAYOUT_ACTIVITY7DAYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_stop, LAYOUT_ACTIVITYADDSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    // Only one put is made for this layout, even though it has two binding classes. Both variants
    // share R.layout.activity_data_usages, so the choice between folders is left to the tag check
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_usages, LAYOUT_ACTIVITYDATAUSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_usages_app_module, LAYOUT_ACTIVITYDATAUSAGESAPPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispatch_detail, LAYOUT_ACTIVITYDISPATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dot, LAYOUT_ACTIVITYDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_behaviour, LAYOUT_ACTIVITYDRIVERBEHAVIOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noke_detail, LAYOUT_ACTIVITYNOKEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tep_event, LAYOUT_ACTIVITYTEPEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tep_graph, LAYOUT_ACTIVITYTEPGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tep_trips, LAYOUT_ACTIVITYTEPTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dispatch_fragment, LAYOUT_ADDDISPATCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stop_dialog_fragment, LAYOUT_ADDSTOPDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stop_map_fragment, LAYOUT_ADDSTOPMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.capture_pod, LAYOUT_CAPTUREPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_iot_search, LAYOUT_DIALOGIOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispatch_map_fragment, LAYOUT_DISPATCHMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_dashboard, LAYOUT_DRIVERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_additional_vehicle_detail, LAYOUT_EDITADDITIONALVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_basic_vehicle_detail, LAYOUT_EDITBASICVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_order_address, LAYOUT_EDITORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_ordered, LAYOUT_EDITORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_ordered_add_item, LAYOUT_EDITORDEREDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_ordered_dispatching, LAYOUT_EDITORDEREDDISPATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_ordered_item, LAYOUT_EDITORDEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_details, LAYOUT_FRAGMENTADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ble_log, LAYOUT_FRAGMENTBLELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliveries, LAYOUT_FRAGMENTDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliveries_list, LAYOUT_FRAGMENTDELIVERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_detail_demo, LAYOUT_FRAGMENTDISPATCHDETAILDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatchdetail, LAYOUT_FRAGMENTDISPATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dot, LAYOUT_FRAGMENTDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_stop, LAYOUT_FRAGMENTFORMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms_list, LAYOUT_FRAGMENTFORMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms_order, LAYOUT_FRAGMENTFORMSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms_stops, LAYOUT_FRAGMENTFORMSSTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iot_layout, LAYOUT_FRAGMENTIOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest, LAYOUT_FRAGMENTLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_list, LAYOUT_FRAGMENTLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_status, LAYOUT_FRAGMENTLOCKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_stop, LAYOUT_FRAGMENTLOCKSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_details, LAYOUT_FRAGMENTLOGINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noke_activity, LAYOUT_FRAGMENTNOKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noke_history, LAYOUT_FRAGMENTNOKEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noke_lock_status, LAYOUT_FRAGMENTNOKELOCKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noke_unlock, LAYOUT_FRAGMENTNOKEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_detail, LAYOUT_FRAGMENTORDERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_pod, LAYOUT_FRAGMENTPENDINGPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_peripherals, LAYOUT_FRAGMENTPERIPHERALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_values_fragment, LAYOUT_FRAGMENTPROFILEVALUESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submitted_pod, LAYOUT_FRAGMENTSUBMITTEDPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tep_log, LAYOUT_FRAGMENTTEPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_order, LAYOUT_FRAGMENTVIEWORDER);
    // The names have no underscores here, so the keys are the plain R.layout fields as they stand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentadditionalservicevehicle, LAYOUT_FRAGMENTADDITIONALSERVICEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentaddservicevehicle, LAYOUT_FRAGMENTADDSERVICEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence__property_dialog, LAYOUT_GEOFENCEPROPERTYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gps_trails_list_dialog, LAYOUT_GPSTRAILSLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gps_trails_search_dialog, LAYOUT_GPSTRAILSSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_view_layout, LAYOUT_MAPVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_list, LAYOUT_ORDERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_list, LAYOUT_ORDERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_validation_screen, LAYOUT_OTPVALIDATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_signup, LAYOUT_QRCODESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_add_service_vehicle_activity, LAYOUT_RESOURCEADDSERVICEVEHICLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_vehicle_view, LAYOUT_RESOURCEVEHICLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_order_item, LAYOUT_RVEDITORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_layout, LAYOUT_SIGNUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_poddetail, LAYOUT_SUBMITPODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submitted_pod_orderlist, LAYOUT_SUBMITTEDPODORDERLIST);
    // Last entry, number 79. After this put the table holds exactly 79 keys, matching the capacity
    // given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_detail, LAYOUT_VEHICLEDETAIL);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first turned into
   * a local number; a miss returns null without touching the view. For a known layout, the tag
   * must be non-null and must equal one of the strings accepted for that layout. Example:
   * R.layout.vehicle_detail turns into 79, which has no case in this switch, so the helper checks
   * for "layout/vehicle_detail_0" and returns a VehicleDetailBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout from another module, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. For a miss the view is never read, so an
    // unknown layout cannot trigger either exception below.
    if(localizedLayoutId > 0) {
      // The tag text names the layout folder and file, such as
      // "layout-land/activity_data_usages_0". It is the only input that chooses between variants
      // of one layout.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any variant, so the
      // call fails at this point instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through. Reaching the
      // helper call after the switch therefore means this switch had no case for the number, which
      // holds for 51 and above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY7DAYLOG: {
          // equals is called on the literal rather than on the tag, so a tag of any type is
          // accepted as input. A non-String tag simply fails the match and ends in the exception
          // below.
          if ("layout/activity7_day_log_0".equals(tag)) {
            return new Activity7DayLogBindingImpl(component, view);
          }
          // The message includes the tag that failed to match, which shows which folder or file
          // the view actually came from.
          throw new IllegalArgumentException("The tag for activity7_day_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTOP: {
          if ("layout/activity_add_stop_0".equals(tag)) {
            return new ActivityAddStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAUSAGES: {
          // Both checks are exact string matches, so their order does not change the result.
          // "layout-land/activity_data_usages_0" picks the Land class and
          // "layout/activity_data_usages_0" picks the plain class. A tag from any other folder
          // reaches the exception.
          if ("layout-land/activity_data_usages_0".equals(tag)) {
            return new ActivityDataUsagesBindingLandImpl(component, view);
          }
          if ("layout/activity_data_usages_0".equals(tag)) {
            return new ActivityDataUsagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_usages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAUSAGESAPPMODULE: {
          // Here the default tag is tested before the landscape one. Because the matching is
          // exact, a swapped order would give the same result.
          if ("layout/activity_data_usages_app_module_0".equals(tag)) {
            return new ActivityDataUsagesAppModuleBindingImpl(component, view);
          }
          if ("layout-land/activity_data_usages_app_module_0".equals(tag)) {
            return new ActivityDataUsagesAppModuleBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_usages_app_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPATCHDETAIL: {
          if ("layout/activity_dispatch_detail_0".equals(tag)) {
            return new ActivityDispatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispatch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOT: {
          if ("layout/activity_dot_0".equals(tag)) {
            return new ActivityDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERBEHAVIOUR: {
          if ("layout/activity_driver_behaviour_0".equals(tag)) {
            return new ActivityDriverBehaviourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_behaviour is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOKEDETAIL: {
          if ("layout/activity_noke_detail_0".equals(tag)) {
            return new ActivityNokeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noke_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEPEVENT: {
          // The same two-folder choice as layout 4: the landscape tag builds the Land class, and
          // the default tag builds the plain class.
          if ("layout-land/activity_tep_event_0".equals(tag)) {
            return new ActivityTepEventBindingLandImpl(component, view);
          }
          if ("layout/activity_tep_event_0".equals(tag)) {
            return new ActivityTepEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tep_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEPGRAPH: {
          if ("layout/activity_tep_graph_0".equals(tag)) {
            return new ActivityTepGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tep_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEPTRIPS: {
          // Layout 14 likewise accepts exactly two tags, one per folder, and throws for anything
          // else.
          if ("layout-land/activity_tep_trips_0".equals(tag)) {
            return new ActivityTepTripsBindingLandImpl(component, view);
          }
          if ("layout/activity_tep_trips_0".equals(tag)) {
            return new ActivityTepTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tep_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDISPATCHFRAGMENT: {
          if ("layout/add_dispatch_fragment_0".equals(tag)) {
            return new AddDispatchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dispatch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSTOPDIALOGFRAGMENT: {
          if ("layout/add_stop_dialog_fragment_0".equals(tag)) {
            return new AddStopDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_stop_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSTOPMAPFRAGMENT: {
          if ("layout/add_stop_map_fragment_0".equals(tag)) {
            return new AddStopMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_stop_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTUREPOD: {
          if ("layout/capture_pod_0".equals(tag)) {
            return new CapturePodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capture_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIOTSEARCH: {
          if ("layout/dialog_iot_search_0".equals(tag)) {
            return new DialogIotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_iot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPATCHMAPFRAGMENT: {
          if ("layout/dispatch_map_fragment_0".equals(tag)) {
            return new DispatchMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dispatch_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERDASHBOARD: {
          if ("layout/driver_dashboard_0".equals(tag)) {
            return new DriverDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITADDITIONALVEHICLEDETAIL: {
          if ("layout/edit_additional_vehicle_detail_0".equals(tag)) {
            return new EditAdditionalVehicleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_additional_vehicle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITBASICVEHICLEDETAIL: {
          if ("layout/edit_basic_vehicle_detail_0".equals(tag)) {
            return new EditBasicVehicleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_basic_vehicle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORDERADDRESS: {
          if ("layout/edit_order_address_0".equals(tag)) {
            return new EditOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORDERED: {
          if ("layout/edit_ordered_0".equals(tag)) {
            return new EditOrderedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORDEREDADDITEM: {
          if ("layout/edit_ordered_add_item_0".equals(tag)) {
            return new EditOrderedAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_ordered_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORDEREDDISPATCHING: {
          if ("layout/edit_ordered_dispatching_0".equals(tag)) {
            return new EditOrderedDispatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_ordered_dispatching is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORDEREDITEM: {
          if ("layout/edit_ordered_item_0".equals(tag)) {
            return new EditOrderedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_ordered_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSDETAILS: {
          if ("layout/fragment_address_details_0".equals(tag)) {
            return new FragmentAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLELOG: {
          if ("layout/fragment_ble_log_0".equals(tag)) {
            return new FragmentBleLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILY: {
          // For layout 31 the default tag is tested first and the landscape tag second; the result
          // is the same either way.
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          if ("layout-land/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERIES: {
          if ("layout/fragment_deliveries_0".equals(tag)) {
            return new FragmentDeliveriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deliveries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERIESLIST: {
          if ("layout/fragment_deliveries_list_0".equals(tag)) {
            return new FragmentDeliveriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deliveries_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHDETAILDEMO: {
          if ("layout/fragment_dispatch_detail_demo_0".equals(tag)) {
            return new FragmentDispatchDetailDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatch_detail_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPATCHDETAIL: {
          // The tag must spell the file name fragment_dispatchdetail exactly. A tag from
          // fragment_dispatch_detail_demo belongs to number 35, so passing it with this layout id
          // throws instead of building the other binding.
          if ("layout/fragment_dispatchdetail_0".equals(tag)) {
            return new FragmentDispatchdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispatchdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOT: {
          if ("layout/fragment_dot_0".equals(tag)) {
            return new FragmentDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMSTOP: {
          // fragment_form_stop and fragment_forms_stops are distinct layouts, and each case
          // accepts only its own tag.
          if ("layout/fragment_form_stop_0".equals(tag)) {
            return new FragmentFormStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMSLIST: {
          if ("layout/fragment_forms_list_0".equals(tag)) {
            return new FragmentFormsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMSORDER: {
          if ("layout/fragment_forms_order_0".equals(tag)) {
            return new FragmentFormsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forms_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMSSTOPS: {
          if ("layout/fragment_forms_stops_0".equals(tag)) {
            return new FragmentFormsStopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forms_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIOTLAYOUT: {
          if ("layout/fragment_iot_layout_0".equals(tag)) {
            return new FragmentIotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iot_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATEST: {
          // Layout 43 is the last two-variant layout handled in this switch; both of its tags are
          // matched exactly, as with layout 4.
          if ("layout-land/fragment_latest_0".equals(tag)) {
            return new FragmentLatestBindingLandImpl(component, view);
          }
          if ("layout/fragment_latest_0".equals(tag)) {
            return new FragmentLatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKLIST: {
          if ("layout/fragment_lock_list_0".equals(tag)) {
            return new FragmentLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKSTATUS: {
          if ("layout/fragment_lock_status_0".equals(tag)) {
            return new FragmentLockStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKSTOP: {
          if ("layout/fragment_lock_stop_0".equals(tag)) {
            return new FragmentLockStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINDETAILS: {
          if ("layout/fragment_login_details_0".equals(tag)) {
            return new FragmentLoginDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOKEACTIVITY: {
          if ("layout/fragment_noke_activity_0".equals(tag)) {
            return new FragmentNokeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noke_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOKEHISTORY: {
          if ("layout/fragment_noke_history_0".equals(tag)) {
            return new FragmentNokeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noke_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOKELOCKSTATUS: {
          if ("layout/fragment_noke_lock_status_0".equals(tag)) {
            return new FragmentNokeLockStatusBindingImpl(component, view);
          }
          // Highest number handled in this switch, 50. The next number is left to
          // internalGetViewDataBinding1.
          throw new IllegalArgumentException("The tag for fragment_noke_lock_status is invalid. Received: " + tag);
        }
      }
      // Layout ids above 50 are resolved by the second lookup method
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the resource id is not in the table. Null tells the caller that this
    // mapper has no binding for the layout.
    return null;
  }

  /**
   * Second half of the dispatch. It is called only from getDataBinder, after the number has been
   * checked as positive and the tag as non-null, so it does neither check again. Its cases cover
   * 51 to 79 and keep the same return-or-throw rule. Example: 73 leads to a check for
   * "layout/resource_add_service_vehicle_activity_0".
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each of the 29 numbers from 51 to 79 has its own case below. Every case has a single
    // accepted tag, because none of these layouts has a landscape variant.
    switch(internalId) {
      case  LAYOUT_FRAGMENTNOKEUNLOCK: {
        // As in the public switch, the literal is the receiver of equals, so a tag of any type
        // only matches when it is this exact string.
        if ("layout/fragment_noke_unlock_0".equals(tag)) {
          return new FragmentNokeUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noke_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSDETAIL: {
        if ("layout/fragment_orders_detail_0".equals(tag)) {
          return new FragmentOrdersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGPOD: {
        if ("layout/fragment_pending_pod_0".equals(tag)) {
          return new FragmentPendingPodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_pod is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERIPHERALS: {
        if ("layout/fragment_peripherals_0".equals(tag)) {
          return new FragmentPeripheralsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_peripherals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDETAILS: {
        if ("layout/fragment_personal_details_0".equals(tag)) {
          return new FragmentPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEVALUESFRAGMENT: {
        if ("layout/fragment_profile_values_fragment_0".equals(tag)) {
          return new FragmentProfileValuesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_values_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITTEDPOD: {
        if ("layout/fragment_submitted_pod_0".equals(tag)) {
          return new FragmentSubmittedPodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submitted_pod is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEPLOG: {
        if ("layout/fragment_tep_log_0".equals(tag)) {
          return new FragmentTepLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tep_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWORDER: {
        if ("layout/fragment_view_order_0".equals(tag)) {
          return new FragmentViewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONALSERVICEVEHICLE: {
        // fragmentadditionalservicevehicle and fragmentaddservicevehicle are two separate layouts.
        // Each tag must match its own file name exactly, or the case throws.
        if ("layout/fragmentadditionalservicevehicle_0".equals(tag)) {
          return new FragmentadditionalservicevehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmentadditionalservicevehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSERVICEVEHICLE: {
        if ("layout/fragmentaddservicevehicle_0".equals(tag)) {
          return new FragmentaddservicevehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmentaddservicevehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEPROPERTYDIALOG: {
        // The double underscore is part of the layout name, and it must appear in the tag as it is
        // written here.
        if ("layout/geofence__property_dialog_0".equals(tag)) {
          return new GeofencePropertyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geofence__property_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSTRAILSLISTDIALOG: {
        if ("layout/gps_trails_list_dialog_0".equals(tag)) {
          return new GpsTrailsListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_trails_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSTRAILSSEARCHDIALOG: {
        // Only the tag from the layout-v21 folder is accepted for this layout. A tag reading
        // "layout/gps_trails_search_dialog_0" does not match, so the case throws
        // IllegalArgumentException.
        if ("layout-v21/gps_trails_search_dialog_0".equals(tag)) {
          return new GpsTrailsSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_trails_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFRAGMENT: {
        if ("layout/map_fragment_0".equals(tag)) {
          return new MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPVIEWLAYOUT: {
        if ("layout/map_view_layout_0".equals(tag)) {
          return new MapViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILLIST: {
        if ("layout/order_detail_list_0".equals(tag)) {
          return new OrderDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMLIST: {
        if ("layout/order_item_list_0".equals(tag)) {
          return new OrderItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPVALIDATIONSCREEN: {
        if ("layout/otp_validation_screen_0".equals(tag)) {
          return new OtpValidationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_validation_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODESIGNUP: {
        if ("layout/qr_code_signup_0".equals(tag)) {
          return new QrCodeSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCEADDSERVICEVEHICLEACTIVITY: {
        if ("layout/resource_add_service_vehicle_activity_0".equals(tag)) {
          return new ResourceAddServiceVehicleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_add_service_vehicle_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RESOURCEVEHICLEVIEW: {
        if ("layout/resource_vehicle_view_0".equals(tag)) {
          return new ResourceVehicleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resource_vehicle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RVEDITORDERITEM: {
        if ("layout/rv_edit_order_item_0".equals(tag)) {
          return new RvEditOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_edit_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPLAYOUT: {
        if ("layout/sign_up_layout_0".equals(tag)) {
          return new SignUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITPODDETAIL: {
        if ("layout/submit_poddetail_0".equals(tag)) {
          return new SubmitPoddetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_poddetail is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITTEDPODORDERLIST: {
        if ("layout/submitted_pod_orderlist_0".equals(tag)) {
          return new SubmittedPodOrderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_pod_orderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEDETAIL: {
        // Last case, number 79, which matches the final put in INTERNAL_LAYOUT_ID_LOOKUP.
        if ("layout/vehicle_detail_0".equals(tag)) {
          return new VehicleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_detail is invalid. Received: " + tag);
      }
    }
    // A number without a case here gets null, the same answer the public method gives for an
    // unknown layout.
    return null;
  }

  /**
   * Version for layouts whose binding spans several root views. A null or empty array returns
   * null. For a known layout, the first view's tag must be non-null, or a RuntimeException is
   * thrown. The switch has no cases, so every call that passes the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array returns null instead of raising
    // an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases present, control always falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag matching: turns a tag string into its R.layout id, or 0 when the tag is
   * null or unknown. Two folder variants give the same id; for example,
   * "layout-land/fragment_latest_0" and "layout/fragment_latest_0" both return
   * R.layout.fragment_latest. The first non-null call initializes InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is used, so InnerLayoutIdLookup is not initialized for
    // it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a hit. Returning tmpVal directly would throw NullPointerException
    // on a miss, because the method returns an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it maps to "_all". Any other id returns null, because SparseArray.get
   * gives null for a missing key. Example: 0 returns "_all" and 5 returns null. The first call
   * initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the mappers this one relies on. The list is sized for its single element, a
   * DataBinderMapperImpl from the androidx.databinding.library.baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call, and the returned list holds only this one
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in its own nested class means Java initializes it on the first read of
   * sKeys, which only convertBrIdToString does, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: binding id 0 maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Like InnerBrLookup, this nested class is initialized lazily on the first read of sKeys, which
   * only getLayoutId does for a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 85 entries: 79 layouts, plus one extra tag for each of the six layouts with a
     * landscape variant. With initial capacity 85, HashMap rounds its table up to 128 slots,
     * giving a resize threshold of 96 at load factor 0.75. The 85 puts therefore never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is a full tag string, exactly as the switches compare it, and each value is the
      // plain R.layout id rather than a local number.
      sKeys.put("layout/activity7_day_log_0", com.telnovia.v2.R.layout.activity7_day_log);
      sKeys.put("layout/activity_add_stop_0", com.telnovia.v2.R.layout.activity_add_stop);
      sKeys.put("layout/activity_certificate_0", com.telnovia.v2.R.layout.activity_certificate);
      // Several keys may share one value. This tag and the next both map to
      // R.layout.activity_data_usages, so getLayoutId cannot tell from its result which folder a
      // tag came from.
      sKeys.put("layout-land/activity_data_usages_0", com.telnovia.v2.R.layout.activity_data_usages);
      sKeys.put("layout/activity_data_usages_0", com.telnovia.v2.R.layout.activity_data_usages);
      sKeys.put("layout/activity_data_usages_app_module_0", com.telnovia.v2.R.layout.activity_data_usages_app_module);
      sKeys.put("layout-land/activity_data_usages_app_module_0", com.telnovia.v2.R.layout.activity_data_usages_app_module);
      sKeys.put("layout/activity_dispatch_detail_0", com.telnovia.v2.R.layout.activity_dispatch_detail);
      sKeys.put("layout/activity_dot_0", com.telnovia.v2.R.layout.activity_dot);
      sKeys.put("layout/activity_driver_behaviour_0", com.telnovia.v2.R.layout.activity_driver_behaviour);
      sKeys.put("layout/activity_forgot_password_0", com.telnovia.v2.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_noke_detail_0", com.telnovia.v2.R.layout.activity_noke_detail);
      sKeys.put("layout/activity_order_detail_0", com.telnovia.v2.R.layout.activity_order_detail);
      sKeys.put("layout-land/activity_tep_event_0", com.telnovia.v2.R.layout.activity_tep_event);
      sKeys.put("layout/activity_tep_event_0", com.telnovia.v2.R.layout.activity_tep_event);
      sKeys.put("layout/activity_tep_graph_0", com.telnovia.v2.R.layout.activity_tep_graph);
      sKeys.put("layout-land/activity_tep_trips_0", com.telnovia.v2.R.layout.activity_tep_trips);
      sKeys.put("layout/activity_tep_trips_0", com.telnovia.v2.R.layout.activity_tep_trips);
      sKeys.put("layout/add_dispatch_fragment_0", com.telnovia.v2.R.layout.add_dispatch_fragment);
      sKeys.put("layout/add_stop_dialog_fragment_0", com.telnovia.v2.R.layout.add_stop_dialog_fragment);
      sKeys.put("layout/add_stop_map_fragment_0", com.telnovia.v2.R.layout.add_stop_map_fragment);
      sKeys.put("layout/capture_pod_0", com.telnovia.v2.R.layout.capture_pod);
      sKeys.put("layout/dialog_iot_search_0", com.telnovia.v2.R.layout.dialog_iot_search);
      sKeys.put("layout/dispatch_map_fragment_0", com.telnovia.v2.R.layout.dispatch_map_fragment);
      sKeys.put("layout/driver_dashboard_0", com.telnovia.v2.R.layout.driver_dashboard);
      sKeys.put("layout/edit_additional_vehicle_detail_0", com.telnovia.v2.R.layout.edit_additional_vehicle_detail);
      sKeys.put("layout/edit_basic_vehicle_detail_0", com.telnovia.v2.R.layout.edit_basic_vehicle_detail);
      sKeys.put("layout/edit_order_address_0", com.telnovia.v2.R.layout.edit_order_address);
      sKeys.put("layout/edit_ordered_0", com.telnovia.v2.R.layout.edit_ordered);
      sKeys.put("layout/edit_ordered_add_item_0", com.telnovia.v2.R.layout.edit_ordered_add_item);
      sKeys.put("layout/edit_ordered_dispatching_0", com.telnovia.v2.R.layout.edit_ordered_dispatching);
      sKeys.put("layout/edit_ordered_item_0", com.telnovia.v2.R.layout.edit_ordered_item);
      sKeys.put("layout/fragment_address_details_0", com.telnovia.v2.R.layout.fragment_address_details);
      sKeys.put("layout/fragment_ble_log_0", com.telnovia.v2.R.layout.fragment_ble_log);
      // The default and landscape tags of fragment_daily both map to R.layout.fragment_daily.
      sKeys.put("layout/fragment_daily_0", com.telnovia.v2.R.layout.fragment_daily);
      sKeys.put("layout-land/fragment_daily_0", com.telnovia.v2.R.layout.fragment_daily);
      sKeys.put("layout/fragment_dashboard_0", com.telnovia.v2.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_deliveries_0", com.telnovia.v2.R.layout.fragment_deliveries);
      sKeys.put("layout/fragment_deliveries_list_0", com.telnovia.v2.R.layout.fragment_deliveries_list);
      sKeys.put("layout/fragment_dispatch_detail_demo_0", com.telnovia.v2.R.layout.fragment_dispatch_detail_demo);
      sKeys.put("layout/fragment_dispatchdetail_0", com.telnovia.v2.R.layout.fragment_dispatchdetail);
      sKeys.put("layout/fragment_dot_0", com.telnovia.v2.R.layout.fragment_dot);
      sKeys.put("layout/fragment_form_stop_0", com.telnovia.v2.R.layout.fragment_form_stop);
      sKeys.put("layout/fragment_forms_list_0", com.telnovia.v2.R.layout.fragment_forms_list);
      sKeys.put("layout/fragment_forms_order_0", com.telnovia.v2.R.layout.fragment_forms_order);
      sKeys.put("layout/fragment_forms_stops_0", com.telnovia.v2.R.layout.fragment_forms_stops);
      sKeys.put("layout/fragment_iot_layout_0", com.telnovia.v2.R.layout.fragment_iot_layout);
      sKeys.put("layout-land/fragment_latest_0", com.telnovia.v2.R.layout.fragment_latest);
      sKeys.put("layout/fragment_latest_0", com.telnovia.v2.R.layout.fragment_latest);
      sKeys.put("layout/fragment_lock_list_0", com.telnovia.v2.R.layout.fragment_lock_list);
      sKeys.put("layout/fragment_lock_status_0", com.telnovia.v2.R.layout.fragment_lock_status);
      sKeys.put("layout/fragment_lock_stop_0", com.telnovia.v2.R.layout.fragment_lock_stop);
      sKeys.put("layout/fragment_login_details_0", com.telnovia.v2.R.layout.fragment_login_details);
      sKeys.put("layout/fragment_noke_activity_0", com.telnovia.v2.R.layout.fragment_noke_activity);
      sKeys.put("layout/fragment_noke_history_0", com.telnovia.v2.R.layout.fragment_noke_history);
      sKeys.put("layout/fragment_noke_lock_status_0", com.telnovia.v2.R.layout.fragment_noke_lock_status);
      sKeys.put("layout/fragment_noke_unlock_0", com.telnovia.v2.R.layout.fragment_noke_unlock);
      sKeys.put("layout/fragment_order_list_0", com.telnovia.v2.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_orders_0", com.telnovia.v2.R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_detail_0", com.telnovia.v2.R.layout.fragment_orders_detail);
      sKeys.put("layout/fragment_pending_pod_0", com.telnovia.v2.R.layout.fragment_pending_pod);
      sKeys.put("layout/fragment_peripherals_0", com.telnovia.v2.R.layout.fragment_peripherals);
      sKeys.put("layout/fragment_personal_details_0", com.telnovia.v2.R.layout.fragment_personal_details);
      sKeys.put("layout/fragment_profile_values_fragment_0", com.telnovia.v2.R.layout.fragment_profile_values_fragment);
      sKeys.put("layout/fragment_submitted_pod_0", com.telnovia.v2.R.layout.fragment_submitted_pod);
      sKeys.put("layout/fragment_tep_log_0", com.telnovia.v2.R.layout.fragment_tep_log);
      sKeys.put("layout/fragment_view_order_0", com.telnovia.v2.R.layout.fragment_view_order);
      sKeys.put("layout/fragmentadditionalservicevehicle_0", com.telnovia.v2.R.layout.fragmentadditionalservicevehicle);
      sKeys.put("layout/fragmentaddservicevehicle_0", com.telnovia.v2.R.layout.fragmentaddservicevehicle);
      sKeys.put("layout/geofence__property_dialog_0", com.telnovia.v2.R.layout.geofence__property_dialog);
      sKeys.put("layout/gps_trails_list_dialog_0", com.telnovia.v2.R.layout.gps_trails_list_dialog);
      // For this layout only the layout-v21 tag is a key, so getLayoutId returns 0 for
      // "layout/gps_trails_search_dialog_0". This matches the single tag its switch case accepts.
      sKeys.put("layout-v21/gps_trails_search_dialog_0", com.telnovia.v2.R.layout.gps_trails_search_dialog);
      sKeys.put("layout/map_fragment_0", com.telnovia.v2.R.layout.map_fragment);
      sKeys.put("layout/map_view_layout_0", com.telnovia.v2.R.layout.map_view_layout);
      sKeys.put("layout/order_detail_list_0", com.telnovia.v2.R.layout.order_detail_list);
      sKeys.put("layout/order_item_list_0", com.telnovia.v2.R.layout.order_item_list);
      sKeys.put("layout/otp_validation_screen_0", com.telnovia.v2.R.layout.otp_validation_screen);
      sKeys.put("layout/qr_code_signup_0", com.telnovia.v2.R.layout.qr_code_signup);
      sKeys.put("layout/resource_add_service_vehicle_activity_0", com.telnovia.v2.R.layout.resource_add_service_vehicle_activity);
      sKeys.put("layout/resource_vehicle_view_0", com.telnovia.v2.R.layout.resource_vehicle_view);
      sKeys.put("layout/rv_edit_order_item_0", com.telnovia.v2.R.layout.rv_edit_order_item);
      sKeys.put("layout/sign_up_layout_0", com.telnovia.v2.R.layout.sign_up_layout);
      sKeys.put("layout/submit_poddetail_0", com.telnovia.v2.R.layout.submit_poddetail);
      sKeys.put("layout/submitted_pod_orderlist_0", com.telnovia.v2.R.layout.submitted_pod_orderlist);
      // Last of the 85 puts, for R.layout.vehicle_detail. The map is complete once the static
      // block ends and is only read after that.
      sKeys.put("layout/vehicle_detail_0", com.telnovia.v2.R.layout.vehicle_detail);
    }
  }
}
