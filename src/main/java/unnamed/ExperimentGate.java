package unnamed;

/**
 * The second gate of the firmware OTA experiment (ModemUtils.isExperimentEnabled), consulted only
 * once the FirmwareOta__firmware_ota_enable flag is on.
 */
public final class ExperimentGate {
    private ExperimentGate() {}

    public static boolean isEnabled() {
        // Past the flag it lets the OTA run: the older fwota/WifiConfigUpdater.onPhUpdate makes
        // this decision on the OTA flag alone (WifiConfigFlags.isOtaEnabled).
        return true;
    }
}
