package unnamed;

/**
 * The older flow's private network state for a subscription whose managed profile is known but
 * not in use, with a count its disable event reports (SwitchDataSubscriptionCoroutine). The
 * current flow (GeofenceResult) carries no such state and never makes one, so the coroutine's
 * branches for it are not taken.
 */
public final class OtherGeofenceResult extends ManagedConfigurationGrpc {
    public final RestrictionProto restriction;
    public final int count;

    public OtherGeofenceResult(RestrictionProto restriction, int count) {
        this.restriction = restriction;
        this.count = count;
    }
}
