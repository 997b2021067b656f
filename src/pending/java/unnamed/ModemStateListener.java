package unnamed;

/**
 * Implementations get a per-source boolean state change and are asked per source whether they are
 * active.
 */
public interface ModemStateListener {

    void onSubscriptionChanged(fq source, boolean state);

    boolean isActive(fq source);
}
