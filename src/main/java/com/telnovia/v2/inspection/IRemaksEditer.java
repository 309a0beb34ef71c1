/*
 * Callback that returns an edited remark description together with a category flag and an event
 * id.
 */
package com.telnovia.v2.inspection;

public interface IRemaksEditer {
         void remarkDeseCallBack(String desc, boolean isCategoryType, int eventId);
}
