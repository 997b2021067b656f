/*
 * Names the two operations a speed boost flow can be started with.
 */
package unnamed;

public enum XfinityOperation {
  CHECK_ELIGIBILITY,
  MANAGE_SERVICE
}
