/*
 * Stand-in for Play services' tag of where an auth exception was made, under the name the bundled
 * UserRecoverableAuthException takes it by; no registry serves it. Only the two tags it names.
 */
package unnamed;

public enum ExceptionSource {
    LEGACY,
    AUTH_INSTANTIATION
}
