/*
 * Stand-in for the builder of an executor configuration of the maker's libraries (no registry
 * serves it), as the other version's graph (ComponentFactory2's default kind) fills it: three
 * executors, the supplier it hands over unresolved, the elements of a bound set and two optional
 * int settings. Nothing binds the built configuration in this version.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DispatcherBuilder {
    public ListeningExecutorService primaryClient;
    public ListeningExecutorService secondaryClient;
    public ListeningExecutorService tertiaryClient;
    public Provider3 source;
    public final Set sets = new LinkedHashSet();
    public Integer firstValue;
    public Integer secondValue;
}
