package unnamed;

/**
 * The flag builder under the name the modem and bug-report flags make theirs by; its steps give
 * the builder back, and withPrefix one whose flags' names start with the prefix.
 */
public final class SatelliteFlagBuilder extends ConfigBuilder {
    public SatelliteFlagBuilder() {
        this("");
    }

    SatelliteFlagBuilder(String prefix) {
        super(prefix);
    }

    @Override
    public SatelliteFlagBuilder withDefaults() {
        return this;
    }

    @Override
    public SatelliteFlagBuilder withPrefix(String prefix) {
        return new SatelliteFlagBuilder(prefix);
    }

    @Override
    public SatelliteFlagBuilder build() {
        return this;
    }
}
