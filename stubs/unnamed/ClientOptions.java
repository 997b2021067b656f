/*
 * Stand-in for Geller's client options (the maker's Geller library, kept out of the build; see GellerBuilder):
 * the optional client configuration a Geller is built with. The app hands over what its install
 * source provider makes; nothing reads its members.
 */
package unnamed;

public interface ClientOptions {
}
