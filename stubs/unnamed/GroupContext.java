/*
 * Stand-in for the downloaded-elements listener of the download library's Geller integration
 * (MDD's GDD listener), a library of the maker that no registry serves. The first commit holds
 * only its import steps (GroupSyncCallable mode 0, GroupImportCallable mode 0), which read the
 * members below; nothing in the app builds one. How inline files are matched to the listed groups
 * (matchInlineFiles) is not shown and throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class GroupContext {
    /** Supplies the download manager (DataDownloadManager) the imports go to. */
    public interface ManagerSupplier {
        Object getInstance();
    }

    public final Executor executor;
    public final ManagerSupplier managerSupplier;
    /** MULTI_VARIANT_USING_GROUP_KEY makes pending group requests carry the group's variant id. */
    public final VariantMode variantMode;

    public GroupContext(Executor executor, ManagerSupplier managerSupplier, VariantMode variantMode) {
        this.executor = executor;
        this.managerSupplier = managerSupplier;
        this.variantMode = variantMode;
    }

    /** The group's locale list, copied for an import request. */
    public static ImmutableList copyLocales(Object locales) {
        if (locales instanceof Collection) {
            return ImmutableList.copyOf((Collection) locales);
        }
        throw new UnsupportedOperationException("GroupContext.copyLocales");
    }

    /**
     * Pairs each listed group with the inline files of the payload that belong to it
     * (GroupInlineFileEntry); a bad payload throws IllegalArgumentException.
     */
    public static ReadOnlyList matchInlineFiles(ImmutableMap inlineFiles, List groups) {
        throw new UnsupportedOperationException("GroupContext.matchInlineFiles");
    }
}
