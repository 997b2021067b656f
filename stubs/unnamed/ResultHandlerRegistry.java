/*
 * Stand-in for the library registry of the maker (no registry serves it) that the graph builds in
 * cry kind 9 and fills with the app's handlers; the first commit calls it ResultRegistry there,
 * the name the AndroidX activity result registry copies (ComponentInjector, DeferredInjector) use.
 * How it dispatches to its handlers is not shown by the first commit and is not here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultHandlerRegistry {
    public final List<ResultHandler> handlers = new ArrayList<>();
}
