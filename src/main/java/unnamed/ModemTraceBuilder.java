/*
 * Collects the values for a MeasurementReport in public fields, with null-checking setters for the
 * two since-boot durations.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import com.google.common.collect.ImmutableMap;

/** Builder for {@link MeasurementReport}. */
public final class ModemTraceBuilder {
    public int token;
    public Instant epochTimestamp;
    public String alias;
    public lnn encodedTrace;
    public Duration durationSinceBoot;
    public Duration modemDurationSinceBoot;
    public kgm fieldsBuilder;
    public ImmutableMap fields;
    public kgm groupsBuilder;
    public ImmutableMap groups;
    public byte setFlags;

    public final void setDurationSinceBoot(Duration durationSinceBoot) {
        // Rejecting null here names the missing value in the exception, rather than leaving a null
        // that would fail later, for example in MeasurementReport.equals or writeToParcel.
        if (durationSinceBoot == null) {
            throw new NullPointerException("Null durationSinceBoot");
        }
        this.durationSinceBoot = durationSinceBoot;
    }

    public final void setModemDurationSinceBoot(Duration modemDurationSinceBoot) {
        // Same rule as above, for the modem clock.
        if (modemDurationSinceBoot == null) {
            throw new NullPointerException("Null modemDurationSinceBoot");
        }
        this.modemDurationSinceBoot = modemDurationSinceBoot;
    }
}
