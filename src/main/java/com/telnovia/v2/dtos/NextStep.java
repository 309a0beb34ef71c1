/*
 * Carries an approval step's id and name as two strings, each null until its setter runs, with no
 * validation.
 */
package com.telnovia.v2.dtos;

public class NextStep
{
	private String approvalStepId;
	private String approvalStepName;

	public String getApprovalStepId()
	{
		return approvalStepId;
	}

	public void setApprovalStepId(String approvalStepId)
	{
		this.approvalStepId = approvalStepId;
	}

	public String getApprovalStepName()
	{
		return approvalStepName;
	}

	public void setApprovalStepName(String approvalStepName)
	{
		this.approvalStepName = approvalStepName;
	}

}
