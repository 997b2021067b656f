/*
 * Each setter stores its flag and returns this same builder, so calls chain. build copies the
 * three current values into a new NetworkConstraints, so the builder can be changed and built
 * again without affecting results already built.
 */
package unnamed;

/** Builds NetworkConstraints; a constraint that is not set stays off. */
public final class NetworkConstraintsBuilder {
    private boolean wifiOnly;
    private boolean chargingOnly;
    private boolean idleOnly;

    public final NetworkConstraintsBuilder setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public final NetworkConstraintsBuilder setChargingOnly(boolean chargingOnly) {
        this.chargingOnly = chargingOnly;
        return this;
    }

    public final NetworkConstraintsBuilder setIdleOnly(boolean idleOnly) {
        this.idleOnly = idleOnly;
        return this;
    }

    public final NetworkConstraints build() {
        return new NetworkConstraints(wifiOnly, chargingOnly, idleOnly);
    }
}
