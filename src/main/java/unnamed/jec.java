package unnamed;

/** A message under the second obfuscated copy's name for it; every message is one, see {@link lpl}. */
public interface jec extends lpl {
}
