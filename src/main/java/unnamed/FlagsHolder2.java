package unnamed;

/**
 * A ConfigHolderImpl whose callers also read the held object as flags.
 */
public final class FlagsHolder2 extends ConfigHolderImpl {
    public final Object flags;

    public FlagsHolder2(Object flags) {
        super(flags);
        this.flags = flags;
    }
}
