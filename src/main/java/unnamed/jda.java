package unnamed;

/** The enum check under the second obfuscated copy's name; see {@link EnumNumberVerifier}. */
public interface jda extends EnumNumberVerifier {
}
