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

    /**
     * Whether the older GDD corpus sync fetches a device token before it syncs. No flag for it is
     * shown, so it is off and the sync goes on without a token.
     */
    public final boolean isEnabled() {
        return false;
    }
}
