/*
 * Applies one playback configuration list to AudioSignalSource on its sequential executor. It
 * groups the list into uid-to-usages pairs, replaces the whole activeStates map with them under
 * the map's lock, and then wakes the source's listeners. Uids absent from the new list drop out,
 * and an empty list leaves the map empty.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableSetMultimap;

public final class PlaybackConfigUpdater implements Runnable {
    public final PlaybackConfigCallback owner;
    public final List configs;

    public PlaybackConfigUpdater(PlaybackConfigCallback owner, List configs) {
        this.owner = owner;
        this.configs = configs;
    }

    @Override
    public final void run() {
        // Each playing uid with the set of usages it plays.
        ImmutableSetMultimap groupedValues = (ImmutableSetMultimap) Collection$_EL.stream(this.configs).collect(ImmutableSetMultimap.toImmutableSetMultimap(new KeyExtractor(8), new KeyExtractor(9)));
        PlaybackConfigCallback playbackConfigCallback = this.owner;
        Map map = playbackConfigCallback.source.activeStates;
        synchronized (map) {
            // The map is cleared and refilled inside one lock, which snapshot also takes, so a
            // reader never sees a half-rebuilt map.
            map.clear();
            Iterator it = groupedValues.keySet().iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                map.put(num, groupedValues.get(num));
            }
        }
        // Listeners are notified after the lock is released, so a listener that calls snapshot
        // doesn't contend with this update.
        playbackConfigCallback.source.notifyListeners();
    }
}
