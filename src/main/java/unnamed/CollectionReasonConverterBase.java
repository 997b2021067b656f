/*
 * Converts NetworkStateReason constants to RadioReason by switching on the ordinal, so each result
 * depends on a constant's position, not its name. Inserting or reordering a NetworkStateReason
 * constant shifts every case after it. apply is final, so subclasses only choose what applyDefault
 * returns for ordinals 24 and up. andThen and compose go through the desugaring library's Function
 * helpers instead of the interface defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each NetworkStateReason to the RadioReason of the same name. Subclasses supply applyDefault
 * for any constant past the table.
 */
abstract class CollectionReasonConverterBase implements Function<NetworkStateReason, RadioReason> {

    public CollectionReasonConverterBase() {}

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public RadioReason applyDefault(NetworkStateReason value) {
        throw null;
    }

    @Override
    public final <V> Function<NetworkStateReason, V> andThen(Function<? super RadioReason, ? extends V> function) {
        // Returns a function that applies this converter first and then function to its
        // RadioReason.
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final RadioReason apply(NetworkStateReason value) {
        // cases follow the declaration order of NetworkStateReason
        switch (value.ordinal()) {
            case 0:
                return RadioReason.REASON_UNKNOWN;
            case 1:
                return RadioReason.REASON_PERIODIC;
            case 2:
                return RadioReason.REASON_TEST_BROADCAST;
            case 3:
                return RadioReason.REASON_TEST_CATEGORIZATION_CHANGED;
            case 4:
                return RadioReason.REASON_CARRIER_ROAMING_NTN_MODE_CHANGED;
            case 5:
                return RadioReason.REASON_NTN_MODEM_STATE_CHANGED;
            case 6:
                return RadioReason.REASON_DSDS_STATE_CHANGED;
            case 7:
                return RadioReason.REASON_DEVICE_SHUTDOWN;
            // Example: the ninth declared constant has ordinal 8 and yields
            // REASON_AIRPLANE_MODE_CHANGED here.
            case 8:
                return RadioReason.REASON_AIRPLANE_MODE_CHANGED;
            case 9:
                return RadioReason.REASON_IMS_REGISTERING;
            case 10:
                return RadioReason.REASON_IMS_REGISTERED;
            case 11:
                return RadioReason.REASON_IMS_UNREGISTERED;
            case 12:
                return RadioReason.REASON_IMS_REGISTRATION_STUCK;
            case 13:
                return RadioReason.REASON_NORMAL_CALL_STARTED;
            case 14:
                return RadioReason.REASON_NORMAL_CALL_ENDED;
            // The emergency pair maps ended before started, unlike the normal call pair above, so
            // NetworkStateReason must declare them in that same order.
            case 15:
                return RadioReason.REASON_EMERGENCY_CALL_ENDED;
            case 16:
                return RadioReason.REASON_EMERGENCY_CALL_STARTED;
            case 17:
                return RadioReason.REASON_NORMAL_CALL_SETUP_FAILURE;
            case 18:
                return RadioReason.REASON_NORMAL_CALL_DROP;
            case 19:
                return RadioReason.REASON_EMERGENCY_CALL_SETUP_FAILURE;
            case 20:
                return RadioReason.REASON_EMERGENCY_CALL_DROP;
            case 21:
                return RadioReason.REASON_BUGREPORT;
            case 22:
                return RadioReason.REASON_OTT_CALL_STARTED;
            case 23:
                return RadioReason.REASON_OTT_CALL_ENDED;
            // Ordinals 24 and above land here, so a new NetworkStateReason constant needs a case
            // above or an applyDefault override.
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, RadioReason> compose(Function<? super V, ? extends NetworkStateReason> function) {
        // Returns a function that applies function first and then this converter.
        return Function$_CC.$default$compose(this, function);
    }
}
