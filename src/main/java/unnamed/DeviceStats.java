package unnamed;

/**
 * Per-device counters.
 */
public final class DeviceStats {
    /**
     * The CSIS group the device belongs to; -1 marks that no group is assigned.
     */
    public int groupId = -1;
    public DeviceId deviceId = DeviceId.DEVICE_ID_UNKNOWN;
    public BondState bondState = BondState.BOND_STATE_UNKNOWN;
    public int errorCount = 0;
    public int attemptCount = 0;
    public int successCount = 0;
    public int timeoutCount = 0;
    /** The device's counted connections and disconnections while bonded; a bond removed after one reports a bond success. */
    public int connectionCount = 0;
    public int disconnectionCount = 0;
}
