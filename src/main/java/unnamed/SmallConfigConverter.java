/*
 * Converts a SourceSmallConfig into a new TargetSmallConfig, copying each of value1 to value23
 * only when its bit in bits0 is set and then setting that same bit in the target's presence0. Bit
 * n of bits0 gates value(n+1) and sets bit n of presence0, for n from 0 to 22, so bits 0x800000
 * and above are not read. No other source mask and no list field is involved, and all the writes
 * go through one builder that is built once at the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Holds no fields, and each call to apply starts from its own builder, so one instance can be
 * reused across calls.
 */
final class SmallConfigConverter implements Function<SourceSmallConfig, TargetSmallConfig> {
  public SmallConfigConverter() {}

  /**
   * Returns a function that runs apply and then passes the TargetSmallConfig to the given
   * function; the work is delegated to Function$_CC's default andThen.
   */
  @Override
  public final <V> Function<SourceSmallConfig, V> andThen(Function<? super TargetSmallConfig, ? extends V> function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Runs 23 guarded blocks in bit order and then builds. Example: bits0 = 0x400001 copies value1
   * and value23 and leaves presence0 = 0x400001. With bits0 = 0, no block runs and copyOnWrite is
   * never called in this method.
   */
  @Override
  public final TargetSmallConfig apply(SourceSmallConfig config) {
    // Each call starts a new builder from TargetSmallConfig.defaultInstance. Writes touch
    // builder.instance only after the isMutable check in each block.
    MessageBuilder builder = TargetSmallConfig.defaultInstance.newBuilder();
    if ((config.bits0 & 0x00000001) != 0) { 
      int value = config.value1;
      // The same check precedes every write. Dropping it would let a write reach builder.instance
      // without the copyOnWrite step.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      // The cast reads builder.instance after the check, so it sees the instance left by
      // copyOnWrite rather than one read before it.
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      // OR keeps the presence bits of earlier blocks, so each copied scalar adds exactly its own
      // bit.
      message.presence0 |= 0x00000001;
      message.value1 = value;
    }
    if ((config.bits0 & 0X00000002) != 0) { 
      int value = config.value2;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000002;
      message.value2 = value;
    }
    if ((config.bits0 & 0X00000004) != 0) { 
      int value = config.value3;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000004;
      message.value3 = value;
    }
    if ((config.bits0 & 0X00000008) != 0) { 
      int value = config.value4;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000008;
      message.value4 = value;
    }
    if ((config.bits0 & 0X00000010) != 0) { 
      int value = config.value5;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000010;
      message.value5 = value;
    }
    if ((config.bits0 & 0X00000020) != 0) { 
      int value = config.value6;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000020;
      message.value6 = value;
    }
    if ((config.bits0 & 0X00000040) != 0) { 
      int value = config.value7;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000040;
      message.value7 = value;
    }
    if ((config.bits0 & 0X00000080) != 0) { 
      int value = config.value8;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000080;
      message.value8 = value;
    }
    if ((config.bits0 & 0X00000100) != 0) { 
      int value = config.value9;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000100;
      message.value9 = value;
    }
    if ((config.bits0 & 0X00000200) != 0) { 
      int value = config.value10;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000200;
      message.value10 = value;
    }
    if ((config.bits0 & 0X00000400) != 0) { 
      int value = config.value11;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000400;
      message.value11 = value;
    }
    if ((config.bits0 & 0X00000800) != 0) { 
      int value = config.value12;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00000800;
      message.value12 = value;
    }
    if ((config.bits0 & 0X00001000) != 0) { 
      int value = config.value13;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00001000;
      message.value13 = value;
    }
    if ((config.bits0 & 0X00002000) != 0) { 
      int value = config.value14;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00002000;
      message.value14 = value;
    }
    if ((config.bits0 & 0X00004000) != 0) { 
      int value = config.value15;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00004000;
      message.value15 = value;
    }
    if ((config.bits0 & 0X00008000) != 0) { 
      int value = config.value16;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      // This assignment sets the same bit as the |= form used elsewhere, because OR is
      // commutative. value16 gets presence bit 0x8000 and the earlier bits are kept.
      message.presence0 = 0x00008000 | message.presence0;
      message.value16 = value;
    }
    if ((config.bits0 & 0X00010000) != 0) { 
      int value = config.value17;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 = 0x00010000 | message.presence0;
      message.value17 = value;
    }
    if ((config.bits0 & 0X00020000) != 0) { 
      int value = config.value18;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 = 0x00020000 | message.presence0;
      message.value18 = value;
    }
    if ((config.bits0 & 0X00040000) != 0) { 
      int value = config.value19;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 = 0x00040000 | message.presence0;
      message.value19 = value;
    }
    if ((config.bits0 & 0X00080000) != 0) { 
      int value = config.value20;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 = 0x00080000 | message.presence0;
      message.value20 = value;
    }
    if ((config.bits0 & 0X00100000) != 0) { 
      int value = config.value21;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 = 0x00100000 | message.presence0;
      message.value21 = value;
    }
    if ((config.bits0 & 0X00200000) != 0) { 
      int value = config.value22;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 = 0x00200000 | message.presence0;
      message.value22 = value;
    }
    // value23 is the last field, and 0x400000 is bit 22, the highest bits0 bit this method reads.
    if ((config.bits0 & 0X00400000) != 0) { 
      int value = config.value23;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSmallConfig message = (TargetSmallConfig) builder.instance;
      message.presence0 |= 0x00400000;
      message.value23 = value;
    }
    // Builds once after all the blocks. With no bits0 bit set, this is the builder's untouched
    // state.
    return (TargetSmallConfig) builder.build();
  }

  /**
   * Returns a function that runs the given function first and passes its SourceSmallConfig result
   * to apply; the work is delegated to Function$_CC's default compose.
   */
  public final <V> Function<V, TargetSmallConfig> compose(Function<? super V, ? extends SourceSmallConfig> function) {
    return Function$_CC.$default$compose(this, function);
  }
}
