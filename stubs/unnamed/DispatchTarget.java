/*
 * Stand-in for the two targets a library merged into ConfigHolder hands to its Looper constructor
 * (kept in store and prefs). No code in the tree calls a member of them.
 */
package unnamed;

public interface DispatchTarget {
}
