/*
 * Callback contract with one no-argument method, goToProfileFrom7DayDot.
 */
package com.telnovia.v2.dotmanager.view;

public interface profileCallBack7Day{
    void goToProfileFrom7DayDot();
}
