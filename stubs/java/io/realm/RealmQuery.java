// Stand-in for Realm's RealmQuery: in-memory, conditions on model fields by name through reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Conditions are joined by AND; or() starts the next group, so a.b.or().c matches (a AND b) OR c.
 * A field name that the model lacks, or a value of another kind than the field (a text for a
 * number), throws IllegalArgumentException as in Realm.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        Field field = field(fieldName, value, false);
        return add(object -> Realm.same(Realm.read(field, object), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        Field field = field(fieldName, value, false);
        return add(object -> !Realm.same(Realm.read(field, object), value));
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        Field field = field(fieldName, from, true);
        field(fieldName, to, true);
        return add(object -> {
            Object value = Realm.read(field, object);
            return value != null && Realm.compare(value, from) >= 0 && Realm.compare(value, to) <= 0;
        });
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        Field field = field(fieldName, value, true);
        return add(object -> Realm.read(field, object) != null && Realm.compare(Realm.read(field, object), value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        Field field = field(fieldName, value, true);
        return add(object -> Realm.read(field, object) != null && Realm.compare(Realm.read(field, object), value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        Field field = field(fieldName, value, true);
        return add(object -> Realm.read(field, object) != null && Realm.compare(Realm.read(field, object), value) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        Field field = nullable(fieldName);
        return add(object -> Realm.read(field, object) == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        Field field = nullable(fieldName);
        return add(object -> Realm.read(field, object) != null);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find(), false);
    }

    /**
     * Runs the query at once: the results are loaded when returned, and a change listener added to
     * them is told so.
     */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(find(), true);
    }

    /**
     * Sorted by the field, nulls first in ascending order; objects with equal values keep the
     * store's order.
     */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        comparable(field);
        Comparator<E> order = (a, b) -> {
            Object x = Realm.read(field, a);
            Object y = Realm.read(field, b);
            return x == null || y == null ? Boolean.compare(x != null, y != null) : Realm.compare(x, y);
        };
        List<E> found = find();
        found.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(found, false);
    }

    /**
     * The first object found for each value of the field.
     */
    public RealmResults<E> distinct(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        comparable(field);
        List<E> found = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (E object : find()) {
            Object value = Realm.read(field, object);
            if (seen.stream().noneMatch(other -> Realm.same(other, value))) {
                seen.add(value);
                found.add(object);
            }
        }
        return new RealmResults<>(found, false);
    }

    /**
     * The largest value of a number field among the objects found (a Long, or a Double for a
     * floating-point field), or null when none has one.
     */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        if (!"NUMBER".equals(Realm.kind(field.getType()))) {
            throw new IllegalArgumentException("Field '" + fieldName + "': max() needs a number field.");
        }
        Number max = null;
        for (E object : find()) {
            Number value = (Number) Realm.read(field, object);
            if (value != null && (max == null || Realm.compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return Realm.isFloating(field.getType()) ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> find() {
        List<E> found = new ArrayList<>();
        // Reads the shared store's live table under its lock, with no check of the calling thread,
        // so a query runs from any thread and sees objects another thread's open transaction has
        // added or deleted. Realm instead throws when a query is used off its Realm's thread, and
        // each thread sees only committed data.
        synchronized (realm.store) {
            realm.checkOpen();
            for (RealmObject object : realm.store.table(clazz)) {
                for (List<Predicate<Object>> group : groups) {
                    if (group.stream().allMatch(condition -> condition.test(object))) {
                        found.add((E) object);
                        break;
                    }
                }
            }
        }
        return found;
    }

    private Field field(String fieldName, Object value, boolean range) {
        Field field = Realm.field(clazz, fieldName);
        String kind = Realm.kind(field.getType());
        if (range) {
            comparable(field);
            if (value == null) {
                throw new IllegalArgumentException("Field '" + fieldName + "': a range needs a non-null value.");
            }
        }
        if (value != null && !kind.equals(Realm.kind(value.getClass()))) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + Realm.kind(value.getClass()) + ", expected " + kind + ".");
        }
        if (range && !kind.equals("NUMBER") && !kind.equals("DATE")) {
            throw new IllegalArgumentException("Field '" + fieldName + "': " + kind + " values have no range.");
        }
        return field;
    }

    private Field nullable(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        if (field.getType().isPrimitive()) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not nullable.");
        }
        return field;
    }

    private static void comparable(Field field) {
        if (!Comparable.class.isAssignableFrom(field.getType()) && !field.getType().isPrimitive()) {
            throw new IllegalArgumentException("Field '" + field.getName() + "' can't be sorted or compared.");
        }
    }
}
