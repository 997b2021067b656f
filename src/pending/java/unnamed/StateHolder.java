package unnamed;

/**
 * Exposes an enabled state plus a readable, replaceable MenuEntry value.
 */
public interface StateHolder {
  boolean isEnabled();
  
  MenuEntry getValue();
  
  void setValue(MenuEntry newValue);
}
