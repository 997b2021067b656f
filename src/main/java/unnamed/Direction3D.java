/*
 * Immutable pair of angles in degrees, azimuth then elevation. Equality uses Double.compare on
 * each field, so two NaN values match while 0.0 and -0.0 do not; the hash is 31 times the
 * azimuth's BuildInfo.hashOf value plus the elevation's.
 */
package unnamed;

public final class Direction3D {
    public final double azimuthDegrees;
    public final double elevationDegrees;

    public Direction3D(double azimuthDegrees, double elevationDegrees) {
        this.azimuthDegrees = azimuthDegrees;
        this.elevationDegrees = elevationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Direction3D)) {
            return false;
        }
        Direction3D direction3D = (Direction3D) obj;
        // Elevation is compared only once the azimuths match.
        if (Double.compare(this.azimuthDegrees, direction3D.azimuthDegrees) == 0) {
            return Double.compare(this.elevationDegrees, direction3D.elevationDegrees) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (BuildInfo.hashOf(this.azimuthDegrees) * 31) + BuildInfo.hashOf(this.elevationDegrees);
    }

    @Override
    public final String toString() {
        return "Direction3D(azimuthDegrees=" + this.azimuthDegrees + ", elevationDegrees=" + this.elevationDegrees + ")";
    }
}
