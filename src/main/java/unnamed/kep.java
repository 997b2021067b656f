package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.stream.Collector;

/** ImmutableListCollector under its shrunk name, with b the set collector. */
public final class kep extends ImmutableListCollector {

    public static final Collector<Object, ?, ImmutableSet<Object>> b = SET_COLLECTOR;

    private kep() {}
}
