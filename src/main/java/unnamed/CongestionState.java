package unnamed;

/**
 * The congestion condition that a ServiceHub over a congestion map holds per CongestionType. Its
 * only reader, ServiceHub.updateCongestionState, looks the entries up and reads no member of
 * them, so the class declares none.
 */
public final class CongestionState {
}
