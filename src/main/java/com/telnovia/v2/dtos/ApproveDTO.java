/*
 * Carries the outcome of an approval action: the current step's name, a completion flag, the audit
 * trail as AuditInfo entries and a list of NextStep entries, all set and read through plain
 * accessors.
 */
package com.telnovia.v2.dtos;

import java.util.ArrayList;
import java.util.List;

public class ApproveDTO {

    private String currentStep;
    private ArrayList<AuditInfo> auditInfo;
    /**
     * Defaults to false until setApprovalStepCompleted is called.
     */
    private boolean isApprovalStepCompleted;
    private List<NextStep> nextStep;

    public ArrayList<AuditInfo> getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(ArrayList<AuditInfo> auditInfo) {
        this.auditInfo = auditInfo;
    }

    public String getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }

    public boolean isApprovalStepCompleted() {
        return isApprovalStepCompleted;
    }

    public void setApprovalStepCompleted(boolean approvalStepCompleted) {
        isApprovalStepCompleted = approvalStepCompleted;
    }

    public List<NextStep> getNextStep() {
        return nextStep;
    }

    public void setNextStep(List<NextStep> nextStep) {
        this.nextStep = nextStep;
    }

}
