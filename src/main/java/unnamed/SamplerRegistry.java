/*
 * A single static HashMap, not synchronized, serves as a process-wide registry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SamplerRegistry {

    public static final Map registry = new HashMap();

    static {
        new HashMap();
    }

}
