/*
 * Bundles a list of modem configs with a list of overlays as one value whose equality, hash and
 * text form come from both lists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ModemConfigPair {
    public final ImmutableList modemConfigs;
    public final ImmutableList overlays;

    public ModemConfigPair(ImmutableList modemConfigs, ImmutableList overlays) {
        this.modemConfigs = modemConfigs;
        this.overlays = overlays;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ModemConfigPair) {
            ModemConfigPair other = (ModemConfigPair) o;
            // Both lists must pass jyf.z against the other pair's lists; a null or non-pair
            // argument is unequal.
            if (jyf.z(modemConfigs, other.modemConfigs)) {
                if (jyf.z(overlays, other.overlays)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With both list hashes 0, the first step gives 1000003 ^ 0 = 1000003, and 1000003 *
        // 1000003 wraps in int to -721379959.
        int result = 1000003 ^ modemConfigs.hashCode();
        int hash1 = result * 1000003 ^ overlays.hashCode();
        return hash1;
    }

    @Override
    public final String toString() {
        ImmutableList overlays = this.overlays;
        return "{" + String.valueOf(modemConfigs) + ", " + String.valueOf(overlays) + "}";
    }

    public ModemConfigPair() {
        throw null;
    }
}
