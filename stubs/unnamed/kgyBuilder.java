/*
 * Stand-in for the builder that SupplierDispatch kind 10 returns after initializing kgy (the first
 * commit names it iku, a name whose other meaning, ClientStats, the other callers use). Which
 * builder of the served collection library it is does not show (nothing builds SupplierDispatch
 * with kind 10), so creating one throws.
 */
package unnamed;

public final class kgyBuilder {

    public kgyBuilder() {
        throw new UnsupportedOperationException("collection builder of SupplierDispatch kind 10 not known");
    }
}
