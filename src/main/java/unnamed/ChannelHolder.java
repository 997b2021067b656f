package unnamed;

/** Holds an open channel; close releases it. */
public interface ChannelHolder {
    void close();
}
