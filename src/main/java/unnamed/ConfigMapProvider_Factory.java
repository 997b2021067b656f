package unnamed;

import java.util.Map;

/** The binding of the log source configs the older graph's Clearcut logger takes (ComponentFactory kind 8). */
public interface ConfigMapProvider_Factory extends Provider2 {
    @Override
    Map get();
}
