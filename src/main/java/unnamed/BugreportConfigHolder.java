/*
 * Holds one shared instance whose constructor wraps a new CallEndReasonConfig in a FlagsHolder2,
 * and getFlagSet casts the provider back to FlagsHolder2 and returns its flags field as a
 * ConfigListSet.
 */
package unnamed;

// Exposes the bugreport flag set through a config provider.
public final class BugreportConfigHolder implements ConfigProvider {

    public static final BugreportConfigHolder instance = new BugreportConfigHolder();
    private final ConfigProvider provider;

    public BugreportConfigHolder() {
        CallEndReasonConfig callEndReasonConfig = new CallEndReasonConfig();
        provider = new FlagsHolder2(callEndReasonConfig);
    }

    @Override
    public final ConfigListSet getFlagSet() {
        return (ConfigListSet) ((FlagsHolder2) this.provider).flags;
    }
}
