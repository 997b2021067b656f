package unnamed;

/**
 * Builds the RemovedFileGroups of a filter removal: the count stays 0 until setCount is called.
 */
public final class FileGroupsResultBuilder {
    private int count;

    public final FileGroupsResultBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public final RemovedFileGroups build() {
        return new RemovedFileGroups(count);
    }
}
