package unnamed;

/** The binding of the feature gate's config (ComponentFactory3's last kind). */
public interface FeatureGateConfigFactory extends Provider2<FeatureGateConfig> {
}
