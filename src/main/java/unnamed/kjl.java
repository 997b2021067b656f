package unnamed;

/** RegularImmutableMap under its shrunk name. */
public final class kjl extends RegularImmutableMap {

    private kjl() {}
}
