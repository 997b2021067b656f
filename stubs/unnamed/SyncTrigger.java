/*
 * Stand-in for a sync trigger of Geller (Google's internal sync library), which no registry serves;
 * CallbackAdapter kinds 9 and 10 only cast their input to it, so it has no members here.
 */
package unnamed;

public final class SyncTrigger {
}
