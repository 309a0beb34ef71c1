/*
 * Receives the JSON string that the edit dialog builds when Update is pressed.
 */
package com.telnovia.v2.dotmanager.editdot;

public interface IEditDotCallBack {
    void editDotCallBack(String status);
}
