/*
 * Writes one integer sample into the ScaledSizeProto message held by a MessageBuilder. The target
 * field is chosen by the alias of the MintField given at construction. Each instance is bound to
 * one field and one builder, and accept supplies that field's value. A recognised alias unboxes
 * the value, makes sure the builder's message is mutable, ORs the field's own bit into bitField0
 * and overwrites the field. An unrecognised or absent alias does nothing.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Holds no state beyond the field and the builder, so a second accept call replaces the earlier
 * value rather than adding to it.
 */
public final class LevelSampleEntry implements Consumer {
    /**
     * Only its alias is read, and the alias selects the destination field.
     */
    public final MintField field;
    /**
     * Its message must be a ScaledSizeProto; otherwise each matching case throws
     * ClassCastException at its cast.
     */
    public final MessageBuilder builder;

    public LevelSampleEntry(MintField mintField, MessageBuilder progress) {
        this.field = mintField;
        this.builder = progress;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Composes through the Consumer$_CC default: this accept runs first, then the given
        // consumer.
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not an Integer fails this cast. A null value fails with
        // NullPointerException only when the alias matches a case, because the default branch
        // never unboxes it.
        Integer num = (Integer) obj;
        Logger4 logger = PerfStatsMintBundleConverter.converterTag;
        MessageBuilder progress = this.builder;
        // An absent alias becomes "", which falls to default. Matching is exact and
        // case-sensitive, since a String switch compares with equals.
        switch ((String) this.field.alias.orElse("")) {
            case "LEVEL_LESS_THAN_0_DBM":
                int intValue = num;
                // Writes go straight to the message's fields, so the builder must first report the
                // message as mutable; ensureMutable is called when it does not.
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance = ScaledSizeProto.DEFAULT_INSTANCE;
                // The five level buckets use bits 9 to 13 of bitField0 (512, 1024, 2048, 4096 and
                // 8192), one bit per field.
                scaledSizeProto.bitField0 |= 512;
                scaledSizeProto.levelLessThan0Dbm_ = intValue;
                // Every case returns at once, so one call writes exactly one field.
                return;
            case "LEVEL_BETWEEN_0_AND_5_DBM":
                int intValue2 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto2 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance2 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto2.bitField0 |= 1024;
                scaledSizeProto2.levelBetween0And5Dbm_ = intValue2;
                return;
            case "LEVEL_BETWEEN_5_AND_15_DBM":
                int intValue3 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto3 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance3 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto3.bitField0 |= 2048;
                scaledSizeProto3.levelBetween5And15Dbm_ = intValue3;
                return;
            case "LEVEL_BETWEEN_15_AND_20_DBM":
                int intValue4 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto4 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance4 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto4.bitField0 |= 4096;
                scaledSizeProto4.levelBetween15And20Dbm_ = intValue4;
                return;
            case "LEVEL_GREATER_THAN_20_DBM":
                int intValue5 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto5 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance5 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto5.bitField0 |= 8192;
                scaledSizeProto5.levelGreaterThan20Dbm_ = intValue5;
                return;
            case "RACH_PROCEDURE_COUNT":
                int intValue6 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto6 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance6 = ScaledSizeProto.DEFAULT_INSTANCE;
                // The RACH counts continue the sequence: 16384 (bit 14) here, then 32768, 65536
                // and 131072 for the idle and attempt counts that follow.
                scaledSizeProto6.bitField0 |= 16384;
                scaledSizeProto6.rachProcedureCount_ = intValue6;
                return;
            case "IDLE_RACH_PROCEDURE_COUNT":
                int intValue7 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto7 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance7 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto7.bitField0 |= 32768;
                scaledSizeProto7.idleRachProcedureCount_ = intValue7;
                return;
            case "RACH_ATTEMPT_COUNT":
                int intValue8 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto8 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance8 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto8.bitField0 |= 65536;
                scaledSizeProto8.rachAttemptCount_ = intValue8;
                return;
            case "IDLE_RACH_ATTEMPT_COUNT":
                int intValue9 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto9 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance9 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto9.bitField0 |= 131072;
                scaledSizeProto9.idleRachAttemptCount_ = intValue9;
                return;
            case "MIB_READ_TIMEOUT_COUNT":
                int intValue10 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto10 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance10 = ScaledSizeProto.DEFAULT_INSTANCE;
                // The two read-timeout counts take 262144 and 524288 (bits 18 and 19).
                scaledSizeProto10.bitField0 |= 262144;
                scaledSizeProto10.mibReadTimeoutCount_ = intValue10;
                return;
            case "SIB1_READ_TIMEOUT_COUNT":
                int intValue11 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto11 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance11 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto11.bitField0 |= 524288;
                scaledSizeProto11.sib1ReadTimeoutCount_ = intValue11;
                return;
            case "TOTAL_CDRX_INACTIVE_TIME_MS":
                int intValue12 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto12 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance12 = ScaledSizeProto.DEFAULT_INSTANCE;
                // This duration goes through the same int write as the counts and is stored as
                // given, with no unit conversion.
                scaledSizeProto12.bitField0 |= 1048576;
                scaledSizeProto12.totalCdrxInactiveTimeMs_ = intValue12;
                return;
            case "MAC_DL_TA_EXPIRE_COUNT":
                int intValue13 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto13 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance13 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto13.bitField0 |= 2097152;
                scaledSizeProto13.macDlTaExpireCount_ = intValue13;
                return;
            case "RACH_CR_TIMER_EXPIRY_COUNT":
                int intValue14 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto14 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance14 = ScaledSizeProto.DEFAULT_INSTANCE;
                // The timer-expiry and success counts take bits 22 through 25 (4194304 up to
                // 33554432).
                scaledSizeProto14.bitField0 |= 4194304;
                scaledSizeProto14.rachCrTimerExpiryCount_ = intValue14;
                return;
            case "IDLE_RACH_CR_TIMER_EXPIRY_COUNT":
                int intValue15 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto15 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance15 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto15.bitField0 |= 8388608;
                scaledSizeProto15.idleRachCrTimerExpiryCount_ = intValue15;
                return;
            case "RACH_SUCCESS_COUNT":
                int intValue16 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto16 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance16 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto16.bitField0 |= 16777216;
                scaledSizeProto16.rachSuccessCount_ = intValue16;
                return;
            case "IDLE_RACH_SUCCESS_COUNT":
                int intValue17 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto17 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance17 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto17.bitField0 |= 33554432;
                scaledSizeProto17.idleRachSuccessCount_ = intValue17;
                return;
            case "RLF_COUNT":
                int intValue18 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto18 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance18 = ScaledSizeProto.DEFAULT_INSTANCE;
                // RLF_COUNT uses 256 (bit 8), which sits below the level buckets, so bit order
                // does not follow case order here.
                scaledSizeProto18.bitField0 |= 256;
                scaledSizeProto18.rlfCount_ = intValue18;
                return;
            case "CUM_1CC_ACTIVE_MS":
                int intValue19 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto19 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance19 = ScaledSizeProto.DEFAULT_INSTANCE;
                // The four active-time fields take bits 4 to 7 (16, 32, 64 and 128). This method
                // never sets bits 0 to 3.
                scaledSizeProto19.bitField0 |= 16;
                scaledSizeProto19.cum1ccActiveMs_ = intValue19;
                return;
            case "CUM_2CC_ACTIVE_MS":
                int intValue20 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto20 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance20 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto20.bitField0 |= 32;
                scaledSizeProto20.cum2ccActiveMs_ = intValue20;
                return;
            case "CUM_3CC_ACTIVE_MS":
                int intValue21 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto21 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance21 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto21.bitField0 |= 64;
                scaledSizeProto21.cum3ccActiveMs_ = intValue21;
                return;
            case "CUM_4CC_AND_PLUS_ACTIVE_MS":
                int intValue22 = num;
                if (!progress.message.isMutable()) {
                    progress.ensureMutable();
                }
                ScaledSizeProto scaledSizeProto22 = (ScaledSizeProto) progress.message;
                ScaledSizeProto defaultInstance22 = ScaledSizeProto.DEFAULT_INSTANCE;
                scaledSizeProto22.bitField0 |= 128;
                scaledSizeProto22.cum4ccAndPlusActiveMs_ = intValue22;
                return;
            // An unknown alias leaves the builder untouched, and ensureMutable is not called.
            default:
                return;
        }
    }
}
