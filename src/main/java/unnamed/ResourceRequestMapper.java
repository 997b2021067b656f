/*
 * Maps a CellSettingsSource to a PowerInfo message. It writes the fixed kind and version first,
 * then radioTech and each int metric whose bit is set in source.presenceA or source.presenceB,
 * each with its own presence bit. Two int lists are copied without any presence check. The steps
 * match ResourceRequestLiteMapper but read different source bits: presenceA from 0x800 upward plus
 * presenceB, where that mapper reads presenceA 2 to 1024. Every write first makes sure the
 * builder's message is mutable, and the builder is local to each apply call.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Copies the fields present in a CellSettingsSource into a new PowerInfo message.
public final class ResourceRequestMapper implements Function {

    /**
     * Set once by the two-argument constructor and never changed, so every PowerInfo from one
     * instance carries the same kind and version.
     */
    private final int kind;
    private final int version;

    public ResourceRequestMapper() {
        throw null;
    }

    public ResourceRequestMapper(int kind, int version) {
        this.kind = kind;
        this.version = version;
    }

    /**
     * andThen and compose delegate to the library's default implementations, wrapping apply.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // Any argument other than a CellSettingsSource fails this cast with ClassCastException.
        CellSettingsSource source = (CellSettingsSource) o;
        MessageBuilder builder = PowerInfo.DEFAULT_INSTANCE.newBuilder();
        // kind and version go in unconditionally with presence 1 and 2, so a source with no bits
        // set still gives a message carrying both.
        if (builder.message.isMutable() == false) {
            builder.makeMutable();
        }
        ((PowerInfo) builder.message).presence |= 1;
        ((PowerInfo) builder.message).kind = kind;
        if (builder.message.isMutable() == false) {
            builder.makeMutable();
        }
        ((PowerInfo) builder.message).presence |= 2;
        ((PowerInfo) builder.message).version = version;
        // A null from RatType.fromNumber is swapped for RatType.UNRECOGNIZED, so ratConverter
        // never receives null. The resulting ratCode is stored under presence bit 4.
        if ((source.presenceA & 1) != 0) {
            Function ratMapper = AtomConverters.ratConverter;
            RatType technology = RatType.fromNumber(source.radioTech);
            RatType2 radioAccessTech = (RatType2) ratMapper.apply(technology == null ? RatType.UNRECOGNIZED : technology);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).ratCode = radioAccessTech.ratCode;
            ((PowerInfo) builder.message).presence |= 4;
        }
        // presenceA bits 0x800 to 0x10000 map to presence 8 to 256, each a right shift by eight:
        // 0x800 >> 8 = 8 and 0x10000 >> 8 = 256. Example: presenceA = 0x1800 copies metricK and
        // metricL and adds 8 | 16 = 24.
        if ((source.presenceA & 0x800) != 0) {
            // Metrics are copied as raw ints, with no conversion step.
            int int0 = source.metricK;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 8;
            ((PowerInfo) builder.message).metricK = int0;
        }
        if ((source.presenceA & 0x1000) != 0) {
            int int1 = source.metricL;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 16;
            ((PowerInfo) builder.message).metricL = int1;
        }
        if ((source.presenceA & 0x2000) != 0) {
            int int2 = source.metricM;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 32;
            ((PowerInfo) builder.message).metricM = int2;
        }
        if ((source.presenceA & 0x4000) != 0) {
            int int3 = source.metricN;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 64;
            ((PowerInfo) builder.message).metricN = int3;
        }
        if ((source.presenceA & 0x8000) != 0) {
            int int4 = source.metricO;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 128;
            ((PowerInfo) builder.message).metricO = int4;
        }
        if ((source.presenceA & 0x10000) != 0) {
            int int5 = source.metricP;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 256;
            ((PowerInfo) builder.message).metricP = int5;
        }
        // These four come from presenceB, not presenceA. Bits 0x8000000 to 0x40000000 map to
        // presence 512 to 4096, a right shift by 18: 0x8000000 >> 18 = 512.
        if ((source.presenceB & 0x8000000) != 0) {
            int int6 = source.metricQ;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 512;
            ((PowerInfo) builder.message).metricQ = int6;
        }
        if ((source.presenceB & 0x10000000) != 0) {
            int int7 = source.metricR;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 1024;
            ((PowerInfo) builder.message).metricR = int7;
        }
        if ((source.presenceB & 0x20000000) != 0) {
            int int8 = source.metricS;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 2048;
            ((PowerInfo) builder.message).metricS = int8;
        }
        if ((source.presenceB & 0x40000000) != 0) {
            int int9 = source.metricT;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 4096;
            ((PowerInfo) builder.message).metricT = int9;
        }
        // listA is copied whatever the presence bits say, and no presence bit marks it. With an
        // empty source list nothing is added, though makeMutable and mutableCopy may still run.
        IntList intList0 = source.listA;
        if (builder.message.isMutable() == false) {
            builder.makeMutable();
        }
        PowerInfo powerInfo0 = (PowerInfo) builder.message;
        // The list held by the builder's message may be immutable, so it is replaced by a
        // ProtoMessage.mutableCopy before CollectionAdder.addAll receives it together with
        // source.listA.
        if (powerInfo0.listA.isMutable() == false) {
            powerInfo0.listA = ProtoMessage.mutableCopy(powerInfo0.listA);
        }
        CollectionAdder.addAll(intList0, powerInfo0.listA);
        // listB goes through the same steps as listA, also without a presence bit.
        IntList intList1 = source.listB;
        if (builder.message.isMutable() == false) {
            builder.makeMutable();
        }
        PowerInfo powerInfo1 = (PowerInfo) builder.message;
        if (powerInfo1.listB.isMutable() == false) {
            powerInfo1.listB = ProtoMessage.mutableCopy(powerInfo1.listB);
        }
        CollectionAdder.addAll(intList1, powerInfo1.listB);
        // presenceB bits 1 to 1024 map to presence 8192 to 8388608, a left shift by 13: 1 << 13 =
        // 8192 and 1024 << 13 = 8388608. Example: presenceB = 0x03 copies metricU and metricV and
        // adds 8192 | 16384 = 24576.
        if ((source.presenceB & 1) != 0) {
            int int10 = source.metricU;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 8192;
            ((PowerInfo) builder.message).metricU = int10;
        }
        if ((source.presenceB & 2) != 0) {
            int int11 = source.metricV;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 16384;
            ((PowerInfo) builder.message).metricV = int11;
        }
        if ((source.presenceB & 4) != 0) {
            int int12 = source.metricW;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 32768;
            ((PowerInfo) builder.message).metricW = int12;
        }
        if ((source.presenceB & 8) != 0) {
            int int13 = source.metricX;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 65536;
            ((PowerInfo) builder.message).metricX = int13;
        }
        if ((source.presenceB & 16) != 0) {
            int int14 = source.metricY;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 131072;
            ((PowerInfo) builder.message).metricY = int14;
        }
        if ((source.presenceB & 32) != 0) {
            int int15 = source.metricZ;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 262144;
            ((PowerInfo) builder.message).metricZ = int15;
        }
        if ((source.presenceB & 64) != 0) {
            int int16 = source.metricAA;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 524288;
            ((PowerInfo) builder.message).metricAA = int16;
        }
        if ((source.presenceB & 128) != 0) {
            int int17 = source.metricAB;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 1048576;
            ((PowerInfo) builder.message).metricAB = int17;
        }
        if ((source.presenceB & 256) != 0) {
            int int18 = source.metricAC;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 2097152;
            ((PowerInfo) builder.message).metricAC = int18;
        }
        if ((source.presenceB & 512) != 0) {
            int int19 = source.metricAD;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 4194304;
            ((PowerInfo) builder.message).metricAD = int19;
        }
        if ((source.presenceB & 1024) != 0) {
            int int20 = source.metricAE;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 8388608;
            ((PowerInfo) builder.message).metricAE = int20;
        }
        // presenceA bits 0x10000000 to 0x80000000 map to presence 0x1000000 to 0x8000000, a right
        // shift by four. These continue the message bits after metricAE's 0x800000.
        if ((source.presenceA & 0x10000000) != 0) {
            int int21 = source.metricAF;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 0x1000000;
            ((PowerInfo) builder.message).metricAF = int21;
        }
        if ((source.presenceA & 0x20000000) != 0) {
            int int22 = source.metricAG;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 0x2000000;
            ((PowerInfo) builder.message).metricAG = int22;
        }
        if ((source.presenceA & 0x40000000) != 0) {
            int int23 = source.metricAH;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 0x4000000;
            ((PowerInfo) builder.message).metricAH = int23;
        }
        // 0x80000000 is the sign bit of an int, so the masked value is negative when set. Testing
        // with != 0 rather than > 0 is what lets this field be detected.
        if ((source.presenceA & 0x80000000) != 0) {
            int int24 = source.metricAI;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((PowerInfo) builder.message).presence |= 0x8000000;
            ((PowerInfo) builder.message).metricAI = int24;
        }
        // Presence bits 1 through 0x8000000 are each used by exactly one scalar field, none
        // shared, while the two lists carry no bit.
        return (PowerInfo) builder.build();
    }

    /**
     * compose wraps apply with the library's default composition, running the given function
     * first.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
