package unnamed;

import android.telephony.AvailableNetworkInfo;
import android.telephony.SubscriptionInfo;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate whose test() runs one of several checks, chosen by kind, against target. Kinds 3 to 5
 * serve CbrsNetworkUpdater: 3 keeps subscriptions whose carrier (operator) id is in the target
 * set, 4 and 5 match an available network to the target subscription by subscription id.
 * Kinds 0 and 1 (the satellite and antenna choice of SelectSatelliteTask) show no rule at their
 * call sites and are not written.
 */
public final class MatchPredicate implements Predicate {
    private final int kind;
    public final Object target;

    public MatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 3:
                return ((Set) this.target).contains(((SubscriptionInfo) obj).getCarrierId());
            case 4:
            case 5:
                return ((AvailableNetworkInfo) obj).getSubId() == ((SubscriptionInfo) this.target).getSubscriptionId();
            default:
                throw null;
        }
    }
}
