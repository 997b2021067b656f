package unnamed;

/**
 * The voice-frame limit below which a call with no-data frames counts as having no incoming
 * audio, and the silence and choppiness limits of each call quality update, read from the
 * Perfstats flags once when the call starts tracking.
 */
final class VoiceFrameConfig {
    public final long maxVoiceFrames = FeatureFlags6.INSTANCE.get().getMaxVoiceFramesInSilence();
    // An interval is silent when more packets than this arrived...
    public final long silentFrameThreshold = FeatureFlags6.INSTANCE.get().getMinRtpPacketsForSilence();
    // ...but fewer of them than this were voice (non-SID) packets.
    public final long silentRunThreshold = FeatureFlags6.INSTANCE.get().getMaxNonSidPacketsForSilence();
    // An interval is choppy when its MOS fell this far below the call's best MOS...
    public final double maxMosDrop = FeatureFlags6.INSTANCE.get().getMaxMosDiffForChoppiness();
    // ...or this far below the previous interval's MOS while under the bad-MOS threshold.
    public final double mosFloor = FeatureFlags6.INSTANCE.get().getMaxConsecutiveMosDiffForChoppiness();
    public final double mosCeiling = FeatureFlags6.INSTANCE.get().getBadMosThreshold();
}
