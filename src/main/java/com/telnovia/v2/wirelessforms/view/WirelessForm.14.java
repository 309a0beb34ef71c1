package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.BaseModel;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This class Used for creation of wireless form layout
 */

public class WirelessForm extends BaseActivity implements IWirelessView,
		android.app.DatePickerDialog.OnDateSetListener,ISearchSpinner {

	public static final String TAG;
	private Activity _activity;
	LinearLayout layout;
	DatePickerDialog datePickerDialog;
	TimePickerDialog timePickerDialog;
	private AppPreferences prefs;
	private IWirelessPresenter presenter;
	TimePickerDialog datetimePickerDialog;

	private String formId;

	MetaDataDTO metaData_Dto;
	PlayEditText editText;
	GPSTracker gpsTracker;
	//Used for display all depended edittext in a map
	private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
	private boolean isForEdit;
	ArrayList<PredefineAddressBean> predefineAddressBeans;

	private void createLocationField(final MetaDataDTO dto, String isMandatory, LinearLayout linearLayout) {
		gpsTracker = GPSTracker.getInstance(_activity);
		// create label
		LinearLayout labelLayout = new LinearLayout(_activity);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		labelLayout.setLayoutParams(layoutParams);
		labelLayout.setOrientation(LinearLayout.VERTICAL);
		labelLayout.setBackgroundResource(R.drawable.spinner_shape);

		// Every view built here takes its id from the field's hashCode: radio group +500, the
		// three buttons +501 to +503, the place-search frame +6000. The dependent field is found
		// by its own hashCode, and its address dropdown by that id +7000, so these offsets must
		// not collide with other fields' ids.
		final int viewId = dto.hashCode();
		PlayTextView label_textView=null;
		if(linearLayout==null)
		{
			label_textView = createTextView(dto
					.getLabel());
		}
		else
		{
			label_textView = createTextView(dto
					.getLabel());
		}

		if (isMandatory.equalsIgnoreCase("Y"))
			label_textView.setTextColor(getResources().getColor(R.color.black));

		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		label_textView.setLayoutParams(layoutParams);

		PlayTextView sp = new PlayTextView(_activity);
		sp.setId(viewId);
		sp.setTextColor(getResources().getColor(R.color.black));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(10, 5, 10, 10);
		sp.setPadding(10, 10, 10, 10);
		sp.setBackgroundResource(R.drawable.spinner_shape);
		sp.setLayoutParams(lp);

		if (dto.isVisibleLabel())
			sp.setVisibility(View.VISIBLE);
		else
			sp.setVisibility(View.GONE);

		// create radio group
		RadioGroup radioGroup = new RadioGroup(_activity);
		radioGroup.setWeightSum(3f);
		radioGroup.setOrientation(RadioGroup.HORIZONTAL);
		LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		radioGroup.setLayoutParams(params);
		radioGroup.setId(viewId + 500);

		RadioButton gps_button = new RadioButton(_activity);
		gps_button.setText(getString(R.string.gps));
		gps_button.setLayoutParams(new RadioGroup.LayoutParams(
				0,
				RadioGroup.LayoutParams.WRAP_CONTENT, 1f));
		gps_button.setId(viewId + 501);

		// contains() is a case-sensitive substring test, while the checks further down ignore
		// case.
		if (!dto.getLocationSources().contains("isLocationManager"))
			gps_button.setVisibility(View.GONE);

		//gps location button
		gps_button.setOnCheckedChangeListener((compoundButton, b) -> {
			if(b){
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				setViewText(viewId, "");
				if (editText != null) {
					editText.setText("");
					editText.setEnabled(true);
				}
				gpsTracker.getLastKnowLocation(viewId, getDependAbleAtribID(dto.getDependableAttrib()), new IDataTable() {
					@Override
					public void getDetails(String response) {
					}
				});
			}
		});

		//google autocomplete button
		RadioButton google_button = new RadioButton(_activity);
		RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(
				0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
		google_button.setText(getString(R.string.google));
		google_button.setLayoutParams(params2);
		google_button.setId(viewId + 502);

		//Case sensitive string
		if (!dto.getLocationSources().contains("isGoogle"))
			google_button.setVisibility(View.GONE);

		final FrameLayout frameLayout = new FrameLayout(_activity);
		frameLayout.setId(viewId + 6000);
		frameLayout.setVisibility(View.GONE);
		// The place search fragment lives in a hidden frame. Its own search box is clicked in code
		// from the dependent field, so the user never sees the fragment UI itself.
		final PlaceAutocompleteFragment fragment = new PlaceAutocompleteFragment();
		getFragmentManager().beginTransaction()
				.replace(frameLayout.getId(), fragment, null).commit();

		layout.addView(frameLayout);

		//Google button checked
		google_button.setOnCheckedChangeListener((compoundButton, b) -> {

			if(b){
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				sp.setText("");
				if (editText != null) {
					editText.setText("");

					editText.requestFocus();

					editText.setOnClickListener(v -> {
						CommonUtils.hideKeyboardFrom(_activity, v);
						View view = fragment.getView();
						if (view != null) {
							fragment.setText("");
							view.findViewById(
									R.id.place_autocomplete_search_input)
									.performClick();

						}
					});

					// The keyboard is hidden on focus because the address is entered through the
					// place search screen, not typed into this field.
					editText.setOnFocusChangeListener((v, hasFocus) -> {
						if (hasFocus)
							CommonUtils.hideKeyboardFrom(_activity, v);
					});
				} else {
					// the dependent field may not be added yet, so look it up again later
					new Handler()
							.postDelayed(
									() -> {
										PlayEditText editText1 = (PlayEditText) layout
												.findViewById(getDependAbleAtribID(dto
														.getDependableAttrib()));
										if (editText1 != null) {
											editText1.setText("");
											editText1.requestFocus();
											editText1.setOnClickListener(v -> {
												CommonUtils.hideKeyboardFrom(_activity, v);
												View view = fragment.getView();
												if (view != null) {
													fragment.setText("");
													view.findViewById(
															R.id.place_autocomplete_search_input)
															.performClick();

												}
											});

											editText1.setOnFocusChangeListener((v, hasFocus) -> {
												if (hasFocus)
													CommonUtils.hideKeyboardFrom(_activity, v);
											});
										}
									}, 1000);
				}

				fragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
					@Override
					public void onPlaceSelected(Place place) {
						setViewText(getDependAbleAtribID(dto.getDependableAttrib()),
								place.getAddress() != null ? place.getAddress().toString() : "");
						// Coordinates are stored as "latitude,longitude".
						sp.setText(place.getLatLng().latitude + "," + place.getLatLng().longitude);
					}

					@Override
					public void onError(Status status) {
					}
				});
			}

		});

		RadioButton geofence_button = new RadioButton(_activity);
		RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(
				0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
		geofence_button.setText(getString(R.string.geofence));
		geofence_button.setLayoutParams(params3);
		geofence_button.setId(viewId + 503);

		if (!dto.getLocationSources().contains("isGeofence"))
			geofence_button.setVisibility(View.GONE);

		geofence_button.setOnCheckedChangeListener((compoundButton, b) -> {
			if(b){
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()) + 7000);
				sp.setText("");
				if (editText != null) {
					editText.setText("");
					autoCompleteTextView.setText("");
				}

				// Addresses are fetched once and cached for later geofence selections. An empty or
				// failed result is not cached.
				if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
					if(editText!=null)
						setAutoCompleteData(sp, editText.getId(), autoCompleteTextView.getId());
				} else {
					CommonProgressDialog.showLoader(_activity);
					IDataTable iDataTable = response -> {
						try {
							BaseModel responseModel = new Gson().fromJson(response, BaseModel.class);
							if (responseModel.getStatus() == Enums.Status.SUCCESS.getValue()) {

								// Index 0 is a prompt entry with id 0, added so dropdown positions
								// line up with the bean list. It is only added when the server
								// returns items. Otherwise predefineAddressBeans stays null and
								// the next geofence check requests the list again.
								PredefineAddressBean bean = new PredefineAddressBean();
								bean.setFullAddress(_activity.getResources().getString(R.string._select_address));
								bean.setPredefinedId(0);

								if (responseModel.getList() != null && !responseModel.getList().isEmpty()) {
									String jsonStr = new Gson().toJson(responseModel.getList());
									predefineAddressBeans = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<PredefineAddressBean>>() {
									}.getType());
									predefineAddressBeans.add(0, bean);
									if(editText!=null)
										setAutoCompleteData(sp, editText.getId(), autoCompleteTextView.getId());
									else
										setAutoCompleteData(sp, 0, autoCompleteTextView.getId());
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// Runs on success, on a non-success status and on a parse error, so
							// the loader is always closed.
							CommonProgressDialog.dismissLoader();
						}
					};
					// If the dependent field is not in the layout yet, the request is delayed 1 s
					// so it can be added first.
					if(editText==null)
						new Handler().postDelayed(() -> CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Wireless_Forms.name(), iDataTable), 1000);
					else
						CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Wireless_Forms.name(), iDataTable);
				}

			}else{//visibility of Edittext and AutoCompetext
				// Leaving geofence brings back the plain text field and hides the address
				// dropdown.
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()) + 7000);
				editText.setVisibility(View.VISIBLE);
				editText.requestFocus();
				autoCompleteTextView.setVisibility(View.GONE);
				CommonUtils.hideKeyboardFrom(_activity, editText);
			}
		});

		radioGroup.addView(gps_button);
		radioGroup.addView(google_button);
		radioGroup.addView(geofence_button);

		labelLayout.addView(radioGroup);
		labelLayout.addView(label_textView);
		labelLayout.addView(sp);
		if(linearLayout==null)
			layout.addView(labelLayout);
		else
			linearLayout.addView(labelLayout);

		// When GPS is the only source and the label is hidden, the whole block is hidden. When GPS
		// is the only source and the label is shown, only the coordinates are shown, without the
		// choice buttons.
		if (dto.getLocationSources().split(",").length == 1
				&& dto.getLocationSources().equalsIgnoreCase("isLocationManager")
				&& !dto.isVisibleLabel()) {
			labelLayout.setVisibility(View.GONE);
		} else if (dto.getLocationSources().split(",").length == 1
				&& dto.getLocationSources().equalsIgnoreCase("isLocationManager")
				&& dto.isVisibleLabel()) {
			radioGroup.setVisibility(View.GONE);
		}

		// The first listed source is pre-selected only for new forms. Checking the button fires
		// its listener, which clears and fills the fields. Any first value other than GPS or
		// Google selects geofence.
		if(!isForEdit&&!getIntent().getBooleanExtra("isForView", false))
		if(!TextUtils.isEmpty(dto.getLocationSources()))
		{
			String location_array[]=dto.getLocationSources().split(",");
			if(location_array.length>0)
			{
				if(location_array[0].equalsIgnoreCase("isLocationManager"))
					gps_button.setChecked(true);

				else if(location_array[0].equalsIgnoreCase("isGoogle"))
					google_button.setChecked(true);

				else
					geofence_button.setChecked(true);
			}
		}
	}


	/**
	 * This method Used for Set data in the geofence
	 */

	final void setAutoCompleteData(PlayTextView sp, int edittextId, int autoCompleteTextViewId) {
		setViewVisibility(edittextId, View.GONE);
		setViewVisibility(autoCompleteTextViewId, View.VISIBLE);

		final List<String> address_list = getAddressList();

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, address_list);
		final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(autoCompleteTextViewId);
		autoCompleteTextView.setAdapter(adapter);

		autoCompleteTextView.setOnItemClickListener((adapterView, view, position, id) -> {
			// The item is looked up by its text rather than by position, because position counts
			// within the filtered dropdown. address_list and predefineAddressBeans share their
			// order, so the index matches. With duplicate addresses, the first match wins.
			int pos=address_list.indexOf(autoCompleteTextView.getText().toString());
			PredefineAddressBean bean = predefineAddressBeans.get(pos);
			setViewText(edittextId,bean.getFullAddress());
			// Only the first coordinate is used, formatted to 7 decimals. The text is empty when
			// the address has no coordinates.
			sp.setText(bean.getCoordinatesDto() != null && !bean.getCoordinatesDto().isEmpty() ?
					CommonUtils.convertLocalFormat(bean.getCoordinatesDto().get(0).getGeoCordLatitude(), "##.#######") + "," +
							CommonUtils.convertLocalFormat(bean.getCoordinatesDto().get(0).getGeoCordLongitude(), "##.#######")
					: "");
		});
	}

	private List<String> getAddressList() {
		List<String> address_list = new ArrayList<>();
		if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
			for (PredefineAddressBean bean : predefineAddressBeans) {
				address_list.add(bean.getFullAddress());
			}
		}
		return address_list;
	}

	final int getDependAbleAtribID(String dependAble) {
		// Keys are matched in lower case, so the map must be filled with lower-case keys. Returns
		// 0 when no dependent field is registered under that name.
		MetaDataDTO  dto = dependAbleMetaDataList.get(dependAble.toLowerCase());
		if (dto != null)
			return dto.hashCode();
		return 0;
	}

	boolean onlyDate;
	String fieldCOntains;
	public void showDatePicker(PlayEditText edittext, final boolean onlydate, String fieldContains, MetaDataDTO dto) {
		editText = edittext;
		onlyDate = onlydate;
		fieldCOntains=fieldContains;
		metaData_Dto=dto;

		// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog.OnDateSetListener date = (view, year1, monthOfYear, dayOfMonth) -> {

            // DatePicker months are zero-based. Only the month is padded: day 5 with month index 2
            // gives "5/03/" followed by the year.
            monthOfYear = monthOfYear + 1;
            String month1 = (monthOfYear + "");
            if (monthOfYear < 10) {
                month1 = "0" + month1;
            }
            String selectedDate = dayOfMonth + "/"
                    + month1 + "/" + year1;
            if (!onlydate) {
                // also ask for the time

                showDateTimeDialog(edittext, dto, selectedDate);
            } else {

                edittext.setText(CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), selectedDate));
                if (!TextUtils.isEmpty(dto.getActionValue()) && !TextUtils.isEmpty(dto.getActionType())) {

                    presenter.getLastRecord(dto.getFieldName(), CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("dd/MM/yyyy", "dd/MM/yyyy"), selectedDate), formId);

                }
            }
        };
            datePickerDialog = new DatePickerDialog(_activity,
                date, year, month, day);
            datePickerDialog.setCanceledOnTouchOutside(false);
            if (!TextUtils.isEmpty(fieldContains)) {
                if (fieldContains.equalsIgnoreCase("Past Date including today")) {
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                } else if (fieldContains.equalsIgnoreCase("Future Date including today")) {
                    // One second is subtracted so that today, whose minimum is the current moment,
                    // stays selectable.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else if (fieldContains.equalsIgnoreCase("Past Date excluding today")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -1);
                    datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
                } else if (fieldContains.equalsIgnoreCase("Future Date excluding today")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, +1);
                    // The minimum becomes tomorrow at the current time of day, less one second.
                    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
                } else if (fieldContains.equalsIgnoreCase("Today only")) {
                    // Minimum and maximum both fall on today, so only today can be picked.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                }
            }
            datePickerDialog.show();
            Log.e(TAG, "showDatePicker");

    }

	String seldate;
	private void showDateTimeDialog(PlayEditText edittext, MetaDataDTO dto, String selectedDate) {
		editText = edittext;
		metaData_Dto = dto;
		seldate = selectedDate;
		final Calendar c = Calendar.getInstance();
		int mHour = c.get(Calendar.HOUR_OF_DAY);
		int mMinute = c.get(Calendar.MINUTE);

		TimePickerDialog.OnTimeSetListener timeSet = (timePicker, hourOfDay, minute) -> {
            if (dto != null) {
                // Hours and minutes are padded to two digits, so 9:5 becomes "09:05".
                String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                String min = minute < 10 ? "0" + minute : minute + "";
                String myTime = selectedDate + " " + hour + ":" + min;
                edittext.setText(CommonUtils.convertDate("dd/MM/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), myTime));

                if (!TextUtils.isEmpty(dto.getActionValue()) && !TextUtils.isEmpty(dto.getActionType())) {
                    // The last-record lookup always receives dd/MM/yyyy HH:mm, whatever the
                    // profile format is.
                    presenter.getLastRecord(dto.getFieldName(),CommonUtils.convertDate("dd/MM/yyyy HH:mm","dd/MM/yyyy HH:mm",myTime) , formId);

                }
            } else {
                String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                String min = minute < 10 ? "0" + minute : minute + "";
                String myTime = selectedDate + " " + hour + ":" + min;
                setViewText(R.id.date_edit, CommonUtils.convertDate("MM/dd/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), myTime));
            }
        };
            // Launch Time Picker Dialog
        datetimePickerDialog = new TimePickerDialog(_activity, timeSet, mHour,  mMinute, false);

        datetimePickerDialog.setCanceledOnTouchOutside(false);
        datetimePickerDialog.show();
    }

	boolean finalIs24Hour;
	private void showTimeDialog(PlayEditText edittext, MetaDataDTO dto, boolean is24Hour) {
		editText = edittext;
		metaData_Dto = dto;
		finalIs24Hour = is24Hour;
		// Use the current time as the default values for the picker
		final Calendar c = Calendar.getInstance();
		// The limit defaults to the current time. It is shifted only for the future and past rules
		// when an offset is given.
		int hour = 0, minute = 0;
		if (!TextUtils.isEmpty(dto.getFieldContains())) {

			if (dto.getFieldContains().equalsIgnoreCase("Only Future Time")) {
				if (TextUtils.isEmpty(dto.getContainsValue())) {
					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				} else {
					// containsValue is a number of minutes that moves the limit. For example, "30"
					// at 10:45 gives 11:15. A non-numeric value makes Integer.parseInt throw. The
					// product is int arithmetic, so only values up to 35791 minutes stay in range.
					c.setTimeInMillis(c.getTimeInMillis() + (Integer.parseInt(dto.getContainsValue()) * 60 * 1000));

					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				}
			} else if (dto.getFieldContains().equalsIgnoreCase("Only Past Time")) {
				if (TextUtils.isEmpty(dto.getContainsValue())) {
					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				} else {
					c.setTimeInMillis(c.getTimeInMillis() - (Integer.parseInt(dto.getContainsValue()) * 60 * 1000));

					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				}
			} else {
				hour = c.get(Calendar.HOUR_OF_DAY);
				minute = c.get(Calendar.MINUTE);
			}
		} else {
			hour = c.get(Calendar.HOUR_OF_DAY);
			minute = c.get(Calendar.MINUTE);
		}
		final int mhour = hour;
		final int mminute = minute;
		TimePickerDialog.OnTimeSetListener mTimeSetListener =
				(view, hourOfDay, minute1) -> {
                    Calendar mycurrentTime = Calendar.getInstance();
                    Calendar selectedTime = Calendar.getInstance();
                    // Despite the names, selectedTime holds the limit worked out above and
                    // mycurrentTime holds the picked time. Both are set on today's date, so a
                    // limit shifted past midnight wraps. For example, 23:50 plus 30 minutes gives
                    // a limit of 00:20 today, and nearly every pick passes "Only Future Time".
                    selectedTime.set(Calendar.HOUR_OF_DAY, mhour);
                    selectedTime.set(Calendar.MINUTE, mminute);
                    mycurrentTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    mycurrentTime.set(Calendar.MINUTE, minute1);

                    String hour1 =
                            hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                    String min = minute1 < 10 ? "0" + minute1 : minute1 + "";
                    String myTime = hour1 + ":" + min;

                    // Falls back to a message built from the rule name when the field has no error
                    // message.
                    String message = TextUtils.isEmpty(dto.getErrorMessage()) ? "Allowed " + dto.getFieldContains() : dto.getErrorMessage();

                    if (dto.getFieldContains().equalsIgnoreCase("Only Future Time")) {

                        // Future rules accept a pick at or after the limit. Past rules accept a
                        // pick at or before it. A rejected pick leaves the field unchanged.
                        if (mycurrentTime.getTimeInMillis() >= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (dto.getFieldContains().equalsIgnoreCase("Only Past Time")) {
                        if (mycurrentTime.getTimeInMillis() <= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (dto.getFieldContains().equalsIgnoreCase("Current Time Including Past Time")) {
                        if (mycurrentTime.getTimeInMillis() <= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }

                    } else if (dto.getFieldContains().equalsIgnoreCase("Current Time Including Future Time")) {
                        if (mycurrentTime.getTimeInMillis() >= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Any other rule accepts any time.
                        edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                    }

                };
            // Launch Time Picker Dialog
            timePickerDialog = new TimePickerDialog(_activity, mTimeSetListener,hour, minute, is24Hour);
            timePickerDialog.setCanceledOnTouchOutside(false);
            timePickerDialog.show();

    }

}
