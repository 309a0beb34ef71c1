// Stand-in for Realm's RealmResults: in-memory, a snapshot list of the stored objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only list of stored objects, taken when the query ran; it does not follow later writes.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> items;
    private final boolean async;

    RealmResults(List<E> items, boolean async) {
        this.items = items;
        this.async = async;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(items.size() - 1);
    }

    /**
     * Deletes the listed objects from the store and empties this list; needs a write transaction.
     */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E object : items) {
            if (object.store != null && !object.deleted) {
                synchronized (object.store) {
                    object.store.delete(object);
                }
            }
        }
        items.clear();
        return true;
    }

    /**
     * Results of findAllAsync are already loaded, so the listener hears of that load at once.
     * Later writes are not reported.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (async) {
            listener.onChange(this);
        }
    }

    /** No listener is kept (see addChangeListener), so there is none to remove. */
    public void removeAllChangeListeners() {
    }
}
