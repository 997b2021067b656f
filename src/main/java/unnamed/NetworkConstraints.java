package unnamed;

/** When a download may run: only on Wi-Fi, only while charging, only while the device is idle. */
public final class NetworkConstraints {
    public final boolean wifiOnly;
    public final boolean chargingOnly;
    public final boolean idleOnly;

    public NetworkConstraints(boolean wifiOnly, boolean chargingOnly, boolean idleOnly) {
        this.wifiOnly = wifiOnly;
        this.chargingOnly = chargingOnly;
        this.idleOnly = idleOnly;
    }

    /** A builder whose three constraints start off (false). */
    public static NetworkConstraintsBuilder newBuilder() {
        return new NetworkConstraintsBuilder();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NetworkConstraints)) {
            return false;
        }
        NetworkConstraints other = (NetworkConstraints) o;
        return wifiOnly == other.wifiOnly && chargingOnly == other.chargingOnly && idleOnly == other.idleOnly;
    }

    @Override
    public final int hashCode() {
        return (wifiOnly ? 1 : 0) | (chargingOnly ? 2 : 0) | (idleOnly ? 4 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConstraints{wifiOnly=" + wifiOnly + ", chargingOnly=" + chargingOnly + ", idleOnly=" + idleOnly + "}";
    }
}
