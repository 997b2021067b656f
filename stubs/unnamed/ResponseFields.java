/*
 * Stand-in for the fields a Geller element read asks for (com.google.android.libraries.geller),
 * a library of the maker that no registry serves: the sync scheduler copy reads the default and
 * only hands it to Geller.
 */
package unnamed;

public final class ResponseFields {
    public static final ResponseFields DEFAULT = new ResponseFields();

    private ResponseFields() {
    }
}
