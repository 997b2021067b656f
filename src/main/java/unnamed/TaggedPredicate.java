/*
 * One Predicate class for many small tests: the kind given at construction picks the branch of
 * test, and no other state is captured, so each test reads only its input plus static fields of
 * other classes. Inputs differ by kind, from PersonalisedDataStatsEntity and InsightEvent to
 * ImsRegistrationEntity, map entries, strings and Integer values, and a wrong input type throws
 * ClassCastException. and, negate and or hand off to Predicate$_CC the same way for every kind.
 */
package unnamed;

import com.google.android.apps.scone.connectivitymonitor.connectivityhelper.CallDiagnosticServiceImpl;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.time.Duration;
import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableMap;

public final class TaggedPredicate implements Predicate {
    private final int kind;

    /**
     * The kind alone fixes behaviour; no range check is made, so any int is accepted and unlisted
     * values reach the default branch of test.
     */
    public TaggedPredicate(int i) {
        this.kind = i;
    }

    /**
     * All branches are the same shared default, so combinators never depend on kind.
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
     * Negation wraps this whole predicate, so it flips whichever test the kind selects.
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
     * Follows the Predicate$_CC default, where the other predicate runs only when this one returns
     * false.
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

    /**
     * Null inputs: kinds 4 and 11 return true and kind 13 returns false; kind 6 leaves null to
     * DecisionGate, and every other kind dereferences the input and throws NullPointerException.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 2 read PersonalisedDataStatsEntity fields: the airplane mode flag, a
            // subId of exactly -1, or a loggingEventType of exactly 3.
            case 0:
                return ((PersonalisedDataStatsEntity) obj).isAirplaneModeEnabled;
            case 1:
                return ((PersonalisedDataStatsEntity) obj).subId == -1;
            case 2:
                return ((PersonalisedDataStatsEntity) obj).loggingEventType == 3;
            // Unknown codes become UNRECOGNIZED; the event passes only when its type is not among
            // the values, not the keys, of DecisionGate.healthyInsightTypes.
            case 3:
                InsightEvent insightEvent = (InsightEvent) obj;
                ImmutableMap actionMap = DecisionGate.healthyInsightTypes;
                InsightType insightType = InsightType.forNumber(insightEvent.code);
                if (insightType == null) {
                    insightType = InsightType.UNRECOGNIZED;
                }
                return !actionMap.containsValue(insightType);
            // Any type but INSIGHT_TYPE_UNSPECIFIED passes, UNRECOGNIZED included.
            case 4:
                InsightType candidateType = (InsightType) obj;
                ClassLogger gateLogger = DecisionGate.logger;
                return candidateType != InsightType.INSIGHT_TYPE_UNSPECIFIED;
            // Only INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE passes; an unknown code maps to
            // UNRECOGNIZED and fails.
            case 5:
                InsightEvent outageEvent = (InsightEvent) obj;
                ClassLogger outageLogger = DecisionGate.logger;
                int outageCode = outageEvent.code;
                InsightType outageType = InsightType.forNumber(outageCode);
                if (outageType == null) {
                    outageType = InsightType.UNRECOGNIZED;
                }
                return outageType == InsightType.INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE;
            // The decision is left wholly to DecisionGate.isNoServiceOrRestricted.
            case 6:
                return DecisionGate.isNoServiceOrRestricted((InsightEvent) obj);
            // The category number comes from the event's retries field; everything except
            // INSIGHT_CATEGORY_MOBILE_DATA passes, UNRECOGNIZED included.
            case 7:
                InsightEvent categoryEvent = (InsightEvent) obj;
                ClassLogger categoryLogger = DecisionGate.logger;
                int categoryNumber = categoryEvent.retries;
                InsightCategory category = InsightCategory.forNumber(categoryNumber);
                if (category == null) {
                    category = InsightCategory.UNRECOGNIZED;
                }
                return category != InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA;
            // Events whose registered categories lack mobile data pass outright; among mobile-data
            // events only INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING passes. The
            // second mapping reads the same code, so it yields the same type as the first.
            case 8:
                InsightEvent mobileDataEvent = (InsightEvent) obj;
                ClassLogger mobileDataLogger = DecisionGate.logger;
                int mobileDataCode = mobileDataEvent.code;
                InsightType mobileDataType = InsightType.forNumber(mobileDataCode);
                if (mobileDataType == null) {
                    mobileDataType = InsightType.UNRECOGNIZED;
                }
                if (!InsightRegistry.lookup(mobileDataType).preferences.categories.contains(InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA)) {
                    return true;
                }
                int blockedCode = mobileDataEvent.code;
                InsightType blockedType = InsightType.forNumber(blockedCode);
                if (blockedType == null) {
                    blockedType = InsightType.UNRECOGNIZED;
                }
                return blockedType == InsightType.INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING;
            // The reason number is read from the sample's lookupCount field; only
            // CALL_FAILURE_REASON_WEAK_SIGNAL passes, and unknown numbers become UNRECOGNIZED and
            // fail.
            case 9:
                DnsSample dnsSample = (DnsSample) obj;
                Logger5 failureLogger = VoiceCallFailureInsightGenerator.logger;
                int reasonNumber = dnsSample.lookupCount;
                CallFailureReason failureReason = CallFailureReason.forNumber(reasonNumber);
                if (failureReason == null) {
                    failureReason = CallFailureReason.UNRECOGNIZED;
                }
                return failureReason == CallFailureReason.CALL_FAILURE_REASON_WEAK_SIGNAL;
            // Passes when the state from the diagnostics object's call details equals 4.
            case 10:
                TelecomCallDiagnostics telecomCallDiagnostics = (TelecomCallDiagnostics) obj;
                int defaultState = CallDiagnosticServiceImpl.DEFAULT_STATE;
                return telecomCallDiagnostics.getCallDetails().getState() == 4;
            // Every CallCategory3 except CALL_CATEGORY_ALL_CALLS passes; the comparison is by
            // reference.
            case 11:
                return ((CallCategory3) obj) != CallCategory3.CALL_CATEGORY_ALL_CALLS;
            // Tests the bit with value 2: 3 and 6 pass, 4 and 5 fail.
            case 12:
                PixelLogger trackerLogger = PrerequisiteTracker.logger;
                return (((Integer) obj).intValue() & 2) == 2;
            // Passes any non-null String; the cast itself accepts null.
            case 13:
                com.google.common.base.Joiner joiner = TagParser.PIPE_JOINER;
                return ((String) obj) != null;
            // Kinds 14 and 16 both pass records with imsEvent 2, and kind 15 passes those with
            // imsEvent 3.
            case 14:
                Duration duration = VoImsOptInHandler.ADVANCED_CALLING_WINDOW;
                return ((ImsRegistrationEntity) obj).imsEvent == 2;
            case 15:
                Duration duration2 = VoImsOptInHandler.ADVANCED_CALLING_WINDOW;
                return ((ImsRegistrationEntity) obj).imsEvent == 3;
            case 16:
                Duration duration3 = VoImsOptInHandler.ADVANCED_CALLING_WINDOW;
                return ((ImsRegistrationEntity) obj).imsEvent == 2;
            // Reads the value, not the key, of a map entry and passes when it is the
            // RECOMMENDED_CELLULAR constant itself.
            case 17:
                return ((Map.Entry) obj).getValue() == WfcRecommendationType.RECOMMENDED_CELLULAR;
            // Kinds 18 and 19 give the same result from the node's isNearby field.
            case 18:
                return ((NodeParcelable) obj).isNearby;
            case 19:
                return ((NodeParcelable) obj).isNearby;
            // Any kind not listed, negative ones included, reads CallActiveState.vowifiCallActive.
            default:
                return ((CallActiveState) obj).vowifiCallActive;
        }
    }
}
