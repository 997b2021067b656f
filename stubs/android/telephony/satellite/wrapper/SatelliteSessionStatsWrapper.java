/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** Counts of the user messages of one satellite session, and their latencies in milliseconds. */
public class SatelliteSessionStatsWrapper {
    private final int countOfSuccessfulUserMessages;
    private final int countOfUnsuccessfulUserMessages;
    private final int countOfTimedOutUserMessagesWaitingForConnection;
    private final int countOfTimedOutUserMessagesWaitingForAck;
    private final int countOfUserMessagesInQueueToBeSent;
    private final long latencyOfAllSuccessfulUserMessages;
    private final long maxLatency;
    private final long lastMessageLatency;

    public SatelliteSessionStatsWrapper(int successful, int unsuccessful, int timedOutWaitingForConnection,
            int timedOutWaitingForAck, int inQueueToBeSent, long latencyOfAllSuccessful, long maxLatency,
            long lastMessageLatency) {
        this.countOfSuccessfulUserMessages = successful;
        this.countOfUnsuccessfulUserMessages = unsuccessful;
        this.countOfTimedOutUserMessagesWaitingForConnection = timedOutWaitingForConnection;
        this.countOfTimedOutUserMessagesWaitingForAck = timedOutWaitingForAck;
        this.countOfUserMessagesInQueueToBeSent = inQueueToBeSent;
        this.latencyOfAllSuccessfulUserMessages = latencyOfAllSuccessful;
        this.maxLatency = maxLatency;
        this.lastMessageLatency = lastMessageLatency;
    }

    public int getCountOfSuccessfulUserMessages() {
        return countOfSuccessfulUserMessages;
    }

    public int getCountOfUnsuccessfulUserMessages() {
        return countOfUnsuccessfulUserMessages;
    }

    public int getCountOfTimedOutUserMessagesWaitingForConnection() {
        return countOfTimedOutUserMessagesWaitingForConnection;
    }

    public int getCountOfTimedOutUserMessagesWaitingForAck() {
        return countOfTimedOutUserMessagesWaitingForAck;
    }

    public int getCountOfUserMessagesInQueueToBeSent() {
        return countOfUserMessagesInQueueToBeSent;
    }

    public long getLatencyOfAllSuccessfulUserMessages() {
        return latencyOfAllSuccessfulUserMessages;
    }

    public long getMaxLatency() {
        return maxLatency;
    }

    public long getLastMessageLatency() {
        return lastMessageLatency;
    }
}
