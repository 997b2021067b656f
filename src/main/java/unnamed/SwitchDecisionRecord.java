/*
 * Immutable record of one switching decision. It holds the decision, the network score before the
 * switch, the time since the previous switch, and the moment it was created. All four fields feed
 * equals, hashCode and toString.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

final class SwitchDecisionRecord extends ValueBase {
    public final NetworkScore networkQualityBefore;
    public final SwitchingDetermination switchingDecision;
    /**
     * Stamped at construction from SystemClock.elapsedRealtime(), which counts milliseconds since
     * boot including deep sleep. Two records built from the same arguments at different moments
     * are therefore unequal.
     */
    public final long switchTimeMillis = SystemClock.elapsedRealtime();
    public final long timeSinceLastSwitchMillis;

    public SwitchDecisionRecord(SwitchingDetermination switchingDecision2, NetworkScore networkQualityBefore2, long timeSinceLastSwitchMillis2) {
        super(null);
        this.switchingDecision = switchingDecision2;
        this.networkQualityBefore = networkQualityBefore2;
        this.timeSinceLastSwitchMillis = timeSinceLastSwitchMillis2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SwitchDecisionRecord)) {
            return false;
        }
        SwitchDecisionRecord eyz = (SwitchDecisionRecord) other;
        // Equality includes the creation stamp, and Objects.equals treats two nulls as a match for
        // the object fields.
        return this.timeSinceLastSwitchMillis == eyz.timeSinceLastSwitchMillis && this.switchTimeMillis == eyz.switchTimeMillis && Objects.equals(this.switchingDecision, eyz.switchingDecision) && Objects.equals(this.networkQualityBefore, eyz.networkQualityBefore);
    }

    @Override
    public int hashCode() {
        // Hash order is timeSinceLastSwitch, switchTime, decision, score, each step multiplied by
        // 31; this differs from the toString order but stays consistent with equals.
        return (((((ProtoEnums.hashLong(this.timeSinceLastSwitchMillis) * 31) + ProtoEnums.hashLong(this.switchTimeMillis)) * 31) + Objects.hashCode(this.switchingDecision)) * 31) + Objects.hashCode(this.networkQualityBefore);
    }

    public String toString() {
        Object[] objects = {this.switchingDecision, this.networkQualityBefore, Long.valueOf(this.timeSinceLastSwitchMillis), Long.valueOf(this.switchTimeMillis)};
        // Output looks like eyz[switchingDecision=A, networkQualityBefore=B,
        // timeSinceLastSwitchMillis=1, switchTimeMillis=2].
        String[] fieldName = "switchingDecision;networkQualityBefore;timeSinceLastSwitchMillis;switchTimeMillis".split(";");
        StringBuilder stringBuilder = new StringBuilder("eyz");
        stringBuilder.append('[');
        int i = 0;
        while (i < fieldName.length) {
            stringBuilder.append(fieldName[i]);
            stringBuilder.append("=");
            stringBuilder.append(objects[i]);
            if (i != fieldName.length - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
