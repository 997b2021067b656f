package unnamed;

/**
 * The scheduled check whether a requested speed boost is active, for one router WAN MAC and IPv6
 * address (kind 2 of its generated task). Nothing in the tree shows what the check does with its
 * answer, so running it throws.
 */
public final class CheckSpeedBoostTask implements Runnable {
    private final CheckSpeedBoostScheduler scheduler;
    private final String routerWanMac;
    private final String ipv6Address;
    private final int kind;

    public CheckSpeedBoostTask(CheckSpeedBoostScheduler scheduler, String routerWanMac, String ipv6Address, int kind) {
        this.scheduler = scheduler;
        this.routerWanMac = routerWanMac;
        this.ipv6Address = ipv6Address;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("CheckSpeedBoostTask " + kind);
    }
}
