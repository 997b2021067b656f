/*
 * Stand-in for the value a bundled AndroidX transition effect (TransitionCallbacks) is handed on
 * setup. Only its type is named: the base's onSetup ignores it, nothing overrides it, and nothing
 * makes one, so it has no members.
 */
package unnamed;

public final class TransitionSetup {
    private TransitionSetup() {
    }
}
