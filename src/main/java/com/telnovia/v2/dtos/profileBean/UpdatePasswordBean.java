/*
 * Carries the current and new password for a profile update together with isPasswordChange, all
 * three as strings with getters and setters.
 */
package com.telnovia.v2.dtos.profileBean;

/**
 * The password change sent with a profile update; isPasswordChange says whether it applies.
 */
public class UpdatePasswordBean {

    private String currentPassword;
    private String newPassword;
    /**
     * A String, not a boolean, so it holds whatever text the caller sets; nothing here checks it
     * against the two passwords.
     */
    private String isPasswordChange;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getIsPasswordChange() {
        return isPasswordChange;
    }

    public void setIsPasswordChange(String isPasswordChange) {
        this.isPasswordChange = isPasswordChange;
    }
}
