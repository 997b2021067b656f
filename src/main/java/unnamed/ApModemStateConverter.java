package unnamed;

import java.util.function.Function;

class ApModemStateConverter
    implements Function<ModemState4, ApModemState> {

    @Override
    public final ApModemState apply(ModemState4 apModemStateInput) {
        // Matches on ModemState4 declaration position, so reordering its constants changes
        // the mapping without any compile error.
        switch (apModemStateInput.ordinal()) {
            case 0:
                return ApModemState.AP_MODEM_STATE_IDLE;

            case 1:
                return ApModemState.AP_MODEM_STATE_LISTENING;

            case 2:
                return ApModemState.AP_MODEM_STATE_DATAGRAM_TRANSFERRING;

            case 3:
                return ApModemState.AP_MODEM_STATE_DATAGRAM_RETRYING;

            case 4:
                return ApModemState.AP_MODEM_STATE_OFF;

            case 5:
                return ApModemState.AP_MODEM_STATE_UNAVAILABLE;

            case 6:
                return ApModemState.AP_MODEM_STATE_OUT_OF_SERVICE;

            case 7:
                return ApModemState.AP_MODEM_STATE_IN_SERVICE;

            // Positions 8 and up reach defaultState, which subclasses may override; the base
            // version throws.
            default:
                return defaultState();
        }
    }

    /** This method is invoked when the value has no listed mapping. */
    public ApModemState defaultState() {
        throw null;
    }
}
