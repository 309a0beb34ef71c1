/*
 * Callback contract with one method taking an id and a remark type.
 */
package com.telnovia.v2.dotmanager.view;

public interface IApproveRejectCallback {
    void approveCallback(String id,String remarkType);
}
