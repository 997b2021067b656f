/*
 * Immutable record of three scan times in milliseconds and a location status code, compared,
 * hashed and printed by value.
 */
package unnamed;

public final class EmergencyCallInfo {
    public final int lteScanTimeMs;
    public final int csScanTimeMs;
    public final int emergencyLocationStatus;
    public final int nrScanTimeMs;

    public EmergencyCallInfo() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EmergencyCallInfo) {
            EmergencyCallInfo other = (EmergencyCallInfo) o;
            // Equality walks fields in constructor order, not declaration order, as hashCode and
            // toString do; the outcome is the same either way since every field must match.
            if (csScanTimeMs == other.csScanTimeMs && lteScanTimeMs == other.lteScanTimeMs
                    && nrScanTimeMs == other.nrScanTimeMs && emergencyLocationStatus == other.emergencyLocationStatus) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (((csScanTimeMs ^ 0xf4243) * 1000003 ^ lteScanTimeMs) * 1000003 ^ nrScanTimeMs) * 1000003;
        return emergencyLocationStatus ^ hash;
    }

    @Override
    public final String toString() {
        return "EmergencyCallInfo{csScanTimeMs=" + csScanTimeMs + ", lteScanTimeMs=" + lteScanTimeMs
                + ", nrScanTimeMs=" + nrScanTimeMs + ", emergencyLocationStatus=" + emergencyLocationStatus + "}";
    }

    /**
     * The constructor takes cs before lte, the reverse of field declaration, then nr and the
     * status; all are ints, so callers must keep this order, e.g. (120, 80, 0, 1) sets
     * csScanTimeMs to 120 and lteScanTimeMs to 80.
     */
    public EmergencyCallInfo(int csScanTimeMs, int lteScanTimeMs, int nrScanTimeMs, int emergencyLocationStatus) {
        this.csScanTimeMs = csScanTimeMs;
        this.lteScanTimeMs = lteScanTimeMs;
        this.nrScanTimeMs = nrScanTimeMs;
        this.emergencyLocationStatus = emergencyLocationStatus;
    }

}
