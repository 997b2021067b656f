/*
 * Sets one PerfStats metric per call from a long value, with the target chosen by the kind fixed
 * at construction. Most kinds make the builder's message mutable, store the value in one field and
 * OR a presence bit into versionCode. Kind 2 puts its bit in sessionCount and stores into the int
 * flags field. Kinds 11 to 16 go through putTimedValue, and any kind that matches no case writes
 * wifiRxBytes. Bits are only set here, never cleared, so repeated calls keep earlier bits.
 */
package unnamed;

import java.util.function.LongConsumer;

public final class MetricFieldSetter implements LongConsumer {
  public final MessageBuilder builder;

  /**
   * It selects the target field and stays fixed, so one instance always writes the same field.
   */
  private final int kind;

  /**
   * The builder reference is kept as given, so values set through several setters on one builder
   * all land in one message.
   */
  public MetricFieldSetter(MessageBuilder builder, int type) {
    this.kind = type;
    this.builder = builder;
  }

  @Override
  public final void accept(long value) {
    // Each versionCode case uses its own bit, from 0x4 up to 0x400000, so the presence of each
    // field can be told apart.
    switch (this.kind) {
      case 0:
        // Writes must land in a mutable message. The cast that follows reads builder.message only
        // after this call, so it sees whatever message ensureMutable leaves there.
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        PerfStats message =
            (PerfStats) builder.message;

        DataCallStatsProtoDefaultInstance perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        // Example: kind 0 with value 42 sets bit 0x4000 in versionCode and sets jitterMillis to
        // 42.
        int bit = 0x4000;
        message.versionCode |= bit;
        message.jitterMillis = value;
        return;
      case 1:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x2000;
        message.versionCode |= bit;
        message.rttMillis = value;
        return;
      case 2:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        // flags is an int, so the long goes through FutureUtils2.toIntSaturated before the int
        // cast.
        value = FutureUtils2.toIntSaturated(value);
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 8;
        // This kind records its bit in sessionCount, not versionCode. Bit 8 here is separate from
        // the bit 8 that kind 5 sets in versionCode.
        message.sessionCount |= bit;
        message.flags = (int) value;
        return;
      case 3:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x80_000;
        message.versionCode |= bit;
        message.uptimeMillis = value;
        return;
      case 4:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 4;
        message.versionCode |= bit;
        message.rxPackets= value;
        return;
      case 5:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 8;
        message.versionCode |= bit;
        message.txPackets = value;
        return;
      case 6:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x100000;
        message.versionCode |= bit;
        message.batteryMillis = value;
        return;
      case 7:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x20;
        message.versionCode |= bit;
        message.txErrors= value;
        return;
      case 8:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x40;
        message.versionCode |= bit;
        message.rxDropped= value;
        return;
      case 9:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x800;
        message.versionCode |= bit;
        message.wifiTxBytes = value;
        return;
      case 10:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x20_000;
        message.versionCode |= bit;
        message.idleMillis = value;
        return;
      // Kinds 11 to 16 set the timed value at index kind - 11.
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
        int defaultValue = ThermalStatusPlugin.defaultValue;
        // Example: kind 13 writes index 2. These kinds neither call ensureMutable nor set a
        // presence bit in this method.
        this.builder.putTimedValue(this.kind - 11, value);
        return;
      case 17:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x200_000;
        message.versionCode |= bit;
        message.startTimeMillis= value;
        return;
      case 18:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x400_000;
        message.versionCode |= bit;
        message.endTimeMillis= value;
        return;
      case 19:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x200;
        message.versionCode |= bit;
        message.cellTxBytes= value;
        return;
      
      // Kind 20 and any other unmatched kind, including negative ones, end here and set
      // wifiRxBytes with bit 0x400.
      default:
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        message =
            (PerfStats) builder.message;
        perfStatsProtoDefaultInstance =
            PerfStats.ENUM_CONVERTER;
        bit = 0x400;
        message.versionCode |= bit;
        message.wifiRxBytes = value;
        return;
    }
  }
}
