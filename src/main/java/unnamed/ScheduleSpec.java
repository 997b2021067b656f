package unnamed;

/**
 * The four values of one TCP traffic-stat monitor request, in the order NetworkManagerImpl takes
 * them: the monitor interval in milliseconds, then the three thresholds. On reconnection the
 * service receives the smallest first, second and fourth values and the largest third value over
 * all open requests.
 */
public final class ScheduleSpec {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;

    public ScheduleSpec(int firstValue, int secondValue, int thirdValue, int fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
