/*
 * Immutable value that describes where a log line goes: whether it is sent on, a numeric source,
 * and a ServiceStateChangeType that selects the handler. Instances are built through
 * LogConfigBuilder.
 */
package unnamed;

public final class LogConfig {
    public final boolean logToNimbus;
    /**
     * Zero means unset: equals throws for source 0, toString prints it as null, and the builder
     * refuses it.
     */
    public final int source;
    public final ServiceStateChangeType type;

    public LogConfig(boolean logToNimbus, int source, ServiceStateChangeType type) {
        this.logToNimbus = logToNimbus;
        this.source = source;
        this.type = type;
    }

    public static LogConfigBuilder builder() {
        LogConfigBuilder builder = new LogConfigBuilder();
        builder.logToNimbus = true;
        // initBits 1 records that logToNimbus has been set, which build requires, so builder()
        // leaves logToNimbus true unless the caller changes it.
        builder.initBits = 1;
        return builder;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogConfig) {
            LogConfig other = (LogConfig) obj;
            if (this.logToNimbus == other.logToNimbus) {
                int source = this.source;
                int otherSource = other.source;
                if (source == 0) {
                    throw null;
                }
                if (source == otherSource && this.type.equals(other.type)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int source = this.source;
        ProtoEnums.ag(source);
        boolean logToNimbus = this.logToNimbus;
        // Multiply-xor combination of the three fields; logToNimbus contributes 1231 or 1237, the
        // values Boolean.hashCode gives for true and false.
        return this.type.hashCode() ^ (source ^ ((true != logToNimbus ? 1237 : 1231) ^ 1000003) * 1000003) * 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        int source = this.source;
        String sourceName = source != 0 ? DisconnectCauseMapper.z(source) : "null";
        String typeName = String.valueOf(this.type);
        return "LogConfig{logToNimbus=" + this.logToNimbus + ", source=" + sourceName + ", type=" + typeName + "}";
    }

    /**
     * Always throws a NullPointerException, so instances come only from the three-argument
     * constructor.
     */
    public LogConfig() {
        throw null;
    }
}
