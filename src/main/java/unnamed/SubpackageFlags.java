/*
 * Contract with one boolean switch, which SubpackageFlagsProvider reads through its static check.
 */
package unnamed;

public interface SubpackageFlags {
  public boolean isEnabled();
}
