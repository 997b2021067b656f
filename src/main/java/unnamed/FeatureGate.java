package unnamed;

/**
 * The feature gate the older graph builds (ComponentFactory3's last kind) from the settings, two
 * flags (true and false unless bound) and its config. Nothing reads it, so it keeps them only.
 */
public final class FeatureGate {
    public final SettingsRepository settings;
    public final boolean trueByDefault;
    public final boolean falseByDefault;
    public final FeatureGateConfig config;

    public FeatureGate(SettingsRepository settings, boolean trueByDefault, boolean falseByDefault, FeatureGateConfig config) {
        this.settings = settings;
        this.trueByDefault = trueByDefault;
        this.falseByDefault = falseByDefault;
        this.config = config;
    }
}
