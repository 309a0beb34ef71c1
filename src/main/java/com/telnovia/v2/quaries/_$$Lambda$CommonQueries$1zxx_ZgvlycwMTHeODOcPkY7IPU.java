/*
 * Realm.Transaction that holds a CommonQueries instance, an AppPreferences, fourteen strings and a
 * DotLogSyncRealm. When Realm executes it, it passes all of them, plus the Realm, to
 * CommonQueries._lambda$changeCurrentDotStatus$2$CommonQueries. The values are fixed at
 * construction in public final fields.
 */
package com.telnovia.v2.quaries;

import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.utils.AppPreferences;

import io.realm.Realm;

public final class _$$Lambda$CommonQueries$1zxx_ZgvlycwMTHeODOcPkY7IPU implements Realm.Transaction {
    public final CommonQueries f$0;
    public final AppPreferences f$1;
    public final String f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;
    public final DotLogSyncRealm f$10;
    public final String f$11;
    public final String f$12;
    public final String f$13;
    public final String f$14;
    public final String f$15;
    public final String f$16;

    /**
     * The constructor arguments are in the same order as the fields f$0 to f$16. Because fourteen
     * of them are String, swapping two would still compile but would pass values to the wrong
     * parameters.
     */
    public _$$Lambda$CommonQueries$1zxx_ZgvlycwMTHeODOcPkY7IPU(CommonQueries commonQueries, AppPreferences appPreferences, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, DotLogSyncRealm dotLogSyncRealm, String value11, String value12, String value13, String value14, String value15, String value16) {
        this.f$0 = commonQueries;
        this.f$1 = appPreferences;
        this.f$2 = value2;
        this.f$3 = value3;
        this.f$4 = value4;
        this.f$5 = value5;
        this.f$6 = value6;
        this.f$7 = value7;
        this.f$8 = value8;
        this.f$9 = value9;
        this.f$10 = dotLogSyncRealm;
        this.f$11 = value11;
        this.f$12 = value12;
        this.f$13 = value13;
        this.f$14 = value14;
        this.f$15 = value15;
        this.f$16 = value16;
    }

    @Override
    public final void execute(Realm realm) {
        // The transaction's Realm goes last, after the sixteen stored values f$1 to f$16, which
        // keep the order they were stored in.
        this.f$0._lambda$changeCurrentDotStatus$2$CommonQueries(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5,
                this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14,
                this.f$15, this.f$16, realm);
    }
}
