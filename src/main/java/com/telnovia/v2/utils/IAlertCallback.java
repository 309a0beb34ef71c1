/*
 * Receives an alert's outcome as a boolean plus an int code.
 */
package com.telnovia.v2.utils;

public interface IAlertCallback {
    void alertCallback(boolean value, int code);
}
