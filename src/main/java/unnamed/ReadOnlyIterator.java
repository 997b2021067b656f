/*
 * Wraps an iterator so hasNext and next pass straight through, while remove is refused.
 */
package unnamed;

public final class ReadOnlyIterator implements java.util.Iterator, kotlin.jvm.internal.markers.KMappedMarker
{
    private final java.util.Iterator delegate;

    public ReadOnlyIterator(java.util.Iterator delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext()
    {
        return delegate.hasNext();
    }

    @Override
    public final Object next()
    {
        return delegate.next();
    }

    @Override
    public final void remove()
    {
        // Refused even right after next, so elements can never be removed from the underlying
        // collection through this wrapper.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
