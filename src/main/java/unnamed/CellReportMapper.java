/*
 * Converts a CellReport into a CellReportProto by testing the presence bits in its bitField0 one
 * at a time. For each set bit, the matching field is copied into the builder's message and the
 * same bit is ORed into the output's bitField0. A clear bit leaves that output field as the
 * builder had it. Twenty-three fields are copied as plain ints. The field at bit 8 is an enum
 * code, resolved through DualSimMode.forNumber and ModemMetricsFunctions.dsdsStatusFunction before
 * its mapped number is stored. A mutability check comes before each write, and build() is called
 * once after all bits are tested.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/* Copies every field marked present in a cell report into its proto form. */
final class CellReportMapper implements Function<CellReport, CellReportProto> {
    /**
     * Delegates to the Function$_CC helper, so the returned function applies this mapper first and
     * then passes its result to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Only reads the input's presence bits and values and writes nothing back to it. A null input
     * throws NullPointerException at the first bitField0 read, before any builder write.
     */
    @Override
    public CellReportProto apply(CellReport cellReport) {
        // Each call asks defaultInstance for a new builder. The mapper has no fields, so nothing
        // is carried from one call to the next through this object.
        MessageBuilder builder = CellReportProto.defaultInstance.newBuilder();
        // Bit 2^(n-1) of bitField0 pairs with valueN, from bit 1 up to bit 8388608, except bit 8,
        // which carries dualSimMode. For example, bitField0 = 5 sets bits 1 and 4, so value1 and
        // value3 are copied and 5 is ORed into the output's bitField0.
        if ((cellReport.bitField0 & 1) != 0) {
            int i = cellReport.value1;
            // The check is repeated before every write rather than done once. ensureMutable runs
            // only when isMutable reports false, and builder.message is read again afterwards, so
            // the write lands on the message the builder holds at that point.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            // ORing the same bit keeps the output's presence bits matching the input's, bit for
            // bit, for every copied field.
            cellReportProto.bitField0 |= 1;
            cellReportProto.value1 = i;
        }
        if ((cellReport.bitField0 & 2) != 0) {
            int i = cellReport.value2;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 2;
            cellReportProto.value2 = i;
        }
        if ((cellReport.bitField0 & 4) != 0) {
            int i = cellReport.value3;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 4;
            cellReportProto.value3 = i;
        }
        // This bit carries an enum code rather than a plain int. forNumber returns null for a code
        // it does not know, and that null is swapped for UNRECOGNIZED, so dsdsStatusFunction is
        // not handed null.
        if ((cellReport.bitField0 & 8) != 0) {
            DualSimMode dsdsStatus = DualSimMode.forNumber(cellReport.dualSimMode);
            // The result is cast to KindMapping, and a result of any other type throws
            // ClassCastException here. The output keeps kindMapping.number, the mapped code, not
            // the raw source number.
            KindMapping kindMapping = (KindMapping) ModemMetricsFunctions.dsdsStatusFunction.apply(dsdsStatus == null ? DualSimMode.UNRECOGNIZED : dsdsStatus);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            // Here the value is stored before its presence bit, the reverse of the int fields.
            // Nothing reads the message between the two writes, so the order has no effect on the
            // result.
            cellReportProto.dualSimMode = kindMapping.number;
            cellReportProto.bitField0 |= 8;
        }
        if ((cellReport.bitField0 & 16) != 0) {
            int i = cellReport.value5;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 16;
            cellReportProto.value5 = i;
        }
        if ((cellReport.bitField0 & 32) != 0) {
            int i = cellReport.value6;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 32;
            cellReportProto.value6 = i;
        }
        if ((cellReport.bitField0 & 64) != 0) {
            int i = cellReport.value7;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 64;
            cellReportProto.value7 = i;
        }
        if ((cellReport.bitField0 & 128) != 0) {
            int i = cellReport.value8;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 128;
            cellReportProto.value8 = i;
        }
        if ((cellReport.bitField0 & 256) != 0) {
            int i = cellReport.value9;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 256;
            cellReportProto.value9 = i;
        }
        if ((cellReport.bitField0 & 512) != 0) {
            int i = cellReport.value10;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 512;
            cellReportProto.value10 = i;
        }
        if ((cellReport.bitField0 & 1024) != 0) {
            int i = cellReport.value11;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 1024;
            cellReportProto.value11 = i;
        }
        if ((cellReport.bitField0 & 2048) != 0) {
            int i = cellReport.value12;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 2048;
            cellReportProto.value12 = i;
        }
        if ((cellReport.bitField0 & 4096) != 0) {
            int i = cellReport.value13;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 4096;
            cellReportProto.value13 = i;
        }
        if ((cellReport.bitField0 & 8192) != 0) {
            int i = cellReport.value14;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 8192;
            cellReportProto.value14 = i;
        }
        if ((cellReport.bitField0 & 16384) != 0) {
            int i = cellReport.value15;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 16384;
            cellReportProto.value15 = i;
        }
        if ((cellReport.bitField0 & 32768) != 0) {
            int i = cellReport.value16;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 32768;
            cellReportProto.value16 = i;
        }
        if ((cellReport.bitField0 & 65536) != 0) {
            int i = cellReport.value17;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 65536;
            cellReportProto.value17 = i;
        }
        if ((cellReport.bitField0 & 131072) != 0) {
            int i = cellReport.value18;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 131072;
            cellReportProto.value18 = i;
        }
        if ((cellReport.bitField0 & 262144) != 0) {
            int i = cellReport.value19;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 262144;
            cellReportProto.value19 = i;
        }
        if ((cellReport.bitField0 & 524288) != 0) {
            int i = cellReport.value20;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 524288;
            cellReportProto.value20 = i;
        }
        if ((cellReport.bitField0 & 1048576) != 0) {
            int i = cellReport.value21;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 1048576;
            cellReportProto.value21 = i;
        }
        if ((cellReport.bitField0 & 2097152) != 0) {
            int i = cellReport.value22;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 2097152;
            cellReportProto.value22 = i;
        }
        if ((cellReport.bitField0 & 4194304) != 0) {
            int i = cellReport.value23;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 4194304;
            cellReportProto.value23 = i;
        }
        if ((cellReport.bitField0 & 8388608) != 0) {
            int i = cellReport.value24;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            CellReportProto cellReportProto = (CellReportProto) builder.message;
            cellReportProto.bitField0 |= 8388608;
            cellReportProto.value24 = i;
        }
        // With bitField0 = 0, no branch runs and build() returns whatever the untouched builder
        // produces. Otherwise it returns the message holding the copied fields.
        return (CellReportProto) builder.build();
    }

    /**
     * Delegates to the Function$_CC helper, so the returned function applies the given function
     * first and feeds its result to this mapper.
     */
    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * Holds no state, so the result of apply depends only on its argument.
     */
    public CellReportMapper() {
    }
}
