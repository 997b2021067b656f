/*
 * Converts a SecondaryConfigMessage into a SecondaryThroughputConfig by testing 27 presence bits,
 * 1 through 67108864, one block per bit, and copying only the fields whose bit is set. Most fields
 * are copied as plain ints. The RAT type number and the dual-SIM number are turned into enum
 * constants, replaced by UNRECOGNIZED when unknown, and passed through mappers from
 * ModemMetricsFunctions; the mapped value is what gets stored. Each copied field sets the same bit
 * in the output's slotB, so the input mask reappears in the output for every bit handled. No state
 * is kept between calls, and each call starts a new builder.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Copies every field marked present in a SecondaryConfigMessage into a new SecondaryThroughputConfig. */
final class SecondaryFieldCopier implements Function {
    /**
     * Delegates to the shared default in Function$_CC, giving a function that runs this copier
     * first and then passes its SecondaryThroughputConfig to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The cast happens first and presenceBits is read next. A null argument throws
     * NullPointerException, and a non-SecondaryConfigMessage throws ClassCastException. Bits above
     * 67108864 have no block and are ignored. Example: presenceBits 24 (bits 8 and 16) copies only
     * the mapped RAT type into slotF_ and the mapped dual-SIM value into slotG, and leaves slotB
     * at 24.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // This local is only assigned in the bit-8 block and is not read anywhere else.
        RatType2 ratType2;
        SecondaryConfigMessage secondaryConfigMessage = (SecondaryConfigMessage) obj;
        // The builder starts from SecondaryThroughputConfig.DEFAULT_INSTANCE, so fields whose bit
        // is clear keep the builder's starting values. With presenceBits 0, no block runs and the
        // untouched builder is built.
        MessageBuilder builder = SecondaryThroughputConfig.DEFAULT_INSTANCE.newBuilder();
        if ((secondaryConfigMessage.presenceBits & 1) != 0) {
            int maxTputMbps = secondaryConfigMessage.maxTputMbps;
            // Each block checks mutability on its own before writing, so every block stays correct
            // if others are removed or reordered.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            // Bits 1, 2 and 4 copy maxTputMbps, dropTputMbps and dropStableTputMbps into slotC,
            // slotD and slotE, the same slots PrimaryFieldCopier uses for them.
            secondaryThroughputConfig.slotB |= 1;
            secondaryThroughputConfig.slotC = maxTputMbps;
        }
        if ((secondaryConfigMessage.presenceBits & 2) != 0) {
            int dropTputMbps = secondaryConfigMessage.dropTputMbps;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 2;
            secondaryThroughputConfig.slotD = dropTputMbps;
        }
        if ((secondaryConfigMessage.presenceBits & 4) != 0) {
            int dropStableTputMbps = secondaryConfigMessage.dropStableTputMbps;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 4;
            secondaryThroughputConfig.slotE = dropStableTputMbps;
        }
        // Bit 8 here carries the RAT type, whereas in PrimaryFieldCopier bit 8 carries the low
        // floor band; masks from the two messages cannot be read with the same bit meanings.
        if ((secondaryConfigMessage.presenceBits & 8) != 0) {
            Function function = ModemMetricsFunctions.radioAccessTechnologyFunction;
            // fromNumber can give null for a number with no constant. The fallback to UNRECOGNIZED
            // keeps radioAccessTechnologyFunction from ever receiving null.
            RatType ratType = RatType.fromNumber(secondaryConfigMessage.ratTypeNumber);
            if (ratType == null) {
                ratType = RatType.UNRECOGNIZED;
            }
            ratType2 = (RatType2) function.apply(ratType);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            // The stored number is RatType2's getValue(), not the raw ratTypeNumber. The value is
            // written before the presence bit, which makes no difference before build.
            secondaryThroughputConfig.slotF_ = ratType2.getValue();
            secondaryThroughputConfig.slotB |= 8;
        }
        // Bit 16 maps the dual-SIM number through dsdsStatusFunction; an unknown number becomes
        // UNRECOGNIZED first.
        if ((secondaryConfigMessage.presenceBits & 16) != 0) {
            Function function = ModemMetricsFunctions.dsdsStatusFunction;
            DualSimMode dualSimMode = DualSimMode.forNumber(secondaryConfigMessage.dualSimNumber);
            if (dualSimMode == null) {
                dualSimMode = DualSimMode.UNRECOGNIZED;
            }
            KindMapping kindMapping = (KindMapping) function.apply(dualSimMode);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            // The KindMapping value, not the raw dualSimNumber, is what lands in slotG.
            secondaryThroughputConfig.slotG = kindMapping.value;
            secondaryThroughputConfig.slotB |= 16;
        }
        // Bits 32 through 16384 copy slotH to slotQ into the output fields of the same names,
        // unchanged.
        if ((secondaryConfigMessage.presenceBits & 32) != 0) {
            int slotH = secondaryConfigMessage.slotH;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 32;
            secondaryThroughputConfig.slotH = slotH;
        }
        if ((secondaryConfigMessage.presenceBits & 64) != 0) {
            int slotI = secondaryConfigMessage.slotI;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 64;
            secondaryThroughputConfig.slotI = slotI;
        }
        if ((secondaryConfigMessage.presenceBits & 128) != 0) {
            int slotJ = secondaryConfigMessage.slotJ;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 128;
            secondaryThroughputConfig.slotJ = slotJ;
        }
        if ((secondaryConfigMessage.presenceBits & 256) != 0) {
            int slotK = secondaryConfigMessage.slotK;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 256;
            secondaryThroughputConfig.slotK = slotK;
        }
        if ((secondaryConfigMessage.presenceBits & 512) != 0) {
            int slotL = secondaryConfigMessage.slotL;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 512;
            secondaryThroughputConfig.slotL = slotL;
        }
        if ((secondaryConfigMessage.presenceBits & 1024) != 0) {
            int slotM = secondaryConfigMessage.slotM;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 1024;
            secondaryThroughputConfig.slotM = slotM;
        }
        if ((secondaryConfigMessage.presenceBits & 2048) != 0) {
            int slotN = secondaryConfigMessage.slotN;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 2048;
            secondaryThroughputConfig.slotN = slotN;
        }
        if ((secondaryConfigMessage.presenceBits & 4096) != 0) {
            int slotO = secondaryConfigMessage.slotO;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 4096;
            secondaryThroughputConfig.slotO = slotO;
        }
        if ((secondaryConfigMessage.presenceBits & 8192) != 0) {
            int slotP = secondaryConfigMessage.slotP;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 8192;
            secondaryThroughputConfig.slotP = slotP;
        }
        if ((secondaryConfigMessage.presenceBits & 16384) != 0) {
            int slotQ = secondaryConfigMessage.slotQ;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 16384;
            secondaryThroughputConfig.slotQ = slotQ;
        }
        // From bit 32768 on, the named p2p fields fill slotR onward in bit order, using the same
        // bits and slots as PrimaryFieldCopier up to bit 131072.
        if ((secondaryConfigMessage.presenceBits & 32768) != 0) {
            int p2pNumIfacesWithMinTputInCbsd = secondaryConfigMessage.p2pNumIfacesWithMinTputInCbsd;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 32768;
            secondaryThroughputConfig.slotR = p2pNumIfacesWithMinTputInCbsd;
        }
        if ((secondaryConfigMessage.presenceBits & 65536) != 0) {
            int p2pNumIfaceInCbsd = secondaryConfigMessage.p2pNumIfaceInCbsd;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 65536;
            secondaryThroughputConfig.slotS = p2pNumIfaceInCbsd;
        }
        if ((secondaryConfigMessage.presenceBits & 131072) != 0) {
            int p2pMinWeightedCbsdTputMbps = secondaryConfigMessage.p2pMinWeightedCbsdTputMbps;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 131072;
            secondaryThroughputConfig.slotT = p2pMinWeightedCbsdTputMbps;
        }
        // Here bit 262144 carries the maximum weighted degradation fraction into slotU, and bit
        // 524288 carries the minimum into slotV. This is the reverse of PrimaryFieldCopier, where
        // slotU takes the minimum.
        if ((secondaryConfigMessage.presenceBits & 262144) != 0) {
            int p2pMaxTputDegradationWeightedCbsdCpFrac = secondaryConfigMessage.p2pMaxTputDegradationWeightedCbsdCpFrac;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 262144;
            secondaryThroughputConfig.slotU = p2pMaxTputDegradationWeightedCbsdCpFrac;
        }
        if ((secondaryConfigMessage.presenceBits & 524288) != 0) {
            int p2pMinTputDegradationWeightedCbsdCpFrac = secondaryConfigMessage.p2pMinTputDegradationWeightedCbsdCpFrac;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 524288;
            secondaryThroughputConfig.slotV = p2pMinTputDegradationWeightedCbsdCpFrac;
        }
        // Bit 1048576 carries the maximum per-interface fraction into slotW, and bit 2097152
        // carries the minimum into slotX. In PrimaryFieldCopier, bit 1048576 and slotW hold the
        // minimum.
        if ((secondaryConfigMessage.presenceBits & 1048576) != 0) {
            int p2pMaxTputDegradationIfaceInCbsdCpFrac = secondaryConfigMessage.p2pMaxTputDegradationIfaceInCbsdCpFrac;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 1048576;
            secondaryThroughputConfig.slotW = p2pMaxTputDegradationIfaceInCbsdCpFrac;
        }
        if ((secondaryConfigMessage.presenceBits & 2097152) != 0) {
            int p2pMinTputDegradationIfaceInCbsdCpFrac = secondaryConfigMessage.p2pMinTputDegradationIfaceInCbsdCpFrac;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 2097152;
            secondaryThroughputConfig.slotX = p2pMinTputDegradationIfaceInCbsdCpFrac;
        }
        // Bits 4194304 through 67108864 exist only in this copier. They fill slotY, slotZ,
        // slotBigA, slotBigB and slotBigC in that order.
        if ((secondaryConfigMessage.presenceBits & 4194304) != 0) {
            int p2pMinWeightedCbsdPrb = secondaryConfigMessage.p2pMinWeightedCbsdPrb;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 4194304;
            secondaryThroughputConfig.slotY = p2pMinWeightedCbsdPrb;
        }
        if ((secondaryConfigMessage.presenceBits & 8388608) != 0) {
            int p2pMaxWeightedCbsdPrb = secondaryConfigMessage.p2pMaxWeightedCbsdPrb;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 8388608;
            secondaryThroughputConfig.slotZ = p2pMaxWeightedCbsdPrb;
        }
        if ((secondaryConfigMessage.presenceBits & 16777216) != 0) {
            int p2pMinWeightedCbsdRbrc = secondaryConfigMessage.p2pMinWeightedCbsdRbrc;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 16777216;
            secondaryThroughputConfig.slotBigA = p2pMinWeightedCbsdRbrc;
        }
        if ((secondaryConfigMessage.presenceBits & 33554432) != 0) {
            int p2pMaxWeightedCbsdRbrc = secondaryConfigMessage.p2pMaxWeightedCbsdRbrc;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 33554432;
            secondaryThroughputConfig.slotBigB = p2pMaxWeightedCbsdRbrc;
        }
        // The highest bit handled is 67108864 (bit 26). The field name is used exactly as the
        // message declares it.
        if ((secondaryConfigMessage.presenceBits & 67108864) != 0) {
            int p2pSumTputWithinHighestCellMeasurmentMbps = secondaryConfigMessage.p2pSumTputWithinHighestCellMeasurmentMbps;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            SecondaryThroughputConfig secondaryThroughputConfig = (SecondaryThroughputConfig) builder.message;
            secondaryThroughputConfig.slotB |= 67108864;
            secondaryThroughputConfig.slotBigC = p2pSumTputWithinHighestCellMeasurmentMbps;
        }
        // A new SecondaryThroughputConfig is built on every call; the input message is only read.
        return (SecondaryThroughputConfig) builder.build();
    }

    /**
     * Delegates to the shared default in Function$_CC; the given function runs first and must
     * yield a SecondaryConfigMessage for apply's cast to succeed.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * No fields exist, so an instance can be shared; results depend only on the argument and the
     * ModemMetricsFunctions mappers read on each call.
     */
    public SecondaryFieldCopier() {}
}
