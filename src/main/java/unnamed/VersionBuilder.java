/*
 * Mutable holder that ModemVersion.parse2 fills. In presentFields, value 1 marks major as set and
 * value 2 marks minor as set through setMinor.
 */
package unnamed;

public final class VersionBuilder {
    public String model;
    public String carrier;
    public com.google.common.base.Optional timestamp = jyy.a;
    public int major;
    public int minor;
    public byte presentFields;

    public final void setMinor(int i) {
        this.minor = i;
        this.presentFields = (byte) (this.presentFields | 2);
    }
}
