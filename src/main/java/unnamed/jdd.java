package unnamed;

/** Converter of a list field's ints under the second obfuscated name; see {@link IntToEnumConverter}. */
public interface jdd extends IntToEnumConverter {
}
