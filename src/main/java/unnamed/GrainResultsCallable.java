package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Kind 4 runs once every subscription's call stats future of one grain is done (FunctionAdapter
 * kind 4). Each present CallStats becomes its map of call records by PerSimCallKey
 * (DispatchFunction3 3, the grain's atoms); the records of one key across the subscriptions are
 * merged into one (DispatchFunction3 6), and the merged records are the grain's atoms.
 * Subscriptions without stats add nothing.
 */
final class GrainResultsCallable implements Callable {
    private final ImmutableList results;
    private final UsageGrain grain;
    private final int kind;

    GrainResultsCallable(ImmutableList results, UsageGrain grain, int kind) {
        this.results = results;
        this.grain = grain;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        if (kind != 4) {
            throw new UnsupportedOperationException("GrainResultsCallable kind " + kind);
        }
        List<Map> maps = new ArrayList<>();
        DispatchFunction3 toRecords = new DispatchFunction3(grain, 3);
        for (Object result : results) {
            Optional stats = (Optional) Futures.getDone((Future) result);
            if (stats.isPresent()) {
                maps.add((Map) toRecords.apply(stats.get()));
            }
        }
        ImmutableSet.Builder keys = ImmutableSet.builder();
        for (Map map : maps) {
            keys.addAll(map.keySet());
        }
        ImmutableList.Builder atoms = ImmutableList.builder();
        for (Object key : keys.build()) {
            Optional merged = (Optional) new DispatchFunction3(maps, 6).apply(key);
            if (merged.isPresent()) {
                atoms.add(merged.get());
            }
        }
        return atoms.build();
    }
}
