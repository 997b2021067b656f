package unnamed;

/** What identifies an extension field in its containing message: its number and field type. */
public class ExtensionKey {
    public final int number;
    public final FieldType type;

    public ExtensionKey(int number, FieldType type) {
        this.number = number;
        this.type = type;
    }

    public int getNumber() {
        return number;
    }
}
