/*
 * Error callback for an asynchronous Realm transaction that writes log events; it only logs the
 * failure's localized message at error level.
 */
package com.telnovia.v2.login.modal;

import io.realm.Realm;

import timber.log.Timber;

class LogEventsSaveError implements Realm.Transaction.OnError {
    final LoginModal loginModal;

    LogEventsSaveError(LoginModal loginModal) {
        this.loginModal = loginModal;
    }

    @Override
    public void onError(Throwable error) {
        Timber.e("getLogEvents: Realm onError: %s", error.getLocalizedMessage());
    }
}
