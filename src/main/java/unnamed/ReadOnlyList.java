/*
 * Presents a List as read-only by forwarding every query to the wrapped delegate. Each mutator
 * either throws UnsupportedOperationException here or hands off to an ErrorLogger helper.
 * Iterators, list iterators and sublists come back wrapped in read-only types, so no view reached
 * through this list exposes the delegate's mutators. Stream, spliterator and forEach use the
 * default interface code applied to this wrapper rather than the delegate.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List$_CC;
import java.util.Spliterator;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class ReadOnlyList implements List, kotlin.jvm.internal.markers.KMappedMarker
{
    private final List delegate;

    /** A read-only list of the given items, in order. */
    public static ReadOnlyList of(Object... items)
    {
        // Arrays.asList is a fixed-size view over the given array, so later writes to an array
        // passed in directly show through this list.
        return new ReadOnlyList(java.util.Arrays.asList(items));
    }

    public ReadOnlyList(List delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void add(int index, Object object)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object object)
    {
        return ErrorLogger.rejectAddition();
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        return ErrorLogger.rejectBulkChange();
    }

    @Override
    public final boolean addAll(int index, Collection collection)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear()
    {
        // Clearing is handed to the ErrorLogger helper instead of being forwarded to the delegate.
        ErrorLogger.rejectModification();
    }

    @Override
    public final boolean contains(Object object)
    {
        return delegate.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection)
    {
        return delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object object)
    {
        // Equality is decided by ArrayEquality against the delegate, and hashCode also comes from
        // the delegate, so both follow the delegate's contents.
        return ArrayEquality.equal(delegate, object);
    }

    @Override
    public final void forEach(Consumer consumer)
    {
        // Default Iterable behaviour loops over this list's own iterator(), so elements come
        // through the ReadOnlyIterator wrapper.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(int index)
    {
        return delegate.get(index);
    }

    @Override
    public final int hashCode()
    {
        return delegate.hashCode();
    }

    @Override
    public final int indexOf(Object object)
    {
        return delegate.indexOf(object);
    }

    @Override
    public final boolean isEmpty()
    {
        return delegate.isEmpty();
    }

    @Override
    public final Iterator iterator()
    {
        List list = delegate;
        // Wrapped so that calling remove on the returned iterator cannot reach the delegate.
        return new ReadOnlyIterator(list.iterator());
    }

    @Override
    public final int lastIndexOf(Object object)
    {
        return delegate.lastIndexOf(object);
    }

    @Override
    public final ListIterator listIterator()
    {
        List list = delegate;
        // Wrapped so that add, set and remove on the returned iterator are refused instead of
        // changing the delegate.
        return new ReadOnlyListIterator(list.listIterator());
    }

    @Override
    public final Stream parallelStream()
    {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final Object remove(int index)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object object)
    {
        return ErrorLogger.rejectAddition();
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        return ErrorLogger.rejectBulkChange();
    }

    @Override
    public final boolean removeIf(Predicate predicate)
    {
        // The default removeIf walks this list's iterator and calls remove only on elements that
        // match. When nothing matches, it returns false with no error. On the first match,
        // ReadOnlyIterator.remove throws UnsupportedOperationException.
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public final void replaceAll(UnaryOperator operator)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        return ErrorLogger.rejectBulkChange();
    }

    @Override
    public final Object set(int index, Object object)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size()
    {
        return delegate.size();
    }

    @Override
    public final void sort(Comparator comparator)
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Spliterator spliterator()
    {
        // Built by the default List code over this wrapper, so splitting and traversal read
        // through this list's size and iterator, not the delegate's.
        return List$_CC.$default$spliterator(this);
    }

    @Override
    public final Stream stream()
    {
        // The stream is built from this wrapper's spliterator, so it only reads elements.
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public final List subList(int fromIndex, int toIndex)
    {
        // The range is checked by delegate, and the sublist is returned wrapped as read-only.
        return new ReadOnlyList(delegate.subList(fromIndex, toIndex));
    }

    @Override
    public final Object[] toArray()
    {
        // Kotlin's helper fills a new array from this list's size and iterator, so the delegate's
        // own array is never handed out.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(IntFunction intFunction)
    {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final Object[] toArray(Object[] array)
    {
        // Kotlin's helper fills the given array when it is large enough and otherwise allocates
        // one of the same component type.
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString()
    {
        return delegate.toString();
    }

    @Override
    public final ListIterator listIterator(int index)
    {
        List list = delegate;
        // The start index is checked by the delegate's listIterator. The result is wrapped
        // read-only, just like the no-argument form.
        return new ReadOnlyListIterator(list.listIterator(index));
    }
}
