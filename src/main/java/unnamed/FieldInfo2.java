package unnamed;

/**
 * Converts the int stored in a list field into the value it stands for, under the name whose
 * callers call convert; see {@link IntToEnumConverter}.
 */
public interface FieldInfo2 extends IntToEnumConverter {
    Object convert(int value);
}
