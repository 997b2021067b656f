/*
 * Timestamp held as a count of milliseconds since the epoch, with an Instant and a UTC date-time
 * string both computed lazily and cached. u() turns the count into an Instant clamped to Instant's
 * range, and hashCode and toString build on that Instant. compareTo, equals and toMillis work on
 * the raw count, so two values are equal exactly when their counts match.
 */
package j$.nio.file.attribute;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;

import java.util.concurrent.TimeUnit;

public final class FileTime implements Comparable<FileTime> {
    /**
     * Cached result of toString; null until the first call.
     */
    public String c;
    public final long a;
    /**
     * Cached result of u(); the constructor leaves it null and u() fills it on first call.
     */
    public Instant b;

    public FileTime(long value) {
        this.a = value;
        this.b = null;
    }

    /**
     * Writes value as zero-padded decimal digits, with div as the place value of the first digit:
     * h(sb, 1000, 7) writes 0007 and h(sb, 10, 5) writes 05. value must be below ten times div, or
     * the first character falls past '9'.
     */
    public static void h(StringBuilder sb, int div, int value) {
        while (div > 0) {
            sb.append((char)((value / div) + '0'));
            value = value % div;
            div /= 10;
        }
    }

    /**
     * Multiplies value by scale but saturates instead of overflowing: anything above maxValue
     * gives Long.MAX_VALUE and anything below -maxValue gives Long.MIN_VALUE. For example, k(2,
     * 60, 100) is 120 and k(200, 60, 100) is Long.MAX_VALUE.
     */
    public static long k(long value, long scale, long maxValue) {
        if (value > maxValue)
            return Long.MAX_VALUE;
        if (value < -maxValue)
            return Long.MIN_VALUE;
        return value * scale;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FileTime) && compareTo((FileTime)obj) == 0;
    }

    @Override
    public final int hashCode() {
        return u().hashCode();
    }

    @Override
    public final int compareTo(FileTime other) {
        long v1 = a;
        TimeUnit thisUnit = TimeUnit.MILLISECONDS;
        long v2 = other.a;
        TimeUnit otherUnit = TimeUnit.MILLISECONDS;
        // Both units are the constant MILLISECONDS, so the result is Long.compare of the two
        // millisecond counts, and -5 sorts before 3.
        if (thisUnit != null) {
            if (otherUnit != null)
                return Long.compare(v1, v2);
        }
        long s1 = u().getEpochSecond();
        long s2 = other.u().getEpochSecond();
        int d = Long.compare(s1, s2);
        if (d != 0)
            return d;
        int t1 = u().getNano();
        int t2 = other.u().getNano();
        d = Long.compare(t1, t2);
        if (d != 0)
            return d;
        if (s1 == Instant.MAX.getEpochSecond() || s1 == Instant.MIN.getEpochSecond()) {
            long d1;
            if (thisUnit != null)
                d1 = v1 / 86400000L;
            else
                d1 = u().getEpochSecond() / 86400L;
            long d2;
            if (otherUnit != null)
                d2 = v2 / 86400000L;
            else
                d2 = other.u().getEpochSecond() / 86400L;
            if (d1 == d2) {
                long n1 = o(d1);
                long n2 = other.o(d2);
                return Long.compare(n1, n2);
            }
            return Long.compare(d1, d2);
        }
        return 0;
    }

    /**
     * Returns, in nanoseconds, how far the millisecond count lies past the given whole number of
     * days. For a = 90,000,000 and days = 1, 86,400,000 ms are subtracted, leaving 3,600,000 ms,
     * which is 3,600,000,000,000 ns.
     */
    public final long o(long days) {
        TimeUnit thisUnit = TimeUnit.DAYS;
        TimeUnit otherUnit = TimeUnit.MILLISECONDS;

        if (otherUnit != null) {
            long daysToMillis = otherUnit.convert(days, thisUnit);
            return otherUnit.toNanos(a - daysToMillis);
        } else {
            long daysToSecs = thisUnit.toSeconds(days);
            long secs = u().getEpochSecond() - daysToSecs;
            return TimeUnit.SECONDS.toNanos(secs);
        }
    }

    public long toMillis() {
        if (TimeUnit.MILLISECONDS != null) {
            return a;
        } else {
            long secs = b.getEpochSecond();
            int nanos = b.getNano();
            long millis = secs * 1000;
            // Clamps when the multiplication overflows.
            if ((Math.abs(secs) | 1000L) >>> 31 != 0L && (millis / 1000) != secs) {
                if (secs < 0)
                    return Long.MIN_VALUE;
                return Long.MAX_VALUE;
            }
            return millis + (nanos / 1000_000);
        }
    }

    @Override
    public final String toString() {
        String text = this.c;

        if (text == null) {
            long secs;
            int nanosOfSecond;
            // MILLISECONDS orders before SECONDS in TimeUnit, so this test fails and the seconds
            // and nanoseconds come from u().
            if (this.b == null && TimeUnit.MILLISECONDS.compareTo(TimeUnit.SECONDS) >= 0) {
                secs = a / 1000;
                nanosOfSecond = 0;
            } else {
                secs = u().getEpochSecond();
                nanosOfSecond = u().getNano();
            }

            // Splits the seconds into 10000-year cycles so that years outside 0000-9999 can be printed.
            long year;
            LocalDateTime ldt;
            int yearInCycle;
            // For a = 1500, u() gives 1 s and 500,000,000 ns. absoluteSeconds is 1 - 253402300800,
            // floorDiv gives -1 so year is 0, and the floorMod step brings seconds back to 1. That
            // yields 1970-01-01T00:00:01.5 with yearInCycle 1970.
            if (secs >= -62167219200L) {
                long absoluteSeconds = secs - 253402300800L;
                year = Math.floorDiv(absoluteSeconds, 315569520000L) + 1L;
                long seconds = Math.floorMod(absoluteSeconds, 315569520000L) - 62167219200L;
                ldt = LocalDateTime.ofEpochSecond(seconds, nanosOfSecond, ZoneOffset.UTC);
                yearInCycle = ldt.getYear();
            } else {
                // Earlier times use truncating / and %, so year is zero or negative, and the
                // shifted remainder stays at or before the same bound.
                long absoluteSeconds = secs + 62167219200L;
                year = absoluteSeconds / 315569520000L;
                long seconds = absoluteSeconds % 315569520000L - 62167219200L;
                ldt = LocalDateTime.ofEpochSecond(seconds, nanosOfSecond, ZoneOffset.UTC);
                yearInCycle = ldt.getYear();
            }

            // Combines whole cycles with the year inside the cycle, so 0 * 10000 + 1970 = 1970. A
            // result of 0 or less is lowered by one, so a year of 0 prints as -0001.
            int pos = (int) year * 10000 + yearInCycle;
            LocalDate date = ldt.toLocalDate();
            LocalTime time = ldt.toLocalTime();
            if (pos <= 0) {
                pos--;
            }

            int nano = time.getNano();
            StringBuilder sb = new StringBuilder(64);
            sb.append(pos < 0  ? "-" : "");
            int pos2 = Math.abs(pos);
            if (pos2 < 10000) {
                h(sb, 1000, Math.abs(pos2));
            } else {
                sb.append(String.valueOf(pos2));
            }
            sb.append('-');
            h(sb, 10, date.getMonthValue());
            sb.append('-');
            h(sb, 10, date.getDayOfMonth());
            sb.append('T');
            h(sb, 10, time.getHour());
            sb.append(':');
            h(sb, 10, time.getMinute());
            sb.append(':');
            h(sb, 10, time.getSecond());
            // Trailing zeros of the fraction are dropped while div shrinks in step, so 500,000,000
            // ns prints as .5 and 120,000,000 ns as .12.
            if (nano != 0) {
                sb.append('.');
                int div = 100_000_000;
                int n = nano;
                while ((n % 10) == 0) {
                    n /= 10;
                    div /= 10;
                }
                h(sb, div, n);
            }
            text = sb.append('Z').toString();
            this.c = text;
        }
        return text;
    }


    public final Instant u() {
        Instant instant = this.b;
        if (instant == null) {
            long secs;
            int nanos;
            // The switch is on the constant MILLISECONDS, so the MILLISECONDS case computes the
            // result.
            switch (TimeUnit.MILLISECONDS) {
                case DAYS:
                    secs = k(a, 86400L, 106751991167300L);
                    nanos = 0;
                    break;
                case HOURS:
                    secs = k(a, 3600L, 2562047788015215L);
                    nanos = 0;
                    break;
                case MINUTES:
                    secs = k(a, 60L, 153722867280912930L);
                    nanos = 0;
                    break;
                case SECONDS:
                    secs = a;
                    nanos = 0;
                    break;
                case MILLISECONDS:
                    // floorDiv and floorMod keep nanos in 0..999,999,999 for negative counts: a =
                    // -1 gives secs = -1 and nanos = 999,000,000.
                    secs = Math.floorDiv(a, 1000L);
                    nanos = (int) Math.floorMod(a, 1000L) * 1000000;
                    break;
                case MICROSECONDS:
                    secs = Math.floorDiv(a, 1000000L);
                    nanos = (int) Math.floorMod(a, 1000000L) * 1000;
                    break;
                case NANOSECONDS:
                    secs = Math.floorDiv(a, 1000000000L);
                    nanos = (int) Math.floorMod(a, 1000000000L);
                    break;
                default:
                    throw new AssertionError("Unit not handled");
            }
            // Seconds at or beyond Instant's limits are clamped to Instant.MIN or Instant.MAX, and
            // the clamped value is cached in b like any other result.
            if (secs <= Instant.MIN.getEpochSecond())
                return this.b = Instant.MIN;
            if (secs >= Instant.MAX.getEpochSecond())
                return this.b = Instant.MAX;

            instant = Instant.ofEpochSecond(secs, nanos);
            this.b = instant;
            return instant;
        }
        return instant;
    }
}
