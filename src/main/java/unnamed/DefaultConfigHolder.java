/*
 * Holds one shared config, DEFAULT, which wraps FlagSourceDefaults.INSTANCE; the private
 * constructor keeps DEFAULT the only instance.
 */
package unnamed;

public final class DefaultConfigHolder implements FlagSourceConfig {
    public static final DefaultConfigHolder DEFAULT = new DefaultConfigHolder(FlagSourceDefaults.INSTANCE);
    public final FlagSource delegate;

    private DefaultConfigHolder(FlagSource delegate) {
        this.delegate = delegate;
    }
}
