/*
 * Reports modem-side power rail energy as per-rail deltas in a RailReport. refreshRails stores a
 * snapshot of rail names to EnergyData readings fetched through the GrilManager. Each
 * populateAndReset fetches a new snapshot and diffs it against the stored one through
 * DiffingBiFunction, which calls back into getRailEnum to map names to PowerRail through RAIL_MAP.
 * It then writes the samples and duration statistics into the builder and makes the new snapshot
 * the baseline. refreshRails should run first: the initial empty baseline differs in size from any
 * non-empty snapshot, so such a first call only stores that snapshot.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import j$.util.Collection$_EL;
import java.util.LongSummaryStatistics;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class RelayMetricsApCollector2 implements CollectorPlugin {
    /**
     * Source of the readings; its service proxy may be null, and then the fetch is empty.
     */
    private final GrilManager grilService;
    /**
     * DiffingBiFunction also logs through this to report non-positive durations.
     */
    public static final LoggerFactory logger = LoggerFactory.create("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin");
    private static final Pattern modemPattern = Pattern.compile("VSYS_PWR_MODEM");
    private static final Pattern rffePattern = Pattern.compile("VSYS_PWR_RFFE");
    private static final Pattern mmwavePattern = Pattern.compile("VSYS_PWR_MMWAVE");
    private static final Pattern wlanBtPattern = Pattern.compile("VSYS_PWR_WLAN_BT");
    /**
     * The three CPU patterns split clusters by the digit after CPU or CPUCL: 2 is big, 1 is mid,
     * and 0 or no digit is little. For example, A_VDD_CPUCL2 maps to big and A_VDD_CPU_X maps to
     * little.
     */
    private static final Pattern cpuBigPattern = Pattern.compile(".*_VDD_CPU(CL)?2(_.*)?");
    private static final Pattern cpuMidPattern = Pattern.compile(".*_VDD_CPU(CL)?1(_.*)?");
    private static final Pattern cpuLittlePattern = Pattern.compile(".*_VDD_CPU(CL0)?(_.*)?");
    private static final Pattern displayPattern = Pattern.compile("VSYS_PWR_DISPLAY|VSYS_PWR_DISP_.*|L22M_DISP");
    private static final Pattern aocPattern = Pattern.compile(".*_VDD_AOC");
    private static final Pattern gnssPattern = Pattern.compile(".*_GNSS(_.*)?");
    /**
     * getRailEnum returns the rail of the first entry, in iteration order, whose pattern matches
     * the whole name.
     */
    public static final ImmutableMap RAIL_MAP;
    /**
     * Holds only names that matched a pattern, so an unmatched name rescans RAIL_MAP on every
     * call.
     */
    private final HashMap railCache;
    /**
     * Baseline that the next populateAndReset diffs against.
     */
    private ImmutableMap lastRails;

    public RelayMetricsApCollector2(GrilManager grilManager) {
        this.railCache = new HashMap();
        this.lastRails = ImmutableMap.of();
        this.grilService = grilManager;
    }

    /**
     * Requests the modem energy map through the proxy and keeps entries passing
     * DelegatingPredicate(this, 13) in a new ImmutableMap. A null proxy or a RemoteException
     * leaves modemData null, and that becomes an empty map, so callers never receive null.
     */
    private final ImmutableMap fetchModemEnergyData() {
        HashMap modemData = null;
        GrilManager grilManager = grilService;
        RemoteInterfaceProxy proxy = grilManager.service;
        if (proxy == null) {
            Log.e("GRIL-L", "getModemEnergyData: GRil service is not ready");
        } else {
            try {
                Parcel requestParcel = proxy.newRequestParcel();
                Parcel replyParcel = proxy.transactForReply(56, requestParcel);
                modemData = replyParcel.readHashMap(ParcelUtils.classLoader);
                replyParcel.recycle();
                GrilManager.logDebug("getModemEnergyData: response = " + modemData);
            } catch (RemoteException e) {
                Log.e("GRIL-L", "getModemEnergyData: ", e);
            }
        }
        return (ImmutableMap) Collection$_EL.stream(((Map)
            Optional.ofNullable((Map)modemData).orElse(ImmutableMap.of())).entrySet())
                .filter(new DelegatingPredicate(this, 13))
                 .collect(
                   ImmutableListCollector.toImmutableMap(
                     new ProtoConverter2(18),
                     new ProtoConverter2(19)
                   )
                 );
    }

    /**
     * Gets its result from railCache, or else from the first matching RAIL_MAP pattern, which it
     * also caches and logs. A name that matches nothing returns RAIL_UNKNOWN without being cached.
     */
    public final PowerRail getRailEnum(String rail) {
        if (railCache.containsKey(rail)) {
            return (PowerRail) railCache.get(rail);
        } else {
            ImmutableMap map = RAIL_MAP;
            Iterator it = map.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) it.next();
                // matches() requires the whole name to fit, so VSYS_PWR_MODEM_X does not map to
                // the modem rail.
                if (((Pattern) mapEntry.getKey()).matcher(rail).matches()) {
                    LazySupplier reason =
                        new LazySupplier(mapEntry, 2);

                    logger
                        .newEntry()
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "getRailEnum", 164, "RelayMetricsApCollectorOdpmPlugin.java")
                        .log("Mapping rail %s to %s", rail, reason);

                    railCache.put(rail, (PowerRail) mapEntry.getValue());
                    return (PowerRail) mapEntry.getValue();

                }
            }
            return PowerRail.RAIL_UNKNOWN;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void refreshRails() {
        // Only replaces the baseline; nothing is written to any report.
        lastRails = fetchModemEnergyData();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void populateAndReset(MessageBuilder dims) {
        ImmutableMap currRails = fetchModemEnergyData();
        // When the rail count changes, the snapshots can't be paired, so this one becomes the
        // baseline, nothing is written, and the next call diffs against it.
        if (lastRails.size() != currRails.size()) {
            LogBuilder logs = logger.newEntry().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "populateAndReset", 85, "RelayMetricsApCollectorOdpmPlugin.java");
            LazySupplier tmp = new LazySupplier(lastRails, 3);

            logs
                .log("Rail changed: %s -> %s", tmp, new LazySupplier(currRails, 3));
            lastRails = currRails;
            return;
        }

        // Diffed rails
        ImmutableMap prevRails = lastRails;
        // Keeps current entries whose key passes DelegatingPredicate(prevRails, 15), then turns
        // each name and reading into a RailEnergySample with DiffingBiFunction kind 0.
        EntryStream stream =
          EntryStream.fromMap(currRails);

        DelegatingPredicate key =
            new DelegatingPredicate(prevRails, 15);
        KeyPredicate railFilter = new KeyPredicate(key);

        Stream allRails =
          EntryStream.fromStream(stream.stream.filter(new EntryPredicate(railFilter)))
              .mapToKeys(new DiffingBiFunction(this, prevRails, 0));
        ImmutableList diffedRails =
          (ImmutableList) allRails.collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
        // The baseline advances before the checks below, so even a skipped report starts the next
        // interval at this snapshot.
        lastRails = currRails;

        // The filter is the only step that can drop a rail, so a smaller list means some rail
        // didn't pass it. The whole report is then skipped rather than written in part.
        if (diffedRails.size() != currRails.size()) {
          logger
            .newEntry()
            .withLogSite(
              "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
              "populateAndReset",
              97,
              "RelayMetricsApCollectorOdpmPlugin.java"
            )
            .log("Some rails failed to diff: %s -> %s", currRails, diffedRails);
          return;
        }

        // Valid rails
        Stream tmpValidRails =
          Collection$_EL.stream(diffedRails)
              .filter(new MetricPredicate(10));
        ImmutableList validRails =
          (ImmutableList) tmpValidRails.collect(ImmutableListCollector.TO_IMMUTABLE_LIST);

        // Duration summary statistics
        LongSummaryStatistics trafficStats =
          Collection$_EL.stream(validRails)
              .mapToLong(new LongFieldExtractor(0))
              .summaryStatistics();

        // Rail energy data
        ImmutableList railEnergy =
          (ImmutableList) ((EntryStream) Collection$_EL.stream(validRails)
                .map(new ProtoConverter2(20))
                .collect(
                  EntryStream.groupingCollector(
                    new SwitchFunction3(1),
                    Collectors.collectingAndThen(
                      Collectors.reducing(new TypedBinaryOperator(3)),
                      (java.util.function.Function<Optional<Object>, Object>) Optional::get
                    )
                  )
                ))
                .mapToKeys(new BiFunctionDispatcher(10))
                .collect(ImmutableListCollector.TO_IMMUTABLE_LIST);

        // This check only logs; the flagged entries are still added to the report.
        if (Collection$_EL.stream(railEnergy)
                .anyMatch(new MetricPredicate(9))) {
          logger
            .newEntry()
            .withLogSite(
              "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
              "populateAndReset",
              119,
              "RelayMetricsApCollectorOdpmPlugin.java"
            )
            .log("Unknown rail in diff results");
        }

        // Logged on every report that gets this far, whatever railEnergy holds.
        LazySupplier tmp3 = new LazySupplier(railEnergy, 0);
        logger
          .newEntry()
          .withLogSite(
            "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
            "populateAndReset",
            122,
            "RelayMetricsApCollectorOdpmPlugin.java"
          )
          .log("Missing rails: %s", tmp3);
        // The builder's instance must be mutable before any write, and copyOnWrite is called only
        // when it isn't. Each later write repeats this check and re-reads dims.instance.
        if (!dims.instance.isMutable()) {
          dims.copyOnWrite();
        }

        RailReport railReport =
          (RailReport) dims.instance;
        // Makes the samples list mutable so that the addAll below can append to it.
        railReport.ensureSamplesMutable();
        CollectionAdder.addAll(railEnergy, railReport.samples);
        // With no valid samples, both the average and the range stay unset, along with their bits
        // in bitField0.
        if (trafficStats.getCount() > 0) {
          // For example, durations 1000, 1002 and 1005 give an average of 1002.33, which rounds to
          // 1002, and a range of 5.
          long traffic = Math.round(trafficStats.getAverage());
          if (!dims.instance.isMutable()) {
            dims.copyOnWrite();
          }
          railReport = (RailReport) dims.instance;
          // Each field written here also sets its own bit in bitField0.
          railReport.bitField0 |= 0x8000;
          railReport.averageMillis = traffic;

          long historyRange =
              trafficStats.getMax() - trafficStats.getMin();
          if (!dims.instance.isMutable()) {
            dims.copyOnWrite();
          }

          railReport = (RailReport) dims.instance;
          railReport.bitField0 |= 0x10000;
          railReport.millisRange = historyRange;
        }
    }

    static {
          // Runs once when the class loads; after that, RAIL_MAP is only read.
          ImmutableMapBuilder builder =
            new ImmutableMapBuilder();
          builder.put(
            modemPattern,
            PowerRail.RAIL_MODEM
          );
          builder.put(
            rffePattern,
            PowerRail.RAIL_RFFE
          );
          builder.put(
            mmwavePattern,
            PowerRail.RAIL_MMWAVE
          );
          builder.put(
            wlanBtPattern,
            PowerRail.RAIL_WLAN_BT
          );
          builder.put(
            cpuBigPattern,
            PowerRail.RAIL_CPU_BIG
          );
          builder.put(
            cpuMidPattern,
            PowerRail.RAIL_CPU_MID
          );
          builder.put(
            cpuLittlePattern,
            PowerRail.RAIL_CPU_LITTLE
          );
          builder.put(
            displayPattern,
            PowerRail.RAIL_DISPLAY
          );
          builder.put(
            aocPattern,
            PowerRail.RAIL_AOC
          );
          builder.put(
            gnssPattern,
            PowerRail.RAIL_GNSS
          );
          ImmutableMap tmp0 =
            builder.build();
    RAIL_MAP = tmp0;
    }
}
