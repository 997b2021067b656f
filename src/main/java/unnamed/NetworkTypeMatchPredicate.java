/*
 * Filters PersonalisedDataStatsEntity records by comparing each record's subId against the stored
 * networkType and its access network against the stored one or against Wi-Fi; and, negate and or
 * defer to the shared Predicate$_CC defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NetworkTypeMatchPredicate implements Predicate {
    public final AccessNetworkType accessNetwork;
    public final boolean matchOnMismatch;
    public final int networkType;

    public NetworkTypeMatchPredicate(boolean matchOnMismatch, int networkType, AccessNetworkType ran) {
        this.matchOnMismatch = matchOnMismatch;
        this.networkType = networkType;
        this.accessNetwork = ran;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * With matchOnMismatch, accessNetwork is ignored: an equal subId passes, a different one
     * passes only for ACCESS_NETWORK_WIFI records. Otherwise both subId and accessNetwork must
     * equal the stored values. Example: networkType 2 and a record with subId 5 on Wi-Fi passes
     * only in matchOnMismatch mode; any non-entity input throws ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        PersonalisedDataStatsEntity cached = (PersonalisedDataStatsEntity) obj;
        if (this.matchOnMismatch) {
            if (cached.subId != this.networkType) {
                if (cached.accessNetwork == AccessNetworkType.ACCESS_NETWORK_WIFI) {
                    return true;
                }
                return false;
            }
            return true;
        } else if (cached.subId == this.networkType) {
            return cached.accessNetwork == this.accessNetwork;
        } else {
            return false;
        }
    }
}
