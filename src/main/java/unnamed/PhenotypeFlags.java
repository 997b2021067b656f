package unnamed;

/**
 * The phenotype receiver's Phenotype__ flag, read through INSTANCE.get(), and the flag version the
 * registration callbacks note. No flags class of the first commit declares the flag; it is kept
 * here, off by default.
 */
public final class PhenotypeFlags {
    public static final PhenotypeFlags INSTANCE = new PhenotypeFlags();
    /** The version of the flags this build registers. */
    public static final int a = 0;

    private static final ConfigKey useContextProperties;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        useContextProperties = builder.booleanFlag("Phenotype__use_context_properties", false);
    }

    private PhenotypeFlags() {}

    public PhenotypeFlags get() {
        return this;
    }

    /** Whether the registration request goes inside a phenotype context, not as raw bytes. */
    public boolean useContextProperties() {
        return (Boolean) useContextProperties.get();
    }
}
