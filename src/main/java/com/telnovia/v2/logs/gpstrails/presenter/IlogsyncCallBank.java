/*
 * Declares one callback method with no arguments and no result.
 */
package com.telnovia.v2.logs.gpstrails.presenter;

public interface IlogsyncCallBank {
    void IlogsyncCallback();
}
