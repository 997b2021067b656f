package unnamed;

/**
 * Converts the int stored in a list field into the value it stands for, under the name whose
 * callers call convert; see {@link lot}.
 */
public interface FieldInfo2 extends lot {
    Object convert(int value);
}
