/*
 * An immutable value recording a timestamp, a roaming flag, an APN setting type and an APN
 * setting. equals and hashCode cover all four fields, using null-tolerant Objects helpers.
 * toString lists them as name=value pairs.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

public final class RoamingApnEvent extends ValueBase {
    public final ApnSetting2 apnSetting;
    public final ApnSettingType apnSettingType;
    public final boolean isInRoaming;
    public final Instant timestamp;

    public RoamingApnEvent(Instant instant, boolean z, ApnSettingType apnSettingType, ApnSetting2 apnSetting2) {
        super(null);
        this.timestamp = instant;
        this.isInRoaming = z;
        this.apnSettingType = apnSettingType;
        this.apnSetting = apnSetting2;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut. A non-RoamingApnEvent, including null, fails the
        // instanceof check and returns false.
        if (obj instanceof RoamingApnEvent) {
            RoamingApnEvent roamingApnEvent = (RoamingApnEvent) obj;
            if (this.isInRoaming == roamingApnEvent.isInRoaming && Objects.equals(this.timestamp, roamingApnEvent.timestamp) && Objects.equals(this.apnSettingType, roamingApnEvent.apnSettingType) && Objects.equals(this.apnSetting, roamingApnEvent.apnSetting)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field's hash. Field
        // order therefore changes the result, and it must stay consistent with equals.
        return (((((ErrorLogger.hashBoolean(this.isInRoaming) * 31) + Objects.hashCode(this.timestamp)) * 31) + Objects.hashCode(this.apnSettingType)) * 31) + Objects.hashCode(this.apnSetting);
    }

    @Override
    public final String toString() {
        // values and names are matched by position, so reordering one array without the other
        // mislabels the output.
        Object[] values = {this.timestamp, Boolean.valueOf(this.isInRoaming), this.apnSettingType, this.apnSetting};
        String[] names = "timestamp;isInRoaming;apnSettingType;apnSetting".split(";");
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The separator is skipped after the last pair. The result reads, for example,
            // "timestamp=…, isInRoaming=true, apnSettingType=…, apnSetting=…]".
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
