package com.telnovia.v2.dotmanager.beans;

import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;

/**
 * A DOT log row detached from Realm, as the DOT list adapter binds it. It is a DotLogGridRealm
 * made with new, so it is never managed and carries the same fields and accessors.
 */
public class DotLogList extends DotLogGridRealm {
}
