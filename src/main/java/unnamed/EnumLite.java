package unnamed;

/** The enum interface under the name the speed test and insight enums implement; see {@link CodedEnum}. */
public interface EnumLite extends CodedEnum {
}
