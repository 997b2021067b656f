package unnamed;

/** The field types under another name; see {@link FieldType}. */
public interface ProtoFieldType extends lqt {
}
