/*
 * Contract for a startable, stoppable, switchable service that takes integer-coded events and
 * dumps its state as text.
 */
package unnamed;

import java.io.PrintWriter;

public interface CbrsService {
    void dump(PrintWriter printWriter);

    void onEvent(int i, Object obj);

    void setEnabled(boolean z);

    void start();

    void stop();
}
