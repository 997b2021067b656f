package unnamed;

import com.google.common.base.Optional;

/** Guava's absent Optional (the served library) under the shrunk name its callers read. */
public final class hog {
    public static final Optional a = Optional.absent();

    private hog() {
    }
}
