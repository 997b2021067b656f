/*
 * A value type pairing a non-null description with a met flag; equality, hashing and toString all
 * use both fields.
 */
package unnamed;

public final class SatelliteCondition {
    public final String description;
    public final boolean met;

    public SatelliteCondition() {
        // throw null raises NullPointerException, so usable instances come only from the
        // two-argument constructor.
        throw null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SatelliteCondition) {
            SatelliteCondition satelliteCondition = (SatelliteCondition) obj;
            if (this.description.equals(satelliteCondition.description) && this.met == satelliteCondition.met) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the description hash with 1000003 and then adds 1231 for met or 1237 otherwise,
        // the values Boolean.hashCode uses, so equal conditions always hash equally.
        return ((this.description.hashCode() ^ 1000003) * 1000003) ^ (true != this.met ? 1237 : 1231);
    }

    public final String toString() {
        return "Condition{description=" + this.description + ", met=" + this.met + "}";
    }

    public SatelliteCondition(String str, boolean z) {
        if (str != null) {
            this.description = str;
            this.met = z;
            return;
        }
        throw new NullPointerException("Null description");
    }
}
