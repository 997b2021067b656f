package unnamed;

/** The retained component manager (ActivityRetainedComponentManager) under its shrunk name. */
public final class mca extends ActivityRetainedComponentManager {
}
