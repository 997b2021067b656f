package unnamed;

import com.google.common.base.Ticker;

/** The system ticker of Guava (the served library) under the shrunk name its callers use. */
public final class jyx {

    public static final Ticker a = Ticker.systemTicker();

    private jyx() {}
}
