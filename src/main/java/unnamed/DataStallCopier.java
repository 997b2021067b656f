/*
 * Builds a DataStallStats from one DataStallRecord and stamps it with the int given at
 * construction. That constant is written on every call. Up to five more fields come over only when
 * their presence bit is set in the record. Two of those are enum numbers that go through a switch
 * and then an AtomConverters function, and the converted number is what gets stored. Record bits
 * do not line up with output bits, so record bitField1 0x20 becomes output bitField0 4. The only
 * state is the final int.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

final class DataStallCopier
implements Function {
    /**
     * Written into fieldC of every result with presence bit 1 set unconditionally, so even a value
     * of 0 shows up as present in the output.
     */
    private final int value;

    public DataStallCopier(int n) {
        this.value = n;
    }

    /**
     * Delegates to the Function$_CC helper for the interface's default andThen: this copier runs
     * first and its DataStallStats becomes the input of the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Casts the argument to DataStallRecord, so any other type throws ClassCastException before
     * anything is built; the builder starts from the default instance, so fields the record lacks
     * keep their default values.
     */
    @Override
    public final Object apply(Object obj) {
        DataStallRecord dataStallRecord = (DataStallRecord)obj;
        MessageBuilder builder = DataStallStats.defaultInstance.newBuilder();
        // Every write below is preceded by this check, and builder.message is cast only after it,
        // so each field is set on the message the builder holds once ensureMutable has run.
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        // n first carries the constant and is then reused for each copied field, so the constant
        // must be read here before the blocks below overwrite n.
        int n = this.value;
        DataStallStats dataStallStats = (DataStallStats)builder.message;
        dataStallStats.bitField0 |= 1;
        dataStallStats.fieldC = n;
        // Record bitField0 bit 4 maps to output bit 2; a record with bitField0 = 4 and fieldE = 7
        // yields fieldD = 7 and output bitField0 = 1 | 2 = 3.
        if ((dataStallRecord.bitField0 & 4) != 0) {
            n = dataStallRecord.fieldE;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            dataStallStats = (DataStallStats)builder.message;
            dataStallStats.bitField0 |= 2;
            dataStallStats.fieldD = n;
        }
        // This block and the next test bitField1 rather than bitField0 and land in output bits 4
        // and 8; with record bitField1 = 0x60 both run and output bitField0 becomes 1 | 4 | 8 =
        // 13.
        if ((dataStallRecord.bitField1 & 0x20) != 0) {
            n = dataStallRecord.fieldOO;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            dataStallStats = (DataStallStats)builder.message;
            dataStallStats.bitField0 |= 4;
            dataStallStats.fieldE = n;
        }
        if ((dataStallRecord.bitField1 & 0x40) != 0) {
            n = dataStallRecord.fieldPP;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            dataStallStats = (DataStallStats)builder.message;
            dataStallStats.bitField0 |= 8;
            dataStallStats.fieldF = n;
        }
        if ((dataStallRecord.bitField1 & 0x80) != 0) {
            Function reasonFunction = AtomConverters.dataStallReasonConverter;
            DataStallCause cause;
            // Numbers 0 through 25 each pick one DataStallCause; any other number, negative ones
            // included, falls to default and leaves cause null.
            switch (dataStallRecord.fieldQQ) {
                case 0: {
                    cause = DataStallCause.DATASTALL_UNKNOWN;
                    break;
                }
                case 1: {
                    cause = DataStallCause.DATASTALL_AP_CP_UL_PATH_FAILURE;
                    break;
                }
                case 2: {
                    cause = DataStallCause.DATASTALL_AP_CP_DL_PATH_FAILURE;
                    break;
                }
                case 3: {
                    cause = DataStallCause.DATASTALL_SERVICE_REQUEST_NOT_TRIGGERED;
                    break;
                }
                case 4: {
                    cause = DataStallCause.DATASTALL_DRB_NOT_ESTABLISHED_DUE_TO_RACH_FAILURE;
                    break;
                }
                case 5: {
                    cause = DataStallCause.DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_IDLE;
                    break;
                }
                case 6: {
                    cause = DataStallCause.DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_CONNECTED;
                    break;
                }
                case 7: {
                    cause = DataStallCause.DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_INACTIVE;
                    break;
                }
                case 8: {
                    cause = DataStallCause.DATASTALL_DRB_NOT_ESTABLISHED;
                    break;
                }
                case 9: {
                    cause = DataStallCause.DATASTALL_INTER_LAYER_UL_FAILURE;
                    break;
                }
                case 10: {
                    cause = DataStallCause.DATASTALL_INTER_LAYER_DL_FAILURE;
                    break;
                }
                case 11: {
                    cause = DataStallCause.DATASTALL_NO_UL_DATA_SENT_DUE_TO_RACH_FAILURE;
                    break;
                }
                case 12: {
                    cause = DataStallCause.DATASTALL_NO_UL_DATA_SENT_DUE_TO_UNKNOWN_REASON;
                    break;
                }
                case 13: {
                    cause = DataStallCause.DATASTALL_NO_DL_DATA_ASSIGNMENT;
                    break;
                }
                case 14: {
                    cause = DataStallCause.DATASTALL_UL_IP_PACKET_ROUTE_FAILURE;
                    break;
                }
                case 15: {
                    cause = DataStallCause.DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_RELEASE;
                    break;
                }
                case 16: {
                    cause = DataStallCause.DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_ESTABLISHED;
                    break;
                }
                case 17: {
                    cause = DataStallCause.DATASTALL_NO_BASIC_PDN_CONFIGURATION;
                    break;
                }
                case 18: {
                    cause = DataStallCause.DATASTALL_FREQUENT_RRC_REESTABLISHMENT;
                    break;
                }
                case 19: {
                    cause = DataStallCause.DATASTALL_WEAK_SIGNAL;
                    break;
                }
                case 20: {
                    cause = DataStallCause.DATASTALL_NETWORK_CONGESTION;
                    break;
                }
                case 21: {
                    cause = DataStallCause.DATASTALL_NETWORK_UNKNOWN;
                    break;
                }
                case 22: {
                    cause = DataStallCause.DATASTALL_OUT_OF_SERVICE;
                    break;
                }
                case 23: {
                    cause = DataStallCause.DATASTALL_UL_BLOCK_INTENTIONALLY;
                    break;
                }
                case 24: {
                    cause = DataStallCause.DATASTALL_FEWER_UL_GRANTS;
                    break;
                }
                case 25: {
                    cause = DataStallCause.DATASTALL_SERVICE_THROTTLE;
                    break;
                }
                default: {
                    cause = null;
                }
            }
            // A null cause becomes UNRECOGNIZED so the converter never sees null, e.g. fieldQQ =
            // 19 passes DATASTALL_WEAK_SIGNAL while fieldQQ = 40 passes UNRECOGNIZED;
            // reason.number is read without a null check, so the converter must return a
            // DataStallReason for every cause.
            DataStallReason reason = (DataStallReason)reasonFunction.apply(cause == null ? DataStallCause.UNRECOGNIZED : cause);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            dataStallStats = (DataStallStats)builder.message;
            dataStallStats.fieldG = reason.number;
            dataStallStats.bitField0 |= 0x10;
        }
        if ((dataStallRecord.bitField1 & 0x100) != 0) {
            Function recoveryFunction = AtomConverters.dataStallRecoveredMethodConverter;
            RecoveryMethod method = null;
            // Only 0, 1 and 2 are mapped; any other number leaves method null, so fieldRR = 5
            // reaches the converter as UNRECOGNIZED.
            int recoveryNumber = dataStallRecord.fieldRR;
            if (recoveryNumber != 0) {
                if (recoveryNumber != 1) {
                    if (recoveryNumber == 2) {
                        method = RecoveryMethod.RECOVERED_MODEM_RESET;
                    }
                } else {
                    method = RecoveryMethod.RECOVERED_APM_TOGGLE;
                }
            } else {
                method = RecoveryMethod.RECOVERED_METHOD_UNKNOWN;
            }
            RecoveryMethod2 loggedMethod = (RecoveryMethod2)recoveryFunction.apply(method == null ? RecoveryMethod.UNRECOGNIZED : method);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            dataStallStats = (DataStallStats)builder.message;
            // Stores the converter's number, not fieldRR, and reads it without a null check, so
            // the converter must return a RecoveryMethod2 for every input.
            dataStallStats.fieldH = loggedMethod.number;
            dataStallStats.bitField0 |= 0x20;
        }
        // build runs whether or not any optional block ran; a record with none of the five bits
        // set gives a result whose only set presence bit is 1, for fieldC.
        return (DataStallStats)builder.build();
    }

    /**
     * Delegates to the helper's default compose: the given function runs first, and its result is
     * passed to apply, so it must be a DataStallRecord.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
