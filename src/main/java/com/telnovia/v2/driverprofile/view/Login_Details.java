/*
 * Shows the signed-in user's username read-only and lets them submit a profile update, optionally
 * with a password change. onCreate loads the cached login response, and onCreateView wires the
 * binding, Realm, alerts and presenter before setLoginDetailView fills the form from the Realm
 * profile. Submitting validates the password fields, builds a UserUpdateBean, serialises it to
 * JSON and hands it to the presenter. The presenter answers through updatedData, which writes the
 * password fields back to Realm and redraws the form. The next button moves on to the address
 * details screen.
 */
package com.telnovia.v2.driverprofile.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentLoginDetailsBinding;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.driverprofile.presenter.login_detail_presenter.ILoginProfilePresenter;
import com.telnovia.v2.driverprofile.presenter.login_detail_presenter.LoginProfilePresenter;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.UpdatePasswordBean;
import com.telnovia.v2.dtos.profileBean.UserUpdateBean;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.LoginRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

/**
 * Login_Details is a fragment where the user can view and
 * update his/her login profile data.
 *
 */
public class Login_Details extends BaseFragment implements IProfileView, IProfileView.LoginProfileView {

    /**
     * Created in onCreateView and cleared in onDestroy; its results come back through the
     * IProfileView callbacks below.
     */
    private ILoginProfilePresenter _presenter;
    private View view;
    private Alerts _alerts;
    private Drawer _parent;
    private FragmentLoginDetailsBinding binding;
    private InteractActivityFragmentListener mListener;
    /**
     * Realm record for the current user, looked up in setLoginDetailView; updateLoginProfileData
     * takes the user id from it.
     */
    private LoginRealmObject personDetailsModel;
    private LoginResponseDTO loginResponseDTO;
    private Realm realm;
    /**
     * One bean reused across submits; updatedData reads it back to know which values to persist,
     * so it must still hold the last request sent.
     */
    private UserUpdateBean userUpdateBean =  new UserUpdateBean();

    public Login_Details() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached user info is read only when arguments were supplied; otherwise
        // loginResponseDTO stays null and setLoginDetailView leaves the form untouched.
        if (getArguments() != null) {
            loginResponseDTO = new LoginResponseDTO();
            loginResponseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_details, container, false);
        view = binding.getRoot();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setGradientColors(binding.loginLineView, Constants.CONSTANT_APP_THEME_COLOR, Constants.CONSTANT_APP_THEME_COLOR, R.color.dark_gray);
        }

        realm = YLogApplication.getRealm();
        // The host activity is cast to Drawer and backs the alerts, the loader and the online
        // check, so it must be set before _alerts is built.
        _parent = (Drawer) getActivity();
        _alerts = new Alerts(_parent);
        _presenter = new LoginProfilePresenter(this);
        setLoginDetailView();
        setClick(R.id.login_back, view);
        setClick(R.id.login_submit, view);
        setClick(R.id.login_next, view);
        return view;
    }

    /**
     * Called again after every successful update, which re-registers the listener and collapses
     * the password section back to hidden.
     */
    private void setLoginDetailView() {
        if (loginResponseDTO != null) {
            personDetailsModel = RealmDBController.getInstance().getPersonProfileDetail(loginResponseDTO.getUserId());
            setViewText(binding.edtUsername.getId(), personDetailsModel.getUserName() , binding.edtUsername);
            binding.edtUsername.setEnabled(false);
            setViewVisibility(binding.changePwdLayout.getId(), binding.changePwdLayout, View.GONE);
            binding.chkChangePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        setViewVisibility(binding.changePwdLayout.getId(), binding.changePwdLayout, View.VISIBLE);
                    } else {
                        setViewVisibility(binding.changePwdLayout.getId(), binding.changePwdLayout, View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.login_submit:
                    // Offline submits stop here with a dialog and send nothing.
                    if(CommonUtils.isOnline(_parent)) {
                        // A checked box runs field validation first; an unchecked one sends the
                        // update with the password-change flag set to "N".
                        if (binding.chkChangePwd.isChecked()) {
                            isCheckValidationField();
                        } else {
                            updateLoginProfileData(false);
                        }
                    } else {
                        _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                    }
                break;
            // Opens AddressDetailsNew with a title argument and adds it to the back stack under
            // its class name, so back returns to this screen.
            case R.id.login_next:
                Bundle bundleRequest = new Bundle();
                bundleRequest.putString("title", getString(R.string.user_profile));
                Fragment fragment = new AddressDetailsNew();
                fragment.setArguments(bundleRequest);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.body_layout, fragment, fragment.getClass().getSimpleName());
                transaction.addToBackStack(fragment.getClass().getSimpleName());
                transaction.commit();
                break;
        }
    }

    private void isCheckValidationField() {
        boolean isFlag = binding.chkChangePwd.isChecked();
        if (isFlag) {
            {
                // The presenter returns a code: 1 to 4 each select their own message resource (for
                // example 4 gives enter_pwd_not_match), while any other value leaves the message
                // empty and counts as passing.
                int flag = _presenter.checkForRequired(getViewText(binding.edtChangePwd.getId(), binding.edtChangePwd),
                        getViewText(binding.edtNewPwd.getId(), binding.edtNewPwd),
                        getViewText(binding.edtConfirmPwd.getId(), binding.edtConfirmPwd));
                String mobValidAlrt = "";
                if (flag == 1) {
                    mobValidAlrt = getString(R.string.enter_current_pwd);
                } else if (flag == 2) {
                    mobValidAlrt = getString(R.string.enter_new_pwd);
                } else if (flag == 3) {
                    mobValidAlrt = getString(R.string.enter_confirm_pwd);
                } else if (flag == 4) {
                    mobValidAlrt = getString(R.string.enter_pwd_not_match);
                }

                // Only after the required-field check passes is the new password checked by
                // validatepassword; an empty result means it is accepted and the update is sent
                // with the change flag set.
                if (TextUtils.isEmpty(mobValidAlrt)) {
                    String passwordErrorMsg;
                    passwordErrorMsg = CommonUtils.validatepassword(_parent, binding.edtNewPwd.getText().toString());

                    if (TextUtils.isEmpty(passwordErrorMsg)) {
                        updateLoginProfileData(true);
                    } else {
                        _alerts.singleButtonAlertDialog(passwordErrorMsg, getString(R.string.ok), null, 0);
                    }

                } else {
                    _alerts.singleButtonAlertDialog(mobValidAlrt, getString(R.string.ok), null, 0);
                }
            }
        } else {
            updateLoginProfileData(false);
        }
    }

    private void convertBeanToGson() {
        // The loader shown here is hidden in updatedData once the presenter reports success.
        showProgressDialog();
        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, userUpdateBean);
        _presenter.submitUpdateProfileDetail(json);
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_parent);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void showAlert(String msg) {
        // The guard skips the dialog once onDestroy has cleared _alerts.
        if (_alerts != null) {
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void updatedData() {
        hideProgressDialog();
        // Unchecking triggers the listener, which hides the password section again.
        binding.chkChangePwd.setChecked(false);
        _alerts.singleButtonAlertDialog(getString(R.string.profile_update), getString(R.string.ok), null, 0);
        updateINDB(userUpdateBean);
    }

    /**
     * Looks up the user's Realm record by id and copies the change flag and both password fields
     * inside one transaction, then redraws the form from the updated record.
     */
    private void updateINDB(UserUpdateBean updateBean){
        LoginRealmObject profileData = realm.where(LoginRealmObject.class).equalTo("userId", updateBean.getUserId()).findFirst();
        realm.beginTransaction();
        profileData.setIsPasswordChange(updateBean.getUpdatePasswordBean().getIsPasswordChange());
        profileData.setCurrentPassword(updateBean.getUpdatePasswordBean().getCurrentPassword());
        profileData.setNewPassword(updateBean.getUpdatePasswordBean().getNewPassword());
        realm.commitTransaction();
        setLoginDetailView();
    }

    /**
     * Builds the profile update request from the fields and submits it
     */
    private void updateLoginProfileData(boolean isFlag) {
        UpdatePasswordBean updatePasswordBean = new UpdatePasswordBean();
        // The flag is sent as "Y" when a password change was validated and "N" otherwise.
        if(isFlag) {
            updatePasswordBean.setIsPasswordChange("Y");
        }
        else {
            updatePasswordBean.setIsPasswordChange("N");
        }

        CommonUtils.validatepassword(_parent, binding.edtNewPwd.getText().toString());
        // Both password fields are read even when the flag is "N", so whatever is typed is still
        // sent and later stored by updateINDB.
        updatePasswordBean.setNewPassword(getViewText(binding.edtNewPwd.getId(), binding.edtNewPwd));
        updatePasswordBean.setCurrentPassword(getViewText(binding.edtChangePwd.getId(), binding.edtChangePwd));

        // The user id comes from the Realm record, while names and email come from the cached
        // login response.
        userUpdateBean.setUserId(personDetailsModel.getUserId());
        userUpdateBean.setUserFName(loginResponseDTO.getUserFirstName());
        userUpdateBean.setUserLName(loginResponseDTO.getUserLastName());
        userUpdateBean.setUserEmail(loginResponseDTO.getEmailAddress());
        userUpdateBean.setUserName(loginResponseDTO.getUserName());
        userUpdateBean.setIsUserProfile("true");
        // Uses only the first role, upper-cased (for example "driver" becomes "DRIVER"), so the
        // response must carry at least one role.
        userUpdateBean.setUserTypeName(loginResponseDTO.getUserRoles().get(0).getUserRoleName().toUpperCase());
        userUpdateBean.setUpdatePasswordBean(updatePasswordBean);
        convertBeanToGson();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener is logged to Crashlytics and leaves
            // mListener null instead of crashing the attach.
            mListener = (InteractActivityFragmentListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Drops the presenter, activity and alert references so the callbacks above no longer
        // reach them after destruction.
        _presenter = null;
        _parent = null;
        _alerts = null;
        super.onDestroy();
    }
}
