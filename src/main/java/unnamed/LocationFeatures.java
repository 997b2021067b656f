package unnamed;

import com.google.android.gms.common.Feature;

/** The location service features the fused location calls ask the service for. */
public final class LocationFeatures {
    /**
     * The feature a last-location call with a LastLocationRequest needs (LocationProviderWrapper);
     * its name is not shown by any caller (chosen).
     */
    public static final Feature lastLocationRequest =
            new Feature("get_last_location_with_request", 1L, true);

    private LocationFeatures() {}
}
