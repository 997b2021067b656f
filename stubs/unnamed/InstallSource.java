/*
 * Stand-in for the value the Geller factory's third provider makes (Geller library, kept out of the
 * build): handed to Geller as its client options; nothing reads its members.
 */
package unnamed;

public interface InstallSource extends ClientOptions {
}
