package unnamed;

/**
 * The log tag of WorkManager's network request constraint controller, as the constraint callbacks
 * (ConnectivityCoroutine, SuspendLambdaImpl) log under it; made with the WorkManager logger's
 * tagFor like the worker wrapper's tag in FutureUtils.
 */
public final class ConstraintTags {
    public static final String TAG = WorkManagerLogger.tagFor("NetworkRequestConstraintController");

    private ConstraintTags() {}
}
