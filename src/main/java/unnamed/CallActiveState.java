/*
 * Immutable value holding one flag, whether a VoWiFi call is active, used for both
 * per-subscription and overall call status. Equality and hash depend only on that flag, and
 * toString prints it as a bracketed key=value list.
 */
package unnamed;

public final class CallActiveState extends ValueBase {
    public final boolean vowifiCallActive;

    public CallActiveState(boolean vowifiCallActive) {
        super(null);
        this.vowifiCallActive = vowifiCallActive;
    }

    public final boolean equals(Object other) {
        // Equality is the same flag comparison that sameStateAs exposes, so the two can never
        // disagree.
        return sameStateAs(other);
    }

    public final boolean sameStateAs(Object other) {
        if (other instanceof CallActiveState) {
            CallActiveState that = (CallActiveState) other;
            return this.vowifiCallActive == that.vowifiCallActive;
        }
        return false;
    }

    public final int hashCode() {
        return ErrorLogger.hashBoolean(this.vowifiCallActive);
    }

    public final String toString() {
        // Splitting on ";" yields exactly one key here, and keys are paired with values by index,
        // so both arrays must grow together in the same order if a field is added.
        String[] keys = "isVowifiCallActive".split(";");
        Object[] values = {Boolean.valueOf(this.vowifiCallActive)};
        StringBuilder sb = new StringBuilder("ewm[");
        for (int i = 0; i < keys.length; i++) {
            sb.append(keys[i]).append("=").append(values[i]);
            if (i != keys.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
