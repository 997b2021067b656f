package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Where a file group's download stands, one of three kinds by stateCode: 1 the group is pending
 * (value is the pending group), 2 a download is in progress (future is its future), 3 the group
 * is downloaded (value is the downloaded group). DownloadHelpers.groupStatusName names the kinds.
 */
public final class DownloadStatus {
    public static final int PENDING_GROUP = 1;
    public static final int IN_PROGRESS_FUTURE = 2;
    public static final int DOWNLOADED_GROUP = 3;

    private final int stateCode;
    private final Object value;

    /** value is the group for kinds 1 and 3, the ListenableFuture for kind 2. */
    public DownloadStatus(int stateCode, Object value) {
        if (stateCode < PENDING_GROUP || stateCode > DOWNLOADED_GROUP) {
            throw new IllegalArgumentException("Unknown download state " + stateCode);
        }
        if (stateCode == IN_PROGRESS_FUTURE && !(value instanceof ListenableFuture)) {
            throw new IllegalArgumentException("An in-progress download needs its future");
        }
        this.stateCode = stateCode;
        this.value = value;
    }

    public final int stateCode() {
        return stateCode;
    }

    /** The running download's future; only the in-progress kind has one. */
    public final ListenableFuture future() {
        if (stateCode != IN_PROGRESS_FUTURE) {
            throw new UnsupportedOperationException("No download in progress (state " + stateCode + ")");
        }
        return (ListenableFuture) value;
    }

    /** The group of a pending or downloaded kind. */
    public final Object value() {
        if (stateCode == IN_PROGRESS_FUTURE) {
            throw new UnsupportedOperationException("A download in progress has only its future");
        }
        return value;
    }
}
