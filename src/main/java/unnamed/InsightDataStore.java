package unnamed;

/**
 * The data client as the recent voice call setup failure generator takes it. The generator keeps
 * the client and reaches its sources itself, so the type declares no call.
 */
public interface InsightDataStore {
}
