package unnamed;

import java.util.Iterator;

/**
 * Walks a ListenerSet in its own order; remove takes the last element returned out of the set.
 */
public class ListenerIterator<E> implements Iterator<E> {
    private final Iterator<E> elements;

    public ListenerIterator(ListenerSet<E> set) {
        this.elements = set.elements.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public E next() {
        return elements.next();
    }

    @Override
    public void remove() {
        elements.remove();
    }
}
