/*
 * States a rule cell can require of an attribute; STATE_ANY is the wildcard.
 */
package unnamed;

public enum AttributeState {
   STATE_ANY,
   INVALID_STATE,
   STATE_OFF,
   STATE_ON;
}
