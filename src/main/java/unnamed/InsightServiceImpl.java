/*
 * Binder-side entry point for insight requests that arrive as serialized protobuf bytes. Both
 * public methods first check the caller against one permission. Then getConnectivityHealthReport
 * checks that the feature is on and parses an InsightPage. It builds an InsightQuery stamped with
 * the current time and hands it to the orchestrator's router, whose merged result reaches the
 * listener through InsightGenerationCallback. checkFeatureAvailability parses a CountConfig and
 * returns the serialized availability for the named feature. On a null or unparsable request it
 * returns a fixed "not available" reply instead of throwing.
 */
package unnamed;

import android.os.RemoteException;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.stream.Stream;
import com.google.common.collect.ImmutableList;

public final class InsightServiceImpl extends InsightServiceStub {
    private final InsightFeatureCheckerImpl featureChecker;
    /**
     * Failures are recorded here with category 2, the elapsed time since the request started, and
     * a reason code.
     */
    private final CbrsFactory metrics;
    private final InsightEngineOrchestrator orchestrator;
    private final ConnectivityHealthAuthorizer permissionChecker;
    private static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl");
    /**
     * Both binder methods check callers against this permission before they read any input.
     */
    private static final String PERMISSION = "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.permission.READ_INSIGHTS";

    public InsightServiceImpl(ConnectivityHealthAuthorizer connectivityHealthAuthorizer, InsightEngineOrchestrator insightEngineOrchestrator, CbrsFactory cbrsFactory, InsightFeatureCheckerImpl insightFeatureCheckerImpl) {
        this.permissionChecker = connectivityHealthAuthorizer;
        this.orchestrator = insightEngineOrchestrator;
        this.metrics = cbrsFactory;
        this.featureChecker = insightFeatureCheckerImpl;
    }

    // Serialized response that reports the feature as not available
    private static final byte[] unavailableResponse() {
        // Builds a FlagsConfig with enabled_ false and a threshold from thresholdNumber(2), then
        // serializes the built message to bytes.
        log builder = FlagsConfig.DEFAULT_INSTANCE.p();
        if (!builder.b.G()) {
            builder.m();
        }
        lol message = builder.b;
        FlagsConfig flagsConfig = (FlagsConfig) message;
        // Each field write is paired with its presence bit: bit 1 marks enabled_ and bit 2 marks
        // threshold_.
        flagsConfig.presenceBits |= 1;
        flagsConfig.enabled_ = false;
        if (!message.G()) {
            builder.m();
        }
        FlagsConfig flagsConfig2 = (FlagsConfig) builder.b;
        flagsConfig2.threshold_ = ProtoEnums.thresholdNumber(2);
        flagsConfig2.presenceBits |= 2;
        return ((FlagsConfig) builder.j()).j();
    }

    /**
     * Used for a null or unparsable request: it sends error code 2 to the listener and records
     * reason 11. A RemoteException from the listener is only logged, and the failure metric is
     * still recorded.
     */
    private final void reportError(InsightResultListener resultListener, Instant instant) {
        try {
            resultListener.onError(2);
        } catch (RemoteException e) {
            ProtoEnums.logException(logger.h(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl", "reportParsingError", '\u0086', "InsightServiceImpl.java", e);
        }
        this.metrics.reportFailure(2, Duration.between(instant, Instant.now()), 11);
    }

    @Override // unnamed.InsightServiceStub
    public final void getConnectivityHealthReport(byte[] bArr, InsightResultListener resultListener) {
        // Taken before the permission check, so every recorded duration covers the whole call.
        Instant instantNow = Instant.now();
        this.permissionChecker.verifyCaller(PERMISSION);
        // A disabled feature is answered with error code 3 and recorded as reason 3. Parsing and
        // generation do not happen.
        if (!this.featureChecker.isFeatureAvailable(InsightFeature.INSIGHT_FEATURE_CONNECTIVITY_INSIGHTS_UI).enabled_) {
            ((kkm) ((kkm) logger.g()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl", "getConnectivityHealthReport", 68, "InsightServiceImpl.java")).s("Feature is not available");
            try {
                resultListener.onError(3);
            } catch (RemoteException e) {
                ProtoEnums.logException(logger.h(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl", "getConnectivityHealthReport", 'H', "InsightServiceImpl.java", e);
            }
            this.metrics.reportFailure(2, Duration.between(instantNow, Instant.now()), 3);
            return;
        }
        // Throws NullPointerException here if the listener is null, before the request bytes are
        // looked at.
        resultListener.getClass();
        if (bArr == null) {
            ((kkm) ((kkm) logger.g()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl", "getConnectivityHealthReport", 83, "InsightServiceImpl.java")).s("Request byte array is null");
            reportError(resultListener, instantNow);
            return;
        }
        InsightPage generationRequest;
        try {
            loa extensionRegistry = loa.a();
            // The whole array is parsed, from offset 0 to bArr.length, into an InsightPage.
            lol parsedMessage = lol.s(InsightPage.DEFAULT_INSTANCE, bArr, 0, bArr.length, extensionRegistry);
            lol.H(parsedMessage);
            generationRequest = (InsightPage) parsedMessage;
        } catch (lpc e) {
            ProtoEnums.logException(logger.g(), "Failed to parse request", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl", "getConnectivityHealthReport", ']', "InsightServiceImpl.java", e);
            reportError(resultListener, instantNow);
            return;
        }
        InsightEngineOrchestrator insightEngineOrchestrator = this.orchestrator;
        kkm logBuilder = (kkm) ((kkm) InsightEngineOrchestrator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/engine/InsightEngineOrchestratorImpl", "getConnectivityHealthReport", 66, "InsightEngineOrchestratorImpl.java");
        int clientSourceIndex = ProtoEnums.clientSourceIndex(generationRequest.size);
        // Used only for the log line. For example, index 2 logs CLIENT_SOURCE_UNSPECIFIED and
        // index 6 logs CLIENT_SOURCE_DIAGNOSTIC_RECOVERY, while 0, 1 and anything above 6 log
        // UNRECOGNIZED.
        String str = clientSourceIndex != 0 ? clientSourceIndex != 2 ? clientSourceIndex != 3 ? clientSourceIndex != 4 ? clientSourceIndex != 5 ? clientSourceIndex != 6 ? "UNRECOGNIZED" : "CLIENT_SOURCE_DIAGNOSTIC_RECOVERY" : "CLIENT_SOURCE_DIAGNOSTIC_NOTIFICATIONS" : "CLIENT_SOURCE_INTERNAL_TEST_APP" : "CLIENT_SOURCE_PIXEL_TROUBLESHOOTING_APP" : "CLIENT_SOURCE_UNSPECIFIED" : "UNRECOGNIZED";
        int requestModeIndex = ProtoEnums.requestModeIndex(generationRequest.total);
        // The request mode is mapped the same way: 2 gives UNSPECIFIED, 3 gives
        // TOP_INSIGHT_PER_CATEGORY, 4 gives ALL_INSIGHTS, and any other value gives UNRECOGNIZED.
        logBuilder.L("[ConnectivityInsight] REQUEST: ClientSource=%s, RequestMode=%s, FiltersCount=%d", str, requestModeIndex != 0 ? requestModeIndex != 2 ? requestModeIndex != 3 ? requestModeIndex != 4 ? "UNRECOGNIZED" : "INSIGHT_REQUEST_MODE_ALL_INSIGHTS" : "INSIGHT_REQUEST_MODE_TOP_INSIGHT_PER_CATEGORY" : "INSIGHT_REQUEST_MODE_UNSPECIFIED" : "UNRECOGNIZED", generationRequest.headers.size());
        try {
            InsightGeneratorRouter insightGeneratorRouter = insightEngineOrchestrator.router;
            ktc clock = insightEngineOrchestrator.clock;
            Instant requestTime = Instant.now();
            log requestBuilder = InsightQuery.DEFAULT_INSTANCE.p();
            ProtoTimestamp timestamp = StringUtils.toTimestamp(requestTime);
            if (!requestBuilder.b.G()) {
                requestBuilder.m();
            }
            lol message = requestBuilder.b;
            InsightQuery insightRequest = (InsightQuery) message;
            timestamp.getClass();
            // The query's window is the server's current time, not a time taken from the request,
            // and bit 1 marks it as set.
            insightRequest.window = timestamp;
            insightRequest.offset |= 1;
            int clientSource = ProtoEnums.clientSourceIndex(generationRequest.size);
            // An index of 0 is sent as 1, so the query never carries the raw 0 value.
            if (clientSource == 0) {
                clientSource = 1;
            }
            if (!message.G()) {
                requestBuilder.m();
            }
            InsightQuery insightRequest2 = (InsightQuery) requestBuilder.b;
            insightRequest2.limit = ProtoEnums.clientSourceNumber(clientSource);
            insightRequest2.offset |= 2;
            // The request's footers are passed to lmv.d together with the query's tags list.
            low requestTags = generationRequest.footers;
            if (!requestBuilder.b.G()) {
                requestBuilder.m();
            }
            InsightQuery insightRequest3 = (InsightQuery) requestBuilder.b;
            low currentTags = insightRequest3.tags;
            if (!currentTags.c()) {
                insightRequest3.tags = lol.w(currentTags);
            }
            lmv.d(requestTags, insightRequest3.tags);
            InsightQuery insightRequestBuild = (InsightQuery) requestBuilder.j();
            // Every generator accepted by PredicateByKind for this request receives the same built
            // InsightQuery.
            Stream stream = Collection$_EL.stream(insightGeneratorRouter.generators).filter(new PredicateByKind(insightGeneratorRouter, generationRequest, 1)).map(new TaggedFunction(insightRequestBuild, 2));
            int size = ImmutableList.of().size();
            // The router's merge step runs on the router executor. InsightGenerationCallback then
            // runs on the orchestrator executor with the original request, the listener and the
            // start time.
            kox.z(kub.f(kox.k((ImmutableList) stream.collect(kep.a)), new GeneratedInsightsMerger(insightGeneratorRouter, 1), insightGeneratorRouter.executor), new InsightGenerationCallback(insightEngineOrchestrator, generationRequest, resultListener, instantNow), insightEngineOrchestrator.executor);
            return;
        } catch (RuntimeException e2) {
            insightEngineOrchestrator.handleGenerationFailure(e2, generationRequest, resultListener, instantNow);
            return;
        }
    }

    @Override // unnamed.InsightServiceStub
    public final byte[] checkFeatureAvailability(byte[] bArr) {
        this.permissionChecker.verifyCaller(PERMISSION);
        // Unlike the report call, a bad request here does not reach any listener. The caller just
        // gets the unavailable reply.
        if (bArr == null) {
            ((kkm) ((kkm) logger.g()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl", "checkFeatureAvailability", 105, "InsightServiceImpl.java")).s("Request byte array is null");
            return unavailableResponse();
        }
        CountConfig countConfig;
        try {
            loa extensionRegistry = loa.a();
            lol parsedMessage = lol.s(CountConfig.DEFAULT_INSTANCE, bArr, 0, bArr.length, extensionRegistry);
            lol.H(parsedMessage);
            countConfig = (CountConfig) parsedMessage;
        } catch (lpc e) {
            ProtoEnums.logException(logger.g(), "Failed to parse request", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/service/InsightServiceImpl", "checkFeatureAvailability", 'r', "InsightServiceImpl.java", e);
            return unavailableResponse();
        }
        InsightFeatureCheckerImpl insightFeatureCheckerImpl = this.featureChecker;
        int featureInt = countConfig.count_;
        // A count_ of 0 maps to UNSPECIFIED and 1 maps to CONNECTIVITY_INSIGHTS_UI. Any other
        // value, for example 5, becomes null and is then replaced by UNRECOGNIZED.
        InsightFeature insightFeature = featureInt != 0 ? featureInt != 1 ? null : InsightFeature.INSIGHT_FEATURE_CONNECTIVITY_INSIGHTS_UI : InsightFeature.INSIGHT_FEATURE_UNSPECIFIED;
        // The caller receives the checker's result serialized to bytes.
        return insightFeatureCheckerImpl.isFeatureAvailable(insightFeature == null ? InsightFeature.UNRECOGNIZED : insightFeature).j();
    }
}
