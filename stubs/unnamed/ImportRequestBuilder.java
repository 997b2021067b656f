/*
 * Stand-in for the builder of the download library's import-files request (MDD), a library of the
 * maker that no registry serves; see ImportRequest. The account and the custom property are
 * optional (absent unless set).
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ImportRequestBuilder {
    String groupName;
    int buildId;
    int variantId;
    public ImmutableMap inlineFileMap = ImmutableMap.of();
    ImmutableList locales = ImmutableList.of();
    Optional account = Optional.absent();
    public Optional customProperty = Optional.absent();

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public void setLocales(ImmutableList locales) {
        this.locales = locales;
    }

    public void setAccount(Optional account) {
        this.account = account;
    }

    public ImportRequest build() {
        if (groupName == null) {
            throw new IllegalStateException("Missing required properties: groupName");
        }
        return new ImportRequest(this);
    }
}
