/*
 * Callback that receives one result item of any type, or an error message.
 */
package com.telnovia.v2.commonmvpview;

public interface IDataTable {
    <T> void dataTableCallback(T item);
    void errorResponse(String errorMessage);
}
