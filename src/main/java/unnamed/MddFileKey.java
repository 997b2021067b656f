/*
 * Lists three file-key versions, numbered 0 to 2, and maps an int back to its constant; fromValue
 * and forVersion both delegate to fromVersion, so all three lookups agree.
 */
package unnamed;

public enum MddFileKey {
    NEW_FILE_KEY(0),
    ADD_DOWNLOAD_TRANSFORM(1),
    USE_CHECKSUM_ONLY(2);

    public final int version;
    /** The version under the name other callers read. */
    public final int value;

    MddFileKey(int version) {
        this.version = version;
        this.value = version;
    }

    public static MddFileKey fromVersion(int version) {
        switch (version) {
            case 0:
                return NEW_FILE_KEY;
            case 1:
                return ADD_DOWNLOAD_TRANSFORM;
            case 2:
                return USE_CHECKSUM_ONLY;
            // Any number outside 0 to 2, for example 3 or -1, throws IllegalArgumentException with
            // the number in the message.
            default:
                throw new IllegalArgumentException(ErrorLogger.prefixInt(version, "Unknown MDD FileKey version:"));
        }
    }

    public static MddFileKey fromValue(int version) {
        return fromVersion(version);
    }

    public static MddFileKey forVersion(int version) {
        return fromVersion(version);
    }
}
