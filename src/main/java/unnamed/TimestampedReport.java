/*
 * Wraps a call-end KPI event with the local date-time at which the wrapper was created. toString
 * renders it as "[timestamp] report", and the timestamp is captured once, not at formatting time.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

public final class TimestampedReport {
    private final CallEndKpiEvent report;
    private final String timestamp;

    public TimestampedReport(CallEndKpiEvent callEndKpiEvent) {
        this.report = callEndKpiEvent;
        // Taken in the system default zone as LocalDateTime's ISO text, without any offset.
        this.timestamp = LocalDateTime.now(ZoneId.systemDefault()).toString();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.report);
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 3 + String.valueOf(this.timestamp).length());
        sb.append("[");
        sb.append(this.timestamp);
        sb.append("] ");
        sb.append(valueOf);
        return sb.toString();
    }
}
