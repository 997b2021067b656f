package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The download manager's shared preferences and future-joining helpers, under the name its callers
 * use.
 */
public final class SharedPrefsFactory {

    private SharedPrefsFactory() {
    }

    /**
     * The preferences file named base, with the instance id appended when one is present (as the
     * download helpers' proto file names do): "a" with a present "b" opens "ab".
     */
    public static SharedPreferences openPreferences(Context context, String base, Optional instanceId) {
        String name = instanceId != null && instanceId.isPresent() ? base.concat((String) instanceId.get()) : base;
        return context.getSharedPreferences(name, 0);
    }

    /**
     * The checksum a shared file is keyed by, from its file description (the download helpers'
     * buildFileMetadata). How it follows from the description (its transforms) is not in the
     * first commit, so it throws.
     */
    public static String buildFileName(DataFileConfig config) {
        throw new UnsupportedOperationException("file checksum of " + config.path + " not known");
    }

    /** Guava's combiner that runs its step once every future has finished, failed or not. */
    public static Futures.FutureCombiner whenAllComplete(Iterable<? extends ListenableFuture> futures) {
        return Futures.whenAllComplete((Iterable) futures);
    }

    /** Guava's combiner that runs its step once every future has succeeded, and fails with the first failure. */
    public static Futures.FutureCombiner whenAllSucceed(ListenableFuture... futures) {
        return Futures.whenAllSucceed(futures);
    }

    /** Logs a download's result status, as the download step (GroupTask kind 0) does before it runs. */
    public static void logResult(Object status) {
        LogUtil.debug("%s: download result status %s", "MDDManager", status);
    }

    /**
     * Whether a data file of a group counts among the eligible files of its download stats
     * (TaskDetails.eligibleCount, never more than the group's entries). Which files count is not
     * in the first commit, so it throws.
     */
    public static boolean isEligible(ConfigMessage2 dataFile) {
        throw new UnsupportedOperationException("eligible data file rule not known");
    }
}
