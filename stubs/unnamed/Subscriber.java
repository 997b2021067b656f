/*
 * Stand-in for the sync subscriber of the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry
 * serves: the subscriber an account's syncs are requested for, which the sync client's steps pass
 * along (found by account name). The first commit reads none of its members.
 */
package unnamed;

public final class Subscriber {
}
