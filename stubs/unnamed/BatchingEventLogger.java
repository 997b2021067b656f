/*
 * Stand-in for the internal event logger of the bundled batching client (a library of the maker
 * that no registry serves), which CqeEstimator.reportEvent hands each batching event's code and the
 * client's context to (the first commit names it CallQualityStats2 there, the name of the app's
 * call quality flag counter). What it does with an event is not shown by the first commit, so
 * logEvent throws.
 */
package unnamed;

import android.content.Context;

public final class BatchingEventLogger {
    private static final BatchingEventLogger INSTANCE = new BatchingEventLogger();

    private BatchingEventLogger() {
    }

    public static BatchingEventLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(int eventCode, Context context) {
        throw new UnsupportedOperationException("batching client event " + eventCode + " not shown");
    }
}
