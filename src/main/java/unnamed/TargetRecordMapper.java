/*
 * Converts one SourceRecord3 into a new TargetRecord2 by testing three presence words of the
 * source, bitField0_, bitField1_ and bitField2_, one bit at a time. For each set bit, the matching
 * int field is copied into atomFieldN and the same bit is set in the same word of the target.
 * bitField0_ and bitField1_ each cover all 32 bits, and bitField2_ covers bits 0 to 13, for 78
 * fields in all. Every apply call builds a fresh message from the default instance, and the mapper
 * has no fields, so calls share no state. andThen and compose delegate to the library's default
 * Function helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Builds a TargetRecord2 from a SourceRecord3, copying each field whose presence bit is set.
 */
final class TargetRecordMapper implements Function {
    /**
     * There are no fields to initialise, so instances are interchangeable and can be reused across
     * calls and threads.
     */
    public TargetRecordMapper() {}

    @Override
    public final Function andThen(Function function) {
        // The composed function calls this apply first, then passes the built TargetRecord2 to the
        // given function.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // Any type other than SourceRecord3 throws ClassCastException here. A null passes the cast
        // but throws NullPointerException at the first bitField0_ read below.
        SourceRecord3 source = (SourceRecord3) o;
        // The builder is local to this call, so two calls never write into the same message.
        // Target fields whose bit is never set keep the default instance's values.
        MessageBuilder target = TargetRecord2.DEFAULT_INSTANCE.createBuilder();
        // Presence is tested by bit, not by value. With bitField0_ = 5 (bits 0 and 2), only atomField1 and
        // atomField3 are copied, and a field holding 0 is still copied when its bit is set.
        if ((source.bitField0_ & 1) != 0) {
            int value = source.e;
            // copyOnWrite runs only while the builder's instance is not mutable. It makes a
            // private copy before the first write, and every later check in this method finds the
            // copy already mutable and skips it.
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            // The target's presence bit is set in the same word and position as the source bit
            // that was tested. This keeps has-state aligned one to one between the two messages.
            message.bitField0_ |= 1;
            message.atomField1 = value;
        }
        // Target field numbers follow N = 32 * word + bit + 1, where word is 0, 1 or 2 for
        // bitField0_, bitField1_ or bitField2_. Here word 0, bit 1 gives atomField2.
        if ((source.bitField0_ & 2) != 0) {
            int value = source.f;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 2;
            message.atomField2 = value;
        }
        if ((source.bitField0_ & 4) != 0) {
            int value = source.g;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 4;
            message.atomField3 = value;
        }
        if ((source.bitField0_ & 8) != 0) {
            int value = source.h;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 8;
            message.atomField4 = value;
        }
        // Mask 16 is bit 4, so N = 0 + 4 + 1 = 5. Source names advance one letter per field, from
        // e for atomField1 up to z for atomField22.
        if ((source.bitField0_ & 16) != 0) {
            int value = source.i;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 16;
            message.atomField5 = value;
        }
        if ((source.bitField0_ & 32) != 0) {
            int value = source.j;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 32;
            message.atomField6 = value;
        }
        if ((source.bitField0_ & 64) != 0) {
            int value = source.k;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 64;
            message.atomField7 = value;
        }
        if ((source.bitField0_ & 128) != 0) {
            int value = source.l;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 128;
            message.atomField8 = value;
        }
        if ((source.bitField0_ & 256) != 0) {
            int value = source.m;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 256;
            message.atomField9 = value;
        }
        if ((source.bitField0_ & 512) != 0) {
            int value = source.n;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 512;
            message.atomField10 = value;
        }
        if ((source.bitField0_ & 1024) != 0) {
            int value = source.o;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 1024;
            message.atomField11 = value;
        }
        if ((source.bitField0_ & 2048) != 0) {
            int value = source.p;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 2048;
            message.atomField12 = value;
        }
        if ((source.bitField0_ & 4096) != 0) {
            int value = source.q;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 4096;
            message.atomField13 = value;
        }
        if ((source.bitField0_ & 8192) != 0) {
            int value = source.r;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 8192;
            message.atomField14 = value;
        }
        if ((source.bitField0_ & 16384) != 0) {
            int value = source.s;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 16384;
            message.atomField15 = value;
        }
        if ((source.bitField0_ & 32768) != 0) {
            int value = source.t;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 32768;
            message.atomField16 = value;
        }
        if ((source.bitField0_ & 65536) != 0) {
            int value = source.u;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 65536;
            message.atomField17 = value;
        }
        // The operands of & are swapped here, but the test is the same. The block still reads only
        // bit 17 of bitField0_ and maps it to atomField18.
        if ((131072 & source.bitField0_) != 0) {
            int value = source.v;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 131072;
            message.atomField18 = value;
        }
        if ((source.bitField0_ & 262144) != 0) {
            int value = source.w;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 262144;
            message.atomField19 = value;
        }
        if ((source.bitField0_ & 524288) != 0) {
            int value = source.x;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 524288;
            message.atomField20 = value;
        }
        if ((source.bitField0_ & 1048576) != 0) {
            int value = source.y;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 1048576;
            message.atomField21 = value;
        }
        if ((source.bitField0_ & 2097152) != 0) {
            int value = source.z;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 2097152;
            message.atomField22 = value;
        }
        if ((source.bitField0_ & 4194304) != 0) {
            // After lower-case z, the source names continue with single upper-case letters. A maps
            // to atomField23 and Z maps to atomField48.
            int value = source.A;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 4194304;
            message.atomField23 = value;
        }
        if ((source.bitField0_ & 8388608) != 0) {
            int value = source.B;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 8388608;
            message.atomField24 = value;
        }
        if ((source.bitField0_ & 16777216) != 0) {
            int value = source.C;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 16777216;
            message.atomField25 = value;
        }
        if ((source.bitField0_ & 33554432) != 0) {
            int value = source.D;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 33554432;
            message.atomField26 = value;
        }
        if ((source.bitField0_ & 67108864) != 0) {
            int value = source.E;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 67108864;
            message.atomField27 = value;
        }
        if ((source.bitField0_ & 134217728) != 0) {
            int value = source.F;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 134217728;
            message.atomField28 = value;
        }
        if ((source.bitField0_ & 268435456) != 0) {
            int value = source.G;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 268435456;
            message.atomField29 = value;
        }
        if ((source.bitField0_ & 536870912) != 0) {
            int value = source.H;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 536870912;
            message.atomField30 = value;
        }
        // Mask 1073741824 is bit 30. Word 0, bit 30 gives N = 31, the second-to-last field held in
        // bitField0_.
        if ((source.bitField0_ & 1073741824) != 0) {
            int value = source.I;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField0_ |= 1073741824;
            message.atomField31 = value;
        }
        // Integer.MIN_VALUE is the single mask for bit 31, the sign bit. The test uses != 0 rather
        // than > 0, so a negative bitField0_ still copies J into atomField32.
        if ((Integer.MIN_VALUE & source.bitField0_) != 0) {
            int value = source.J;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            // ORing with Integer.MIN_VALUE sets only bit 31, so bits 0 to 30 already set on the
            // target are left as they were.
            message.bitField0_ |= Integer.MIN_VALUE;
            message.atomField32 = value;
        }
        // Presence for fields 33 to 64 moves to bitField1_ on both sides. Each word is tested on
        // its own, so bitField0_ = 0 with bitField1_ = 1 copies only K into atomField33.
        if ((source.bitField1_ & 1) != 0) {
            int value = source.K;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            // The bit goes into the target's bitField1_, not bitField0_, so the word index on the
            // target always matches the word tested on the source.
            message.bitField1_ |= 1;
            message.atomField33 = value;
        }
        if ((source.bitField1_ & 2) != 0) {
            int value = source.L;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 2;
            message.atomField34 = value;
        }
        if ((source.bitField1_ & 4) != 0) {
            int value = source.M;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 4;
            message.atomField35 = value;
        }
        if ((source.bitField1_ & 8) != 0) {
            int value = source.N;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 8;
            message.atomField36 = value;
        }
        // Worked example: mask 16 in bitField1_ is bit 4, and N = 32 + 4 + 1 = 37, which matches
        // atomField37.
        if ((source.bitField1_ & 16) != 0) {
            int value = source.O;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 16;
            message.atomField37 = value;
        }
        if ((source.bitField1_ & 32) != 0) {
            int value = source.P;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 32;
            message.atomField38 = value;
        }
        if ((source.bitField1_ & 64) != 0) {
            int value = source.Q;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 64;
            message.atomField39 = value;
        }
        if ((source.bitField1_ & 128) != 0) {
            int value = source.R;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 128;
            message.atomField40 = value;
        }
        if ((source.bitField1_ & 256) != 0) {
            int value = source.S;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 256;
            message.atomField41 = value;
        }
        if ((source.bitField1_ & 512) != 0) {
            int value = source.T;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 512;
            message.atomField42 = value;
        }
        if ((source.bitField1_ & 1024) != 0) {
            int value = source.U;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 1024;
            message.atomField43 = value;
        }
        if ((source.bitField1_ & 2048) != 0) {
            int value = source.V;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 2048;
            message.atomField44 = value;
        }
        if ((source.bitField1_ & 4096) != 0) {
            int value = source.W;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 4096;
            message.atomField45 = value;
        }
        if ((source.bitField1_ & 8192) != 0) {
            int value = source.X;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 8192;
            message.atomField46 = value;
        }
        if ((source.bitField1_ & 16384) != 0) {
            int value = source.Y;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 16384;
            message.atomField47 = value;
        }
        if ((source.bitField1_ & 32768) != 0) {
            int value = source.Z;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 32768;
            message.atomField48 = value;
        }
        if ((source.bitField1_ & 65536) != 0) {
            // From here the source names have two letters. aa maps to atomField49, and they run
            // through az for atomField74.
            int value = source.aa;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 65536;
            message.atomField49 = value;
        }
        if ((source.bitField1_ & 131072) != 0) {
            int value = source.ab;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 131072;
            message.atomField50 = value;
        }
        if ((source.bitField1_ & 262144) != 0) {
            int value = source.ac;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 262144;
            message.atomField51 = value;
        }
        if ((source.bitField1_ & 524288) != 0) {
            int value = source.ad;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 524288;
            message.atomField52 = value;
        }
        if ((source.bitField1_ & 1048576) != 0) {
            int value = source.ae;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 1048576;
            message.atomField53 = value;
        }
        if ((source.bitField1_ & 2097152) != 0) {
            int value = source.af;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 2097152;
            message.atomField54 = value;
        }
        if ((source.bitField1_ & 4194304) != 0) {
            int value = source.ag;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 4194304;
            message.atomField55 = value;
        }
        if ((source.bitField1_ & 8388608) != 0) {
            int value = source.ah;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 8388608;
            message.atomField56 = value;
        }
        if ((source.bitField1_ & 16777216) != 0) {
            int value = source.ai;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 16777216;
            message.atomField57 = value;
        }
        if ((source.bitField1_ & 33554432) != 0) {
            int value = source.aj;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 33554432;
            message.atomField58 = value;
        }
        if ((source.bitField1_ & 67108864) != 0) {
            int value = source.ak;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 67108864;
            message.atomField59 = value;
        }
        if ((source.bitField1_ & 134217728) != 0) {
            int value = source.al;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 134217728;
            message.atomField60 = value;
        }
        if ((source.bitField1_ & 268435456) != 0) {
            int value = source.am;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 268435456;
            message.atomField61 = value;
        }
        if ((source.bitField1_ & 536870912) != 0) {
            int value = source.an;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 536870912;
            message.atomField62 = value;
        }
        if ((source.bitField1_ & 1073741824) != 0) {
            int value = source.ao;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= 1073741824;
            message.atomField63 = value;
        }
        // Bit 31 of bitField1_ is tested through Integer.MIN_VALUE, the same way as in bitField0_.
        // N = 32 + 31 + 1 = 64, the last field in this word.
        if ((Integer.MIN_VALUE & source.bitField1_) != 0) {
            int value = source.ap;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField1_ |= Integer.MIN_VALUE;
            message.atomField64 = value;
        }
        // The third word, bitField2_, holds fields 65 onward, so bit 0 gives N = 64 + 0 + 1 = 65.
        if ((source.bitField2_ & 1) != 0) {
            int value = source.aq;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            // As in the other two words, the target's bitField2_ is ORed with the same mask that
            // passed the source test.
            message.bitField2_ |= 1;
            message.atomField65 = value;
        }
        if ((source.bitField2_ & 2) != 0) {
            int value = source.ar;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 2;
            message.atomField66 = value;
        }
        if ((source.bitField2_ & 4) != 0) {
            int value = source.as;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 4;
            message.atomField67 = value;
        }
        if ((source.bitField2_ & 8) != 0) {
            int value = source.at;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 8;
            message.atomField68 = value;
        }
        if ((source.bitField2_ & 16) != 0) {
            int value = source.au;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 16;
            message.atomField69 = value;
        }
        if ((source.bitField2_ & 32) != 0) {
            int value = source.av;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 32;
            message.atomField70 = value;
        }
        if ((source.bitField2_ & 64) != 0) {
            int value = source.aw;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 64;
            message.atomField71 = value;
        }
        if ((source.bitField2_ & 128) != 0) {
            int value = source.ax;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 128;
            message.atomField72 = value;
        }
        if ((source.bitField2_ & 256) != 0) {
            int value = source.ay;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 256;
            message.atomField73 = value;
        }
        if ((source.bitField2_ & 512) != 0) {
            int value = source.az;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 512;
            message.atomField74 = value;
        }
        // Worked example: mask 1024 is bit 10, so N = 64 + 10 + 1 = 75. Source names switch here
        // to aA, which maps to atomField75.
        if ((source.bitField2_ & 1024) != 0) {
            int value = source.aA;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 1024;
            message.atomField75 = value;
        }
        if ((source.bitField2_ & 2048) != 0) {
            int value = source.aB;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 2048;
            message.atomField76 = value;
        }
        if ((source.bitField2_ & 4096) != 0) {
            int value = source.aC;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 4096;
            message.atomField77 = value;
        }
        // This is the last field, at bit 13 of bitField2_, giving N = 78. Bits 14 to 31 of the
        // source's bitField2_ are never read, so bitField2_ = 16384 alone copies nothing from this
        // word.
        if ((source.bitField2_ & 8192) != 0) {
            int value = source.aD;
            if (!target.instance.isMutable()) {
                target.copyOnWrite();
            }
            TargetRecord2 message = (TargetRecord2) target.instance;
            message.bitField2_ |= 8192;
            message.atomField78 = value;
        }
        // The builder is built only after all 78 bits have been tested. If all three source words
        // are 0, no block runs and the result holds only default values with no presence bits set.
        return (TargetRecord2) target.build();
    }

    public final Function compose(Function function) {
        // The given function runs first, and its result must be a SourceRecord3 or this apply
        // throws ClassCastException.
        return Function$_CC.$default$compose(this, function);
    }
}
