/*
 * Backs a list field with an ArrayList that stays modifiable until b() freezes it. Each mutator
 * checks the flag first and throws UnsupportedOperationException once the list is frozen, while
 * reads are never blocked. e(capacity) copies into a fresh modifiable list through newList, which
 * a subclass can override to keep its own class. a is the shared frozen empty list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** Array-backed list field. */
public class lpu<E> extends AbstractList<E> implements low<E>, ProtoList<E>, PrimitiveProtoList<E>, jdg<E>, LiteList<E>, MessageList<E>, ProtoValueList<E>, ProtoNumberList<E>, ProtobufList<E> {
    public static final lpu a;

    static {
        lpu empty = new lpu(new ArrayList(0));
        // Frozen so the shared empty instance can never gain elements.
        empty.b();
        a = empty;
    }

    final ArrayList<E> elements;
    private boolean modifiable = true;

    public lpu() {
        // Starts with room for 10, the same capacity lol.growCapacity gives an empty list.
        this(new ArrayList<>(10));
    }

    lpu(ArrayList<E> elements) {
        this.elements = elements;
    }

    @Override
    public final boolean c() {
        return modifiable;
    }

    @Override
    public final void b() {
        modifiable = false;
    }

    /** Throws when the list is frozen. */
    protected final void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public lpu<E> e(int capacity) {
        // The copy must hold every element: with 3 elements e(2) throws, while lol.w asks for 3 *
        // 2 = 6.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return newList(copy);
    }

    /** A modifiable list of this list's own class over the given elements. */
    lpu<E> newList(ArrayList<E> copy) {
        return new lpu<>(copy);
    }

    @Override
    public final E get(int index) {
        return elements.get(index);
    }

    @Override
    public final int size() {
        return elements.size();
    }

    @Override
    public final E set(int index, E element) {
        ensureIsMutable();
        // Bumping modCount makes iterators from AbstractList fail fast after a change.
        modCount++;
        return elements.set(index, element);
    }

    @Override
    public final void add(int index, E element) {
        ensureIsMutable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public final boolean add(E element) {
        ensureIsMutable();
        modCount++;
        return elements.add(element);
    }

    @Override
    public final boolean addAll(Collection<? extends E> values) {
        ensureIsMutable();
        modCount++;
        return elements.addAll(values);
    }

    @Override
    public final E remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public final boolean remove(Object value) {
        ensureIsMutable();
        // No modCount bump here: AbstractCollection.remove goes through the iterator, which calls
        // remove(int), and that bumps it.
        return super.remove(value);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        modCount++;
        elements.clear();
    }
}
