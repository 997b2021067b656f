/*
 * Writes one integer reading into a CellConfigProto message held by a MessageBuilder. The alias of
 * the MintField given at construction chooses the field. accept maps the alias to a case index,
 * unboxes or converts the value, makes the message mutable if needed, ORs the field's bit into a
 * bit word and stores the value. Eighteen aliases are handled: the first twelve set bits in
 * bitField0 and the last six set bits 0 to 5 of bitField1. Only LAST_DL_BAND uses the stored rat,
 * turning the raw number into a RadioBand through toBand before storing it.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * A raw Consumer: a non-Integer argument throws ClassCastException. A null argument with an
 * unmatched alias returns quietly, but throws NullPointerException in the cases that unbox it.
 */
public final class RatCounterUpdater implements Consumer {
    public final MintField item;
    public final MessageBuilder builder;
    /**
     * The radio access type handed to toBand; only the LAST_DL_BAND case reads it.
     */
    public final RatType2 rat;

    /**
     * The constructor only stores references and checks nothing. A null item fails at the first
     * accept, and a null builder fails at the first matched case.
     */
    public RatCounterUpdater(MintField item, MessageBuilder builder, RatType2 rat) {
        this.item = item;
        this.builder = builder;
        this.rat = rat;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        Logger6 converterTag = PerfStatsMintBundleConverter.converterTag;
        // An absent alias falls back to a string no label matches, so nothing is written.
        Object alias = this.item.alias.orElse("");
        // No case of the second switch handles 65535, so any alias left unmatched goes to default.
        char caseIndex = 65535;
        switch ((String) alias) {
            case "PDSCH_NACKS_COUNT":
                caseIndex = 0;
                break;
            case "PDSCH_SLOT_COUNT":
                caseIndex = 1;
                break;
            case "PUSCH_NACKS_COUNT":
                caseIndex = 2;
                break;
            case "PUSCH_SLOT_COUNT":
                caseIndex = 3;
                break;
            case "PDCCH_ONLY_SLOT_COUNT":
                caseIndex = 4;
                break;
            case "TOTAL_PUCCH_ONLY_SLOT_COUNT":
                caseIndex = 5;
                break;
            case "DL_HARQ_ACK_COUNT":
                caseIndex = 6;
                break;
            case "DL_HARQ_ACK2NACK_COUNT":
                caseIndex = 7;
                break;
            case "DL_HARQ_FAIL_COUNT":
                caseIndex = 8;
                break;
            case "LAST_DL_BAND":
                caseIndex = 9;
                break;
            case "LAST_BANDWIDTH_KHZ":
                caseIndex = 10;
                break;
            case "LAST_RSRP":
                caseIndex = 11;
                break;
            case "LAST_RSRQ":
                caseIndex = 12;
                break;
            case "LAST_RSSI":
                caseIndex = 13;
                break;
            case "LAST_SINR":
                caseIndex = 14;
                break;
            case "CONNECTED_1RX_MS":
                caseIndex = 15;
                break;
            case "CONNECTED_2RX_MS":
                caseIndex = 16;
                break;
            case "CONNECTED_4RX_MS":
                caseIndex = 17;
                break;
        }
        switch (caseIndex) {
            case 0: {
                // The value is unboxed before the builder is touched, so a null value fails
                // without changing the message.
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                // The cast requires the builder to hold a CellConfigProto. The message is read
                // only after ensureMutable, so the write reaches the instance the builder holds
                // after that call.
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                // Bits in bitField0 do not follow case order: this alias owns bit 17 (131072),
                // while PDSCH_SLOT_COUNT owns bit 8 (256). Each alias keeps its own fixed bit
                // whatever the order of the cases.
                config.bitField0 = bitField0 | 131072;
                config.pdschNacksCount = intValue;
                return;
            }
            case 1: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 256;
                config.pdschSlotCount = intValue;
                return;
            }
            case 2: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 524288;
                config.puschNacksCount = intValue;
                return;
            }
            case 3: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 32;
                config.puschSlotCount = intValue;
                return;
            }
            case 4: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 512;
                config.pdcchOnlySlotCount = intValue;
                return;
            }
            case 5: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                // This is bit 26 (67108864); cases 6 to 8 follow with bits 27, 28 and 29.
                config.bitField0 = bitField0 | 67108864;
                config.totalPucchOnlySlotCount = intValue;
                return;
            }
            case 6: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 134217728;
                config.dlHarqAckCount = intValue;
                return;
            }
            case 7: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 268435456;
                config.dlHarqAck2NackCount = intValue;
                return;
            }
            case 8: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 536870912;
                config.dlHarqFailCount = intValue;
                return;
            }
            case 9: {
                // The raw integer is converted using this updater's rat before the builder is
                // touched. The band's number is stored, not the raw input.
                RadioBand band = PerfStatsMintBundleConverter.toBand(this.rat, (Integer) obj);
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                config.lastDlBand = band.number;
                int bitField0 = config.bitField0;
                // 1 << 23 equals 8388608, the bit just above LAST_BANDWIDTH_KHZ's bit 22
                // (4194304).
                config.bitField0 = (1 << 23) | bitField0;
                return;
            }
            case 10: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                config.bitField0 = bitField0 | 4194304;
                config.lastBandwidthKhz = intValue;
                return;
            }
            case 11: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField0 = config.bitField0;
                // Integer.MIN_VALUE has only bit 31 set, the last bit of bitField0. After this OR,
                // bitField0 reads as negative as an int, and its other bits are unchanged.
                config.bitField0 = bitField0 | Integer.MIN_VALUE;
                config.lastRsrp = intValue;
                return;
            }
            case 12: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                // With bit 31 of bitField0 taken, the remaining fields continue in bitField1 from
                // bit 0: RSRQ takes 1, RSSI 2, SINR 4, and the three connected-time counters 8, 16
                // and 32.
                int bitField1 = config.bitField1;
                config.bitField1 = 1 | bitField1;
                // The value is stored as received, negative values included, with no clamping.
                config.lastRsrq = intValue;
                return;
            }
            case 13: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField1 = config.bitField1;
                config.bitField1 = 2 | bitField1;
                config.lastRssi = intValue;
                return;
            }
            case 14: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField1 = config.bitField1;
                config.bitField1 = 4 | bitField1;
                config.lastSinr = intValue;
                return;
            }
            case 15: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField1 = config.bitField1;
                config.bitField1 = 8 | bitField1;
                config.connected1RxMs = intValue;
                return;
            }
            case 16: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField1 = config.bitField1;
                config.bitField1 = 16 | bitField1;
                config.connected2RxMs = intValue;
                return;
            }
            case 17: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                CellConfigProto config = (CellConfigProto) this.builder.message;
                Object defaultConfig = CellConfigProto.defaultInstance;
                int bitField1 = config.bitField1;
                // Bit 5 of bitField1 (32) is the highest used. For example, after RSRQ and 4Rx
                // writes, bitField1 holds 1 | 32 = 33.
                config.bitField1 = 32 | bitField1;
                config.connected4RxMs = intValue;
                return;
            }
            // Any unlisted alias lands here, and the message is left as it was.
            default:
                return;
        }
    }

    /**
     * Returns a consumer that runs this updater and then after, by delegating to the shared
     * default andThen implementation.
     */
    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
