/*
 * Converts a TcpStat into a CellMeasurement by copying each field whose bit is set in bitField0
 * and setting the same bit in the output's slotB. Nine report ints are copied unchanged. The fold
 * state and dual-SIM number go through an enum lookup and a mapper from ModemMetricsFunctions. The
 * upload level is matched by a switch to an UplinkThroughputLevel constant and then mapped by
 * resetCbrsState. Unknown enum numbers become UNRECOGNIZED before mapping, so no mapper receives
 * null.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Copies every field marked present in a TcpStat into a new CellMeasurement. */
final class TputLevelFieldCopier implements Function {
    /**
     * Delegates to the shared default in Function$_CC; the returned function runs this copier and
     * then passes its CellMeasurement to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Accepts only a TcpStat: null fails with NullPointerException at the first field
     * read, and other types fail with ClassCastException. Presence bits 1 through 2048 (12 fields)
     * are each tested on their own. A set bit copies one field into the CellMeasurement and sets
     * the same bit in its slotB. Higher bits are ignored. For example, bitField0 3 copies only
     * siteId and sectorId.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Both locals are used only inside the bit-32 block, for the upload level before and after
        // mapping.
        UplinkThroughputLevel ulTputLevel;
        TbmUlTputLevel tbmUlTputLevel;
        TcpStat tputLevelMessage = (TcpStat) obj;
        // The builder starts from CellMeasurement.DEFAULT_INSTANCE, so fields whose bit is clear
        // keep the builder's starting values.
        MessageBuilder builder = CellMeasurement.DEFAULT_INSTANCE.newBuilder();
        // reportA, reportB and reportC go to slotC, slotD and slotE under bits 1, 2 and 4. The
        // local names are taken as written.
        if ((tputLevelMessage.bitField0 & 1) != 0) {
            int siteId = tputLevelMessage.reportA;
            // This guard is repeated in each block so that every write to builder.message is
            // preceded by its own check.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 1;
            cellMeasurement.slotC = siteId;
        }
        if ((tputLevelMessage.bitField0 & 2) != 0) {
            int sectorId = tputLevelMessage.reportB;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 2;
            cellMeasurement.slotD = sectorId;
        }
        if ((tputLevelMessage.bitField0 & 4) != 0) {
            int p2pAssociationId = tputLevelMessage.reportC;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 4;
            cellMeasurement.slotE = p2pAssociationId;
        }
        if ((tputLevelMessage.bitField0 & 8) != 0) {
            Function function = ModemMetricsFunctions.foldStatusFunction;
            // fromNumber may give null for a number with no constant, and the fallback ensures
            // foldStatusFunction always gets a constant.
            FoldState foldState = FoldState.fromNumber(tputLevelMessage.state);
            if (foldState == null) {
                foldState = FoldState.UNRECOGNIZED;
            }
            FoldState2 mappedKindValue = (FoldState2) function.apply(foldState);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            // The FoldState2 value from the mapper is stored, not the raw state number.
            cellMeasurement.slotF = mappedKindValue.value;
            cellMeasurement.slotB |= 8;
        }
        if ((tputLevelMessage.bitField0 & 16) != 0) {
            Function function = ModemMetricsFunctions.dsdsStatusFunction;
            // simMode is looked up with forNumber, defaulted to UNRECOGNIZED, mapped by
            // dsdsStatusFunction, and its KindMapping value is stored in slotG.
            DualSimMode dualSimMode = DualSimMode.forNumber(tputLevelMessage.simMode);
            if (dualSimMode == null) {
                dualSimMode = DualSimMode.UNRECOGNIZED;
            }
            KindMapping kindMapping = (KindMapping) function.apply(dualSimMode);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotG = kindMapping.value;
            cellMeasurement.slotB |= 16;
        }
        if ((tputLevelMessage.bitField0 & 32) != 0) {
            // The mapper is taken from ModemMetricsFunctions.resetCbrsState and must return a
            // TbmUlTputLevel, or the cast below fails.
            Function function = ModemMetricsFunctions.resetCbrsState;
            // Maps the raw level number to its enum constant; unknown numbers give null.
            switch (tputLevelMessage.upload) {
                case 0:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED;
                    break;
                case 1:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_0_500;
                    break;
                case 2:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_500_1000;
                    break;
                case 3:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_1000_3000;
                    break;
                case 4:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_3000_5000;
                    break;
                case 5:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_5000_10000;
                    break;
                case 6:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_10000_15000;
                    break;
                case 7:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_15000_20000;
                    break;
                case 8:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_20000_100000;
                    break;
                case 9:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_BEYOND_100000;
                    break;
                case 10:
                    ulTputLevel = UplinkThroughputLevel.TBM_UL_TPUT_LEVEL_KBPS_MAX;
                    break;
                // Any number outside 0 to 10, including negatives, reaches here. For example,
                // upload 11 yields null, which the check below turns into UNRECOGNIZED.
                default:
                    ulTputLevel = null;
                    break;
            }
            if (ulTputLevel == null) {
                ulTputLevel = UplinkThroughputLevel.UNRECOGNIZED;
            }
            // The lookup, as in the other enum blocks, is done before the mutability guard. For
            // upload 3, the constant TBM_UL_TPUT_LEVEL_KBPS_1000_3000 is what gets mapped.
            tbmUlTputLevel = (TbmUlTputLevel) function.apply(ulTputLevel);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            // The mapped TbmUlTputLevel value is stored in slotH under bit 32.
            cellMeasurement.slotH = tbmUlTputLevel.value;
            cellMeasurement.slotB |= 32;
        }
        // From bit 64 on, the source names shift: reportH through reportM fill slotI through
        // slotN, one bit each, unchanged.
        if ((tputLevelMessage.bitField0 & 64) != 0) {
            int slotI = tputLevelMessage.reportH;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 64;
            cellMeasurement.slotI = slotI;
        }
        if ((tputLevelMessage.bitField0 & 128) != 0) {
            int slotJ = tputLevelMessage.reportI;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 128;
            cellMeasurement.slotJ = slotJ;
        }
        if ((tputLevelMessage.bitField0 & 256) != 0) {
            int slotK = tputLevelMessage.reportJ;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 256;
            cellMeasurement.slotK = slotK;
        }
        if ((tputLevelMessage.bitField0 & 512) != 0) {
            int slotL = tputLevelMessage.reportK;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 512;
            cellMeasurement.slotL = slotL;
        }
        if ((tputLevelMessage.bitField0 & 1024) != 0) {
            int slotM = tputLevelMessage.reportL;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 1024;
            cellMeasurement.slotM = slotM;
        }
        // Bit 2048 is the last bit checked; reportM goes to slotN.
        if ((tputLevelMessage.bitField0 & 2048) != 0) {
            int slotN = tputLevelMessage.reportM;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellMeasurement cellMeasurement = (CellMeasurement) builder.message;
            cellMeasurement.slotB |= 2048;
            cellMeasurement.slotN = slotN;
        }
        // A new CellMeasurement is built per call, and the TcpStat is only read.
        return (CellMeasurement) builder.build();
    }

    /**
     * Delegates to the shared default in Function$_CC; the given function runs first and must
     * produce a TcpStat for apply's cast to succeed.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * No fields are held, so one instance can serve every call; the output depends only on the
     * argument and the ModemMetricsFunctions mappers.
     */
    public TputLevelFieldCopier() {}
}
