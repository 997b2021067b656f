package unnamed;

import com.google.android.gms.common.Feature;

public final class ClearcutFeatures {
    public static final Feature allFeatures[];
    public static final Feature clientTelemetryFeature;
    public static final Feature clientNotificationFeature;
    public static final Feature clientThrottlingFeature;
    /**
     * The feature the clearcut sampler service must offer for a sampling call; its name is not
     * shown by any caller (chosen).
     */
    public static final Feature samplingFeature = new Feature("CLEARCUT_SAMPLING", 1L, true);

    static {
        // Each feature is version 1. Static initializers run in order, so the array must be filled
        // after these fields; moving it up would store nulls.
        clientTelemetryFeature = new Feature("CLIENT_TELEMETRY", 1L, true);
        clientNotificationFeature = new Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L, true);
        clientThrottlingFeature = new Feature("CLIENT_THROTTLING_TELEMETRY", 1L, true);
        {
            final Feature[] array = new Feature[3];
            array[0] = ClearcutFeatures.clientTelemetryFeature;
            array[1] = ClearcutFeatures.clientNotificationFeature;
            array[2] = ClearcutFeatures.clientThrottlingFeature;
            allFeatures = array;
        }
    }
    
}
