package unnamed;

/**
 * The migration mode of the downloaded-file stores, which MigratingFileStore and
 * MigratingBlobStore read again on every call: mode 1 uses the primary store, mode 2 uses it and
 * compares its result with the other store, mode 3 uses the fallback store; any other mode fails
 * the call.
 */
public final class PlayStoreChecker {

    /** The modes, in the order the stores route by. */
    public enum Mode {
        UNSPECIFIED,
        PRIMARY,
        PRIMARY_COMPARED,
        FALLBACK
    }

    /** The current mode. No caller shows where it is read from. */
    public final Mode getMode() {
        throw null;
    }
}
