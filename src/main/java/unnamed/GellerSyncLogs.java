package unnamed;

/** The logger that the Geller batch sync result writer's steps write under. */
public final class GellerSyncLogs {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter");

    private GellerSyncLogs() {}
}
