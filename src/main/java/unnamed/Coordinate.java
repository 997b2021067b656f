package unnamed;

/**
 * A point on the earth by latitude and longitude in degrees. Applied to another point it gives the
 * great-circle distance between the two in meters, which the CBSD lookup ranks cells by and the
 * geofence monitor sizes its watch region with.
 */
public final class Coordinate {
    /** The mean earth radius in meters. */
    private static final double EARTH_RADIUS_METERS = 6371010.0d;

    public final double latitude;
    public final double longitude;

    private Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static Coordinate of(double latitudeDegrees, double longitudeDegrees) {
        return new Coordinate(latitudeDegrees, longitudeDegrees);
    }

    /** The great-circle distance to the other point in meters (haversine formula). */
    public double apply(Coordinate other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(other.longitude - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0d, Math.sqrt(h)));
    }

    @Override
    public String toString() {
        return "(" + latitude + ", " + longitude + ")";
    }
}
