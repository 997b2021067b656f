package unnamed;

/** The config the older graph's feature gate is built with (ComponentFactory3's last kind). */
public interface FeatureGateConfig {
}
