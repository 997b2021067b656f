/*
 * Seven named trigger constants, with no fields or behaviour of their own.
 */
package unnamed;

public enum ReevaluationTrigger {
    TIMED,
    NETWORK_CONDITION_CHANGE,
    SERVICE_STATE_CHANGE,
    SCREEN_STATE_CHANGE,
    CBRS_DATA_STALL,
    CONFIG_UPDATE,
    CBRS_PDN_REJECT;
}
