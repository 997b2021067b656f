/*
 * Immutable value holding the inputs of one collection request: an optional CP metrics value, an
 * AP metrics report, a delay and a condition. equals and hashCode cover all four fields through
 * the null-tolerant Objects helpers, so two requests with equal parts compare equal. toString
 * prints each field as name=value inside "ecw[...]".
 */
package unnamed;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

public final class CollectionRequest extends AtomBase {
    public final NtnResult condition;
    public final Duration delay;
    public final RailReport apMetrics;
    public final Optional cpMetrics;

    public CollectionRequest(Optional cpMetrics, RailReport apMetrics, Duration delay, NtnResult condition) {
        super((byte[]) null);
        this.cpMetrics = cpMetrics;
        this.apMetrics = apMetrics;
        this.delay = delay;
        this.condition = condition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CollectionRequest)) {
            return false;
        }
        CollectionRequest other = (CollectionRequest) obj;
        // Any field may be null; Objects.equals treats two nulls as equal, and an object of
        // another type is never equal.
        return Objects.equals(this.cpMetrics, other.cpMetrics) && Objects.equals(this.apMetrics, other.apMetrics) && Objects.equals(this.delay, other.delay) && Objects.equals(this.condition, other.condition);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31; for example, field
        // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and a null field counts as 0.
        return ((((((Objects.hashCode(this.cpMetrics) * 31) + Objects.hashCode(this.apMetrics)) * 31) + Objects.hashCode(this.delay)) * 31) + Objects.hashCode(this.condition));
    }

    @Override
    public final String toString() {
        Object[] values = {this.cpMetrics, this.apMetrics, this.delay, this.condition};
        String[] names = "cpMetrics;apMetrics;delay;condition".split(";");
        StringBuilder builder = new StringBuilder("ecw[");
        int i = 0;
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append("]").toString();
            }
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The pre-decrement compares i with the last index so the separator is left off after
            // the final pair; length is re-read from names on each pass, so the decrement never
            // builds up.
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }
}
