/*
 * Stand-in for a shrunk library holder of one shared supplier (the maker's libraries, no registry
 * serves them): the merged supplier SwitchSupplier's kind 0 answers instance.ck().a(). Nothing
 * shows which value it supplies, so ck() throws.
 */
package unnamed;

public final class SupplierHolder {
    public static final SupplierHolder instance = new SupplierHolder();

    /** The supplied value's holder. */
    public interface Value {
        Object a();
    }

    public Value ck() {
        throw new UnsupportedOperationException("SupplierHolder.ck: the supplied value is not shown");
    }
}
