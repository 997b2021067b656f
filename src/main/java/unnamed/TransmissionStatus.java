/*
 * Enumerates transmission states, each paired with a fixed number; UNRECOGNIZED carries -1.
 */
package unnamed;

public enum TransmissionStatus implements lop {
    TRANSMISSION_STATUS_UNSPECIFIED(0),
    TRANSMISSION_STATUS_SENDING(1),
    TRANSMISSION_STATUS_SEND_SUCCESS(2),
    TRANSMISSION_STATUS_SEND_FAILED(3),
    TRANSMISSION_STATUS_RECEIVING(4),
    TRANSMISSION_STATUS_RECEIVE_SUCCESS(5),
    TRANSMISSION_STATUS_RECEIVE_FAILED(6),
    TRANSMISSION_STATUS_IDLE(7),
    TRANSMISSION_STATUS_WAITING_TO_CONNECT(8),
    TRANSMISSION_STATUS_KEEP_OUTDOOR(9),
    TRANSMISSION_STATUS_LAST_MESSAGE_STILL_NEED_HELP(10),
    TRANSMISSION_STATUS_LAST_MESSAGE_NO_HELP_NEEDED(11),
    TRANSMISSION_STATUS_CHECK_PENDING_INCOMING_SMS(12),
    UNRECOGNIZED(-1);

    private final int value;

    TransmissionStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED does not report its -1; its number comes from lox.b instead.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name: TRANSMISSION_STATUS_SEND_FAILED prints 3,
        // while name() still returns the name.
        return Integer.toString(this.value);
    }
}
