/*
 * Wraps an approval-flow response for Gson: a flag and the list of steps, each element parsed with
 * the key mappings declared in ApprovalStepsInfo.
 */
package com.telnovia.v2.dtos.approvalDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Results {

    @SerializedName("isApprovalFlowExist")
    @Expose
    private Boolean isApprovalFlowExist;
    /**
     * Null when the JSON has no approvalStepsInfo key, so iterating the getter's result without a
     * null check would throw.
     */
    @SerializedName("approvalStepsInfo")
    @Expose
    private List<ApprovalStepsInfo> approvalStepsInfo = null;

    public Boolean getIsApprovalFlowExist() {
        return isApprovalFlowExist;
    }

    public void setIsApprovalFlowExist(Boolean isApprovalFlowExist) {
        this.isApprovalFlowExist = isApprovalFlowExist;
    }

    public List<ApprovalStepsInfo> getApprovalStepsInfo() {
        return approvalStepsInfo;
    }

    public void setApprovalStepsInfo(List<ApprovalStepsInfo> approvalStepsInfo) {
        this.approvalStepsInfo = approvalStepsInfo;
    }

}
