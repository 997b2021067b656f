/*
 * Stand-in for a setup-wizard library UI state (no registry serves it): the initial value that
 * SystemServiceProvider 18 shares its state flow with. Only its construction is called, so it
 * keeps its values as given.
 */
package unnamed;

public final class juq {
    public final Object[] values;

    public juq(int a, boolean b, int c, Object d, Object e, Object f, Object g, Object h, boolean i,
            boolean j, boolean k, boolean l, Object m, Object n, Object o, boolean p, Object q,
            Object r, Object s) {
        this.values = new Object[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s};
    }
}
