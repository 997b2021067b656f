/*
 * Holds cause text plus a flag recording which constructor built it.
 */
package unnamed;

final class CauseDescription {
    final String text;
    final boolean hasBytes;

    public CauseDescription(String text) {
        this.text = text;
        this.hasBytes = false;
    }

    /**
     * hasBytes becomes true even for a null array, and the array is not stored.
     */
    public CauseDescription(String text, byte[] metricsAtom) {
        this.text = text;
        this.hasBytes = true;
    }

    public final String toString() {
        return this.text;
    }
}
