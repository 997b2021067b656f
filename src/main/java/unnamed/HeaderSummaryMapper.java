/*
 * Builds a SummaryMessage from a RachEvent inside a single apply call, starting from a builder of
 * SummaryMessage's default instance and writing each present field into it. Fields 3 and 5 are
 * stored as converted numbers: they are decoded first to DualSimMode and CpapDetectorType and then
 * passed through converters held in static fields of ModemMetricsConverter. The remaining fields
 * are copied as plain ints. Bit 31 of the input bits0 is never read, so this method never sets bit
 * 31 on the output.
 */
package unnamed;

import java.util.function.Function;

/**
 * Applies the same scheme as HeaderMessageMapper to RachEvent. Field n is copied only when
 * bit n of bits0 is set, for n from 0 to 30, and that bit is then set on the output. The class
 * holds no state and can be reused.
 */
final class HeaderSummaryMapper implements Function<RachEvent, SummaryMessage> {
  public HeaderSummaryMapper() {}

  /**
   * Tests masks from 0x1 up to 0x40000000 in order. Each set bit leads to one read of the input
   * field, a mutability check on the builder, and one write of both the value and the matching
   * output bit. With input bits0 = 0x28, only fields 3 and 5 are written, and both go through
   * their converters.
   */
  @Override
  public SummaryMessage apply(RachEvent summaryMessage) {
    // Because this builder starts from the default instance, a field whose input bit is clear is
    // left as that builder starts it; this code does not zero it.
    MessageBuilder builder = SummaryMessage.DEFAULT_INSTANCE.newBuilder();
    if ((summaryMessage.bits0 & 0x1) != 0) {
      int value = summaryMessage.field0;
      // makeMutable is called only when isMutable reports false. The check repeats in every block
      // because any block may be the first to write.
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      // builder.message is read after the mutability step, so the write lands on the message the
      // builder holds at that moment.
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x1;
      msg.field0 = value;
    } 
    // field1 and field2 are copied the same way; input bits0 = 0x7 copies fields 0 to 2 and sets
    // 0x1, 0x2 and 0x4 on the output.
    if ((summaryMessage.bits0 & 0x2) != 0) {
      int value = summaryMessage.field1;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x2;
      msg.field1 = value;
    } 
    if ((summaryMessage.bits0 & 0x4) != 0) {
      int value = summaryMessage.field2;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x4;
      msg.field2 = value;
    } 
    // field3 is decoded with DualSimMode.forNumber, and a null result becomes UNRECOGNIZED, so
    // dsdsStatusConverter never receives null. The same converter serves field4 in
    // HeaderMessageMapper.
    if ((summaryMessage.bits0 & 0x8) != 0) {
      Function<DualSimMode, KindMapping> converter =
          ModemMetricsConverter.dsdsStatusConverter;
      DualSimMode value1 = DualSimMode.forNumber(summaryMessage.field3);
      KindMapping value =
          converter.apply((value1 == null) ? DualSimMode.UNRECOGNIZED : value1);
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      // The KindMapping's value number is stored, not the raw input number.
      msg.field3 = value.value;
      msg.bits0 |= 0x8;
    } 
    if ((summaryMessage.bits0 & 0x10) != 0) {
      int value = summaryMessage.field4;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x10;
      msg.field4 = value;
    } 
    // field5 goes through detectorConverter in the same way. A number that CpapDetectorType has no
    // constant for becomes UNRECOGNIZED before conversion.
    if ((summaryMessage.bits0 & 0x20) != 0) {
      Function<CpapDetectorType, LevelValue> converter = ModemMetricsConverter.detectorConverter;
      CpapDetectorType value1 = CpapDetectorType.forNumber(summaryMessage.field5);
      LevelValue value =
          converter.apply((value1 == null) ? CpapDetectorType.UNRECOGNIZED : value1);
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      // Only the converter's numeric result is kept, never the raw CpapDetectorType number.
      msg.field5 = value.value;
      msg.bits0 |= 0x20;
    } 
    // Fields 6 to 30 are plain int copies, each at mask 1 shifted left by its field number: field6
    // is 0x40 and field16 is 0x10000.
    if ((summaryMessage.bits0 & 0x40) != 0) {
      int value = summaryMessage.field6;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x40;
      msg.field6 = value;
    } 
    if ((summaryMessage.bits0 & 0x80) != 0) {
      int value = summaryMessage.field7;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x80;
      msg.field7 = value;
    } 
    if ((summaryMessage.bits0 & 0x100) != 0) {
      int value = summaryMessage.field8;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x100;
      msg.field8 = value;
    } 
    if ((summaryMessage.bits0 & 0x200) != 0) {
      int value = summaryMessage.field9;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x200;
      msg.field9 = value;
    } 
    if ((summaryMessage.bits0 & 0x400) != 0) {
      int value = summaryMessage.field10;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x400;
      msg.field10 = value;
    } 
    if ((summaryMessage.bits0 & 0x800) != 0) {
      int value = summaryMessage.field11;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x800;
      msg.field11 = value;
    } 
    if ((summaryMessage.bits0 & 0x1000) != 0) {
      int value = summaryMessage.field12;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x1000;
      msg.field12 = value;
    } 
    if ((summaryMessage.bits0 & 0x2000) != 0) {
      int value = summaryMessage.field13;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x2000;
      msg.field13 = value;
    } 
    if ((summaryMessage.bits0 & 0x4000) != 0) {
      int value = summaryMessage.field14;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x4000;
      msg.field14 = value;
    } 
    if ((summaryMessage.bits0 & 0x8000) != 0) {
      int value = summaryMessage.field15;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x8000;
      msg.field15 = value;
    } 
    if ((summaryMessage.bits0 & 0x10000) != 0) {
      int value = summaryMessage.field16;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x10000;
      msg.field16 = value;
    } 
    if ((summaryMessage.bits0 & 0x20000) != 0) {
      int value = summaryMessage.field17;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x20000;
      msg.field17 = value;
    } 
    if ((summaryMessage.bits0 & 0x40000) != 0) {
      int value = summaryMessage.field18;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x40000;
      msg.field18 = value;
    } 
    // field19 uses 0x80000, which is 1 shifted left by 19.
    if ((summaryMessage.bits0 & 0x80000) != 0) {
      int value = summaryMessage.field19;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x80000;
      msg.field19 = value;
    } 
    if ((summaryMessage.bits0 & 0x100000) != 0) {
      int value = summaryMessage.field20;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x100000;
      msg.field20 = value;
    } 
    if ((summaryMessage.bits0 & 0x200000) != 0) {
      int value = summaryMessage.field21;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x200000;
      msg.field21 = value;
    } 
    if ((summaryMessage.bits0 & 0x400000) != 0) {
      int value = summaryMessage.field22;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x400000;
      msg.field22 = value;
    } 
    if ((summaryMessage.bits0 & 0x800000) != 0) {
      int value = summaryMessage.field23;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x800000;
      msg.field23 = value;
    } 
    // field24 uses 0x1000000, which is 1 shifted left by 24.
    if ((summaryMessage.bits0 & 0x1000000) != 0) {
      int value = summaryMessage.field24;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x1000000;
      msg.field24 = value;
    } 
    if ((summaryMessage.bits0 & 0x2000000) != 0) {
      int value = summaryMessage.field25;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x2000000;
      msg.field25 = value;
    } 
    if ((summaryMessage.bits0 & 0x4000000) != 0) {
      int value = summaryMessage.field26;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x4000000;
      msg.field26 = value;
    } 
    if ((summaryMessage.bits0 & 0x8000000) != 0) {
      int value = summaryMessage.field27;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x8000000;
      msg.field27 = value;
    } 
    if ((summaryMessage.bits0 & 0x10000000) != 0) {
      int value = summaryMessage.field28;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x10000000;
      msg.field28 = value;
    } 
    if ((summaryMessage.bits0 & 0x20000000) != 0) {
      int value = summaryMessage.field29;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x20000000;
      msg.field29 = value;
    } 
    // field30 at 0x40000000 is the last field handled; a set bit 31 (0x80000000) in the input has
    // no effect on the output.
    if ((summaryMessage.bits0 & 0x40000000) != 0) {
      int value = summaryMessage.field30;
      if (!builder.message.isMutable()) {
        builder.makeMutable();
      }
      SummaryMessage msg = (SummaryMessage) builder.message;
      msg.bits0 |= 0x40000000;
      msg.field30 = value;
    } 
    // build runs once, after all 31 tests. The cast relies on the builder coming from
    // SummaryMessage's default instance, and an input with bits0 zero reaches this point with no
    // makeMutable call.
    SummaryMessage result = (SummaryMessage) builder.build();
    return result;
  }
}
