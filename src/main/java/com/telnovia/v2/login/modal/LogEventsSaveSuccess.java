/*
 * Success callback for an asynchronous Realm transaction that writes log events; it only writes a
 * debug log line and changes no state.
 */
package com.telnovia.v2.login.modal;

import io.realm.Realm;

import timber.log.Timber;

class LogEventsSaveSuccess implements Realm.Transaction.OnSuccess {
    final LoginModal loginModal;

    LogEventsSaveSuccess(LoginModal loginModal) {
        this.loginModal = loginModal;
    }

    @Override
    public void onSuccess() {
        Timber.d("getLogEvents: Realm onSuccess");
    }
}
