package com.telnovia.v2.dtos.approvalDetailModel;

/**
 * A role assigned to an approval step. ApprovalStepsInfo only carries it.
 */
public class AssignedRole {
}
