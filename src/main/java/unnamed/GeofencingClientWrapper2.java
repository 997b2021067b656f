package unnamed;

/**
 * What the older service graph (ServiceGraph) builds as GeofencingClientWrapper, a name that means
 * another class here: the app context and geofencing settings bindings, which its call trackers
 * and thermal stats holders wrap. Nothing reads it, so it keeps them only.
 */
public final class GeofencingClientWrapper2 {
    public final mcl contextProvider;
    public final mcl settingsProvider;

    public GeofencingClientWrapper2(mcl contextProvider, mcl settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }
}
