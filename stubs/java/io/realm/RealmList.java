// Stand-in for Realm's RealmList: in-memory, a plain list of model objects.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A model's list field. The store gives each object it holds its own list of managed objects.
 */
public class RealmList<E> extends AbstractList<E> {

    private final List<E> items = new ArrayList<>();

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }
}
