package unnamed;

/**
 * Three IntListValue lists read through getFlagSet. Each getter returns its own list.
 */
public interface ConfigListSet {
    IntListValue getPrimaryList();

    IntListValue getSecondaryList();

    IntListValue getTertiaryList();
}
