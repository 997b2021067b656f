package unnamed;

import com.google.common.base.Optional;

/**
 * A request to add a file group to the groups the download manager keeps (addFileGroup): the
 * group, and the account and the variant it is added for, each absent unless set. The request
 * builder (DisconnectInfoBuilder's file group path) makes it.
 */
public final class DataFileGroupRecord {
    public final DataFileGroup dataFileGroup;
    public final Optional account;
    public final Optional variantId;

    public DataFileGroupRecord(DataFileGroup dataFileGroup, Optional account, Optional variantId) {
        this.dataFileGroup = dataFileGroup;
        this.account = account;
        this.variantId = variantId;
    }
}
