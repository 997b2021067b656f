/*
 * Builds a ReportCounters message from a TcpStat by checking input presence bits 1 through 2048.
 * For each set bit, it writes a field and sets the same bit in the output. The first three
 * counters go into output fields whose names are shifted by one letter (reportA into reportB, and
 * so on). The fold state, SIM mode and upload level are turned into enums and mapped through
 * converters held in ModemMetricsConverter. The last six counters keep their names. One builder
 * from ReportCounters.DEFAULT_INSTANCE collects all writes and is built once at the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Holds no fields, so one instance serves every call.
 */
final class ReportCountersConverter implements Function {
  public ReportCountersConverter() {
  }

  @Override
  public final Object apply(Object obj) {
    // A non-TcpStat argument fails this cast with ClassCastException. A null argument passes the
    // cast and then fails at the first bitField0 read.
    TcpStat reportCountersEvent = (TcpStat) obj;
    MessageBuilder builder = ReportCounters.DEFAULT_INSTANCE.newBuilder();
    if ((reportCountersEvent.bitField0 & 1) != 0) {
      int reportA = reportCountersEvent.reportA;
      // Repeated in every branch because any branch may be the first to write. copyOnWrite is only
      // called when the instance reports itself not mutable.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 1;
      // Input reportA goes into output reportB under bit 1. Likewise reportB goes into reportC and
      // reportC into reportD, each keeping its input bit.
      counters.reportB = reportA;
    }
    if ((reportCountersEvent.bitField0 & 2) != 0) {
      int reportB = reportCountersEvent.reportB;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 2;
      counters.reportC = reportB;
    }
    if ((reportCountersEvent.bitField0 & 4) != 0) {
      int reportC = reportCountersEvent.reportC;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 4;
      counters.reportD = reportC;
    }
    if ((reportCountersEvent.bitField0 & 8) != 0) {
      Function converter = ModemMetricsConverter.foldStatusConverter;
      // An unknown state number makes fromNumber return null and is sent as
      // FoldState.UNRECOGNIZED. The value of the returned FoldState2 is stored in reportE.
      FoldState mode = FoldState.fromNumber(reportCountersEvent.state);
      FoldState2 foldStatus = (FoldState2) converter.apply(mode == null ? FoldState.UNRECOGNIZED : mode);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.reportE = foldStatus.value;
      counters.bitField0 |= 8;
    }
    if ((reportCountersEvent.bitField0 & 16) != 0) {
      Function converter = ModemMetricsConverter.dsdsStatusConverter;
      DualSimMode mode = DualSimMode.forNumber(reportCountersEvent.simMode);
      // An unrecognized simMode becomes DualSimMode.UNRECOGNIZED, and the value of the KindMapping
      // returned by dsdsStatusConverter goes into reportF.
      KindMapping dsdsStatus = (KindMapping) converter.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.reportF = dsdsStatus.value;
      counters.bitField0 |= 16;
    }
    if ((reportCountersEvent.bitField0 & 32) != 0) {
      Function modemMetricsConverter = ModemMetricsConverter.sixthConverter;
      // Starts null so that any upload value outside 0 to 10 matches no case and is replaced by
      // UNRECOGNIZED below. For example, upload 3 picks the 1000_3000 level, while upload 11 or -1
      // falls through to UNRECOGNIZED.
      UplinkThroughputLevel uplinkThroughputLevel = null;
      switch (reportCountersEvent.upload) {
        case 0:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED;
          break;
        case 1:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_0_500;
          break;
        case 2:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_500_1000;
          break;
        case 3:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_1000_3000;
          break;
        case 4:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_3000_5000;
          break;
        case 5:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_5000_10000;
          break;
        case 6:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_10000_15000;
          break;
        case 7:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_15000_20000;
          break;
        case 8:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_20000_100000;
          break;
        case 9:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_BEYOND_100000;
          break;
        case 10:
          uplinkThroughputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_MAX;
          break;
      }
      // sixthConverter turns the UplinkThroughputLevel into a TbmUlTputLevel. Its value, not the
      // raw upload number, is what lands in reportG.
      TbmUlTputLevel uploadLevel = (TbmUlTputLevel) modemMetricsConverter.apply(uplinkThroughputLevel == null ? UplinkThroughputLevel.UNRECOGNIZED : uplinkThroughputLevel);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.reportG = uploadLevel.value;
      counters.bitField0 |= 32;
    }
    if ((reportCountersEvent.bitField0 & 64) != 0) {
      // From bit 64 on, fields keep their names: reportH goes to reportH, and so on through
      // reportM under bit 2048.
      int reportH = reportCountersEvent.reportH;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 64;
      counters.reportH = reportH;
    }
    if ((reportCountersEvent.bitField0 & 128) != 0) {
      int reportI = reportCountersEvent.reportI;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 128;
      counters.reportI = reportI;
    }
    if ((reportCountersEvent.bitField0 & 256) != 0) {
      int reportJ = reportCountersEvent.reportJ;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 256;
      counters.reportJ = reportJ;
    }
    if ((reportCountersEvent.bitField0 & 512) != 0) {
      int reportK = reportCountersEvent.reportK;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 512;
      counters.reportK = reportK;
    }
    if ((reportCountersEvent.bitField0 & 1024) != 0) {
      int reportL = reportCountersEvent.reportL;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 1024;
      counters.reportL = reportL;
    }
    if ((reportCountersEvent.bitField0 & 2048) != 0) {
      int reportM = reportCountersEvent.reportM;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ReportCounters counters = (ReportCounters) builder.instance;
      counters.bitField0 |= 2048;
      counters.reportM = reportM;
    }
    // Built once after all twelve checks. 2048 is the highest bit tested, so any higher input bit
    // is dropped without a write.
    return (ReportCounters) builder.build();
  }

  /**
   * Returns a function that runs this conversion and then applies the given function to the
   * ReportCounters, using the Function$_CC default helper.
   */
  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Returns a function that applies the given function first and passes its result to this
   * conversion, so that result must be a TcpStat.
   */
  @Override
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
