package unnamed;

/**
 * The generator of the recent voice call failure insight. Its task (VoiceCallFailureInsightTask)
 * and its weak-signal filter (TaggedPredicate kind 9) log under its name; only that logger is here
 * so far.
 */
public final class VoiceCallFailureInsightGenerator {
    public static final Logger6 logger = Logger6.forClassName(
            "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentVoiceCallFailureInsightGenerator");

    private VoiceCallFailureInsightGenerator() {
    }
}
