package unnamed;

/**
 * The device model, as the number WifiScorerUtil.getDeviceType gives, used as the key of
 * RelayMetricsEnablement's per-model rules. Two keys are equal when their numbers are.
 */
final class DeviceModelKey {
    public final int deviceType;

    public DeviceModelKey(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return (o instanceof DeviceModelKey) && ((DeviceModelKey) o).deviceType == this.deviceType;
    }

    @Override
    public final int hashCode() {
        return this.deviceType;
    }

    @Override
    public final String toString() {
        return "DeviceModelKey{deviceType=" + this.deviceType + "}";
    }
}
