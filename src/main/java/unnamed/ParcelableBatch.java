/*
 * Holds a batch as an ImmutableList of entries, with a byte total that callers compute lazily and
 * mark through bytesComputed; BatchSelector does this under a lock on the batch. Equality and
 * hashing use only the entries.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ParcelableBatch
{
    /**
     * transient and left out of equals and hashCode; stays 0 until a caller fills it in.
     */
    public transient volatile long totalBytes;
    public transient volatile boolean bytesComputed;
    public ImmutableList entries;

    public ParcelableBatch(ImmutableList entries) {
        this();
        if (entries == null) {
            throw new NullPointerException("Null entries");
        }
        this.entries = entries;
    }

    public ParcelableBatch() {
    }

    public final int size() {
        return this.getEntries().size();
    }

    public static ParcelableBatch fromList(final List list) {
        // copyOf makes the batch independent of later changes to the given list.
        return new ParcelableBatch(ImmutableList.copyOf(list));
    }

    public final ImmutableList getEntries() {
        return entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ParcelableBatch) {
            ParcelableBatch other = (ParcelableBatch) o;
            return kotlin.jvm.internal.Intrinsics.areEqual(entries, other.getEntries());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return entries.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ParcelableBatch{entries=" + entries.toString() + "}";
    }
}
