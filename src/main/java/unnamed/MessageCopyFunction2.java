/*
 * Converts a SourceMessage4 into a new TargetMessage4 by copying field values and presence bits
 * into a builder started from the target's default instance. Most int fields are copied only when
 * their source bit in bitField0_ or bitField1_ is set, and that same bit is then ORed into the
 * target. Two enum fields are translated through mapping functions held in ModemMetricsFunctions,
 * with unknown numbers passed in as UNRECOGNIZED. Fields 6 through 19 are written unconditionally,
 * with their bits carried over from the source. Every write first makes sure the builder's
 * instance is mutable, and build() produces the result.
 */
package unnamed;

import java.util.function.Function;

/**
 * Raw-typed and without fields: callers pass an Object that must be a SourceMessage4 and get back
 * an Object that is a TargetMessage4, so one instance can be reused across calls.
 */
final class MessageCopyFunction2 implements Function {
  /**
   * Walks the source presence bits in a fixed order and mirrors each onto a fresh builder. A
   * non-SourceMessage4 argument fails at the cast with ClassCastException, and a null argument
   * passes the cast but fails at the first bitField0_ read with NullPointerException.
   */
  @Override // java.util.function.Function
  public final Object apply(Object sourceMessage) {
    SourceMessage4 source = (SourceMessage4) sourceMessage;
    // Each call starts its own builder from the target's default instance. Example: a source whose
    // only set bits are 0b101 gets field_ and field3_ copied, bits 1 and 4 added, and every other
    // guarded block skipped.
    TargetMessage4Builder builder = TargetMessage4.defaultInstance.createBuilder();
    // Bit 1 of bitField0_ marks field_ as present; only then is the value read and the same bit
    // ORed into the target, so bits already set by earlier blocks are kept.
    if ((source.bitField0_ & 1) != 0) {
      int value = source.field_;

      // copyOnWrite is called only when the current instance reports it is not mutable; the guard
      // is repeated before every write so each block stays correct on its own if blocks are moved
      // or removed.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      // The instance is fetched after the mutability check rather than before it, so the writes go
      // to whatever object the builder holds once copyOnWrite has run.
      BaseMessage messageOrBuilder = builder.instance;
      TargetMessage4 targetMessage4 = (TargetMessage4) messageOrBuilder;
      // Presence bits line up between the two messages: field_, field2_ and field3_ use masks 1, 2
      // and 4 in both source and target.
      targetMessage4.bitField0_ = 1 | targetMessage4.bitField0_;
      targetMessage4.field_ = value;
    }
    if ((source.bitField0_ & 2) != 0) {
      int value2 = source.field2_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder = builder.instance;
      TargetMessage4 targetMessage4 = (TargetMessage4) messageOrBuilder;
      targetMessage4.bitField0_ = 2 | targetMessage4.bitField0_;
      targetMessage4.field2_ = value2;
    }
    if ((source.bitField0_ & 4) != 0) {
      int value3 = source.field3_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder = builder.instance;
      TargetMessage4 targetMessage4 = (TargetMessage4) messageOrBuilder;
      targetMessage4.bitField0_ = 4 | targetMessage4.bitField0_;
      targetMessage4.field3_ = value3;
    }
    // enum field
    if ((source.bitField0_ & 8) != 0) {
      // The raw source int is first turned into a DualSimMode; forNumber yields null for a number
      // it does not know, and that null is replaced by UNRECOGNIZED so the mapping function is
      // handed a constant rather than null.
      Function dsdsFunction = ModemMetricsFunctions.dsdsStatusFunction;
      DualSimMode sourceObject = DualSimMode.forNumber(source.dualSimMode_);
      // The mapped KindMapping is dereferenced for its number without a null check, so the mapping
      // function must return a non-null KindMapping for every input, UNRECOGNIZED included.
      KindMapping targetEnum = (KindMapping) dsdsFunction.apply(
          sourceObject == null ? DualSimMode.UNRECOGNIZED : sourceObject);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder9 = builder.instance;
      TargetMessage4 targetMessage49 = (TargetMessage4) messageOrBuilder9;
      // The stored int is the KindMapping's number, not the source number, so the two messages may
      // hold different ints for the same field. Here the value is written before the bit, the
      // reverse of the int blocks; both happen before build(), so the order has no visible effect.
      targetMessage49.dualSimMode_ = targetEnum.number;
      targetMessage49.bitField0_ = 8 | targetMessage49.bitField0_;
    }

    if ((source.bitField0_ & 16) != 0) {
      // Bit 16 guards ratType_, which is mapped the same way as dualSimMode_ but through
      // RatType.fromNumber and radioAccessTechnologyFunction into a RatType2.
      Function radioAccessTechnologyFunction =
          ModemMetricsFunctions.radioAccessTechnologyFunction;
      RatType sourceObject = RatType.fromNumber(source.ratType_);
      RatType2 targetEnum =
          (RatType2) radioAccessTechnologyFunction.apply(
              sourceObject == null ? RatType.UNRECOGNIZED : sourceObject);


      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder8 = builder.instance;
      TargetMessage4 targetMessage48 = (TargetMessage4) messageOrBuilder8;
      // An unknown source number reaches the function as RatType.UNRECOGNIZED, so what is stored
      // for it is whatever number the returned RatType2 carries.
      targetMessage48.ratType_ = targetEnum.number;
      targetMessage48.bitField0_ = 16 | targetMessage48.bitField0_;
    }


    // the following values are copied without a presence check; their bits follow the source
    int value8 = source.field6_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder7 = builder.instance;
    TargetMessage4 targetMessage47 = (TargetMessage4) messageOrBuilder7;
    // For field6_ through field19_, bits 32 through 262144 of bitField0_ (bits 5 to 18) are taken
    // from the source, so a bit the source left unset stays unset. Their values are whatever the
    // source holds, including default zeros.
    targetMessage47.bitField0_ = (source.bitField0_ & 32) | targetMessage47.bitField0_;
    // Example: with source bit 32 clear and field6_ equal to 0, the target bit stays as it was and
    // field6_ is 0; with the bit set and field6_ equal to 7, the target gains bit 32 and holds 7.
    targetMessage47.field6_ = value8;

    int value7 = source.field7_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder6 = builder.instance;
    TargetMessage4 targetMessage46 = (TargetMessage4) messageOrBuilder6;
    // Mask 64 is 1 << 6 for field7_; each following block doubles the mask, reaching 262144, which
    // is 1 << 18, for field19_.
    targetMessage46.bitField0_ = (source.bitField0_ & 64) | targetMessage46.bitField0_;
    targetMessage46.field7_ = value7;

    int value6 = source.field8_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder5 = builder.instance;
    TargetMessage4 targetMessage45 = (TargetMessage4) messageOrBuilder5;
    targetMessage45.bitField0_ = (source.bitField0_ & 128) | targetMessage45.bitField0_;
    targetMessage45.field8_ = value6;

    int value5 = source.field9_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder4 = builder.instance;
    TargetMessage4 targetMessage44 = (TargetMessage4) messageOrBuilder4;
    targetMessage44.bitField0_ = (source.bitField0_ & 256) | targetMessage44.bitField0_;
    targetMessage44.field9_ = value5;

    int value4 = source.field10_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder14 = builder.instance;
    TargetMessage4 targetMessage414 = (TargetMessage4) messageOrBuilder14;
    // 512 is 1 << 9 and pairs with field10_, so within bitField0_ the shift for field n is n minus
    // one.
    targetMessage414.bitField0_ = (source.bitField0_ & 512) | targetMessage414.bitField0_;
    targetMessage414.field10_ = value4;

    int value12 = source.field11_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder13 = builder.instance;
    TargetMessage4 targetMessage413 = (TargetMessage4) messageOrBuilder13;
    targetMessage413.bitField0_ = (source.bitField0_ & 1024) | targetMessage413.bitField0_;
    targetMessage413.field11_ = value12;

    int value11 = source.field12_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder12 = builder.instance;
    TargetMessage4 targetMessage412 = (TargetMessage4) messageOrBuilder12;
    targetMessage412.bitField0_ = (source.bitField0_ & 2048) | targetMessage412.bitField0_;
    targetMessage412.field12_ = value11;

    int value10 = source.field13_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder11 = builder.instance;
    TargetMessage4 targetMessage411 = (TargetMessage4) messageOrBuilder11;
    targetMessage411.bitField0_ = (source.bitField0_ & 4096) | targetMessage411.bitField0_;
    targetMessage411.field13_ = value10;

    int value9 = source.field14_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder10 = builder.instance;
    TargetMessage4 targetMessage410 = (TargetMessage4) messageOrBuilder10;
    targetMessage410.bitField0_ = (source.bitField0_ & 8192) | targetMessage410.bitField0_;
    targetMessage410.field14_ = value9;

    int value18 = source.field15_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder19 = builder.instance;
    TargetMessage4 targetMessage419 = (TargetMessage4) messageOrBuilder19;
    targetMessage419.bitField0_ = (source.bitField0_ & 16384) | targetMessage419.bitField0_;
    targetMessage419.field15_ = value18;

    int value17 = source.field16_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder18 = builder.instance;
    TargetMessage4 targetMessage418 = (TargetMessage4) messageOrBuilder18;
    // 32768 is 1 << 15 for field16_, matching the n minus one rule.
    targetMessage418.bitField0_ = (source.bitField0_ & 32768) | targetMessage418.bitField0_;
    targetMessage418.field16_ = value17;

    int value16 = source.field17_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder17 = builder.instance;
    TargetMessage4 targetMessage417 = (TargetMessage4) messageOrBuilder17;
    targetMessage417.bitField0_ = (source.bitField0_ & 65536) | targetMessage417.bitField0_;
    targetMessage417.field17_ = value16;

    int value15 = source.field18_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder16 = builder.instance;
    TargetMessage4 targetMessage416 = (TargetMessage4) messageOrBuilder16;
    targetMessage416.bitField0_ = (source.bitField0_ & 131072) | targetMessage416.bitField0_;
    targetMessage416.field18_ = value15;

    int value14 = source.field19_;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    BaseMessage messageOrBuilder15 = builder.instance;
    TargetMessage4 targetMessage415 = (TargetMessage4) messageOrBuilder15;
    // Last unconditional block; from field20_ on, copying returns to presence-guarded blocks that
    // set a bit only when the source has it.
    targetMessage415.bitField0_ = (source.bitField0_ & 262144) | targetMessage415.bitField0_;
    targetMessage415.field19_ = value14;

    // field20_ through field32_ keep the mask rule 1 << (n - 1); 524288 is 1 << 19 for field20_.
    if ((source.bitField0_ & 524288) != 0) {
      int value20 = source.field20_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder22 = builder.instance;
      TargetMessage4 targetMessage422 = (TargetMessage4) messageOrBuilder22;
      targetMessage422.bitField0_ = 524288 | targetMessage422.bitField0_;
      targetMessage422.field20_ = value20;
    }
    if ((source.bitField0_ & 1048576) != 0) {
      int value21 = source.field21_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder21 = builder.instance;
      TargetMessage4 targetMessage421 = (TargetMessage4) messageOrBuilder21;
      targetMessage421.bitField0_ = 1048576 | targetMessage421.bitField0_;
      targetMessage421.field21_ = value21;
    }
    if ((source.bitField0_ & 2097152) != 0) {
      int value19 = source.field22_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder20 = builder.instance;
      TargetMessage4 targetMessage420 = (TargetMessage4) messageOrBuilder20;
      targetMessage420.bitField0_ = 2097152 | targetMessage420.bitField0_;
      targetMessage420.field22_ = value19;
    }
    if ((source.bitField0_ & 4194304) != 0) {
      int value22 = source.field23_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder23 = builder.instance;
      TargetMessage4 targetMessage423 = (TargetMessage4) messageOrBuilder23;
      targetMessage423.bitField0_ = 4194304 | targetMessage423.bitField0_;
      targetMessage423.field23_ = value22;
    }
    if ((source.bitField0_ & 8388608) != 0) {
      int value23 = source.field24_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder24 = builder.instance;
      TargetMessage4 targetMessage424 = (TargetMessage4) messageOrBuilder24;
      targetMessage424.bitField0_ = 8388608 | targetMessage424.bitField0_;
      targetMessage424.field24_ = value23;
    }
    if ((source.bitField0_ & 16777216) != 0) {
      int value24 = source.field25_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder25 = builder.instance;
      TargetMessage4 targetMessage425 = (TargetMessage4) messageOrBuilder25;
      targetMessage425.bitField0_ = 16777216 | targetMessage425.bitField0_;
      targetMessage425.field25_ = value24;
    }
    if ((source.bitField0_ & 33554432) != 0) {
      int value25 = source.field26_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder26 = builder.instance;
      TargetMessage4 targetMessage426 = (TargetMessage4) messageOrBuilder26;
      targetMessage426.bitField0_ = 33554432 | targetMessage426.bitField0_;
      targetMessage426.field26_ = value25;
    }
    if ((source.bitField0_ & 67108864) != 0) {
      int value26 = source.field27_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder27 = builder.instance;
      TargetMessage4 targetMessage427 = (TargetMessage4) messageOrBuilder27;
      targetMessage427.bitField0_ = 67108864 | targetMessage427.bitField0_;
      targetMessage427.field27_ = value26;
    }
    if ((source.bitField0_ & 134217728) != 0) {
      int value27 = source.field28_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder28 = builder.instance;
      TargetMessage4 targetMessage428 = (TargetMessage4) messageOrBuilder28;
      targetMessage428.bitField0_ = 134217728 | targetMessage428.bitField0_;
      targetMessage428.field28_ = value27;
    }
    if ((source.bitField0_ & 268435456) != 0) {
      int value28 = source.field29_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder29 = builder.instance;
      TargetMessage4 targetMessage429 = (TargetMessage4) messageOrBuilder29;
      targetMessage429.bitField0_ = 268435456 | targetMessage429.bitField0_;
      targetMessage429.field29_ = value28;
    }
    if ((source.bitField0_ & 536870912) != 0) {
      int value29 = source.field30_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder30 = builder.instance;
      TargetMessage4 targetMessage430 = (TargetMessage4) messageOrBuilder30;
      targetMessage430.bitField0_ = 536870912 | targetMessage430.bitField0_;
      targetMessage430.field30_ = value29;
    }
    // 1073741824 is 1 << 30 and guards field31_.
    if ((source.bitField0_ & 1073741824) != 0) {
      int value30 = source.field31_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder31 = builder.instance;
      TargetMessage4 targetMessage431 = (TargetMessage4) messageOrBuilder31;
      targetMessage431.bitField0_ = 1073741824 | targetMessage431.bitField0_;
      targetMessage431.field31_ = value30;
    }
    // 0x80000000 is the sign bit of an int, so the AND result is negative when it is set; the != 0
    // test catches that, where a test such as > 0 would not.
    if ((source.bitField0_ & 0x80000000) != 0) {
      int value31 = source.field32_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder32 = builder.instance;
      TargetMessage4 targetMessage432 = (TargetMessage4) messageOrBuilder32;
      // ORing the sign bit makes the target's bitField0_ negative but leaves its other 31 bits
      // unchanged.
      targetMessage432.bitField0_ = 0x80000000 | targetMessage432.bitField0_;
      targetMessage432.field32_ = value31;
    }
    // bitField0_ is used up after field32_, so field33_ onward use bitField1_ starting again at
    // mask 1, with field n taking 1 << (n - 33).
    if ((source.bitField1_ & 1) != 0) {
      int value32 = source.field33_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder33 = builder.instance;
      TargetMessage4 targetMessage433 = (TargetMessage4) messageOrBuilder33;
      targetMessage433.bitField1_ = 1 | targetMessage433.bitField1_;
      targetMessage433.field33_ = value32;
    }
    if ((source.bitField1_ & 2) != 0) {
      int value33 = source.field34_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder34 = builder.instance;
      TargetMessage4 targetMessage434 = (TargetMessage4) messageOrBuilder34;
      targetMessage434.bitField1_ = 2 | targetMessage434.bitField1_;
      targetMessage434.field34_ = value33;
    }
    if ((source.bitField1_ & 4) != 0) {
      int value34 = source.field35_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder35 = builder.instance;
      TargetMessage4 targetMessage435 = (TargetMessage4) messageOrBuilder35;
      targetMessage435.bitField1_ = 4 | targetMessage435.bitField1_;
      targetMessage435.field35_ = value34;
    }
    // Mask 8 is 1 << 3, the bitField1_ bit for field36_ under the n minus 33 rule.
    if ((source.bitField1_ & 8) != 0) {
      int value35 = source.field36_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder36 = builder.instance;
      TargetMessage4 targetMessage436 = (TargetMessage4) messageOrBuilder36;
      targetMessage436.bitField1_ = 8 | targetMessage436.bitField1_;
      targetMessage436.field36_ = value35;
    }
    if ((source.bitField1_ & 16) != 0) {
      int value36 = source.field37_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder37 = builder.instance;
      TargetMessage4 targetMessage437 = (TargetMessage4) messageOrBuilder37;
      targetMessage437.bitField1_ = 16 | targetMessage437.bitField1_;
      targetMessage437.field37_ = value36;
    }
    if ((source.bitField1_ & 32) != 0) {
      int value37 = source.field38_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder38 = builder.instance;
      TargetMessage4 targetMessage438 = (TargetMessage4) messageOrBuilder38;
      targetMessage438.bitField1_ = 32 | targetMessage438.bitField1_;
      targetMessage438.field38_ = value37;
    }
    // field39_, with mask 64, is the last field copied; source bits in bitField1_ above 64 are not
    // read, so they never reach the target.
    if ((source.bitField1_ & 64) != 0) {
      int value38 = source.field39_;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      BaseMessage messageOrBuilder39 = builder.instance;
      TargetMessage4 targetMessage439 = (TargetMessage4) messageOrBuilder39;
      targetMessage439.bitField1_ = 64 | targetMessage439.bitField1_;
      targetMessage439.field39_ = value38;
    }
    // Returns the built message as TargetMessage4. With no source bits set, the result carries
    // no presence bits.
    return (TargetMessage4) builder.build();
  }

  /**
   * Sets nothing up; all work happens in apply.
   */
  public MessageCopyFunction2() {}
}
