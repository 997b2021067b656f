/*
 * Stand-in for the file group metadata store of the download library (MDD), a library of the maker
 * that no registry serves; the first commit holds only its read step (SwitchCallback default),
 * which reports each stored group key it cannot read to the store's error reporter.
 */
package unnamed;

public class ProtoDataStoreFileGroupsMetadata {
    /** Told of each stored group key that cannot be read. */
    public interface ErrorReporter {
        void report();
    }

    public final ErrorReporter errorReporter;

    public ProtoDataStoreFileGroupsMetadata(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
}
