/*
 * Serves a pull atom of per-SIM call KPIs to the platform's StatsManager, and builds and merges
 * the FlagRecord2 records behind it. onPullAtom reads the records from cachedAtoms and turns each
 * one into a StatsEvent through a freshly supplied writer. Refresh and unregister work goes to a
 * sequential executor wrapped around the injected one. Call data comes from the
 * CallStatsAggregatorHolder singleton, which PastDaysCallStatsTask also reads. build turns one
 * CallRecordProto into a record, and merge adds up two records' counts.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.app.StatsManager;
import android.content.Context;
import android.util.StatsEvent;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableMap;

public final class RelayMetricsKpiPuller implements StatsManager.StatsPullAtomCallback {
  public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller");
  /**
   * Day count for each aggregation grain: one day is 1, seven days is 7 and fourteen days is 14.
   * Other grains, including GRAIN_UNKNOWN, have no entry.
   */
  public static final ImmutableMap grainDays = ImmutableMap.of(UsageGrain.GRAIN_ONE_DAY, 1, UsageGrain.GRAIN_SEVEN_DAYS, 7, UsageGrain.GRAIN_FOURTEEN_DAYS, 14);
  public static final AsyncCallback sharedFallback = new RefreshResultLogger(2);
  public final ListeningScheduledExecutorService executor;
  public final ListeningScheduledExecutorService sequentialExecutor;
  public final CallStatsAggregatorHolder statsProvider;
  public final StatsManager statsManager;
  private final Supplier clientSupplier;
  /**
   * Starts empty. onPullAtom skips the pull while this is empty or while the snapshot's atoms
   * collection is null.
   */
  public Optional cachedAtoms = Optional.empty();

  public RelayMetricsKpiPuller(Supplier clientSupplier, Context context, ListeningScheduledExecutorService executor) {
    this.clientSupplier = clientSupplier;
    this.executor = executor;
    // Tasks from scheduleRefresh and unregister go through this wrapper rather than straight to
    // executor.
    this.sequentialExecutor = SequentialScheduledExecutor.sequential(executor);
    this.statsManager = context.getSystemService(StatsManager.class);
    this.statsProvider = CallStatsAggregatorHolder.INSTANCE;
  }

  /**
   * Keeps grain, category and emergency flag from prev only, ignoring curr's, and sums the three
   * counters. For example, success counts 3 and 4 give 7, and fail counts 0 and 2 give 2. The sums
   * are plain int additions and wrap on overflow. A prev grain or category number this code does
   * not recognise is stored as the UNKNOWN constant's number.
   */
  public static FlagRecord2 merge(FlagRecord2 prev, FlagRecord2 curr) {
    MessageBuilder accumulator = FlagRecord2.DEFAULT_INSTANCE.createBuilder();
    UsageGrain fromNumber = UsageGrain.fromNumber(prev.grain);
    if (fromNumber == null) {
      fromNumber = UsageGrain.GRAIN_UNKNOWN;
    }
    // Every write below repeats this mutability check before touching the builder's message, then
    // sets its presence bit: 1 for grain, 2 for category, 4 for emergency, 8 for success, 0x10 for
    // fail and 0x20 for drop.
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord2 = (FlagRecord2) accumulator.message;
    flagRecord2.grain = fromNumber.number;
    flagRecord2.bitField |= 1;
    CallCategory2 fromNumber2 = CallCategory2.fromNumber(prev.callCategory);
    if (fromNumber2 == null) {
      fromNumber2 = CallCategory2.CALL_CATEGORY_UNKNOWN;
    }
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord22 = (FlagRecord2) accumulator.message;
    flagRecord22.callCategory = fromNumber2.number;
    flagRecord22.bitField |= 2;
    boolean isEmergencyCall = prev.isEmergencyCall;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord23 = (FlagRecord2) accumulator.message;
    flagRecord23.bitField |= 4;
    flagRecord23.isEmergencyCall = isEmergencyCall;
    int sum1 = prev.successCount + curr.successCount;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord24 = (FlagRecord2) accumulator.message;
    flagRecord24.bitField |= 8;
    flagRecord24.successCount = sum1;
    int sum2 = prev.failCount + curr.failCount;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord25 = (FlagRecord2) accumulator.message;
    flagRecord25.bitField |= 0x10;
    flagRecord25.failCount = sum2;
    int sum3 = prev.dropCount + curr.dropCount;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord26 = (FlagRecord2) accumulator.message;
    flagRecord26.bitField |= 0x20;
    flagRecord26.dropCount = sum3;
    return (FlagRecord2) accumulator.build();
  }

  /**
   * Takes grain and the emergency flag from the arguments and copies the counters from the
   * record's snapshot. A null snapshot reads as CallSnapshot's default instance, so the counts
   * come from that default instead of throwing.
   */
  public static FlagRecord2 build(CallRecordProto in, UsageGrain grain, boolean isEmergencyCall) {
    MessageBuilder accumulator = FlagRecord2.DEFAULT_INSTANCE.createBuilder();
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord2 = (FlagRecord2) accumulator.message;
    flagRecord2.grain = grain.number;
    flagRecord2.bitField |= 1;
    // An unrecognised category number first becomes CallCategory3's UNKNOWN constant. It is then
    // mapped by ordinal position 0 to 7 onto a CallCategory2 constant, and any higher ordinal
    // throws IllegalArgumentException.
    CallCategory3 category = CallCategory3.fromNumber(in.callCategory);
    if (category == null) {
      category = CallCategory3.CALL_CATEGORY_UNKNOWN;
    }
    CallCategory2 callCategory2 = CallCategory2.CALL_CATEGORY_UNKNOWN;
    switch (category.ordinal()) {
      case 0:
        callCategory2 = CallCategory2.CALL_CATEGORY_UNKNOWN;
        break;
      case 1:
        callCategory2 = CallCategory2.CALL_CATEGORY_ALL_CALLS;
        break;
      case 2:
        callCategory2 = CallCategory2.CALL_CATEGORY_CS;
        break;
      case 3:
        callCategory2 = CallCategory2.CALL_CATEGORY_VOLTE;
        break;
      case 4:
        callCategory2 = CallCategory2.CALL_CATEGORY_VOWIFI;
        break;
      case 5:
        callCategory2 = CallCategory2.CALL_CATEGORY_VONR;
        break;
      case 6:
        callCategory2 = CallCategory2.CALL_CATEGORY_EPSFB;
        break;
      case 7:
        callCategory2 = CallCategory2.CALL_CATEGORY_CSFB;
        break;
      default:
        throw new IllegalArgumentException("unknown enum value: ".concat(String.valueOf(String.valueOf(category))));
    }
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord22 = (FlagRecord2) accumulator.message;
    flagRecord22.callCategory = callCategory2.number;
    flagRecord22.bitField |= 2;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord23 = (FlagRecord2) accumulator.message;
    flagRecord23.bitField |= 4;
    flagRecord23.isEmergencyCall = isEmergencyCall;
    CallSnapshot callSnapshot = in.snapshot;
    int i = (callSnapshot == null ? CallSnapshot.DEFAULT_INSTANCE : callSnapshot).successCount;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord24 = (FlagRecord2) accumulator.message;
    flagRecord24.bitField |= 8;
    flagRecord24.successCount = i;
    CallSnapshot callSnapshot2 = in.snapshot;
    int i2 = (callSnapshot2 == null ? CallSnapshot.DEFAULT_INSTANCE : callSnapshot2).failCount;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord25 = (FlagRecord2) accumulator.message;
    flagRecord25.bitField |= 0x10;
    flagRecord25.failCount = i2;
    CallSnapshot callSnapshot3 = in.snapshot;
    int i3 = (callSnapshot3 == null ? CallSnapshot.DEFAULT_INSTANCE : callSnapshot3).dropCount;
    if (!accumulator.message.isMutable()) {
      accumulator.ensureMutable();
    }
    FlagRecord2 flagRecord26 = (FlagRecord2) accumulator.message;
    flagRecord26.bitField |= 0x20;
    flagRecord26.dropCount = i3;
    return (FlagRecord2) accumulator.build();
  }

  /**
   * Unlike unregister and onPullAtom, this is not gated by the feature flag. The refresh itself
   * runs later on the sequential executor.
   */
  public final void scheduleRefresh() {
    ((LogRecord) ((LogRecord) logger.atInfo()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "scheduleRefresh", 193, "RelayMetricsKpiPuller.java")).log("Refreshing");
    sequentialExecutor.execute(new RunnableTask(this, 18));
  }

  public final void unregister() {
    // With the flag off, nothing is submitted.
    if (!FeatureFlags6.kpiPullerEnabled()) {
      return;
    }
    sequentialExecutor.execute(new RunnableTask(this, 17));
  }

  @Override
  public final int onPullAtom(int atomTag, List data) {
    // Return values follow StatsManager: 1 is PULL_SKIP and 0 is PULL_SUCCESS. A disabled flag, a
    // different atom tag and a missing snapshot all skip.
    if (!FeatureFlags6.kpiPullerEnabled()) {
      return 1;
    }
    Logger6 logger2 = logger;
    ((LogRecord) ((LogRecord) logger2.atInfo()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "onPullAtom", 145, "RelayMetricsKpiPuller.java")).log("onPullAtom");
    if (atomTag != 150132) {
      ((LogRecord) ((LogRecord) logger2.atInfo()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "onPullAtom", 148, "RelayMetricsKpiPuller.java")).logWithArg("Unknown atom %d", atomTag);
      return 1;
    }
    // One of two actions runs, depending on whether a snapshot is cached. The field is read again
    // only after this call.
    this.cachedAtoms.ifPresentOrElse(new RelayActionConsumer(this, 6), new RunnableTask(this, 19));
    Optional atoms = this.cachedAtoms;
    // Unwraps the snapshot to its collection. ofNullable turns a null collection into empty, so it
    // is skipped below just like a missing snapshot.
    if (true == atoms.isPresent()) {
      atoms = Optional.ofNullable(((TimestampedAtoms) atoms.get()).atoms);
    }
    if (atoms.isEmpty()) {
      ((LogRecord) ((LogRecord) logger2.atInfo()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "onPullAtom", 156, "RelayMetricsKpiPuller.java")).log("Not available yet");
      return 1;
    }
    // Each record adds one StatsEvent to data. An empty collection adds nothing and still returns
    // success.
    for (FlagRecord2 record : (Collection<FlagRecord2>) atoms.get()) {
      // StatsEvent fields are positional, so the write order must match the atom's field layout:
      // grain, category, emergency flag, success, fail, drop.
      ThermalStatsReporter syncClient = (ThermalStatsReporter) this.clientSupplier.get();
      syncClient.setAtomId(150132);
      // Unrecognised grain or category numbers are written as the UNKNOWN constants' numbers.
      UsageGrain fromNumber = UsageGrain.fromNumber(record.grain);
      if (fromNumber == null) {
        fromNumber = UsageGrain.GRAIN_UNKNOWN;
      }
      syncClient.writeIntField(fromNumber.number);
      CallCategory2 fromNumber2 = CallCategory2.fromNumber(record.callCategory);
      if (fromNumber2 == null) {
        fromNumber2 = CallCategory2.CALL_CATEGORY_UNKNOWN;
      }
      syncClient.writeIntField(fromNumber2.number);
      // The boolean goes straight to the underlying StatsEvent.Builder, because the writer is only
      // used here for int fields.
      StatsEvent.Builder builder = (StatsEvent.Builder) syncClient.service;
      boolean isEmergencyCall = record.isEmergencyCall;
      builder.writeBoolean(isEmergencyCall);
      int success = record.successCount;
      syncClient.writeIntField(success);
      int fail = record.failCount;
      syncClient.writeIntField(fail);
      int drop = record.dropCount;
      syncClient.writeIntField(drop);
      data.add(syncClient.buildStatsEvent());
    }
    ((LogRecord) ((LogRecord) logger2.atDebug()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "onPullAtom", 175, "RelayMetricsKpiPuller.java")).logWithArg("onPullAtom complete, %d atoms", data.size());
    return 0;
  }
}
