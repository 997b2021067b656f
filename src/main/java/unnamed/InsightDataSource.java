package unnamed;

/**
 * The data client as the mobile data user setting insight generator takes it. The generator
 * reaches the data health source of the client itself, so the type declares no call.
 */
public interface InsightDataSource {
}
