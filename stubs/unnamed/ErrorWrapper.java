/*
 * Stand-in for the last steps of the GDD file group populator of the download library (MDD), a
 * library of the maker that no registry serves: kind 10 follows the UE-capa downloader's info
 * (its input the info future), kind 12 follows a corpus sync (its input the populator,
 * GddFileGroupPopulator) in SatelliteConfigTask kinds 13 and 18 and AsyncTaskSwitch kind 15 and default
 * (which named it ikh, kinds 14 and 16). What either step does with the result is not shown by
 * the first commit, so apply throws for them. Kind 5 (SharedFileCallback) fails with the original
 * failure it holds once the download callback has handled it.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorWrapper implements AsyncFunction {
    private final int kind;
    public final Object input;

    public ErrorWrapper(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object result) {
        if (kind == 5) {
            return Futures.immediateFailedFuture((Throwable) input);
        }
        throw new UnsupportedOperationException("GDD populator step " + kind + " is not shown by the app");
    }
}
