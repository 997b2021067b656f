package unnamed;

/** A phenotype flag snapshot: its flags, the configuration they came from, and its tokens. */
public final class PhenotypeSnapshot {
    public FlagSet flagSet;
    public ConfigurationState configuration = ConfigurationState.DEFAULT_INSTANCE;
    public String snapshotToken = "";
    public String serverToken = "";
    public long configurationVersion;

    public final String snapshotToken() {
        return snapshotToken;
    }

    public final String serverToken() {
        return serverToken;
    }

    public final long configurationVersion() {
        return configurationVersion;
    }
}
