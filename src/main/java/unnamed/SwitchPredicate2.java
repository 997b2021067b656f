/*
 * A single Predicate class whose test is picked by kind. test casts the argument, and usually the
 * operand, to the types that kind expects, then runs one membership, prefix, pattern, time,
 * direction or key check. operand is fixed at construction, so a mismatch between kind and operand
 * type surfaces as a ClassCastException only when test runs. MetricsJitter.hasIdleReason uses kind
 * 0 with a set of reasons, and kind 8 builds kind-9 instances of this class for each call.
 */
package unnamed;

import android.location.Location;
import android.os.PatternMatcher;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class SwitchPredicate2 implements Predicate {
    /**
     * Values 0 to 13 have their own branches in test, and any other value falls to the
     * MeasurementReport key check.
     */
    private final int kind;
    public final Object operand;

    /**
     * Fixes operand to the string "MODEM_METRICS_MS". Kinds that cast operand to a collection,
     * Duration, Location, SatelliteCarrier or Instant would then throw ClassCastException in test.
     */
    public SwitchPredicate2(int kind) {
        this.kind = kind;
        this.operand = "MODEM_METRICS_MS";
    }
    public SwitchPredicate2(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    /**
     * and, negate and or give the same result for every kind, composing through the j$ Predicate
     * default helpers; the switch does not change the outcome.
     */
    public final Predicate and(Predicate other) {
        switch (kind) {
            case 0: return Predicate$_CC.$default$and(this, other);
            case 1: return Predicate$_CC.$default$and(this, other);
            case 2: return Predicate$_CC.$default$and(this, other);
            case 3: return Predicate$_CC.$default$and(this, other);
            case 4: return Predicate$_CC.$default$and(this, other);
            case 5: return Predicate$_CC.$default$and(this, other);
            case 6: return Predicate$_CC.$default$and(this, other);
            case 7: return Predicate$_CC.$default$and(this, other);
            case 8: return Predicate$_CC.$default$and(this, other);
            case 9: return Predicate$_CC.$default$and(this, other);
            case 10: return Predicate$_CC.$default$and(this, other);
            case 11: return Predicate$_CC.$default$and(this, other);
            case 12: return Predicate$_CC.$default$and(this, other);
            case 13: return Predicate$_CC.$default$and(this, other);
            default: return Predicate$_CC.$default$and(this, other);
        }
    }

    public final Predicate negate() {
        switch (kind) {
            case 0: return Predicate$_CC.$default$negate(this);
            case 1: return Predicate$_CC.$default$negate(this);
            case 2: return Predicate$_CC.$default$negate(this);
            case 3: return Predicate$_CC.$default$negate(this);
            case 4: return Predicate$_CC.$default$negate(this);
            case 5: return Predicate$_CC.$default$negate(this);
            case 6: return Predicate$_CC.$default$negate(this);
            case 7: return Predicate$_CC.$default$negate(this);
            case 8: return Predicate$_CC.$default$negate(this);
            case 9: return Predicate$_CC.$default$negate(this);
            case 10: return Predicate$_CC.$default$negate(this);
            case 11: return Predicate$_CC.$default$negate(this);
            case 12: return Predicate$_CC.$default$negate(this);
            case 13: return Predicate$_CC.$default$negate(this);
            default: return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch (kind) {
            case 0: return Predicate$_CC.$default$or(this, other);
            case 1: return Predicate$_CC.$default$or(this, other);
            case 2: return Predicate$_CC.$default$or(this, other);
            case 3: return Predicate$_CC.$default$or(this, other);
            case 4: return Predicate$_CC.$default$or(this, other);
            case 5: return Predicate$_CC.$default$or(this, other);
            case 6: return Predicate$_CC.$default$or(this, other);
            case 7: return Predicate$_CC.$default$or(this, other);
            case 8: return Predicate$_CC.$default$or(this, other);
            case 9: return Predicate$_CC.$default$or(this, other);
            case 10: return Predicate$_CC.$default$or(this, other);
            case 11: return Predicate$_CC.$default$or(this, other);
            case 12: return Predicate$_CC.$default$or(this, other);
            case 13: return Predicate$_CC.$default$or(this, other);
            default: return Predicate$_CC.$default$or(this, other);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                RadioReason radioReason = (RadioReason) obj;
                return ((Collection) this.operand).contains(radioReason);
            }
            // The argument is the prefix. With operand "MODEM_METRICS_MS", test("MODEM") is true
            // and test("MODEM_METRICS_MS_X") is false.
            case 1: {
                String s = (String) obj;
                return ((String) this.operand).startsWith(s);
            }
            // The int code is boxed to Integer for contains, so only a list of Integers can match;
            // a list of RadioReason values never matches.
            case 2: {
                int code = ((RadioReason) obj).code;
                Logger6 logger = MetricsJitter.logger;
                return ((List) this.operand).contains(code);
            }
            case 3: {
                TimedAtom atom = (TimedAtom) obj;
                return ShufflingAtomCache.isBefore(atom, (Duration) this.operand);
            }
            // Inverted membership: the result is true only for entries whose key is not in the
            // operand set.
            case 4: {
                Map.Entry entry = (Map.Entry) obj;
                int i = VoiceCallTelephonyCallback.UNSET;
                return !((ImmutableSet) this.operand).contains(entry.getKey());
            }
            // True only when PointingDirectionCalculator finds a valid azimuth and elevation for
            // the operand Location and the carrier's weight.
            case 5: {
                SatelliteCarrier priorityConfig = (SatelliteCarrier) obj;
                Logger6 logger = SatelliteConfigService.logger;
                double d = priorityConfig.weight;
                return PointingDirectionCalculator.calculateAzimuthElevation((Location) this.operand, d).isValid();
            }
            // True when the config's items contain the operand carrier's priority.
            case 6: {
                SatelliteConfig satelliteConfig = (SatelliteConfig) obj;
                Logger6 logger = SatelliteConfigService.logger;
                return satelliteConfig.items.contains(((SatelliteCarrier) this.operand).priority);
            }
            // True for numbers that are absent from the operand list.
            case 7: {
                Integer num = (Integer) obj;
                int defaultSubId = P2pAvailabilityListenerImpl.DEFAULT_SUB_ID;
                return !((ImmutableList) this.operand).contains(num);
            }
            // The operand is a collection of PatternMatchers. The result is true when any of them
            // matches s2, tested through a kind-9 predicate built with s2 as its operand; an empty
            // collection gives false.
            case 8: {
                String s2 = (String) obj;
                return Collection$_EL.stream((Collection) this.operand).anyMatch(new SwitchPredicate2(s2, 9));
            }
            case 9: {
                PatternMatcher patternMatcher = (PatternMatcher) obj;
                return patternMatcher.match((String) this.operand);
            }
            // The timestamp is picked by c. When c is 1, b is read from the TimestampEntry in d;
            // when c is 3, c is read from the TimestampDetails in d; any other value reads
            // TimestampDetails.defaultInstance. A null timestamp becomes
            // ProtoTimestamp.defaultInstance. The result is true only when strictly after the
            // operand Instant, so an equal time gives false.
            case 10: {
                TimestampedRecord timedRecord = (TimestampedRecord) obj;
                int recordCase = timedRecord.c;
                Instant instant;
                if (recordCase == 1) {
                    ProtoTimestamp timestamp = ((TimestampEntry) timedRecord.d).b;
                    instant = StringUtils.toInstant(timestamp == null ? ProtoTimestamp.defaultInstance : timestamp);
                } else {
                    ProtoTimestamp timestamp = (recordCase == 3 ? (TimestampDetails) timedRecord.d : TimestampDetails.defaultInstance).c;
                    instant = StringUtils.toInstant(timestamp == null ? ProtoTimestamp.defaultInstance : timestamp);
                }
                return instant.isAfter((Instant) this.operand);
            }
            // Kinds 11, 12 and 13 all delegate to a kind-11 AliasPredicate over the same operand,
            // so they give the same result for the same field.
            case 11: {
                MintField mintField = (MintField) obj;
                return new AliasPredicate(this.operand, 11).test(mintField);
            }
            case 12: {
                MintField mintField2 = (MintField) obj;
                return new AliasPredicate(this.operand, 11).test(mintField2);
            }
            case 13: {
                MintField mintField3 = (MintField) obj;
                return new AliasPredicate(this.operand, 11).test(mintField3);
            }
            // Any kind outside 0 to 13 compares the report's key with operand by equals; a null
            // key throws NullPointerException.
            default: {
                return ((MeasurementReport) obj).key.equals(this.operand);
            }
        }
    }
}
