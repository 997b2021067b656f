/*
 * Builds a CellSettings from a CellSettingsSource. It stamps the cell and UE indexes given at
 * construction and copies the optional source fields whose presence bits in presenceA are set.
 * apply holds all the logic, while andThen and compose only chain the mapper with other functions.
 * The RAT number is resolved through RatType.fromNumber and AtomConverters.ratConverter; every
 * other field is copied unchanged. Writes go through a single builder, which is built once at the
 * end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CellSettingsMapper
    implements Function<CellSettingsSource, CellSettings> {
  private final int cellIndex;
  private final int ueIndex;

  /**
   * Throws a NullPointerException, so only the two-argument constructor yields a usable mapper.
   */
  public CellSettingsMapper() {
    throw null;
  }

  /**
   * Both indexes are stored as given and written into every result under bits 0x1 and 0x2.
   */
  public CellSettingsMapper(int cellIndex, int ueIndex) {
    this.cellIndex = cellIndex;
    this.ueIndex = ueIndex;
  }

  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public CellSettings apply(CellSettingsSource source) {
    final var builder = CellSettings.DEFAULT_INSTANCE.newBuilder();
    // Checked before every write, so an instance that reports itself immutable is copied before it
    // is changed.
    if (!builder.instance.isMutable())
      builder.copyOnWrite();
    ((CellSettings) builder.instance).presenceBits |= 1;
    ((CellSettings) builder.instance).cellIndex = this.cellIndex;
    if (!builder.instance.isMutable())
      builder.copyOnWrite();
    ((CellSettings) builder.instance).presenceBits |= 2;
    ((CellSettings) builder.instance).ueIndex = this.ueIndex;
    // Source bit 0x1 maps to result bit 0x4. An unknown RAT number makes fromNumber return null,
    // which becomes RatType.UNRECOGNIZED before conversion.
    if ((source.presenceA & 1) != 0) {
      RatType rat = RatType.fromNumber(source.radioTech);
      RatType2 reportedRat = (RatType2)
          AtomConverters.ratConverter.apply(
              rat == null ? RatType.UNRECOGNIZED : rat);
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).radioAccessTech = reportedRat.ratCode;
      ((CellSettings) builder.instance).presenceBits |= 4;
    }
    // Source bits 0x20000 through 0x8000000 map to result bits 0x8 through 0x2000, a shift right
    // by 14; for example, 0x20000 becomes 0x8. The presenceA bits from 0x2 to 0x10000 are not read
    // here, so fields flagged only by them never reach the result.
    if ((source.presenceA & 0x20000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 8;
      ((CellSettings) builder.instance).pdcchMonitor = source.pdcchMonitor;
    }
    if ((source.presenceA & 0x40000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x10;
      ((CellSettings) builder.instance).pdschMapping = source.pdschMapping;
    }
    if ((source.presenceA & 0x80000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x20;
      ((CellSettings) builder.instance).pucchFormat = source.pucchFormat;
    }
    if ((source.presenceA & 0x100000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x40;
      ((CellSettings) builder.instance).srsPeriod = source.srsPeriod;
    }
    if ((source.presenceA & 0x200000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x80;
      ((CellSettings) builder.instance).csiPeriod = source.csiPeriod;
    }
    if ((source.presenceA & 0x400000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x100;
      ((CellSettings) builder.instance).ssbPeriod = source.ssbPeriod;
    }
    if ((source.presenceA & 0x800000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x200;
      ((CellSettings) builder.instance).prachConfig = source.prachConfig;
    }
    if ((source.presenceA & 0x1000000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x400;
      ((CellSettings) builder.instance).pdcchCandidates = source.pdcchCandidates;
    }
    if ((source.presenceA & 0x2000000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x800;
      ((CellSettings) builder.instance).pucchResources = source.pucchResources;
    }
    if ((source.presenceA & 0x4000000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x1000;
      ((CellSettings) builder.instance).srsResources = source.srsResources;
    }
    if ((source.presenceA & 0x8000000) != 0) {
      if (!builder.instance.isMutable())
        builder.copyOnWrite();
      ((CellSettings) builder.instance).presenceBits |= 0x2000;
      ((CellSettings) builder.instance).csiResources = source.csiResources;
    }
    // Fields whose bits were clear keep the builder defaults and leave their result bits unset.
    return (CellSettings) builder.build();
  }

  /**
   * Delegates to the shared default helper, so the given function runs first and its output feeds
   * apply.
   */
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
