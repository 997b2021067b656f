/*
 * Resolves a uid to its PackageCategory through a concurrent cache keyed by uid, and keeps a set
 * of registered listeners. Each lookup hands the cache's current entry for the uid to
 * MultiBiFunction through compute, stores what it returns, and unwraps that entry's Optional
 * category. An empty Optional comes back as null.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.HashSet;
import java.util.Set;

public final class PackageCategoryResolver implements CategoryLookup {
    /**
     * Ten minutes; this class never reads it.
     */
    public static final Duration cacheDuration;
    private final ConcurrentHashMap cache = new ConcurrentHashMap();
    /**
     * A plain HashSet, so adding and removing are synchronized on this resolver; nothing here
     * iterates it.
     */
    private final Set listeners = new HashSet();
    public final PackageManager packageManager;

    static {
        cacheDuration = Duration.ofMinutes(10);
    }

    public PackageCategoryResolver(PackageManager packageManager){
        this.packageManager = packageManager;
    }

    @Override
    public final PackageCategory getCategory(int uid) {
        // The remapping function receives the uid and the current entry, or null, and its result
        // replaces that entry. A CachedCategory is assumed, so a null result would throw here.
        return ((PackageCategory) ((Optional) ((CachedCategory) ConcurrentMap$_EL.compute(this.cache, uid, new MultiBiFunction(this, 1))).category).orElse(null));
    }

    @Override
    public final synchronized void addListener(DetectorRegistration detectorRegistration) {
        this.listeners.add(detectorRegistration);
    }

    @Override
    public final synchronized void removeListener(DetectorRegistration detectorRegistration) {
        this.listeners.remove(detectorRegistration);
    }
}
