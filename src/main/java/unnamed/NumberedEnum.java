package unnamed;

/** The enum interface under the name the satellite connection, rotation and fold state enums implement; see {@link CodedEnum}. */
public interface NumberedEnum extends CodedEnum {
}
