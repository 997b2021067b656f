/*
 * Writes one integer reading into a PdcpStats message held by a MessageBuilder. The alias of the
 * MintField given at construction picks the target field. accept first maps the alias string to a
 * case number. The chosen case then unboxes the value, makes the builder's message mutable if
 * needed, ORs one distinct bit into bitField0 and stores the value. The field and builder are
 * fixed per instance, so repeated calls overwrite the same field and leave its bit set. Aliases
 * outside the fourteen listed ones write nothing.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * A raw Consumer: accept casts its Object argument to Integer, so any other type throws
 * ClassCastException. A null argument passes the cast and throws NullPointerException only when a
 * matched case unboxes it.
 */
public final class PdcpCounterUpdater implements Consumer {
    /**
     * Only its alias is read, and that alias alone selects the target field.
     */
    public final MintField item;
    /**
     * Every matched case casts this builder's message to PdcpStats, so it must hold one.
     */
    public final MessageBuilder builder;

    public PdcpCounterUpdater(MintField item, MessageBuilder builder) {
        this.item = item;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        Logger6 converterTag = PerfStatsMintBundleConverter.converterTag;
        // An absent alias falls back to a string that no case label matches, so the call reaches
        // the default branch without writing.
        Object alias = this.item.alias.orElse("");
        // 65535 is the largest char value and no case of the second switch handles it, so an
        // unrecognised alias keeps it and falls to default. The first switch only turns the string
        // into a small index that the second switch dispatches on.
        char caseIndex = 65535;
        switch ((String) alias) {
            case "PDCP_UL_AVG_RTT_MS":
                caseIndex = 0;
                break;
            case "PDCP_UL_MAX_AVG_RTT_MS":
                caseIndex = 1;
                break;
            case "DL_PDCP_FREED_COUNT":
                caseIndex = 2;
                break;
            case "PDCP_DL_DECIPHER_OR_INTEGRITY_FAIL_COUNT":
                caseIndex = 3;
                break;
            case "PDCP_DL_DUP_PDU_COUNT":
                caseIndex = 4;
                break;
            case "PDCP_DL_HFN_RECOVERY_COUNT":
                caseIndex = 5;
                break;
            case "PDCP_DL_MISSING_PDU_COUNT":
                caseIndex = 6;
                break;
            case "PDCP_DL_OUTOFWIN_PDU_COUNT":
                caseIndex = 7;
                break;
            case "DL_PDCP_PDU_COUNT":
                caseIndex = 8;
                break;
            case "PDCP_UL_NORMAL_PKT_COUNT":
                caseIndex = 9;
                break;
            case "PDCP_UL_PRIORITY_PKT_COUNT":
                caseIndex = 10;
                break;
            case "PDCP_UL_SPLIT_THRESHOLD_BYTES":
                caseIndex = 11;
                break;
            case "PDCP_UL_PRIMARY_PATH":
                caseIndex = 12;
                break;
            case "PDCP_UL_DISCARD_TIMER_MS":
                caseIndex = 13;
                break;
        }
        switch (caseIndex) {
            case 0: {
                // The value is unboxed before the builder is touched, so a null value throws
                // before anything is made mutable.
                int intValue = num.intValue();
                // ensureMutable runs only when the current message reports itself immutable. The
                // message is read from the builder again afterwards, so the write reaches whatever
                // instance the builder holds after that call.
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                // OR keeps bits set by earlier calls: if bitField0 is 32 after a prior max-RTT
                // write, this makes it 48.
                stats.bitField0 = bitField0 | 16;
                // The value is stored as received, with no range check, so zero and negative
                // readings are kept.
                stats.avgRttMs = intValue;
                return;
            }
            case 1: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                // Bit 5 (32) sits next to the average RTT's bit 4, and the two never overlap.
                stats.bitField0 = bitField0 | 32;
                stats.maxAvgRttMs = intValue;
                return;
            }
            case 2: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 64;
                stats.freedCount = intValue;
                return;
            }
            case 3: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 128;
                stats.decipherOrIntegrityFailCount = intValue;
                return;
            }
            case 4: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                // Case n uses the mask 16 << n. For example, case 4 gives 16 << 4 = 256, which
                // keeps every mask in this switch a distinct power of two.
                stats.bitField0 = bitField0 | 256;
                stats.dupPduCount = intValue;
                return;
            }
            case 5: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 512;
                stats.hfnRecoveryCount = intValue;
                return;
            }
            case 6: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 1024;
                stats.missingPduCount = intValue;
                return;
            }
            case 7: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 2048;
                stats.outOfWinPduCount = intValue;
                return;
            }
            case 8: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 4096;
                stats.dlPduCount = intValue;
                return;
            }
            case 9: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 8192;
                stats.ulNormalPktCount = intValue;
                return;
            }
            case 10: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 16384;
                stats.ulPriorityPktCount = intValue;
                return;
            }
            case 11: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 32768;
                stats.splitThresholdBytes = intValue;
                return;
            }
            case 12: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                stats.bitField0 = bitField0 | 65536;
                stats.primaryPath = intValue;
                return;
            }
            case 13: {
                int intValue = num.intValue();
                if (!this.builder.message.isMutable()) {
                    this.builder.ensureMutable();
                }
                PdcpStats stats = (PdcpStats) this.builder.message;
                Object defaultStats = PdcpStats.defaultInstance;
                int bitField0 = stats.bitField0;
                // This is the highest bit used here, bit 17 (131072 = 16 << 13). The masks stay
                // disjoint only while every case owns an unused bit.
                stats.bitField0 = bitField0 | 131072;
                stats.discardTimerMs = intValue;
                return;
            }
            // Any alias not listed above ends here, including the fallback for an absent alias;
            // the message stays unchanged and nothing is thrown.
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
