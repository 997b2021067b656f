/*
 * Stand-in for Play services' TaskApiCall (one call of a GoogleApi: the remote call to run, the
 * features the service must have, whether a failure may be resolved for the user, and the
 * method's key for telemetry), under the name its builder makes it by; no registry serves it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureApiCall {
    /** The builder that made it; its value is the remote call. */
    public final Object builder;
    public final Feature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public FeatureApiCall(Object builder, Feature[] features, boolean autoResolve, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
