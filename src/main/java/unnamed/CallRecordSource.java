package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches call records and call stats, each returned as a ListenableFuture.
 */
public interface CallRecordSource {
    ListenableFuture fetchCallRecords(CallAudioStatsRequest callAudioStatsRequest);

    ListenableFuture fetchCallStats(HealthSummary codeRequest);
}
