/*
 * Decides whether an incoming request passes validation. Depending on type, test reads either a
 * start and end timestamp pair or a subscription id from the request, and for most types hands it
 * to the owner's validator. That call also gets a result dispatcher built around the stored
 * callback, and the validator's verdict becomes the result. Types 0 to 11 use a
 * CallHealthServiceImpl owner; any other value checks a DataStatusRequest time range against a
 * DataHealthBinder owner. Checks on the same request class share the dispatcher variant and the
 * final validator argument: types 6 and 7 both use 3 and 5 for CallDropStats. and, or and negate
 * compose in the usual Predicate way.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class RequestPredicate implements Predicate {
    /**
     * Selects the check in test and is fixed at construction; values outside 0 to 11 select the
     * DataStatusRequest time-range check.
     */
    private final int type;
    /**
     * Supplies the validator; it is cast per type inside test, so a wrong owner fails with
     * ClassCastException only when test runs.
     */
    public final BinderStubBase owner;
    /**
     * Callback that each test call wraps in a fresh dispatcher, or that type 9 passes directly to
     * validateLastCallSubscription.
     */
    public final Object argument;

    /**
     * Stores values as given; one instance may be tested repeatedly and builds a new dispatcher on
     * each call.
     */
    public RequestPredicate(BinderStubBase owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Every branch returns the same default conjunction, so type has no effect on the result.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.type) {
            default: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 0: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 1: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 2: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 3: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 4: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 5: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 6: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 7: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 8: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 9: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 10: {
                return Predicate$_CC.$default$and(this, predicate);
            }
            case 11: 
        }
        return Predicate$_CC.$default$and(this, predicate);
    }

    /**
     * Returns the default negation, which gives the opposite of test for each input.
     */
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    /**
     * As in and, every branch yields the same default disjunction, whatever the type.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.type) {
            default: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 0: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 1: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 2: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 3: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 4: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 5: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 6: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 7: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 8: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 9: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 10: {
                return Predicate$_CC.$default$or(this, predicate);
            }
            case 11: 
        }
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        // Each branch casts the input to the class its type expects, so any other request class
        // throws ClassCastException before validation runs.
        switch (this.type) {
            // Taken for types outside 0 to 11; it compares the start and end instants itself
            // instead of handing them to a validator.
            default: {
                DataStatusRequest dataStatusRequest = (DataStatusRequest) object;
                ProtoTimestamp startTime = dataStatusRequest.startTime;
                // A missing timestamp is replaced by the default instance, so a request missing
                // both times converts two equal instants and passes.
                if (startTime == null) {
                    startTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                ProtoTimestamp endTime = dataStatusRequest.endTime;
                if (endTime == null) {
                    endTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                Object callback = this.argument;
                // Built before the comparison but used only on the failure path.
                ResultCallbackDispatcher resultCallbackDispatcher = new ResultCallbackDispatcher(callback, 1);
                // Only a strictly later start fails; a start equal to the end passes. Example: a
                // start at 100 s and an end at 50 s make isAfter true, so the branch logs, reports
                // the invalid-range code and returns false; a start and end both at 50 s return
                // true.
                if (MetricEvent.toInstantFromProto(startTime).isAfter(MetricEvent.toInstantFromProto(endTime))) {
                    // The owner is cast to DataHealthBinder only on this failure path, so a
                    // wrong owner type only throws for an invalid range.
                    BinderStubBase binderStubBase = this.owner;
                    ((LogCall) ((LogCall) DataHealthRequestValidator.logger.begin())
                            .withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthRequestValidator",
                            "validateTimeRange", 88, "DataHealthRequestValidator.java"))
                            .logMessage("Invalid time range: StartTime is after EndTime");
                    // reportError receives this code, two fixed integers and the same dispatcher
                    // that wraps the stored callback.
                    ErrorCode2 failureCode = ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_TIME_RANGE_IN_REQUEST;
                    ((DataHealthBinder) binderStubBase).requestValidator.reportError(resultCallbackDispatcher, 4, 16, failureCode);
                    // Rejects the request after the error has been reported.
                    return false;
                }
                return true;
            }
            // Time-range check for CallQualityStats, with uplinkSamples as the start and
            // downlinkSamples as the end; type 2 checks the subscription of the same class with
            // the same variant 2 and final argument 7.
            case 0: {
                CallQualityStats callQualityStats = (CallQualityStats) object;
                ProtoTimestamp startTime = callQualityStats.uplinkSamples;
                if (startTime == null) {
                    startTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                ProtoTimestamp endTime = callQualityStats.downlinkSamples;
                if (endTime == null) {
                    endTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                BinderStubBase binderStubBase = this.owner;
                Object callback = this.argument;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(callback, 2);
                // The validator decides the verdict and any error reporting; this branch only
                // supplies the inputs.
                return ((CallHealthServiceImpl) binderStubBase).validator.validateTimeRange(startTime, endTime, intListenerDispatcher, 7);
            }
            // Subscription check that reads the id from the successes field of CallCounters;
            // dispatcher variant 0 and argument 4 appear in no other branch.
            case 1: {
                CallCounters callCounters = (CallCounters) object;
                int subscriptionId = callCounters.successes;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(this.argument, 0);
                return ((CallHealthServiceImpl) this.owner).validator.validateSubscriptionId(subscriptionId, intListenerDispatcher, 4);
            }
            case 2: {
                CallQualityStats callQualityStats = (CallQualityStats) object;
                int subscriptionId = callQualityStats.dropCount;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(this.argument, 2);
                return ((CallHealthServiceImpl) this.owner).validator.validateSubscriptionId(subscriptionId, intListenerDispatcher, 7);
            }
            // The score field of HealthSummary is the subscription id passed to the validator,
            // with variant 5 and argument 9.
            case 3: {
                HealthSummary healthSummary = (HealthSummary) object;
                int subscriptionId = healthSummary.score;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(this.argument, 5);
                return ((CallHealthServiceImpl) this.owner).validator.validateSubscriptionId(subscriptionId, intListenerDispatcher, 9);
            }
            // Types 4 and 5 are the time-range and subscription checks for CallAudioStats, and
            // both use dispatcher variant 1 and argument 8.
            case 4: {
                CallAudioStats callAudioStats = (CallAudioStats) object;
                ProtoTimestamp startTime = callAudioStats.startTime;
                if (startTime == null) {
                    startTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                ProtoTimestamp endTime = callAudioStats.endTime;
                if (endTime == null) {
                    endTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                BinderStubBase binderStubBase = this.owner;
                Object callback = this.argument;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(callback, 1);
                return ((CallHealthServiceImpl) binderStubBase).validator.validateTimeRange(startTime, endTime, intListenerDispatcher, 8);
            }
            case 5: {
                CallAudioStats callAudioStats = (CallAudioStats) object;
                int subscriptionId = callAudioStats.subscriptionId;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(this.argument, 1);
                return ((CallHealthServiceImpl) this.owner).validator.validateSubscriptionId(subscriptionId, intListenerDispatcher, 8);
            }
            // Types 6 and 7 pair the same way for CallDropStats, with variant 3 and argument 5.
            case 6: {
                CallDropStats callDropStats = (CallDropStats) object;
                ProtoTimestamp startTime = callDropStats.startTime;
                if (startTime == null) {
                    startTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                ProtoTimestamp endTime = callDropStats.endTime;
                if (endTime == null) {
                    endTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                BinderStubBase binderStubBase = this.owner;
                Object callback = this.argument;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(callback, 3);
                return ((CallHealthServiceImpl) binderStubBase).validator.validateTimeRange(startTime, endTime, intListenerDispatcher, 5);
            }
            case 7: {
                CallDropStats callDropStats = (CallDropStats) object;
                int subscriptionId = callDropStats.subscriptionId;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(this.argument, 3);
                return ((CallHealthServiceImpl) this.owner).validator.validateSubscriptionId(subscriptionId, intListenerDispatcher, 5);
            }
            case 8: {
                ConnectivitySample connectivitySample = (ConnectivitySample) object;
                // Examples: a sampleCount of 3 or 7 has both low bits set and reaches the range
                // check, while 1, 2 or 4 skip it and pass.
                int n = connectivitySample.sampleCount;
                // The time range is only validated when bits 1 and 2 are both set.
                if ((n & 1) != 0 && (n & 2) != 0) {
                    BinderStubBase binderStubBase = this.owner;
                    // downlink is the start and uplink the end of the range, and each is defaulted
                    // when null.
                    ProtoTimestamp startTime = connectivitySample.downlink;
                    if (startTime == null) {
                        startTime = ProtoTimestamp.DEFAULT_INSTANCE;
                    }
                    ProtoTimestamp endTime = connectivitySample.uplink;
                    if (endTime == null) {
                        endTime = ProtoTimestamp.DEFAULT_INSTANCE;
                    }
                    CallInputValidator callInputValidator = ((CallHealthServiceImpl) binderStubBase).validator;
                    Object callback = this.argument;
                    return callInputValidator.validateTimeRange(startTime, endTime, new IntListenerDispatcher(callback, 4), 10);
                }
                // A sample without both bits set passes with no range check and no dispatcher
                // built.
                return true;
            }
            // Hands the whole decision to the service, with the callback cast to
            // LastCallStatsCallback and no dispatcher built here.
            case 9: {
                ConnectivitySample connectivitySample = (ConnectivitySample) object;
                Object callback = this.argument;
                return ((CallHealthServiceImpl) this.owner).validateLastCallSubscription((LastCallStatsCallback) callback, connectivitySample);
            }
            // Time-range check for CallStateStats, with setupStates as the start and activeStates
            // as the end; type 11 below checks the subscription of the same class with the same
            // variant 6 and argument 6.
            case 10: {
                CallStateStats callStateStats = (CallStateStats) object;
                ProtoTimestamp startTime = callStateStats.setupStates;
                if (startTime == null) {
                    startTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                ProtoTimestamp endTime = callStateStats.activeStates;
                if (endTime == null) {
                    endTime = ProtoTimestamp.DEFAULT_INSTANCE;
                }
                BinderStubBase binderStubBase = this.owner;
                Object callback = this.argument;
                IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(callback, 6);
                return ((CallHealthServiceImpl) binderStubBase).validator.validateTimeRange(startTime, endTime, intListenerDispatcher, 6);
            }
            // Type 11 has no body, so it leaves the switch and runs the subscription check below;
            // the default branch returns before reaching it.
            case 11: 
        }
        CallStateStats callStateStats = (CallStateStats) object;
        // The subscription id for type 11 is read from dropCount.
        int subscriptionId = callStateStats.dropCount;
        IntListenerDispatcher intListenerDispatcher = new IntListenerDispatcher(this.argument, 6);
        return ((CallHealthServiceImpl) this.owner).validator.validateSubscriptionId(subscriptionId, intListenerDispatcher, 6);
    }
}
