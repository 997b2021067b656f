package unnamed;

/**
 * Holds one flags object given at construction. Callers read it as value or as config.
 */
public class ConfigHolderImpl extends ValueProvider implements ConfigProvider {
    public final Object config;

    public ConfigHolderImpl(Object value) {
        super(value);
        this.config = value;
    }
}
