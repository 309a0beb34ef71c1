package com.telnovia.v2.dtos.approvalDetailModel;

/**
 * An action allowed at an approval step. ApprovalStepsInfo only carries it.
 */
public class AllowedAction {
}
