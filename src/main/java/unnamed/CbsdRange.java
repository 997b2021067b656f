package unnamed;

/**
 * The coverage circle of one CBSD as the CBSD provider returns it: its range bounds hold the
 * centre's latitude (low) and longitude (mid) and the radius in metres (high), the same triple the
 * nearby-CBSD query sends as its location. A non-zero scale from the range config multiplies the
 * radius (judgement: the provider shows only that 0 means unset).
 */
public final class CbsdRange extends GeofenceCircle {
    public CbsdRange(CbsdRangeBounds bounds) {
        super(new GeofenceCenter(bounds.low, bounds.mid), bounds.high);
    }

    public CbsdRange(CbsdRangeBounds bounds, float scale) {
        super(new GeofenceCenter(bounds.low, bounds.mid), bounds.high * scale);
    }
}
