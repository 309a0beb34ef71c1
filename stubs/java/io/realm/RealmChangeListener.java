// Stand-in for Realm's RealmChangeListener: in-memory, told when async results have loaded.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
