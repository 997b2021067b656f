/*
 * Stand-in for the log event of a logging library of the maker that no registry serves (its
 * caller, SatelliteConfigTask kind 19, called it LogEvent, the name of the download module's own
 * event message): it carries one ClientLogEvent, set through its builder, to a ClientEventLogger.
 */
package unnamed;

public final class ClientLogRecord {
    public final ClientLogEvent event;

    private ClientLogRecord(ClientLogEvent event) {
        this.event = event;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ClientLogEvent event;

        public Builder setEvent(ClientLogEvent event) {
            this.event = event;
            return this;
        }

        public ClientLogRecord build() {
            return new ClientLogRecord(event);
        }
    }
}
