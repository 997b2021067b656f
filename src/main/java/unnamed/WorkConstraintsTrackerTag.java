package unnamed;

/**
 * The log tag of WorkManager's constraints tracker, under which the constraint listening body
 * (SuspendTask case 1) logs each change; made with the WorkManager logger's tagFor like the tags
 * in ConstraintTags and FutureUtils.
 */
public final class WorkConstraintsTrackerTag {
    public static final String a = WorkManagerLogger.tagFor("WorkConstraintsTracker");

    private WorkConstraintsTrackerTag() {}
}
