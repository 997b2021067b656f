package unnamed;

/** The enum check under the second obfuscated copy's name; see {@link loq}. */
public interface jda extends loq {
}
