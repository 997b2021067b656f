package androidx.activity;

/**
 * Opens to the app's lifecycle callbacks the package-private members of AndroidX's
 * ComponentActivity (activity 1.8.0, served by Maven) that they reach on destroy: the context-aware
 * helper and the fully-drawn executor. It sits in the library's own package, which the unsealed
 * jar allows; each method only hands on to the member named beside it.
 */
public final class ComponentActivityAccess {
    private ComponentActivityAccess() {
    }

    /** mContextAwareHelper.clearAvailableContext: drops the activity's available context. */
    public static void clearAvailableContext(ComponentActivity activity) {
        activity.mContextAwareHelper.clearAvailableContext();
    }

    /**
     * mReportFullyDrawnExecutor: the executor that runs fully-drawn reports on the next draw (a
     * Runnable posted to the decor view and a draw listener on its tree observer).
     */
    public static Object fullyDrawnExecutor(ComponentActivity activity) {
        return activity.mReportFullyDrawnExecutor;
    }
}
