package unnamed;

/**
 * The common base of small value objects (the collection request, the minimum build requirement):
 * it holds nothing; the byte[] argument only picks the constructor and is unused.
 */
public abstract class AtomBase {
    protected AtomBase(byte[] unused) {
    }
}
