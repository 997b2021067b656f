package unnamed;

/** RegularImmutableList under its shrunk name. */
public final class kjg extends RegularImmutableList {

    private kjg() {}
}
