package unnamed;

/** Converter of a list field's ints under the second obfuscated name; see {@link lot}. */
public interface jdd extends lot {
}
