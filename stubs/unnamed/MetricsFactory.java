/*
 * Stand-in for the library object the merged supplier SwitchSupplier's kind 8 makes (no registry
 * serves it). Nothing calls a member of it, so it has none.
 */
package unnamed;

public final class MetricsFactory {
}
