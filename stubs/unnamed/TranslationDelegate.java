/*
 * Stand-in for the view translation target of a bundled library copy (DispatchRunnable kind 8
 * hands it the translated values keyed by id); nothing in the tree reads a member of it.
 */
package unnamed;

public interface TranslationDelegate {
}
