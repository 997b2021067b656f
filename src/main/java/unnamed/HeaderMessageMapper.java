/*
 * Converts a RawRequestMessage into a RequestMessage by copying each field whose presence bit is
 * set in the input. Presence lives in two masks: bits0 covers fields 0 to 31 and bits1 covers
 * fields 32 to 55, with field n at bit n in bits0 and at bit n minus 32 in bits1. Each copied
 * field also gets the same bit set in the output mask, so presence carries across. Fields 3 and 4
 * are decoded to enums and passed through converters held in static fields of
 * ModemMetricsConverter, and the converted number is stored instead of the raw one. All work
 * happens inside one apply call on a fresh builder.
 */
package unnamed;

import java.util.function.Function;

/**
 * Implements Function so it can be passed wherever a RawRequestMessage to RequestMessage mapping
 * is expected, such as a stream map step; it declares no fields, so one instance can be reused
 * across calls.
 */
final class HeaderMessageMapper implements Function<RawRequestMessage, RequestMessage> {
  public HeaderMessageMapper() {}

  /**
   * Walks the masks in a fixed order, bits0 from 0x1 up to 0x80000000 and then bits1 from 0x1 up
   * to 0x800000, writing straight into the builder's message. Clear bits are skipped, so an input
   * with both masks zero reaches build without any makeMutable call. Example: input bits0 = 0x9
   * copies field0, converts field3, and sets bits 0x1 and 0x8 on the output bits0.
   */
  @Override
  public RequestMessage apply(RawRequestMessage mgmtMessage) {
    // The builder comes from the default instance rather than from the input, so a field whose
    // input bit is clear is not written here and stays as that builder starts it.
    MessageBuilder builder = RequestMessage.DEFAULT_INSTANCE.newBuilder();
    // Each block follows the same steps: test the input bit, read the field, make sure the
    // builder's message is mutable, then set the output bit and store the value.
    if ((mgmtMessage.bits0 & 0x1) != 0) {
      int value = mgmtMessage.field0;
      // makeMutable is called only when isMutable reports false. The check is repeated in every
      // block because any block may be the first one to write.
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      // builder.message is read only after the mutability step, so the write goes to whatever
      // message the builder holds at that point.
      RequestMessage msg = (RequestMessage) builder.message;
      // Setting the output bit marks field0 as present in the result; without it the copied value
      // would sit in the message with its presence bit clear.
      msg.bits0 |= 0x1;
      msg.field0 = value;
    } 
    if ((mgmtMessage.bits0 & 0x2) != 0) {
      int value = mgmtMessage.field1;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x2;
      msg.field1 = value;
    } 
    // field2 is copied as is, like fields 0 and 1; with input bits0 = 0x7 all three are copied and
    // the output gains bits 0x1, 0x2 and 0x4.
    if ((mgmtMessage.bits0 & 0x4) != 0) {
      int value = mgmtMessage.field2;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x4;
      msg.field2 = value;
    } 
    // field3 is an enum number, not a plain int: forNumber decodes it to RsrpRsrqThreshold, a null
    // result is replaced by UNRECOGNIZED so the converter never receives null, and
    // signalStrengthConverter maps the enum to an RsrpRsrqRange.
    if ((mgmtMessage.bits0 & 0x8) != 0) {
      Function<RsrpRsrqThreshold, RsrpRsrqRange> converter =
          ModemMetricsConverter.signalStrengthConverter;
      RsrpRsrqThreshold value1 = RsrpRsrqThreshold.forNumber(mgmtMessage.field3);
      RsrpRsrqRange value =
          converter.apply((value1 == null) ? RsrpRsrqThreshold.UNRECOGNIZED : value1);
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      // Only the range's value number is stored, so the output holds the converted number, never
      // the raw input number.
      msg.field3 = value.value;
      msg.bits0 |= 0x8;
    } 
    // field4 takes the same decode-then-convert path with DualSimMode and dsdsStatusConverter,
    // which yields a KindMapping whose value number is stored.
    if ((mgmtMessage.bits0 & 0x10) != 0) {
      Function<DualSimMode, KindMapping> converter =
          ModemMetricsConverter.dsdsStatusConverter;
      DualSimMode value1 = DualSimMode.forNumber(mgmtMessage.field4);
      KindMapping value =
          converter.apply((value1 == null) ? DualSimMode.UNRECOGNIZED : value1);
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.field4 = value.value;
      msg.bits0 |= 0x10;
    } 
    // From here to the end of bits0, fields 5 to 31 are plain int copies with no conversion.
    if ((mgmtMessage.bits0 & 0x20) != 0) {
      int value = mgmtMessage.field5;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x20;
      msg.field5 = value;
    } 
    if ((mgmtMessage.bits0 & 0x40) != 0) {
      int value = mgmtMessage.field6;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x40;
      msg.field6 = value;
    } 
    if ((mgmtMessage.bits0 & 0x80) != 0) {
      int value = mgmtMessage.field7;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x80;
      msg.field7 = value;
    } 
    if ((mgmtMessage.bits0 & 0x100) != 0) {
      int value = mgmtMessage.field8;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x100;
      msg.field8 = value;
    } 
    if ((mgmtMessage.bits0 & 0x200) != 0) {
      int value = mgmtMessage.field9;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x200;
      msg.field9 = value;
    } 
    if ((mgmtMessage.bits0 & 0x400) != 0) {
      int value = mgmtMessage.field10;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x400;
      msg.field10 = value;
    } 
    if ((mgmtMessage.bits0 & 0x800) != 0) {
      int value = mgmtMessage.field11;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x800;
      msg.field11 = value;
    } 
    if ((mgmtMessage.bits0 & 0x1000) != 0) {
      int value = mgmtMessage.field12;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x1000;
      msg.field12 = value;
    } 
    if ((mgmtMessage.bits0 & 0x2000) != 0) {
      int value = mgmtMessage.field13;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x2000;
      msg.field13 = value;
    } 
    if ((mgmtMessage.bits0 & 0x4000) != 0) {
      int value = mgmtMessage.field14;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x4000;
      msg.field14 = value;
    } 
    // Masks double from block to block, so field n in bits0 uses 1 shifted left by n; field15 here
    // is 0x8000.
    if ((mgmtMessage.bits0 & 0x8000) != 0) {
      int value = mgmtMessage.field15;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x8000;
      msg.field15 = value;
    } 
    if ((mgmtMessage.bits0 & 0x10000) != 0) {
      int value = mgmtMessage.field16;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x10000;
      msg.field16 = value;
    } 
    if ((mgmtMessage.bits0 & 0x20000) != 0) {
      int value = mgmtMessage.field17;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x20000;
      msg.field17 = value;
    } 
    if ((mgmtMessage.bits0 & 0x40000) != 0) {
      int value = mgmtMessage.field18;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x40000;
      msg.field18 = value;
    } 
    if ((mgmtMessage.bits0 & 0x80000) != 0) {
      int value = mgmtMessage.field19;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x80000;
      msg.field19 = value;
    } 
    if ((mgmtMessage.bits0 & 0x100000) != 0) {
      int value = mgmtMessage.field20;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x100000;
      msg.field20 = value;
    } 
    if ((mgmtMessage.bits0 & 0x200000) != 0) {
      int value = mgmtMessage.field21;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x200000;
      msg.field21 = value;
    } 
    if ((mgmtMessage.bits0 & 0x400000) != 0) {
      int value = mgmtMessage.field22;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x400000;
      msg.field22 = value;
    } 
    if ((mgmtMessage.bits0 & 0x800000) != 0) {
      int value = mgmtMessage.field23;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x800000;
      msg.field23 = value;
    } 
    // field24 uses 0x1000000, which is 1 shifted left by 24.
    if ((mgmtMessage.bits0 & 0x1000000) != 0) {
      int value = mgmtMessage.field24;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x1000000;
      msg.field24 = value;
    } 
    if ((mgmtMessage.bits0 & 0x2000000) != 0) {
      int value = mgmtMessage.field25;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x2000000;
      msg.field25 = value;
    } 
    if ((mgmtMessage.bits0 & 0x4000000) != 0) {
      int value = mgmtMessage.field26;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x4000000;
      msg.field26 = value;
    } 
    if ((mgmtMessage.bits0 & 0x8000000) != 0) {
      int value = mgmtMessage.field27;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x8000000;
      msg.field27 = value;
    } 
    if ((mgmtMessage.bits0 & 0x10000000) != 0) {
      int value = mgmtMessage.field28;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x10000000;
      msg.field28 = value;
    } 
    if ((mgmtMessage.bits0 & 0x20000000) != 0) {
      int value = mgmtMessage.field29;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x20000000;
      msg.field29 = value;
    } 
    if ((mgmtMessage.bits0 & 0x40000000) != 0) {
      int value = mgmtMessage.field30;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits0 |= 0x40000000;
      msg.field30 = value;
    } 
    // 0x80000000 is the top bit of a 32-bit int literal and is negative as an int; the test
    // compares against zero rather than checking for a positive result, so bit 31 is still
    // detected and field31 copied.
    if ((mgmtMessage.bits0 & 0x80000000) != 0) {
      int value = mgmtMessage.field31;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      // OR-ing the same literal sets only bit 31 of the output mask and leaves the bits set by
      // earlier blocks in place.
      msg.bits0 |= 0x80000000;
      msg.field31 = value;
    } 
    // The second mask starts over at 0x1 for field32, so field n here sits at bit n minus 32:
    // field40 uses 0x100 and field55 uses 0x800000.
    if ((mgmtMessage.bits1 & 0x1) != 0) {
      int value = mgmtMessage.field32;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      // Presence for fields 32 and up goes to the output bits1, never bits0, so the output masks
      // line up with the input's.
      msg.bits1 |= 0x1;
      msg.field32 = value;
    } 
    if ((mgmtMessage.bits1 & 0x2) != 0) {
      int value = mgmtMessage.field33;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x2;
      msg.field33 = value;
    } 
    if ((mgmtMessage.bits1 & 0x4) != 0) {
      int value = mgmtMessage.field34;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x4;
      msg.field34 = value;
    } 
    if ((mgmtMessage.bits1 & 0x8) != 0) {
      int value = mgmtMessage.field35;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x8;
      msg.field35 = value;
    } 
    if ((mgmtMessage.bits1 & 0x10) != 0) {
      int value = mgmtMessage.field36;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x10;
      msg.field36 = value;
    } 
    if ((mgmtMessage.bits1 & 0x20) != 0) {
      int value = mgmtMessage.field37;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x20;
      msg.field37 = value;
    } 
    if ((mgmtMessage.bits1 & 0x40) != 0) {
      int value = mgmtMessage.field38;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x40;
      msg.field38 = value;
    } 
    if ((mgmtMessage.bits1 & 0x80) != 0) {
      int value = mgmtMessage.field39;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x80;
      msg.field39 = value;
    } 
    if ((mgmtMessage.bits1 & 0x100) != 0) {
      int value = mgmtMessage.field40;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x100;
      msg.field40 = value;
    } 
    if ((mgmtMessage.bits1 & 0x200) != 0) {
      int value = mgmtMessage.field41;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x200;
      msg.field41 = value;
    } 
    if ((mgmtMessage.bits1 & 0x400) != 0) {
      int value = mgmtMessage.field42;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x400;
      msg.field42 = value;
    } 
    if ((mgmtMessage.bits1 & 0x800) != 0) {
      int value = mgmtMessage.field43;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x800;
      msg.field43 = value;
    } 
    if ((mgmtMessage.bits1 & 0x1000) != 0) {
      int value = mgmtMessage.field44;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x1000;
      msg.field44 = value;
    } 
    if ((mgmtMessage.bits1 & 0x2000) != 0) {
      int value = mgmtMessage.field45;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x2000;
      msg.field45 = value;
    } 
    if ((mgmtMessage.bits1 & 0x4000) != 0) {
      int value = mgmtMessage.field46;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x4000;
      msg.field46 = value;
    } 
    if ((mgmtMessage.bits1 & 0x8000) != 0) {
      int value = mgmtMessage.field47;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x8000;
      msg.field47 = value;
    } 
    if ((mgmtMessage.bits1 & 0x10000) != 0) {
      int value = mgmtMessage.field48;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x10000;
      msg.field48 = value;
    } 
    if ((mgmtMessage.bits1 & 0x20000) != 0) {
      int value = mgmtMessage.field49;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x20000;
      msg.field49 = value;
    } 
    if ((mgmtMessage.bits1 & 0x40000) != 0) {
      int value = mgmtMessage.field50;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x40000;
      msg.field50 = value;
    } 
    if ((mgmtMessage.bits1 & 0x80000) != 0) {
      int value = mgmtMessage.field51;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x80000;
      msg.field51 = value;
    } 
    if ((mgmtMessage.bits1 & 0x100000) != 0) {
      int value = mgmtMessage.field52;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x100000;
      msg.field52 = value;
    } 
    if ((mgmtMessage.bits1 & 0x200000) != 0) {
      int value = mgmtMessage.field53;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x200000;
      msg.field53 = value;
    } 
    if ((mgmtMessage.bits1 & 0x400000) != 0) {
      int value = mgmtMessage.field54;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x400000;
      msg.field54 = value;
    } 
    // field55 is the last field handled; bits 24 to 31 of the input bits1 are never read, so
    // setting them changes nothing in the output.
    if ((mgmtMessage.bits1 & 0x800000) != 0) {
      int value = mgmtMessage.field55;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      RequestMessage msg = (RequestMessage) builder.message;
      msg.bits1 |= 0x800000;
      msg.field55 = value;
    } 
    // build is called once, after every block has run; the cast to RequestMessage relies on the
    // builder having come from RequestMessage's default instance.
    RequestMessage result = (RequestMessage) builder.build();
    return result;
  }
}
