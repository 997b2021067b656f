package unnamed;

/**
 * The disconnect cause lists that BugreportConfigHolder hands out, which no flags class of the
 * first commit declares; kept here under the CMBugreport__ prefix. Each defaults to an empty list,
 * so no disconnect cause or summary is excluded or expanded until a flag update sets one.
 */
public final class CallEndReasonConfig implements ConfigListSet {
    private static final Flag2 excludedDisconnectCauses;
    private static final Flag2 excludedDisconnectSummaries;
    private static final Flag2 expandedDisconnectCauses;

    static {
        FlagBuilder builder = new FlagBuilder().withDefaults().configured();
        // ProtoParser2(1) parses a string list (ValueList), as the Euicc registry flags do.
        excludedDisconnectCauses = builder.createParsedFlag("CMBugreport__excluded_disconnect_causes", new ProtoParser2(1), "");
        excludedDisconnectSummaries = builder.createParsedFlag("CMBugreport__excluded_disconnect_summaries", new ProtoParser2(1), "");
        expandedDisconnectCauses = builder.createParsedFlag("CMBugreport__expanded_disconnect_causes", new ProtoParser2(1), "");
    }

    @Override
    public final ValueList excludedDisconnectCauses() {
        return (ValueList) excludedDisconnectCauses.get();
    }

    @Override
    public final ValueList excludedDisconnectSummaries() {
        return (ValueList) excludedDisconnectSummaries.get();
    }

    @Override
    public final ValueList expandedDisconnectCauses() {
        return (ValueList) expandedDisconnectCauses.get();
    }
}
