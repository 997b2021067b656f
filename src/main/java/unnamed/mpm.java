package unnamed;

/** The message parser under another name; see {@link lpr}. */
public interface mpm extends lpr {
}
