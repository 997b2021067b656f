/*
 * Enumerates snapshot reasons, each carrying the int code that getNumber returns and toString
 * prints, so CREATE_REQUEST prints as "1".
 */
package unnamed;

public enum SnapshotReason implements CodedEnum {
    GELLER_SNAPSHOT_REASON_UNSPECIFIED(0),
    CREATE_REQUEST(1);
    
    public final int number;

    private SnapshotReason(int i) {
        this.number = i;
    }

    @Override // unnamed.CodedEnum
    public final int getNumber() {
        return this.number;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.number);
    }
}
