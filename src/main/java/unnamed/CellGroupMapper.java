/*
 * Turns a CellGroupSource into a CellGroupConfig. The three fixed fields come from values captured
 * at construction, and each optional source field is copied only when its presence bit is set. The
 * class is used as a java.util.function.Function, so apply does all the work, while andThen and
 * compose only chain it with other functions. The enum-like fields (RAT, cell group, band and
 * duplexing) pass through converters in AtomConverters, and the converted objects supply the
 * numbers stored in the result. All writes go through one builder, which is built once at the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

final class CellGroupMapper
    implements Function<CellGroupSource, CellGroupConfig> {
  /**
   * Written into every result under presence bit 1, whatever the source holds.
   */
  private final int cellIndex;
  /**
   * Copied into every result under presence bit 2.
   */
  private final int physicalCellId;
  /**
   * Converted through AtomConverters.ratConverter on each apply call rather than once here, so the
   * RAT code is looked up again for every source.
   */
  private final RatType ratType;

  /**
   * Throws a NullPointerException, so the three-argument constructor is the only way to get a
   * working mapper.
   */
  public CellGroupMapper() {
    throw null;
  }

  /**
   * Stores the values that apply stamps into each result; none of them is checked here.
   */
  public CellGroupMapper(int cellIndex, int physicalCellId, RatType ratType) {
    this.cellIndex = cellIndex;
    this.physicalCellId = physicalCellId;
    this.ratType = ratType;
  }

  /**
   * Delegates to the shared default helper, so this mapper runs first and its result is passed to
   * the given function.
   */
  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Source bit n becomes result bit n+3, because result bits 0 to 2 belong to the fixed fields.
   * For example, source bit 0x4 (pdcchSlot) sets result bit 0x20, and source bit 0x800000
   * (minTxPower) sets 0x4000000. Fields whose source bit is clear keep the builder defaults and
   * leave their result bit unset.
   */
  @Override
  public CellGroupConfig apply(CellGroupSource source) {
    final var builder = CellGroupConfig.DEFAULT_INSTANCE.newBuilder();
    // This check comes before every write in this method: if the builder's current instance
    // reports itself immutable, it is copied before any field is changed.
    if (!builder.instance.isMutable())
      builder.copyOnWrite();
    ((CellGroupConfig) builder.instance).presenceBits |= 1;
    ((CellGroupConfig) builder.instance).cellIndex = this.cellIndex;
    if (!builder.instance.isMutable())
      builder.copyOnWrite();
    ((CellGroupConfig) builder.instance).presenceBits |= 2;
    ((CellGroupConfig) builder.instance).physicalCellId = this.physicalCellId;
    // The RAT reaches the result only as the converter's ratCode, not as the enum passed in.
    RatType2 reportedRat =
        (RatType2) AtomConverters.ratConverter.apply(this.ratType);
    if (!builder.instance.isMutable())
      builder.copyOnWrite();
    ((CellGroupConfig) builder.instance).radioAccessTech = reportedRat.ratCode;
    ((CellGroupConfig) builder.instance).presenceBits |= 4;
    // Source bit 0x1 marks a cell group type; when it is clear, result bit 0x8 stays unset and no
    // converter is called.
    if ((source.presenceBits & 1) != 0) {
      CellGroup cellGroupType;
      // Raw numbers 0, 1 and 2 map to unknown, MCG and SCG; any other number, such as 5, falls to
      // the default branch.
      switch (source.cellGroupType) {
        case 0:
          cellGroupType = CellGroup.CELL_GROUP_UNKNOWN;
          break;
        case 1:
          cellGroupType = CellGroup.CELL_GROUP_MCG;
          break;
        case 2:
          cellGroupType = CellGroup.CELL_GROUP_SCG;
          break;
        default:
          cellGroupType = null;
          break;
      }
      // A null from the switch is replaced by CellGroup.UNRECOGNIZED, so this path never hands
      // null to the converter.
      CellGroupType reportedType = (CellGroupType)
          AtomConverters.cellGroupConverter.apply(
              cellGroupType == null ? CellGroup.UNRECOGNIZED : cellGroupType);
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).cellGroupType = reportedType.number;
      ((CellGroupConfig) builder.instance).presenceBits |= 8;
    }
    // Numeric fields from here on are copied unchanged; only the flag moves, here from source 0x2
    // to result 0x10.
    if ((source.presenceBits & 2) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x10;
      ((CellGroupConfig) builder.instance).groupId = source.groupId;
    }
    if ((source.presenceBits & 4) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x20;
      ((CellGroupConfig) builder.instance).pdcchSlot = source.pdcchSlot;
    }
    if ((source.presenceBits & 8) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x40;
      ((CellGroupConfig) builder.instance).pdschSlot = source.pdschSlot;
    }
    if ((source.presenceBits & 0x10) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x80;
      ((CellGroupConfig) builder.instance).pdschSymbol = source.pdschSymbol;
    }
    if ((source.presenceBits & 0x20) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x100;
      ((CellGroupConfig) builder.instance).pucchSlot = source.pucchSlot;
    }
    if ((source.presenceBits & 0x40) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x200;
      ((CellGroupConfig) builder.instance).pucchSymbol = source.pucchSymbol;
    }
    if ((source.presenceBits & 0x80) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x400;
      ((CellGroupConfig) builder.instance).srsSlot = source.srsSlot;
    }
    if ((source.presenceBits & 0x100) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x800;
      ((CellGroupConfig) builder.instance).srsSymbol = source.srsSymbol;
    }
    if ((source.presenceBits & 0x200) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x1000;
      ((CellGroupConfig) builder.instance).ssbSlot = source.ssbSlot;
    }
    if ((source.presenceBits & 0x400) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x2000;
      ((CellGroupConfig) builder.instance).ssbSymbol = source.ssbSymbol;
    }
    if ((source.presenceBits & 0x800) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x4000;
      ((CellGroupConfig) builder.instance).csiSlot = source.csiSlot;
    }
    if ((source.presenceBits & 0x1000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x8000;
      ((CellGroupConfig) builder.instance).csiSymbol = source.csiSymbol;
    }
    if ((source.presenceBits & 0x2000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x10000;
      ((CellGroupConfig) builder.instance).prachSlot = source.prachSlot;
    }
    if ((source.presenceBits & 0x4000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x20000;
      ((CellGroupConfig) builder.instance).prachSymbol = source.prachSymbol;
    }
    if ((source.presenceBits & 0x8000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x40000;
      ((CellGroupConfig) builder.instance).dlBandwidth = source.dlBandwidth;
    }
    if ((source.presenceBits & 0x10000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x80000;
      ((CellGroupConfig) builder.instance).ulBandwidth = source.ulBandwidth;
    }
    if ((source.presenceBits & 0x20000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x100000;
      ((CellGroupConfig) builder.instance).dlArfcn = source.dlArfcn;
    }
    if ((source.presenceBits & 0x40000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x200000;
      ((CellGroupConfig) builder.instance).ulArfcn = source.ulArfcn;
    }
    if ((source.presenceBits & 0x80000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x400000;
      ((CellGroupConfig) builder.instance).ssbArfcn = source.ssbArfcn;
    }
    // Unlike the two switches, the band number is resolved by WirelessBand.forNumber, and a null
    // from it becomes WirelessBand.UNRECOGNIZED before conversion; the stored value is the
    // converted bandNumber.
    if ((source.presenceBits & 0x100000) != 0) {
      WirelessBand band = WirelessBand.forNumber(source.band);
      RadioBand reportedBand = (RadioBand)
          AtomConverters.bandClassConverter.apply(band == null ? WirelessBand.UNRECOGNIZED : band);
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).band = reportedBand.bandNumber;
      ((CellGroupConfig) builder.instance).presenceBits |= 0x800000;
    }
    // Same scheme as the cell group switch: 0 means unknown, 1 TDD and 2 FDD, and any other number
    // ends as DuplexMode.UNRECOGNIZED.
    if ((source.presenceBits & 0x200000) != 0) {
      DuplexMode duplexingMode;
      switch (source.duplexingMode) {
        case 0:
          duplexingMode = DuplexMode.DUPLEXING_UNKNOWN;
          break;
        case 1:
          duplexingMode = DuplexMode.DUPLEXING_TDD;
          break;
        case 2:
          duplexingMode = DuplexMode.DUPLEXING_FDD;
          break;
        default:
          duplexingMode = null;
          break;
      }
      DuplexingMode2 reportedMode = (DuplexingMode2)
          AtomConverters.duplexingConverter.apply(
              duplexingMode == null ? DuplexMode.UNRECOGNIZED : duplexingMode);
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).duplexingMode = reportedMode.value;
      ((CellGroupConfig) builder.instance).presenceBits |= 0x1000000;
    }
    // The last two checks cover transmit power; source bits above 0x800000 are not read by this
    // method.
    if ((source.presenceBits & 0x400000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x2000000;
      ((CellGroupConfig) builder.instance).maxTxPower = source.maxTxPower;
    }
    if ((source.presenceBits & 0x800000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellGroupConfig) builder.instance).presenceBits |= 0x4000000;
      ((CellGroupConfig) builder.instance).minTxPower = source.minTxPower;
    }
    // Builds once from the accumulated instance; the cast relies on this builder producing a
    // CellGroupConfig.
    return (CellGroupConfig) builder.build();
  }

  /**
   * Delegates to the shared default helper, so the given function runs first and its output is
   * passed to apply.
   */
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
