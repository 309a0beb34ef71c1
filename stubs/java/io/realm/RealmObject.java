// Stand-in for Realm's RealmObject: in-memory, a model is managed once the store holds it.
package io.realm;

/**
 * Base class of the models. An instance made with new is unmanaged; the instances that
 * copyToRealm returns and queries find are the store's own (managed) objects.
 */
public abstract class RealmObject {

    /** The store holding this object, or null while it is unmanaged. */
    transient Realm.Store store;
    transient boolean deleted;

    /**
     * False once a managed object has been deleted; an unmanaged object is always valid.
     */
    public final boolean isValid() {
        return store == null || !deleted;
    }

    public static <E extends RealmObject> boolean isManaged(E object) {
        return object != null && object.store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        synchronized (store) {
            if (deleted) {
                throw new IllegalStateException("Object has already been deleted from Realm.");
            }
            store.delete(this);
        }
    }
}
