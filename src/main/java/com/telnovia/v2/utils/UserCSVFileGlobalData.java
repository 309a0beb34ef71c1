/*
 * Holds a licence issue state and licence number as plain strings, both null until set and stored
 * without checks.
 */
package com.telnovia.v2.utils;

public class UserCSVFileGlobalData {
    private String licenceIssueState;
    private String licenceNumber;

    public String getLicenceIssueState() {
        return licenceIssueState;
    }

    public void setLicenceIssueState(String licenceIssueState) {
        this.licenceIssueState = licenceIssueState;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }
}
