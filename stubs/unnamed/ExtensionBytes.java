/*
 * Stand-in for the source extension a Clearcut event carries (the client's own message, set on the
 * event as its extension; Play services' Clearcut, kept out of the build); nothing reads its
 * members.
 */
package unnamed;

public interface ExtensionBytes {
}
