package unnamed;

/**
 * The context and executor the relay metrics trigger builds its periodic alarm with.
 */
public final class ContextExecutorHolder {
    /** The application Context. */
    public final Object context;

    /** The ListeningScheduledExecutorService the alarm runs its task on. */
    public final Object executor;

    public ContextExecutorHolder(Object context, Object executor) {
        this.context = context;
        this.executor = executor;
    }
}
