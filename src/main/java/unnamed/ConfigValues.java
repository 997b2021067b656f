/*
 * Declares three ValueList accessors that implementations must supply.
 */
package unnamed;

public interface ConfigValues {
  ValueList getPrimaryValue();
  ValueList getSecondaryValue();
  ValueList getTertiaryValue();
}
