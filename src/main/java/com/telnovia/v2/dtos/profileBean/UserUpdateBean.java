/*
 * Holds one user's profile data and lets it pass between Android components as a Parcelable. Most
 * fields are strings; the rest are nested address, coordinate, license, student and password
 * beans. A caller either fills the bean through its setters after the no-argument constructor, or
 * rebuilds it from a Parcel through CREATOR, which calls the Parcel constructor. writeToParcel and
 * that constructor share one fixed sequence of 31 string fields, so they must always change
 * together. The nested beans and userTypeName are outside that sequence, so an instance rebuilt
 * from a parcel has them null.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnovia.v2.dtos.AddressDTO;

public class UserUpdateBean implements Parcelable {

    /**
     * Like the other object-typed fields, this is filled only through its setter and never goes
     * through writeToParcel or the Parcel constructor.
     */
    private AddressDTO addressBean;


    private CoordinatesBean coordinatesBean;
    private String areaCode;
    private String companyId;
    private String contactIsdId;
    private String countryIsdId;
    private String departmentId;
    /**
     * Kept apart from departmentId: neither is derived from the other, and each is written and
     * read as its own string in the parcel sequence.
     */
    private String deptId;
    /**
     * Declared out of step with its neighbours, but what counts is its slot in the parcel
     * sequence, where it sits between deptId and emailNotificationFlag on both the write and the
     * read side.
     */
    private String isUserProfile;
    /**
     * The three notification flags are plain strings; this class stores whatever it is given,
     * including null, with no check or normalisation.
     */
    private String emailNotificationFlag;
    private String formattedUserName;
    private LicenseBean licenseBean;
    private String name;
    private String pushNotificationFlag;
    private String smsNotificationFlag;
    private StudentBean studentBean;
    /**
     * Its accessors are spelled getuLicNo and setuLicNo, with a lowercase u right after get and
     * set.
     */
    private String uLicNo;
    private UpdatePasswordBean updatePasswordBean;
    private String userContactNo;
    private String userDob;
    private String userEmail;
    private String userEmpNo;
    private String userFName;
    private String userId;
    private String userImage;
    private String userLName;
    private String userMName;
    private String userMobileNo;
    private String userName;
    private String userProfile;
    private String userRoleId;
    private String userSSN;
    private String userSex;
    private String userStatus;
    private String userTagCode;
    private String userTagId;

    public String getIsUserProfile() {
        return isUserProfile;
    }

    /**
     * Takes the flag as a String rather than a boolean, so any text, or null, is stored exactly as
     * given.
     */
    public void setIsUserProfile(String isUserProfile) {
        this.isUserProfile = isUserProfile;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them, because a Parcel keeps
     * no field names: inserting, dropping or swapping one read shifts every later value into the
     * wrong field. For example, skipping the read of deptId would put the isUserProfile value into
     * deptId. A null written by writeString comes back as null, and fields outside the sequence
     * stay null.
     */
    public UserUpdateBean(Parcel in){
        areaCode = in.readString();
        companyId = in.readString();
        contactIsdId = in.readString();
        countryIsdId = in.readString();
        departmentId = in.readString();
        deptId = in.readString();
        // Seventh read, matching the seventh write in writeToParcel.
        isUserProfile = in.readString();
        emailNotificationFlag = in.readString();
        formattedUserName = in.readString();
        name = in.readString();
        pushNotificationFlag = in.readString();
        smsNotificationFlag = in.readString();
        uLicNo = in.readString();
        userContactNo = in.readString();
        userDob = in.readString();
        userEmail = in.readString();
        userEmpNo = in.readString();
        userFName = in.readString();
        userId = in.readString();
        userImage = in.readString();
        userLName = in.readString();
        userMName = in.readString();
        userMobileNo = in.readString();
        userName = in.readString();
        userProfile = in.readString();
        userRoleId = in.readString();
        userSSN = in.readString();
        userSex = in.readString();
        userStatus = in.readString();
        userTagCode = in.readString();
        userTagId = in.readString();

    }

    /**
     * Leaves every field null; used when the bean is built up through setters rather than from a
     * Parcel.
     */
    public UserUpdateBean() {
    }

    public AddressDTO getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressDTO addressBean) {
        this.addressBean = addressBean;
    }

    public CoordinatesBean getCoordinatesBean() {
        return coordinatesBean;
    }

    public void setCoordinatesBean(CoordinatesBean coordinatesBean) {
        this.coordinatesBean = coordinatesBean;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getContactIsdId() {
        return contactIsdId;
    }

    public void setContactIsdId(String contactIsdId) {
        this.contactIsdId = contactIsdId;
    }

    public String getCountryIsdId() {
        return countryIsdId;
    }

    public void setCountryIsdId(String countryIsdId) {
        this.countryIsdId = countryIsdId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEmailNotificationFlag() {
        return emailNotificationFlag;
    }

    public void setEmailNotificationFlag(String emailNotificationFlag) {
        this.emailNotificationFlag = emailNotificationFlag;
    }

    public String getFormattedUserName() {
        return formattedUserName;
    }

    public void setFormattedUserName(String formattedUserName) {
        this.formattedUserName = formattedUserName;
    }

    public LicenseBean getLicenseBean() {
        return licenseBean;
    }

    public void setLicenseBean(LicenseBean licenseBean) {
        this.licenseBean = licenseBean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPushNotificationFlag() {
        return pushNotificationFlag;
    }

    public void setPushNotificationFlag(String pushNotificationFlag) {
        this.pushNotificationFlag = pushNotificationFlag;
    }

    public String getSmsNotificationFlag() {
        return smsNotificationFlag;
    }

    public void setSmsNotificationFlag(String smsNotificationFlag) {
        this.smsNotificationFlag = smsNotificationFlag;
    }

    public StudentBean getStudentBean() {
        return studentBean;
    }

    public void setStudentBean(StudentBean studentBean) {
        this.studentBean = studentBean;
    }

    public String getuLicNo() {
        return uLicNo;
    }

    public void setuLicNo(String uLicNo) {
        this.uLicNo = uLicNo;
    }

    public UpdatePasswordBean getUpdatePasswordBean() {
        return updatePasswordBean;
    }

    public void setUpdatePasswordBean(UpdatePasswordBean updatePasswordBean) {
        this.updatePasswordBean = updatePasswordBean;
    }

    public String getUserContactNo() {
        return userContactNo;
    }

    public void setUserContactNo(String userContactNo) {
        this.userContactNo = userContactNo;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserEmpNo() {
        return userEmpNo;
    }

    public void setUserEmpNo(String userEmpNo) {
        this.userEmpNo = userEmpNo;
    }

    public String getUserFName() {
        return userFName;
    }

    public void setUserFName(String userFName) {
        this.userFName = userFName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserLName() {
        return userLName;
    }

    public void setUserLName(String userLName) {
        this.userLName = userLName;
    }

    public String getUserMName() {
        return userMName;
    }

    public void setUserMName(String userMName) {
        this.userMName = userMName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getUserSSN() {
        return userSSN;
    }

    public void setUserSSN(String userSSN) {
        this.userSSN = userSSN;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserTagCode() {
        return userTagCode;
    }

    public void setUserTagCode(String userTagCode) {
        this.userTagCode = userTagCode;
    }

    public String getUserTagId() {
        return userTagId;
    }

    public void setUserTagId(String userTagId) {
        this.userTagId = userTagId;
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels the class,
     * so renaming or removing it stops a UserUpdateBean from being read back out of a Parcel.
     */
    public static final Creator<UserUpdateBean> CREATOR = new Creator<UserUpdateBean>() {
        @Override
        public UserUpdateBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new UserUpdateBean(in);
        }

        @Override
        public UserUpdateBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new UserUpdateBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Writes the 31 strings in the same sequence the Parcel constructor reads them; flags is not
     * used. Any field added to the parcel must be written here and read at the same position in
     * the constructor, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(companyId);
        dest.writeString(contactIsdId);
        dest.writeString(countryIsdId);
        dest.writeString(departmentId);
        dest.writeString(deptId);
        // isUserProfile is written seventh, right after deptId, mirroring its read.
        dest.writeString(isUserProfile);
        dest.writeString(emailNotificationFlag);
        dest.writeString(formattedUserName);
        dest.writeString(name);
        dest.writeString(pushNotificationFlag);
        dest.writeString(smsNotificationFlag);
        dest.writeString(uLicNo);
        dest.writeString(userContactNo);
        dest.writeString(userDob);
        dest.writeString(userEmail);
        dest.writeString(userEmpNo);
        dest.writeString(userFName);
        dest.writeString(userId);
        dest.writeString(userImage);
        dest.writeString(userLName);
        dest.writeString(userMName);
        dest.writeString(userMobileNo);
        dest.writeString(userName);
        dest.writeString(userProfile);
        dest.writeString(userRoleId);
        dest.writeString(userSSN);
        dest.writeString(userSex);
        dest.writeString(userStatus);
        dest.writeString(userTagCode);
        // Last write, matching the constructor's last read of userTagId, so both sides end on the
        // same field.
        dest.writeString(userTagId);
    }

    /**
     * userTypeName is kept only in memory; no code in writeToParcel or the Parcel constructor
     * writes or reads it.
     */
    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    /**
     * Declared after its accessors, which Java allows; it starts as null.
     */
    private String userTypeName;
}
