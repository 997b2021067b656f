/*
 * Stand-in for the event log store of the download library (MDD), a library of the maker that no
 * registry serves: the graph builds it over the GDD sync context factory (DownloadTask, crz case 3;
 * cry case 6, with no second argument) and hands it to the MDD event logger (MddEventLogger), which enqueues each built log
 * event with a priority, and to the GDD file group populator's builder as its client stats (dpc
 * case 1, ComponentFactory2 kind 0). How it stores or sends the events is not shown by the first
 * commit: enqueue throws UnsupportedOperationException.
 */
package unnamed;

public final class FutureMap {
    public final DownloadTask syncContextFactory;
    public final Object options;

    public FutureMap(DownloadTask syncContextFactory, Object options) {
        this.syncContextFactory = syncContextFactory;
        this.options = options;
    }

    public void enqueue(Object event, Object priority) {
        throw new UnsupportedOperationException("MDD event log store");
    }
}
