/*
 * Maps a CellSnapshot into a DetailRecord for the cell index fixed at construction. apply reads
 * top-level snapshot fields and the nested cellStatus message, and writes each one into the record
 * only when its presence bit is set in the source. Enum-like numbers for RAT, band and RRC state
 * are turned into enum constants, replaced by UNRECOGNIZED when the lookup yields null, and stored
 * as the number or code that AtomConverters returns. A new builder is used per call, so the mapper
 * keeps no state between calls.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Builds a DetailRecord from a CellSnapshot. cellIndex is always set with bit 0x1; every other field
 * is set only when its source presence bit is set.
 */
final class StackDetailMapper implements Function {
  public StackDetailMapper(int idx) {
    cellIndex = idx;
  }

  private final int cellIndex;

  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // The cast throws ClassCastException for any argument that is not a CellSnapshot.
    var src = (CellSnapshot) obj;
    var builder = DetailRecord.DEFAULT_INSTANCE.newBuilder();
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    var index = cellIndex;
    var mutable = builder.message;
    var record = (DetailRecord) mutable;
    record.bitField0_ |= 0x1;
    record.fieldC = index;
    // Snapshot bit 0x4 (subIndex) feeds record bit 0x2, and snapshot bit 0x2 (groupId) feeds
    // record bit 0x4, so the two swap places.
    if ((src.bitField0_ & 0x4) != 0) {
      var subIndex = src.subIndex;
      if (!mutable.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x2;
      d.fieldD = subIndex;
    }
    if ((src.bitField0_ & 0x2) != 0) {
      var groupId = src.groupId;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x4;
      d.fieldE = groupId;
    }
    // A null cellStatus is read as CellStatus.DEFAULT_INSTANCE, so its bits and fields are taken
    // from the default instead of throwing; every cellStatus block below repeats this guard.
    var cs = src.cellStatus;
    // cellStatus bits map three places up in the record: 0x1 gives 0x8, 0x2 gives 0x10, and so on
    // up to 0x100, which gives 0x800.
    if (((cs == null ? CellStatus.DEFAULT_INSTANCE : cs).bitField0_ & 0x1) != 0) {
      var cs2 = src.cellStatus;
      var cellId = (cs2 == null ? CellStatus.DEFAULT_INSTANCE : cs2).cellId;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x8;
      d.fieldF = cellId;
    }
    var cs3 = src.cellStatus;
    if (((cs3 == null ? CellStatus.DEFAULT_INSTANCE : cs3).bitField0_ & 0x2) != 0) {
      // The stored rat number goes through RatType.fromNumber, and a null result is sent to
      // ratConverter as UNRECOGNIZED.
      var ratType = RatType.fromNumber((cs3 == null ? CellStatus.DEFAULT_INSTANCE : cs3).rat);
      var value = (RatType2) AtomConverters.ratConverter.apply(ratType == null ? RatType.UNRECOGNIZED : ratType);
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      // fieldG holds the converter's number, not the raw rat value from cellStatus.
      d.fieldG = value.number;
      d.bitField0_ |= 0x10;
    }
    var cs4 = src.cellStatus;
    if (((cs4 == null ? CellStatus.DEFAULT_INSTANCE : cs4).bitField0_ & 0x4) != 0) {
      var technology = WirelessBand.fromNumber((cs4 == null ? CellStatus.DEFAULT_INSTANCE : cs4).tech);
      // This follows the same null-to-UNRECOGNIZED rule, through WirelessBand and bandMapper.
      var value = (RadioBand) AtomConverters.bandClassConverter.apply(technology == null ? WirelessBand.UNRECOGNIZED : technology);
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.fieldH = value.number;
      d.bitField0_ |= 0x20;
    }
    var cs5 = src.cellStatus;
    if (((cs5 == null ? CellStatus.DEFAULT_INSTANCE : cs5).bitField0_ & 0x8) != 0) {
      var earfcn = (cs5 == null ? CellStatus.DEFAULT_INSTANCE : cs5).earfcn;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x40;
      d.fieldI = earfcn;
    }
    // Signal measurements are stored negated.
    var cs6 = src.cellStatus;
    if (((cs6 == null ? CellStatus.DEFAULT_INSTANCE : cs6).bitField0_ & 0x10) != 0) {
      var rsrp = -(cs6 == null ? CellStatus.DEFAULT_INSTANCE : cs6).rsrp;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x80;
      d.fieldJ = rsrp;
    }
    var cs7 = src.cellStatus;
    if (((cs7 == null ? CellStatus.DEFAULT_INSTANCE : cs7).bitField0_ & 0x20) != 0) {
      var rsrq = -(cs7 == null ? CellStatus.DEFAULT_INSTANCE : cs7).rsrq;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x100;
      d.fieldK = rsrq;
    }
    var cs8 = src.cellStatus;
    if (((cs8 == null ? CellStatus.DEFAULT_INSTANCE : cs8).bitField0_ & 0x40) != 0) {
      var sinr = -(cs8 == null ? CellStatus.DEFAULT_INSTANCE : cs8).sinr;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x200;
      d.fieldL = sinr;
    }
    var cs9 = src.cellStatus;
    if (((cs9 == null ? CellStatus.DEFAULT_INSTANCE : cs9).bitField0_ & 0x80) != 0) {
      var pci = (cs9 == null ? CellStatus.DEFAULT_INSTANCE : cs9).pci;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x400;
      d.fieldM = pci;
    }
    var cs10 = src.cellStatus;
    if (((cs10 == null ? CellStatus.DEFAULT_INSTANCE : cs10).bitField0_ & 0x100) != 0) {
      var state = (cs10 == null ? CellStatus.DEFAULT_INSTANCE : cs10).rrcState;
      RrcState rrcState;
      // Numbers 0 to 3 map to UNKNOWN, IDLE, CONNECTED and INACTIVE; any other number, such as 9,
      // becomes null and is then passed on as UNRECOGNIZED.
      switch (state) {
        case 0:
          rrcState = RrcState.RRC_UNKNOWN;
          break;
        case 1:
          rrcState = RrcState.RRC_IDLE;
          break;
        case 2:
          rrcState = RrcState.RRC_CONNECTED;
          break;
        case 3:
          rrcState = RrcState.RRC_INACTIVE;
          break;
        default:
          rrcState = null;
          break;
      }
      var value = (RrcState2) AtomConverters.rrcStateConverter.apply(rrcState == null ? RrcState.UNRECOGNIZED : rrcState);
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      // The RrcState2 result is stored through its stateCode.
      d.fieldN = value.stateCode;
      d.bitField0_ |= 0x800;
    }
    // Top-level snapshot bits from 0x10 to 0x200 map eight places up in the record, so 0x10 gives
    // 0x1000 and 0x200 gives 0x20000.
    if ((src.bitField0_ & 0x10) != 0) {
      var txPower = src.txPower;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x1000;
      d.fieldO = txPower;
    }
    if ((src.bitField0_ & 0x20) != 0) {
      var rank = src.rank;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x2000;
      d.fieldP = rank;
    }
    if ((src.bitField0_ & 0x40) != 0) {
      var mimo = src.mimo;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x4000;
      d.fieldQ = mimo;
    }
    if ((src.bitField0_ & 0x80) != 0) {
      var cqi = src.cqi;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x8000;
      d.fieldR = cqi;
    }
    if ((src.bitField0_ & 0x100) != 0) {
      var ri = src.ri;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x10000;
      d.fieldS = ri;
    }
    if ((src.bitField0_ & 0x200) != 0) {
      var pmi = src.pmi;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (DetailRecord) builder.message;
      d.bitField0_ |= 0x20000;
      d.fieldT = pmi;
    }
    // Fields whose source bits were clear stay unset in the built record.
    return builder.build();
  }

  public final Function compose(Function function) {
    // The given function runs first and must yield a CellSnapshot for apply's cast to succeed.
    return Function$_CC.$default$compose(this, function);
  }
}
