package unnamed;

public final class DeviceModel extends AtomBase {
    private final int modelId;

    public DeviceModel(int i) {
        super((byte[]) null);
        this.modelId = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DeviceModel) {
            return this.modelId == ((DeviceModel) obj).modelId;
        }
        return false;
    }

    /**
     * The hash is the raw id, passed through ErrorLogger.checkNotZero. Equal ids give equal
     * hashes.
     */
    public final int hashCode() {
        int i = this.modelId;
        ErrorLogger.checkNotZero(i);
        return i;
    }

    public final String toString() {
        return "DeviceModel[" + hashCode() + "]";
    }
}
