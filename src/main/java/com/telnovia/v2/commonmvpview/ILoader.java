/*
 * Contract for showing and hiding a progress dialog as a pair.
 */
package com.telnovia.v2.commonmvpview;

public interface ILoader {
    void showProgressDialog();
    void hideProgressDialog();
}
