/*
 * Enumerates the poor-network causes a switch can cite as its SwitchingReason.
 */
package unnamed;

enum PoorNetworkReason implements SwitchingReason {
    UNKNOWN,
    POOR_L2_SPEED,
    POOR_L2_PER,
    ASYMMETRIC_L3_DATA,
    NO_L2_L3_STAT_SUSPICIOUS
}
