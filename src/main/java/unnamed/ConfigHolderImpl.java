package unnamed;

/**
 * Holds one flags object given at construction. Callers read it as value or as config.
 */
public class ConfigHolderImpl implements ConfigProvider {
    public final Object value;
    public final Object config;

    public ConfigHolderImpl(Object value) {
        this.value = value;
        this.config = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
