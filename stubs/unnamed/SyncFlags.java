/*
 * Stand-in for a flag of the GDD file group populator of the download library (MDD), a library of
 * the maker that no registry serves: a corpus sync (SatelliteConfigTask kind 18, AsyncTaskSwitch
 * default, which named it inq.c()) reads it before it starts. Which flag it is and its default are
 * not shown by the first commit, so enableSync throws.
 */
package unnamed;

public final class SyncFlags {
    private SyncFlags() {
    }

    public static Boolean enableSync() {
        throw new UnsupportedOperationException("the GDD sync flag is not shown by the app");
    }
}
