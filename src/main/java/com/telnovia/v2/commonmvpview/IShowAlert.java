/*
 * Contract for showing an alert whose title and content are passed as int values.
 */
package com.telnovia.v2.commonmvpview;

public interface IShowAlert {
    void showAlert(int title, int content);
}
