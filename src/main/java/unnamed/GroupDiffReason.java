/*
 * Each constant carries a fixed code from 0 to 12, which getNumber returns to CodedEnum callers.
 */
package unnamed;

/** Why a file group differs from the one stored before it. */
public enum GroupDiffReason implements CodedEnum {
    UNKNOWN(0),
    GROUP_NOT_FOUND(1),
    NEW_BUILD_ID(2),
    NEW_VARIANT_ID(3),
    NEW_VERSION_NUMBER(4),
    DIFFERENT_FILES(5),
    DIFFERENT_STALE_LIFETIME(6),
    DIFFERENT_EXPIRATION_DATE(7),
    DIFFERENT_DOWNLOAD_CONDITIONS(8),
    DIFFERENT_ALLOWED_READERS(9),
    DIFFERENT_DOWNLOAD_POLICY(10),
    DIFFERENT_EXPERIMENT_INFO(11),
    DIFFERENT_CUSTOM_METADATA(12);

    private final int number;

    GroupDiffReason(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Prints the code rather than the constant name, so DIFFERENT_FILES prints as 5.
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
