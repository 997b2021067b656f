/*
 * Mutable builder for LogConfig: callers set source and logToNimbus directly and the type through
 * setType, then build checks that each required property is set.
 */
package unnamed;

public final class LogConfigBuilder {
    public boolean logToNimbus;
    public byte initBits;
    public int source;
    private ServiceStateChangeType type;

    public final void setType(ServiceStateChangeType serviceStateChangeType) {
        if (serviceStateChangeType == null) {
            throw new NullPointerException("Null type");
        }
        this.type = serviceStateChangeType;
    }

    public final LogConfig build() {
        // Every missing property is reported at once; for example, source 0 with no type gives
        // "Missing required properties: source type".
        if (this.initBits != 1 || this.source == 0 || this.type == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.initBits == 0) {
                stringBuilder.append(" logToNimbus");
            }
            if (this.source == 0) {
                stringBuilder.append(" source");
            }
            if (this.type == null) {
                stringBuilder.append(" type");
            }
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(stringBuilder)));
        }
        return new LogConfig(this.logToNimbus, this.source, this.type);
    }
}
