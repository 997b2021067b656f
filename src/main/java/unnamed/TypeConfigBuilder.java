/*
 * Mutable holder for an event type, an event source and a data class, filled in by setters.
 */
package unnamed;

public final class TypeConfigBuilder {
    public ServiceStateChangeType eventType;
    public int connectivityMonitorEventSource;
    public Class dataType;
    public byte initBits;

    public TypeConfigBuilder() {
    }

    public final void setConnectivityMonitorEventSource(int i) {
        this.connectivityMonitorEventSource = i;
        // initBits is assigned 1 rather than OR-ed, so it records only that the source was set.
        this.initBits = (byte) 1;
    }

    public final void setEventType(ServiceStateChangeType satelliteLogType) {
        if (satelliteLogType == null) {
            throw new NullPointerException("Null eventType");
        }
        this.eventType = satelliteLogType;
    }
}
