/*
 * Lets a user ask for a password reset by email or by phone number, and posts that request to the
 * forgotPassword endpoint. onCreate first starts an asynchronous fetch of country ISD entries into
 * mobileCountryCodeList, then init wires the views, the input watchers and the radio buttons to
 * the shared onClick. The forgot_type field, E or P, decides which input submit reads and which
 * JSON fields callWS sends. Server error keys are turned into messages by showAlertMessage. A
 * MAIL_ALREADY_SEND reply stores a token in RESEND_TOKEN, and the next submit sends it back as
 * resendToken.
 */
package com.telnovia.v2.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends BaseActivity {

	/**
	 * Token from a 412 MAIL_ALREADY_SEND reply. It is sent as resendToken while non-empty, and
	 * reset to empty on a 200 reply or a TOKEN_EXPIRED key.
	 */
	private String RESEND_TOKEN = "";
	private Toolbar toolbarForgotPass;
	private PlayEditText edtEmailAddress;
	private String emailAddress;
	private String phoneNo;
	private RadioButton rb_emailAdd;
	private RadioButton rb_mobile;
	private Button submitBtn;
	/**
	 * True while the email option is the selected one. onClick uses it to tell a real switch of
	 * option from a click on the option already chosen.
	 */
	private boolean IS_ACTIVE = false;
	private Alerts _alerts;
	private RadioGroup rg_switch;
	private ForgotPassword _this;
	/**
	 * E selects the email path and P the phone path, both in onClick and in callWS.
	 */
	private String forgot_type = "E";
	private Spinner spinnerMobileCountryCode;
	/**
	 * Filled asynchronously by getCountryISD. onClick reads it each time the phone option is
	 * picked, so a list still empty at that moment leaves the spinner without entries.
	 */
	private ArrayList<String> mobileCountryCodeList = new ArrayList<>();
	private LinearLayout mobile_layout;
	private TextInputLayout textInputLayoutEmail;
	private PlayEditText edt_mobile_number;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);

		//Set toolbar
		toolbarForgotPass = findViewById(R.id.toolbarforgotpassword);
		PlayTextView txt_title = toolbarForgotPass.findViewById(R.id.title);
		txt_title.setText(getString(R.string.title_activity_forgot_password));
		setSupportActionBar(toolbarForgotPass);

		// The ISD request starts before init creates _alerts, so its offline alert is skipped on
		// this call; the list fills later, when the response arrives.
		getCountryISD();
		init();
	}

	void init() {

		//Declare UI
		rg_switch = findViewById(R.id.rg_switch);
		rb_emailAdd = rg_switch.findViewById(R.id.rb_emailAdd);
		rb_mobile = rg_switch.findViewById(R.id.rb_mobile);
		submitBtn = findViewById(R.id.btn_submit);
		mobile_layout = findViewById(R.id.mobile_layout);
		spinnerMobileCountryCode = findViewById(R.id.spinner_mobile_country_code);
		textInputLayoutEmail = findViewById(R.id.textInputLayoutEmail);
		edtEmailAddress = findViewById(R.id.edt_email_address);
		edt_mobile_number = findViewById(R.id.edt_mobile_number);
		_this = this;

		// Submit stays disabled until a watcher below accepts the input. Both watchers write the
		// same button, so whichever field changed last decides its state.
		submitBtn.setEnabled(false);


		//Text listener
		edtEmailAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (TextUtils.isEmpty(editable)) {
					submitBtn.setEnabled(false);
				} else if (editable.toString().trim().matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
					submitBtn.setEnabled(true);
				} else {
					submitBtn.setEnabled(false);
				}
			}
		});

		//Text listener
		edt_mobile_number.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (TextUtils.isEmpty(editable)) {
					submitBtn.setEnabled(false);}
				else if (editable.toString().length()<7 || editable.length() >15){
						submitBtn.setEnabled(false);
				}else {
					submitBtn.setEnabled(true);
				}

			}
		});

		//SetUp to selected radiobutton
		//by default set first button clicked
		if (forgot_type.equalsIgnoreCase("E")) {
			IS_ACTIVE = true;
			rb_emailAdd.setChecked(true);
			rb_mobile.setClickable(false);
		} else {
			IS_ACTIVE = false;
			rb_mobile.setChecked(true);
			rb_emailAdd.setClickable(false);
		}
		_alerts = new Alerts(_this);
		//Set it enabled
		rb_emailAdd.setChecked(true);
		//Enable the switching
		rb_mobile.setOnClickListener(this::onClick);
		rb_emailAdd.setOnClickListener(this::onClick);
		// The back and submit buttons are registered through the base activity; their ids are
		// handled in onClick below.
		setClick(R.id.btn_back_login);
		setClick(R.id.btn_submit);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rb_emailAdd:
				forgot_type = "E";
				// Only when the phone option was active does this swap the visible input;
				// otherwise it just reasserts the checked and clickable states.
				if (!IS_ACTIVE) {
					IS_ACTIVE = true;
					rb_mobile.setChecked(false);
					rb_emailAdd.setChecked(true);
					rb_emailAdd.setClickable(false);
					//Enable the other button
					rb_mobile.setClickable(true);
					mobile_layout.setVisibility(View.GONE);
					textInputLayoutEmail.setVisibility(View.VISIBLE);
				} else {
					rb_emailAdd.setChecked(true);
					rb_emailAdd.setClickable(false);
					rb_mobile.setClickable(true);
				}

				break;
			case R.id.rb_mobile:
				forgot_type = "P";
				if (IS_ACTIVE) {
					IS_ACTIVE = false;
					rb_emailAdd.setChecked(false);
					rb_mobile.setChecked(true);
					rb_mobile.setClickable(false);
					//Enable the other button
					rb_emailAdd.setClickable(true);
					mobile_layout.setVisibility(View.VISIBLE);
					textInputLayoutEmail.setVisibility(View.GONE);
				} else {
					rb_mobile.setChecked(true);
					rb_mobile.setClickable(false);
					rb_emailAdd.setClickable(true);

				}

				//set country code list on spinner
				if (mobileCountryCodeList != null && mobileCountryCodeList.size() > 0) {
					ArrayAdapter dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mobileCountryCodeList);
					spinnerMobileCountryCode.setAdapter(dataAdapter);

					//get and set default country code on spinner
					String countryCodeFormat = Locale.getDefault().getCountry();
					Log.e("country codee: ",countryCodeFormat);

					// Each entry's text before the first bracket is compared with the device
					// locale country, e.g. US(1) matches a US locale and becomes the selection;
					// with no match the spinner keeps its first entry.
					for (int i = 0; i < mobileCountryCodeList.size(); i++) {
						if (mobileCountryCodeList.get(i).split("\\(")[0].equals(countryCodeFormat.trim())) {
							spinnerMobileCountryCode.setSelection(i);
							break;
						}
					}

				}
				break;
			case R.id.btn_back_login:
				finish();
				break;
			case R.id.btn_submit:
				if (forgot_type.equals("E")) {
					emailAddress = edtEmailAddress.getText().toString();
					// Only emptiness is checked here, since the email format already had to match
					// for submit to be enabled.
					if (!TextUtils.isEmpty(emailAddress)) {
						callWS(emailAddress, "");
					} else {
						Toast.makeText(this, getString(R.string.please_enter_email), Toast.LENGTH_SHORT).show();
					}

				} else {
					phoneNo = edt_mobile_number.getText().toString();
					Object selectedCode = spinnerMobileCountryCode.getSelectedItem();
					// An empty spinner yields null, which becomes an empty code, so the toast
					// below asks for a country code.
					String country_code = selectedCode == null ? "" : selectedCode.toString();
					if (!TextUtils.isEmpty(country_code)) {
						if (!TextUtils.isEmpty(phoneNo)) {
							CommonProgressDialog.showProgDialog(_this);
							// spinner entries look like "ISO(code)", take the code between the brackets
							String cc[] = country_code.split("\\(");
							// For US(1) the first split gives US and 1), and the second split
							// leaves 1, which is sent as contactIsdCode.
							cc = cc[1].split("\\)");

							Log.e("country code: ",country_code);

							callWS(phoneNo, cc[0]);
						} else {
							Toast.makeText(this, getString(R.string.please_enter_mobile), Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(this, getString(R.string.please_enter_country_code), Toast.LENGTH_SHORT).show();
					}


				}
				break;
		}

	}

	private void callWS(final String text_msg, String country_code) {
		try {
			// An offline request stops here. The progress dialog is hidden because the phone path
			// shows it before calling.
			if (!CommonUtils.isOnline(ForgotPassword.this)) {
				CommonProgressDialog.hideProgDialog();
				_alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
				return;
			}
			CommonProgressDialog.showProgDialog(_this);

			//create json object
			JSONObject jsonObject = new JSONObject();
			if (forgot_type.equals("E")) {
				jsonObject.put("emailAddress", text_msg);
				//send param to server
				//default is email
				jsonObject.put("notificationType", "EMAIL");
			} else {
				jsonObject.put("contactIsdCode", country_code);
				jsonObject.put("contactNumber", text_msg);
				//send param to server
				jsonObject.put("notificationType", "SMS");
			}
			//send param to server
			jsonObject.put("platform", "V2");
			// Included only after a MAIL_ALREADY_SEND reply has set the token.
			if (!TextUtils.isEmpty(RESEND_TOKEN)) {
				jsonObject.put("resendToken", RESEND_TOKEN);
			}

			JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.POST,
					"https://v2.logbook.example/LogAPI/forgotPassword",
					jsonObject.toString(),
					"forgotPassword",
					Enums.ApiModule.Others.name(),
					response -> {
						CommonProgressDialog.hideProgDialog();
						try {
							System.out.println(response);
							// A 200 clears the resend token and shows the success alert for the
							// chosen path; confirming that alert closes the screen. Any other
							// statusCode in a successful response shows nothing.
							if (response.getInt("statusCode") == 200) {
								RESEND_TOKEN = "";
								if (forgot_type.equals("E")) {
									_alerts.singleButtonAlertDialog(getString(R.string.reset_password_alert),
											getString(R.string.ok),
											(res, value) -> {
												if (res) finish();
											}, 101);
								} else {
									_alerts.singleButtonAlertDialog(getString(R.string.forgot_pass_phone_alert),
											getString(R.string.ok),
											(res, value) -> {
												if (res) finish();
											}, 101);
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					},
					error -> {
						FirebaseCrashlytics.getInstance().recordException(error);
						error.printStackTrace();
						CommonProgressDialog.hideProgDialog();
						// Other errors without a network response are only recorded and logged.
						if (error instanceof TimeoutError) {
							showAlertMessage(CommonUtils.getErrorMsg(0));
						} else if (error.networkResponse != null) {
							// A 412 carries results.key and results.msg. A body that cannot be
							// read falls back to the code 500 message.
							if (error.networkResponse.statusCode == 412) {
								JSONObject jo = CommonUtils.getDataFromNetworkRes(error.networkResponse);
								if (jo == null) {
									showAlertMessage(CommonUtils.getErrorMsg(500));
									return;
								}
								try {
									String key = jo.getJSONObject("results").getString("key");
									String data = jo.getJSONObject("results").getString("msg");
									// For this key, msg holds the resend token, stored so the next
									// submit sends it.
									if ("MAIL_ALREADY_SEND".equalsIgnoreCase(key)) {
										RESEND_TOKEN = data;
									}
									showAlertMessage(key);

								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else {
								// Other statuses show results.key, or the code 500 message when
								// the body cannot be read.
								JSONObject jo = CommonUtils.getDataFromNetworkRes(error.networkResponse);
								try {
									if (jo != null) {
										String key = jo.getJSONObject("results").getString("key");
										showAlertMessage(key);
									} else {
										showAlertMessage(CommonUtils.getErrorMsg(500));
									}

								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
					}
			);

			// Waits up to 90000 ms with no retries, so a slow server ends in a TimeoutError
			// instead of a repeated reset request.
			jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90 * 1000,
					0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns a server key into a localized message. Any other string, such as a message from
	 * CommonUtils.getErrorMsg, is shown unchanged.
	 */
	private void showAlertMessage(String key) {
		switch (key) {
			case "TOKEN_EXPIRED":
				key = getString(R.string.token_expired);
				// An expired token is dropped, so the next submit sends a fresh request without
				// resendToken.
				RESEND_TOKEN = "";
				break;
			case "RESET_PASSWORD":
				key = getString(R.string.reset_password_alert);
				break;
			case "NOT_VALID_EMAIL":
				key = getString(R.string.not_valid_email);
				break;
			case "MAIL_ALREADY_SEND":
				key = getString(R.string.mail_already_send);
				// Relabels submit so the user can send again, this time with the stored token.
				submitBtn.setText(getString(R.string.resend));
				break;
			case "EMAIL_ID_CHANGED":
				key = getString(R.string.email_id_changed);
				break;
		}
		_alerts.singleButtonAlertDialog(key, getString(R.string.ok), null, 0);
	}

	/**
	 * Fetches country ISD entries and appends each entry's value to mobileCountryCodeList. Entries
	 * are appended, not replaced, so every successful call adds to the list.
	 */
	private void getCountryISD() {

		// _alerts is null when this runs from onCreate, so this check and the ones in the
		// callbacks avoid calling a method on it.
		if (!CommonUtils.isOnline(ForgotPassword.this)) {
			if (_alerts != null) {
				_alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
			}
			return;
		}
		CommonProgressDialog.showLoader(ForgotPassword.this);
		JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
				Request.Method.GET,
				"https://v2.logbook.example/LogAPI/utility/list/countryIsd",
				null,
				"utility/list/countryIsd",
				Enums.ApiModule.Settings.name(),
				response -> {
					// The loader is hidden in each branch. A non-200 status shows the code 204
					// message.
					if (CommonUtils.getStatusCode(response) == 200) {
						CommonProgressDialog.hideLoader();

						try {
							JSONArray results = response.getJSONArray("results");

							Type listType = new TypeToken<ArrayList<KeyValueCodeBean>>() {
							}.getType();

							Gson gson = new Gson();
							String responseString;

							// The results array is turned back into a string and parsed by Gson
							// into KeyValueCodeBean objects; only each bean's value is kept.
							responseString = results instanceof JSONArray ? JSONArrayInstrumentation.toString(results) : results.toString();
							ArrayList<KeyValueCodeBean> responseList = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, responseString, listType) : gson.fromJson(responseString, listType);

							for (int i = 0; i < responseList.size(); i++) {
								mobileCountryCodeList.add(responseList.get(i).getValue());
							}

						} catch (Exception e) {
							if (_alerts != null) {
								_alerts.singleButtonAlertDialog(CommonUtils.getErrorMsg(500),
										getString(R.string.ok),
										null, 0);
							}
							e.printStackTrace();
						}
					} else {
						CommonProgressDialog.hideLoader();
						if (_alerts != null) {
							_alerts.singleButtonAlertDialog(CommonUtils.getErrorMsg(204),
									getString(R.string.ok), null, 0);
						}
					}
				},
				error -> {
					CommonProgressDialog.hideLoader();
					CommonUtils.appendLog("COUNTRY_ISD error response ::: " + error.getMessage());
					// When there is a response, its status code picks the message. Without one, as
					// on a timeout, the code 500 message is shown.
					if (error.networkResponse != null) {
						if (_alerts != null) {
							_alerts.singleButtonAlertDialog(CommonUtils.getErrorMsg(error.networkResponse.statusCode),
									getString(R.string.ok),
									null, 0);
						}
					} else {
						if (_alerts != null) {
							_alerts.singleButtonAlertDialog(CommonUtils.getErrorMsg(500),
									getString(R.string.ok),
									null, 0);
						}
					}
				});

		jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
	}
}
