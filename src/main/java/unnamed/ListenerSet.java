package unnamed;

import android.util.ArraySet;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * The small set that listeners, subscription ids and network ids are kept in: the framework's
 * ArraySet under the name its callers use. Callers walk it with ListenerIterator.
 */
public final class ListenerSet<E> extends AbstractSet<E> {
    final ArraySet<E> elements;

    public ListenerSet() {
        this.elements = new ArraySet<>();
    }

    public ListenerSet(Collection<? extends E> other) {
        this.elements = new ArraySet<>();
        this.elements.addAll(other);
    }

    public ListenerSet(E[] array) {
        this.elements = new ArraySet<>();
        for (E element : array) {
            this.elements.add(element);
        }
    }

    @Override
    public boolean add(E element) {
        return elements.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return elements.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> other) {
        return elements.addAll(other);
    }

    @Override
    public void clear() {
        elements.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return new ListenerIterator<>(this);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
