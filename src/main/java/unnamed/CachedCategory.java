package unnamed;

import java.time.Instant;

/**
 * One entry of PackageCategoryResolver's cache: the category looked up for a uid (an Optional,
 * empty for an unknown uid) and when it was looked up.
 */
public final class CachedCategory {
    public final Object category;
    public final Instant time;

    public CachedCategory(Object category, Instant time) {
        this.category = category;
        this.time = time;
    }
}
