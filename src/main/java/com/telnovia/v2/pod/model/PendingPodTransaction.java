/*
 * Wraps a call to PendingPodModel as a Realm transaction. The constructor stores the model, eleven
 * strings, a raw list and a callback in final fields. When Realm runs execute, it passes those
 * same values, in their original order, to the model's _lambda$addPODinDB$1$PendingPodModel
 * method, with the transaction's Realm appended last.
 */
package com.telnovia.v2.pod.model;

import com.telnovia.v2.pod.intefaces.IPODCallback;

import io.realm.Realm;

import java.util.List;

public final class PendingPodTransaction implements Realm.Transaction
{
    public final PendingPodModel model;
    public final String value1;
    public final List list;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;
    public final String value10;
    public final String value11;
    public final IPODCallback callback;

    public PendingPodTransaction(final PendingPodModel model, final String value1, final List list, final String value2, final String value3, final String value4, final String value5, final String value6, final String value7, final String value8, final String value9, final String value10, final String value11, final IPODCallback callback)
    {
        super();
        this.model = model;
        this.value1 = value1;
        this.list = list;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.callback = callback;
    }

    @Override
    public final void execute(final Realm realm) {
        // The Realm handed to execute is the one Realm opened for this transaction, so whatever
        // the model writes through it is part of this transaction.
        this.model._lambda$addPODinDB$1$PendingPodModel(this.value1, this.list, this.value2, this.value3, this.value4, this.value5, this.value6, this.value7, this.value8, this.value9, this.value10, this.value11, this.callback, realm);
    }
}
