/*
 * Builds its one key, default false, in a static field initialiser; the getter casts that key's
 * b() result to boolean.
 */
package unnamed;

public final class FirmwareOtaFlagsImpl implements FirmwareOtaFlagsApi {

    private static final ConfigKey firmwareOtaEnable =
            new ConfigBuilder().c().a().h("FirmwareOta__firmware_ota_enable", false);

    @Override
    public final boolean isFirmwareOtaEnabled() {
        return (boolean) firmwareOtaEnable.b();
    }
}
