/*
 * Rebuilds one stats message with selected int fields passed through MetricsJitter.scaleValue, or
 * returns a scaled Integer, with the branch chosen by kind. Every message branch follows the same
 * steps. It takes a builder from the input's dispatch(5, null) and merges the input into it. Then,
 * for each listed field, it scales the input's value, makes the builder's message mutable, ORs the
 * field's mask into the bitfield and stores the value. Finally it builds and returns the message.
 * Kind 0 also maps its repeated fieldL through a nested instance of kind 4.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Scales the integer fields of a stats message by a factor. The kind selects which message
 * type is expected; kinds 4, 9 and 10 scale a single Integer.
 */
public final class ScaleFunction implements Function {
  /**
   * Fixed at construction. Values 0 to 13 pick their own branch; any other value, negative ones
   * included, falls to the CellInfoProto branch. If the argument's runtime type does not match the
   * branch, the cast throws ClassCastException.
   */
  private final int kind;
  /**
   * Passed unchanged to every scaleValue call and to the nested function that kind 0 creates, so
   * all fields of one result use the same factor.
   */
  public final double scale;
  /**
   * Parameters come in the order scale, kind, which is the reverse of the field declarations; the
   * nested call in kind 0 passes them that way, as new ScaleFunction(_scale, 4).
   */
  public ScaleFunction(double scale, int kind) {
    this.kind = kind;
    this.scale = scale;
  }

  /**
   * compose and andThen forward to Function$_CC's default implementations, so compose(before)
   * applies before first and andThen(after) applies after last, as the Function contract states.
   */
  @Override
  public final Function compose(Function before) {
    return Function$_CC.$default$compose(this, before);
  }

  @Override
  public final Function andThen(Function after) {
    return Function$_CC.$default$andThen(this, after);
  }

  /**
   * Every branch reads the values to scale from the input object, never from the builder. The
   * order of field writes inside a branch therefore does not change the result. Masks are ORed in
   * unconditionally, so a field whose bit was clear in the input comes back with its bit set.
   */
  @Override
  public final Object apply(Object obj_) {
    switch (kind) {
      case 0: {
        final LargeRecord _obj = (LargeRecord) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // LargeRecord keeps its masks in bitsC. The masks 256, 32768, 65536, 131072 and 262144 are
        // bits 8 and 15 to 18 for fieldm, fieldt, fieldu, fieldv and fieldw, and 268435456 is bit
        // 28 for fieldK.
        int scaledM = MetricsJitter.scaleValue(_obj.fieldm, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).bitsC |= 256;
        ((LargeRecord) builder.message).fieldm = scaledM;
        int scaledT = MetricsJitter.scaleValue(_obj.fieldt, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).bitsC |= 32768;
        ((LargeRecord) builder.message).fieldt = scaledT;
        int scaledU = MetricsJitter.scaleValue(_obj.fieldu, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).bitsC |= 65536;
        ((LargeRecord) builder.message).fieldu = scaledU;
        int scaledV = MetricsJitter.scaleValue(_obj.fieldv, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).bitsC |= 131072;
        ((LargeRecord) builder.message).fieldv = scaledV;
        int scaledW = MetricsJitter.scaleValue(_obj.fieldw, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).bitsC |= 262144;
        ((LargeRecord) builder.message).fieldw = scaledW;
        int scaledK = MetricsJitter.scaleValue(_obj.fieldK, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).bitsC |= 268435456;
        ((LargeRecord) builder.message).fieldK = scaledK;
        // -2147483648 is 0x80000000, bit 31 of bitsC, written as a negative int literal. ORing it
        // sets only that one bit for fieldO, like any other single-bit mask.
        int scaledO = MetricsJitter.scaleValue(_obj.fieldO, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).bitsC |= -2147483648;
        ((LargeRecord) builder.message).fieldO = scaledO;
         // Unlike the scalar fields, fieldL gets no mask bit. The builder's list is assigned
         // ProtoIntArrayList.a here and refilled below.
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).fieldL = ProtoIntArrayList.a;
        int listFlags = java.util.Spliterator.ORDERED | java.util.Spliterator.IMMUTABLE | java.util.Spliterator.NONNULL;
        // Reads from _obj.fieldL, the input, so resetting the builder's list above does not lose
        // the source. Each element goes through kind 4, which casts it to Integer. An empty input
        // list yields an empty result, and element order is kept.
        Iterable scaledL = (Iterable) Collection$_EL.stream(_obj.fieldL).map(new ScaleFunction(_scale, 4)).collect(ImmutableListCollector.COLLECTOR);
         // clearPendingLinks runs on the mutable message after the list assignment and before
         // addAll, so it acts on the assigned list and not on the scaled values.
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((LargeRecord) builder.message).clearPendingLinks();
        // scaledL already holds one scaled Integer per element of the input's fieldL. It is handed
        // to CollectionAdder.addAll with the builder message's fieldL as the target.
        CollectionAdder.addAll(scaledL, ((LargeRecord) builder.message).fieldL);
      	// The cast after build matches the branch's input type; every message branch ends this
      	// way.
      	return (LargeRecord) builder.build();
      }
      case 1: {
        final ScaledCountProto _obj = (ScaledCountProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // In ScaledCountProto each fieldN pairs with bit N-1 of bitField0_. For example, field12
        // uses 2048 (bit 11), field10 uses 512 (bit 9) and field17 uses 65536 (bit 16). The writes
        // run in the order 12, 14, 10, 11, 16, 17, 15. That order does no harm because each write
        // reads the input and sets a distinct field.
        int scaledN = MetricsJitter.scaleValue(_obj.field12, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledCountProto) builder.message).bitField0_ |= 2048;
        ((ScaledCountProto) builder.message).field12 = scaledN;
        int scaledP = MetricsJitter.scaleValue(_obj.field14, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledCountProto) builder.message).bitField0_ |= 8192;
        ((ScaledCountProto) builder.message).field14 = scaledP;
        int scaledL = MetricsJitter.scaleValue(_obj.field10, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledCountProto) builder.message).bitField0_ |= 512;
        ((ScaledCountProto) builder.message).field10 = scaledL;
        int scaledM = MetricsJitter.scaleValue(_obj.field11, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledCountProto) builder.message).bitField0_ |= 1024;
        ((ScaledCountProto) builder.message).field11 = scaledM;
        int scaledR = MetricsJitter.scaleValue(_obj.field16, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledCountProto) builder.message).bitField0_ |= 32768;
        ((ScaledCountProto) builder.message).field16 = scaledR;
        int scaledS = MetricsJitter.scaleValue(_obj.field17, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledCountProto) builder.message).bitField0_ |= 65536;
        ((ScaledCountProto) builder.message).field17 = scaledS;
        int scaledQ = MetricsJitter.scaleValue(_obj.field15, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledCountProto) builder.message).bitField0_ |= 16384;
        ((ScaledCountProto) builder.message).field15 = scaledQ;
      	return (ScaledCountProto) builder.build();
      }
      case 2: {
        final DlStats _obj = (DlStats) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // DlStats masks 8, 16, 256 and 4096 are bits 3, 4, 8 and 12, one bit for each of the four
        // scaled values.
        int scaledF = MetricsJitter.scaleValue(_obj.valueF, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DlStats) builder.message).bits |= 8;
        ((DlStats) builder.message).valueF = scaledF;
        int scaledG = MetricsJitter.scaleValue(_obj.valueG, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DlStats) builder.message).bits |= 16;
        ((DlStats) builder.message).valueG = scaledG;
        int scaledK = MetricsJitter.scaleValue(_obj.valueK, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DlStats) builder.message).bits |= 256;
        ((DlStats) builder.message).valueK = scaledK;
        int scaledO = MetricsJitter.scaleValue(_obj.valueO, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DlStats) builder.message).bits |= 4096;
        ((DlStats) builder.message).valueO = scaledO;
      	return (DlStats) builder.build();
      }
      case 3: {
        final ScaledSizeProto _obj = (ScaledSizeProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // valueG to valueJ take four consecutive bits, masks 16 to 128 (bits 4 to 7), while valueW
        // uses 1048576, which is bit 20.
        int scaledG = MetricsJitter.scaleValue(_obj.valueG, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledSizeProto) builder.message).bits |= 16;
        ((ScaledSizeProto) builder.message).valueG = scaledG;
        int scaledH = MetricsJitter.scaleValue(_obj.valueH, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledSizeProto) builder.message).bits |= 32;
        ((ScaledSizeProto) builder.message).valueH = scaledH;
        int scaledI = MetricsJitter.scaleValue(_obj.valueI, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledSizeProto) builder.message).bits |= 64;
        ((ScaledSizeProto) builder.message).valueI = scaledI;
        int scaledJ = MetricsJitter.scaleValue(_obj.valueJ, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledSizeProto) builder.message).bits |= 128;
        ((ScaledSizeProto) builder.message).valueJ = scaledJ;
        int scaledW = MetricsJitter.scaleValue(_obj.valueW, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledSizeProto) builder.message).bits |= 1048576;
        ((ScaledSizeProto) builder.message).valueW = scaledW;
      	return (ScaledSizeProto) builder.build();
      }
      // Serves as the element mapper in kind 0's fieldL stream. scaleValue's result is returned as
      // Object, so an int result is boxed, and the collected list holds Integers.
      case 4: {
        final java.lang.Integer _obj = (java.lang.Integer) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
      	return MetricsJitter.scaleValue(_obj, _scale);
      }
      case 5: {
        final CellConfigProto _obj = (CellConfigProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // valueP, valueQ and valueR use three consecutive bits: 4096, 8192 and 16384, which are
        // bits 12 to 14.
        int scaledP = MetricsJitter.scaleValue(_obj.valueP, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellConfigProto) builder.message).bits |= 4096;
        ((CellConfigProto) builder.message).valueP = scaledP;
        int scaledQ = MetricsJitter.scaleValue(_obj.valueQ, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellConfigProto) builder.message).bits |= 8192;
        ((CellConfigProto) builder.message).valueQ = scaledQ;
        int scaledR = MetricsJitter.scaleValue(_obj.valueR, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellConfigProto) builder.message).bits |= 16384;
        ((CellConfigProto) builder.message).valueR = scaledR;
      	return (CellConfigProto) builder.build();
      }
      case 6: {
        final EventProto _obj = (EventProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // EventProto has a single scaled field, valueF, with mask 8 (bit 3).
        int scaledF = MetricsJitter.scaleValue(_obj.valueF, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((EventProto) builder.message).bits |= 8;
        ((EventProto) builder.message).valueF = scaledF;
      	return (EventProto) builder.build();
      }
      case 7: {
        final DetailRecord _obj = (DetailRecord) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // DetailRecord masks in bitField0_ are 4, 4096, 16384 and 65536, which are bits 2, 12, 14
        // and 16 for fieldE, fieldO, fieldQ and fieldS.
        int scaledE = MetricsJitter.scaleValue(_obj.fieldE, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DetailRecord) builder.message).bitField0_ |= 4;
        ((DetailRecord) builder.message).fieldE = scaledE;
        int scaledO = MetricsJitter.scaleValue(_obj.fieldO, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DetailRecord) builder.message).bitField0_ |= 4096;
        ((DetailRecord) builder.message).fieldO = scaledO;
        int scaledQ = MetricsJitter.scaleValue(_obj.fieldQ, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DetailRecord) builder.message).bitField0_ |= 16384;
        ((DetailRecord) builder.message).fieldQ = scaledQ;
        int scaledS = MetricsJitter.scaleValue(_obj.fieldS, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((DetailRecord) builder.message).bitField0_ |= 65536;
        ((DetailRecord) builder.message).fieldS = scaledS;
      	return (DetailRecord) builder.build();
      }
      case 8: {
        final ScaledBucketProto _obj = (ScaledBucketProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // Five values are scaled. valueD has mask 2 (bit 1), and valueE, valueG, valueH and valueI
        // have 4, 16, 32 and 64.
        int scaledD = MetricsJitter.scaleValue(_obj.valueD, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledBucketProto) builder.message).bits |= 2;
        ((ScaledBucketProto) builder.message).valueD = scaledD;
        int scaledE = MetricsJitter.scaleValue(_obj.valueE, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledBucketProto) builder.message).bits |= 4;
        ((ScaledBucketProto) builder.message).valueE = scaledE;
        int scaledG = MetricsJitter.scaleValue(_obj.valueG, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledBucketProto) builder.message).bits |= 16;
        ((ScaledBucketProto) builder.message).valueG = scaledG;
        int scaledH = MetricsJitter.scaleValue(_obj.valueH, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledBucketProto) builder.message).bits |= 32;
        ((ScaledBucketProto) builder.message).valueH = scaledH;
        int scaledI = MetricsJitter.scaleValue(_obj.valueI, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((ScaledBucketProto) builder.message).bits |= 64;
        ((ScaledBucketProto) builder.message).valueI = scaledI;
      	return (ScaledBucketProto) builder.build();
      }
      // Kinds 9 and 10 run the same code as kind 4, so within this method the three kinds give the
      // same result for the same Integer.
      case 9: {
        final java.lang.Integer _obj = (java.lang.Integer) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
      	return MetricsJitter.scaleValue(_obj, _scale);
      }
      case 10: {
        final java.lang.Integer _obj = (java.lang.Integer) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
      	return MetricsJitter.scaleValue(_obj, _scale);
      }
      case 11: {
        final CarrierStatsProto _obj = (CarrierStatsProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // CarrierStatsProto scales seven values. valueE to valueH have masks 4 to 32 (bits 2 to
        // 5), and valueM to valueO have 1024 to 4096 (bits 10 to 12).
        int scaledE = MetricsJitter.scaleValue(_obj.valueE, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CarrierStatsProto) builder.message).bits |= 4;
        ((CarrierStatsProto) builder.message).valueE = scaledE;
        int scaledF = MetricsJitter.scaleValue(_obj.valueF, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CarrierStatsProto) builder.message).bits |= 8;
        ((CarrierStatsProto) builder.message).valueF = scaledF;
        int scaledG = MetricsJitter.scaleValue(_obj.valueG, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CarrierStatsProto) builder.message).bits |= 16;
        ((CarrierStatsProto) builder.message).valueG = scaledG;
        int scaledH = MetricsJitter.scaleValue(_obj.valueH, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CarrierStatsProto) builder.message).bits |= 32;
        ((CarrierStatsProto) builder.message).valueH = scaledH;
        int scaledM = MetricsJitter.scaleValue(_obj.valueM, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CarrierStatsProto) builder.message).bits |= 1024;
        ((CarrierStatsProto) builder.message).valueM = scaledM;
        int scaledN = MetricsJitter.scaleValue(_obj.valueN, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CarrierStatsProto) builder.message).bits |= 2048;
        ((CarrierStatsProto) builder.message).valueN = scaledN;
        int scaledO = MetricsJitter.scaleValue(_obj.valueO, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CarrierStatsProto) builder.message).bits |= 4096;
        ((CarrierStatsProto) builder.message).valueO = scaledO;
      	return (CarrierStatsProto) builder.build();
      }
      case 12: {
        final RsrqProto _obj = (RsrqProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // Only two fields are scaled in this branch, and fieldg takes mask 16 (bit 4).
        int scaledG = MetricsJitter.scaleValue(_obj.fieldg, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((RsrqProto) builder.message).bits |= 16;
        ((RsrqProto) builder.message).fieldg = scaledG;
        // In RsrqProto, fieldE uses bit 26 (67108864), not the 4 that valueE uses in DetailRecord,
        // CarrierStatsProto and CellRecordProto.
        int scaledE = MetricsJitter.scaleValue(_obj.fieldE, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((RsrqProto) builder.message).bits |= 67108864;
        ((RsrqProto) builder.message).fieldE = scaledE;
      	return (RsrqProto) builder.build();
      }
      case 13: {
        final CellRecordProto _obj = (CellRecordProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // CellRecordProto masks are 4, 16 and 32 for valueE, valueG and valueH, which are bits 2,
        // 4 and 5.
        int scaledE = MetricsJitter.scaleValue(_obj.valueE, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellRecordProto) builder.message).bits |= 4;
        ((CellRecordProto) builder.message).valueE = scaledE;
        int scaledG = MetricsJitter.scaleValue(_obj.valueG, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellRecordProto) builder.message).bits |= 16;
        ((CellRecordProto) builder.message).valueG = scaledG;
        int scaledH = MetricsJitter.scaleValue(_obj.valueH, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellRecordProto) builder.message).bits |= 32;
        ((CellRecordProto) builder.message).valueH = scaledH;
      	return (CellRecordProto) builder.build();
      }
      // Reached by kind 14 and by every other value outside 0 to 13. The argument must then be a
      // CellInfoProto, or the cast throws.
      default: {
        final CellInfoProto _obj = (CellInfoProto) obj_;
      	final double _scale = scale;
      	final Logger6 _logger = MetricsJitter.logger;
         MessageBuilder builder = (MessageBuilder) _obj.dispatch(5, null);
         builder.mergeFromInstance(_obj);
        // Six values use masks 8, 16, 64, 256, 1024 and 4096 (bits 3, 4, 6, 8, 10 and 12). Among
        // fields named value plus a letter, a letter has the same mask in every type here; valueG,
        // for example, is 16 in all six types that scale it. RsrqProto's fieldE and LargeRecord's
        // fieldO use other bits.
        int scaledF = MetricsJitter.scaleValue(_obj.valueF, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellInfoProto) builder.message).bits |= 8;
        ((CellInfoProto) builder.message).valueF = scaledF;
        int scaledG = MetricsJitter.scaleValue(_obj.valueG, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellInfoProto) builder.message).bits |= 16;
        ((CellInfoProto) builder.message).valueG = scaledG;
        int scaledI = MetricsJitter.scaleValue(_obj.valueI, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellInfoProto) builder.message).bits |= 64;
        ((CellInfoProto) builder.message).valueI = scaledI;
        int scaledK = MetricsJitter.scaleValue(_obj.valueK, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellInfoProto) builder.message).bits |= 256;
        ((CellInfoProto) builder.message).valueK = scaledK;
        int scaledM = MetricsJitter.scaleValue(_obj.valueM, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellInfoProto) builder.message).bits |= 1024;
        ((CellInfoProto) builder.message).valueM = scaledM;
        int scaledO = MetricsJitter.scaleValue(_obj.valueO, _scale);
         if (!builder.message.isMutable()) {builder.ensureMutable();}
        ((CellInfoProto) builder.message).bits |= 4096;
        ((CellInfoProto) builder.message).valueO = scaledO;
      	return (CellInfoProto) builder.build();
      }
    }
  }

}
