/*
 * Builds one of two record types from a CellSnapshot, chosen by the mode given to the constructor,
 * and always writes the index to field1 under bit 0x1. Each branch of apply creates its own
 * builder. It then copies a fixed subset of snapshot fields, each guarded by a presence bit in the
 * snapshot's bitField0_ or bitField1_.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Copies selected CellSnapshot fields into a new EventProto or CellRecordProto. A field is copied only
 * when its presence bit is set in the source, so absent fields stay unset in the result instead of
 * being written as defaults.
 */
final class StackFieldMapper implements Function {
  /**
   * Written to field1 of whichever record type is built.
   */
  private final int value;

  /**
   * index is stored as value and level as mode, the reverse of the field order used here.
   */
  public StackFieldMapper(int index, int level) {
    this.mode = level;
    this.value = index;
  }

  // Non-zero builds an EventProto, zero a CellRecordProto.
  private final int mode;

  @Override
  public final Function andThen(Function function) {
    if (mode != 0) {
      return Function$_CC.$default$andThen(this, function);
    }
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object source) {
    // The EventProto branch reads only bitField0_ of the snapshot: bits 0x4, 0x400, 0x800, 0x1000
    // and 0x2000 fill field2 to field6 under bits 0x2 to 0x20 in turn.
    if (mode != 0) {
      // Throws ClassCastException when source is not a CellSnapshot, in either mode.
      var f = (CellSnapshot) source;
      var builder = EventProto.DEFAULT_INSTANCE.newBuilder();
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var value = this.value;
      var destination = builder.message;
      var record = (EventProto) destination;
      record.bitField0_ |= 0x1;
      record.field1 = value;
      if ((f.bitField0_ & 0x4) != 0) {
        var subIndex = f.subIndex;
        if (!destination.isMutable()) {
          builder.ensureMutable();
        }
        var d = (EventProto) builder.message;
        d.bitField0_ |= 0x2;
        d.field2 = subIndex;
      }
      if ((f.bitField0_ & 0x400) != 0) {
        var count = f.count;
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        var d = (EventProto) builder.message;
        d.bitField0_ |= 0x4;
        d.field3 = count;
      }
      if ((f.bitField0_ & 0x800) != 0) {
        var flags = f.flags;
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        var d = (EventProto) builder.message;
        d.bitField0_ |= 0x8;
        d.field4 = flags;
      }
      if ((f.bitField0_ & 0x1000) != 0) {
        var dataA = f.dataA;
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        var d = (EventProto) builder.message;
        d.bitField0_ |= 0x10;
        d.field5 = dataA;
      }
      if ((f.bitField0_ & 0x2000) != 0) {
        var dataB = f.dataB;
        if (!builder.message.isMutable()) {
          builder.ensureMutable();
        }
        var d = (EventProto) builder.message;
        d.bitField0_ |= 0x20;
        d.field6 = dataB;
      }
      return builder.build();
    }
    // Only mode 0 reaches this point, and it builds a CellRecordProto instead.
    var q = (CellSnapshot) source;
    var builder = CellRecordProto.DEFAULT_INSTANCE.newBuilder();
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    var value = this.value;
    var destination = builder.message;
    var result = (CellRecordProto) destination;
    result.bitField0_ |= 0x1;
    result.field1 = value;
    if ((q.bitField0_ & 0x4) != 0) {
      var subIndex = q.subIndex;
      if (!destination.isMutable()) {
        builder.ensureMutable();
      }
      var d = (CellRecordProto) builder.message;
      d.bitField0_ |= 0x2;
      d.field2 = subIndex;
    }
    // sizeA and sizeB come from bitField0_ bits 0x4000 and 0x8000, while the four extra fields
    // below come from bitField1_.
    if ((q.bitField0_ & 0x4000) != 0) {
      var sizeA = q.sizeA;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (CellRecordProto) builder.message;
      d.bitField0_ |= 0x4;
      d.field3 = sizeA;
    }
    if ((q.bitField0_ & 0x8000) != 0) {
      var sizeB = q.sizeB;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (CellRecordProto) builder.message;
      d.bitField0_ |= 0x8;
      d.field4 = sizeB;
    }
    if ((q.bitField1_ & 0x1) != 0) {
      var extraA = q.extraA;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (CellRecordProto) builder.message;
      d.bitField0_ |= 0x10;
      d.field5 = extraA;
    }
    // bitField1_ bit 0x4 (extraC) fills field6 and bit 0x2 (extraB) fills field7, so the
    // destination order follows these blocks rather than the source bit order.
    if ((q.bitField1_ & 0x4) != 0) {
      var extraC = q.extraC;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (CellRecordProto) builder.message;
      d.bitField0_ |= 0x20;
      d.field6 = extraC;
    }
    if ((q.bitField1_ & 0x2) != 0) {
      var extraB = q.extraB;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (CellRecordProto) builder.message;
      d.bitField0_ |= 0x40;
      d.field7 = extraB;
    }
    if ((q.bitField1_ & 0x8) != 0) {
      var extraD = q.extraD;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      var d = (CellRecordProto) builder.message;
      d.bitField0_ |= 0x80;
      d.field8 = extraD;
    }
    return builder.build();
  }

  public final Function compose(Function function) {
    if (mode != 0) {
      return Function$_CC.$default$compose(this, function);
    }
    return Function$_CC.$default$compose(this, function);
  }
}
