/*
 * Static facade over EuiccFlagsImpl: the single instance wraps a new Impl in a FlagsHolder2, and
 * each static accessor reads through getFlags(). The disablement and enablement lists are read
 * through getFlags() directly.
 */
package unnamed;

/** Flags for Euicc */
public final class EuiccFlags implements ConfigProvider {

    public static final EuiccFlags instance = new EuiccFlags();
    private final ConfigProvider delegate;

    public EuiccFlags() {
        EuiccFlagsImpl euiccFlagsImpl = new EuiccFlagsImpl();
        this.delegate = new FlagsHolder2(euiccFlagsImpl);
    }

    public static long getMepDeveloperSettingsFlag() {
        return instance.getFlags().getMepDeveloperSettingsFlag();
    }
    /**
     * The Impl default is -1.
     */
    public static long getMepState() {
        return instance.getFlags().getMepState();
    }
    /**
     * Returns whatever ValueList the key yields; the cast is in EuiccFlagsImpl.
     */
    public static ValueList getModemMepSupportRegistries() {
        return instance.getFlags().getModemMepSupportRegistries();
    }
    @Override
    public final EuiccFlagsApi getFlags() {
        return (EuiccFlagsApi) ((FlagsHolder2) this.delegate).flags;
    }
}
