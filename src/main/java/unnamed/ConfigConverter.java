/*
 * Turns one SourceConfig into one SessionConfigEvent by running a fixed sequence of guarded writes
 * against a single builder and building once at the end. Every write first checks that the
 * builder's instance is mutable, then casts that instance and sets both a value field and a
 * presence bit, so the built message records which scalars arrived. Source bits and presence bits
 * line up one for one only up to value37; from value38 on, bits1 and bits2 are repacked into
 * presence1, so each source mask must be changed together with its target mask. andThen and
 * compose only delegate, so apply does all of the conversion.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * Copies a SourceConfig into a new SessionConfigEvent. Each scalar is copied only when its bit in bits0,
 * bits1 or bits2 is set, and the matching presence bit is set on the target. The four int groups
 * are always appended. The class has no fields and each call builds from a fresh builder, so calls
 * share no state.
 */
final class ConfigConverter implements Function<SourceConfig, SessionConfigEvent> {
  /**
   * Takes no arguments and sets nothing, so any instance converts the same way as any other.
   */
  public ConfigConverter() {}

  /**
   * Returns a function that runs apply and then passes the resulting SessionConfigEvent to the
   * given function; the work is delegated to Function$_CC's default andThen.
   */
  @Override
  public final <V> Function<SourceConfig, V> andThen(Function<? super SessionConfigEvent, ? extends V> function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Fills the builder in this order: value1–value32 from bits0, value33–value37 from bits1,
   * group1, value38, group2, value39, group3, value40–value44, value45–value48 from bits2, group4,
   * value49–value57, then build. Each block writes its own field and ORs its own bit, so the block
   * order does not change the result. Example: bits0 = 0x5 with bits1 = bits2 = 0 copies only
   * value1 and value3, leaves presence0 = 0x5 and presence1 = 0, and still appends all group
   * values.
   */
  @Override
  public final SessionConfigEvent apply(SourceConfig config) {
    // Each call starts a new builder from SessionConfigEvent.defaultInstance, and every write
    // below touches builder.instance only after the isMutable check.
    MessageBuilder builder = SessionConfigEvent.defaultInstance.newBuilder();
    // If bit 0x1 of bits0 is clear, value1 and presence bit 0x1 keep whatever the builder's
    // instance already holds.
    if ((config.bits0 & 0x00000001) != 0) { 
      int value = config.value1;
      // This check comes before every write in the method. Without it, a write would reach
      // builder.instance without the copyOnWrite step, even on the first write of a call.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      // The cast reads builder.instance only after the check, so it gets the instance that
      // copyOnWrite leaves in place rather than a reference taken before that call.
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      // OR keeps the bits set by earlier blocks, so presence0 builds up one bit per copied scalar.
      message.presence0 |= 0x00000001;
      message.value1 = value;
    }
    if ((config.bits0 & 0X00000002) != 0) { 
      int value = config.value2;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000002;
      message.value2 = value;
    }
    if ((config.bits0 & 0X00000004) != 0) { 
      int value = config.value3;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000004;
      message.value3 = value;
    }
    if ((config.bits0 & 0X00000008) != 0) { 
      int value = config.value4;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000008;
      message.value4 = value;
    }
    // Through value32, bit n of bits0 gates value(n+1) and sets the same bit n of presence0. For
    // example, 0x10 is bit 4 and gates value5.
    if ((config.bits0 & 0X00000010) != 0) { 
      int value = config.value5;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000010;
      message.value5 = value;
    }
    if ((config.bits0 & 0X00000020) != 0) { 
      int value = config.value6;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000020;
      message.value6 = value;
    }
    if ((config.bits0 & 0X00000040) != 0) { 
      int value = config.value7;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000040;
      message.value7 = value;
    }
    if ((config.bits0 & 0X00000080) != 0) { 
      int value = config.value8;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000080;
      message.value8 = value;
    }
    if ((config.bits0 & 0X00000100) != 0) { 
      int value = config.value9;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000100;
      message.value9 = value;
    }
    if ((config.bits0 & 0X00000200) != 0) { 
      int value = config.value10;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000200;
      message.value10 = value;
    }
    if ((config.bits0 & 0X00000400) != 0) { 
      int value = config.value11;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000400;
      message.value11 = value;
    }
    if ((config.bits0 & 0X00000800) != 0) { 
      int value = config.value12;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00000800;
      message.value12 = value;
    }
    if ((config.bits0 & 0X00001000) != 0) { 
      int value = config.value13;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00001000;
      message.value13 = value;
    }
    if ((config.bits0 & 0X00002000) != 0) { 
      int value = config.value14;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00002000;
      message.value14 = value;
    }
    if ((config.bits0 & 0X00004000) != 0) { 
      int value = config.value15;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00004000;
      message.value15 = value;
    }
    if ((config.bits0 & 0X00008000) != 0) { 
      int value = config.value16;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00008000;
      message.value16 = value;
    }
    if ((config.bits0 & 0X00010000) != 0) { 
      int value = config.value17;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00010000;
      message.value17 = value;
    }
    if ((config.bits0 & 0X00020000) != 0) { 
      int value = config.value18;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00020000;
      message.value18 = value;
    }
    if ((config.bits0 & 0X00040000) != 0) { 
      int value = config.value19;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00040000;
      message.value19 = value;
    }
    if ((config.bits0 & 0X00080000) != 0) { 
      int value = config.value20;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00080000;
      message.value20 = value;
    }
    if ((config.bits0 & 0X00100000) != 0) { 
      int value = config.value21;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00100000;
      message.value21 = value;
    }
    if ((config.bits0 & 0X00200000) != 0) { 
      int value = config.value22;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00200000;
      message.value22 = value;
    }
    if ((config.bits0 & 0X00400000) != 0) { 
      int value = config.value23;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00400000;
      message.value23 = value;
    }
    if ((config.bits0 & 0X00800000) != 0) { 
      int value = config.value24;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x00800000;
      message.value24 = value;
    }
    if ((config.bits0 & 0X01000000) != 0) { 
      int value = config.value25;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x01000000;
      message.value25 = value;
    }
    if ((config.bits0 & 0X02000000) != 0) { 
      int value = config.value26;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x02000000;
      message.value26 = value;
    }
    if ((config.bits0 & 0X04000000) != 0) { 
      int value = config.value27;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x04000000;
      message.value27 = value;
    }
    if ((config.bits0 & 0X08000000) != 0) { 
      int value = config.value28;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x08000000;
      message.value28 = value;
    }
    if ((config.bits0 & 0X10000000) != 0) { 
      int value = config.value29;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x10000000;
      message.value29 = value;
    }
    if ((config.bits0 & 0X20000000) != 0) { 
      int value = config.value30;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x20000000;
      message.value30 = value;
    }
    if ((config.bits0 & 0X40000000) != 0) { 
      int value = config.value31;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x40000000;
      message.value31 = value;
    }
    // 0x80000000 is Integer.MIN_VALUE as an int literal. The AND is still nonzero when bit 31 of
    // bits0 is set, so value32 is copied. The OR that follows then makes presence0 negative, which
    // only means its top bit is set.
    if ((config.bits0 & 0X80000000) != 0) { 
      int value = config.value32;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence0 |= 0x80000000;
      message.value32 = value;
    }
    // bits1 bits 0x1 to 0x10 gate value33 to value37 and set the same bits in presence1, the last
    // stretch where the mapping is one for one.
    if ((config.bits1 & 0x00000001) != 0) { 
      int value = config.value33;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000001;
      message.value33 = value;
    }
    if ((config.bits1 & 0X00000002) != 0) { 
      int value = config.value34;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000002;
      message.value34 = value;
    }
    if ((config.bits1 & 0X00000004) != 0) { 
      int value = config.value35;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000004;
      message.value35 = value;
    }
    if ((config.bits1 & 0X00000008) != 0) { 
      int value = config.value36;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000008;
      message.value36 = value;
    }
    if ((config.bits1 & 0X00000010) != 0) { 
      int value = config.value37;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000010;
      message.value37 = value;
    }
    // Repeated groups are copied regardless of the presence bits.
    List<Integer> group1Values = Arrays.asList(new Integer[]{config.group1Item1, config.group1Item2, config.group1Item3, config.group1Item4, config.group1Item5, config.group1Item6});
    // No presence bit guards this block. With bits0, bits1 and bits2 all zero, this is therefore
    // the first point in the call where the builder's instance is checked.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    SessionConfigEvent withGroup1 = (SessionConfigEvent) builder.instance;
    // The list is read from the instance only after the check above, so a swap made by copyOnWrite
    // is already visible here.
    ProtoIntList group1 = withGroup1.group1;
    // An unmodifiable list is replaced by ProtoMessage.mutableCopy of itself before anything is
    // appended, so the append goes either to a list that reported itself modifiable or to that
    // copy.
    if (!group1.isModifiable()) {
      withGroup1.group1 = ProtoMessage.mutableCopy(group1);
    }
    // Appends the six group1 values in order, item1 first, after whatever the list already holds.
    // Nothing is cleared first, so any starting entries stay ahead of these six.
    CollectionAdder.addAll(group1Values, withGroup1.group1);
    // Here the bits1 mapping stops being one for one: source bit 0x800 sets presence bit 0x20 for
    // value38. Bits 0x20 to 0x400 of bits1 are not read anywhere in apply.
    if ((config.bits1 & 0X00000800) != 0) { 
      int value = config.value38;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000020;
      message.value38 = value;
    }
    List<Integer> group2Values = Arrays.asList(new Integer[]{config.group2Item1, config.group2Item2, config.group2Item3, config.group2Item4, config.group2Item5, config.group2Item6});
    // group2 goes through the same check, modifiable copy and append as group1, again with six
    // values from item1 to item6.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    SessionConfigEvent withGroup2 = (SessionConfigEvent) builder.instance;
    ProtoIntList group2 = withGroup2.group2;
    if (!group2.isModifiable()) {
      withGroup2.group2 = ProtoMessage.mutableCopy(group2);
    }
    CollectionAdder.addAll(group2Values, withGroup2.group2);
    // Source bit 0x40000 of bits1 sets presence bit 0x40 for value39. Bits 0x1000 to 0x20000 of
    // bits1 are not read.
    if ((config.bits1 & 0X00040000) != 0) { 
      int value = config.value39;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000040;
      message.value39 = value;
    }
    // group3 takes eight values, item1 to item8, and goes through the same modifiable copy and
    // append steps.
    List<Integer> group3Values = Arrays.asList(new Integer[]{config.group3Item1, config.group3Item2, config.group3Item3, config.group3Item4, config.group3Item5, config.group3Item6, config.group3Item7, config.group3Item8});
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    SessionConfigEvent withGroup3 = (SessionConfigEvent) builder.instance;
    ProtoIntList group3 = withGroup3.group3;
    if (!group3.isModifiable()) {
      withGroup3.group3 = ProtoMessage.mutableCopy(group3);
    }
    CollectionAdder.addAll(group3Values, withGroup3.group3);
    // The top five bits of bits1, 0x08000000 up to 0x80000000, gate value40 to value44 and set
    // presence1 bits 0x80 up to 0x800. For example, 0x20000000 copies value42 and sets 0x200. Bits
    // 0x80000 to 0x04000000 of bits1 are not read.
    if ((config.bits1 & 0X08000000) != 0) { 
      int value = config.value40;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000080;
      message.value40 = value;
    }
    if ((config.bits1 & 0X10000000) != 0) { 
      int value = config.value41;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000100;
      message.value41 = value;
    }
    if ((config.bits1 & 0X20000000) != 0) { 
      int value = config.value42;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000200;
      message.value42 = value;
    }
    if ((config.bits1 & 0X40000000) != 0) { 
      int value = config.value43;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000400;
      message.value43 = value;
    }
    if ((config.bits1 & 0X80000000) != 0) { 
      int value = config.value44;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00000800;
      message.value44 = value;
    }
    // bits2 also feeds presence1: its bits 0x1 to 0x8 become presence1 bits 0x1000 to 0x8000, a
    // shift of 12 places. For example, bits2 = 0x4 copies value47 and sets presence1 bit 0x4000.
    if ((config.bits2 & 0x00000001) != 0) { 
      int value = config.value45;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00001000;
      message.value45 = value;
    }
    if ((config.bits2 & 0X00000002) != 0) { 
      int value = config.value46;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00002000;
      message.value46 = value;
    }
    if ((config.bits2 & 0X00000004) != 0) { 
      int value = config.value47;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00004000;
      message.value47 = value;
    }
    if ((config.bits2 & 0X00000008) != 0) { 
      int value = config.value48;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00008000;
      message.value48 = value;
    }
    // group4 is the last group and, like group3, appends eight values. Across the four groups,
    // each call appends 6 + 6 + 8 + 8 = 28 values.
    List<Integer> group4Values = Arrays.asList(new Integer[]{config.group4Item1, config.group4Item2, config.group4Item3, config.group4Item4, config.group4Item5, config.group4Item6, config.group4Item7, config.group4Item8});
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    SessionConfigEvent withGroup4 = (SessionConfigEvent) builder.instance;
    ProtoIntList group4 = withGroup4.group4;
    if (!group4.isModifiable()) {
      withGroup4.group4 = ProtoMessage.mutableCopy(group4);
    }
    CollectionAdder.addAll(group4Values, withGroup4.group4);
    // bits2 bits 0x1000 to 0x100000 gate value49 to value57 and map to presence1 bits 0x10000 to
    // 0x1000000, a shift of 4 places. For example, 0x4000 copies value51 and sets 0x40000. bits2
    // bits 0x10 to 0x800, and those above 0x100000, are not read.
    if ((config.bits2 & 0X00001000) != 0) { 
      int value = config.value49;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00010000;
      message.value49 = value;
    }
    if ((config.bits2 & 0X00002000) != 0) { 
      int value = config.value50;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00020000;
      message.value50 = value;
    }
    if ((config.bits2 & 0X00004000) != 0) { 
      int value = config.value51;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00040000;
      message.value51 = value;
    }
    if ((config.bits2 & 0X00008000) != 0) { 
      int value = config.value52;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00080000;
      message.value52 = value;
    }
    if ((config.bits2 & 0X00010000) != 0) { 
      int value = config.value53;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00100000;
      message.value53 = value;
    }
    if ((config.bits2 & 0X00020000) != 0) { 
      int value = config.value54;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00200000;
      message.value54 = value;
    }
    if ((config.bits2 & 0X00040000) != 0) { 
      int value = config.value55;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00400000;
      message.value55 = value;
    }
    if ((config.bits2 & 0X00080000) != 0) { 
      int value = config.value56;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x00800000;
      message.value56 = value;
    }
    // value57 is the last scalar. Its bit 0x100000 is the highest bits2 bit read, and 0x1000000 is
    // the highest presence1 bit set.
    if ((config.bits2 & 0X00100000) != 0) { 
      int value = config.value57;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      SessionConfigEvent message = (SessionConfigEvent) builder.instance;
      message.presence1 |= 0x01000000;
      message.value57 = value;
    }
    // Builds once after every write. The result carries presence0, presence1, the scalars and the
    // four lists exactly as the blocks above left them.
    return (SessionConfigEvent) builder.build();
  }

  /**
   * Returns a function that runs the given function first and feeds its SourceConfig result into
   * apply; the work is delegated to Function$_CC's default compose.
   */
  public final <V> Function<V, SessionConfigEvent> compose(Function<? super V, ? extends SourceConfig> function) {
    return Function$_CC.$default$compose(this, function);
  }
}
