/*
 * Stand-in for the request handler of the Geller sync library, a library of the maker that no
 * registry serves (the graph's dpc case 9 names it RequestHandler, a name the app's own overlay and
 * service code use for another class). The graph builds it from the request manager, a lazy value,
 * an unresolved supplier and a result listener, and hands it only to elf kind 12. The first commit
 * shows nothing it does beyond its constructor, so it only holds what it is given.
 */
package unnamed;

public final class GellerRequestHandler {
    public final RequestManager requestManager;
    public final LazyProvider lazyValue;
    public final jni supplier;
    public final ResultListener resultListener;

    public GellerRequestHandler(RequestManager requestManager, LazyProvider lazyValue, jni supplier, ResultListener resultListener) {
        this.requestManager = requestManager;
        this.lazyValue = lazyValue;
        this.supplier = supplier;
        this.resultListener = resultListener;
    }
}
