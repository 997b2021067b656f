/*
 * Stand-in for the import-files request of the download library (MDD), a library of the maker
 * that no registry serves: GroupImportCallable builds one per current-active group with inline
 * files and hands it to DataDownloadManager.importFileGroup.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ImportRequest {
    public final String groupName;
    public final int buildId;
    public final int variantId;
    public final ImmutableMap inlineFileMap;
    public final ImmutableList locales;
    public final Optional account;
    public final Optional customProperty;

    ImportRequest(ImportRequestBuilder builder) {
        this.groupName = builder.groupName;
        this.buildId = builder.buildId;
        this.variantId = builder.variantId;
        this.inlineFileMap = builder.inlineFileMap;
        this.locales = builder.locales;
        this.account = builder.account;
        this.customProperty = builder.customProperty;
    }

    public static ImportRequestBuilder builder() {
        return new ImportRequestBuilder();
    }
}
