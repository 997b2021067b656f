package unnamed;

/**
 * The two ways the Wi-Fi scorer service gets its scoring model: the built-in default model, and
 * the loader of the random forest model (model id 7).
 */
public final class WifiScorerProviders {
    /** Gives the default ScoreModel. */
    public mcl defaultModelProvider;

    /** Gives the ModelLoader that reads the random forest model. */
    public mcl modelDataLoader;
}
