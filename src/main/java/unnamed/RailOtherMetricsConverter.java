/*
 * Fills a CellularSnapshot from a PerfStats sample plus values fixed at construction: the slot,
 * the collection duration and three numbers drawn from an optional PerfStatsCategoryConfig.
 * newBuilder routes readings for five rail types into a new builder. Each other override writes
 * one stored value and sets that field's presence bit, first making the message mutable.
 * thresholdA can come from a feature-flag override instead of the category, while thresholdB and
 * thresholdC always come from the category.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

/** Converter from {@link PerfStats} samples to {@link CellularSnapshot} fields. */
public final class RailOtherMetricsConverter extends AbstractCellularSnapshotConverter {
  static final Function FACTORY = new SwitchFunction2(16);

  private final Duration duration;
  private final int slot;
  private final int thresholdA;
  private final int thresholdB;
  private final int thresholdC;

  /**
   * When present, category is cast to PerfStatsCategoryConfig, so any other content throws
   * ClassCastException. A null duration would only fail later, in mergeLimits.
   */
  public RailOtherMetricsConverter(int slot, Duration duration, Optional category) {
    this.slot = slot;
    this.duration = duration;

    // With the enhanced-logging flag on, thresholdA takes the override converted to int and
    // ignores the category's groupNumber.
    if (FeatureFlags6.INSTANCE.get().isRelayMetricsEnhancedGroupNumberLogging()) {
      thresholdA = FutureUtils2.toInt(FeatureFlags6.groupNumberOverride());
    } else {
      // A present category has its groupNumber wrapped with ofNullable, so a null field yields 0.
      // An empty category is itself the empty Optional that orElse(0) falls back on. For example,
      // an empty category gives 0 and a groupNumber of 7 gives 7.
      thresholdA = (Integer) (category.isPresent()
          ? Optional.ofNullable(
          ((PerfStatsCategoryConfig) category.get()).groupNumber)
          : category).orElse( 0);
    }
    // Same fallback pattern for taskId and subTaskId, applied whatever the flag says.
    thresholdB = (Integer) (category.isPresent()
        ? Optional.ofNullable(
        ((PerfStatsCategoryConfig) category.get()).taskId)
        : category).orElse( 0);
    thresholdC = (Integer) (category.isPresent()
        ? Optional.ofNullable(
        ((PerfStatsCategoryConfig) category.get()).subTaskId)
        : category).orElse( 0);
  }

  @Override
  public final MessageBuilder newBuilder(PerfStats components) {
    MessageBuilder builder = CellularSnapshot.DEFAULT_INSTANCE.createBuilder();
    RelayMetricsAtomConverter.forEachMetric(components, ImmutableMap.of(
        RailType.RAIL_BATTERY, new IntFieldSetter(builder, 7),
        RailType.RAIL_MODEM, new IntFieldSetter(builder, 8),
        RailType.RAIL_RFFE, new IntFieldSetter(builder, 9),
        RailType.RAIL_MMWAVE, new IntFieldSetter(builder, 10),
        RailType.RAIL_WLAN_BT, new IntFieldSetter(builder, 11)));
    return builder;
  }

  @Override
  public final void mergeLimits(MessageBuilder builder) {
    // The duration is truncated to whole milliseconds before the int conversion. For example, 15
    // minutes gives 900000.
    int durationMillis = FutureUtils2.toInt(duration.toMillis());
    if (!builder.message.isMutable()) builder.ensureMutable();
    CellularSnapshot metadata = (CellularSnapshot) builder.message;
    DataCallStatsProtoDefaultInstance defaultInstance = CellularSnapshot.DEFAULT_INSTANCE;
    // durationMillis uses presence bit 0x8000.
    metadata.bitField0 |= 0x8000;
    metadata.durationMillis = durationMillis;
  }

  @Override
  public final void mergeOptions(MessageBuilder builder) {
    if (!builder.message.isMutable()) builder.ensureMutable();
    int thresholdA = this.thresholdA;
    CellularSnapshot metadata = (CellularSnapshot) builder.message;
    DataCallStatsProtoDefaultInstance defaultInstance = CellularSnapshot.DEFAULT_INSTANCE;
    // The three thresholds use consecutive presence bits: 0x1000000 for A, 0x2000000 for B and
    // 0x4000000 for C. mergeCaps writes B and mergeRates writes C.
    metadata.bitField0 |= 0x1000000;
    metadata.thresholdA = thresholdA;
  }

  @Override
  public final void initBuilder(MessageBuilder builder) {
    if (!builder.message.isMutable()) builder.ensureMutable();
    int slot = this.slot;
    CellularSnapshot metadata = (CellularSnapshot) builder.message;
    DataCallStatsProtoDefaultInstance defaultInstance = CellularSnapshot.DEFAULT_INSTANCE;
    metadata.bitField0 |= 0x1;
    metadata.slot = slot;
  }

  @Override
  public final void mergeRates(MessageBuilder builder) {
    if (!builder.message.isMutable()) builder.ensureMutable();
    int thresholdC = this.thresholdC;
    CellularSnapshot metadata = (CellularSnapshot) builder.message;
    DataCallStatsProtoDefaultInstance defaultInstance = CellularSnapshot.DEFAULT_INSTANCE;
    metadata.bitField0 |= 0x4000000;
    metadata.thresholdC = thresholdC;
  }

  @Override
  public final void mergeCaps(MessageBuilder builder) {
    if (!builder.message.isMutable()) builder.ensureMutable();
    int thresholdB = this.thresholdB;
    CellularSnapshot metadata = (CellularSnapshot) builder.message;
    DataCallStatsProtoDefaultInstance defaultInstance = CellularSnapshot.DEFAULT_INSTANCE;
    metadata.bitField0 |= 0x2000000;
    metadata.thresholdB = thresholdB;
  }
}
