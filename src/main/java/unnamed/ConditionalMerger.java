/*
 * Returns a map chosen by two flags: with merging off the input passes through unchanged; with
 * merging on, the stored default either replaces the input or is merged with it by the file group
 * manager.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ConditionalMerger implements ApplyFunction {
    public final SharedFileGroups fileManager;
    public final boolean mergeEnabled;
    public final boolean replaceOnMerge;
    public final ImmutableMap defaultValue;

    public ConditionalMerger(SharedFileGroups fileManager, boolean mergeEnabled, boolean replaceOnMerge, ImmutableMap defaultValue) {
        this.fileManager = fileManager;
        this.mergeEnabled = mergeEnabled;
        this.replaceOnMerge = replaceOnMerge;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object apply(Object p1) {
        ImmutableMap input = (ImmutableMap) p1;

        if (mergeEnabled) {
            ImmutableMap additionalMap = defaultValue;
            // When replaceOnMerge is false the input is ignored and the default map is returned as
            // is; only when it is true does merge combine both maps.
            if (!replaceOnMerge) {
                return additionalMap;
            } else {
                FileGroupManager fileGroupManager = fileManager.fileGroupManager;
                return fileGroupManager.merge(additionalMap, input);
            }
        } else {
            return input;
        }
    }
}
