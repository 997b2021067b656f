package unnamed;

/**
 * Fetches call records and call stats, each returned as a kwe.
 */
public interface CallRecordSource {
    kwe fetchCallRecords(CallAudioStatsRequest callAudioStatsRequest);

    kwe fetchCallStats(CodeRequest codeRequest);
}
