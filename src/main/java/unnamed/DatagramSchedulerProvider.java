/*
 * Factory that builds a new DatagramScheduler on each get(), taking the sender from one provider
 * and the scheduled executor from the other.
 */
package unnamed;

public final class DatagramSchedulerProvider implements Provider2 {
    private final Provider3 schedulerProvider;
    private final Provider3 senderProvider;

    /**
     * The sender provider comes first and the scheduler provider second, which is the reverse of
     * the field declaration order.
     */
    public DatagramSchedulerProvider(Provider3 provider3, Provider3 provider4) {
        this.senderProvider = provider3;
        this.schedulerProvider = provider4;
    }

    @Override
    public final DatagramScheduler get() {
        // The sender provider must be a DatagramSenderProvider, whose typed get() builds a new
        // sender on each call.
        DatagramSender datagramSender = ((DatagramSenderProvider) senderProvider).get();
        ScheduledExecutorService2 scheduler = (ScheduledExecutorService2) schedulerProvider.get();

        return new DatagramScheduler(datagramSender, scheduler);
    }
}
