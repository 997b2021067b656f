/*
 * Fills a ShuffleInfo message from a PerfStats sample. newBuilder passes the sample's interval
 * readings through forEachMetric with six rail-type setters that all write into one new builder.
 * Each merge method copies one byte counter, converted to kilobytes, only when its bit in
 * versionCode is set. initBuilder stamps the slot given at construction, and each write first
 * makes the message mutable and then sets a field's presence bit.
 */
package unnamed;

import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

/** Converter from {@link PerfStats} samples to {@link ShuffleInfo} fields. */
public final class RailCpuMetricsConverter extends AbstractShuffleInfoConverter {
  static final Function FACTORY = new SwitchFunction2(15);

  private final int slot;

  public RailCpuMetricsConverter(int slot) {
    this.slot = slot;
  }

  // Convert "byte" to "kilobyte".  Clips to minimum of 1 if not zero.
  private static int toKilobytes(long bytes) {
    // Rounds to the nearest kilobyte. For example, 1535 bytes gives 1.499, which rounds to 1, and
    // 1536 gives 1.5, which rounds to 2. A value of 300 rounds to 0 and is then raised to 1, while
    // 0 stays 0.
    int kilobytes = FutureUtils2.toInt(Math.round(bytes / 1024.0));
    return bytes != 0L && kilobytes == 0 ? 1 : kilobytes;
  }

  @Override
  public final MessageBuilder newBuilder(PerfStats components) {
    MessageBuilder builder = ShuffleInfo.DEFAULT_INSTANCE.createBuilder();
    // The second IntFieldSetter argument selects the destination field, and all six setters share
    // the builder that is returned below.
    RelayMetricsAtomConverter.forEachMetric(components, ImmutableMap.of(
        RailType.RAIL_CPU_BIG, new IntFieldSetter(builder, 0),
        RailType.RAIL_CPU_MID, new IntFieldSetter(builder, 2),
        RailType.RAIL_CPU_LITTLE, new IntFieldSetter(builder, 3),
        RailType.RAIL_AOC, new IntFieldSetter(builder, 4),
        RailType.RAIL_GNSS, new IntFieldSetter(builder, 5),
        RailType.RAIL_DISPLAY, new IntFieldSetter(builder, 6)));
    return builder;
  }

  @Override public final void mergeCounts(PerfStats components, MessageBuilder builder) {
    // Each merge method is gated by its own versionCode bit: 0x80 for txDropped, 0x100 for cellRx,
    // 0x200 for cellTx and 0x400 for wifiRx. When the bit is clear, the field and its presence bit
    // are left untouched.
    if ((components.versionCode & 0x100) != 0) {
      int cellRxKilobytes = toKilobytes(components.cellRxBytes);
      if (!builder.message.isMutable()) builder.ensureMutable();
      ShuffleInfo info = (ShuffleInfo) builder.message;
      ShuffleInfo defaultInstance = ShuffleInfo.DEFAULT_INSTANCE;
      // Presence bits in bitField0: 0x200000 cellRx, 0x100000 txDropped, 0x80000 wifiRx and
      // 0x40000 cellTx.
      info.bitField0 |= 0x200000;
      info.cellRxKilobytes = cellRxKilobytes;
    }
  }

  @Override public final void mergeSizes(PerfStats components, MessageBuilder builder) {
    if ((components.versionCode & 0x80) != 0) {
      int txDroppedKilobytes = toKilobytes(components.txDropped);
      if (!builder.message.isMutable()) builder.ensureMutable();
      ShuffleInfo info = (ShuffleInfo) builder.message;
      ShuffleInfo defaultInstance = ShuffleInfo.DEFAULT_INSTANCE;
      info.bitField0 |= 0x100000;
      info.txDroppedKilobytes = txDroppedKilobytes;
    }
  }

  @Override public final void mergeLabels(PerfStats components, MessageBuilder builder) {
    if ((components.versionCode & 0x400) != 0) {
      int wifiRxKilobytes = toKilobytes(components.wifiRxBytes);
      if (!builder.message.isMutable()) builder.ensureMutable();
      ShuffleInfo info = (ShuffleInfo) builder.message;
      ShuffleInfo defaultInstance = ShuffleInfo.DEFAULT_INSTANCE;
      info.bitField0 |= 0x80000;
      info.wifiRxKilobytes = wifiRxKilobytes;
    }
  }

  @Override public final void mergeFlags(PerfStats components, MessageBuilder builder) {
    if ((components.versionCode & 0x200) != 0) {
      int cellTxKilobytes = toKilobytes(components.cellTxBytes);
      if (!builder.message.isMutable()) builder.ensureMutable();
      ShuffleInfo info = (ShuffleInfo) builder.message;
      ShuffleInfo defaultInstance = ShuffleInfo.DEFAULT_INSTANCE;
      info.bitField0 |= 0x40000;
      info.cellTxKilobytes = cellTxKilobytes;
    }
  }

  @Override public final void initBuilder(MessageBuilder builder) {
    if (!builder.message.isMutable()) builder.ensureMutable();
    int slot = this.slot;
    ShuffleInfo info = (ShuffleInfo) builder.message;
    ShuffleInfo defaultInstance = ShuffleInfo.DEFAULT_INSTANCE;
    // The slot uses presence bit 0x1 and is written on every call, with no version gate.
    info.bitField0 |= 0x1;
    info.slot = slot;
  }
}
