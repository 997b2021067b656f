/*
 * Immutable value pairing a monitor event type string with a set of operator ids, with field-wise
 * equality, hashing and a readable string form.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class CbrsMonitorEventData {
    public final String cbrsMonitorEventType;
    public final ImmutableSet operatorIdSet;

    /**
     * A null set is rejected here with NullPointerException.
     */
    public CbrsMonitorEventData(String cbrsMonitorEventType, ImmutableSet set) {
        this.cbrsMonitorEventType = cbrsMonitorEventType;
        if (set == null) {
            throw new NullPointerException("Null operatorIdSet");
        }
        this.operatorIdSet = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof CbrsMonitorEventData)) {
            return false;
        }
        CbrsMonitorEventData cbrsMonitorEventData = (CbrsMonitorEventData) obj;
        return this.cbrsMonitorEventType.equals(cbrsMonitorEventData.cbrsMonitorEventType)
                && this.operatorIdSet.equals(cbrsMonitorEventData.operatorIdSet);
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the odd multiplier 1000003: (typeHash ^ 1000003) * 1000003,
        // then XOR with the set hash, and int overflow wraps.
        return ((this.cbrsMonitorEventType.hashCode() ^ 1000003) * 1000003)
                ^ this.operatorIdSet.hashCode();
    }

    @Override
    public final String toString() {
        String obj = this.operatorIdSet.toString();
        // 77 covers the 59 fixed characters plus 18 for the type; it is only an initial capacity,
        // so longer values just grow the builder.
        StringBuilder sb = new StringBuilder(obj.length() + 77);
        sb.append("CbrsMonitorEventData{cbrsMonitorEventType=");
        sb.append(this.cbrsMonitorEventType);
        sb.append(", operatorIdSet=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }

    public CbrsMonitorEventData() {
        throw null;
    }
}
