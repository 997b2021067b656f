package unnamed;

/**
 * Builds the RemovedFileGroups of a filter removal. The two versions of the removal step set the
 * count as setCount and setRemovedCount; it stays 0 until one of them is called.
 */
public final class FileGroupsResultBuilder {
    private int count;

    public final FileGroupsResultBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public final FileGroupsResultBuilder setRemovedCount(int count) {
        return setCount(count);
    }

    public final RemovedFileGroups build() {
        return new RemovedFileGroups(count);
    }
}
