package unnamed;

/**
 * Three string lists (ValueList) of disconnect cause names read through getFlagSet. Each getter returns its own list.
 */
public interface ConfigListSet {
    ValueList excludedDisconnectCauses();

    ValueList excludedDisconnectSummaries();

    ValueList expandedDisconnectCauses();
}
