package unnamed;

/**
 * Declaration order fixes ordinal(). Reordering changes any comparison based on it.
 */
public enum ConnectionState {
    UNKNOWN,
    LOST,
    AVAILABLE,
    VALIDATED;

    ConnectionState() {
    }

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
