/*
 * Releasable implementation with an empty body and no state of its own.
 */
package unnamed;

public final class EmptyReleasableX implements Releasable {}
