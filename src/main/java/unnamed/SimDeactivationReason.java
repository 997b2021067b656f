/*
 * Deactivation reasons that SimRejectCauseData reports for voice or data, with UNKNOWN as the
 * fallback.
 */
package unnamed;

public enum SimDeactivationReason {
  UNKNOWN,
  DEACTIVATED_SIM,
  DEACTIVATED_SUBSCRIPTION,
  ESIM_TRANSFER;
}
