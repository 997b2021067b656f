/*
 * Measures energy per power rail between two points in time. readEnergyData takes a snapshot from
 * the power-stats HAL binder when the feature flag is on and a service is held in
 * powerStatsService; otherwise it sends a parcel query to the modem service held by telephony.
 * reset stores a snapshot as the baseline in lastRails. fillMetrics takes a new snapshot, diffs it
 * against that baseline, appends the samples and loss statistics to a PerfStats message, and makes
 * the new snapshot the baseline. register and unregister bind and unbind SystemInternalsService,
 * and resolveRailFromSubsystem maps channel names to RailType through a per-instance cache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.power.stats.Channel;
import android.hardware.power.stats.EnergyMeasurement;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.apps.scone.perfstats.system.SystemInternalsService;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import java.util.LongSummaryStatistics;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/*
 * Collects per-rail energy data, either from the power.stats HAL through a service bound via
 * SystemInternalsService, or from the GRIL modem energy query, and reports the difference between
 * two readings.
 */
public final class RelayMetricsOdpmPlugin implements MetricsPlugin {

  private final GrilManager telephony;

  public final Context context;

  /**
   * readEnergyData uses the HAL path only while this holds a service; unregister empties it again,
   * which sends later reads to the modem path.
   */
  public Optional powerStatsService = Optional.empty();

  /**
   * Holds the binding made by register so that unregister can release it; it is empty before
   * register and after unregister.
   */
  private Optional serviceConnection = Optional.empty();

  /**
   * Maps a channel name to its resolved RailType, including RAIL_UNKNOWN. Nothing in this class
   * ever clears it, so the first resolution of a name is reused for the life of the instance.
   */
  private final HashMap railCache = new HashMap<>();

  public static final Logger6 logger = Logger6.getLogger("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin");

  /**
   * Looked up by the HAL channel's subsystem name before any pattern matching is tried.
   */
  public static final ImmutableMap railsBySubsystem;

  /**
   * An ImmutableMap keeps insertion order, so patterns are tried in the order they are put in the
   * static block, and the first match wins.
   */
  public static final ImmutableMap railsByPattern;

  /**
   * Baseline for the next diff. It starts empty, so a fillMetrics call with no reset before it
   * only stores a baseline.
   */
  private ImmutableMap lastRails = ImmutableMap.of();

  public RelayMetricsOdpmPlugin(GrilManager telephony, Context context) {
    this.telephony = telephony;
    this.context = context;
  }

  /**
   * Returns an empty map when the chosen source yields nothing. For example, if the HAL path
   * leaves energy null, Optional.map turns that into an empty Optional, and the method returns
   * ImmutableMap.of().
   */
  private final ImmutableMap readEnergyData() {
    Optional stats;
    if (FeatureFlags6.isEnabled() && powerStatsService.isPresent()) {
      stats = powerStatsService.map(service -> {
        Object energy = null;
        IPowerStats powerStats = (IPowerStats) service;
        try {
          Channel[] channels = powerStats.getEnergyMeterInfos();
          if (channels != null && channels.length != 0) {
            // Resolving each channel with its subsystem fills railCache first. Later lookups by
            // channel name alone, through resolveRail, then return the subsystem-based rail rather
            // than a pattern match.
            if (FeatureFlags6.INSTANCE.get().isRelayMetricsOdpmPrioritizeSubsystem()) {
              for (Channel channel : channels) {
                resolveRailFromSubsystem(channel.name, channel.subsystem);
              }
            }
            EnergyMeasurement[] readings = powerStats.readEnergyMeter(DesugarArrays.stream(channels).mapToInt(new ToIntDispatcher(16)).toArray());
            // The length check makes the index pairing below valid; a shorter reply array would
            // otherwise be read past its end.
            if (readings != null && readings.length == channels.length) {
              // Pairs each channel with the reading at the same index.
              energy = (ImmutableMap) IntStream.range(0, channels.length).boxed()
                      .collect(ImmutableListCollector.toMap(new SwitchingFunction(channels, 18), new SwitchingFunction(readings, 19)));
            } else {
              logger.atSevere().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "getEnergyDataWithPowerStats", 278, "RelayMetricsApCollectorOdpmPlugin.java").log("Mismatched or null energy data response from readEnergyMeter.");
            }
          } else {
            logger.atSevere().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "getEnergyDataWithPowerStats", 266, "RelayMetricsApCollectorOdpmPlugin.java").log("No channel info available from the HAL.");
          }
        } catch (RemoteException e) {
          LogUtil.logWithCause(logger.atSevere(), "Failed to communicate with power.stats service",
                  "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
                  "getEnergyDataWithPowerStats", '\u0126', "RelayMetricsApCollectorOdpmPlugin.java", e);
        }
        return energy;
      });
    } else {
      HashMap energy = null;
      GrilServiceProxy service = telephony.service;
      if (service == null) {
        Log.e("GRIL-L", "getModemEnergyData: GRil service is not ready");
      } else {
        try {
          // The parcel reply is recycled once its map has been read, and it is not used after
          // that.
          Parcel reply = service.transact(56, service.obtainData());
          energy = reply.readHashMap(ParcelUtils.classLoader);
          reply.recycle();
          GrilManager.logDebug("getModemEnergyData: response = " + energy);
        } catch (RemoteException e) {
          Log.e("GRIL-L", "getModemEnergyData: ", e);
        }
      }
      stats = Optional.ofNullable(energy);
    }

    if (stats.isEmpty()) {
      return ImmutableMap.of();
    }
    ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder();
    // Each raw entry goes through MetricsConsumer, which puts its result into builder; the built
    // map is the snapshot.
    Map$_EL.forEach((Map) stats.get(), new MetricsConsumer(this, builder, 0));
    return builder.build();
  }

  @Override
  public final void register() {
    if (!FeatureFlags6.isEnabled()) {
      return;
    }

    logger.atInfo().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "register", 118, "RelayMetricsApCollectorOdpmPlugin.java").log("Registering SystemInternalsService");
    ServiceConnectionHandler connection = new ServiceConnectionHandler(this, 3);
    Intent intent = new Intent();
    // Context.BIND_AUTO_CREATE
    int flags = 1;
    ComponentName class_name = new ComponentName(context.getPackageName(), SystemInternalsService.class.getName());
    intent.setComponent(class_name);
    // The connection object is kept whether the bind succeeds or fails. Android expects
    // unbindService even after a failed bindService, so the failure branch stores it and calls
    // unregister at once.
    if (context.bindService(intent, connection, flags)) {
      serviceConnection = Optional.of(connection);
    } else {
      logger.atSevere().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "register", 156, "RelayMetricsApCollectorOdpmPlugin.java").log("Failed to bind to SystemInternalsService");
      serviceConnection = Optional.of(connection);
      unregister();
    }
  }

  @Override
  public final void reset() {
    // This replaces the baseline even when the read fails; an empty snapshot then makes the next
    // fillMetrics only store a baseline.
    lastRails = readEnergyData();
  }

  @Override
  public final void unregister() {
    serviceConnection.ifPresent(connection -> {
      try {
        // unbindService can throw, for example for a connection the context no longer knows. The
        // RuntimeException is logged so that the fields below are still cleared.
        context.unbindService((ServiceConnection) connection);
      } catch (RuntimeException e) {
        LogUtil.logWithCause(logger.atSevere(), "Failed to unbind SystemInternalsService",
                "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "unregister",
                '\u00a8', "RelayMetricsApCollectorOdpmPlugin.java", e);
      }
    });
    serviceConnection = Optional.empty();
    powerStatsService = Optional.empty();
  }

  @Override
  public final void fillMetrics(MessageBuilder output) {
    ImmutableMap rails = readEnergyData();
    ImmutableMap previous = lastRails;
    int railCount = rails.size();
    String errorMsg;
    // A change in rail count, such as an empty baseline against 10 current rails, emits no
    // samples. The baseline still advances, so the next call can diff.
    if (previous.size() != railCount) {
      kkm log = logger.atFine().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "populateAndReset", 188, "RelayMetricsApCollectorOdpmPlugin.java");
      errorMsg = "Rail changed: %s -> %s";
      int keyCount = 2;
      MetricsSupplier s1 = new MetricsSupplier(lastRails, keyCount);
      MetricsSupplier s2 = new MetricsSupplier(rails, keyCount);
      log.logFormat(errorMsg, s1, s2);
      lastRails = rails;
    } else {
      EntryStream pipeline = EntryStream.fromMap(rails);
      KeyPredicate keyPredicate = new KeyPredicate(new DelegatingPredicate(previous, 15));
      // Only rails present in both readings are diffed.
      Stream diffs = EntryStream.fromStream(pipeline.stream.filter(new EntryPredicate(keyPredicate))).mapToKeys(new EnergyDiffMapper(this, previous, 0));
      ImmutableList diff = (ImmutableList) diffs.collect(ImmutableListCollector.TO_LIST);
      // The baseline advances before any output is written, so it moves even when the diff is
      // rejected below.
      lastRails = rails;
      // A shortfall means some current rail was dropped in the filter or mapping step; nothing is
      // written for this interval. With two empty snapshots both counts are 0, so the code goes
      // on, adds no samples and sets no loss fields.
      if (diff.size() != railCount) {
        logger.atFine().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "populateAndReset", 200, "RelayMetricsApCollectorOdpmPlugin.java").logFormat("Some rails failed to diff: %s -> %s", rails, diff);
      } else {
        ImmutableList diffKnown = (ImmutableList) Collection$_EL.stream(diff).filter(new SwitchPredicate(0)).collect(ImmutableListCollector.TO_LIST);
        // Summarises one long from each kept diff. For values 3, 4 and 6 the average rounds to 4
        // and the spread is 6 - 3 = 3.
        LongSummaryStatistics losses = Collection$_EL.stream(diffKnown).mapToLong(new ToLongMapper(3)).summaryStatistics();
        // Groups diffs by key and merges each group with MergeOperator. A group always has at
        // least one element, so Optional::get on the reduced value never throws.
        Collector c1 = EntryStream.groupingCollector(new SwitchFunction2(0), Collectors.collectingAndThen((Collector) Collectors.reducing(new MergeOperator(5)), (Function<Optional<Object>, Object>) Optional::get));
        ImmutableList samples = (ImmutableList) ((EntryStream) Collection$_EL.stream(diffKnown).map(new SwitchFunction2(1))
                .collect(c1))
                .mapToKeys(new BiFunctionDispatcher(10))
                .collect(ImmutableListCollector.TO_LIST);
        if (Collection$_EL.stream(samples).anyMatch(new SwitchPredicate(2))) {
          logger.atFine().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "populateAndReset", 222, "RelayMetricsApCollectorOdpmPlugin.java").log("Unknown rail in diff results");
        }

        logger.atFine().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "populateAndReset", 225, "RelayMetricsApCollectorOdpmPlugin.java").logFormatAt("Missing rails: %s", new MetricsSupplier(samples, 3));
        // Each write first makes output.message mutable and only then reads it, so the fields are
        // set on the instance that can be changed.
        if (!output.message.isMutable()) {
          output.ensureMutable();
        }

        PerfStats record = (PerfStats) output.message;
        MessageList intervalSamples = record.intervalSamples;
        // A list that cannot be modified is replaced with a mutable copy before the samples are
        // appended.
        if (!intervalSamples.isModifiable()) {
          record.intervalSamples = MessageLite.mutableCopy(intervalSamples);
        }
        CollectionAdder.addAll(samples, record.intervalSamples);
        // The loss fields are set only when at least one diff passed the known-rail filter;
        // otherwise only the samples are written.
        if (losses.getCount() > 0) {
          long avgLoss = Math.round(losses.getAverage());
          if (!output.message.isMutable()) {
            output.ensureMutable();
          }

          PerfStats record2 = (PerfStats) output.message;
          // Each numeric field is set together with its own bit in versionCode.
          record2.versionCode |= 0x8000;
          record2.lossCount = avgLoss;
          long deltaLoss = losses.getMax() - losses.getMin();
          if (!output.message.isMutable()) {
            output.ensureMutable();
          }

          PerfStats record3 = (PerfStats) output.message;
          record3.versionCode |= 0x10000;
          record3.retryCount = deltaLoss;
          return;
        }
      }
    }
  }

  /**
   * Uses only the name, so the cache and then the pattern list decide the rail.
   */
  public final RailType resolveRail(String channelName) {
    return resolveRailFromSubsystem(channelName, null);
  }

  /**
   * Order of resolution: the cache by channel name, then railsBySubsystem, then the first matching
   * pattern, and RAIL_UNKNOWN when nothing matches. Every outcome is cached under the channel
   * name, so a subsystem passed in a later call is ignored.
   */
  public final RailType resolveRailFromSubsystem(String channelName, String subsystemName) {
    RailType rail;
    HashMap cache = railCache;
    if (cache.containsKey(channelName)) {
      rail = (RailType) cache.get(channelName);
    } else {
      if (subsystemName != null && (rail = (RailType) railsBySubsystem.get(subsystemName)) != null) {
        logger.atFine().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "getRailEnumFromSubsystem", 331, "RelayMetricsApCollectorOdpmPlugin.java").logFormatArgs("Mapping rail %s via subsystem %s to %s", channelName, subsystemName, new MetricsSupplier(rail, 4));
        cache.put(channelName, rail);
      } else {
        // Reaching here with a subsystem means it was not in railsBySubsystem, so pattern matching
        // on the name decides.
        if (subsystemName != null) {
          logger.atSevere().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "getRailEnumFromSubsystem", 337, "RelayMetricsApCollectorOdpmPlugin.java").logFormat("Subsystem '%s' not mapped, falling back to channel name '%s'", subsystemName, channelName);
        }

        Iterator it = railsByPattern.entrySet().iterator();
        do {
          // Once every pattern has been tried without a match, the name is cached as RAIL_UNKNOWN,
          // so later lookups skip the search and its logging.
          if (!it.hasNext()) {
            rail = RailType.RAIL_UNKNOWN;
            cache.put(channelName, rail);
            return rail;
          }

          Map.Entry entry = (Map.Entry) it.next();
          // matches() needs the whole name to match. For example, VSYS_PWR_MODEM_1 matches the
          // modem pattern and gives RAIL_MODEM.
          if (((Pattern) entry.getKey()).matcher(channelName).matches()) {
            String pattern = "Mapping rail %s to %s";
            MetricsSupplier s2 = new MetricsSupplier(entry, 0);
            logger.atFine().withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin", "getRailEnumFromSubsystem", 343, "RelayMetricsApCollectorOdpmPlugin.java").logFormat(pattern, channelName, s2);
            rail = (RailType) entry.getValue();
            cache.put(channelName, rail);
            return rail;
          }
        } while(true);
      }
    }

    return rail;
  }

  static {
    ImmutableCollectionBuilder builder1 = new ImmutableCollectionBuilder();
    builder1.put("AOC", RailType.RAIL_AOC);
    builder1.put("Cellular", RailType.RAIL_RFFE);
    builder1.put("CPU(BIG)", RailType.RAIL_CPU_BIG);
    builder1.put("CPU(LITTLE)", RailType.RAIL_CPU_LITTLE);
    builder1.put("CPU(MID)", RailType.RAIL_CPU_MID);
    builder1.put("Display", RailType.RAIL_DISPLAY);
    builder1.put("MODEM", RailType.RAIL_MODEM);
    builder1.put("WLAN-BT", RailType.RAIL_WLAN_BT);
    builder1.put("MMWAVE", RailType.RAIL_MMWAVE);
    builder1.put("Battery", RailType.RAIL_BATTERY);
    builder1.put("GNSS", RailType.RAIL_GNSS);
    railsBySubsystem = builder1.build();
    // The optional groups let one pattern cover name variants. For example, VSYS_MODEM and
    // VSYS_PWR_MODEM both map to the modem rail.
    Pattern PATTERN_modem = Pattern.compile("VSYS(_PWR)?_MODEM(_.*)?");
    Pattern PATTERN_rffe = Pattern.compile("VSYS(_PWR)?_RFFE");
    Pattern PATTERN_mmwave = Pattern.compile("VSYS_PWR_MMWAVE");
    Pattern PATTERN_wlan_bt = Pattern.compile("VSYS(_PWR)?_WLAN_BT(_MMWAVE)?");
    Pattern PATTERN_battery = Pattern.compile("VSYS_PWR_VBATT|VSYS_ALL");
    // For a name such as S4M_VDD_CPUCL2, the big-core pattern matches. The little-core pattern
    // does not, because after CPU it accepts only an optional CL0 and then an optional underscore
    // suffix.
    Pattern PATTERN_cpu_big = Pattern.compile(".*_VDD_CPU(CL)?2(_.*)?");
    Pattern PATTERN_cpu_mid = Pattern.compile(".*_VDD_CPU(CL)?1(_.*)?");
    Pattern PATTERN_cpu_lit = Pattern.compile(".*_VDD_CPU((CL)?0)?(_.*)?");
    Pattern PATTERN_display = Pattern.compile("VSYS(_PWR)?_DISPLAY|VSYS_PWR_DISP_.*|L22M_DISP");
    Pattern PATTERN_aoc = Pattern.compile(".*_VDD_(AOC|AOSS)(_.*)?");
    Pattern PATTERN_gnss = Pattern.compile(".*_GNSS(_.*)?");
    ImmutableCollectionBuilder builder2 = new ImmutableCollectionBuilder();
    // This order is the matching order: a name that fits two patterns gets the rail that is put
    // first.
    builder2.put(PATTERN_modem, RailType.RAIL_MODEM);
    builder2.put(PATTERN_rffe, RailType.RAIL_RFFE);
    builder2.put(PATTERN_mmwave, RailType.RAIL_MMWAVE);
    builder2.put(PATTERN_wlan_bt, RailType.RAIL_WLAN_BT);
    builder2.put(PATTERN_battery, RailType.RAIL_BATTERY);
    builder2.put(PATTERN_cpu_big, RailType.RAIL_CPU_BIG);
    builder2.put(PATTERN_cpu_mid, RailType.RAIL_CPU_MID);
    builder2.put(PATTERN_cpu_lit, RailType.RAIL_CPU_LITTLE);
    builder2.put(PATTERN_display, RailType.RAIL_DISPLAY);
    builder2.put(PATTERN_aoc, RailType.RAIL_AOC);
    builder2.put(PATTERN_gnss, RailType.RAIL_GNSS);
    railsByPattern = builder2.build();
  }
}
