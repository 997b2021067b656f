/*
 * Stand-in for a flag snapshot update of the maker's flag library (no registry serves it), as the
 * older version's update step (TaskCallable kind 16) reads it: the path the snapshot file is
 * written to, the source whose executor a failed write is logged on and the config package the
 * log names. The newer version carries the same as SnapshotUpdateTask (source, uri, flags).
 */
package unnamed;

import java.util.function.Supplier;

public final class SnapshotRequest {
    public final Supplier<String> snapshotPath;
    public final SnapshotSource executorProvider;
    public final String configPackage;

    public SnapshotRequest(Supplier<String> snapshotPath, SnapshotSource executorProvider, String configPackage) {
        this.snapshotPath = snapshotPath;
        this.executorProvider = executorProvider;
        this.configPackage = configPackage;
    }
}
