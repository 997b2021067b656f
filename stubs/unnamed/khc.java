/*
 * Stand-in for the container that SupplierDispatch kind 12 creates with an int argument of 0, one
 * of the served collection library's builders its collectors start from (kinds 8, 9 and 11 make
 * the list, set and map builders). Which one does not show (nothing builds SupplierDispatch with
 * kind 12), so creating one throws.
 */
package unnamed;

public final class khc {

    public khc(int size) {
        throw new UnsupportedOperationException("collection builder of SupplierDispatch kind 12 not known");
    }
}
