package unnamed;

/**
 * The watch UI's store of the messages of the current session; the foreground session service
 * clears it when the session ends. No caller shows how messages are added or read.
 */
public final class MessagesRepository {
    private final java.util.List<Object> messages = new java.util.ArrayList<>();

    public final synchronized void clear() {
        this.messages.clear();
    }
}
