/*
 * Covers requests from the peripheral screens: lock lists, form lists for dispatches, stops and
 * orders, and unlock or override-unlock calls. The two getYLogFormsList overloads differ only in
 * whether the second argument is a String or an int.
 */
package com.telnovia.v2.dispatch.detail.presenter;

public interface IPeripheralsPresenter {
    void getLockList(String accessToken, String dispatchId);
    void getYLogFormsList(String dispatchId, String formType);
    void getYLogFormsOrderList(String userId, String stopsPkCode, String functionCode);
    void getYLogFormsList(String accessToken, int formId);
    void getNokeLockList(String accessToken, int id);
    void unlockNokeAPI(String baseUrl, boolean isFrom);
    void overrideUnlockNokeAPI(String baseUrl, boolean isFrom);
}
