/*
 * Turns one raw CP payload into a consumer of the collected metrics. The bytes are parsed into
 * CellularPerfStats, and the session list is optionally trimmed to active stacks and then to the
 * default data subscription's stack. Each remaining session is streamed through stackId-bound
 * mappers into typed arrays. Cell and data-stall arrays are filled only when their feature flags
 * are on and are otherwise empty, so all eleven arrays passed to ProtoConfigurer are non-null. The
 * result pairs that configurer with the OptionalInt given to the constructor.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;

public final class RelayMetricsCpProcessor implements Function {
    public final int stackId;
    public final OptionalInt ddsStackId;

    public RelayMetricsCpProcessor(int stackId, OptionalInt ddsStackId) {
        this.stackId = stackId;
        this.ddsStackId = ddsStackId;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a byte array; any other type fails the cast with ClassCastException.
        byte[] cpData = (byte[]) obj;
        ((LogRecord) ((LogRecord) RelayMetricsGrilPlugin.LOGGER.atInfo()).withLocation(
            "com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin",
            "collect", 98, "RelayMetricsCpGrilPlugin.java")).logValue("Relay metrics CP: %s", new MetricsSupplier(cpData, 6));

        ProtoBuilder protoBuilder = CellularPerfStats.DEFAULT_INSTANCE.newBuilder();
        try {
            ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.getEmptyRegistry();
            protoBuilder.mergeFrom(cpData, cpData.length, extensionRegistry);
        } catch (ProtoParseException e) {
            // Malformed bytes become an IllegalArgumentException with the parse error as its
            // cause, so a transform future using this function fails.
            throw new IllegalArgumentException(e);
        }

        // The same flags instance also supplies the per-pull cap on cell configs further down.
        FeatureFlags6 flags = FeatureFlags6.INSTANCE;

        // Rebuild the session list keeping only the stacks that pass the iterable's filter
        if (flags.get().isRelayMetricsRemoveInactiveStacks()) {
            // The size is taken before filtering so the log line can show it before and after.
            int beforeSize = ((CellularPerfStats) protoBuilder.instance).sessionStats.size();
            ProtoBuilder filteredBuilder = CellularPerfStats.DEFAULT_INSTANCE.newBuilder();
            MintStatsIterable mintIterable = new MintStatsIterable(protoBuilder);
            if (!filteredBuilder.instance.isMutable()) filteredBuilder.ensureMutable();
            CellularPerfStats instance = (CellularPerfStats) filteredBuilder.instance;
            instance.ensureSessionStatsIsMutable();
            // The copy goes into a fresh builder, so any stacks the iterable does not yield are
            // simply absent from the new list.
            CollectionAdder.addAll(mintIterable, instance.sessionStats);
            ((LogRecord) ((LogRecord) SubStackUtil.logger.atInfo()).withLocation(
                "com/google/android/apps/scone/perfstats/RelayMetricsCpProtoUtil",
                "maybeRemoveInactiveStacks", 36, "RelayMetricsCpProtoUtil.java"))
                .logTwoInts("Removing inactive stacks %d->%d", beforeSize, ((CellularPerfStats) filteredBuilder.instance).sessionStats.size());
            // Later steps read the filtered builder; the original one is not used again.
            protoBuilder = filteredBuilder;
        }

        // Keep only the default data subscription's stack when exactly one matches
        if (FeatureFlags6.isDdsExtractionEnabled() && ((CellularPerfStats) protoBuilder.instance).sessionStats.size() >= 2) {
            Optional defaultStack = SubStackUtil.getDefaultSubStackId();
            if (!defaultStack.isEmpty()) {
                int defaultStackId = (Integer) defaultStack.get();
                CellSnapshot[] filtered = (CellSnapshot[]) Collection$_EL.stream(DesugarCollections.unmodifiableList(((CellularPerfStats) protoBuilder.instance).sessionStats))
                        .filter(new SubStackRemover(defaultStackId, 16)).toArray(new ArrayFactory(17));
                int count = filtered.length;
                // Zero or several records left by the filter keep every session in place; only the
                // count is logged.
                if (count != 1) {
                    ((LogRecord) ((LogRecord) SubStackUtil.logger.atInfo()).withLocation(
                        "com/google/android/apps/scone/perfstats/RelayMetricsCpProtoUtil",
                        "maybeExtractDdsStack", 73, "RelayMetricsCpProtoUtil.java")).logInt("Found %d DDS stack instead of 1", count);
                } else {
                    ((LogRecord) ((LogRecord) SubStackUtil.logger.atInfo()).withLocation(
                        "com/google/android/apps/scone/perfstats/RelayMetricsCpProtoUtil",
                        "maybeExtractDdsStack", 77, "RelayMetricsCpProtoUtil.java")).logInt("Keep stack %d", defaultStackId);
                    // The list is emptied and refilled with the one session the filter left. For
                    // example, sessions for stacks 0, 1 and 2 with default stack 1 end up as just
                    // the stack 1 session.
                    if (!protoBuilder.instance.isMutable()) protoBuilder.ensureMutable();
                    ((CellularPerfStats) protoBuilder.instance).sessionStats = ProtoArrayList.EMPTY;
                    CellSnapshot stackRecord = filtered[0];
                    if (!protoBuilder.instance.isMutable()) protoBuilder.ensureMutable();
                    CellularPerfStats instance = (CellularPerfStats) protoBuilder.instance;
                    if (stackRecord == null) throw new NullPointerException();
                    instance.ensureSessionStatsIsMutable();
                    instance.sessionStats.add(stackRecord);
                }
            }
        }

        int stackId = this.stackId;
        // build() produces the message whose session list every stream below reads.
        CellularPerfStats result = (CellularPerfStats) protoBuilder.build();
        StackDetailMapper mapper = new StackDetailMapper(stackId);
        // The map step yields exactly one detail record per session, while the flatMap calls below
        // may yield any number per session, including none.
        DetailRecord[] detailRecords = (DetailRecord[]) Collection$_EL.stream(result.sessionStats).map(mapper).toArray(new ArrayFactory(14));
        DlStats[] dlStatsArray = (DlStats[]) Collection$_EL.stream(result.sessionStats).flatMap(new IntArgFunction(stackId, 7)).toArray(new ArrayFactory(8));

        CellRecordProto[] cellRecords;
        CellInfoProto[] cellInfoArray;
        CellConfigProto[] cellConfigArray;
        CarrierStatsProto[] carrierStatsArray;
        EventProto[] eventRecords;
        // With cell collection disabled, the else branch still yields empty arrays rather than
        // null.
        if (FeatureFlags6.isCellCollectionEnabled()) {
            StackFieldMapper cellRecordMapper = new StackFieldMapper(stackId, 0);
            cellRecords = (CellRecordProto[]) Collection$_EL.stream(result.sessionStats).map(cellRecordMapper).filter(new SwitchPredicate(14)).toArray(new ArrayFactory(12));

            StackFieldMapper eventMapper = new StackFieldMapper(stackId, 1);
            eventRecords = (EventProto[]) Collection$_EL.stream(result.sessionStats).map(eventMapper).filter(new SwitchPredicate(16)).toArray(new ArrayFactory(15));

            cellInfoArray = (CellInfoProto[]) Collection$_EL.stream(result.sessionStats).flatMap(new IntArgFunction(stackId, 5)).toArray(new ArrayFactory(5));

            // A value of 0 or less means no cap. A positive value caps the total across all
            // sessions in stream order; for example, a cap of 3 with two sessions of two configs
            // each keeps both from the first and one from the second.
            long stackLimit = flags.config().getRelayMetricsMaxCcPerPull();
            cellConfigArray = stackLimit <= 0L
                    ? (CellConfigProto[]) Collection$_EL.stream(result.sessionStats).flatMap(new IntArgFunction(stackId, 9)).toArray(new ArrayFactory(10))
                    : (CellConfigProto[]) Collection$_EL.stream(result.sessionStats).flatMap(new IntArgFunction(stackId, 10)).limit(stackLimit).toArray(new ArrayFactory(11));

            DefaultedCopier carrierCopier = new DefaultedCopier(stackId);
            carrierStatsArray = (CarrierStatsProto[]) Collection$_EL.stream(result.sessionStats).map(carrierCopier).filter(new SwitchPredicate(13)).toArray(new ArrayFactory(13));
        } else {
            cellRecords = new CellRecordProto[0];
            eventRecords = new EventProto[0];
            cellInfoArray = new CellInfoProto[0];
            cellConfigArray = new CellConfigProto[0];
            carrierStatsArray = new CarrierStatsProto[0];
        }

        BatchRecord[] batchRecords;
        CoverageStats[] coverageArray;
        DataStallStats[] dataStallArray;
        RsrqProto[] rsrqArray;
        // This follows the same pattern as the cell group, yielding empty arrays when the flag is
        // off.
        if (FeatureFlags6.isDataStallCollectionEnabled()) {
            batchRecords = (BatchRecord[]) Collection$_EL.stream(result.sessionStats).map(new IntArgFunction(stackId, 6)).filter(new SwitchPredicate(11)).toArray(new ArrayFactory(7));
            rsrqArray = (RsrqProto[]) Collection$_EL.stream(result.sessionStats).flatMap(new IntArgFunction(stackId, 8)).toArray(new ArrayFactory(9));
            coverageArray = (CoverageStats[]) Collection$_EL.stream(result.sessionStats).flatMap(new IntArgFunction(stackId, 12)).toArray(new ArrayFactory(16));
            DataStallCopier dataStallCopier = new DataStallCopier(stackId);
            dataStallArray = (DataStallStats[]) Collection$_EL.stream(result.sessionStats).map(dataStallCopier).filter(new SwitchPredicate(9)).toArray(new ArrayFactory(6));
        } else {
            batchRecords = new BatchRecord[0];
            rsrqArray = new RsrqProto[0];
            coverageArray = new CoverageStats[0];
            dataStallArray = new DataStallStats[0];
        }

        OptionalInt ddsStack = this.ddsStackId;
        ProtoConfigurer configurer = new ProtoConfigurer(detailRecords, dlStatsArray, cellRecords, eventRecords, cellInfoArray, cellConfigArray, carrierStatsArray, batchRecords, rsrqArray, coverageArray, dataStallArray);
        return new LogWithIntConsumer(configurer, ddsStack);
    }
}
