/*
 * Required state of one attribute; a row's STATE_ANY accepts on or off.
 */
package unnamed;

public enum SarState {
    STATE_ANY,
    INVALID_STATE,
    STATE_OFF,
    STATE_ON,
}
