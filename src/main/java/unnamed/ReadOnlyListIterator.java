/*
 * Wraps a ListIterator so movement in both directions and the index queries pass through to the
 * delegate, while every change is refused. remove throws UnsupportedOperationException directly,
 * and add and set go to ErrorLogger.rejectIteratorChange.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker
{
    private final ListIterator delegate;

    public ReadOnlyListIterator(ListIterator delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void add(Object object)
    {
        ErrorLogger.rejectIteratorChange();
    }

    @Override
    public final boolean hasNext()
    {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious()
    {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next()
    {
        return delegate.next();
    }

    @Override
    public final int nextIndex()
    {
        // Reports the delegate's cursor position. At the start of a list, nextIndex is 0 and
        // previousIndex is -1.
        return delegate.nextIndex();
    }

    @Override
    public final Object previous()
    {
        return delegate.previous();
    }

    @Override
    public final int previousIndex()
    {
        return delegate.previousIndex();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object object)
    {
        ErrorLogger.rejectIteratorChange();
    }
}
