/*
 * Stand-in for the log sampler of the download library (MDD), a library of the maker that no
 * registry serves: MddEventLogger asks it, for every sampled event, whether the event is logged at
 * the given sample interval (the pending download API passed along), and logs only when the future
 * resolves to a present SampleInfo. Deciding from a loaded sync state is SampleFilter's job (main);
 * where the sampler loads that state from is not shown by the first commit, so loadSyncState throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public class CohortHelper {
    public ListenableFuture loadSyncState(long sampleInterval, Optional downloadApi) {
        throw new UnsupportedOperationException("MDD log sampler: sync state source not shown");
    }

    /** The older reporter (StatsEventReporter) asks the same under this name; its sample is a SamplingProto. */
    public ListenableFuture getSettings(long sampleInterval, Optional store) {
        return loadSyncState(sampleInterval, store);
    }
}
