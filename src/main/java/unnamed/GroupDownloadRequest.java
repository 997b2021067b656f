package unnamed;

import com.google.common.base.Optional;

/**
 * A request to download one file group: the group's name, the listener told of the download, and
 * the serialized options message the download step parses before it starts. The optional values
 * are Guava's Optional, absent unless the builder sets them.
 */
public final class GroupDownloadRequest {
    public final String groupName;
    public final Optional listener;
    public final Optional options;

    GroupDownloadRequest(String groupName, Optional listener, Optional options) {
        this.groupName = groupName;
        this.listener = listener;
        this.options = options;
    }

    public static DownloadRequestBuilder builder() {
        return new DownloadRequestBuilder();
    }
}
