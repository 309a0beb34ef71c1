// Stand-in for Realm's Sort: in-memory, the order findAllSorted applies.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
