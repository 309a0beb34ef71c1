package com.telnovia.v2.utils;

/**
 * Hands a result (a response, an error or a picked item) back to the screen that asked for it.
 */
public interface IListCallBack {

    void listCallBack(Object obj);

    void listCallBack(Object obj, boolean value);

    /**
     * Tells a form which field asked for a value and which dependent field should show it.
     */
    interface InListCallBack {
        void depedentViewCallback(int attachedId, int dependentId);
    }
}
