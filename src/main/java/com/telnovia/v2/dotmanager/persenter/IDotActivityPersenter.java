/*
 * Lists the operations the DOT screen asks of its presenter. Results come back through the view's
 * callbacks, not through return values.
 */
package com.telnovia.v2.dotmanager.persenter;

public interface IDotActivityPersenter {

    void getDotData(String driverId, String date, String period, String dotLogType);

    void approveRejectEditDot(String comment, String approvalStatus, String date, String driverId);

    void checkExceptionAndUpdate(String driverId, boolean isYardMoves);
}
