/*
 * apply looks up six trace lists by alias on a TraceFlushRequest and runs sixteen sections over
 * them. Fifteen sections fill a HashMap through a consumer, filter its values with a
 * ConditionPredicate and map the rest into a list; one folds the overall traces into a single
 * message. Two pruning steps behind the same feature-flag getter, then an optional default-stack
 * filter, operate on those same fifteen list objects before all sixteen outputs go into a
 * CollectionMetricsBuilder. The static helpers turn raw integer node values into enum values and
 * composite map keys, and the static lists group metric name strings.
 */
package unnamed;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;

/**
 * Turns one trace bundle into a metric registry builder. Each output list is gathered from its own
 * map, so traces sharing a key fold into one entry. List order follows HashMap iteration, not the
 * order of the traces. It also holds the key lists and value conversions for perf stats Mint
 * bundles.
 */
public final class PerfStatsMintBundleConverter implements Function {
    /**
     * converterTag refers to the same Logger6 object as logger; apply uses neither and logs
     * through MintBundleConverterLogs.logger instead.
     */
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter");
    public static final Logger6 converterTag = logger;
    @Override
    public final Function andThen(Function after) {
         // Gives the default andThen behaviour: the returned function runs apply here and passes
         // its result to after.
         return Function$_CC.$default$andThen(this, after);
    }

    /**
     * The receiver must be a TraceFlushRequest; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object apply(Object receiver) {
      MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTraceBundleToRelayMetricBuilder", 2372, "PerfStatsMintBundleConverter.java").log("Generate RelayMetric.Builder from MintTraceBundle.");
        // Each alias is looked up once and its list is reused: per-stack traces feed three maps,
        // per-rat six, per-mode four, and per-cg, per-cc and overall traces two each.
        List perStackTraces = ((TraceFlushRequest) receiver).findTracesByAlias("PerStackMetrics");
        List perRatTraces = ((TraceFlushRequest) receiver).findTracesByAlias("PerRatMetrics");
        List perCgTraces = ((TraceFlushRequest) receiver).findTracesByAlias("PerCgMetrics");
        List perModeTraces = ((TraceFlushRequest) receiver).findTracesByAlias("PerModeMetrics");
        List perCcTraces = ((TraceFlushRequest) receiver).findTracesByAlias("PerCcMetrics");
        List overallTraces = ((TraceFlushRequest) receiver).findTracesByAlias("OverallMetrics");
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToModemActivityInfoReported", 511, "PerfStatsMintBundleConverter.java").log("Generate ModemActivityInfoReported from MintTraces.");
        // This is the only map fed by four aliases. The order is fixed: per-stack, per-rat and
        // per-cc traces, then the removeIf on its entries, then overall traces. Because removal
        // runs before the overall traces, whatever those traces add or change escapes that
        // predicate and meets only the stream filter below.
        Map modemActivityMap = new HashMap();
        Iterable$_EL.forEach(perStackTraces, new PerStackCollector(modemActivityMap));
        Iterable$_EL.forEach(perRatTraces, new PerfStatsRouter(modemActivityMap, 10));
        Iterable$_EL.forEach(perCcTraces, new RatIndexUpdater(modemActivityMap));
        // removeIf on entrySet() deletes mappings from the HashMap itself, since the entry set is
        // a live view of the map.
        Collection$_EL.removeIf(modemActivityMap.entrySet(), new ConditionPredicate(18));
        Iterable$_EL.forEach(overallTraces, new PerfStatsRouter(modemActivityMap, 12));
        // Every section ends the same way: stream the map's values, apply a per-section filter and
        // mapper, and collect through SupplierByType(12). Default-stack extraction later calls
        // removeIf on each of these lists, so the collected lists must accept removals.
        List modemActivityInfos = (List) Collection$_EL.stream(modemActivityMap.values()).filter(new ConditionPredicate(19)).map(new ConverterFunction(15)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToModemActivityInfoPhase2PlusReported", 743, "PerfStatsMintBundleConverter.java").log("Generate ModemActivityInfoPhase2PlusReported from MintTraces.");
        // This map reads only per-rat traces and is filled in a single pass, with no removal step
        // before its filter.
        Map phase2PlusMap = new HashMap();
        Iterable$_EL.forEach(perRatTraces, new PerfStatsRouter(phase2PlusMap, 5));
        List listPhase2PlusReported = (List) Collection$_EL.stream(phase2PlusMap.values()).filter(new ConditionPredicate(8)).map(new ConverterSwitchFunction(18)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerStackModemActivityInfoReported", 792, "PerfStatsMintBundleConverter.java").log("Generate PerStackModemActivityInfoReported from MintTraces.");
        Map perStackMap = new HashMap();
        // Per-stack traces are consumed again into a new map, so nothing from modemActivityMap
        // carries over into this list.
        Iterable$_EL.forEach(perStackTraces, new PerfStatsFiller(perStackMap));
        List listPerStackModemActivityInfoReport = (List) Collection$_EL.stream(perStackMap.values()).filter(new ConditionPredicate(7)).map(new ConverterSwitchFunction(16)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToDataStallModemActivityInfoReported", 1501, "PerfStatsMintBundleConverter.java").log("Generate DataStallModemActivityInfoReported from MintTraces.");
        Map dataStallMap = new HashMap();
        Iterable$_EL.forEach(perStackTraces, new ConsumerTask(dataStallMap, 19));
        List listPerStackDds = (List) Collection$_EL.stream(dataStallMap.values()).filter(new ConditionPredicate(10)).map(new ConverterFunction(4)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerRatModemActivityInfoReported", 1276, "PerfStatsMintBundleConverter.java").log("Generate PerRatModemActivityInfoReported from MintTraces.");
        // The four per-rat outputs are this list and the phase 4, 5 and 6 lists built below from
        // the same traces into separate maps. Both pruning steps read exactly these four.
        Map perRatMap = new HashMap();
        Iterable$_EL.forEach(perRatTraces, new PerRatCollector(perRatMap));
        List perRatInfos = (List) Collection$_EL.stream(perRatMap.values()).filter(new ConditionPredicate(17)).map(new ConverterFunction(12)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerRatModemActivityInfoPhase4Reported", 1305, "PerfStatsMintBundleConverter.java").log("Generate PerRatModemActivityInfoPhase4Reported from MintTraces.");
        Map perRatPhase4Map = new HashMap();
        Iterable$_EL.forEach(perRatTraces, new PerfStatsRouter(perRatPhase4Map, 6));
        List perRatPhase4Infos = (List) Collection$_EL.stream(perRatPhase4Map.values()).filter(new ConditionPredicate(9)).map(new ConverterSwitchFunction(19)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerRatModemActivityInfoPhase5Reported", 1334, "PerfStatsMintBundleConverter.java").log("Generate PerRatModemActivityInfoPhase5Reported from MintTraces.");
        Map perRatPhase5Map = new HashMap();
        Iterable$_EL.forEach(perRatTraces, new GroupCounterCollector(perRatPhase5Map));
        List perRatPhase5Infos = (List) Collection$_EL.stream(perRatPhase5Map.values()).filter(new ConditionPredicate(15)).map(new ConverterFunction(7)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerRatModemActivityInfoPhase6Reported", 1363, "PerfStatsMintBundleConverter.java").log("Generate PerRatModemActivityInfoPhase6Reported from MintTraces.");
        Map perRatPhase6Map = new HashMap();
        Iterable$_EL.forEach(perRatTraces, new CellStatsAccumulator(perRatPhase6Map));
        List perRatPhase6Infos = (List) Collection$_EL.stream(perRatPhase6Map.values()).filter(new ConditionPredicate(20)).map(new ConverterFunction(17)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerCellGroupModemActivityInfoReported", 1392, "PerfStatsMintBundleConverter.java").log("Generate PerCellGroupModemActivityInfoReported from MintTraces.");
        Map perCellGroupMap = new HashMap();
        // Both cell-group sections read the same per-cg traces, each into its own map with its own
        // collector.
        Iterable$_EL.forEach(perCgTraces, new PerCellGroupOnDemandCollector(perCellGroupMap));
        List perCellGroupInfos = (List) Collection$_EL.stream(perCellGroupMap.values()).filter(new ConditionPredicate(14)).map(new ConverterFunction(5)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerCellGroupModemActivityInfoOnDemandReported", 1425, "PerfStatsMintBundleConverter.java").log("Generate PerCellGroupModemActivityInfoOnDemandReported from MintTraces.");
        Map perCellGroupOnDemandMap = new HashMap();
        Iterable$_EL.forEach(perCgTraces, new PerModePdcpCollector(perCellGroupOnDemandMap));
        List perCellGroupModemActivityInfoOnDemands = (List) Collection$_EL.stream(perCellGroupOnDemandMap.values()).filter(new ConditionPredicate(16)).map(new ConverterFunction(11)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerModePdcpModemActivityInfoReported", 1559, "PerfStatsMintBundleConverter.java").log("Generate PerModePdcpModemActivityInfoReported from MintTraces.");
        Map perModePdcpMap = new HashMap();
        // The four per-mode sections each build an independent map from the same per-mode traces,
        // so an entry in one never affects another.
        Iterable$_EL.forEach(perModeTraces, new PdcpStatsConsumer(perModePdcpMap));
        List perModePdcpInfos = (List) Collection$_EL.stream(perModePdcpMap.values()).filter(new ConditionPredicate(12)).map(new ConverterFunction(0)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerModePdcpModemActivityInfoOnDemandReported", 1643, "PerfStatsMintBundleConverter.java").log("Generate PerModePdcpModemActivityInfoOnDemandReported from MintTraces.");
        Map perModePdcpOnDemandMap = new HashMap();
        Iterable$_EL.forEach(perModeTraces, new PerModeRlcCollector(perModePdcpOnDemandMap));
        List perModePdcpOnDemandInfos = (List) Collection$_EL.stream(perModePdcpOnDemandMap.values()).filter(new ConditionPredicate(13)).map(new ConverterFunction(2)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerModeRlcModemActivityInfoReported", 1723, "PerfStatsMintBundleConverter.java").log("Generate PerModeRlcModemActivityInfoReported from MintTraces.");
        Map perModeRlcMap = new HashMap();
        Iterable$_EL.forEach(perModeTraces, new ConsumerTask(perModeRlcMap, 20));
        List perModeRlcInfos = (List) Collection$_EL.stream(perModeRlcMap.values()).filter(new ConditionPredicate(5)).map(new ConverterSwitchFunction(9)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerModeRlcModemActivityInfoOnDemandReported", 1794, "PerfStatsMintBundleConverter.java").log("Generate PerModeRlcModemActivityInfoOnDemandReported from MintTraces.");
        Map perModeRlcOnDemandMap = new HashMap();
        Iterable$_EL.forEach(perModeTraces, new CellStatsCollector(perModeRlcOnDemandMap));
        List perModeRlcOnDemandInfos = (List) Collection$_EL.stream(perModeRlcOnDemandMap.values()).filter(new ConditionPredicate(6)).map(new ConverterSwitchFunction(11)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToPerComponentCarrierModemActivityInfoReported", 1869, "PerfStatsMintBundleConverter.java").log("Generate PerComponentCarrierModemActivityInfoReported from MintTraces.");
        Map perComponentCarrierMap = new HashMap();
        // Per-cc traces were already applied to modemActivityMap; this second pass builds a
        // separate map for the component-carrier list.
        Iterable$_EL.forEach(perCcTraces, new CarrierComponentStatsConsumer(perComponentCarrierMap));
        List perComponentCarrierInfos = (List) Collection$_EL.stream(perComponentCarrierMap.values()).filter(new ConditionPredicate(11)).map(new ConverterFunction(1)).collect(Collectors.toCollection(new SupplierByType(12)));
        MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "convertMintTracesToOverallModemActivityInfoReported", 1953, "PerfStatsMintBundleConverter.java").log("Generate OverallModemActivityInfoReported from MintTraces.");
        // No map here: every overall trace is applied to one DefaultMintTrace builder, so the
        // resulting list has at most one element.
        MessageBuilder builder = DefaultMintTrace.DEFAULT_INSTANCE.newBuilder();
        Iterable$_EL.forEach(overallTraces, new PerfStatsRouter(builder, 7));
        List overallInfos;
        // Equality with DEFAULT_INSTANCE catches a builder that no trace changed, including when
        // overallTraces is empty, and gives an empty list instead of a single default message. The
        // singleton branch calls build() a second time on the same builder state.
        if (((DefaultMintTrace) builder.build()).equals(DefaultMintTrace.DEFAULT_INSTANCE)) {
            overallInfos = Collections.emptyList();
        } else {
            overallInfos = Collections.singletonList((DefaultMintTrace) builder.build());
        }
        // Both pruning blocks test the same flag getter, each reading it separately. Rat pruning
        // runs first, so the per-rat stack set gathered in the next block comes from per-rat lists
        // already pruned here.
        if (FeatureFlags6.INSTANCE.get().isRelayMetricsMintPruneEmptyStackRat()) {
            MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "removeEmptyPerRatInfo", 2080, "PerfStatsMintBundleConverter.java").log("Remove empty per rat info.");
            // ratKeys is filled from the four per-rat lists, with perRatInfos and
            // perRatPhase4Infos each walked twice under different router tags. Being a HashSet, it
            // yields each key once, so PruningConsumer runs once per distinct key, in no defined
            // order, with the same four lists every time.
            HashSet ratKeys = new HashSet();
            Iterable$_EL.forEach(perRatInfos, new PerfStatsRouter(ratKeys, 8));
            Iterable$_EL.forEach(perRatPhase4Infos, new PerfStatsRouter(ratKeys, 11));
            Iterable$_EL.forEach(perRatPhase5Infos, new PerfStatsRouter(ratKeys, 13));
            Iterable$_EL.forEach(perRatPhase6Infos, new PerfStatsRouter(ratKeys, 14));
            Iterable$_EL.forEach(perRatInfos, new PerfStatsRouter(ratKeys, 15));
            Iterable$_EL.forEach(perRatPhase4Infos, new PerfStatsRouter(ratKeys, 1));
            Iterable$_EL.forEach(ratKeys, new PruningConsumer(perRatInfos, perRatPhase4Infos, perRatPhase5Infos, perRatPhase6Infos, 0));
        }
        if (FeatureFlags6.INSTANCE.get().isRelayMetricsMintPruneEmptyStackRat()) {
            MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "removeEmptyPerStackInfo", 2164, "PerfStatsMintBundleConverter.java").log("Remove empty per stack info.");
            // perRatStacks collects stack values from the four per-rat lists. Each of the other
            // eleven lists is then checked through a StackIdCollector, and all eleven collectors
            // share checkedStacks and stacksToRemove.
            HashSet stacksToRemove = new HashSet();
            HashSet checkedStacks = new HashSet();
            HashSet perRatStacks = new HashSet();
            Iterable$_EL.forEach(perRatInfos, new PerfStatsRouter(perRatStacks, 0));
            Iterable$_EL.forEach(perRatPhase4Infos, new PerfStatsRouter(perRatStacks, 2));
            Iterable$_EL.forEach(perRatPhase5Infos, new PerfStatsRouter(perRatStacks, 3));
            Iterable$_EL.forEach(perRatPhase6Infos, new PerfStatsRouter(perRatStacks, 4));
            Iterable$_EL.forEach(modemActivityInfos, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 5));
            Iterable$_EL.forEach(listPhase2PlusReported, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 6));
            Iterable$_EL.forEach(listPerStackModemActivityInfoReport, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 7));
            Iterable$_EL.forEach(perCellGroupInfos, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 8));
            Iterable$_EL.forEach(perCellGroupModemActivityInfoOnDemands, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 9));
            Iterable$_EL.forEach(listPerStackDds, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 10));
            Iterable$_EL.forEach(perModePdcpInfos, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 1));
            Iterable$_EL.forEach(perModePdcpOnDemandInfos, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 0));
            Iterable$_EL.forEach(perModeRlcInfos, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 2));
            Iterable$_EL.forEach(perModeRlcOnDemandInfos, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 3));
            Iterable$_EL.forEach(perComponentCarrierInfos, new StackIdCollector(checkedStacks, perRatStacks, stacksToRemove, 4));
            // PerStackInfoPruner gets all fifteen lists, the per-rat ones included, and runs once
            // for each distinct entry of stacksToRemove. overallInfos is never passed to any
            // pruning step.
            Iterable$_EL.forEach(stacksToRemove, new PerStackInfoPruner(modemActivityInfos, listPhase2PlusReported, listPerStackModemActivityInfoReport, perRatInfos, perRatPhase4Infos, perRatPhase5Infos, perRatPhase6Infos, perCellGroupInfos, perCellGroupModemActivityInfoOnDemands, listPerStackDds, perModePdcpInfos, perModePdcpOnDemandInfos, perModeRlcInfos, perModeRlcOnDemandInfos, perComponentCarrierInfos));
        }
        // With more than one stack reported, keep only the entries of the default subscription's stack.
        if (FeatureFlags6.isDdsExtractionEnabled()) {
            // Extraction is skipped when every one of the fifteen lists holds at most one entry.
            // For example, two entries in perRatInfos with zero or one in every other list reach
            // the else branch. overallInfos, never longer than one, is not part of the check.
            if (modemActivityInfos.size() < 2 && listPhase2PlusReported.size() < 2 && listPerStackModemActivityInfoReport.size() < 2 && perRatInfos.size() < 2 && perRatPhase4Infos.size() < 2 && perRatPhase5Infos.size() < 2 && perRatPhase6Infos.size() < 2 && perCellGroupInfos.size() < 2 && perCellGroupModemActivityInfoOnDemands.size() < 2 && listPerStackDds.size() < 2 && perModePdcpInfos.size() < 2 && perModePdcpOnDemandInfos.size() < 2 && perModeRlcInfos.size() < 2 && perModeRlcOnDemandInfos.size() < 2 && perComponentCarrierInfos.size() < 2) {
                MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "extractDdsStack", 2339, "PerfStatsMintBundleConverter.java").log("No DSDS stack to choose.");
            } else {
                // The default sub stack id is looked up only after the size check passes, so
                // single-entry results never query it.
                Optional<Integer> sId = SubStackUtil.getDefaultSubStackId();
                if (sId.isEmpty()) {
                    MintBundleConverterLogs.logger.atFine().withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter", "extractDdsStack", 2344, "PerfStatsMintBundleConverter.java").log("No default sub stack id to choose.");
                } else {
                    // The same id is applied to all fifteen lists, each with its own
                    // SubStackRemover tag, removing in place; overallInfos is left as built.
                    int intValue = sId.get().intValue();
                    Collection$_EL.removeIf(modemActivityInfos, new SubStackRemover(intValue, 0));
                    Collection$_EL.removeIf(listPhase2PlusReported, new SubStackRemover(intValue, 7));
                    Collection$_EL.removeIf(listPerStackModemActivityInfoReport, new SubStackRemover(intValue, 8));
                    Collection$_EL.removeIf(perRatInfos, new SubStackRemover(intValue, 9));
                    Collection$_EL.removeIf(perRatPhase4Infos, new SubStackRemover(intValue, 10));
                    Collection$_EL.removeIf(perRatPhase5Infos, new SubStackRemover(intValue, 11));
                    Collection$_EL.removeIf(perRatPhase6Infos, new SubStackRemover(intValue, 12));
                    Collection$_EL.removeIf(perCellGroupInfos, new SubStackRemover(intValue, 13));
                    Collection$_EL.removeIf(perCellGroupModemActivityInfoOnDemands, new SubStackRemover(intValue, 14));
                    Collection$_EL.removeIf(listPerStackDds, new SubStackRemover(intValue, 15));
                    Collection$_EL.removeIf(perModePdcpInfos, new SubStackRemover(intValue, 2));
                    Collection$_EL.removeIf(perModePdcpOnDemandInfos, new SubStackRemover(intValue, 3));
                    Collection$_EL.removeIf(perModeRlcInfos, new SubStackRemover(intValue, 4));
                    Collection$_EL.removeIf(perModeRlcOnDemandInfos, new SubStackRemover(intValue, 5));
                    Collection$_EL.removeIf(perComponentCarrierInfos, new SubStackRemover(intValue, 6));
                }
            }
        }
        // The builder receives each list after every filter and pruning step above, one addAll per
        // list, with overallInfos last. The caller gets the builder itself, not a built message.
        CollectionMetricsBuilder registryBuilder = CollectionMetrics.DEFAULT_INSTANCE.newBuilder();
        registryBuilder.addAllDigits(modemActivityInfos);
        registryBuilder.addAllPhase2Plus(listPhase2PlusReported);
        registryBuilder.addAllS(listPerStackModemActivityInfoReport);
        registryBuilder.addAllEdges(perRatInfos);
        registryBuilder.addAllLevels(perRatPhase4Infos);
        registryBuilder.addAllValues(perRatPhase5Infos);
        registryBuilder.addAllR(perRatPhase6Infos);
        registryBuilder.addAllT(perCellGroupInfos);
        registryBuilder.addAllRadioI(perCellGroupModemActivityInfoOnDemands);
        registryBuilder.addAllCodes(listPerStackDds);
        registryBuilder.addAllUnits(perModePdcpInfos);
        registryBuilder.addAllRadioE(perModePdcpOnDemandInfos);
        registryBuilder.addAllRadioF(perModeRlcInfos);
        registryBuilder.addAllRadioG(perModeRlcOnDemandInfos);
        registryBuilder.addAllCarriers(perComponentCarrierInfos);
        registryBuilder.addAllAnchors(overallInfos);
        return registryBuilder;
    }

    /**
     * Gives the default compose behaviour: before runs first and its result is passed to apply.
     */
    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

  /**
   * apply reads none of these static lists directly. A name can sit in more than one list:
   * CURRENT_RAT is in both this list and dataPacketKeys.
   */
  public static final ImmutableList serviceStateKeys =
      ImmutableList.of(
          "RRC_STATE",
          "CURRENT_RAT",
          "NO_SERVICE_DURATION",
          "NO_SERVICE_COUNT",
          "LIMITED_SERVICE_DURATION",
          "LIMITED_SERVICE_COUNT",
          "GSM_UMTS_MS",
          "RAT_SWITCH_COUNT");
  public static final ImmutableList dataPacketKeys =
      ImmutableList.of(
          "DL_NONSILENT_PKTS_COUNT",
          "UL_NONSILENT_PKTS_COUNT",
          "DL_NONSILENT_DROP_PKT_COUNT",
          "DL_SILENT_PKTS_DROP_COUNT",
          "DL_LATE_ARRIVAL_DROP_COUNT",
          "MISSED_DL_RTP_PKTS_COUNT",
          "JITTER_BUFFER_FULL_DL_DROP_PKT_COUNT",
          "MAX_DL_NUM_B2B_PKT_DROP",
          "MAX_JITTER_BUFFER_SIZE_MS",
          "UL_MAX_TOTAL_DELAY_MS",
          "NSA_CELL_DURATION_MS",
          "TOTAL_MMW_MS",
          "AVG_JITTER_BUFFER_SIZE_MS",
          "DATA_STALL_DURATION_SEC",
          "NETWORK_LOSS_COUNT",
          "DL_IP_PACKET_DROP_IN_MODEM_COUNT",
          "CURRENT_RAT");
  /**
   * Nine names; these are separate from the RRC and mobility names kept in rrcAndMobilityKeys
   * below, with no name shared between the two lists.
   */
  public static final ImmutableList cellReselectionKeys =
      ImmutableList.of(
          "CELL_RESELECTION_SUCCESS_COUNT",
          "CELL_RESELECTION_FAIL_COUNT",
          "MOBILITY_UPDATE_COUNT",
          "RRC_CONNECTED_COUNT",
          "RRC_CONNECTED_DURATION",
          "RRC_IDLE_DURATION",
          "DUAL_CONNECTIVITY_MS",
          "HANDOVER_FAIL_COUNT",
          "HANDOVER_SUCCESS_COUNT");
  public static final ImmutableList rrcInactiveKeys =
      ImmutableList.of("RRC_INACTIVE_DURATION", "RRC_INACTIVE_COUNT");
  public static final ImmutableList pageAndTimerKeys =
      ImmutableList.of(
          "PAGE_IMSI_PROC_MATCH_COUNT",
          "RRC_ESTABLISH_IDLE_FAIL_COUNT",
          "RRC_ESTABLISH_IDLE_SUCCESS_COUNT",
          "PAGE_TB_DECODE_FAIL_COUNT",
          "PAGE_TB_DECODE_SUCCESS_COUNT",
          "T300_EXPIRY_COUNT",
          "T301_EXPIRY_COUNT");
  public static final ImmutableList rrcAndMobilityKeys =
      ImmutableList.of(
          "ATTACH_REG_ATTEMPT_COUNT",
          "OOS_DURATION",
          "RRC_RESUME_SUCCESS_COUNT",
          "RRC_RESUME_REQUEST_COUNT_FOR_RNA_UPDATE_COUNT",
          "RRC_RELEASE_UAI_SENT_COUNT",
          "EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT",
          "RRC_RECONFIGURATION_SUCCESS_COUNT",
          "RRC_RECONFIGURATION_FAIL_COUNT",
          "LAST_OOS_MS",
          "LAST_RRC_CONNECTION_MS",
          "NON_EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT",
          "ATTACH_REG_RETRY_COUNT",
          "OVERHEATING_UAI_SENT_COUNT",
          "RRC_INTERRAT_REDIRECTION_SUCCESS_COUNT",
          "RRC_CONNECTION_SETUP_REJECT_COUNT",
          "RRC_INTERRAT_REDIRECTION_FAIL_COUNT",
          "SERVICE_REQUEST_COUNT",
          "SERVICE_REJECT_COUNT",
          "RRC_RESUME_FAIL_COUNT",
          "TOTAL_MOBILITY_UPDATE_MS",
          "LAST_REJECT_REASON",
          "RRC_CONNECTION_SUCCESS_COUNT",
          "RRC_IDLE_COUNT",
          "RRC_CONNECTION_FAIL_COUNT",
          "OOS_COUNT",
          "RLF_RECOVERY_LATENCY_MS",
          "RRC_REESTABLISH_FAIL_COUNT",
          "RRC_REESTABLISH_SUCCESS_COUNT",
          "SCG_ESTABLISH_FAIL_COUNT",
          "SCG_ESTABLISH_SUCCESS_COUNT",
          "IDLE_CONFIG_DRX_MS",
          "IDLE_SIB24_BROADCAST_MS",
          "ATTACH_REG_FAIL_COUNT",
          "ATTACH_REG_SUCCESS_COUNT",
          "LAST_ATTACH_REG_FAIL_REASON",
          "MOBILITY_UPDATE_FAIL_COUNT",
          "MOBILITY_UPDATE_SUCCESS_COUNT",
          "TOTAL_ATTACH_REG_COMPLETE_MS",
          "INTER_RAT_HO_FAIL_COUNT",
          "INTER_RAT_HO_SUCCESS_COUNT",
          "REDIRECTION_FAIL_COUNT",
          "REDIRECTION_SUCCESS_COUNT",
          "DL_ROHC_CRCFAIL_PKT_COUNT",
          "DL_ROHC_DROPPED_PDU_COUNT",
          "DL_ROHC_IR_RECEIVED_PKT_COUNT",
          "DL_ROHC_PDU_COUNT",
          "LAST_RLF_REASON",
          "MAX_RLF_RECOVERY_LATENCY_MS",
          "ROHC_IR_DYN_SENT_PKT_COUNT",
          "ROHC_IR_SENT_PKT_COUNT",
          "UL_ROHC_NACK_RECEIVED_COUNT",
          "UL_ROHC_DISCARD_PKT_COUNT",
          "DL_ROHC_IR_DYN_RECEIVED_PKT_COUNT",
          "STORED_FREQ_SCAN_COUNT",
          "STORED_FREQ_SCAN_DURATION_MS",
          "FULL_BAND_SCAN_COUNT",
          "FULL_BAND_SCAN_DURATION_MS",
          "STORED_AND_FULL_BAND_SCAN_COUNT",
          "STORED_AND_FULL_BAND_SCAN_DURATION_MS",
          "LAST_SCAN_CAUSE",
          "LAST_SCAN_NUM_OF_DETECT_CELLS",
          "TOTAL_SCAN_BAND_NUMBER",
          "TOTAL_SCAN_FREQ_NUMBER",
          "IDLE_1RX_MS",
          "IDLE_2RX_MS",
          "IDLE_4RX_MS");
  /**
   * Counts and durations are mixed in one list; the list itself carries no unit or type for each
   * name.
   */
  public static final ImmutableList carrierAggregationKeys =
      ImmutableList.of(
          "CUM_1CC_ACTIVE_MS",
          "CUM_2CC_ACTIVE_MS",
          "CUM_3CC_ACTIVE_MS",
          "CUM_4CC_AND_PLUS_ACTIVE_MS",
          "RLF_COUNT",
          "LEVEL_LESS_THAN_0_DBM",
          "LEVEL_BETWEEN_0_AND_5_DBM",
          "LEVEL_BETWEEN_5_AND_15_DBM",
          "LEVEL_BETWEEN_15_AND_20_DBM",
          "LEVEL_GREATER_THAN_20_DBM",
          "RACH_PROCEDURE_COUNT",
          "IDLE_RACH_PROCEDURE_COUNT",
          "RACH_ATTEMPT_COUNT",
          "IDLE_RACH_ATTEMPT_COUNT",
          "MIB_READ_TIMEOUT_COUNT",
          "SIB1_READ_TIMEOUT_COUNT",
          "TOTAL_CDRX_INACTIVE_TIME_MS",
          "MAC_DL_TA_EXPIRE_COUNT",
          "RACH_CR_TIMER_EXPIRY_COUNT",
          "IDLE_RACH_CR_TIMER_EXPIRY_COUNT",
          "RACH_SUCCESS_COUNT",
          "IDLE_RACH_SUCCESS_COUNT");
  public static final ImmutableList macMsgKeys =
      ImmutableList.of(
          "MAC_DL_TB_COUNT",
          "CONFIG_INACTIVITY_TIMER_MS",
          "CONFIG_LONG_DRX_CYCLE_MS",
          "CONFIG_ON_DURATION_TIMER_SUBMS",
          "IDLE_MSG3_DECODE_FAIL_COUNT",
          "MSG3_DECODE_FAIL_COUNT",
          "IDLE_MSG2_DECODE_FAIL_COUNT",
          "MSG2_DECODE_FAIL_COUNT",
          "DL_TX_STATUS_NACK_COUNT",
          "DL_TX_STATUS_PDU_COUNT");
  public static final ImmutableList dataStallKeys =
      ImmutableList.of(
          "DATA_STALL_DETECTED_COUNT",
          "DATA_STALL_RECOVERED_BY_MD_COUNT",
          "LAST_DATA_STALL_REASON",
          "LAST_DATA_STALL_RECOVERED_METHOD");
  public static final ImmutableList pdcpTotalKeys =
      ImmutableList.of(
          "PDCP_UL_SUCCESS_PDU_COUNT",
          "PDCP_DL_REORDER_EXPIRATION_COUNT",
          "PDCP_UL_DISCARD_PDU_COUNT",
          "PDCP_DL_TOTAL_BYTES_COUNT",
          "PDCP_UL_TOTAL_BYTES_COUNT",
          "PDCP_UL_DISCARD_TIMER_TIMEOUT_COUNT");
  public static final ImmutableList pdcpRttKeys =
      ImmutableList.of(
          "PDCP_UL_AVG_RTT_MS",
          "PDCP_UL_MAX_AVG_RTT_MS",
          "DL_PDCP_FREED_COUNT",
          "PDCP_DL_DECIPHER_OR_INTEGRITY_FAIL_COUNT",
          "PDCP_DL_DUP_PDU_COUNT",
          "PDCP_DL_HFN_RECOVERY_COUNT",
          "PDCP_DL_MISSING_PDU_COUNT",
          "PDCP_DL_OUTOFWIN_PDU_COUNT",
          "DL_PDCP_PDU_COUNT",
          "PDCP_UL_NORMAL_PKT_COUNT",
          "PDCP_UL_PRIORITY_PKT_COUNT",
          "PDCP_UL_SPLIT_THRESHOLD_BYTES",
          "PDCP_UL_PRIMARY_PATH",
          "PDCP_UL_DISCARD_TIMER_MS");
  public static final ImmutableList rlcTimerKeys =
      ImmutableList.of("UL_TIMER_POLL_EXPIRY_COUNT", "DL_LTE_REORD_NR_REASSEM_EXP_COUNT");
  public static final ImmutableList rlcPduKeys =
      ImmutableList.of(
          "UL_RETX_PDU_COUNT",
          "UL_TOTAL_PDU_COUNT",
          "DL_LTE_REORD_NR_REASSEM_TIMER_MS",
          "DL_TOTAL_RLC_PDU_COUNT",
          "UL_RX_STATUS_PDU_WITH_NACK_COUNT",
          "UL_RX_STATUS_PDU_COUNT");
  /**
   * The last six LAST_ names before the CONNECTED_ entries also make up signalKeys.
   */
  public static final ImmutableList phyHarqKeys =
      ImmutableList.of(
          "PDSCH_NACKS_COUNT",
          "PDSCH_SLOT_COUNT",
          "PUSCH_NACKS_COUNT",
          "PUSCH_SLOT_COUNT",
          "PDCCH_ONLY_SLOT_COUNT",
          "TOTAL_PUCCH_ONLY_SLOT_COUNT",
          "DL_HARQ_ACK_COUNT",
          "DL_HARQ_ACK2NACK_COUNT",
          "DL_HARQ_FAIL_COUNT",
          "LAST_BANDWIDTH_KHZ",
          "LAST_DL_BAND",
          "LAST_RSRP",
          "LAST_RSRQ",
          "LAST_SINR",
          "LAST_RSSI",
          "CONNECTED_1RX_MS",
          "CONNECTED_2RX_MS",
          "CONNECTED_4RX_MS");
  /**
   * Every name here also appears in phyHarqKeys, in the same relative order.
   */
  public static final ImmutableList signalKeys =
      ImmutableList.of(
          "LAST_BANDWIDTH_KHZ",
          "LAST_DL_BAND",
          "LAST_RSRP",
          "LAST_RSRQ",
          "LAST_SINR",
          "LAST_RSSI");
  public static final ImmutableList sleepKeys =
      ImmutableList.of(
          "CONNECTED_SLEEP_MS",
          "TOTAL_SLEEP_MS",
          "GNSS_ON_COUNT",
          "GNSS_ON_MS",
          "TOTAL_XO_SHUTDOWN_MS",
          "CONNECTED_XO_SHUTDOWN_MS");

  /**
   * Each node value is cast to Integer, so a node holding a Long, which toOptionalNumber would
   * accept, fails here with ClassCastException. Out-of-range RAT or cell group numbers do not
   * throw: (2, 1, 0) gives HarqKey(2, RAT_NR5G, CELL_GROUP_MCG), and (2, 7, 0) gives RAT_UNKNOWN
   * instead.
   */
  public static HarqKey createHarqKey(StatsNode stackNode, StatsNode ratNode, StatsNode cellNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    CellGroupType cellGroup = toCellGroup((Integer) cellNode.value.get());
    return new HarqKey(stackId, rat, cellGroup);
  }

  /**
   * Same unboxing rule as createHarqKey, plus the RLC mode: nodes holding (0, 0, 1, 1) give
   * RatCellModeKey(0, RAT_LTE, CELL_GROUP_SCG, ACKNOWLEDGED_MODE).
   */
  public static RatCellModeKey createRatCellModeKey(
      StatsNode stackNode, StatsNode ratNode, StatsNode cellNode, StatsNode modeNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    CellGroupType cellGroup = toCellGroup((Integer) cellNode.value.get());
    ModeType mode = toRlcMode((Integer) modeNode.value.get());
    return new RatCellModeKey(stackId, rat, cellGroup, mode);
  }

  /**
   * Narrowest key, stack plus RAT only: (3, 0) gives StackRatKey(3, RAT_LTE).
   */
  public static StackRatKey createStackRatKey(StatsNode stackNode, StatsNode ratNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    return new StackRatKey(stackId, rat);
  }

  /**
   * Like createRatCellModeKey without the cell group: (1, 1, 0) gives StackRatModeKey(1, RAT_NR5G,
   * UNACKNOWLEDGED_MODE).
   */
  public static StackRatModeKey createStackRatModeKey(
      StatsNode stackNode, StatsNode ratNode, StatsNode modeNode) {
    int stackId = (Integer) stackNode.value.get();
    RatType2 rat = toRat((Integer) ratNode.value.get());
    ModeType mode = toRlcMode((Integer) modeNode.value.get());
    return new StackRatModeKey(stackId, rat, mode);
  }

  /**
   * The branch depends on the enum ordinal, not on the number value. Ordinal 8 with value 3 looks
   * up RadioBand number 203, and ordinal 10 with value 3 looks up 503. Either lookup result is
   * passed to firstNonNull with BAND_INVALID as the second argument, and every other ordinal
   * returns BAND_INVALID whatever the value.
   */
  public static RadioBand toBand(RatType2 rat, int value) {
    switch (rat.ordinal()) {
      case 8:
        return (RadioBand)
            TelephonyStatsWriter.firstNonNull(
                RadioBand.forNumber(value + 200), RadioBand.BAND_INVALID);
      case 10:
        return (RadioBand)
            TelephonyStatsWriter.firstNonNull(
                RadioBand.forNumber(value + 500), RadioBand.BAND_INVALID);
      default:
        return RadioBand.BAND_INVALID;
    }
  }

  /**
   * Only 0 and 1 are recognised; any other int, negatives included, maps to CELL_GROUP_UNKNOWN
   * instead of throwing.
   */
  public static CellGroupType toCellGroup(int value) {
    switch (value) {
      case 0:
        return CellGroupType.CELL_GROUP_MCG;
      case 1:
        return CellGroupType.CELL_GROUP_SCG;
      default:
        return CellGroupType.CELL_GROUP_UNKNOWN;
    }
  }

  /**
   * Only 0 and 1 are recognised; any other value becomes RAT_UNKNOWN, so callers always get a
   * non-null result.
   */
  public static RatType2 toRat(int value) {
    switch (value) {
      case 0:
        return RatType2.RAT_LTE;
      case 1:
        return RatType2.RAT_NR5G;
      default:
        return RatType2.RAT_UNKNOWN;
    }
  }

  /**
   * A Long goes through FutureUtils2.toInt and an Integer is kept as-is. Any other type, and a
   * null value, for which both instanceof checks fail, gives Optional.empty().
   */
  public static Optional toOptionalNumber(MintField f) {
    Object v = f.value;
    if (v instanceof Long) {
      return Optional.of(FutureUtils2.toInt((Long) v));
    }
    return v instanceof Integer ? Optional.of((Integer) v) : Optional.empty();
  }

  /**
   * Used only by the two mode-key builders above; 0 and 1 map to the two RLC modes and every other
   * value to INVALID_MODE.
   */
  private static ModeType toRlcMode(int value) {
    switch (value) {
      case 0:
        return ModeType.UNACKNOWLEDGED_MODE;
      case 1:
        return ModeType.ACKNOWLEDGED_MODE;
      default:
        return ModeType.INVALID_MODE;
    }
  }

}
