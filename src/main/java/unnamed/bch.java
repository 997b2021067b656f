package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The data expiration manager of the older Nimbus storage (see bcg): its expiration runners (biy)
 * by Nimbus id, which the expiration receiver looks up.
 */
public final class bch {
    public final Map a = new HashMap();
}
