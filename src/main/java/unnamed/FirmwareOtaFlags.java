/*
 * Holds the single FirmwareOtaFlags instance, which wraps a new FirmwareOtaFlagsImpl in a
 * FlagsHolder2; getFlags() casts the held object back to FirmwareOtaFlagsApi.
 */
package unnamed;

/** Flags for FirmwareOta */
public final class FirmwareOtaFlags implements ConfigProvider {

    public static final FirmwareOtaFlags instance = new FirmwareOtaFlags();
    private final ConfigProvider delegate;

    public FirmwareOtaFlags() {
        FirmwareOtaFlagsImpl firmwareOtaFlagsImpl = new FirmwareOtaFlagsImpl();
        this.delegate = new FlagsHolder2(firmwareOtaFlagsImpl);
    }

    @Override
    public final FirmwareOtaFlagsApi getFlags() {
        return (FirmwareOtaFlagsApi) ((FlagsHolder2) this.delegate).flags;
    }
}
