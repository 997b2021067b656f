/*
 * Converts a SourceRecordTwo into a TargetRecordTwo field by field, driven by the source's two
 * presence words, bitField0 and bitField1. Each set source bit runs one block: it reads the value,
 * makes the builder's message writable if needed, sets the same bit in the same target word and
 * stores the value. The final build() returns the result. Most fields are plain int copies, but
 * fieldG and fieldH pass through enum lookups and mapping functions held in ModemMetricsFunctions,
 * so their stored numbers depend on those functions. The class has no fields and each call makes
 * its own builder.
 */
package unnamed;

import java.util.function.Function;

/**
 * Source and target use identical bit positions in both words. The mapping holds only while both
 * layouts give the same bit to the same field, from fieldD at 0x1 of bitField0 through fieldAb at
 * 0x40000 of bitField1.
 */
final class TargetRecordTwoMergeFunction implements Function<SourceRecordTwo, TargetRecordTwo> {
  /**
   * Fields are copied in bit order, bitField0 first, and an absent field leaves its target bit
   * clear. For example, bitField0 = 0x9 and bitField1 = 0x20000 copy fieldD, map fieldG and copy
   * fieldAa, giving target words 0x9 and 0x20000. A null __src throws NullPointerException at the
   * first bitField0 read.
   */
  @Override
  public TargetRecordTwo apply(SourceRecordTwo __src) {
    // A new builder per call keeps calls independent, and the source is only read.
    final RecordBuilder __rb = TargetRecordTwo.DEFAULT_INSTANCE.newBuilder();
    // Source bit 0x1 carries fieldD here, while fieldC sits at 0x2000000, so bit positions cannot
    // be carried over from other record mappings.
    if ((__src.bitField0 & 0x00000001) != 0) {
      final int d = __src.fieldD;
      {
        // This check repeats in every block because any subset of bits may be set. ensureMutable
        // is called only when the builder's message reports that it is not mutable, and if no bit
        // is set in either word it is never called.
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        // The message is fetched from the builder after the check instead of being held across
        // blocks, so each write goes to the message the builder holds at that moment.
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000001;
        // The int is copied unchanged, negatives and zero included; a zero is still marked
        // present, because presence comes from the bit and not from the value.
        __tgt.fieldD = d;
      }
    }
    if ((__src.bitField0 & 0x00000002) != 0) {
      final int e = __src.fieldE;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000002;
        __tgt.fieldE = e;
      }
    }
    if ((__src.bitField0 & 0x00000004) != 0) {
      final int f = __src.fieldF;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000004;
        __tgt.fieldF = f;
      }
    }
    if ((__src.bitField0 & 0x00000008) != 0) {
      // fromNumber yields null for a number FoldState does not know, and that null is replaced by
      // UNRECOGNIZED, so g is never null when it reaches the mapping function. The lookup and
      // mapping run before the builder is touched, so if the function throws, apply ends without
      // returning a record.
      final FoldState g$$foldState = FoldState.fromNumber(__src.fieldG);
      final FoldState g = g$$foldState == null ? FoldState.UNRECOGNIZED : g$$foldState;
      // The result is cast to FoldState2 and then dereferenced. The function must therefore
      // return a non-null FoldState2 for every input, UNRECOGNIZED included.
      final FoldState2 g$$transformed = (FoldState2)ModemMetricsFunctions.foldStatusFunction.apply(g);
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        // The target stores the transformed enum's numeric value, not the source number, so fieldG
        // follows FoldState2 numbering.
        __tgt.fieldG = g$$transformed.value;
        // Here the value is stored before the bit is set, the reverse of the int blocks. Both
        // writes happen before build(), so the finished record is the same either way.
        __tgt.bitField0 |= 0x00000008;
      }
    }
    if ((__src.bitField0 & 0x00000010) != 0) {
      // DualSimMode is looked up with forNumber rather than fromNumber. A null result becomes
      // UNRECOGNIZED in the same way, so dsdsStatusFunction is called with UNRECOGNIZED and never
      // with null.
      final DualSimMode h$$dualSimMode = DualSimMode.forNumber(__src.fieldH);
      final DualSimMode h = h$$dualSimMode == null ? DualSimMode.UNRECOGNIZED : h$$dualSimMode;
      // dsdsStatusFunction must return a non-null KindMapping for every input, because its
      // value field is read straight away.
      final KindMapping h$$transformed = (KindMapping)ModemMetricsFunctions.dsdsStatusFunction.apply(h);
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        // fieldH is stored in KindMapping numbering.
        __tgt.fieldH = h$$transformed.value;
        __tgt.bitField0 |= 0x00000010;
      }
    }
    // From fieldI onward the blocks go back to plain int copies that set the bit before the value.
    if ((__src.bitField0 & 0x00000020) != 0) {
      final int i = __src.fieldI;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000020;
        __tgt.fieldI = i;
      }
    }
    if ((__src.bitField0 & 0x00000040) != 0) {
      final int j = __src.fieldJ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000040;
        __tgt.fieldJ = j;
      }
    }
    if ((__src.bitField0 & 0x00000080) != 0) {
      final int k = __src.fieldK;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000080;
        __tgt.fieldK = k;
      }
    }
    if ((__src.bitField0 & 0x00000100) != 0) {
      final int l = __src.fieldL;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000100;
        __tgt.fieldL = l;
      }
    }
    if ((__src.bitField0 & 0x00000200) != 0) {
      final int m = __src.fieldM;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000200;
        __tgt.fieldM = m;
      }
    }
    if ((__src.bitField0 & 0x00000400) != 0) {
      final int n = __src.fieldN;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000400;
        __tgt.fieldN = n;
      }
    }
    if ((__src.bitField0 & 0x00000800) != 0) {
      final int o = __src.fieldO;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00000800;
        __tgt.fieldO = o;
      }
    }
    if ((__src.bitField0 & 0x00001000) != 0) {
      final int p = __src.fieldP;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00001000;
        __tgt.fieldP = p;
      }
    }
    if ((__src.bitField0 & 0x00002000) != 0) {
      final int q = __src.fieldQ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00002000;
        __tgt.fieldQ = q;
      }
    }
    if ((__src.bitField0 & 0x00004000) != 0) {
      final int r = __src.fieldR;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00004000;
        __tgt.fieldR = r;
      }
    }
    if ((__src.bitField0 & 0x00008000) != 0) {
      final int s = __src.fieldS;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00008000;
        __tgt.fieldS = s;
      }
    }
    if ((__src.bitField0 & 0x00010000) != 0) {
      final int t = __src.fieldT;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00010000;
        __tgt.fieldT = t;
      }
    }
    if ((__src.bitField0 & 0x00020000) != 0) {
      final int u = __src.fieldU;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00020000;
        __tgt.fieldU = u;
      }
    }
    if ((__src.bitField0 & 0x00040000) != 0) {
      final int v = __src.fieldV;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00040000;
        __tgt.fieldV = v;
      }
    }
    if ((__src.bitField0 & 0x00080000) != 0) {
      final int w = __src.fieldW;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00080000;
        __tgt.fieldW = w;
      }
    }
    if ((__src.bitField0 & 0x00100000) != 0) {
      final int x = __src.fieldX;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00100000;
        __tgt.fieldX = x;
      }
    }
    if ((__src.bitField0 & 0x00200000) != 0) {
      final int y = __src.fieldY;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00200000;
        __tgt.fieldY = y;
      }
    }
    if ((__src.bitField0 & 0x00400000) != 0) {
      final int z = __src.fieldZ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00400000;
        __tgt.fieldZ = z;
      }
    }
    // After fieldZ at 0x400000, the single-letter names start again with fieldA, fieldB and fieldC
    // at bits 0x800000 to 0x2000000. These are separate fields from the Upper-named ones that
    // follow.
    if ((__src.bitField0 & 0x00800000) != 0) {
      final int a = __src.fieldA;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x00800000;
        __tgt.fieldA = a;
      }
    }
    if ((__src.bitField0 & 0x01000000) != 0) {
      final int b = __src.fieldB;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x01000000;
        __tgt.fieldB = b;
      }
    }
    if ((__src.bitField0 & 0x02000000) != 0) {
      final int c = __src.fieldC;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x02000000;
        __tgt.fieldC = c;
      }
    }
    if ((__src.bitField0 & 0x04000000) != 0) {
      // fieldUpperD is a different field from fieldD at bit 0x1. The local d reuses that name only
      // because each block has its own scope.
      final int d = __src.fieldUpperD;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x04000000;
        __tgt.fieldUpperD = d;
      }
    }
    if ((__src.bitField0 & 0x08000000) != 0) {
      final int e = __src.fieldUpperE;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x08000000;
        __tgt.fieldUpperE = e;
      }
    }
    if ((__src.bitField0 & 0x10000000) != 0) {
      final int f = __src.fieldUpperF;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x10000000;
        __tgt.fieldUpperF = f;
      }
    }
    if ((__src.bitField0 & 0x20000000) != 0) {
      final int g = __src.fieldUpperG;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x20000000;
        __tgt.fieldUpperG = g;
      }
    }
    if ((__src.bitField0 & 0x40000000) != 0) {
      final int h = __src.fieldUpperH;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x40000000;
        __tgt.fieldUpperH = h;
      }
    }
    // 0x80000000 is the sign bit of an int, so the masked result is negative when the bit is set.
    // The != 0 test still catches it, where a > 0 test would not.
    if ((__src.bitField0 & 0x80000000) != 0) {
      final int i = __src.fieldUpperI;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField0 |= 0x80000000;
        __tgt.fieldUpperI = i;
      }
    }
    // Presence moves to the second word here: bit 0x1 of bitField1 guards fieldUpperJ in the
    // source and is set in bitField1 of the target. A mask applied to the wrong word would test or
    // mark an unrelated field.
    if ((__src.bitField1 & 0x00000001) != 0) {
      final int j = __src.fieldUpperJ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000001;
        __tgt.fieldUpperJ = j;
      }
    }
    if ((__src.bitField1 & 0x00000002) != 0) {
      final int k = __src.fieldUpperK;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000002;
        __tgt.fieldUpperK = k;
      }
    }
    if ((__src.bitField1 & 0x00000004) != 0) {
      final int l = __src.fieldUpperL;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000004;
        __tgt.fieldUpperL = l;
      }
    }
    if ((__src.bitField1 & 0x00000008) != 0) {
      final int m = __src.fieldUpperM;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000008;
        __tgt.fieldUpperM = m;
      }
    }
    if ((__src.bitField1 & 0x00000010) != 0) {
      final int n = __src.fieldUpperN;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000010;
        __tgt.fieldUpperN = n;
      }
    }
    if ((__src.bitField1 & 0x00000020) != 0) {
      final int o = __src.fieldUpperO;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000020;
        __tgt.fieldUpperO = o;
      }
    }
    if ((__src.bitField1 & 0x00000040) != 0) {
      final int p = __src.fieldUpperP;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000040;
        __tgt.fieldUpperP = p;
      }
    }
    if ((__src.bitField1 & 0x00000080) != 0) {
      final int q = __src.fieldUpperQ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000080;
        __tgt.fieldUpperQ = q;
      }
    }
    if ((__src.bitField1 & 0x00000100) != 0) {
      final int r = __src.fieldUpperR;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000100;
        __tgt.fieldUpperR = r;
      }
    }
    if ((__src.bitField1 & 0x00000200) != 0) {
      final int s = __src.fieldUpperS;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000200;
        __tgt.fieldUpperS = s;
      }
    }
    if ((__src.bitField1 & 0x00000400) != 0) {
      final int t = __src.fieldUpperT;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000400;
        __tgt.fieldUpperT = t;
      }
    }
    if ((__src.bitField1 & 0x00000800) != 0) {
      final int u = __src.fieldUpperU;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00000800;
        __tgt.fieldUpperU = u;
      }
    }
    if ((__src.bitField1 & 0x00001000) != 0) {
      final int v = __src.fieldUpperV;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00001000;
        __tgt.fieldUpperV = v;
      }
    }
    if ((__src.bitField1 & 0x00002000) != 0) {
      final int w = __src.fieldUpperW;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00002000;
        __tgt.fieldUpperW = w;
      }
    }
    if ((__src.bitField1 & 0x00004000) != 0) {
      final int x = __src.fieldUpperX;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00004000;
        __tgt.fieldUpperX = x;
      }
    }
    if ((__src.bitField1 & 0x00008000) != 0) {
      final int y = __src.fieldUpperY;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00008000;
        __tgt.fieldUpperY = y;
      }
    }
    if ((__src.bitField1 & 0x00010000) != 0) {
      final int z = __src.fieldUpperZ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00010000;
        __tgt.fieldUpperZ = z;
      }
    }
    if ((__src.bitField1 & 0x00020000) != 0) {
      final int aa = __src.fieldAa;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00020000;
        __tgt.fieldAa = aa;
      }
    }
    // Bit 0x40000 of bitField1 is the last bit examined; higher bits of bitField1 are ignored,
    // while all 32 bits of bitField0 are checked above.
    if ((__src.bitField1 & 0x00040000) != 0) {
      final int ab = __src.fieldAb;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecordTwo __tgt = (TargetRecordTwo)__rb.message;
        __tgt.bitField1 |= 0x00040000;
        __tgt.fieldAb = ab;
      }
    }
    // The cast relies on the builder having been created from TargetRecordTwo's default instance.
    return (TargetRecordTwo)__rb.build();
  }

  /**
   * With no fields, instances are interchangeable and one can serve any number of calls.
   */
  public TargetRecordTwoMergeFunction() {}
}
