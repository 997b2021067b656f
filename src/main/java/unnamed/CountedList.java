package unnamed;

/** RegularImmutableList under another name its callers use. */
public final class CountedList extends RegularImmutableList {

    private CountedList() {}
}
