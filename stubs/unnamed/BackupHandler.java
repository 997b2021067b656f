/*
 * Stand-in for the backup handler of the Geller sync library, a library of the maker that no
 * registry serves. The graph (dpc case 8) builds it from the backup storage, a scheduler (which
 * dpc casts to Scheduler2, a name the app's stats atom builder also has), an
 * executor and a lazy client, and hands it only to the graph's gpa binding. The first commit shows
 * nothing it does beyond its constructor, so it only holds what it is given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackupHandler {
    public final GerritBackupStorage backupStorage;
    public final Object scheduler;
    public final Executor executor;
    public final LazyProvider client;

    public BackupHandler(GerritBackupStorage backupStorage, Object scheduler, Executor executor, LazyProvider client) {
        this.backupStorage = backupStorage;
        this.scheduler = scheduler;
        this.executor = executor;
        this.client = client;
    }
}
