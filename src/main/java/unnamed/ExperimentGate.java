package unnamed;

/**
 * The second gate of the firmware OTA experiment (ModemUtils.isExperimentEnabled), consulted only
 * once the FirmwareOta__firmware_ota_enable flag is on.
 */
public final class ExperimentGate {
    private ExperimentGate() {}

    public static boolean isEnabled() {
        // No caller shows what this gate checks beyond the flag.
        throw new UnsupportedOperationException("ExperimentGate.isEnabled");
    }
}
