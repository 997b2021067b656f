/*
 * Two network roles, PRIMARY and CBRS, each with a matching test.
 */
package unnamed;

public enum NetworkRole {
    PRIMARY,
    CBRS;

    public final boolean isCbrs() {
        return equals(CBRS);
    }

    public final boolean isPrimary() {
        return equals(PRIMARY);
    }
}
