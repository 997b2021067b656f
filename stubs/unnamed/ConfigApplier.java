/*
 * Stand-in for the flag-configuration committer that DownloadHelpers.applyTransforms hands each
 * accepted request to: it applies one request (the optional account, the feature key, the
 * request's keys, its time, its switch and the serialized snapshot) and says whether it took it.
 */
package unnamed;

import com.google.common.base.Optional;

public interface ConfigApplier {
    boolean apply(Optional account, String featureKey, String[] keys, long requestTime, boolean enabled, byte[] snapshot);
}
