/*
 * Stand-in for the builder that SupplierDispatch kind 10 (and its twin, DefaultValueSupplier2 kind
 * 8) returns after initializing kgy (the first commit names it iku, a name whose other meaning,
 * ClientStats, the other callers use). Which builder of the served collection library it is does
 * not show (nothing builds either supplier with that kind), so creating one throws.
 */
package unnamed;

public final class kgyBuilder {

    public kgyBuilder() {
        throw new UnsupportedOperationException("collection builder of SupplierDispatch kind 10 not known");
    }
}
