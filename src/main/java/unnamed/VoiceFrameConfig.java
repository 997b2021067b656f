package unnamed;

/**
 * The voice-frame limit below which a call with no-data frames counts as having no incoming
 * audio, read from the Perfstats flag once when the call starts tracking.
 */
final class VoiceFrameConfig {
    public final long maxVoiceFrames = FeatureFlags6.INSTANCE.get().getMaxVoiceFramesInSilence();
}
