/*
 * Bundles many unrelated filter tests into one Predicate class, chosen by kind, with operand
 * holding whatever the test compares against: a subscription, set, map, string, instant, duration
 * or rule holder. Each test casts both the operand and the argument to the types its case expects,
 * so a mismatched pairing throws ClassCastException when test runs. Composition with and, or and
 * negate is the same for every kind.
 */
package unnamed;

import android.telephony.AvailableNetworkInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.ims.ImsReasonInfo;
import android.util.ArraySet;

import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableSet;

public final class DelegatingPredicate implements Predicate {
    // Selects which test this predicate applies to its operand.
    private final int kind;
    /**
     * Its required type depends on kind, and it is cast without any check in test.
     */
    public final Object operand;

    public DelegatingPredicate(Object obj, int i) {
        this.kind = i;
        this.operand = obj;
    }

    /**
     * Every kind composes the same way, through the library's default and, which short-circuits
     * when this test is false.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
            case 14:
                return Predicate$_CC.$default$and(this, predicate);
            case 15:
                return Predicate$_CC.$default$and(this, predicate);
            case 16:
                return Predicate$_CC.$default$and(this, predicate);
            case 17:
                return Predicate$_CC.$default$and(this, predicate);
            case 18:
                return Predicate$_CC.$default$and(this, predicate);
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * Every kind uses the library's default negate, so the result simply inverts test.
     */
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Every kind uses the library's default or, which skips the other predicate once this test is
     * true.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
            case 14:
                return Predicate$_CC.$default$or(this, predicate);
            case 15:
                return Predicate$_CC.$default$or(this, predicate);
            case 16:
                return Predicate$_CC.$default$or(this, predicate);
            case 17:
                return Predicate$_CC.$default$or(this, predicate);
            case 18:
                return Predicate$_CC.$default$or(this, predicate);
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Matches an available-network entry whose subscription id equals the operand
                // subscription's id. Kind 2 makes the identical check.
                return ((AvailableNetworkInfo) obj).getSubId() == ((SubscriptionInfo) this.operand).getSubscriptionId();
            case 1:
                // The carrier id is boxed, so membership in the operand set uses Integer equality.
                Integer num = ((SubscriptionInfo) obj).getCarrierId();
                return ((Set) this.operand).contains(num);
            case 2:
                return ((AvailableNetworkInfo) obj).getSubId() == ((SubscriptionInfo) this.operand).getSubscriptionId();
            case 3:
                // The test is strictly after, so a call at exactly the operand instant does not
                // match.
                return ((CallDropReportData) obj).callTime.isAfter((Instant) this.operand);
            case 4:
                String str = (String) obj;
                DateTimeFormatter formatter = ImsPostconditionCheck.timeFormatter;
                // Compares the operand reason's extra message with the tested string through
                // ObjectsUtil.equal.
                return ObjectsUtil.equal(((ImsReasonInfo) this.operand).getExtraMessage(), str);
            case 5:
                int intValue = ((Integer) obj).intValue();
                // Returns true as soon as any state's cause set holds the code. An empty rule map,
                // or a code found in no set, gives false.
                for (ListenerSet causeSet : (Collection<ListenerSet>) ((SimRejectCauseData) this.operand).rulesByState.values()) {
                    if (causeSet.contains(Integer.valueOf(intValue))) {
                        return true;
                    }
                }
                return false;
            case 6:
                Integer num2 = (Integer) obj;
                // Kinds 6 and 7 are the same test: the cause is in ignoredCauses.
                return ((SimRejectCauseData) this.operand).ignoredCauses.contains(num2);
            case 7:
                Integer num3 = (Integer) obj;
                return ((SimRejectCauseData) this.operand).ignoredCauses.contains(num3);
            case 8:
                ServiceStateChangeType telephonyEvent2 = (ServiceStateChangeType) obj;
                int defaultValue = NimbusDatabaseDumper.defaultValue;
                // Keeps service-state change types that are not in the operand set.
                return !((Set) this.operand).contains(telephonyEvent2);
            case 9:
                String str2 = ((ItemProto) obj).key;
                // Because equals is called on the operand, a null item key simply fails to match.
                return ((String) this.operand).equals(str2);
            case 10:
                String str3 = ((ItemProto) obj).key;
                return ((String) this.operand).equals(str3);
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                LoggerFactory loggerFactory5 = ExperimentOverlayUpdateHandler.logger;
                // Keeps an entry unless the operand map holds the same key with a string equal to
                // the notice body. For example, with map {a: "x"}, entry a with body "x" is
                // dropped, while body "y" or key b is kept.
                return (((Map) this.operand).containsKey(entry.getKey()) && ((String) ((Map) this.operand).get(entry.getKey())).equals(((Notice) entry.getValue()).body_)) ? false : true;
            case 12:
                String str4 = ((ParisConfigKey) obj).parisVersion;
                LoggerFactory loggerFactory6 = ExperimentOverlayUpdateHandler.logger;
                // Keeps configs whose parisVersion is not in the operand set.
                return !((ImmutableSet) this.operand).contains(str4);
            case 13:
                String str5 = (String) ((Map.Entry) obj).getKey();
                // Keeps map entries whose key names a power rail the collector recognises, meaning
                // anything other than RAIL_UNKNOWN.
                return ((RelayMetricsApCollector2) this.operand).getRailEnum(str5) != PowerRail.RAIL_UNKNOWN;
            case 14:
                PowerRail powerRail = (PowerRail) obj;
                LoggerFactory loggerFactory7 = RelayMetricsApCollector2.logger;
                // Keeps rails that are missing from the operand set.
                return !((ImmutableSet) this.operand).contains(powerRail);
            case 15:
                // Tests the string as a key of the operand map and ignores the mapped value.
                return ((Map) this.operand).containsKey((String) obj);
            case 16:
                Map.Entry entry2 = (Map.Entry) obj;
                Logger6 loggerFactory8 = TrafficStatsApCollector.logger;
                // Keeps entries whose key begins with the operand prefix, so prefix "ab" keeps key
                // "abc".
                return ((String) entry2.getKey()).startsWith((String) this.operand);
            case 17:
                Map.Entry entry3 = (Map.Entry) obj;
                Logger6 loggerFactory9 = TrafficStatsApCollector.logger;
                // Keeps entries whose key is in the operand set, without looking at the value.
                return ((Set) this.operand).contains(entry3.getKey());
            case 18:
                String str6 = (String) obj;
                // The direction is reversed from kind 16: the tested string must be a prefix of
                // the operand, so operand "abc" matches "ab" but not "abd".
                return ((String) this.operand).startsWith(str6);
            case 19:
                TimedAtom timedAtom = (TimedAtom) obj;
                // Defers entirely to ShufflingAtomCache.isBefore with the operand duration.
                return ShufflingAtomCache.isBefore(timedAtom, (Duration) this.operand);
            default:
                Map.Entry entry4 = (Map.Entry) obj;
                int i = VoiceCallTelephonyCallback.UNSET;
                // Any kind above 19 falls here and keeps entries whose key is absent from the
                // operand set.
                return !((ImmutableSet) this.operand).contains(entry4.getKey());
        }
    }
}
