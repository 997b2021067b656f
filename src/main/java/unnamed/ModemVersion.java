/*
 * Parses modem version strings shaped model_carrier_major[.minor]_timestamp into an immutable
 * value, and prints them back in the same shape. parse2 fills a VersionBuilder from the regex
 * groups and the yyyyMMddHHmm timestamp, and returns null when the string is null or malformed.
 * Ordering uses only major and minor, while equals and hashCode also cover model, carrier and
 * timestamp.
 */
package unnamed;

import android.util.Log;

import java.time.LocalDateTime;
import java.time.ZoneId;
import j$.util.DateRetargetClass;
import j$.util.DesugarDate;
import j$.util.DesugarTimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ModemVersion implements Comparable {
    private static final String TAG = "ffi";
    private final String carrier;
    public final String model;
    /**
     * Holds a LocalDateTime in the default time zone when the timestamp parsed. When it did not,
     * it keeps VersionBuilder's initial jyy.a.
     */
    private final com.google.common.base.Optional timestamp;
    private final int major;
    private final int minor;
    /**
     * Model and carrier may not contain underscores, major and minor are digits, and the timestamp
     * may be empty but its leading underscore is required. matches() applies the pattern to the
     * whole string.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("(?<model>[^_]*)_(?<carrier>[^_]*)_(?<major>\\d+)(\\.(?<minor>\\d+))?_(?<timestamp>\\d*)");

    public ModemVersion(String str, String str2, com.google.common.base.Optional Optional, int i, int i2) {
        model = str;
        carrier = str2;
        this.timestamp = Optional;
        major = i;
        this.minor = i2;
    }

    public static ModemVersion parse2(String s) {
        if (s == null) {
            return null;
        }
        VersionBuilder builder = new VersionBuilder();
        // Calling setMinor(0) first marks minor as present even when the string has no minor part,
        // so a version without a minor still reaches the presentFields == 3 check.
        builder.setMinor(0);
        Matcher matcher = VERSION_PATTERN.matcher(s);
        if (!matcher.matches()) {
            Log.w(TAG, "fromString: Failed to match");
            return null;
        }
        try {
            String s0 = cleanGroup(matcher.group("model"));
            String s1 = cleanGroup(matcher.group("carrier"));
            String s2 = cleanGroup(matcher.group("major"));
            builder.model = s0;
            builder.carrier = s1;
            // Marks major as present with bit value 1. A major too large for int throws
            // NumberFormatException, which is an IllegalArgumentException, so the catch below
            // turns it into a null result.
            builder.major = Integer.parseInt(s2);
            builder.presentFields = (byte)(builder.presentFields | 1);
            Log.d(TAG, String.format("Parsing version string with model: %s, carrier: %s, major: %s, timestamp: %s", s0, s1, s2, cleanGroup(matcher.group("timestamp"))));
            String s3 = cleanGroup(matcher.group("minor"));
            if (!s3.isEmpty()) {
                builder.setMinor(Integer.parseInt(s3));
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.w(TAG, "fromString: Failed to parse the version string", e);
            return null;
        }
        try {
            // The timestamp uses minute precision in the device time zone. An empty or unparsable
            // timestamp raises ParseException, which is only logged, and the version is still
            // built without it.
            Date date = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).parse(cleanGroup(matcher.group("timestamp")));
            if (date != null) {
                builder.timestamp = com.google.common.base.Optional.of(DateRetargetClass.toInstant(date).atZone(DesugarTimeZone.toZoneId(TimeZone.getDefault())).toLocalDateTime());
            }
        } catch (ParseException e) {
            Log.d(TAG, "Unable to extract real time from version string, leaving empty");
        }
        // A successful parse sets value 1 for major and value 2 for minor, giving 3. Model and
        // carrier come through cleanGroup, so they are non-null strings, possibly empty.
        if (builder.presentFields == (byte) 3) {
            String model = builder.model;
            if (model != null) {
                String carrier = builder.carrier;
                if (carrier != null) {
                    return new ModemVersion(model, carrier, builder.timestamp, builder.major, builder.minor);
                }
            }
        }
        throw new IllegalStateException();
    }
    public static ModemVersion fromString(String s) { return parse2(s); }
    public static ModemVersion parse(String s) { return parse2(s); }

    /**
     * Matcher.group returns null for an optional group that did not take part, such as the minor
     * in "m_c_7_"; this maps it to "", which the minor check and the timestamp parse treat as
     * absent.
     */
    private static String cleanGroup(String str) {
        return (String) com.google.common.base.Optional.fromNullable(str).or("");
    }

    /**
     * Compares major first and uses minor only to break ties, so 7.2 sorts after 7.10 is false: 2
     * < 10. Model, carrier and timestamp are ignored, so two versions can compare as 0 yet not be
     * equal.
     */
    public int compareToVersion(ModemVersion modemVersion) {
        int compare = Integer.compare(this.major, modemVersion.major);
        return compare == 0 ? Integer.compare(this.minor, modemVersion.minor) : compare;
    }


    @Override
    public int compareTo(Object obj) {
        // Casts without a check, so passing anything other than a ModemVersion throws
        // ClassCastException.
        return compareToVersion((ModemVersion) obj);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ModemVersion) {
            ModemVersion modemVersion = (ModemVersion) obj;
            return this.model.equals(modemVersion.model) && this.carrier.equals(modemVersion.carrier) && this.timestamp.equals(modemVersion.timestamp) && this.major == modemVersion.major && this.minor == modemVersion.minor;
        }
        return false;
    }

    public int hashCode() {
        return ((((((((this.model.hashCode() ^ 1000003) * 1000003) ^ this.carrier.hashCode()) * 1000003) ^ this.timestamp.hashCode()) * 1000003) ^ this.major) * 1000003) ^ this.minor;
    }

    /**
     * A minor of 0 is left out, so 7.0 and 7 print alike. The timestamp is appended only when
     * present, formatted with minute precision in the system default zone.
     */
    public String toString() {
        String format = String.format("%s_%s_%s", this.model, this.carrier, Integer.valueOf(this.major));
        StringBuilder sb    = new StringBuilder(format);
        int i = this.minor;
        if (i != 0) {
            sb.append('.');
            sb.append(i);
        }
        if (this.timestamp.isPresent()) {
            Date date = DesugarDate.from(((LocalDateTime)this.timestamp.get()).atZone(ZoneId.systemDefault()).toInstant());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
            sb.append('_');
            sb.append(simpleDateFormat.format(date));
        }
        return sb.toString();
    }

    public ModemVersion() {
        throw null;
    }
}
