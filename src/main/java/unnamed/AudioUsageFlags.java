package unnamed;

/**
 * The audio usages whose active playback the audio event monitor counts as a VoIP call, which no
 * flags class of the first commit declares; kept beside CcaConfig under the Cca__ prefix. The
 * value is a string list of AudioAttributes usage numbers; by default only voice communication
 * (2).
 */
public final class AudioUsageFlags {
    public static final AudioUsageFlags INSTANCE = new AudioUsageFlags();
    private static final ConfigKey supportedUsages;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        // "CgEy" is the list holding the one string "2".
        supportedUsages = builder.protoFlag("Cca__supported_usages", new FlagMessageParser(6), "CgEy");
    }

    /** The flags themselves, as the notifier reads them. */
    public final AudioUsageFlags get() {
        return this;
    }

    public final ValueList supportedUsages() {
        return (ValueList) supportedUsages.get();
    }
}
