/*
 * Turns a MacStat into a RatEvent by testing each of the input's 27 presence bits in ascending
 * order. For every set bit, the matching field and bit are written on one builder started from
 * RatEvent.DEFAULT_INSTANCE. Twenty-five fields pass through as plain ints. The technology code
 * (bit 8) and SIM mode (bit 16) are first resolved to enums and mapped through static converters
 * held in ModemMetricsConverter, so their output values come from the converted objects. The
 * builder is built once after the last check, and the class keeps no state between calls.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a MacStat onto a RatEvent bit for bit. Presence bits 1 through 67108864 (bits 0 to
 * 26) have the same meaning in both messages, and each field is copied only when its bit is set in
 * the input. Unset fields keep the default instance's values, and their bits stay clear.
 */
final class RatEventConverter implements Function {
  public RatEventConverter() {
  }

  @Override
  public final Object apply(Object obj) {
    // A non-MacStat argument fails this cast with ClassCastException. A null argument passes the
    // cast and then fails with NullPointerException at the bitField0 read below.
    MacStat ratEventMessage = (MacStat) obj;
    // Every field not written below keeps its DEFAULT_INSTANCE value. Example: bitField0 5 (bits 1
    // and 4) with timestamp 1000 and sessionId 7 gives a RatEvent with timestamp 1000 and
    // sessionId 7, bits 1 and 4 set, and eventType left at its default.
    MessageBuilder builder = RatEvent.DEFAULT_INSTANCE.newBuilder();
    if ((ratEventMessage.bitField0 & 1) != 0) {
      int timestamp = ratEventMessage.timestamp;
      // Checked before each write because any branch can be the first one to write. copyOnWrite is
      // only called when the builder's instance reports itself not mutable.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      // Setting the output bit marks timestamp as present. The value is copied even when it is 0,
      // because presence is decided by the bit, not by the value.
      event.bitField0 |= 1;
      event.timestamp = timestamp;
    }
    if ((ratEventMessage.bitField0 & 2) != 0) {
      int eventType = ratEventMessage.eventType;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 2;
      event.eventType = eventType;
    }
    if ((ratEventMessage.bitField0 & 4) != 0) {
      int sessionId = ratEventMessage.sessionId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 4;
      event.sessionId = sessionId;
    }
    if ((ratEventMessage.bitField0 & 8) != 0) {
      // The raw technologyCode is not copied. fromNumber resolves it, and an unknown code (null)
      // is replaced by RatType.UNRECOGNIZED so secondConverter never gets null. The ratCode of the
      // RatType2 it returns is what gets stored.
      Function converter = ModemMetricsConverter.secondConverter;
      RatType technology = RatType.fromNumber(ratEventMessage.technologyCode);
      RatType2 ratType = (RatType2) converter.apply(technology == null ? RatType.UNRECOGNIZED : technology);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      // In the converted branches the value is written before the bit, unlike the plain-int
      // branches. Within one branch this order does not change the result.
      event.technologyCode = ratType.ratCode;
      event.bitField0 |= 8;
    }
    if ((ratEventMessage.bitField0 & 16) != 0) {
      Function converter = ModemMetricsConverter.dsdsStatusConverter;
      // The SIM mode follows the same pattern: an unrecognized number becomes
      // DualSimMode.UNRECOGNIZED, and the value of the KindMapping from dsdsStatusConverter is
      // stored in simMode.
      DualSimMode mode = DualSimMode.forNumber(ratEventMessage.simMode);
      KindMapping dsdsStatus = (KindMapping) converter.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.simMode = dsdsStatus.value;
      event.bitField0 |= 16;
    }
    if ((ratEventMessage.bitField0 & 32) != 0) {
      int nodeId = ratEventMessage.nodeId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 32;
      event.nodeId = nodeId;
    }
    if ((ratEventMessage.bitField0 & 64) != 0) {
      int bandwidth = ratEventMessage.bandwidth;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 64;
      event.bandwidth = bandwidth;
    }
    if ((ratEventMessage.bitField0 & 128) != 0) {
      int signal = ratEventMessage.signal;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 128;
      // Each plain branch copies the int unchanged, with no range check, so negative or very large
      // values pass through as they are.
      event.signal = signal;
    }
    if ((ratEventMessage.bitField0 & 256) != 0) {
      int signalQuality = ratEventMessage.signalQuality;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 256;
      event.signalQuality = signalQuality;
    }
    if ((ratEventMessage.bitField0 & 512) != 0) {
      int interference = ratEventMessage.interference;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 512;
      event.interference = interference;
    }
    if ((ratEventMessage.bitField0 & 1024) != 0) {
      int power = ratEventMessage.power;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 1024;
      event.power = power;
    }
    if ((ratEventMessage.bitField0 & 2048) != 0) {
      int physicalCellId = ratEventMessage.physicalCellId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 2048;
      event.physicalCellId = physicalCellId;
    }
    if ((ratEventMessage.bitField0 & 4096) != 0) {
      int channelIndex = ratEventMessage.channelIndex;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 4096;
      event.channelIndex = channelIndex;
    }
    if ((ratEventMessage.bitField0 & 8192) != 0) {
      int channelSpacing = ratEventMessage.channelSpacing;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 8192;
      event.channelSpacing = channelSpacing;
    }
    if ((ratEventMessage.bitField0 & 16384) != 0) {
      int throughputDl = ratEventMessage.throughputDl;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 16384;
      event.throughputDl = throughputDl;
    }
    if ((ratEventMessage.bitField0 & 32768) != 0) {
      int throughputUl = ratEventMessage.throughputUl;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      // 32768 | bitField0 is the same single-bit OR as |=. Bits 32768 through 2097152 use this
      // form, and bits from 4194304 up go back to |=.
      event.bitField0 = 32768 | event.bitField0;
      event.throughputUl = throughputUl;
    }
    if ((ratEventMessage.bitField0 & 65536) != 0) {
      int errorRate = ratEventMessage.errorRate;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 = 65536 | event.bitField0;
      event.errorRate = errorRate;
    }
    if ((ratEventMessage.bitField0 & 131072) != 0) {
      int qualityIndexAlt = ratEventMessage.qualityIndexAlt;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 = 131072 | event.bitField0;
      event.qualityIndexAlt = qualityIndexAlt;
    }
    if ((ratEventMessage.bitField0 & 262144) != 0) {
      int indicatorRank = ratEventMessage.indicatorRank;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 = 262144 | event.bitField0;
      event.indicatorRank = indicatorRank;
    }
    if ((ratEventMessage.bitField0 & 524288) != 0) {
      int modulationScheme = ratEventMessage.modulationScheme;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 = 524288 | event.bitField0;
      event.modulationScheme = modulationScheme;
    }
    if ((ratEventMessage.bitField0 & 1048576) != 0) {
      int resourceAllocation = ratEventMessage.resourceAllocation;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 = 1048576 | event.bitField0;
      event.resourceAllocation = resourceAllocation;
    }
    if ((ratEventMessage.bitField0 & 2097152) != 0) {
      int delay = ratEventMessage.delay;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 = 2097152 | event.bitField0;
      event.delay = delay;
    }
    if ((ratEventMessage.bitField0 & 4194304) != 0) {
      int jitter = ratEventMessage.jitter;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 4194304;
      // Bit 4194304 (bit 22) carries jitter across unchanged, like the other plain-int branches.
      event.jitter = jitter;
    }
    if ((ratEventMessage.bitField0 & 8388608) != 0) {
      int packetLoss = ratEventMessage.packetLoss;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 8388608;
      event.packetLoss = packetLoss;
    }
    if ((ratEventMessage.bitField0 & 16777216) != 0) {
      int retransmissions = ratEventMessage.retransmissions;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 16777216;
      event.retransmissions = retransmissions;
    }
    if ((ratEventMessage.bitField0 & 33554432) != 0) {
      int handoffCount = ratEventMessage.handoffCount;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 33554432;
      event.handoffCount = handoffCount;
    }
    // 67108864 (bit 26) is the highest bit tested, so any higher bit set in the input's bitField0
    // is ignored and no field is written for it.
    if ((ratEventMessage.bitField0 & 67108864) != 0) {
      int errorCount = ratEventMessage.errorCount;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      RatEvent event = (RatEvent) builder.instance;
      event.bitField0 |= 67108864;
      event.errorCount = errorCount;
    }
    // Runs once, after every presence bit has been checked. An input with bitField0 0 writes
    // nothing, so the result is the builder as it came from newBuilder.
    return (RatEvent) builder.build();
  }

  /**
   * Returns a function that runs this conversion and then applies the given function to the
   * resulting RatEvent, using the Function$_CC default helper.
   */
  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Returns a function that applies the given function first and passes its result to this
   * conversion, so that result must be a MacStat.
   */
  @Override
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
