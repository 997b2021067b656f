/*
 * Stand-in for the settings a Play services Clearcut logger builder hands its logger, under the
 * name its callers use; no registry serves it. The app sets none, so the builder hands on null;
 * nothing reads it.
 */
package unnamed;

public final class LoggerSettings {
    private LoggerSettings() {}
}
