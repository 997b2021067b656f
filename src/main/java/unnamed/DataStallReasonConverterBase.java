/*
 * Converts DataStallCause constants to DataStallReason by position. apply switches on the ordinal
 * and returns the DataStallReason declared at the same position for ordinals 0 to 25. It calls the
 * subclass's apply_UNRECOGNIZED for ordinal 26 and applyDefault for anything higher. andThen and
 * compose delegate to the j$ Function$_CC helpers, so the converter chains like any other
 * Function.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each DataStallCause to the DataStallReason of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class DataStallReasonConverterBase implements Function<DataStallCause, DataStallReason> {

    /**
     * The base class holds no state. A subclass must supply apply_UNRECOGNIZED, and it can
     * override applyDefault so that ordinals above 26 return a value instead of throwing.
     */
    public DataStallReasonConverterBase() {}

    /**
     * Called only for ordinal 26. What it returns, possibly null, is left to the subclass.
     */
    public abstract DataStallReason apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public DataStallReason applyDefault(DataStallCause value) {
        throw null;
    }

    @Override
    public final <V> Function<DataStallCause, V> andThen(Function<? super DataStallReason, ? extends V> function) {
        // andThen(g) yields a function that computes g.apply(this.apply(cause)), so any exception
        // from apply, such as one thrown for a null cause, surfaces when that function runs.
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final DataStallReason apply(DataStallCause value) {
        // cases follow the declaration order of DataStallCause
        switch (value.ordinal()) {
            // Matching uses the ordinal alone, so a DataStallCause at position 19 becomes
            // DATASTALL_WEAK_SIGNAL whatever its own name or number is. Because DataStallReason
            // numbers equal its ordinals, that result's number is also 19. Inserting or reordering
            // DataStallCause constants shifts every mapping after that point.
            case 0:
                return DataStallReason.DATASTALL_UNKNOWN;
            case 1:
                return DataStallReason.DATASTALL_AP_CP_UL_PATH_FAILURE;
            case 2:
                return DataStallReason.DATASTALL_AP_CP_DL_PATH_FAILURE;
            case 3:
                return DataStallReason.DATASTALL_SERVICE_REQUEST_NOT_TRIGGERED;
            case 4:
                return DataStallReason.DATASTALL_DRB_NOT_ESTABLISHED_DUE_TO_RACH_FAILURE;
            case 5:
                return DataStallReason.DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_IDLE;
            case 6:
                return DataStallReason.DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_CONNECTED;
            case 7:
                return DataStallReason.DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_INACTIVE;
            case 8:
                return DataStallReason.DATASTALL_DRB_NOT_ESTABLISHED;
            case 9:
                return DataStallReason.DATASTALL_INTER_LAYER_UL_FAILURE;
            case 10:
                return DataStallReason.DATASTALL_INTER_LAYER_DL_FAILURE;
            case 11:
                return DataStallReason.DATASTALL_NO_UL_DATA_SENT_DUE_TO_RACH_FAILURE;
            case 12:
                return DataStallReason.DATASTALL_NO_UL_DATA_SENT_DUE_TO_UNKNOWN_REASON;
            case 13:
                return DataStallReason.DATASTALL_NO_DL_DATA_ASSIGNMENT;
            case 14:
                return DataStallReason.DATASTALL_UL_IP_PACKET_ROUTE_FAILURE;
            case 15:
                return DataStallReason.DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_RELEASE;
            case 16:
                return DataStallReason.DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_ESTABLISHED;
            case 17:
                return DataStallReason.DATASTALL_NO_BASIC_PDN_CONFIGURATION;
            case 18:
                return DataStallReason.DATASTALL_FREQUENT_RRC_REESTABLISHMENT;
            case 19:
                return DataStallReason.DATASTALL_WEAK_SIGNAL;
            case 20:
                return DataStallReason.DATASTALL_NETWORK_CONGESTION;
            case 21:
                return DataStallReason.DATASTALL_NETWORK_UNKNOWN;
            case 22:
                return DataStallReason.DATASTALL_OUT_OF_SERVICE;
            case 23:
                return DataStallReason.DATASTALL_UL_BLOCK_INTENTIONALLY;
            case 24:
                return DataStallReason.DATASTALL_FEWER_UL_GRANTS;
            case 25:
                return DataStallReason.DATASTALL_SERVICE_THROTTLE;
            case 26:
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, DataStallReason> compose(Function<? super V, ? extends DataStallCause> function) {
        // compose(f) yields a function that computes this.apply(f.apply(v)). If f returns null,
        // that function throws NullPointerException at ordinal().
        return Function$_CC.$default$compose(this, function);
    }
}
