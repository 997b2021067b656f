/*
 * Converts a PrimaryConfigMessage into a ThroughputConfig by testing each of 21 presence bits in
 * presenceBits, from 1 up to 1048576, and copying only the fields whose bit is set. Plain integer
 * fields are copied unchanged. The low and mid floor technologies, the high-floor RAT type and the
 * dual-SIM number are first turned into enum constants, replaced by UNRECOGNIZED when unknown, and
 * passed through a mapper from ModemMetricsFunctions; the mapped value is what gets stored. Each
 * copied field also sets the same bit in the output's slotB, so the presence mask carries over bit
 * for bit for every bit handled. The copier keeps no state, and each apply call starts from a new
 * builder.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Copies every field marked present in a PrimaryConfigMessage into a new ThroughputConfig. */
final class PrimaryFieldCopier implements Function {
    /**
     * Delegates to the shared default in Function$_CC, giving a function that runs this copier
     * first and then feeds its ThroughputConfig into the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The cast and the first read of presenceBits come before anything else. A null argument
     * therefore throws NullPointerException there, and any other type throws ClassCastException at
     * the cast. Bits above 1048576 have no block and are silently dropped. Example: presenceBits 5
     * (bits 1 and 4) copies maxTputMbps into slotC and dropStableTputMbps into slotE, and leaves
     * slotB at 5.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // These two are declared at method level but only assigned inside their own presence
        // blocks; no value carries from one block to another.
        RadioBand bandType;
        RatType2 ratType2;
        PrimaryConfigMessage primaryConfigMessage = (PrimaryConfigMessage) obj;
        // The builder comes from ThroughputConfig.DEFAULT_INSTANCE, so any field whose bit is
        // clear keeps whatever value the builder started with. With presenceBits 0, no block runs
        // and the untouched builder is built.
        MessageBuilder builder = ThroughputConfig.DEFAULT_INSTANCE.newBuilder();
        if ((primaryConfigMessage.presenceBits & 1) != 0) {
            int maxTputMbps = primaryConfigMessage.maxTputMbps;
            // Every block repeats this guard before touching builder.message rather than relying
            // on an earlier block, so blocks can be reordered or removed one at a time without
            // losing it.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            // The output bit equals the input bit (1 here), so slotB mirrors presenceBits for each
            // field copied.
            throughputConfig.slotB |= 1;
            throughputConfig.slotC = maxTputMbps;
        }
        if ((primaryConfigMessage.presenceBits & 2) != 0) {
            int dropTputMbps = primaryConfigMessage.dropTputMbps;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            // Bit 2 marks dropTputMbps present; its value lands in slotD.
            throughputConfig.slotB |= 2;
            throughputConfig.slotD = dropTputMbps;
        }
        if ((primaryConfigMessage.presenceBits & 4) != 0) {
            int dropStableTputMbps = primaryConfigMessage.dropStableTputMbps;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 4;
            throughputConfig.slotE = dropStableTputMbps;
        }
        // The floor technology is stored as a number, and forNumber may give null for a number
        // with no constant. In that case UNRECOGNIZED is substituted, so bandClassFunction never
        // receives null.
        if ((primaryConfigMessage.presenceBits & 8) != 0) {
            Function function = ModemMetricsFunctions.bandClassFunction;
            WirelessBand cellTechnology = WirelessBand.forNumber(primaryConfigMessage.lowFloorTech);
            if (cellTechnology == null) {
                cellTechnology = WirelessBand.UNRECOGNIZED;
            }
            // The stored value is the mapped RadioBand's value, not the raw lowFloorTech number.
            // Low and mid floor both go through bandClassFunction.
            bandType = (RadioBand) function.apply(cellTechnology);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            // The value is written before the presence bit here, unlike the plain-int blocks. Both
            // writes happen before build, so the order has no visible effect.
            throughputConfig.lowFloor = bandType.value;
            throughputConfig.slotB |= 8;
        }
        // Same lookup, fallback and mapping as the low floor, but it reads midFloorTech and writes
        // midFloor under bit 16.
        if ((primaryConfigMessage.presenceBits & 16) != 0) {
            Function function = ModemMetricsFunctions.bandClassFunction;
            WirelessBand cellTechnology = WirelessBand.forNumber(primaryConfigMessage.midFloorTech);
            if (cellTechnology == null) {
                cellTechnology = WirelessBand.UNRECOGNIZED;
            }
            RadioBand midFloorBandType = (RadioBand) function.apply(cellTechnology);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.midFloor = midFloorBandType.value;
            throughputConfig.slotB |= 16;
        }
        if ((primaryConfigMessage.presenceBits & 32) != 0) {
            Function function = ModemMetricsFunctions.radioAccessTechnologyFunction;
            // This enum uses fromNumber rather than forNumber. An unknown highFloorRatType still
            // ends up as UNRECOGNIZED before radioAccessTechnologyFunction maps it to a RatType2,
            // whose getValue() is stored in highFloor.
            RatType ratType = RatType.fromNumber(primaryConfigMessage.highFloorRatType);
            if (ratType == null) {
                ratType = RatType.UNRECOGNIZED;
            }
            ratType2 = (RatType2) function.apply(ratType);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.highFloor = ratType2.getValue();
            throughputConfig.slotB |= 32;
        }
        if ((primaryConfigMessage.presenceBits & 64) != 0) {
            Function function = ModemMetricsFunctions.dsdsStatusFunction;
            // The input's slotI holds a raw dual-SIM number. The output's slotI receives the value
            // of the KindMapping that dsdsStatusFunction returns, so the two same-named fields do
            // not hold the same number.
            DualSimMode dualSimMode = DualSimMode.forNumber(primaryConfigMessage.slotI);
            if (dualSimMode == null) {
                dualSimMode = DualSimMode.UNRECOGNIZED;
            }
            KindMapping kindMapping = (KindMapping) function.apply(dualSimMode);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotI = kindMapping.value;
            throughputConfig.slotB |= 64;
        }
        // Bits 128 through 16384 copy slotJ to slotQ into the output fields of the same names, one
        // bit each, with no conversion.
        if ((primaryConfigMessage.presenceBits & 128) != 0) {
            int slotJ = primaryConfigMessage.slotJ;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 128;
            throughputConfig.slotJ = slotJ;
        }
        if ((primaryConfigMessage.presenceBits & 256) != 0) {
            int slotK = primaryConfigMessage.slotK;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 256;
            throughputConfig.slotK = slotK;
        }
        if ((primaryConfigMessage.presenceBits & 512) != 0) {
            int slotL = primaryConfigMessage.slotL;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 512;
            throughputConfig.slotL = slotL;
        }
        if ((primaryConfigMessage.presenceBits & 1024) != 0) {
            int slotM = primaryConfigMessage.slotM;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 1024;
            throughputConfig.slotM = slotM;
        }
        if ((primaryConfigMessage.presenceBits & 2048) != 0) {
            int slotN = primaryConfigMessage.slotN;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 2048;
            throughputConfig.slotN = slotN;
        }
        if ((primaryConfigMessage.presenceBits & 4096) != 0) {
            int slotO = primaryConfigMessage.slotO;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 4096;
            throughputConfig.slotO = slotO;
        }
        if ((primaryConfigMessage.presenceBits & 8192) != 0) {
            int slotP = primaryConfigMessage.slotP;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 8192;
            throughputConfig.slotP = slotP;
        }
        if ((primaryConfigMessage.presenceBits & 16384) != 0) {
            int slotQ = primaryConfigMessage.slotQ;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 16384;
            throughputConfig.slotQ = slotQ;
        }
        // From bit 32768 on, the named p2p fields fill the output's slotR through slotW in bit
        // order.
        if ((primaryConfigMessage.presenceBits & 32768) != 0) {
            int p2pNumIfacesWithMinTputInCbsd = primaryConfigMessage.p2pNumIfacesWithMinTputInCbsd;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 32768;
            throughputConfig.slotR = p2pNumIfacesWithMinTputInCbsd;
        }
        if ((primaryConfigMessage.presenceBits & 65536) != 0) {
            int p2pNumIfaceInCbsd = primaryConfigMessage.p2pNumIfaceInCbsd;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 65536;
            throughputConfig.slotS = p2pNumIfaceInCbsd;
        }
        if ((primaryConfigMessage.presenceBits & 131072) != 0) {
            int p2pMinWeightedCbsdTputMbps = primaryConfigMessage.p2pMinWeightedCbsdTputMbps;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 131072;
            throughputConfig.slotT = p2pMinWeightedCbsdTputMbps;
        }
        // Under bit 262144 the minimum weighted degradation fraction goes into slotU, and under
        // bit 524288 the maximum goes into slotV. SecondaryFieldCopier pairs these two slots the
        // other way round.
        if ((primaryConfigMessage.presenceBits & 262144) != 0) {
            int p2pMinTputDegradationWeightedCbsdCpFrac = primaryConfigMessage.p2pMinTputDegradationWeightedCbsdCpFrac;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 262144;
            throughputConfig.slotU = p2pMinTputDegradationWeightedCbsdCpFrac;
        }
        if ((primaryConfigMessage.presenceBits & 524288) != 0) {
            int p2pMaxTputDegradationWeightedCbsdCpFrac = primaryConfigMessage.p2pMaxTputDegradationWeightedCbsdCpFrac;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 524288;
            throughputConfig.slotV = p2pMaxTputDegradationWeightedCbsdCpFrac;
        }
        // Bit 1048576 is the last bit handled here and carries only the minimum per-interface
        // degradation fraction into slotW.
        if ((primaryConfigMessage.presenceBits & 1048576) != 0) {
            int p2pMinTputDegradationIfaceInCbsdCpFrac = primaryConfigMessage.p2pMinTputDegradationIfaceInCbsdCpFrac;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ThroughputConfig throughputConfig = (ThroughputConfig) builder.message;
            throughputConfig.slotB |= 1048576;
            throughputConfig.slotW = p2pMinTputDegradationIfaceInCbsdCpFrac;
        }
        // The result is a fresh ThroughputConfig on every call; the input message is only read,
        // never written.
        return (ThroughputConfig) builder.build();
    }

    /**
     * Delegates to the shared default in Function$_CC; the given function runs first, and its
     * result must be a PrimaryConfigMessage or apply's cast fails.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * The class holds no fields, so one instance can be reused; its output depends only on the
     * argument and the mapper functions read from ModemMetricsFunctions on each call.
     */
    public PrimaryFieldCopier() {}
}
