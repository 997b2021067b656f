package unnamed;

/**
 * Where a client keeps its stored settings: not set, in shared preferences only, or in the
 * proto store only. An unset mode is read as shared preferences only.
 */
public enum StorageMode {
    UNDEFINED,
    SHARED_PREFERENCES_ONLY,
    PROTOSTORE_ONLY
}
