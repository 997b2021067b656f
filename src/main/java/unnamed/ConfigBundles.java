package unnamed;

/** The pointing UI's sensor and datagram code reads its Satellite__ flags through here. */
public final class ConfigBundles {
    private ConfigBundles() {}

    public static PointingUiFlags getFlagValues() {
        return PointingUiFlags.INSTANCE;
    }
}
