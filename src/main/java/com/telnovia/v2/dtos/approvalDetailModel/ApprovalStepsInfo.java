/*
 * Models one approval step as Gson parses it from JSON: each field is bound to the JSON key named
 * in its SerializedName and marked with Expose, so it is still included when Gson is set to skip
 * unexposed fields. The class holds no logic; values pass through the getters and setters
 * unchanged. Because every field uses a wrapper or reference type, a key missing from the JSON
 * leaves null rather than a default such as false or 0.
 */
package com.telnovia.v2.dtos.approvalDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalStepsInfo {

    @SerializedName("approvalStepName")
    @Expose
    private String approvalStepName;
    @SerializedName("approvalStepId")
    @Expose
    private Integer approvalStepId;
    @SerializedName("approvalStepSequence")
    @Expose
    private Integer approvalStepSequence;
    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON value: a number arrives
     * as a Double, a JSON object as a map, and text as a String.
     */
    @SerializedName("entityId")
    @Expose
    private Object entityId;
    @SerializedName("emailCopyTo")
    @Expose
    private String emailCopyTo;
    /**
     * A Boolean wrapper that is null when the key is absent, so unboxing it directly, as in an if
     * test on the getter, throws NullPointerException in that case.
     */
    @SerializedName("hasNextSteps")
    @Expose
    private Boolean hasNextSteps;
    /**
     * Element type Object, so each entry takes whatever shape Gson gives its JSON value, just as
     * entityId does.
     */
    @SerializedName("transitionAllowedRoles")
    @Expose
    private List<Object> transitionAllowedRoles = null;
    /**
     * Starts null and stays null when the JSON omits the key; an empty JSON array instead yields
     * an empty list.
     */
    @SerializedName("assignedRoles")
    @Expose
    private List<AssignedRole> assignedRoles = null;
    @SerializedName("allowedActions")
    @Expose
    private List<AllowedAction> allowedActions = null;
    /**
     * Plain strings, unlike allowedActions, whose entries map to AllowedAction objects.
     */
    @SerializedName("currentUserRoleActions")
    @Expose
    private List<String> currentUserRoleActions = null;
    /**
     * Gson matches the key including its "is" prefix, and the accessors keep that prefix as
     * getIsTransitionAllowedToCurrentUser and setIsTransitionAllowedToCurrentUser.
     */
    @SerializedName("isTransitionAllowedToCurrentUser")
    @Expose
    private Boolean isTransitionAllowedToCurrentUser;

    public String getApprovalStepName() {
        return approvalStepName;
    }

    public void setApprovalStepName(String approvalStepName) {
        this.approvalStepName = approvalStepName;
    }

    public Integer getApprovalStepId() {
        return approvalStepId;
    }

    public void setApprovalStepId(Integer approvalStepId) {
        this.approvalStepId = approvalStepId;
    }

    public Integer getApprovalStepSequence() {
        return approvalStepSequence;
    }

    public void setApprovalStepSequence(Integer approvalStepSequence) {
        this.approvalStepSequence = approvalStepSequence;
    }

    public Object getEntityId() {
        return entityId;
    }

    public void setEntityId(Object entityId) {
        this.entityId = entityId;
    }

    public String getEmailCopyTo() {
        return emailCopyTo;
    }

    public void setEmailCopyTo(String emailCopyTo) {
        this.emailCopyTo = emailCopyTo;
    }

    public Boolean getHasNextSteps() {
        return hasNextSteps;
    }

    public void setHasNextSteps(Boolean hasNextSteps) {
        this.hasNextSteps = hasNextSteps;
    }

    public List<Object> getTransitionAllowedRoles() {
        return transitionAllowedRoles;
    }

    public void setTransitionAllowedRoles(List<Object> transitionAllowedRoles) {
        this.transitionAllowedRoles = transitionAllowedRoles;
    }

    public List<AssignedRole> getAssignedRoles() {
        return assignedRoles;
    }

    public void setAssignedRoles(List<AssignedRole> assignedRoles) {
        this.assignedRoles = assignedRoles;
    }

    public List<AllowedAction> getAllowedActions() {
        return allowedActions;
    }

    public void setAllowedActions(List<AllowedAction> allowedActions) {
        this.allowedActions = allowedActions;
    }

    public List<String> getCurrentUserRoleActions() {
        return currentUserRoleActions;
    }

    public void setCurrentUserRoleActions(List<String> currentUserRoleActions) {
        this.currentUserRoleActions = currentUserRoleActions;
    }

    public Boolean getIsTransitionAllowedToCurrentUser() {
        return isTransitionAllowedToCurrentUser;
    }

    public void setIsTransitionAllowedToCurrentUser(Boolean isTransitionAllowedToCurrentUser) {
        this.isTransitionAllowedToCurrentUser = isTransitionAllowedToCurrentUser;
    }

}
