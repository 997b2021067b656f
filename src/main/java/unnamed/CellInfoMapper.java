/*
 * Converts a CellInfoRequest into a BatchRecord tagged with the cell and group ids given at
 * construction. toBatchRecord always sets those two ids, then copies band, frequency, signal
 * measurements and pci only where the request's presence bits are set. apply is the Function entry
 * point: it casts its argument and delegates to toBatchRecord.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CellInfoMapper implements Function {
  /**
   * i becomes fieldB with bit 0x1 and j becomes fieldC with bit 0x2 in every record built by this
   * instance.
   */
  public CellInfoMapper(int i, int j) {
    cellId = i;
    groupId = j;
  }

  private final int cellId;

  private final int groupId;

  public final BatchRecord toBatchRecord(CellInfoRequest p) {
    var builder = BatchRecord.DEFAULT_INSTANCE.newBuilder();
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    var i = cellId;
    var mutable = builder.message;
    var d = (BatchRecord) mutable;
    d.bitField0_ |= 0x1;
    d.fieldB = i;
    var j = groupId;
    if (!mutable.isMutable()) {
      builder.ensureMutable();
    }
    var record = (BatchRecord) builder.message;
    record.bitField0_ |= 0x2;
    record.fieldC = j;
    // Request bits map two places up in the record: 0x1 gives 0x4, 0x2 gives 0x8, and so on up to
    // 0x20, which gives 0x80.
    if ((p.bitField0_ & 0x1) != 0) {
      var technology = WirelessBand.fromNumber(p.technology);
      // A technology number unknown to WirelessBand comes back null and is passed on as
      // UNRECOGNIZED, so bandMapper never sees null. The mapper's number is stored, not the raw
      // one.
      var value = (RadioBand) AtomConverters.bandClassConverter.apply(technology == null ? WirelessBand.UNRECOGNIZED : technology);
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var r = (BatchRecord) builder.message;
      r.fieldE = value.number;
      r.bitField0_ |= 0x4;
    }
    if ((p.bitField0_ & 0x2) != 0) {
      var frequency = p.frequency;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var r = (BatchRecord) builder.message;
      r.bitField0_ |= 0x8;
      r.fieldF = frequency;
    }
    // Signal measurements are stored negated.
    if ((p.bitField0_ & 0x4) != 0) {
      // For example, an rsrp of 95 is stored as -95, and an rsrp of -95 is stored as 95.
      var measurement = -p.rsrp;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var r = (BatchRecord) builder.message;
      r.bitField0_ |= 0x10;
      r.fieldG = measurement;
    }
    if ((p.bitField0_ & 0x8) != 0) {
      var measurement = -p.rsrq;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var r = (BatchRecord) builder.message;
      r.bitField0_ |= 0x20;
      r.fieldH = measurement;
    }
    if ((p.bitField0_ & 0x10) != 0) {
      var measurement = -p.sinr;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var r = (BatchRecord) builder.message;
      r.bitField0_ |= 0x40;
      r.fieldI = measurement;
    }
    if ((p.bitField0_ & 0x20) != 0) {
      var pci = p.pci;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var r = (BatchRecord) builder.message;
      r.bitField0_ |= 0x80;
      r.fieldJ = pci;
    }
    // The builder is local to each call, so the same mapper can convert many requests without
    // carrying anything between them.
    return (BatchRecord) builder.build();
  }

  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object o) {
    // Throws ClassCastException for anything that is not a CellInfoRequest.
    return toBatchRecord((CellInfoRequest) o);
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
