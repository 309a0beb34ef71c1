// Stand-in for Realm's database: in-memory, one process-wide store per configuration name, model
// fields read and written through reflection. Served Realm's native core can't load on this JVM.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A handle on one store. As in Realm, each thread gets one instance per configuration, counted by
 * getDefaultInstance and close; the data stays in the store when the last instance closes.
 * Stored objects are managed copies: queries return the stored instances themselves, so setters
 * called on them change the stored data. Only one instance at a time holds the write transaction.
 */
public class Realm {

    /** How long executeTransactionAsync's caller waits for the background transaction. */
    private static final long ASYNC_WAIT_MILLIS = 1000;
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> LOCAL_INSTANCES =
            ThreadLocal.withInitial(ConcurrentHashMap::new);

    private final RealmConfiguration configuration;
    final Store store;
    private final Map<String, Realm> owner;
    private int referenceCount;
    private boolean closed;
    private boolean inTransaction;
    /** True while an async transaction's work runs on this instance. */
    private boolean inAsyncWork;
    /** Async transactions asked for during this instance's transaction; they run after it ends. */
    private final List<Runnable> afterTransaction = new ArrayList<>();

    private Realm(RealmConfiguration configuration, Store store, Map<String, Realm> owner) {
        this.configuration = configuration;
        this.store = store;
        this.owner = owner;
    }

    /**
     * A unit of work run inside a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    private static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> local = LOCAL_INSTANCES.get();
        Realm realm = local.get(configuration.name);
        if (realm == null) {
            Store store;
            synchronized (STORES) {
                store = STORES.computeIfAbsent(configuration.name, name -> new Store());
            }
            realm = new Realm(configuration, store, local);
            local.put(configuration.name, realm);
        }
        realm.referenceCount++;
        return realm;
    }

    /**
     * How many times this thread has opened the configuration's Realm without closing it.
     */
    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        Realm realm = LOCAL_INSTANCES.get().get(configuration.name);
        return realm == null ? 0 : realm.referenceCount;
    }

    public String getPath() {
        return new File(applicationContext.getFilesDir(), configuration.name).getAbsolutePath();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closes one reference; the last one ends an open transaction (its changes are dropped).
     */
    public void close() {
        if (closed) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        owner.remove(configuration.name, this);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions ----

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Waits until no other instance holds the write transaction, then takes it.
     */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in "
                    + configuration.name + ". Nested transactions are not allowed.");
        }
        synchronized (store) {
            while (store.writer != null) {
                try {
                    store.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for the write transaction", e);
                }
            }
            store.writer = this;
            store.journal = new HashMap<>();
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        endTransaction(false);
    }

    /**
     * Drops the objects added and restores the objects deleted since beginTransaction. Field values
     * set on stored objects are not rolled back.
     */
    private void cancelTransaction() {
        endTransaction(true);
    }

    private void endTransaction(boolean rollback) {
        synchronized (store) {
            if (rollback) {
                store.rollback();
            }
            store.journal = null;
            store.writer = null;
            store.notifyAll();
        }
        inTransaction = false;
        while (!afterTransaction.isEmpty()) {
            afterTransaction.remove(0).run();
        }
    }

    /**
     * Runs the transaction and commits it, or cancels it and rethrows what the transaction threw.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (inTransaction && inAsyncWork) {
            // Asked for by code that Android would run on the calling thread while the background
            // transaction runs (e.g. through runOnUiThread): it waits for that transaction.
            afterTransaction.add(() -> executeTransaction(transaction));
            return;
        }
        beginTransaction();
        try {
            transaction.execute(this);
            if (inTransaction) {
                commitTransaction();
            }
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction on a background thread with that thread's own instance; the caller waits
     * for it (up to ASYNC_WAIT_MILLIS, in case it waits for a lock the caller holds), then gets
     * onSuccess, or onError with what it threw, on its own thread. What the transaction posts to the
     * main thread (runOnUiThread, a Handler) runs after it, as on Android. If the calling thread's
     * instance is in a transaction, the work waits until that transaction ends, as a background
     * transaction waits for the write lock.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Runnable work = () -> {
            Throwable[] thrown = new Throwable[1];
            Runnable callback = () -> {
                if (thrown[0] == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(thrown[0]);
                } else {
                    thrown[0].printStackTrace();
                }
            };
            android.os.Looper looper = android.os.Looper.myLooper();
            boolean[] waited = {true};
            Thread worker = new Thread(() -> {
                Realm background = getInstance(configuration);
                background.inAsyncWork = true;
                try {
                    background.executeTransaction(transaction);
                } catch (Throwable e) {
                    thrown[0] = e;
                } finally {
                    background.inAsyncWork = false;
                    background.close();
                }
                synchronized (waited) {
                    if (!waited[0] && looper != null) {
                        new android.os.Handler(looper).post(callback);
                    }
                }
            }, "realm-async-transaction");
            worker.start();
            try {
                // The caller waits, unless the work waits for something the caller holds.
                worker.join(ASYNC_WAIT_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            synchronized (waited) {
                waited[0] = !worker.isAlive();
            }
            if (waited[0]) {
                callback.run();
            }
        };
        Realm local = LOCAL_INSTANCES.get().get(configuration.name);
        if (local != null && local.inTransaction) {
            local.afterTransaction.add(work);
        } else {
            work.run();
        }
    }

    // ---- writes ----

    public <E extends RealmObject> E copyToRealm(E object) {
        return copy(object, false);
    }

    /**
     * Stores a copy of the object, or, for a model with a @PrimaryKey, copies its fields onto the
     * stored object with the same key. A model without a key is stored as a new object unless it is
     * already one of this store's objects.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    public void insert(RealmObject object) {
        copy(object, false);
    }

    public void insertOrUpdate(RealmObject object) {
        copy(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkWrite();
        synchronized (store) {
            Map<RealmObject, RealmObject> copies = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
                }
                store.copy(object, true, copies);
            }
        }
    }

    private <E extends RealmObject> E copy(E object, boolean update) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            return store.copy(object, update, new IdentityHashMap<>());
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite();
        synchronized (store) {
            store.touch(clazz);
            List<RealmObject> table = store.table(clazz);
            for (RealmObject object : table) {
                object.deleted = true;
            }
            table.clear();
        }
    }

    // ---- copies out ----

    /**
     * A detached copy of a stored object, its linked objects and lists copied along.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        checkCopyable(object);
        synchronized (store) {
            return detach(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (store) {
            for (E object : objects) {
                checkCopyable(object);
                copies.add(detach(object, done));
            }
        }
        return copies;
    }

    private static void checkCopyable(RealmObject object) {
        if (object == null || object.store == null || object.deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T detach(T value, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field field : fields(value.getClass())) {
                    write(field, copy, detach(read(field, value), done));
                }
            }
            return (T) copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(detach(element, done));
            }
            return (T) list;
        }
        return value;
    }

    /**
     * Writes a text dump of every stored object, one line each, to a file that must not exist.
     */
    public void writeCopyTo(File destination) {
        checkOpen();
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file must not exist: " + destination);
        }
        try (Writer out = new FileWriter(destination)) {
            synchronized (store) {
                for (Map.Entry<Class<?>, List<RealmObject>> table : store.tables.entrySet()) {
                    for (RealmObject object : table.getValue()) {
                        out.write(table.getKey().getSimpleName());
                        for (Field field : fields(table.getKey())) {
                            Object value = read(field, object);
                            out.write(" " + field.getName() + "=" + (value instanceof RealmList
                                    ? "RealmList(" + ((RealmList<?>) value).size() + ")" : value));
                        }
                        out.write("\n");
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- checks ----

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- the store and reflection helpers, shared with RealmQuery, RealmResults and RealmObject ----

    /**
     * One configuration's data: a list of stored objects per model class. Callers synchronise on it.
     */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        /** The instance holding the write transaction, or null. */
        Realm writer;
        /** Each table as it was before the open transaction first changed it. */
        Map<Class<?>, List<RealmObject>> journal;

        List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, key -> new ArrayList<>());
        }

        void touch(Class<?> clazz) {
            if (journal != null && !journal.containsKey(clazz)) {
                journal.put(clazz, new ArrayList<>(table(clazz)));
            }
        }

        void rollback() {
            for (Map.Entry<Class<?>, List<RealmObject>> saved : journal.entrySet()) {
                List<RealmObject> table = table(saved.getKey());
                for (RealmObject object : table) {
                    object.deleted = true;
                }
                for (RealmObject object : saved.getValue()) {
                    object.deleted = false;
                }
                table.clear();
                table.addAll(saved.getValue());
            }
        }

        void requireWriter() {
            if (writer == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        @SuppressWarnings("unchecked")
        <E extends RealmObject> E copy(E object, boolean update, Map<RealmObject, RealmObject> copies) {
            if (object.store == this) {
                return object;
            }
            RealmObject target = copies.get(object);
            if (target != null) {
                return (E) target;
            }
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            if (key != null) {
                Object value = read(key, object);
                for (RealmObject stored : table(clazz)) {
                    if (same(read(key, stored), value)) {
                        target = stored;
                        break;
                    }
                }
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value + " .");
                }
            }
            if (target == null) {
                target = (RealmObject) newInstance(clazz);
                target.store = this;
                touch(clazz);
                table(clazz).add(target);
            }
            copies.put(object, target);
            for (Field field : fields(clazz)) {
                Object value = read(field, object);
                if (value instanceof RealmObject) {
                    value = copy((RealmObject) value, update, copies);
                } else if (value instanceof RealmList || (value == null && field.getType() == RealmList.class)) {
                    RealmList<Object> list = new RealmList<>();
                    if (value != null) {
                        for (Object element : (RealmList<?>) value) {
                            list.add(element instanceof RealmObject
                                    ? copy((RealmObject) element, update, copies) : element);
                        }
                    }
                    value = list;
                }
                write(field, target, value);
            }
            return (E) target;
        }

        void delete(RealmObject object) {
            requireWriter();
            touch(object.getClass());
            List<RealmObject> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            object.deleted = true;
        }
    }

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /**
     * The persisted fields of a model: its own and its superclasses' up to RealmObject, static and
     * transient ones left out, as Realm leaves them out.
     */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, type -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' is not a field of " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A RealmObject needs a constructor without arguments: " + clazz.getName(), e);
        }
    }

    /**
     * The kind of value a field holds, as a query checks it: numbers of any width are one kind.
     */
    static String kind(Class<?> type) {
        if (type == String.class) {
            return "STRING";
        }
        if (type == boolean.class || type == Boolean.class) {
            return "BOOLEAN";
        }
        if (Date.class.isAssignableFrom(type)) {
            return "DATE";
        }
        if (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != char.class)) {
            return "NUMBER";
        }
        return type.getSimpleName();
    }

    static boolean isFloating(Class<?> type) {
        return type == float.class || type == double.class || type == Float.class || type == Double.class;
    }

    /**
     * Equality as a query sees it: null only equals null, numbers by value across widths.
     */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isFloating(a.getClass()) || isFloating(b.getClass())) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
