/*
 * One boolean switch, implemented by FirmwareOtaFlagsImpl and reached through
 * FirmwareOtaFlags.getFlags().
 */
package unnamed;

public interface FirmwareOtaFlagsApi {
    boolean isFirmwareOtaEnabled();
}
