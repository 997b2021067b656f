/*
 * Stand-in for the mode Play services' Clearcut logger is built with, under the name its callers
 * use; no registry serves it. The event context carries it (PlayLoggerContext) and does not write
 * it; DEFAULT_MODE is the only mode the app asks for.
 */
package unnamed;

public enum LoggerMode {
    DEFAULT_MODE
}
