/*
 * Plain mutable holder; kind stays -1 until a caller sets it.
 */
package unnamed;

public final class BinaryPayload {
    public byte kind = -1;
    public byte[] body;
    public byte[] signature;
    public java.lang.String label;
}
