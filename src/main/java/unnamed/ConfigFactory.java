package unnamed;

/**
 * The anomaly enable check under the name its shared holders keep it by (EnabledFlags,
 * DisabledFlags and the notify check holders): the same selector index.
 */
public final class ConfigFactory extends ConfigCondition {
    public ConfigFactory(int selector) {
        super(selector);
    }
}
