package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A message that holds options by key; SconeUtil.containsOption asks only whether a key is among
 * its values. Nothing in the first commit builds one, so its values are those of the default
 * message: none.
 */
public final class OptionsHolder {
    public Map<String, Object> values = Collections.emptyMap();
}
