/*
 * Holds approval-flow details as a plain data tree. An outer model wraps one ResultsBean. That
 * bean carries a flag for whether a flow exists and a list of step beans. Each step bean gives one
 * step's name, ids, role, order and the actions open to the current user. No method computes or
 * checks anything: each accessor reads or replaces one field, so every consistency rule, such as
 * ordering steps by sequence, is left to callers.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;
import java.util.List;

public class ApprovalDetailModel {
    /**
     * Null until setResults is called, because nothing creates a default; callers must check it
     * before reading the flag or the steps.
     */
    private ResultsBean results;

    public ResultsBean getResults() {
        return results;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public static class ResultsBean {
        private boolean isApprovalFlowExist;
        /**
         * Null when never set. The getter returns the stored list reference itself, so changes
         * made through it show up here.
         */
        private List<ApprovalStepsInfoBean> approvalStepsInfo;

        public boolean isIsApprovalFlowExist() {
            return isApprovalFlowExist;
        }

        public void setIsApprovalFlowExist(boolean isApprovalFlowExist) {
            this.isApprovalFlowExist = isApprovalFlowExist;
        }

        public List<ApprovalStepsInfoBean> getApprovalStepsInfo() {
            return approvalStepsInfo;
        }

        public void setApprovalStepsInfo(List<ApprovalStepsInfoBean> approvalStepsInfo) {
            this.approvalStepsInfo = approvalStepsInfo;
        }

        /**
         * Java serialization of this bean succeeds only when the runtime values in roleName,
         * entityId and currentUserRoleActions are themselves serializable, since those fields are
         * typed Object or List.
         */
        public static class ApprovalStepsInfoBean implements Serializable {
            private String approvalStepName;
            private int approvalStepId;
            private int roleId;
            private int approvalStepSequence;
            private Object roleName;
            private Object entityId;
            private String emailCopyTo;
            private List<String> currentUserRoleActions = null;
            /**
             * A Boolean rather than a boolean, so it has three states: true, false, and null when
             * never set. Unboxing a null in an if test throws NullPointerException.
             */
            private Boolean hasNextSteps;

            public Boolean getHasNextSteps() {
                return hasNextSteps;
            }

            public void setHasNextSteps(Boolean hasNextSteps) {
                this.hasNextSteps = hasNextSteps;
            }

            public List<String> getCurrentUserRoleActions() {
                return currentUserRoleActions;
            }

            public void setCurrentUserRoleActions(List<String> currentUserRoleActions) {
                this.currentUserRoleActions = currentUserRoleActions;
            }

            public String getApprovalStepName() {
                return approvalStepName;
            }

            public void setApprovalStepName(String approvalStepName) {
                this.approvalStepName = approvalStepName;
            }

            public int getApprovalStepId() {
                return approvalStepId;
            }

            public void setApprovalStepId(int approvalStepId) {
                this.approvalStepId = approvalStepId;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public int getApprovalStepSequence() {
                return approvalStepSequence;
            }

            public void setApprovalStepSequence(int approvalStepSequence) {
                this.approvalStepSequence = approvalStepSequence;
            }

            public Object getRoleName() {
                return roleName;
            }

            public void setRoleName(Object roleName) {
                this.roleName = roleName;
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
        }
    }
}
