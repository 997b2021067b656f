package unnamed;

/**
 * One scored event of InternetEvaluationScorer: the elapsedRealtime it was seen at, the score it
 * adds, the reason behind it (ENOUGH_L3_DATA or a ScoringReason), and whether high-delay sockets
 * had received recently.
 */
final class StatsSample {
    final long timestamp;
    final int impact;
    final SwitchingReason key;
    final boolean highDelayedSocketsRecentlyReceived;

    StatsSample(long timestamp, int impact, SwitchingReason key, boolean highDelayedSocketsRecentlyReceived) {
        this.timestamp = timestamp;
        this.impact = impact;
        this.key = key;
        this.highDelayedSocketsRecentlyReceived = highDelayedSocketsRecentlyReceived;
    }
}
