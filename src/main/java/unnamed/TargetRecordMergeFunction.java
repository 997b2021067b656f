/*
 * Converts a HandoverStat into a TargetRecord by copying int fields one at a time, each guarded by
 * a presence bit in the source. Each call takes a fresh builder from the target's default
 * instance. Every set source bit runs one block: it reads the value, makes the builder's message
 * writable if needed, sets the same bit on the target and stores the value. build() then produces
 * the result. The class has no fields and builds per call, so calls share no state.
 */
package unnamed;

import java.util.function.Function;

/**
 * Copies each present int field of a HandoverStat onto a new TargetRecord. Presence bit N in the
 * source maps to the same bit N in the target, from fieldC at 0x1 through fieldY at 0x400000. The
 * masks and fields must stay in step with both record layouts.
 */
final class TargetRecordMergeFunction implements Function<HandoverStat, TargetRecord> {
  /**
   * Fields are copied in bit order, starting with 0x1, and an absent field leaves its target bit
   * clear. For example, a source bitField0 of 0x5 copies fieldC and fieldE and yields a target
   * bitField0 of 0x5. A null __src throws NullPointerException at the first bitField0 read.
   */
  @Override
  public TargetRecord apply(HandoverStat __src) {
    // A new builder per call keeps calls independent, and the source is only read, never written.
    final RecordBuilder __rb = TargetRecord.DEFAULT_INSTANCE.newBuilder();
    if ((__src.bitField0 & 0x00000001) != 0) {
      // The value is read into a block-scoped final local, so each block can use the same shape
      // without name clashes.
      final int c = __src.fieldC;
      {
        // This check repeats in every block because any subset of bits may be set. ensureMutable
        // is called only when the builder's message reports that it is not mutable, and if the
        // source has no bits set it is never called.
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        // The message is fetched from the builder after the check instead of being held across
        // blocks, so each write goes to the message the builder holds at that moment.
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        // The target mask must equal the source mask, or the result would mark a different field
        // present than the one that was copied.
        __tgt.bitField0 |= 0x00000001;
        __tgt.fieldC = c;
      }
    }
    if ((__src.bitField0 & 0x00000002) != 0) {
      final int d = __src.fieldD;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000002;
        __tgt.fieldD = d;
      }
    }
    if ((__src.bitField0 & 0x00000004) != 0) {
      final int e = __src.fieldE;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000004;
        __tgt.fieldE = e;
      }
    }
    if ((__src.bitField0 & 0x00000008) != 0) {
      final int f = __src.fieldF;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000008;
        __tgt.fieldF = f;
      }
    }
    if ((__src.bitField0 & 0x00000010) != 0) {
      final int g = __src.fieldG;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000010;
        __tgt.fieldG = g;
      }
    }
    if ((__src.bitField0 & 0x00000020) != 0) {
      final int h = __src.fieldH;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000020;
        __tgt.fieldH = h;
      }
    }
    if ((__src.bitField0 & 0x00000040) != 0) {
      final int i = __src.fieldI;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000040;
        __tgt.fieldI = i;
      }
    }
    if ((__src.bitField0 & 0x00000080) != 0) {
      final int j = __src.fieldJ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000080;
        __tgt.fieldJ = j;
      }
    }
    if ((__src.bitField0 & 0x00000100) != 0) {
      final int k = __src.fieldK;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000100;
        __tgt.fieldK = k;
      }
    }
    if ((__src.bitField0 & 0x00000200) != 0) {
      final int l = __src.fieldL;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000200;
        __tgt.fieldL = l;
      }
    }
    if ((__src.bitField0 & 0x00000400) != 0) {
      final int m = __src.fieldM;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000400;
        __tgt.fieldM = m;
      }
    }
    if ((__src.bitField0 & 0x00000800) != 0) {
      final int n = __src.fieldN;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00000800;
        __tgt.fieldN = n;
      }
    }
    if ((__src.bitField0 & 0x00001000) != 0) {
      final int o = __src.fieldO;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00001000;
        __tgt.fieldO = o;
      }
    }
    if ((__src.bitField0 & 0x00002000) != 0) {
      final int p = __src.fieldP;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00002000;
        __tgt.fieldP = p;
      }
    }
    if ((__src.bitField0 & 0x00004000) != 0) {
      final int q = __src.fieldQ;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00004000;
        __tgt.fieldQ = q;
      }
    }
    if ((__src.bitField0 & 0x00008000) != 0) {
      final int r = __src.fieldR;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00008000;
        __tgt.fieldR = r;
      }
    }
    if ((__src.bitField0 & 0x00010000) != 0) {
      final int s = __src.fieldS;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00010000;
        __tgt.fieldS = s;
      }
    }
    if ((__src.bitField0 & 0x00020000) != 0) {
      final int t = __src.fieldT;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00020000;
        __tgt.fieldT = t;
      }
    }
    if ((__src.bitField0 & 0x00040000) != 0) {
      final int u = __src.fieldU;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00040000;
        __tgt.fieldU = u;
      }
    }
    if ((__src.bitField0 & 0x00080000) != 0) {
      final int v = __src.fieldV;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00080000;
        __tgt.fieldV = v;
      }
    }
    if ((__src.bitField0 & 0x00100000) != 0) {
      final int w = __src.fieldW;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00100000;
        __tgt.fieldW = w;
      }
    }
    if ((__src.bitField0 & 0x00200000) != 0) {
      final int x = __src.fieldX;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00200000;
        __tgt.fieldX = x;
      }
    }
    // Bit 0x400000 is the last bit examined; any higher source bits are ignored and their fields
    // are not copied.
    if ((__src.bitField0 & 0x00400000) != 0) {
      final int y = __src.fieldY;
      {
        if (!__rb.message.isMutable()) {
          __rb.ensureMutable();
        }
        final TargetRecord __tgt = (TargetRecord)__rb.message;
        __tgt.bitField0 |= 0x00400000;
        __tgt.fieldY = y;
      }
    }
    // The cast relies on the builder having been created from TargetRecord's default instance.
    return (TargetRecord)__rb.build();
  }

  /**
   * With no fields, instances are interchangeable and one can serve any number of calls.
   */
  public TargetRecordMergeFunction() {}
}
