/*
 * Names three outcomes of a check-in: it failed, its result is not yet known, or it checked in.
 */
package unnamed;

enum CheckInState {
  FAILURE,
  UNKNOWN,
  CHECKEDIN;
}
