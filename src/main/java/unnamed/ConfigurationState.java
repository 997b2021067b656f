package unnamed;

import java.util.Map;

/** The configuration a phenotype snapshot was taken of: its tag and the flag overrides by name. */
public final class ConfigurationState {
    public static final ConfigurationState DEFAULT_INSTANCE = new ConfigurationState();

    public String tag = "";
    /** SnapshotFlagOverride by flag name. */
    public Map overrides = ProtoMap.EMPTY;
}
