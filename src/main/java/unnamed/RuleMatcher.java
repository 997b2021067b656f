/*
 * A parsed config rule, tested against the current device state.
 */
package unnamed;

public interface RuleMatcher {
   boolean matches(Object other);
}
