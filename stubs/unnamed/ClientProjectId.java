/*
 * Stand-in for the Geller client project enum (com.google.android.libraries.geller), a library of
 * the maker that no registry serves, under the shrunk form the sync scheduler copy uses: forNumber
 * gives the index its switch names (1 UNKNOWN_CLIENT_PROJECT_ID, 2 AGSA, ...; 0 for none). Which
 * proto number each index has is not shown (the switch skips 13), so it throws.
 */
package unnamed;

public final class ClientProjectId {
    private ClientProjectId() {
    }

    public static int forNumber(int number) {
        throw new UnsupportedOperationException("ClientProjectId.forNumber");
    }
}
