/*
 * Stand-in for the flags of the upload limiter of a library of the maker (no registry serves it):
 * ConfigHolder's upload limiter constructor keeps its record on disk (cbv_module's
 * UploadLimiterRecord.pb) only when enablePersistentRecord is on. The first commit shows neither
 * the flag's name nor its default; here it is off, so the limiter keeps its record in memory.
 */
package unnamed;

public final class UploadLimiterFlags {
    public static final UploadLimiterFlags INSTANCE = new UploadLimiterFlags();

    private final Flags flags = new Flags();

    public Flags get() {
        return flags;
    }

    public static final class Flags {
        public boolean enablePersistentRecord() {
            return false;
        }
    }
}
