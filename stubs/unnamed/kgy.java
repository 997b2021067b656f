/*
 * Stand-in for the collection class of the served collection library whose static state
 * SupplierDispatch kind 10 initializes before it makes that class's builder (kgyBuilder). The
 * first commit shows no more of it (nothing builds SupplierDispatch with kind 10), so which class
 * it is stays open; only its static field a is read.
 */
package unnamed;

public final class kgy {
    public static final kgy a = new kgy();

    private kgy() {
    }
}
