/*
 * Holds two flags fixed at construction, plus disconnect and handover markers that start false and
 * an optional extra-info pair.
 */
package unnamed;

public final class CallFlags {
    public DiagnosticPair extraInfo;
    public final boolean isEnabled;
    public final boolean isSupported;
    public boolean wasDisconnected = false;
    public boolean wasHandedOver = false;

    public CallFlags(boolean z, boolean z2) {
        this.isSupported = z;
        this.isEnabled = z2;
    }
}
