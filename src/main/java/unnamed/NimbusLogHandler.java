/*
 * Handler base that receives a fully formatted line with its config and timestamp;
 * NimbusLogBackend.dispatch picks one handler per config type.
 */
package unnamed;

public abstract class NimbusLogHandler extends LogRecordWriter {
    public NimbusLogHandler() {
    }

    public abstract void handle(WrappedState context, LogConfig config, long timestamp, String message);

    public NimbusLogHandler(int i) {
        super(0);
    }
}
