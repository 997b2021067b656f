/*
 * Pairs a call-end event with the local wall-clock time of its creation in the system default
 * zone, printed as "[time] event".
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

public final class TimestampedEvent {
    private final CallEndKpiEvent event;
    private final String timestamp;

    public TimestampedEvent(CallEndKpiEvent event) {
        this.event = event;
        this.timestamp = LocalDateTime.now(ZoneId.systemDefault()).toString();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.event);
        return "[" + this.timestamp + "] " + valueOf;
    }
}
