/*
 * Stand-in for an outside download library's network-usage update (the logging-state store's
 * usage increment; no registry serves it): the entry whose file group's usage it counts, by the
 * group key.
 */
package unnamed;

public final class NetworkUsageUpdate {
    final Entry entry;

    NetworkUsageUpdate(Entry entry) {
        this.entry = entry;
    }

    /** A usage entry: the group it counts for; null logs under the default key. */
    static final class Entry {
        final ErrorMessage groupKey;

        Entry(ErrorMessage groupKey) {
            this.groupKey = groupKey;
        }
    }
}
