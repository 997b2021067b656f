/*
 * Fixed set of four causes that a SIM event can carry.
 */
package unnamed;

public enum SimEventCause {
  UNKNOWN,
  DEACTIVATED_SIM,
  DEACTIVATED_SUBSCRIPTION,
  ESIM_TRANSFER;
}
