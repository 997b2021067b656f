/*
 * Serves as one asynchronous callback whose behaviour is fixed at construction by kind, so one
 * class covers several unrelated future stages. Kinds 0 to 3 handle a failed status lookup in one
 * of four insight generators: they log the exception with the subscription id, then report every
 * supported insight type as failed with the time elapsed since the start instant held in payload.
 * Kinds 4 and 5 take an experiment Header and write a rollback modem config for the subscription
 * slot through the handler's config manager, and kind 4 also stores the changed delta. Any other
 * kind starts a connectivity fetch and chains a follow-up task on the client's executor. What
 * state, payload and generator hold depends on kind, so each branch casts them to the types it
 * expects.
 */
package unnamed;

import android.util.Base64;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import j$.util.Collection$_EL;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class InsightAsyncFunction implements kuk {
    /**
     * Branch selector read by a: values 0 to 5 each pick a fixed branch, and every other value
     * falls through to the fetch branch.
     */
    private final int kind;
    /**
     * Holds an InsightQuery for kinds 0 to 3, the model string for kinds 4 and 5, and a
     * GellerSyncClient for the fetch branch.
     */
    public final Object state;
    /**
     * Holds the start instant for kinds 0 to 3, which is measured against Instant.now(); the
     * carrier and modem version string for kinds 4 and 5; and the requested Set for the fetch
     * branch.
     */
    public final Object payload;
    /**
     * Holds the generator whose reporter and config are used in kinds 0 to 3, the
     * ParisUpdateHandler in kinds 4 and 5, and the Subscriber passed to fetch.
     */
    public final Object generator;
    public final int subscriptionId;

    /**
     * Typed constructor for the fetch branch: the client goes to state, the set to payload and the
     * subscriber to generator, and i2 becomes kind.
     */
    public InsightAsyncFunction(GellerSyncClient connectivityRepositoryImpl, ImmutableSet immutableSet, Subscriber subscriber, int i, int i2) {
        this.kind = i2;
        this.state = connectivityRepositoryImpl;
        this.payload = immutableSet;
        this.generator = subscriber;
        this.subscriptionId = i;
    }

    // kind selects the generator fallback, the Paris config write or the connectivity fetch this callback serves.
    @Override
    public final ListenableFuture a(Object obj) {
        ListenableFuture generate;
        int i = this.kind;
        if (i == 0) {
            Exception exc = (Exception) obj;
            ((kkm) ((kkm) ((kkm) ActiveMobileDataValidationFailureInsightGenerator.LOGGER.g()).i(exc)).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataValidationFailureInsightGenerator", "generateInsights", 128, "ActiveMobileDataValidationFailureInsightGenerator.java")).t("Failed to get current internet connection status, subId: %d", this.subscriptionId);
            // A trigger that resolves to 0 is reported as 1, so the failure report never carries
            // 0.
            int trigger = ProtoEnums.resolveTrigger(((InsightQuery) this.state).trigger);
            if (trigger == 0) {
                trigger = 1;
            }
            ActiveMobileDataValidationFailureInsightGenerator activeMobileDataValidationFailureInsightGenerator = (ActiveMobileDataValidationFailureInsightGenerator) this.generator;
            Object obj2 = this.payload;
            // supportedTypes keeps the generator's set order; the stream below maps each type
            // through the config store and flattens the results into a second list that is
            // reported alongside it.
            ImmutableList supportedTypes = activeMobileDataValidationFailureInsightGenerator.getSupportedInsightTypes().asList();
            ImmutableList immutableList = (ImmutableList) Collection$_EL.stream(activeMobileDataValidationFailureInsightGenerator.getSupportedInsightTypes()).map(new TaggedFunction(activeMobileDataValidationFailureInsightGenerator.insightConfigStore, 7)).flatMap(new AccumulatorFactory(12)).map(new AccumulatorFactory(13)).collect(kep.a);
            // Elapsed time runs from the start instant in payload to now; for example, a start
            // taken 3 s before this call reports a Duration of about 3 s.
            activeMobileDataValidationFailureInsightGenerator.insightReporter.reportFailures(trigger, supportedTypes, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, immutableList, Duration.between((Temporal) obj2, Instant.now()));
            // The failure is absorbed here: the branch returns kox.o(kjg.a) instead of rethrowing
            // exc.
            generate = kox.o(kjg.a);
        } else if (i == 1) {
            // Kind 1 repeats the kind 0 steps for the user-setting generator, logging a settings
            // lookup failure and reporting through its metrics with settings-derived data.
            Exception exc2 = (Exception) obj;
            ((kkm) ((kkm) ((kkm) MobileDataUserSettingInsightGenerator.logger.g()).i(exc2)).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveMobileDataConnectionIssueUserSettingInsightGenerator", "generateInsights", 103, "ActiveMobileDataConnectionIssueUserSettingInsightGenerator.java")).t("Failed to get data connection UI settings, subId: %d", this.subscriptionId);
            int trigger = ProtoEnums.resolveTrigger(((InsightQuery) this.state).trigger);
            if (trigger == 0) {
                trigger = 1;
            }
            MobileDataUserSettingInsightGenerator userSettingInsightGenerator = (MobileDataUserSettingInsightGenerator) this.generator;
            Object obj3 = this.payload;
            ImmutableList supportedTypes = userSettingInsightGenerator.getSupportedInsightTypes().asList();
            ImmutableList immutableList2 = (ImmutableList) Collection$_EL.stream(userSettingInsightGenerator.getSupportedInsightTypes()).map(new TaggedFunction(userSettingInsightGenerator.settings, 5)).flatMap(new AccumulatorFactory(8)).map(new AccumulatorFactory(9)).collect(kep.a);
            userSettingInsightGenerator.metrics.reportFailures(trigger, supportedTypes, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, immutableList2, Duration.between((Temporal) obj3, Instant.now()));
            generate = kox.o(kjg.a);
        } else if (i == 2) {
            // Kind 2 repeats the kind 0 steps for the no-connection generator and reports through
            // its insightRecorder.
            Exception exc3 = (Exception) obj;
            ((kkm) ((kkm) ((kkm) ActiveNoMobileDataConnectionInsightGenerator.logger.g()).i(exc3)).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionInsightGenerator", "generateInsights", 123, "ActiveNoMobileDataConnectionInsightGenerator.java")).t("Failed to get current internet connection status, subId: %d", this.subscriptionId);
            int trigger = ProtoEnums.resolveTrigger(((InsightQuery) this.state).trigger);
            if (trigger == 0) {
                trigger = 1;
            }
            ActiveNoMobileDataConnectionInsightGenerator activeNoMobileDataConnectionInsightGenerator = (ActiveNoMobileDataConnectionInsightGenerator) this.generator;
            Object obj4 = this.payload;
            ImmutableList supportedTypes = activeNoMobileDataConnectionInsightGenerator.getSupportedInsightTypes().asList();
            ImmutableList immutableList3 = (ImmutableList) Collection$_EL.stream(activeNoMobileDataConnectionInsightGenerator.getSupportedInsightTypes()).map(new TaggedFunction(activeNoMobileDataConnectionInsightGenerator.configProvider, 9)).flatMap(new AccumulatorFactory(16)).map(new AccumulatorFactory(17)).collect(kep.a);
            activeNoMobileDataConnectionInsightGenerator.insightRecorder.reportFailures(trigger, supportedTypes, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, immutableList3, Duration.between((Temporal) obj4, Instant.now()));
            generate = kox.o(kjg.a);
        } else if (i == 3) {
            // Kind 3 repeats the kind 0 steps for the no-service generator and reports through its
            // insightRecorder.
            Exception exc4 = (Exception) obj;
            ((kkm) ((kkm) ((kkm) ActiveNoMobileDataConnectionNoServiceInsightGenerator.logger.g()).i(exc4)).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/ActiveNoMobileDataConnectionNoServiceInsightGenerator", "generateInsights", 117, "ActiveNoMobileDataConnectionNoServiceInsightGenerator.java")).t("Failed to get current internet connection status, subId: %d", this.subscriptionId);
            int trigger = ProtoEnums.resolveTrigger(((InsightQuery) this.state).trigger);
            if (trigger == 0) {
                trigger = 1;
            }
            ActiveNoMobileDataConnectionNoServiceInsightGenerator activeNoMobileDataConnectionNoServiceInsightGenerator = (ActiveNoMobileDataConnectionNoServiceInsightGenerator) this.generator;
            Object obj5 = this.payload;
            ImmutableList supportedTypes = activeNoMobileDataConnectionNoServiceInsightGenerator.getSupportedInsightTypes().asList();
            ImmutableList immutableList4 = (ImmutableList) Collection$_EL.stream(activeNoMobileDataConnectionNoServiceInsightGenerator.getSupportedInsightTypes()).map(new TaggedFunction(activeNoMobileDataConnectionNoServiceInsightGenerator.configProvider, 10)).flatMap(new AccumulatorFactory(18)).map(new AccumulatorFactory(19)).collect(kep.a);
            activeNoMobileDataConnectionNoServiceInsightGenerator.insightRecorder.reportFailures(trigger, supportedTypes, InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA, immutableList4, Duration.between((Temporal) obj5, Instant.now()));
            generate = kox.o(kjg.a);
        } else if (i == 4) {
            // Kind 4 builds the rollback config from the filtered delta and writes it in one
            // writeBlobs call, together with the pending total delta.
            Header experimentDelta2 = (Header) obj;
            ParisUpdateHandler parisUpdateHandler2 = (ParisUpdateHandler) this.generator;
            int i3 = this.subscriptionId;
            ConfigMatchBuilder create2 = new ConfigMatchBuilder();
            create2.setMajor(i3);
            // Model and carrier are UTF-8 encoded and then Base64 encoded with flag 2 (NO_WRAP),
            // so the stored values contain no line breaks.
            create2.setModel(Base64.encodeToString(((String) this.state).getBytes(StandardCharsets.UTF_8), 2));
            String str2 = (String) this.payload;
            create2.setCarrier(Base64.encodeToString(str2.getBytes(StandardCharsets.UTF_8), 2));
            // Unlike kind 5, this uses buildFilteredModemConfig; the entries are then narrowed to
            // this slot by filterEntriesForSlot before they are added.
            ParisDataUpdateKey buildFilteredModemConfig = ParisDeltaUtil.buildFilteredModemConfig(i3, ModemVersion.fromString(str2), experimentDelta2);
            create2.addFeatures(parisUpdateHandler2.filterEntriesForSlot(i3, buildFilteredModemConfig));
            ParisDataUpdateKey build2 = create2.build();
            // Both blobs use slot i3; the second holds only the changed entries that
            // filterChangedEntries picks from the delta.
            generate = parisUpdateHandler2.modemConfigManager.writeBlobs(ImmutableList.of(new ParisBlob(i3, "parisRollbackModemConfigs", build2.toProto().h()), new ParisBlob(i3, "pendingTotalDelta", ParisDeltaUtil.filterChangedEntries(experimentDelta2).h())));
        } else if (i != 5) {
            // Fetch branch, reached for any kind other than 0 to 5.
            RequestMessage requestMessage = (RequestMessage) obj;
            // A request reason number with no enum constant gives null and is replaced by
            // UNKNOWN_REQUEST_REASON.
            SyncReason forNumber = SyncReason.forNumber(requestMessage.requestReason);
            if (forNumber == null) {
                forNumber = SyncReason.UNKNOWN_REQUEST_REASON;
            }
            int i4 = this.subscriptionId;
            Object obj6 = this.generator;
            Object obj7 = this.payload;
            GellerSyncClient connectivityRepositoryImpl = (GellerSyncClient) this.state;
            // The fetch result is wrapped as a FluentFuture and chained to a ConnectivityTask
            // built from the same client, subscription, set and request, running on the client's
            // executor.
            generate = kub.f(FluentFuture.from(connectivityRepositoryImpl.fetch((Set) obj7, (Subscriber) obj6, i4, forNumber)), CallbackWrapper.wrap(new ConnectivityTask(connectivityRepositoryImpl, i4, (Set) obj7, requestMessage, 0)), connectivityRepositoryImpl.executor);
        } else {
            Header experimentDelta = (Header) obj;
            ParisUpdateHandler parisUpdateHandler = (ParisUpdateHandler) this.generator;
            int i2 = this.subscriptionId;
            ConfigMatchBuilder create = new ConfigMatchBuilder();
            create.setMajor(i2);
            create.setModel(Base64.encodeToString(((String) this.state).getBytes(StandardCharsets.UTF_8), 2));
            String str = (String) this.payload;
            create.setCarrier(Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), 2));
            // Kind 5 uses the unfiltered buildModemConfig and writes only the rollback blob, with
            // no pending-delta blob.
            ParisDataUpdateKey buildModemConfig = ParisDeltaUtil.buildModemConfig(i2, ModemVersion.fromString(str), experimentDelta);
            create.addFeatures(parisUpdateHandler.filterEntriesForSlot(i2, buildModemConfig));
            ParisDataUpdateKey build = create.build();
            generate = parisUpdateHandler.modemConfigManager.writeBlob(new ParisBlob(i2, "parisRollbackModemConfigs", build.toProto().h()));
        }
        return generate;
    }

    /**
     * General constructor that stores each argument as given without casting; the casts happen in
     * a according to kind.
     */
    public InsightAsyncFunction(Object generator, int subscriptionId, Object state, Object payload, int kind) {
        this.kind = kind;
        this.generator = generator;
        this.subscriptionId = subscriptionId;
        this.state = state;
        this.payload = payload;
    }
}
