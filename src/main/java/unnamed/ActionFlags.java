/*
 * Contract for flags that supply a DebounceWindow action config and an enabled switch.
 */
package unnamed;

public interface ActionFlags {
  public DebounceWindow getActionConfig();

  public boolean isEnabled();
}
