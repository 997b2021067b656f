/*
 * Stand-in for the startup metric config of the performance library (Primes), a library of the
 * maker that no registry serves; the startup metric step (GroupTask kind 9) only hands it to the
 * MetricEventBuilder, so it has no members here.
 */
package unnamed;

public final class StartupConfig {
}
