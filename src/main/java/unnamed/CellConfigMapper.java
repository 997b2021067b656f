/*
 * Turns a CellConfigRequest into a built CellConfigProto for one cell, stamping each result with
 * the cell index, sub-index and radio access type given to the constructor. apply always writes
 * those three fields first. It then copies each optional request field only when that field's
 * presence bit in the request's bitField0_ is set, so unset inputs stay unset in the output.
 * Enum-like numbers for cell group, band and duplexing are first turned into enum constants, with
 * unknown numbers replaced by UNRECOGNIZED, then passed through AtomConverters and stored as the
 * converter's number. The mapper holds only final fields, so one instance can be applied
 * repeatedly.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

final class CellConfigMapper implements Function {
  /**
   * The arguments fill the three fields written into every result and are not checked here; rat is
   * converted anew on every apply call rather than once at construction.
   */
  public CellConfigMapper(int i, int i2, RatType ratType) {
    this.cellIndex = i;
    this.subIndex = i2;
    this.rat = ratType;
  }

  /**
   * Written to field2 with presence bit 0x1 in every built proto.
   */
  private final int cellIndex;

  /**
   * Written to field3 with presence bit 0x2 in every built proto.
   */
  private final int subIndex;

  /**
   * Stored as field4 with bit 0x4 on each call, in the form of the number that ratConverter
   * returns for it.
   */
  private final RatType rat;

  @Override
  public final Function andThen(Function function) {
    // Returns a function that runs this mapper and then the given one, through the shared default
    // implementation from j$.util.function.
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object o) {
    // The cast throws ClassCastException for any argument that is not a CellConfigRequest.
    var cellConfigRequest = (CellConfigRequest) o;
    // A fresh builder is made per call, so no result shares a message with an earlier one.
    var builder3 = CellConfigProto.DEFAULT_INSTANCE.newBuilder();
    // Each write is preceded by this check and then re-reads builder.message instead of keeping a
    // reference across blocks, so every field lands on the message the builder holds at that
    // moment.
    if (!builder3.message.isMutable()) {
      builder3.ensureMutable();
    }
    var i = cellIndex;
    var mutable3 = builder3.message;
    var cellConfigProto = (CellConfigProto) mutable3;
    // The presence bit is set along with the value, so the built proto reports the field as
    // present even when the index is 0.
    cellConfigProto.bitField0_ |= 0x1;
    cellConfigProto.field2 = i;
    var i2 = subIndex;
    if (!mutable3.isMutable()) {
      builder3.ensureMutable();
    }
    var cellConfigProto2 = (CellConfigProto) builder3.message;
    cellConfigProto2.bitField0_ |= 0x2;
    cellConfigProto2.field3 = i2;
    // rat is handed to ratConverter exactly as the constructor received it; the proto keeps the
    // RatType2's number, not the RatType itself.
    var value = (RatType2) AtomConverters.ratConverter.apply(rat);
    if (!builder3.message.isMutable()) {
      builder3.ensureMutable();
    }
    var cellConfigProto3 = (CellConfigProto) builder3.message;
    cellConfigProto3.field4 = value.number;
    cellConfigProto3.bitField0_ |= 0x4;
    // From here on, each request presence bit maps to the destination bit three places higher,
    // because the first three destination bits belong to the constructor fields: request 0x1 gives
    // 0x8, 0x2 gives 0x10, and 0x800000 gives 0x4000000.
    if ((cellConfigRequest.bitField0_ & 0x1) != 0) {
      var group = cellConfigRequest.cellGroup;
      CellGroup cellGroup;
      // Numbers 0, 1 and 2 map to UNKNOWN, MCG and SCG; any other value, such as 7, leaves
      // cellGroup null.
      switch (group) {
        case 0:
          cellGroup = CellGroup.CELL_GROUP_UNKNOWN;
          break;
        case 1:
          cellGroup = CellGroup.CELL_GROUP_MCG;
          break;
        case 2:
          cellGroup = CellGroup.CELL_GROUP_SCG;
          break;
        default:
          cellGroup = null;
          break;
      }
      // A null group becomes CellGroup.UNRECOGNIZED, so cellGroupConverter always receives a
      // constant; field5 then holds the returned CellGroupType's number.
      var value3 = (CellGroupType) AtomConverters.cellGroupConverter.apply(cellGroup == null ? CellGroup.UNRECOGNIZED : cellGroup);
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto4 = (CellConfigProto) builder3.message;
      cellConfigProto4.field5 = value3.number;
      cellConfigProto4.bitField0_ |= 0x8;
    }
    // Numeric fields such as this one are copied unchanged; only cell group, technology and
    // duplexing are translated before storing.
    if ((cellConfigRequest.bitField0_ & 0x2) != 0) {
      var frequency = cellConfigRequest.frequency;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto5 = (CellConfigProto) builder3.message;
      cellConfigProto5.bitField0_ |= 0x10;
      cellConfigProto5.field6 = frequency;
    }
    if ((cellConfigRequest.bitField0_ & 0x4) != 0) {
      var earfcn = cellConfigRequest.earfcn;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto6 = (CellConfigProto) builder3.message;
      cellConfigProto6.bitField0_ |= 0x20;
      cellConfigProto6.field7 = earfcn;
    }
    if ((cellConfigRequest.bitField0_ & 0x8) != 0) {
      var pci = cellConfigRequest.pci;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto7 = (CellConfigProto) builder3.message;
      cellConfigProto7.bitField0_ |= 0x40;
      cellConfigProto7.field8 = pci;
    }
    // Unlike in CellInfoMapper and StackDetailMapper, rsrp, rsrq and sinr are copied here without
    // negation, so -95 stays -95.
    if ((cellConfigRequest.bitField0_ & 0x10) != 0) {
      var rsrp = cellConfigRequest.rsrp;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto8 = (CellConfigProto) builder3.message;
      cellConfigProto8.bitField0_ |= 0x80;
      cellConfigProto8.field9 = rsrp;
    }
    if ((cellConfigRequest.bitField0_ & 0x20) != 0) {
      var rsrq = cellConfigRequest.rsrq;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto9 = (CellConfigProto) builder3.message;
      cellConfigProto9.bitField0_ |= 0x100;
      cellConfigProto9.field10 = rsrq;
    }
    if ((cellConfigRequest.bitField0_ & 0x40) != 0) {
      var sinr = cellConfigRequest.sinr;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto10 = (CellConfigProto) builder3.message;
      cellConfigProto10.bitField0_ |= 0x200;
      cellConfigProto10.field11 = sinr;
    }
    if ((cellConfigRequest.bitField0_ & 0x80) != 0) {
      var txPower = cellConfigRequest.txPower;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto11 = (CellConfigProto) builder3.message;
      cellConfigProto11.bitField0_ |= 0x400;
      cellConfigProto11.field12 = txPower;
    }
    if ((cellConfigRequest.bitField0_ & 0x100) != 0) {
      var rank = cellConfigRequest.rank;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto12 = (CellConfigProto) builder3.message;
      cellConfigProto12.bitField0_ |= 0x800;
      cellConfigProto12.field13 = rank;
    }
    if ((cellConfigRequest.bitField0_ & 0x200) != 0) {
      var mimo = cellConfigRequest.mimo;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto13 = (CellConfigProto) builder3.message;
      cellConfigProto13.bitField0_ |= 0x1000;
      cellConfigProto13.field14 = mimo;
    }
    if ((cellConfigRequest.bitField0_ & 0x400) != 0) {
      var cqi = cellConfigRequest.cqi;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto14 = (CellConfigProto) builder3.message;
      cellConfigProto14.bitField0_ |= 0x2000;
      cellConfigProto14.field15 = cqi;
    }
    if ((cellConfigRequest.bitField0_ & 0x800) != 0) {
      var ri = cellConfigRequest.ri;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto15 = (CellConfigProto) builder3.message;
      cellConfigProto15.bitField0_ |= 0x4000;
      cellConfigProto15.field16 = ri;
    }
    if ((cellConfigRequest.bitField0_ & 0x1000) != 0) {
      var pmi = cellConfigRequest.pmi;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto16 = (CellConfigProto) builder3.message;
      cellConfigProto16.bitField0_ |= 0x8000;
      cellConfigProto16.field17 = pmi;
    }
    if ((cellConfigRequest.bitField0_ & 0x2000) != 0) {
      var bandwidth = cellConfigRequest.bandwidth;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto17 = (CellConfigProto) builder3.message;
      cellConfigProto17.bitField0_ |= 0x10000;
      cellConfigProto17.field18 = bandwidth;
    }
    if ((cellConfigRequest.bitField0_ & 0x4000) != 0) {
      var rbs = cellConfigRequest.numRbs;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto18 = (CellConfigProto) builder3.message;
      cellConfigProto18.bitField0_ |= 0x20000;
      cellConfigProto18.field19 = rbs;
    }
    if ((cellConfigRequest.bitField0_ & 0x8000) != 0) {
      var dlPrbs = cellConfigRequest.dlPrbs;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto19 = (CellConfigProto) builder3.message;
      cellConfigProto19.bitField0_ |= 0x40000;
      cellConfigProto19.field20 = dlPrbs;
    }
    if ((cellConfigRequest.bitField0_ & 0x10000) != 0) {
      var ulPrbs = cellConfigRequest.ulPrbs;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto20 = (CellConfigProto) builder3.message;
      cellConfigProto20.bitField0_ |= 0x80000;
      cellConfigProto20.field21 = ulPrbs;
    }
    if ((cellConfigRequest.bitField0_ & 0x20000) != 0) {
      var layers = cellConfigRequest.numLayers;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto21 = (CellConfigProto) builder3.message;
      cellConfigProto21.bitField0_ |= 0x100000;
      cellConfigProto21.field22 = layers;
    }
    if ((cellConfigRequest.bitField0_ & 0x40000) != 0) {
      var ssbFreq = cellConfigRequest.ssbFrequency;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto22 = (CellConfigProto) builder3.message;
      cellConfigProto22.bitField0_ |= 0x200000;
      cellConfigProto22.field23 = ssbFreq;
    }
    if ((cellConfigRequest.bitField0_ & 0x80000) != 0) {
      var ssbPeriod = cellConfigRequest.ssbPeriod;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto23 = (CellConfigProto) builder3.message;
      cellConfigProto23.bitField0_ |= 0x400000;
      cellConfigProto23.field24 = ssbPeriod;
    }
    if ((cellConfigRequest.bitField0_ & 0x100000) != 0) {
      // A technology number unknown to WirelessBand gives null, which is mapped as UNRECOGNIZED.
      // The stored band is the mapper's number.
      var technology = WirelessBand.fromNumber(cellConfigRequest.technology);
      var value5 = (RadioBand) AtomConverters.bandClassConverter.apply(technology == null ? WirelessBand.UNRECOGNIZED : technology);
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto24 = (CellConfigProto) builder3.message;
      cellConfigProto24.field25 = value5.number;
      cellConfigProto24.bitField0_ |= 0x800000;
    }
    if ((cellConfigRequest.bitField0_ & 0x200000) != 0) {
      var duplexing = cellConfigRequest.duplexing;
      DuplexMode duplexMode;
      // Same pattern as the cell group: 0 gives DUPLEXING_UNKNOWN, 1 gives TDD, 2 gives FDD, and
      // any other number gives null, which is then passed on as UNRECOGNIZED.
      switch (duplexing) {
        case 0:
          duplexMode = DuplexMode.DUPLEXING_UNKNOWN;
          break;
        case 1:
          duplexMode = DuplexMode.DUPLEXING_TDD;
          break;
        case 2:
          duplexMode = DuplexMode.DUPLEXING_FDD;
          break;
        default:
          duplexMode = null;
          break;
      }
      var value7 = (DuplexingMode2) AtomConverters.duplexingConverter.apply(duplexMode == null ? DuplexMode.UNRECOGNIZED : duplexMode);
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto25 = (CellConfigProto) builder3.message;
      // This converter's result is read through value rather than number, and that int is what
      // lands in field26.
      cellConfigProto25.field26 = value7.value;
      cellConfigProto25.bitField0_ |= 0x1000000;
    }
    if ((cellConfigRequest.bitField0_ & 0x400000) != 0) {
      var cellCount = cellConfigRequest.cellCount;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto26 = (CellConfigProto) builder3.message;
      cellConfigProto26.bitField0_ |= 0x2000000;
      cellConfigProto26.field27 = cellCount;
    }
    if ((cellConfigRequest.bitField0_ & 0x800000) != 0) {
      var servingRank = cellConfigRequest.servingRank;
      if (!builder3.message.isMutable()) {
        builder3.ensureMutable();
      }
      var cellConfigProto27 = (CellConfigProto) builder3.message;
      cellConfigProto27.bitField0_ |= 0x4000000;
      cellConfigProto27.field28 = servingRank;
    }
    // Every field whose request bit was clear stays unset in the built message; the result leaves
    // through the Function interface as a plain Object.
    return builder3.build();
  }

  public final Function compose(Function function) {
    // The given function runs first and its result is fed to apply, so it must produce a
    // CellConfigRequest or the cast in apply fails.
    return Function$_CC.$default$compose(this, function);
  }
}
