/*
 * Read-only view of two boolean switches, implemented by BugfixFlagsImpl.
 */
package unnamed;

public interface BugfixFlagsApi {
    boolean isHandlerThreadWithGrilConnectionEnabled();

    boolean isCarrierConfigVerifiedWithSimApplicationState();
}
