/*
 * Stand-in for the flag snapshot source of the maker's flag library (no registry serves it): the
 * storage its snapshots are written to and the executor it logs a failed write on, as the snapshot
 * update steps read them (MultiTaskCallable kind 12, TaskCallable kind 16).
 */
package unnamed;

public interface SnapshotSource {
    ConfigStore2 getStore();

    ijg getExecutor();
}
