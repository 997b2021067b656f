/*
 * Single-constant SwitchingReason enum holding ENOUGH_L3_DATA.
 */
package unnamed;

enum SufficientDataReason implements SwitchingReason {
    ENOUGH_L3_DATA
}
