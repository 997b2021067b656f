/*
 * Stand-in for an outside library's request session (its library is not known; no registry serves
 * it): finishing has a part run under the session's monitor and a part run outside it. Its callers
 * called it Session, the name of one of the app's messages.
 */
package unnamed;

public interface DispatchSession {
    /** The part of finishing that runs while the caller holds the session's monitor. */
    void finishLocked();

    void finish();
}
