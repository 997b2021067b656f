package unnamed;

import com.google.common.base.Optional;

/** Builds a GroupDownloadRequest; the listener and options stay absent unless set. */
public final class DownloadRequestBuilder {
    public String groupName;
    public Optional listener = Optional.absent();
    public Optional options = Optional.absent();

    /** The group to download, named as its artifact directory is. */
    public final void setArtifactDir(String groupName) {
        this.groupName = groupName;
    }

    public final GroupDownloadRequest build() {
        return new GroupDownloadRequest(groupName, listener, options);
    }
}
