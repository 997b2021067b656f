package unnamed;

/** FutureUtils2 under the name the pointing UI's callers submit their work through. */
public final class FutureTasks extends FutureUtils2 {

    private FutureTasks() {}
}
