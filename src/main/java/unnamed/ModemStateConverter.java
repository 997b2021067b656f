/*
 * Translates each ModemStateInput constant to a ModemState3 by its declaration position, covering
 * positions 0 through 6. Any other position falls to defaultState, which a subclass may override
 * because neither the class nor that method is final.
 */
package unnamed;

import java.util.function.Function;

class ModemStateConverter
    implements Function<ModemStateInput, ModemState3> {

    @Override
    public final ModemState3 apply(ModemStateInput modemState) {
        // Ordinal 3, the fourth declared input constant, yields MODEM_STATE_IDLE; reordering the
        // input enum changes results without a compile error.
        switch (modemState.ordinal()) {
            case 0:
                return ModemState3.MODEM_STATE_OOS;

            case 1:
                return ModemState3.MODEM_STATE_POWER_SAVE_MODE;

            case 2:
                return ModemState3.MODEM_STATE_SEARCH;

            case 3:
                return ModemState3.MODEM_STATE_IDLE;

            case 4:
                return ModemState3.MODEM_STATE_IDLE_RACH_ONGOING;

            case 5:
                return ModemState3.MODEM_STATE_CONNECTED;

            case 6:
                return ModemState3.MODEM_STATE_CONNECTED_RACH_ONGOING;

            default:
                return defaultState();
        }
    }

    /** This method is invoked when the value has no listed mapping. */
    public ModemState3 defaultState() {
        throw null;
    }
}
