package unnamed;

/** The SCONE log source, where the app's own device status logs go. */
public final class SconeLogSourceExtension extends LogSourceConfig {
    public SconeLogSourceExtension() {
        super("SCONE");
    }
}
