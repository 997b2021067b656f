/*
 * Stand-in for the remove-file-groups-by-filter request of the file-group download library (MDD),
 * a library of the maker that no registry serves: the account whose groups are removed and the
 * group data download (FailureCause) they must come from, each a Guava Optional that the removal
 * step reads as present. The older step names them accountHolder and causeHolder. Nothing in the
 * app makes one.
 */
package unnamed;

import com.google.common.base.Optional;

public final class DownloadFilter {
    public final Optional account, accountHolder;
    public final Optional allowedSource, causeHolder;

    public DownloadFilter(Optional account, Optional allowedSource) {
        this.account = this.accountHolder = account;
        this.allowedSource = this.causeHolder = allowedSource;
    }
}
