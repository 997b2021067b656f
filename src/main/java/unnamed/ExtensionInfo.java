package unnamed;

/**
 * An extension field: the message type it extends, its number and type, and the default value
 * read when a message does not hold it (for a message extension, that message's default
 * instance).
 */
public class ExtensionInfo {
    public final lol containingTypeDefaultInstance;
    public final Object defaultValue;
    public final Object defaultInstance;
    public final lol messageDefaultInstance;
    public final ExtensionKey descriptor;

    public ExtensionInfo(lol containingTypeDefaultInstance, Object defaultValue, lol messageDefaultInstance, int number, FieldType type) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.defaultInstance = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = new ExtensionDescriptor(number, type);
    }

    /** The value as read from a message's extension fields; message values read as they are. */
    public Object setValue(Object value) {
        return value;
    }

    public int getNumber() {
        return descriptor.number;
    }
}
