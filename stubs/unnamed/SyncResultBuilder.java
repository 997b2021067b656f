/*
 * Stand-in for the builder of a Geller corpus sync result (SyncResult), a library of the maker
 * that no registry serves. The sync client's failure step builds a failed result from the failure
 * alone, so a built result has no entries.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SyncResultBuilder {
    private Throwable exception;

    /** The int only selects this constructor, as the caller passes it. */
    public SyncResultBuilder(int unused) {
    }

    public SyncResultBuilder setException(Throwable exception) {
        this.exception = exception;
        return this;
    }

    public SyncResult build() {
        return new SyncResult(ImmutableList.of(), exception);
    }
}
