package unnamed;

/**
 * The anomaly enable check under the name its shared holders keep it by (EnabledFlags,
 * DisabledFlags, the ConfigFactoryHolder and CacheHolder classes): the same selector index.
 */
public final class ConfigFactory extends ConfigCondition {
    public ConfigFactory(int selector) {
        super(selector);
    }
}
