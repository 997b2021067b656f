/*
 * Lists satellite connection phases, from unknown through pointing to connection outcome.
 */
package unnamed;

public enum SatelliteState2 {
   UNKNOWN,
   FINDING_SATELLITE,
   GUIDING_TO_POINT,
   POINTING,
   GOOD_CONNECTION,
   NO_CONNECTION;
}
