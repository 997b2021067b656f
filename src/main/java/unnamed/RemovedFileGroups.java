package unnamed;

/**
 * What removing the file groups a filter matched gives back: how many groups were removed. Built
 * by FileGroupsResultBuilder.
 */
public final class RemovedFileGroups {
    public final int removedCount;

    RemovedFileGroups(int removedCount) {
        this.removedCount = removedCount;
    }
}
