/*
 * Contract for the monitors MonitorFactory hands out: start, enable, events, dumping.
 */
package unnamed;

import java.io.PrintWriter;

public interface CbrsMonitor {
    void dump(PrintWriter printWriter);

    boolean isSupported(int eventType);

    void notifyEvent(int eventType, Object data);

    void setEnabled(boolean enabled);

    void start();
}
