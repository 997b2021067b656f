/*
 * Helpers shared by the insight generators. The static methods compute a request's lookback start
 * from tagged event times, decide whether an APN's data fail cause counts as blocking, build
 * call-category InsightEvents and back some DispatchFunction2 kinds. Only getActiveSubId uses the
 * instance's insightClient and executor. It resolves a subscription id from the default voice
 * subscription and falls back to a status fetch when none is set.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class InsightUtils {
    private static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/InsightsSharedUtils");
    private final StatusSource insightClient;
    private final Executor executor;

    public InsightUtils(StatusSource statusSource, Executor executor2) {
        this.insightClient = statusSource;
        this.executor = executor2;
    }

    /**
     * Returns the latest of the given instant and any tag time whose category is in the set. Ties
     * keep the given instant because isAfter is strict, and empty tags return it unchanged. For
     * example, a base of 09:00 with a mobile-data tag at 09:30 and a call tag at 09:45, filtered
     * to mobile data, gives 09:30.
     */
    static Instant latestEventTime(InsightQuery insightRequest, Instant instant, ImmutableSet immutableSet) {
        Instant instant2 = instant;
        if (!insightRequest.tags.isEmpty()) {
            for (InsightDetails insightDetails : (Iterable<InsightDetails>) insightRequest.tags) {
                int i = insightDetails.type;
                InsightCategory forNumber = InsightCategory.forNumber(i);
                if (forNumber == null) {
                    forNumber = InsightCategory.UNRECOGNIZED;
                }
                if (immutableSet.contains(forNumber)) {
                    ProtoTimestamp timestamp = insightDetails.details;
                    // A missing timestamp falls back to ProtoTimestamp.a, which is compared like any other
                    // instant.
                    if (timestamp == null) {
                        timestamp = ProtoTimestamp.a;
                    }
                    Instant instant3 = StringUtils.toInstant(timestamp);
                    if (instant3.isAfter(instant2)) {
                        instant2 = instant3;
                    }
                }
            }
        }
        return instant2;
    }

    /**
     * A fail cause is blocking only when validationState_ is 6, the cause is in the health flags'
     * APN data fail cause list, and the exception below does not apply.
     */
    static boolean isDataFailCauseBlocking(ValidatedApnInfo validatedApnInfo) {
        DataConnectionState dataConnectionState;
        if (validatedApnInfo.validationState_ != 6) {
            return false;
        }
        if (validatedApnInfo.validationState_ == 6) {
            dataConnectionState = (DataConnectionState) validatedApnInfo.value_;
        } else {
            dataConnectionState = DataConnectionState.DEFAULT_INSTANCE;
        }
        DataFailCause forNumber = DataFailCause.forNumber(dataConnectionState.dataFailCause);
        if (forNumber == null) {
            forNumber = DataFailCause.UNRECOGNIZED;
        }
        if (!ConnectivityHealthAccessor.INSTANCE.getHealthFlags().getApnDataFailCauses().getValues().contains(forNumber.getNumber())) {
            return false;
        }
        // SERVICE_OPTION_NOT_SUBSCRIBED is not treated as blocking when bit 32 of bitField0_ is
        // set and roaming is false.
        if (forNumber == DataFailCause.DATA_FAIL_CAUSE_SERVICE_OPTION_NOT_SUBSCRIBED && (dataConnectionState.bitField0_ & 32) != 0 && !dataConnectionState.roaming) {
            return false;
        }
        return true;
    }

    final ListenableFuture getActiveSubId() {
        // -1 means no default voice subscription exists, so the id is taken from a status fetch
        // with a default ConnectivitySample, mapped by FutureMapper(1).
        if (SubscriptionManager.getDefaultVoiceSubscriptionId() == -1) {
            ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/InsightsSharedUtils", "getActiveSubIdOrLastCallSubId", 81, "InsightsSharedUtils.java")).s("Invalid subscription id, using last call api");
            return kub.g(FluentFuture.from(this.insightClient.fetchStatus(ConnectivitySample.DEFAULT_INSTANCE)), new FutureMapper(1), this.executor);
        }
        return kox.o(SubscriptionManager.getDefaultVoiceSubscriptionId());
    }

    public static Object unwrapOptionalStream(Object obj) {
        return ((Optional) obj).stream();
    }

    public static Object extractConfigValue(Object obj) {
        // The input must be an InsightSession. Streams of sessions use this through
        // DispatchFunction2 to pull each session's third field.
        return ((InsightSession) obj).third;
    }

    /**
     * Builds a call-category event with mode 100 and an InsightMetrics message. subId sets bit 64,
     * issueCount sets bit 8 and the lookback duration sets bit 1. lookbackSeconds is widened to
     * long, so a value of 3600 becomes a 3600-second DebounceWindow.
     */
    static InsightEvent createCallInsight(InsightType insightType, int issueCount, int lookbackSeconds, int subId) {
        log newBuilder = InsightEvent.DEFAULT_INSTANCE.p();
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        InsightEvent insightEvent = (InsightEvent) newBuilder.b;
        insightEvent.code = insightType.getNumber();
        insightEvent.kind |= 1;
        InsightCategory insightCategory = InsightCategory.INSIGHT_CATEGORY_CALL;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        InsightEvent insightEvent2 = (InsightEvent) newBuilder.b;
        insightEvent2.retries = insightCategory.getNumber();
        insightEvent2.kind |= 2;
        log newBuilder2 = InsightMetrics.DEFAULT_INSTANCE.p();
        if (!newBuilder2.b.G()) {
            newBuilder2.m();
        }
        InsightMetrics insightMetrics = (InsightMetrics) newBuilder2.b;
        insightMetrics.bitField0_ |= 64;
        insightMetrics.subId = subId;
        if (!newBuilder2.b.G()) {
            newBuilder2.m();
        }
        InsightMetrics insightMetrics2 = (InsightMetrics) newBuilder2.b;
        insightMetrics2.bitField0_ |= 8;
        insightMetrics2.issueCount = issueCount;
        log newBuilder3 = DebounceWindow.a.p();
        long seconds = lookbackSeconds;
        if (!newBuilder3.b.G()) {
            newBuilder3.m();
        }
        ((DebounceWindow) newBuilder3.b).seconds = seconds;
        if (!newBuilder2.b.G()) {
            newBuilder2.m();
        }
        InsightMetrics insightMetrics3 = (InsightMetrics) newBuilder2.b;
        DebounceWindow durationProto = (DebounceWindow) newBuilder3.j();
        durationProto.getClass();
        insightMetrics3.lookbackDuration = durationProto;
        insightMetrics3.bitField0_ |= 1;
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        InsightEvent insightEvent3 = (InsightEvent) newBuilder.b;
        InsightMetrics insightMetrics4 = (InsightMetrics) newBuilder2.j();
        insightMetrics4.getClass();
        insightEvent3.message = insightMetrics4;
        insightEvent3.mode = 100;
        return (InsightEvent) newBuilder.j();
    }
}
