/*
 * Immutable value holding a visibility flag and two color resource ids; equals and hashCode both
 * cover all three fields.
 */
package unnamed;

public final class Visualization {
    public final int backgroundColorRes;
    public final int iconColorRes;
    public final boolean visible;

    public Visualization() {
        // throw null raises NullPointerException, so only the three-argument constructor yields an
        // instance.
        throw null;
    }

    public Visualization(boolean visible, int backgroundColorRes, int iconColorRes) {
        this.visible = visible;
        this.backgroundColorRes = backgroundColorRes;
        this.iconColorRes = iconColorRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Visualization) {
            Visualization o = (Visualization) other;
            return visible == o.visible && backgroundColorRes == o.backgroundColorRes && iconColorRes == o.iconColorRes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seed is 1231 for visible and 1237 otherwise, XORed with 1000003: 1231 ^ 1000003 =
        // 1001100. Each further field is mixed in by multiplying by 1000003, which wraps in int
        // arithmetic.
        return ((((true != visible ? 1237 : 1231) ^ 0xf4243) * 1000003 ^ backgroundColorRes) * 1000003) ^ iconColorRes;
    }

    @Override
    public final String toString() {
        boolean z = visible;
        int i = backgroundColorRes;
        return "Visualization{visible=" + z + ", backgroundColorRes=" + i + ", iconColorRes=" + iconColorRes + "}";
    }
}
