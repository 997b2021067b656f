package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.stream.Collector;

/**
 * ImmutableListCollector under the shrunk name of another build: a the list collector, a(key,
 * value) the map collector, b the set collector.
 */
public final class hti extends ImmutableListCollector {

    public static final Collector<Object, ?, ImmutableSet<Object>> b = SET_COLLECTOR;

    private hti() {}
}
