package unnamed;

/**
 * The call stats summary RecentAudioIssueInsightGenerator.buildRecord (no caller) puts into a
 * CallAudioStats record; only its message is read.
 */
public interface CallStatsSource {
    ProtoMessage toMessage();
}
