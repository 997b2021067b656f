/*
 * An immutable record of one measured exchange: durations for each phase, a reuse flag, byte
 * counts and two transport round-trip times. Any Duration or Long may be null. equals and hashCode
 * go through Objects, so two nulls count as equal. toString shows every duration in whole
 * milliseconds.
 */
package unnamed;

import java.time.Duration;
import java.util.Objects;

public final class ValidationMetrics extends ValueBase {
    private final Duration connectDuration;
    public final Duration estimateTransportRtt;
    public final Duration observedTransportRtt;
    private final Duration totalDuration;
    private final Duration tlsDuration;
    private final Duration timeToFirstByteDuration;
    private final Duration sendingDuration;
    private final Duration dnsDuration;
    private final Long sentBytes;
    private final Long receivedBytes;
    private final boolean reused;

    /**
     * The parameters come in a different order from the field declarations. Because several
     * Duration parameters sit side by side, swapping two of them still compiles and silently
     * mislabels the data.
     */
    public ValidationMetrics(Duration dnsDuration, Duration connectDuration, Duration tlsDuration, Duration sendingDuration, Duration timeToFirstByteDuration, Duration totalDuration, boolean reused, Long sentBytes, Long receivedBytes, Duration observedTransportRtt, Duration estimateTransportRtt) {
        super(null);
        this.dnsDuration = dnsDuration;
        this.connectDuration = connectDuration;
        this.tlsDuration = tlsDuration;
        this.sendingDuration = sendingDuration;
        this.timeToFirstByteDuration = timeToFirstByteDuration;
        this.totalDuration = totalDuration;
        this.reused = reused;
        this.sentBytes = sentBytes;
        this.receivedBytes = receivedBytes;
        this.observedTransportRtt = observedTransportRtt;
        this.estimateTransportRtt = estimateTransportRtt;
    }

    /**
     * Duration.toMillis drops anything under a millisecond, so 1500 microseconds prints as 1ms. A
     * null duration prints the word null instead of throwing.
     */
    private static String formatDuration(Duration duration) {
        if (duration != null) {
            return duration.toMillis() + "ms";
        }
        return "null";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValidationMetrics) {
            ValidationMetrics metrics = (ValidationMetrics) other;
            // The reused flag is compared first, then every nullable field through Objects.equals.
            return this.reused == metrics.reused && Objects.equals(this.dnsDuration, metrics.dnsDuration) && Objects.equals(this.connectDuration, metrics.connectDuration) && Objects.equals(this.tlsDuration, metrics.tlsDuration) && Objects.equals(this.sendingDuration, metrics.sendingDuration) && Objects.equals(this.timeToFirstByteDuration, metrics.timeToFirstByteDuration) && Objects.equals(this.totalDuration, metrics.totalDuration) && Objects.equals(this.sentBytes, metrics.sentBytes) && Objects.equals(this.receivedBytes, metrics.receivedBytes) && Objects.equals(this.observedTransportRtt, metrics.observedTransportRtt) && Objects.equals(this.estimateTransportRtt, metrics.estimateTransportRtt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the reused flag and folds in each field with a multiplier of 31. It covers
        // the same fields that equals compares, and Objects.hashCode turns null into 0, so equal
        // instances always hash alike.
        return (((((((((((((((((((ErrorLogger.hashBoolean(this.reused) * 31) + Objects.hashCode(this.dnsDuration)) * 31) + Objects.hashCode(this.connectDuration)) * 31) + Objects.hashCode(this.tlsDuration)) * 31) + Objects.hashCode(this.sendingDuration)) * 31) + Objects.hashCode(this.timeToFirstByteDuration)) * 31) + Objects.hashCode(this.totalDuration)) * 31) + Objects.hashCode(this.sentBytes)) * 31) + Objects.hashCode(this.receivedBytes)) * 31) + Objects.hashCode(this.observedTransportRtt)) * 31) + Objects.hashCode(this.estimateTransportRtt);
    }

    @Override
    public final String toString() {
        Duration duration = this.estimateTransportRtt;
        Duration duration2 = this.observedTransportRtt;
        Duration duration3 = this.totalDuration;
        Duration duration4 = this.timeToFirstByteDuration;
        Duration duration5 = this.sendingDuration;
        Duration duration6 = this.tlsDuration;
        Duration duration7 = this.connectDuration;
        // Every duration is formatted before the builder starts. For example, dns of 12ms with a
        // null connect gives ValidationMetrics{dns=12ms, connect=null, and so on.
        String formatDuration = formatDuration(this.dnsDuration);
        String formatDuration2 = formatDuration(duration7);
        String formatDuration3 = formatDuration(duration6);
        String formatDuration4 = formatDuration(duration5);
        String formatDuration5 = formatDuration(duration4);
        String formatDuration6 = formatDuration(duration3);
        String formatDuration7 = formatDuration(duration2);
        String formatDuration8 = formatDuration(duration);
        StringBuilder sb = new StringBuilder();
        sb.append("ValidationMetrics{dns=");
        sb.append(formatDuration);
        sb.append(", connect=");
        sb.append(formatDuration2);
        sb.append(", tls=");
        sb.append(formatDuration3);
        sb.append(", sending=");
        sb.append(formatDuration4);
        sb.append(", timeToFirstByte=");
        sb.append(formatDuration5);
        sb.append(", total=");
        sb.append(formatDuration6);
        sb.append(", reused=");
        sb.append(this.reused);
        sb.append(", sentBytes=");
        // The byte counts are appended as Long objects with no unit, so a null count prints as
        // null.
        sb.append(this.sentBytes);
        sb.append(", receivedBytes=");
        sb.append(this.receivedBytes);
        sb.append(", observedTransportRtt=");
        sb.append(formatDuration7);
        sb.append(", estimateTransportRtt=");
        sb.append(formatDuration8);
        sb.append("}");
        return sb.toString();
    }
}
