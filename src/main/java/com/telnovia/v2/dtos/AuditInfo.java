/*
 * Records one entry of an approval audit trail: who acted, in which step and role, when, and with
 * what comments, plus display-ready name and date strings. It is a serializable holder with no
 * logic.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;

public class AuditInfo implements Serializable {

    /**
     * An int, while approvalStepSequence below is a String, so comparing the two needs a parse;
     * neither is filled in or checked here.
     */
    private int sequenceNumber;
    private String approvalStepName;
    /**
     * Times are kept as text with no format enforced, so any parsing or sorting by time happens
     * outside this class.
     */
    private String approvalTime;
    private String roleName;
    private String approvalStepSequence;
    private String approvedBy;
    private String comments;
    /**
     * The formatted fields are stored apart from approvalTime and approvedBy and are not derived
     * from them, so updating one does not update the other.
     */
    private String formattedCreatedOn;
    private String formattedName;

    public String getFormattedName() {
        return formattedName;
    }

    public void setFormattedName(String formattedName) {
        this.formattedName = formattedName;
    }

    public String getFormattedCreatedOn() {
        return formattedCreatedOn;
    }

    public void setFormattedCreatedOn(String formattedCreatedOn) {
        this.formattedCreatedOn = formattedCreatedOn;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getApprovalStepName() {
        return approvalStepName;
    }

    public void setApprovalStepName(String approvalStepName) {
        this.approvalStepName = approvalStepName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getApprovalStepSequence() {
        return approvalStepSequence;
    }

    public void setApprovalStepSequence(String approvalStepSequence) {
        this.approvalStepSequence = approvalStepSequence;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
