/*
 * Converts one LatencyStat into a DatagramStats message. For each presence bit set in the input's
 * bitField0, it copies the matching field and sets the same bit value in the output; bits 1
 * through 1048576 are tested in ascending order. Most bits carry an int across unchanged. Bits 8,
 * 16, 32 and 64 first turn the raw number into an enum, pass it through a static converter held in
 * ModemMetricsConverter, and store the number taken from the object that converter returns. All
 * writes go through one builder started from DatagramStats.DEFAULT_INSTANCE, and build is called
 * once at the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Holds no fields, so one instance can be reused for any number of conversions.
 */
final class DatagramStatsConverter implements Function {
  public DatagramStatsConverter() {
  }

  @Override
  public final Object apply(Object obj) {
    // The cast throws ClassCastException for anything that is not a LatencyStat. A null argument
    // passes the cast and then fails with NullPointerException at the first bitField0 read below.
    LatencyStat datagramEvent = (LatencyStat) obj;
    // Fields not written below keep the DEFAULT_INSTANCE values. Example: an input with bitField0
    // 129 (bits 1 and 128), bytesReceived 500 and rtt 40 yields atomField1 500 and atomField8 40,
    // with output bits 1 and 128 set and every other field left as it was.
    MessageBuilder builder = DatagramStats.DEFAULT_INSTANCE.newBuilder();
    if ((datagramEvent.bitField0 & 1) != 0) {
      int bytesReceived = datagramEvent.bytesReceived;
      // The mutability check is repeated in every branch because any branch may be the first to
      // write. copyOnWrite is only called when the builder's instance reports itself not mutable.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      // The output bit is set along with the value so the field reads as present. The value is
      // copied even when it is 0, because presence is decided by the bit and not the value.
      stats.bitField0 |= 1;
      stats.atomField1 = bytesReceived;
    }
    if ((datagramEvent.bitField0 & 2) != 0) {
      int packetsSent = datagramEvent.packetsSent;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 2;
      stats.atomField2 = packetsSent;
    }
    if ((datagramEvent.bitField0 & 4) != 0) {
      int packetsLost = datagramEvent.packetsLost;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 4;
      stats.atomField3 = packetsLost;
    }
    if ((datagramEvent.bitField0 & 8) != 0) {
      // Band numbers are not copied raw: the int is resolved to a WirelessBand first. A number
      // forNumber does not know gives null and is replaced by WirelessBand.UNRECOGNIZED, so
      // bandClassConverter is never handed null.
      Function converter = ModemMetricsConverter.bandClassConverter;
      WirelessBand band = WirelessBand.forNumber(datagramEvent.servingBand);
      RadioBand bandClass = (RadioBand) converter.apply(band == null ? WirelessBand.UNRECOGNIZED : band);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      // The stored value is the converted RadioBand's bandNumber, not the input servingBand, so
      // the two numbers can differ.
      stats.firstBand = bandClass.bandNumber;
      stats.bitField0 |= 8;
    }
    if ((datagramEvent.bitField0 & 16) != 0) {
      Function converter = ModemMetricsConverter.bandClassConverter;
      // Same conversion as bit 8, but read from neighborBand and written into secondBand.
      WirelessBand band = WirelessBand.forNumber(datagramEvent.neighborBand);
      RadioBand bandClass = (RadioBand) converter.apply(band == null ? WirelessBand.UNRECOGNIZED : band);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.secondBand = bandClass.bandNumber;
      stats.bitField0 |= 16;
    }
    if ((datagramEvent.bitField0 & 32) != 0) {
      Function converter = ModemMetricsConverter.secondConverter;
      // An unknown technologyCode is sent to secondConverter as RatType.UNRECOGNIZED, and the
      // RatType2 result's ratCode is what gets stored in rat.
      RatType technology = RatType.fromNumber(datagramEvent.technologyCode);
      RatType2 ratType = (RatType2) converter.apply(technology == null ? RatType.UNRECOGNIZED : technology);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.rat = ratType.ratCode;
      stats.bitField0 |= 32;
    }
    if ((datagramEvent.bitField0 & 64) != 0) {
      Function converter = ModemMetricsConverter.dsdsStatusConverter;
      // An unrecognized simMode becomes DualSimMode.UNRECOGNIZED, and the value of the KindMapping
      // returned by dsdsStatusConverter is stored in dsdsMode.
      DualSimMode mode = DualSimMode.forNumber(datagramEvent.simMode);
      KindMapping dsdsStatus = (KindMapping) converter.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.dsdsMode = dsdsStatus.value;
      stats.bitField0 |= 64;
    }
    if ((datagramEvent.bitField0 & 128) != 0) {
      int rtt = datagramEvent.rtt;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 128;
      stats.atomField8 = rtt;
    }
    if ((datagramEvent.bitField0 & 256) != 0) {
      int jitter = datagramEvent.jitter;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 256;
      stats.atomField9 = jitter;
    }
    if ((datagramEvent.bitField0 & 512) != 0) {
      int signal = datagramEvent.signal;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 512;
      stats.atomField10 = signal;
    }
    if ((datagramEvent.bitField0 & 1024) != 0) {
      int quality = datagramEvent.quality;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 1024;
      stats.atomField11 = quality;
    }
    if ((datagramEvent.bitField0 & 2048) != 0) {
      int callId = datagramEvent.callId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 2048;
      stats.atomField12 = callId;
    }
    if ((datagramEvent.bitField0 & 4096) != 0) {
      int reportCode = datagramEvent.reportCode;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 4096;
      stats.atomField13 = reportCode;
    }
    if ((datagramEvent.bitField0 & 8192) != 0) {
      int schemeFlag = datagramEvent.schemeFlag;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 8192;
      stats.atomField14 = schemeFlag;
    }
    if ((datagramEvent.bitField0 & 16384) != 0) {
      int msgSeq = datagramEvent.msgSeq;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 |= 16384;
      stats.atomField15 = msgSeq;
    }
    if ((datagramEvent.bitField0 & 32768) != 0) {
      int extCode1 = datagramEvent.extCode1;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      // Writing 32768 | bitField0 sets the same single bit as the |= form used by the lower bits.
      stats.bitField0 = 32768 | stats.bitField0;
      stats.atomField16 = extCode1;
    }
    if ((datagramEvent.bitField0 & 65536) != 0) {
      int extCode2 = datagramEvent.extCode2;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 = 65536 | stats.bitField0;
      stats.atomField17 = extCode2;
    }
    if ((datagramEvent.bitField0 & 131072) != 0) {
      int payloadSize = datagramEvent.payloadSize;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 = 131072 | stats.bitField0;
      stats.atomField18 = payloadSize;
    }
    if ((datagramEvent.bitField0 & 262144) != 0) {
      int digitCount = datagramEvent.digitCount;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 = 262144 | stats.bitField0;
      stats.atomField19 = digitCount;
    }
    if ((datagramEvent.bitField0 & 524288) != 0) {
      int audioSeq = datagramEvent.audioSeq;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 = 524288 | stats.bitField0;
      stats.atomField20 = audioSeq;
    }
    // 1048576 is the highest bit tested, so any higher bit set in the input's bitField0 is ignored
    // and no field is written for it.
    if ((datagramEvent.bitField0 & 1048576) != 0) {
      int mediaFrame = datagramEvent.mediaFrame;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      DatagramStats stats = (DatagramStats) builder.instance;
      stats.bitField0 = 1048576 | stats.bitField0;
      stats.atomField21 = mediaFrame;
    }
    // Called once, after all twenty-one checks. When no input bit is set, no branch writes and the
    // builder is built as it came from newBuilder.
    return (DatagramStats) builder.build();
  }

  /**
   * Returns a function that runs this conversion and then applies the given function to the
   * resulting DatagramStats, using the Function$_CC default helper.
   */
  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Returns a function that applies the given function first and passes its result to this
   * conversion, so that result must be a LatencyStat.
   */
  @Override
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
